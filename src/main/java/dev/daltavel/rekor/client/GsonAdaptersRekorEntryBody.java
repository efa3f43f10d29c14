/*
 * Gson adapter factory that writes a RekorEntryBody as a JSON object with apiVersion, kind and
 * spec fields, and reads such objects back through the ImmutableRekorEntryBody builder. create
 * hands out an adapter only for those two exact raw types. The spec value goes through Gson's own
 * JsonElement adapter, so it travels as an untyped JSON tree. On reading, unknown fields are
 * skipped and fields may come in any order.
 */
package dev.daltavel.rekor.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Gson adapter factory that reads and writes {@link RekorEntryBody} as {@link ImmutableRekorEntryBody}.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersRekorEntryBody implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({ "unchecked", "UnnecessarilyFullyQualified" })
  public <T extends Object> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    TypeAdapter<?> _typeAdapter;
    // Returning null tells Gson this factory does not handle the type, so Gson asks its other
    // factories.
    if (RekorEntryBodyTypeAdapter.adapts(typeToken)) {
      _typeAdapter = new RekorEntryBodyTypeAdapter(gson);
    } else {
      _typeAdapter = null;
    }
    return (TypeAdapter<T>) _typeAdapter;
  }

  @Override
  public String toString() {
    return "GsonAdaptersRekorEntryBody(RekorEntryBody)";
  }

  private static class RekorEntryBodyTypeAdapter extends TypeAdapter<RekorEntryBody> {
    /**
     * Unused sample field declaring the type of the spec attribute.
     */
    public final JsonElement specTypeSample = null;

    /**
     * Fetched once from the Gson instance that created this adapter and reused for every spec read
     * and write.
     */
    private final TypeAdapter<JsonElement> specTypeAdapter;

    RekorEntryBodyTypeAdapter(Gson gson) {
      this.specTypeAdapter = gson.getAdapter(JsonElement.class);
    }

    static boolean adapts(TypeToken<?> typeToken) {
      // Compares exact raw classes, so other subtypes of RekorEntryBody are not matched.
      return RekorEntryBody.class == typeToken.getRawType()
          || ImmutableRekorEntryBody.class == typeToken.getRawType();
    }

    @Override
    public void write(JsonWriter out, RekorEntryBody value) throws IOException {
      // A null body becomes a JSON null instead of an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeRekorEntryBody(out, value);
    }

    @Override
    public RekorEntryBody read(JsonReader in) throws IOException {
      return readRekorEntryBody(in);
    }

    private void writeRekorEntryBody(JsonWriter out, RekorEntryBody instance) throws IOException {
      out.beginObject();
      out.name("apiVersion");
      out.value(instance.getApiVersion());
      out.name("kind");
      out.value(instance.getKind());
      out.name("spec");
      specTypeAdapter.write(out, instance.getSpec());
      out.endObject();
    }

    private RekorEntryBody readRekorEntryBody(JsonReader in) throws IOException {
      // A JSON null yields a null body before any builder is made.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableRekorEntryBody.Builder builder = ImmutableRekorEntryBody.builder();
      in.beginObject();
      // Each pass consumes one name/value pair. A repeated name calls the builder setter again.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableRekorEntryBody.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first letter narrows the choice before the exact equals check. For
      // example, "api" matches 'a' but fails the check and is skipped.
      switch (attributeName.charAt(0)) {
        case 'a':
          if ("apiVersion".equals(attributeName)) {
            readInApiVersion(in, builder);
            return;
          }
          break;
        case 'k':
          if ("kind".equals(attributeName)) {
            readInKind(in, builder);
            return;
          }
          break;
        case 's':
          if ("spec".equals(attributeName)) {
            readInSpec(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      // Consumes the unmatched value so the reader stays positioned at the next name.
      in.skipValue();
    }

    private void readInApiVersion(JsonReader in, ImmutableRekorEntryBody.Builder builder) throws IOException {
      // nextString accepts a JSON string or number and throws for other token types.
      builder.apiVersion(in.nextString());
    }

    private void readInKind(JsonReader in, ImmutableRekorEntryBody.Builder builder) throws IOException {
      builder.kind(in.nextString());
    }

    private void readInSpec(JsonReader in, ImmutableRekorEntryBody.Builder builder) throws IOException {
      // Any JSON value is accepted here: an object, array, primitive or null.
      builder.spec(specTypeAdapter.read(in));
    }
  }
}
