/*
 * Serializes Timestamp values with Gson in the same layout as the targets adapter: an object whose
 * signatures array is handled element by element by Gson's Signature adapter and whose signed
 * member is carried as a raw JsonElement. The factory answers only for Timestamp and
 * ImmutableTimestamp. Reading fills an ImmutableTimestamp builder member by member, in whatever
 * order the JSON lists them, and discards members it does not know.
 */
package dev.daltavel.tuf.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class GsonAdaptersTimestamp implements TypeAdapterFactory {
  // Returns null for any other type, which lets Gson consult the next registered factory.
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    TypeAdapter<T> t = TimestampTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TimestampTypeAdapter(gson) : null;
    return t;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTimestamp(Timestamp)";
  }

  private static class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public final Signature signaturesTypeSample = null;
    public final JsonElement rawSignedMetaTypeSample = null;
    private final TypeAdapter<Signature> signaturesTypeAdapter;
    private final TypeAdapter<JsonElement> rawSignedMetaTypeAdapter;

    /**
     * Both delegate adapters are looked up once here, from the Gson instance that asked for this
     * adapter, and reused for every read and write.
     */
    TimestampTypeAdapter(Gson gson) {
      this.signaturesTypeAdapter = gson.getAdapter(Signature.class);
      this.rawSignedMetaTypeAdapter = gson.getAdapter(JsonElement.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Timestamp.class == type.getRawType()
          || ImmutableTimestamp.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Timestamp value) throws IOException {
      // A null Timestamp is written as JSON null, which readTimestamp turns back into null.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTimestamp(out, value);
    }

    @Override
    public Timestamp read(final JsonReader in) throws IOException {
      return readTimestamp(in);
    }

    private void writeTimestamp(JsonWriter out, Timestamp instance) throws IOException {
      out.beginObject();
      List<Signature> signatures = instance.getSignatures();
      out.name("signatures");
      // The array is written even when the list is empty, giving "signatures": [].
      out.beginArray();
      for (Signature element : signatures) {
        signaturesTypeAdapter.write(out, element);
      }
      out.endArray();
      out.name("signed");
      rawSignedMetaTypeAdapter.write(out, instance.getRawSignedMeta());
      out.endObject();
    }

    private Timestamp readTimestamp(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableTimestamp.Builder builder = ImmutableTimestamp.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTimestamp.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch uses the first character before comparing full names. For example, "sig" starts
      // with 's', matches neither name and falls to the skip below.
      switch (attributeName.charAt(0)) {
      case 's':
        if ("signatures".equals(attributeName)) {
          readInSignatures(in, builder);
          return;
        }
        if ("signed".equals(attributeName)) {
          readInRawSignedMeta(in, builder);
          return;
        }
      //$FALL-THROUGH$
      default:
      }
      in.skipValue();
    }

    /**
     * A JSON null leaves the builder's signatures untouched, and a lone object not wrapped in an
     * array is still accepted as a single signature.
     */
    private void readInSignatures(JsonReader in, ImmutableTimestamp.Builder builder) throws IOException {
      // ensure array representation for collection properties to be parsed consistently
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSignatures(signaturesTypeAdapter.read(in));
        }
        in.endArray();
        return;
      }
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // read a single value into array
      builder.addSignatures(signaturesTypeAdapter.read(in));
    }

    /**
     * Nothing is type-checked here. The whole value, whatever its JSON kind, goes to the builder
     * as a JsonElement.
     */
    private void readInRawSignedMeta(JsonReader in, ImmutableTimestamp.Builder builder) throws IOException {
      builder.rawSignedMeta(rawSignedMetaTypeAdapter.read(in));
    }
  }
}
