/*
 * Lets Gson read and write DelegationRole values as JSON objects with keyids, threshold, name,
 * paths and terminating fields. The factory creates an adapter only when the requested raw type is
 * DelegationRole or ImmutableDelegationRole. Writing walks the getters in a fixed field order.
 * Reading sends each JSON field, in whatever order it arrives, to a helper that feeds an
 * ImmutableDelegationRole builder, and the role is built once the closing brace is reached.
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
 * {@code TypeAdapterFactory} for {@link DelegationRole} type.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersDelegationRole implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    // Null is how a TypeAdapterFactory declines a type, so Gson goes on to its other factories.
    @SuppressWarnings("unchecked")
    final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) (DelegationRoleTypeAdapter.adapts(type) ? new DelegationRoleTypeAdapter(gson) : null);
    return typeAdapter;
  }

  /**
   * Returns string representation of factory.
   */
  @Override
  public String toString() {
    return "GsonAdaptersDelegationRole(DelegationRole)";
  }

  private static class DelegationRoleTypeAdapter extends TypeAdapter<DelegationRole> {

    /**
     * The Gson argument goes unused because every field is a string, number, boolean or string
     * list written directly.
     */
    @SuppressWarnings("unused")
    DelegationRoleTypeAdapter(final Gson gson) {
      // no instance fields found
    }

    /**
     * Compares raw types exactly, so a subclass other than ImmutableDelegationRole is not matched.
     */
    static boolean adapts(final TypeToken<?> type) {
      return DelegationRole.class == type.getRawType()
          || ImmutableDelegationRole.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final DelegationRole value) throws IOException {
      // A null role becomes JSON null instead of an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeDelegationRole(out, value);
    }

    @Override
    public DelegationRole read(final JsonReader in) throws IOException {
      return readDelegationRole(in);
    }

    private void writeDelegationRole(final JsonWriter out, final DelegationRole instance) throws IOException {
      out.beginObject(); // class DelegationRole
      // keyids and paths are always written as arrays, even when empty: no key ids gives
      // "keyids":[].
      List<String> keyids = (instance).getKeyids();
      out.name("keyids");
      out.beginArray();
      for (String item : keyids) {
        out.value(item);
      }
      out.endArray();

      out.name("threshold");
      out.value((instance).getThreshold());
      out.name("name");
      // If getName returns null, out.value writes JSON null, or drops the name entirely when the
      // writer does not serialize nulls.
      out.value((instance).getName());
      List<String> paths = (instance).getPaths();
      out.name("paths");
      out.beginArray();
      for (String item : paths) {
        out.value(item);
      }
      out.endArray();

      out.name("terminating");
      out.value((instance).isTerminating());
      out.endObject();
    }

    private DelegationRole readDelegationRole(final JsonReader in) throws IOException {
      // A JSON null in place of the object yields a null role rather than an exception.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Fields may arrive in any order; the builder collects them and build() runs only after
      // every member has been consumed.
      ImmutableDelegationRole.Builder builder = ImmutableDelegationRole.builder();
      in.beginObject(); // class DelegationRole
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader in, ImmutableDelegationRole.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first letter narrows the candidates before the full string compare;
      // threshold and terminating share 't', so both are tested.
      switch (attributeName.charAt(0)) {
          case 'k':
            if ("keyids".equals(attributeName)) {
              readInKeyids(in, builder);
              return;
            }
          break;

          case 'n':
            if ("name".equals(attributeName)) {
              readInName(in, builder);
              return;
            }
          break;

          case 'p':
            if ("paths".equals(attributeName)) {
              readInPaths(in, builder);
              return;
            }
          break;

          case 't':
            if ("threshold".equals(attributeName)) {
              readInThreshold(in, builder);
              return;
            }
            if ("terminating".equals(attributeName)) {
              readInIsTerminating(in, builder);
              return;
            }
          break;

        default:
      }
      // Names that match no known field fall through to here, and their whole value, including
      // nested objects or arrays, is skipped.
      in.skipValue();
    }

    private void readInKeyids(final JsonReader in, ImmutableDelegationRole.Builder builder) throws IOException {
      // Accepts an array of strings, null (adding nothing) or a single string added as one entry;
      // for example "keyids":"abc" reads the same as ["abc"].
      if (in.peek() == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addKeyids(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addKeyids(in.nextString());
      }
    }

    private void readInThreshold(final JsonReader in, ImmutableDelegationRole.Builder builder) throws IOException {
      // nextInt also accepts a quoted number like "2", but throws NumberFormatException for 1.5 or
      // a value outside int range.
      builder.threshold(in.nextInt());
    }

    private void readInName(final JsonReader in, ImmutableDelegationRole.Builder builder) throws IOException {
      // Unlike keyids, a JSON null here is not consumed; nextString throws IllegalStateException
      // on it.
      builder.name(in.nextString());
    }

    /**
     * Takes the same three shapes as keyids: an array, null, or a lone string.
     */
    private void readInPaths(final JsonReader in, ImmutableDelegationRole.Builder builder) throws IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPaths(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPaths(in.nextString());
      }
    }

    private void readInIsTerminating(final JsonReader in, ImmutableDelegationRole.Builder builder) throws IOException {
      // Only the literals true and false are accepted; a quoted "true" makes nextBoolean throw.
      builder.isTerminating(in.nextBoolean());
    }

  }
}
