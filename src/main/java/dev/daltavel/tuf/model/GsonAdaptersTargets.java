/*
 * Converts Targets values to and from JSON for Gson. The factory hands out a TargetsTypeAdapter
 * only for Targets or ImmutableTargets, and that adapter passes each signature to Gson's Signature
 * adapter and keeps the "signed" member as a JsonElement tree. Writing always emits signatures
 * first and then signed. Reading accepts the two members in any order, collects them into an
 * ImmutableTargets builder and skips every other member.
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
public final class GsonAdaptersTargets implements TypeAdapterFactory {
  // Returning null tells Gson this factory does not handle the type, so Gson moves on to its other
  // registered factories; each matching call builds a new adapter.
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    TypeAdapter<T> t = TargetsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TargetsTypeAdapter(gson) : null;
    return t;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTargets(Targets)";
  }

  private static class TargetsTypeAdapter extends TypeAdapter<Targets> {
    public final Signature signaturesTypeSample = null;
    public final JsonElement rawSignedMetaTypeSample = null;
    private final TypeAdapter<Signature> signaturesTypeAdapter;
    private final TypeAdapter<JsonElement> rawSignedMetaTypeAdapter;

    TargetsTypeAdapter(Gson gson) {
      this.signaturesTypeAdapter = gson.getAdapter(Signature.class);
      this.rawSignedMetaTypeAdapter = gson.getAdapter(JsonElement.class);
    }

    /**
     * The classes are compared exactly, so a subclass or any other implementation of Targets is
     * not matched.
     */
    static boolean adapts(TypeToken<?> type) {
      return Targets.class == type.getRawType()
          || ImmutableTargets.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Targets value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTargets(out, value);
    }

    @Override
    public Targets read(final JsonReader in) throws IOException {
      return readTargets(in);
    }

    private void writeTargets(JsonWriter out, Targets instance) throws IOException {
      out.beginObject();
      List<Signature> signatures = instance.getSignatures();
      out.name("signatures");
      out.beginArray();
      for (Signature element : signatures) {
        signaturesTypeAdapter.write(out, element);
      }
      out.endArray();
      out.name("signed");
      // The signed member is written from the stored JsonElement tree rather than rebuilt from
      // typed fields.
      rawSignedMetaTypeAdapter.write(out, instance.getRawSignedMeta());
      out.endObject();
    }

    private Targets readTargets(JsonReader in) throws IOException {
      // A JSON null at the top level yields a null Targets, not an empty one.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableTargets.Builder builder = ImmutableTargets.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTargets.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Both known names start with 's'. Any other first letter, or an 's' name that matches
      // neither, drops through to skipValue, so unknown members are ignored.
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
     * Three shapes are accepted. An array adds each element in order, a JSON null adds nothing,
     * and any other value is read as one Signature, so a bare object behaves like a one-element
     * array.
     */
    private void readInSignatures(JsonReader in, ImmutableTargets.Builder builder) throws IOException {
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
     * Whatever JSON value appears under signed, object or not, is read as a JsonElement and handed
     * to the builder.
     */
    private void readInRawSignedMeta(JsonReader in, ImmutableTargets.Builder builder) throws IOException {
      builder.rawSignedMeta(rawSignedMetaTypeAdapter.read(in));
    }
  }
}
