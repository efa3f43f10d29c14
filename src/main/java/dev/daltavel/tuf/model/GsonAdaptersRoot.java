/*
 * Reads and writes a Root as a JSON object with a signatures array and a signed payload.
 * Signatures go through the Gson adapter for Signature. The signed part is held as a generic
 * JsonElement tree rather than typed fields, so its contents pass through reading and writing
 * without being interpreted here. Reading collects both fields into an ImmutableRoot builder and
 * skips unknown names.
 */
package dev.daltavel.tuf.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * {@code TypeAdapterFactory} for {@link Root} type.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersRoot implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("unchecked")
    final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) (RootTypeAdapter.adapts(type) ? new RootTypeAdapter(gson) : null);
    return typeAdapter;
  }

  /**
   * Returns string representation of factory.
   */
  @Override
  public String toString() {
    return "GsonAdaptersRoot(Root)";
  }

  private static class RootTypeAdapter extends TypeAdapter<Root> {
    /**
     * Signature here is the model package's type, not java.security.Signature, since no import
     * overrides it.
     */
    private final TypeAdapter<Signature> signaturesTypeAdapter;
    /**
     * The JsonElement adapter lets the signed object be held as an untyped tree.
     */
    private final TypeAdapter<JsonElement> rawSignedMetaTypeAdapter;

    @SuppressWarnings("all")
    public final Signature signaturesTypeSample = null;
    @SuppressWarnings("all")
    public final JsonElement rawSignedMetaTypeSample = null;

    /**
     * Both adapters are fetched once and reused for every element.
     */
    RootTypeAdapter(final Gson gson) {
      this.signaturesTypeAdapter = gson.getAdapter(Signature.class);
      this.rawSignedMetaTypeAdapter = gson.getAdapter(JsonElement.class);
    }

    static boolean adapts(final TypeToken<?> type) {
      return Root.class == type.getRawType()
          || ImmutableRoot.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Root value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeRoot(out, value);
    }

    @Override
    public Root read(final JsonReader in) throws IOException {
      return readRoot(in);
    }

    private void writeRoot(final JsonWriter out, final Root instance) throws IOException {
      out.beginObject(); // class Root
      // Signatures are written before signed, each through the Signature adapter in list order.
      List<Signature> signatures = (instance).getSignatures();
      out.name("signatures");
      out.beginArray();
      for (Signature item : signatures) {
        signaturesTypeAdapter.write(out, item);
      }
      out.endArray();

      out.name("signed");
      // The stored tree is written back member by member; spacing from the original input is not
      // kept.
      rawSignedMetaTypeAdapter.write(out, (instance).getRawSignedMeta());
      out.endObject();
    }

    private Root readRoot(final JsonReader in) throws IOException {
      // A JSON null reads as a null Root.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableRoot.Builder builder = ImmutableRoot.builder();
      in.beginObject(); // class Root
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader in, ImmutableRoot.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
          // signatures and signed share 's', so both full names are compared.
          case 's':
            if ("signatures".equals(attributeName)) {
              readInSignatures(in, builder);
              return;
            }
            if ("signed".equals(attributeName)) {
              readInRawSignedMeta(in, builder);
              return;
            }
          break;

        default:
      }
      in.skipValue();
    }

    private void readInSignatures(final JsonReader in, ImmutableRoot.Builder builder) throws IOException {
      // Accepts an array of signature objects, null, or one bare signature object read as a
      // one-element list.
      if (in.peek() == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSignatures(signaturesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSignatures(signaturesTypeAdapter.read(in));
      }
    }

    private void readInRawSignedMeta(final JsonReader in, ImmutableRoot.Builder builder) throws IOException {
      // Any JSON value is stored as a JsonElement; with Gson's standard adapter a JSON null
      // becomes JsonNull, not Java null.
      builder.rawSignedMeta(rawSignedMetaTypeAdapter.read(in));
    }

  }
}
