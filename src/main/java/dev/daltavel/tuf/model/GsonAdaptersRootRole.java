/*
 * Maps a role entry to and from a JSON object holding a keyids array of strings and an integer
 * threshold. The factory returns an adapter only for RootRole or ImmutableRootRole. Reading builds
 * an ImmutableRootRole through its builder and skips any other member.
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
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersRootRole implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (RootRoleTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new RootRoleTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersRootRole(RootRole)";
  }

  private static class RootRoleTypeAdapter extends TypeAdapter<RootRole> {
    /**
     * Both members are plain strings and an int, so no nested adapters are needed and the Gson
     * argument is not kept.
     */
    RootRoleTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class comparison, so only these two classes match and generic arguments play no
      // part.
      return RootRole.class == type.getRawType()
          || ImmutableRootRole.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final RootRole value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeRootRole(out, value);
    }

    @Override
    public RootRole read(final JsonReader reader) throws IOException {
      return readRootRole(reader);
    }

    private void writeRootRole(JsonWriter out, RootRole instance) throws IOException {
      out.beginObject();
      {
        // keyids is always written as an array, even when it holds one element or none.
        final List<String> _keyids = instance.getKeyids();
        out.name("keyids");
        out.beginArray();
        for (final String element : _keyids) {
          out.value(element);
        }
        out.endArray();
      }
      {
        int threshold = instance.getThreshold();
        out.name("threshold");
        out.value(threshold);
      }
      out.endObject();
    }

    private RootRole readRootRole(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableRootRole.Builder builder = ImmutableRootRole.builder();
      
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableRootRole.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // Dispatches on the first character, then on the full name; "keyids" and "threshold" are the
      // only names read.
      switch (attributeName.charAt(0)) {
      case 'k':
        if ("keyids".equals(attributeName)) {
          readInKeyids(reader, builder);
          return;
        }
        break;
      case 't':
        if ("threshold".equals(attributeName)) {
          readInThreshold(reader, builder);
          return;
        }
        break;
      default:
      }
      // Any other member is skipped whole, nested content included.
      reader.skipValue();
    }

    private void readInKeyids(JsonReader reader, ImmutableRootRole.Builder builder) throws IOException {
      // Three shapes are accepted: an array such as ["a","b"] adds two ids, a JSON null adds none,
      // and a bare string such as "a" adds one.
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          String element = reader.nextString();
          builder.addKeyids(element);
        }
        reader.endArray();
        return;
      }
      
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      
      String element = reader.nextString();
      builder.addKeyids(element);
    }

    private void readInThreshold(JsonReader reader, ImmutableRootRole.Builder builder) throws IOException {
      // nextInt throws NumberFormatException for a fraction or a value outside the int range.
      int value = reader.nextInt();
      builder.threshold(value);
    }
  }
}
