/*
 * Converts TUF targets metadata to and from JSON along one nesting chain: TargetMeta holds a
 * targets map of TargetData, TargetData may hold Custom, and Custom holds DaltavelMeta. Each
 * adapter looks up the adapter for its child type from the Gson instance when it is constructed,
 * and also gets Delegations and Hashes adapters that way. Reading builds each level through its
 * Immutable builder. Writing omits absent Optional fields unless the writer serializes nulls, and
 * reading treats a JSON null for those fields as absent.
 */
package dev.daltavel.tuf.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dev.daltavel.tuf.model.TargetMeta.Custom;
import dev.daltavel.tuf.model.TargetMeta.DaltavelMeta;
import dev.daltavel.tuf.model.TargetMeta.TargetData;

import java.io.IOException;
import java.util.Map;
import java.util.Optional;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Gson factory for TargetMeta and the types nested in it: TargetData for each entry in targets,
 * Custom inside TargetData, and DaltavelMeta inside Custom. Each adapter accepts the interface and
 * its Immutable implementation. Reading and writing both use the TUF key names (_type,
 * spec_version, daltavel).
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersTargetMeta implements TypeAdapterFactory {

  /**
   * Each adapts check tests its own pair of raw types, so the order of these checks does not
   * affect which adapter is returned.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (TargetMetaTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TargetMetaTypeAdapter(gson);
    }
    if (DaltavelMetaTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DaltavelMetaTypeAdapter(gson);
    }
    if (TargetDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TargetDataTypeAdapter(gson);
    }
    if (CustomTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CustomTypeAdapter(gson);
    }
    // Null lets Gson fall through to other factories for every type outside this chain.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTargetMeta(TargetMeta, DaltavelMeta, TargetData, Custom)";
  }

  /**
   * Top-level targets document: required scalar fields, optional delegations, and a
   * name-to-TargetData map.
   */
  private static class TargetMetaTypeAdapter extends TypeAdapter<TargetMeta> {
    @SuppressWarnings("unused")
    public final Delegations delegationsTypeSample = null;

    @SuppressWarnings("unused")
    public final TargetData targetsSecondaryTypeSample = null;

    private final TypeAdapter<Delegations> delegationsTypeAdapter;
    private final TypeAdapter<TargetData> targetsSecondaryTypeAdapter;

    TargetMetaTypeAdapter(Gson gson) {
      this.delegationsTypeAdapter = gson.getAdapter(Delegations.class);
      // Child adapters are fetched once per adapter instance and reused for every delegations
      // value and every targets entry.
      this.targetsSecondaryTypeAdapter = gson.getAdapter(TargetData.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return TargetMeta.class == type.getRawType() || ImmutableTargetMeta.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TargetMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTargetMeta(out, value);
    }

    @Override
    public TargetMeta read(JsonReader in) throws IOException {
      return readTargetMeta(in);
    }

    /**
     * Output order is _type, expires, spec_version, version, delegations, targets. The delegations
     * key may be missing entirely when the Optional is empty.
     */
    private void writeTargetMeta(JsonWriter out, TargetMeta instance) throws IOException {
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
      // field `delegations`
      Optional<Delegations> optDelegations = instance.getDelegations();
      // With serializeNulls off, an empty Optional leaves out the delegations key; with it on,
      // "delegations": null is written, which readInDelegations treats as unset.
      if (optDelegations.isPresent()) {
        out.name("delegations");
        Delegations value = optDelegations.get();
        delegationsTypeAdapter.write(out, value);
      } else if (out.getSerializeNulls()) {
        out.name("delegations");
        out.nullValue();
      }
      // field `targets`
      Map<String, TargetMeta.TargetData> targets = instance.getTargets();
      out.name("targets");
      out.beginObject();
      for (Map.Entry<String, TargetData> item : targets.entrySet()) {
        out.name(item.getKey());
        TargetData value = item.getValue();
        targetsSecondaryTypeAdapter.write(out, value);
      }
      out.endObject();
      out.endObject();
    }

    private TargetMeta readTargetMeta(JsonReader in) throws IOException {
      // A JSON null document reads as a null TargetMeta.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableTargetMeta.Builder builder = ImmutableTargetMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTargetMeta.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Dispatch by first character before comparing the full name. An empty key name throws at
      // charAt(0).
      switch (attributeName.charAt(0)) {
        case '_':
          if ("_type".equals(attributeName)) {
            readInType(in, builder);
            return;
          }
          break;
        case 'd':
          if ("delegations".equals(attributeName)) {
            readInDelegations(in, builder);
            return;
          }
          break;
        case 'e':
          if ("expires".equals(attributeName)) {
            readInExpires(in, builder);
            return;
          }
          break;
        case 's':
          if ("spec_version".equals(attributeName)) {
            readInSpecVersion(in, builder);
            return;
          }
          break;
        case 't':
          if ("targets".equals(attributeName)) {
            readInTargets(in, builder);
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
      // Unknown keys have their whole value skipped, whether it is a scalar, array or object, so
      // the parse continues at the next key.
      in.skipValue();
    }

    private void readInType(JsonReader in, ImmutableTargetMeta.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private void readInExpires(JsonReader in, ImmutableTargetMeta.Builder builder)
        throws IOException {
      builder.expires(in.nextString());
    }

    private void readInSpecVersion(JsonReader in, ImmutableTargetMeta.Builder builder)
        throws IOException {
      builder.specVersion(in.nextString());
    }

    private void readInVersion(JsonReader in, ImmutableTargetMeta.Builder builder)
        throws IOException {
      // nextInt rejects non-integer numbers with NumberFormatException.
      builder.version(in.nextInt());
    }

    private void readInDelegations(JsonReader in, ImmutableTargetMeta.Builder builder)
        throws IOException {
      // A JSON null leaves delegations unset instead of passing null to the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.delegations(delegationsTypeAdapter.read(in));
    }

    private void readInTargets(JsonReader in, ImmutableTargetMeta.Builder builder)
        throws IOException {
      // A null targets value adds no entries, and the builder's map stays as it was.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      in.beginObject();
      while (in.hasNext()) {
        String key = in.nextName();
        TargetData value = targetsSecondaryTypeAdapter.read(in);
        // Entries are added one at a time in document order as each nested object is parsed.
        builder.putTargets(key, value);
      }
      in.endObject();
    }
  }

  /**
   * Innermost object of the chain: status and usage are written without presence checks, while uri
   * is Optional.
   */
  private static class DaltavelMetaTypeAdapter extends TypeAdapter<DaltavelMeta> {

    /**
     * All DaltavelMeta fields are strings written straight to the stream, so no nested adapters
     * are looked up.
     */
    DaltavelMetaTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return DaltavelMeta.class == type.getRawType()
          || ImmutableDaltavelMeta.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DaltavelMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeDaltavelMeta(out, value);
    }

    @Override
    public DaltavelMeta read(JsonReader in) throws IOException {
      return readDaltavelMeta(in);
    }

    /**
     * Output order is status, uri, usage, with uri omitted when absent and nulls are not
     * serialized.
     */
    private void writeDaltavelMeta(JsonWriter out, DaltavelMeta instance) throws IOException {
      out.beginObject();
      // field `status`
      out.name("status");
      out.value(instance.getStatus());
      // field `uri`
      Optional<String> optUri = instance.getUri();
      if (optUri.isPresent()) {
        out.name("uri");
        String value = optUri.get();
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("uri");
        out.nullValue();
      }
      // field `usage`
      out.name("usage");
      out.value(instance.getUsage());
      out.endObject();
    }

    private DaltavelMeta readDaltavelMeta(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDaltavelMeta.Builder builder = ImmutableDaltavelMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableDaltavelMeta.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Two known keys share 'u', so this case tries "uri" first and then "usage" before falling
      // through to skip.
      switch (attributeName.charAt(0)) {
        case 's':
          if ("status".equals(attributeName)) {
            readInStatus(in, builder);
            return;
          }
          break;
        case 'u':
          if ("uri".equals(attributeName)) {
            // readOptionalUri returns null for a JSON null, so builder.uri is only called with a
            // real string.
            String optional = readOptionalUri(in);
            if (optional != null) {
              builder.uri(optional);
            }
            return;
          }
          if ("usage".equals(attributeName)) {
            readInUsage(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableDaltavelMeta.Builder builder)
        throws IOException {
      builder.status(in.nextString());
    }

    /**
     * nextString also returns a JSON number token as its text, so a numeric uri is read as a
     * string.
     */
    private String readOptionalUri(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String optionalValue;
      optionalValue = in.nextString();
      return optionalValue;
    }

    private void readInUsage(JsonReader in, ImmutableDaltavelMeta.Builder builder)
        throws IOException {
      // usage and status have no null branch here, so a JSON null for either makes nextString
      // throw.
      builder.usage(in.nextString());
    }
  }

  /**
   * One entry in targets: custom is Optional, while hashes and length are always written.
   */
  private static class TargetDataTypeAdapter extends TypeAdapter<TargetData> {
    @SuppressWarnings("unused")
    public final Custom customTypeSample = null;

    @SuppressWarnings("unused")
    public final Hashes hashesTypeSample = null;

    private final TypeAdapter<Custom> customTypeAdapter;
    private final TypeAdapter<Hashes> hashesTypeAdapter;

    TargetDataTypeAdapter(Gson gson) {
      this.customTypeAdapter = gson.getAdapter(Custom.class);
      this.hashesTypeAdapter = gson.getAdapter(Hashes.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return TargetData.class == type.getRawType() || ImmutableTargetData.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TargetData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTargetData(out, value);
    }

    @Override
    public TargetData read(JsonReader in) throws IOException {
      return readTargetData(in);
    }

    private void writeTargetData(JsonWriter out, TargetData instance) throws IOException {
      out.beginObject();
      // field `custom`
      Optional<Custom> optCustom = instance.getCustom();
      if (optCustom.isPresent()) {
        out.name("custom");
        Custom value = optCustom.get();
        customTypeAdapter.write(out, value);
      } else if (out.getSerializeNulls()) {
        out.name("custom");
        out.nullValue();
      }
      // field `hashes`
      out.name("hashes");
      // The hashes key is always emitted, and its value is serialized by the Hashes adapter
      // fetched from Gson.
      hashesTypeAdapter.write(out, instance.getHashes());
      // field `length`
      out.name("length");
      // length is written as a plain number, unlike SnapshotTarget where it is Optional.
      out.value(instance.getLength());
      out.endObject();
    }

    private TargetData readTargetData(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Keys are handled in whatever order they appear, and any key not listed below is skipped.
      ImmutableTargetData.Builder builder = ImmutableTargetData.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTargetData.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Each first character maps to exactly one known key here, so every case makes a single
      // equals check.
      switch (attributeName.charAt(0)) {
        case 'c':
          if ("custom".equals(attributeName)) {
            readInCustom(in, builder);
            return;
          }
          break;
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
        default:
          break;
      }
      in.skipValue();
    }

    private void readInCustom(JsonReader in, ImmutableTargetData.Builder builder)
        throws IOException {
      // A JSON null for custom leaves it unset, so it reads back as an empty Optional.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.custom(customTypeAdapter.read(in));
    }

    private void readInHashes(JsonReader in, ImmutableTargetData.Builder builder)
        throws IOException {
      // hashes is handed straight to the Hashes adapter, and whatever that adapter returns goes to
      // the builder.
      builder.hashes(hashesTypeAdapter.read(in));
    }

    private void readInLength(JsonReader in, ImmutableTargetData.Builder builder)
        throws IOException {
      // nextInt throws on null or non-integer input, because length has no Optional wrapper.
      builder.length(in.nextInt());
    }
  }

  /**
   * Wraps the DaltavelMeta object under the single JSON key "daltavel".
   */
  private static class CustomTypeAdapter extends TypeAdapter<Custom> {
    @SuppressWarnings("unused")
    public final DaltavelMeta daltavelMetaTypeSample = null;

    private final TypeAdapter<DaltavelMeta> daltavelMetaTypeAdapter;

    CustomTypeAdapter(Gson gson) {
      this.daltavelMetaTypeAdapter = gson.getAdapter(DaltavelMeta.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Custom.class == type.getRawType() || ImmutableCustom.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Custom value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeCustom(out, value);
    }

    @Override
    public Custom read(JsonReader in) throws IOException {
      return readCustom(in);
    }

    private void writeCustom(JsonWriter out, Custom instance) throws IOException {
      // The object always has exactly one member, because daltavelMeta is written without a
      // presence check.
      out.beginObject();
      // field `daltavelMeta`
      out.name("daltavel");
      // The property daltavelMeta is stored under the key "daltavel", which eachAttribute matches
      // when reading.
      daltavelMetaTypeAdapter.write(out, instance.getDaltavelMeta());
      out.endObject();
    }

    private Custom readCustom(JsonReader in) throws IOException {
      // A JSON null reads as a null Custom. TargetDataTypeAdapter catches that null before calling
      // here.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCustom.Builder builder = ImmutableCustom.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCustom.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Only 'd' is a candidate; every other key, including "daltavelMeta", is skipped because it
      // does not equal "daltavel".
      switch (attributeName.charAt(0)) {
        case 'd':
          if ("daltavel".equals(attributeName)) {
            readInDaltavelMeta(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }

    private void readInDaltavelMeta(JsonReader in, ImmutableCustom.Builder builder)
        throws IOException {
      // No null check here: if the adapter is DaltavelMetaTypeAdapter, a JSON null comes back as
      // null and is passed to the builder unchanged.
      builder.daltavelMeta(daltavelMetaTypeAdapter.read(in));
    }
  }
}
