/*
 * Serializes Delegations as a JSON object holding a keys map from key id to Key and a roles array
 * of DelegationRole. Nested values are not encoded here. The constructor asks the Gson instance
 * for its Key and DelegationRole adapters, and every nested value goes through those. Reading
 * fills an ImmutableDelegations builder field by field and skips unknown names.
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
 * {@code TypeAdapterFactory} for {@link Delegations} type.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersDelegations implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    // Null tells Gson this factory does not handle the requested type.
    @SuppressWarnings("unchecked")
    final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) (DelegationsTypeAdapter.adapts(type) ? new DelegationsTypeAdapter(gson) : null);
    return typeAdapter;
  }

  /**
   * Returns string representation of factory.
   */
  @Override
  public String toString() {
    return "GsonAdaptersDelegations(Delegations)";
  }

  private static class DelegationsTypeAdapter extends TypeAdapter<Delegations> {
    private final TypeAdapter<Key> keysSecondaryTypeAdapter;
    private final TypeAdapter<DelegationRole> rolesTypeAdapter;

    @SuppressWarnings("all")
    public final Key keysSecondaryTypeSample = null;
    @SuppressWarnings("all")
    public final DelegationRole rolesTypeSample = null;

    /**
     * Looking the nested adapters up once means each read or write reuses them instead of querying
     * Gson per element.
     */
    DelegationsTypeAdapter(final Gson gson) {
      this.keysSecondaryTypeAdapter = gson.getAdapter(Key.class);
      this.rolesTypeAdapter = gson.getAdapter(DelegationRole.class);
    }

    static boolean adapts(final TypeToken<?> type) {
      return Delegations.class == type.getRawType()
          || ImmutableDelegations.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final Delegations value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeDelegations(out, value);
    }

    @Override
    public Delegations read(final JsonReader in) throws IOException {
      return readDelegations(in);
    }

    private void writeDelegations(final JsonWriter out, final Delegations instance) throws IOException {
      out.beginObject(); // class Delegations
      // Entries are written in the map's own iteration order, each value through the Key adapter;
      // a map {k1: key} becomes "keys":{"k1":{...}}.
      java.util.Map<String, Key> keys = (instance).getKeys();
      out.name("keys");
      out.beginObject();
      for (java.util.Map.Entry<String, Key> item : keys.entrySet()) {
        out.name(item.getKey());
        Key value = item.getValue();
        keysSecondaryTypeAdapter.write(out, value);
      }
      out.endObject();

      // Roles keep their list order in the output array; an empty list writes "roles":[].
      List<DelegationRole> roles = (instance).getRoles();
      out.name("roles");
      out.beginArray();
      for (DelegationRole item : roles) {
        rolesTypeAdapter.write(out, item);
      }
      out.endArray();

      out.endObject();
    }

    private Delegations readDelegations(final JsonReader in) throws IOException {
      // A JSON null yields a null Delegations.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDelegations.Builder builder = ImmutableDelegations.builder();
      in.beginObject(); // class Delegations
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader in, ImmutableDelegations.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Here 'k' can only mean keys and 'r' only roles; everything else goes to skipValue.
      switch (attributeName.charAt(0)) {
          case 'k':
            if ("keys".equals(attributeName)) {
              readInKeys(in, builder);
              return;
            }
          break;

          case 'r':
            if ("roles".equals(attributeName)) {
              readInRoles(in, builder);
              return;
            }
          break;

        default:
      }
      in.skipValue();
    }

    private void readInKeys(final JsonReader in, ImmutableDelegations.Builder builder) throws IOException {
      // keys must be an object or null; null adds no entries, and any other token makes
      // beginObject throw.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          // nextName must be read before the Key adapter runs, because the reader expects the
          // member name before its value.
          builder.putKeys(in.nextName(), keysSecondaryTypeAdapter.read(in));
        }
        in.endObject();
      }
    }

    private void readInRoles(final JsonReader in, ImmutableDelegations.Builder builder) throws IOException {
      // Accepts an array of role objects, null, or a single role object treated as a one-role
      // list.
      if (in.peek() == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addRoles(rolesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addRoles(rolesTypeAdapter.read(in));
      }
    }

  }
}
