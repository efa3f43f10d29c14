/*
 * Maps a signature to and from a JSON object with the members keyid and sig, both strings. The
 * factory returns an adapter only for Signature or ImmutableSignature. Reading collects the two
 * strings into an ImmutableSignature builder and skips any other member.
 */
package dev.daltavel.tuf.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersSignature implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SignatureTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SignatureTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersSignature(Signature)";
  }

  private static class SignatureTypeAdapter extends TypeAdapter<Signature> {
    /**
     * Only strings are involved, so the Gson argument is not needed.
     */
    SignatureTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Signature.class == type.getRawType()
          || ImmutableSignature.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Signature value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeSignature(out, value);
    }

    @Override
    public Signature read(final JsonReader reader) throws IOException {
      return readSignature(reader);
    }

    private void writeSignature(JsonWriter out, Signature instance) throws IOException {
      out.beginObject();
      {
        String keyId = instance.getKeyId();
        // The JSON names differ from the Java getters: getKeyId goes to "keyid" and getSignature
        // to "sig", and reading maps them back the same way.
        out.name("keyid");
        out.value(keyId);
      }
      {
        String signature = instance.getSignature();
        out.name("sig");
        out.value(signature);
      }
      out.endObject();
    }

    private Signature readSignature(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSignature.Builder builder = ImmutableSignature.builder();
      
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableSignature.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // The first character picks the case, and the full name must match exactly; "sigs", for
      // example, reaches case 's' but is skipped.
      switch (attributeName.charAt(0)) {
      case 'k':
        if ("keyid".equals(attributeName)) {
          readInKeyId(reader, builder);
          return;
        }
        break;
      case 's':
        if ("sig".equals(attributeName)) {
          readInSignature(reader, builder);
          return;
        }
        break;
      default:
      }
      // Unrecognised members are skipped whole.
      reader.skipValue();
    }

    private void readInKeyId(JsonReader reader, ImmutableSignature.Builder builder) throws IOException {
      // A JSON number is returned as text by nextString, while a JSON null throws
      // IllegalStateException.
      String value = reader.nextString();
      builder.keyId(value);
    }

    private void readInSignature(JsonReader reader, ImmutableSignature.Builder builder) throws IOException {
      String value = reader.nextString();
      builder.signature(value);
    }
  }
}
