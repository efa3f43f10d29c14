/*
 * Maps root metadata to and from a JSON object with the members _type, expires, spec_version,
 * version, consistent_snapshot, keys and roles. Gson calls create once per requested type and gets
 * an adapter only for RootMeta or ImmutableRootMeta. Writing reads each getter and emits the
 * members in a fixed order. Reading streams the members in whatever order they arrive into an
 * ImmutableRootMeta builder and builds once the object closes. The Key and RootRole values inside
 * the two maps are handed to the adapters that the same Gson instance supplies.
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
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersRootMeta implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type tells Gson this factory does not handle it, so Gson keeps
    // looking through its other factories; each match gets a fresh adapter bound to the calling
    // Gson instance.
    if (RootMetaTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new RootMetaTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersRootMeta(RootMeta)";
  }

  private static class RootMetaTypeAdapter extends TypeAdapter<RootMeta> {
    public final Key keysSecondaryTypeSample = null;
    public final RootRole rolesSecondaryTypeSample = null;
    /**
     * Resolved once in the constructor from the Gson instance given to create, so whatever adapter
     * that instance uses for Key and RootRole also writes and reads each map value.
     */
    private final TypeAdapter<Key> keysSecondaryTypeAdapter;
    private final TypeAdapter<RootRole> rolesSecondaryTypeAdapter;

    RootMetaTypeAdapter(Gson gson) {
      this.keysSecondaryTypeAdapter = gson.getAdapter(Key.class);
      this.rolesSecondaryTypeAdapter = gson.getAdapter(RootRole.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      // Compares raw classes for equality, so generic arguments are ignored and only these two
      // exact classes match; any other subclass of RootMeta falls through to other factories.
      return RootMeta.class == type.getRawType()
          || ImmutableRootMeta.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final RootMeta value) throws IOException {
      // A null RootMeta becomes a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeRootMeta(out, value);
    }

    @Override
    public RootMeta read(final JsonReader reader) throws IOException {
      return readRootMeta(reader);
    }

    private void writeRootMeta(JsonWriter out, RootMeta instance) throws IOException {
      // Members are always emitted in this order, whatever order they were read in.
      out.beginObject();
      {
        String _type = instance.getType();
        out.name("_type");
        // JsonWriter.value(String) writes a JSON null when the string is null, so a missing type
        // does not throw here.
        out.value(_type);
      }
      {
        String expires = instance.getExpires();
        out.name("expires");
        out.value(expires);
      }
      {
        String specVersion = instance.getSpecVersion();
        out.name("spec_version");
        out.value(specVersion);
      }
      {
        int version = instance.getVersion();
        out.name("version");
        out.value(version);
      }
      {
        boolean consistentSnapshot = instance.getConsistentSnapshot();
        out.name("consistent_snapshot");
        out.value(consistentSnapshot);
      }
      {
        final Map<String, Key> keys = instance.getKeys();
        out.name("keys");
        out.beginObject();
        // Entries come out in the map's own iteration order, and each value is written by the Key
        // adapter, so its JSON shape is set there.
        for (Map.Entry<String, Key> entry : keys.entrySet()) {
          final String name = entry.getKey();
          out.name(name);
          final Key value = entry.getValue();
          keysSecondaryTypeAdapter.write(out, value);
        }
        out.endObject();
      }
      {
        final Map<String, RootRole> roles = instance.getRoles();
        out.name("roles");
        out.beginObject();
        for (Map.Entry<String, RootRole> entry : roles.entrySet()) {
          final String name = entry.getKey();
          out.name(name);
          final RootRole value = entry.getValue();
          rolesSecondaryTypeAdapter.write(out, value);
        }
        out.endObject();
      }
      out.endObject();
    }

    private RootMeta readRootMeta(JsonReader reader) throws IOException {
      // A JSON null yields a null RootMeta and consumes the token, so no builder is created.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Attributes absent from the JSON are never set on the builder, and the builder's build call
      // decides what happens then.
      ImmutableRootMeta.Builder builder = ImmutableRootMeta.builder();
      
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // Picks a case by the first character and then checks the whole name; for example
      // "spec_version" reaches case 's' and is read, while "size" also reaches case 's', fails the
      // comparison and is skipped.
      switch (attributeName.charAt(0)) {
      case '_':
        if ("_type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("expires".equals(attributeName)) {
          readInExpires(reader, builder);
          return;
        }
        break;
      case 's':
        if ("spec_version".equals(attributeName)) {
          readInSpecVersion(reader, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("consistent_snapshot".equals(attributeName)) {
          readInConsistentSnapshot(reader, builder);
          return;
        }
        break;
      case 'k':
        if ("keys".equals(attributeName)) {
          readInKeys(reader, builder);
          return;
        }
        break;
      case 'r':
        if ("roles".equals(attributeName)) {
          readInRoles(reader, builder);
          return;
        }
        break;
      default:
      }
      // Every unmatched member has its whole value skipped, nested objects and arrays included, so
      // unknown members do not stop the read.
      reader.skipValue();
    }

    private void readInType(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      // nextString also returns a JSON number as text, but a JSON null here throws
      // IllegalStateException.
      String value = reader.nextString();
      builder.type(value);
    }

    private void readInExpires(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      String value = reader.nextString();
      builder.expires(value);
    }

    private void readInSpecVersion(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      String value = reader.nextString();
      builder.specVersion(value);
    }

    private void readInVersion(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      // nextInt takes a number or a numeric string; a value such as 1.5, or one beyond the int
      // range, throws NumberFormatException.
      int value = reader.nextInt();
      builder.version(value);
    }

    private void readInConsistentSnapshot(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      boolean value = reader.nextBoolean();
      builder.consistentSnapshot(value);
    }

    private void readInKeys(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      // A JSON null for keys consumes the token and adds nothing, leaving the builder's map as it
      // was.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        Key value = keysSecondaryTypeAdapter.read(reader);
        // Entries are added in the order they appear in the JSON object.
        builder.putKeys(name, value);
      }
      reader.endObject();
    }

    private void readInRoles(JsonReader reader, ImmutableRootMeta.Builder builder) throws IOException {
      // Same null handling as keys: a null roles value adds no entries.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        RootRole value = rolesSecondaryTypeAdapter.read(reader);
        builder.putRoles(name, value);
      }
      reader.endObject();
    }
  }
}
