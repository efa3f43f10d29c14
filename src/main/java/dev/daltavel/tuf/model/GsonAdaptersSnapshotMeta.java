/*
 * Converts SnapshotMeta objects and their nested SnapshotTarget entries to and from JSON through
 * Gson's streaming API. Gson asks create for each type it needs: the factory returns a matching
 * adapter for the interface or its Immutable class, and null for anything else. The SnapshotMeta
 * adapter hands every value of its meta map to the SnapshotTarget adapter it looked up from the
 * same Gson instance. Reading fills an Immutable builder key by key and skips unknown keys.
 * Writing emits the TUF key names _type and spec_version.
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
import java.util.Optional;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class GsonAdaptersSnapshotMeta implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The two adapts checks test different raw types, so at most one branch matches and their
    // order does not change the result.
    if (SnapshotMetaTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SnapshotMetaTypeAdapter(gson);
    }
    if (SnapshotTargetTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SnapshotTargetTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson goes on to the next
    // registered factory.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersSnapshotMeta(SnapshotMeta, SnapshotTarget)";
  }

  /**
   * Serializes the top-level snapshot object, whose meta object maps each name to a
   * SnapshotTarget.
   */
  private static class SnapshotMetaTypeAdapter extends TypeAdapter<SnapshotMeta> {
    @SuppressWarnings("unused")
    public final SnapshotMeta.SnapshotTarget metaSecondaryTypeSample = null;

    private final TypeAdapter<SnapshotMeta.SnapshotTarget> metaSecondaryTypeAdapter;

    SnapshotMetaTypeAdapter(Gson gson) {
      // The nested adapter is resolved once here, so every map value in write and read goes
      // through the same adapter instance.
      this.metaSecondaryTypeAdapter = gson.getAdapter(SnapshotMeta.SnapshotTarget.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Both raw types are accepted because Gson serializes an object by its runtime class, which
      // for built values is ImmutableSnapshotMeta.
      return SnapshotMeta.class == type.getRawType()
          || ImmutableSnapshotMeta.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, SnapshotMeta value) throws IOException {
      // A null snapshot is written as JSON null rather than as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeSnapshotMeta(out, value);
    }

    @Override
    public SnapshotMeta read(JsonReader in) throws IOException {
      return readSnapshotMeta(in);
    }

    /**
     * Fields are written in a fixed order: _type, expires, spec_version, version, then meta. The
     * scalar getters are written without presence checks.
     */
    private void writeSnapshotMeta(JsonWriter out, SnapshotMeta instance) throws IOException {
      out.beginObject();
      // field `type`
      out.name("_type");
      out.value(instance.getType());
      // field `expires`
      out.name("expires");
      out.value(instance.getExpires());
      // field `specVersion`
      out.name("spec_version");
      out.value(instance.getSpecVersion());
      // field `version`
      out.name("version");
      out.value(instance.getVersion());
      // field `meta`
      Map<String, SnapshotMeta.SnapshotTarget> meta = instance.getMeta();
      out.name("meta");
      out.beginObject();
      for (Map.Entry<String, SnapshotMeta.SnapshotTarget> item : meta.entrySet()) {
        out.name(item.getKey());
        SnapshotMeta.SnapshotTarget value = item.getValue();
        metaSecondaryTypeAdapter.write(out, value);
      }
      out.endObject();
      out.endObject();
    }

    private SnapshotMeta readSnapshotMeta(JsonReader in) throws IOException {
      // A JSON null at this position yields a null snapshot, and no builder is created.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSnapshotMeta.Builder builder = ImmutableSnapshotMeta.builder();
      in.beginObject();
      // Keys may arrive in any order, because each one is dispatched by name as it is read.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableSnapshotMeta.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows the candidates before the full string compare;
      // for example "version" lands in 'v' and then matches equals. An empty key name makes
      // charAt(0) throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
        case '_':
          if ("_type".equals(attributeName)) {
            readInType(in, builder);
            return;
          }
          break;
        case 'e':
          if ("expires".equals(attributeName)) {
            readInExpires(in, builder);
            return;
          }
          break;
        case 'm':
          if ("meta".equals(attributeName)) {
            readInMeta(in, builder);
            return;
          }
          break;
        case 's':
          if ("spec_version".equals(attributeName)) {
            readInSpecVersion(in, builder);
            return;
          }
          break;
        case 'v':
          if ("version".equals(attributeName)) {
            readInVersion(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      // Any unmatched key is skipped here, including one that only shares a first letter such as
      // "vers". Its whole value is consumed so that the next nextName call stays aligned.
      in.skipValue();
    }

    private void readInType(JsonReader in, ImmutableSnapshotMeta.Builder builder)
        throws IOException {
      builder.type(in.nextString());
    }

    private void readInExpires(JsonReader in, ImmutableSnapshotMeta.Builder builder)
        throws IOException {
      builder.expires(in.nextString());
    }

    private void readInSpecVersion(JsonReader in, ImmutableSnapshotMeta.Builder builder)
        throws IOException {
      builder.specVersion(in.nextString());
    }

    private void readInVersion(JsonReader in, ImmutableSnapshotMeta.Builder builder)
        throws IOException {
      // nextInt also accepts a numeric string, and throws NumberFormatException for a value such
      // as 1.5 that does not fit an int.
      builder.version(in.nextInt());
    }

    private void readInMeta(JsonReader in, ImmutableSnapshotMeta.Builder builder)
        throws IOException {
      // A null meta object leaves the builder's map as it was instead of adding entries.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      in.beginObject();
      while (in.hasNext()) {
        String key = in.nextName();
        SnapshotMeta.SnapshotTarget value = metaSecondaryTypeAdapter.read(in);
        builder.putMeta(key, value);
      }
      in.endObject();
    }
  }

  /**
   * Serializes one snapshot entry: hashes and length are Optional, while version is always
   * present.
   */
  private static class SnapshotTargetTypeAdapter extends TypeAdapter<SnapshotMeta.SnapshotTarget> {
    @SuppressWarnings("unused")
    public final Hashes hashesTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer lengthTypeSample = null;

    private final TypeAdapter<Hashes> hashesTypeAdapter;
    private final TypeAdapter<Integer> lengthTypeAdapter;

    SnapshotTargetTypeAdapter(Gson gson) {
      this.hashesTypeAdapter = gson.getAdapter(Hashes.class);
      // length goes through Gson's Integer adapter rather than being written as a raw int.
      this.lengthTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SnapshotMeta.SnapshotTarget.class == type.getRawType()
          || ImmutableSnapshotTarget.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, SnapshotMeta.SnapshotTarget value)
        throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeSnapshotTarget(out, value);
    }

    @Override
    public SnapshotMeta.SnapshotTarget read(JsonReader in) throws IOException {
      return readSnapshotTarget(in);
    }

    private void writeSnapshotTarget(JsonWriter out, SnapshotMeta.SnapshotTarget instance)
        throws IOException {
      out.beginObject();
      // field `hashes`
      Optional<Hashes> optHashes = instance.getHashes();
      // An absent Optional omits the key unless the writer serializes nulls, in which case
      // "hashes": null is written; readInHashes ignores that null, so the value reads back as
      // absent either way.
      if (optHashes.isPresent()) {
        out.name("hashes");
        Hashes value = optHashes.get();
        hashesTypeAdapter.write(out, value);
      } else if (out.getSerializeNulls()) {
        out.name("hashes");
        out.nullValue();
      }
      // field `length`
      Optional<Integer> optLength = instance.getLength();
      if (optLength.isPresent()) {
        out.name("length");
        Integer value = optLength.get();
        lengthTypeAdapter.write(out, value);
      } else if (out.getSerializeNulls()) {
        out.name("length");
        out.nullValue();
      }
      // field `version`
      out.name("version");
      // version has no Optional wrapper and is written unconditionally.
      out.value(instance.getVersion());
      out.endObject();
    }

    private SnapshotMeta.SnapshotTarget readSnapshotTarget(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSnapshotTarget.Builder builder = ImmutableSnapshotTarget.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableSnapshotTarget.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'h':
          if ("hashes".equals(attributeName)) {
            readInHashes(in, builder);
            return;
          }
          break;
        case 'l':
          if ("length".equals(attributeName)) {
            readInLength(in, builder);
            return;
          }
          break;
        case 'v':
          if ("version".equals(attributeName)) {
            readInVersion(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }

    private void readInHashes(JsonReader in, ImmutableSnapshotTarget.Builder builder)
        throws IOException {
      // A JSON null leaves hashes unset, matching how an absent value is written.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.hashes(hashesTypeAdapter.read(in));
    }

    private void readInLength(JsonReader in, ImmutableSnapshotTarget.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // The Integer adapter's result is unboxed with intValue. The null check above ensures this
      // never runs on a null token.
      builder.length(lengthTypeAdapter.read(in).intValue());
    }

    private void readInVersion(JsonReader in, ImmutableSnapshotTarget.Builder builder)
        throws IOException {
      // Unlike length, version is read directly with nextInt and has no null branch, so a JSON
      // null here throws.
      builder.version(in.nextInt());
    }
  }
}
