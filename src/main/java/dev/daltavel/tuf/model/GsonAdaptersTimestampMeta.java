/*
 * Maps TimestampMeta to and from a JSON object with _type, expires, spec_version, version and meta
 * members. Writing emits them in that fixed order, with meta as a nested object whose keys come
 * from the map and whose values go through Gson's SnapshotMeta.SnapshotTarget adapter. Reading
 * feeds an ImmutableTimestampMeta builder: eachAttribute picks a readIn method by member name,
 * each of which consumes exactly one JSON value, and unknown members are skipped.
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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class GsonAdaptersTimestampMeta implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    TypeAdapter<T> t = TimestampMetaTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TimestampMetaTypeAdapter(gson) : null;
    return t;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTimestampMeta(TimestampMeta)";
  }

  private static class TimestampMetaTypeAdapter extends TypeAdapter<TimestampMeta> {
    public final SnapshotMeta.SnapshotTarget metaSecondaryTypeSample = null;
    private final TypeAdapter<SnapshotMeta.SnapshotTarget> metaSecondaryTypeAdapter;

    TimestampMetaTypeAdapter(Gson gson) {
      this.metaSecondaryTypeAdapter = gson.getAdapter(SnapshotMeta.SnapshotTarget.class);
    }

    /**
     * Only these two exact classes match, and every other type gets null from create.
     */
    static boolean adapts(TypeToken<?> type) {
      return TimestampMeta.class == type.getRawType()
          || ImmutableTimestampMeta.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final TimestampMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTimestampMeta(out, value);
    }

    @Override
    public TimestampMeta read(final JsonReader in) throws IOException {
      return readTimestampMeta(in);
    }

    /**
     * Members are written in a fixed order, but the reader does not depend on that order.
     */
    private void writeTimestampMeta(JsonWriter out, TimestampMeta instance) throws IOException {
      out.beginObject();
      out.name("_type");
      out.value(instance.getType());
      out.name("expires");
      out.value(instance.getExpires());
      out.name("spec_version");
      out.value(instance.getSpecVersion());
      out.name("version");
      out.value(instance.getVersion());
      Map<String, SnapshotMeta.SnapshotTarget> meta = instance.getMeta();
      out.name("meta");
      out.beginObject();
      // Entries are written in the map's own iteration order, and an empty map gives "meta": {}.
      for (Map.Entry<String, SnapshotMeta.SnapshotTarget> entry : meta.entrySet()) {
        out.name(entry.getKey());
        SnapshotMeta.SnapshotTarget value = entry.getValue();
        metaSecondaryTypeAdapter.write(out, value);
      }
      out.endObject();
      out.endObject();
    }

    private TimestampMeta readTimestampMeta(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableTimestampMeta.Builder builder = ImmutableTimestampMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTimestampMeta.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Each case falls through, so a name that fails its own check is tried against every later
      // case before reaching skipValue. For example, "signed" enters at 's', fails "spec_version",
      // then fails "version" and "meta", and is skipped. A name starting with any other letter
      // goes straight to default.
      switch (attributeName.charAt(0)) {
      case '_':
        if ("_type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
      //$FALL-THROUGH$
      case 'e':
        if ("expires".equals(attributeName)) {
          readInExpires(in, builder);
          return;
        }
      //$FALL-THROUGH$
      case 's':
        if ("spec_version".equals(attributeName)) {
          readInSpecVersion(in, builder);
          return;
        }
      //$FALL-THROUGH$
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
      //$FALL-THROUGH$
      case 'm':
        if ("meta".equals(attributeName)) {
          readInMeta(in, builder);
          return;
        }
      //$FALL-THROUGH$
      default:
      }
      // This is reached only when no name matched. skipValue consumes the whole value, nested
      // arrays and objects included, so the next nextName lines up.
      in.skipValue();
    }

    /**
     * nextString also returns a number as its text, but throws IllegalStateException on null, a
     * boolean, an object or an array.
     */
    private void readInType(JsonReader in, ImmutableTimestampMeta.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private void readInExpires(JsonReader in, ImmutableTimestampMeta.Builder builder) throws IOException {
      builder.expires(in.nextString());
    }

    private void readInSpecVersion(JsonReader in, ImmutableTimestampMeta.Builder builder) throws IOException {
      builder.specVersion(in.nextString());
    }

    /**
     * nextInt also parses a numeric string such as "3", but throws NumberFormatException for a
     * fraction like 1.5 or a value outside int range.
     */
    private void readInVersion(JsonReader in, ImmutableTimestampMeta.Builder builder) throws IOException {
      builder.version(in.nextInt());
    }

    /**
     * A JSON null adds no entries, and any other non-object value makes beginObject throw
     * IllegalStateException. Each key and value is passed to putMeta as read.
     */
    private void readInMeta(JsonReader in, ImmutableTimestampMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      in.beginObject();
      while (in.hasNext()) {
        builder.putMeta(in.nextName(), metaSecondaryTypeAdapter.read(in));
      }
      in.endObject();
      return;
    }
  }
}
