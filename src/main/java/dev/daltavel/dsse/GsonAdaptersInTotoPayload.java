/*
 * Converts in-toto payloads and their subjects between JSON and the immutable value classes, for
 * Gson. The factory's create method picks a subject adapter or a payload adapter by the requested
 * raw type. The payload adapter asks the same Gson instance for its subject and JsonElement
 * adapters, so subjects inside a payload go through whatever adapter Gson resolves for that type.
 * Reading fills a builder field by field and skips unknown names; writing emits fields in a fixed
 * order.
 */
package dev.daltavel.dsse;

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
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class GsonAdaptersInTotoPayload implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calls to adapts
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The two adapts checks match disjoint raw types, so their order does not change the result.
    if (SubjectTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SubjectTypeAdapter(gson);
    }
    if (InTotoPayloadTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InTotoPayloadTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
    // other factories.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersInTotoPayload(Subject, InTotoPayload)";
  }

  private static class SubjectTypeAdapter extends TypeAdapter<InTotoPayload.Subject> {
    SubjectTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      // The raw type must be exactly the interface or the immutable class, so other
      // implementations of Subject are not matched by this check.
      return InTotoPayload.Subject.class == type.getRawType()
          || ImmutableSubject.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, InTotoPayload.Subject instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeSubject(out, instance);
      }
    }

    @Override
    public InTotoPayload.Subject read(JsonReader in) throws IOException {
      return readSubject(in);
    }

    /**
     * Digest entries are written in the map's iteration order, which for an ImmutableMap is
     * insertion order.
     */
    private void writeSubject(JsonWriter out, InTotoPayload.Subject instance) throws IOException {
      out.beginObject();
      out.name("name");
      out.value(instance.getName());
      Map<String, String> digest = instance.getDigest();
      out.name("digest");
      out.beginObject();
      for (Map.Entry<String, String> item : digest.entrySet()) {
        out.name(item.getKey());
        out.value(item.getValue());
      }
      out.endObject();
      out.endObject();
    }

    private InTotoPayload.Subject readSubject(JsonReader in) throws IOException {
      // A JSON null yields a null subject instead of an attempt to open an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSubject.Builder builder = ImmutableSubject.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableSubject.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // A first-character switch narrows the candidates before the exact string compare; an empty
      // field name makes charAt throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
        case 'd':
          if ("digest".equals(attributeName)) {
            readInDigest(in, builder);
            return;
          }
          break;

        case 'n':
          if ("name".equals(attributeName)) {
            readInName(in, builder);
            return;
          }
          break;

        default:
          break;
      }
      // Unknown fields, and names that share a first letter without matching, such as "notes",
      // have their value skipped so that reading can continue.
      in.skipValue();
    }

    private void readInName(JsonReader in, ImmutableSubject.Builder builder) throws IOException {
      // If no name field appears, build later throws IllegalStateException naming "name".
      builder.name(in.nextString());
    }

    private void readInDigest(JsonReader in, ImmutableSubject.Builder builder) throws IOException {
      // A null digest leaves the map empty instead of failing.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      in.beginObject();
      while (in.hasNext()) {
        // A repeated key, as in {"sha256":"a","sha256":"b"}, is accepted here, but
        // ImmutableMap.Builder then throws IllegalArgumentException when build runs.
        builder.putDigest(in.nextName(), in.nextString());
      }
      in.endObject();
    }
  }

  private static class InTotoPayloadTypeAdapter extends TypeAdapter<InTotoPayload> {
    private final TypeAdapter<InTotoPayload.Subject> subjectTypeAdapter;
    private final TypeAdapter<com.google.gson.JsonElement> predicateTypeAdapter;
    public final InTotoPayload.Subject subjectTypeSample = null;
    public final JsonElement predicateTypeSample = null;

    /**
     * Both delegate adapters are looked up once, so each read or write reuses them without another
     * Gson lookup.
     */
    InTotoPayloadTypeAdapter(Gson gson) {
      this.subjectTypeAdapter = 
          gson.getAdapter(InTotoPayload.Subject.class);
      this.predicateTypeAdapter = 
          gson.getAdapter(com.google.gson.JsonElement.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return InTotoPayload.class == type.getRawType() || ImmutableInTotoPayload.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, InTotoPayload instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeInTotoPayload(out, instance);
      }
    }

    @Override
    public InTotoPayload read(JsonReader in) throws IOException {
      return readInTotoPayload(in);
    }

    /**
     * The output order is always _type, subject, predicateType, predicate, whatever order the
     * input had.
     */
    private void writeInTotoPayload(JsonWriter out, InTotoPayload instance) throws IOException {
      out.beginObject();
      out.name("_type");
      out.value(instance.getType());
      List<InTotoPayload.Subject> subject = instance.getSubject();
      out.name("subject");
      out.beginArray();
      for (InTotoPayload.Subject item : subject) {
        subjectTypeAdapter.write(out, item);
      }
      out.endArray();
      out.name("predicateType");
      out.value(instance.getPredicateType());
      out.name("predicate");
      // The predicate is written as an arbitrary JSON tree with no schema applied.
      predicateTypeAdapter.write(out, instance.getPredicate());
      out.endObject();
    }

    private InTotoPayload readInTotoPayload(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableInTotoPayload.Builder builder = ImmutableInTotoPayload.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Build fails with IllegalStateException if _type, predicateType or predicate was never
      // seen; a missing subject only gives an empty list.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableInTotoPayload.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case '_':
          if ("_type".equals(attributeName)) {
            readInType(in, builder);
            return;
          }
          break;

        case 'p':
          if ("predicateType".equals(attributeName)) {
            readInPredicateType(in, builder);
            return;
          }
          else if ("predicate".equals(attributeName)) {
            readInPredicate(in, builder);
            return;
          }
          break;

        case 's':
          if ("subject".equals(attributeName)) {
            readInSubject(in, builder);
            return;
          }
          break;

        default:
          break;
      }
      in.skipValue();
    }

    private void readInType(JsonReader in, ImmutableInTotoPayload.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private void readInSubject(JsonReader in, ImmutableInTotoPayload.Builder builder) throws IOException {
      // Both an array and a single object are accepted: "subject": {"name":"a","digest":{}} gives
      // a one-element list. A null element inside an array makes ImmutableList.Builder throw
      // NullPointerException.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSubject(subjectTypeAdapter.read(in));
        }
        in.endArray();
      } else {
        // A top-level null subject adds nothing, so the list stays empty.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return;
        }
        builder.addSubject(subjectTypeAdapter.read(in));
      }
    }

    private void readInPredicateType(JsonReader in, ImmutableInTotoPayload.Builder builder) throws IOException {
      builder.predicateType(in.nextString());
    }

    private void readInPredicate(JsonReader in, ImmutableInTotoPayload.Builder builder) throws IOException {
      builder.predicate(predicateTypeAdapter.read(in));
    }
  }
}
