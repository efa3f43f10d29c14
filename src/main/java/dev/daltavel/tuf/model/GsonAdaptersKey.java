/*
 * Reads and writes a Key as a JSON object with keyid_hash_algorithms, keytype, keyval and scheme.
 * The JSON names use underscores and differ from the Java getter names. The write side emits the
 * four fields in a fixed order. The read side passes each name to a helper that feeds an
 * ImmutableKey builder, and the Key is built after the closing brace. keyval is a string-to-string
 * map, so nested structures inside it are rejected.
 */
package dev.daltavel.tuf.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * {@code TypeAdapterFactory} for {@link Key} type.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersKey implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("unchecked")
    final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) (KeyTypeAdapter.adapts(type) ? new KeyTypeAdapter(gson) : null);
    return typeAdapter;
  }

  /**
   * Returns string representation of factory.
   */
  @Override
  public String toString() {
    return "GsonAdaptersKey(Key)";
  }

  private static class KeyTypeAdapter extends TypeAdapter<Key> {

    /**
     * Every field is a string, string list or string map, so no other adapters are fetched from
     * Gson.
     */
    @SuppressWarnings("unused")
    KeyTypeAdapter(final Gson gson) {
      // no instance fields found
    }

    /**
     * Only the exact raw types Key and ImmutableKey match.
     */
    static boolean adapts(final TypeToken<?> type) {
      return Key.class == type.getRawType()
          || ImmutableKey.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Key value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeKey(out, value);
    }

    @Override
    public Key read(final JsonReader in) throws IOException {
      return readKey(in);
    }

    private void writeKey(final JsonWriter out, final Key instance) throws IOException {
      out.beginObject(); // class Key
      // The list is always written, giving "keyid_hash_algorithms":[] when it is empty.
      List<String> keyIdHashAlgorithms = (instance).getKeyIdHashAlgorithms();
      out.name("keyid_hash_algorithms");
      out.beginArray();
      for (String item : keyIdHashAlgorithms) {
        out.value(item);
      }
      out.endArray();

      out.name("keytype");
      out.value((instance).getKeyType());
      java.util.Map<String, String> keyVal = (instance).getKeyVal();
      out.name("keyval");
      out.beginObject();
      // Each keyval entry becomes a JSON string member in map iteration order; {"public":"abcd"}
      // is written back unchanged.
      for (java.util.Map.Entry<String, String> item : keyVal.entrySet()) {
        out.name(item.getKey());
        String value = item.getValue();
        out.value(value);
      }
      out.endObject();

      out.name("scheme");
      out.value((instance).getScheme());
      out.endObject();
    }

    private Key readKey(final JsonReader in) throws IOException {
      // A JSON null reads as a null Key.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableKey.Builder builder = ImmutableKey.builder();
      in.beginObject(); // class Key
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader in, ImmutableKey.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Three names share 'k', so they are compared in turn; scheme is alone under 's'.
      switch (attributeName.charAt(0)) {
          case 'k':
            if ("keyid_hash_algorithms".equals(attributeName)) {
              readInKeyIdHashAlgorithms(in, builder);
              return;
            }
            if ("keytype".equals(attributeName)) {
              readInKeyType(in, builder);
              return;
            }
            if ("keyval".equals(attributeName)) {
              readInKeyVal(in, builder);
              return;
            }
          break;

          case 's':
            if ("scheme".equals(attributeName)) {
              readInScheme(in, builder);
              return;
            }
          break;

        default:
      }
      in.skipValue();
    }

    private void readInKeyIdHashAlgorithms(final JsonReader in, ImmutableKey.Builder builder) throws IOException {
      // Accepts an array, null, or a lone string added as a single algorithm; for example "sha256"
      // reads the same as ["sha256"].
      if (in.peek() == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addKeyIdHashAlgorithms(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addKeyIdHashAlgorithms(in.nextString());
      }
    }

    private void readInKeyType(final JsonReader in, ImmutableKey.Builder builder) throws IOException {
      // nextString takes a string or a number, but throws IllegalStateException on JSON null.
      builder.keyType(in.nextString());
    }

    private void readInKeyVal(final JsonReader in, ImmutableKey.Builder builder) throws IOException {
      // Null adds no entries; otherwise each member name and value is added. A nested object or
      // array as a value makes nextString throw, because the map holds only strings.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          builder.putKeyVal(in.nextName(), in.nextString());
        }
        in.endObject();
      }
    }

    private void readInScheme(final JsonReader in, ImmutableKey.Builder builder) throws IOException {
      // Same rule as keytype: a string or number, not null.
      builder.scheme(in.nextString());
    }

  }
}
