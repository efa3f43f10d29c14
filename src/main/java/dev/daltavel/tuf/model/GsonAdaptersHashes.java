/*
 * Maps a Hashes value to and from a JSON object with optional sha256 and sha512 strings. Unlike
 * the list fields in the other adapters, both fields may be absent. Writing omits a null digest
 * unless the writer serializes nulls. Reading leaves a digest unset when it is missing or JSON
 * null. The factory supplies the adapter only for Hashes and ImmutableHashes.
 */
package dev.daltavel.tuf.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * {@code TypeAdapterFactory} for {@link Hashes} type.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersHashes implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    // Any other type gets null, so Gson moves on to other factories.
    @SuppressWarnings("unchecked")
    final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) (HashesTypeAdapter.adapts(type) ? new HashesTypeAdapter(gson) : null);
    return typeAdapter;
  }

  /**
   * Returns string representation of factory.
   */
  @Override
  public String toString() {
    return "GsonAdaptersHashes(Hashes)";
  }

  private static class HashesTypeAdapter extends TypeAdapter<Hashes> {

    /**
     * No nested adapters are needed, so the Gson argument goes unused.
     */
    @SuppressWarnings("unused")
    HashesTypeAdapter(final Gson gson) {
      // no instance fields found
    }

    static boolean adapts(final TypeToken<?> type) {
      return Hashes.class == type.getRawType()
          || ImmutableHashes.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Hashes value) throws IOException {
      // A null Hashes is written as JSON null, not an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeHashes(out, value);
    }

    @Override
    public Hashes read(final JsonReader in) throws IOException {
      return readHashes(in);
    }

    private void writeHashes(final JsonWriter out, final Hashes instance) throws IOException {
      out.beginObject(); // class Hashes
      String sha256 = (instance).getSha256();
      // By default a missing digest is dropped entirely, and "sha256":null appears only with
      // serializeNulls on; a Hashes with only sha512 set writes {"sha512":"..."}.
      if (sha256 != null) {
        out.name("sha256");
        out.value(sha256);
      }
      else if (out.getSerializeNulls()) {
        out.name("sha256");
        out.nullValue();
      }

      String sha512 = (instance).getSha512();
      if (sha512 != null) {
        out.name("sha512");
        out.value(sha512);
      }
      else if (out.getSerializeNulls()) {
        out.name("sha512");
        out.nullValue();
      }

      out.endObject();
    }

    private Hashes readHashes(final JsonReader in) throws IOException {
      // A JSON null in place of the object gives a null Hashes.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableHashes.Builder builder = ImmutableHashes.builder();
      in.beginObject(); // class Hashes
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader in, ImmutableHashes.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Both known names start with 's', so one case holds both compares.
      switch (attributeName.charAt(0)) {
          case 's':
            if ("sha256".equals(attributeName)) {
              readInSha256(in, builder);
              return;
            }
            if ("sha512".equals(attributeName)) {
              readInSha512(in, builder);
              return;
            }
          break;

        default:
      }
      // Unknown names, such as a sha1 field, have their values skipped.
      in.skipValue();
    }

    private void readInSha256(final JsonReader in, ImmutableHashes.Builder builder) throws IOException {
      // Null is consumed without calling the builder, so an explicit null reads the same as an
      // absent field.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.sha256(in.nextString());
      }
    }

    private void readInSha512(final JsonReader in, ImmutableHashes.Builder builder) throws IOException {
      // Null is handled the same way as for sha256.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.sha512(in.nextString());
      }
    }

  }
}
