/*
 * Maps a signed document envelope to and from a JSON object holding a signatures array and a
 * signed member. The signatures are written and read through the Gson adapter for Signature. The
 * signed member is kept as a JsonElement tree, not bound to a typed model. Reading gathers both
 * members into an ImmutableSnapshot builder in any order and skips all other members.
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

@ParametersAreNonnullByDefault
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersSnapshot implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SnapshotTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SnapshotTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersSnapshot(Snapshot)";
  }

  private static class SnapshotTypeAdapter extends TypeAdapter<Snapshot> {
    public final Signature signaturesTypeSample = null;
    public final JsonElement rawSignedMetaTypeSample = null;
    /**
     * Both adapters come from the Gson instance passed to create, so registered adapters for
     * Signature and JsonElement control how these members look.
     */
    private final TypeAdapter<Signature> signaturesTypeAdapter;
    private final TypeAdapter<JsonElement> rawSignedMetaTypeAdapter;

    SnapshotTypeAdapter(Gson gson) {
      this.signaturesTypeAdapter = gson.getAdapter(Signature.class);
      this.rawSignedMetaTypeAdapter = gson.getAdapter(JsonElement.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class comparison, so only Snapshot and ImmutableSnapshot are handled here.
      return Snapshot.class == type.getRawType()
          || ImmutableSnapshot.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Snapshot value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeSnapshot(out, value);
    }

    @Override
    public Snapshot read(final JsonReader reader) throws IOException {
      return readSnapshot(reader);
    }

    private void writeSnapshot(JsonWriter out, Snapshot instance) throws IOException {
      out.beginObject();
      {
        final List<Signature> _signatures = instance.getSignatures();
        out.name("signatures");
        out.beginArray();
        for (final Signature element : _signatures) {
          // Each signature is written by the Signature adapter in list order, and the array is
          // written even when the list is empty.
          signaturesTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      {
        JsonElement rawSignedMeta = instance.getRawSignedMeta();
        out.name("signed");
        // The stored tree is written back as JSON, so the content of signed is passed through
        // without any typed mapping.
        rawSignedMetaTypeAdapter.write(out, rawSignedMeta);
      }
      out.endObject();
    }

    private Snapshot readSnapshot(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSnapshot.Builder builder = ImmutableSnapshot.builder();
      
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableSnapshot.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // Both known names begin with 's', so this one case compares against each in turn; "sig" or
      // "size" matches neither and is skipped.
      switch (attributeName.charAt(0)) {
      case 's':
        if ("signatures".equals(attributeName)) {
          readInSignatures(reader, builder);
          return;
        }
        if ("signed".equals(attributeName)) {
          readInRawSignedMeta(reader, builder);
          return;
        }
        break;
      default:
      }
      // Any member other than signatures or signed is skipped whole.
      reader.skipValue();
    }

    private void readInSignatures(JsonReader reader, ImmutableSnapshot.Builder builder) throws IOException {
      // Accepts an array of signature objects, a JSON null that adds nothing, or a single object
      // that is added as a one-element list.
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          Signature element = signaturesTypeAdapter.read(reader);
          builder.addSignatures(element);
        }
        reader.endArray();
        return;
      }
      
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      
      Signature element = signaturesTypeAdapter.read(reader);
      builder.addSignatures(element);
    }

    private void readInRawSignedMeta(JsonReader reader, ImmutableSnapshot.Builder builder) throws IOException {
      // The whole value, whatever its JSON type, is read into one element tree and handed to the
      // builder.
      JsonElement value = rawSignedMetaTypeAdapter.read(reader);
      builder.rawSignedMeta(value);
    }
  }
}
