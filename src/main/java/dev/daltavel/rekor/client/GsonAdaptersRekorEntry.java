/*
 * Converts five Rekor log value types (inclusion proof, log entry, checkpoint signature,
 * checkpoint and verification) to and from JSON for Gson. The factory's create method matches the
 * requested raw type against each interface or its Immutable implementation and returns a fresh
 * adapter for it. Each adapter writes its attributes under fixed names in a fixed order. Reading
 * streams the object's names, routes each name to a setter on an Immutable builder, skips unknown
 * names and finally calls build(). Nested values (entry to verification to inclusion proof,
 * checkpoint to signatures) are read and written through adapters obtained from the same Gson
 * instance, so they come back to this factory when it is registered there.
 */
package dev.daltavel.rekor.client;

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

/**
 * Holds no state, so one instance can be registered once and shared; every adapter it hands out is
 * built from the Gson passed to create.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"unchecked", "UnnecessaryParentheses" })
public final class GsonAdaptersRekorEntry implements TypeAdapterFactory {

  // Tries each adapter's raw-type test in turn and returns the first match; because the five
  // tested types are all distinct, the order of the tests never changes which adapter is chosen.
  // The unchecked cast holds because adapts has just confirmed the raw type. For example, a token
  // for ImmutableCheckpoint matches CheckpointTypeAdapter, while a token for String matches none,
  // and the null result tells Gson to ask its other factories.
  @SuppressWarnings("MethodWithMultipleLoops")
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    
    if (InclusionProofTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InclusionProofTypeAdapter(gson);
    }
    if (RekorEntryTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new RekorEntryTypeAdapter(gson);
    }
    if (CheckpointSignatureTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CheckpointSignatureTypeAdapter(gson);
    }
    if (CheckpointTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CheckpointTypeAdapter(gson);
    }
    if (VerificationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new VerificationTypeAdapter(gson);
    }
    return null;
  }

  // Names the handled types in the same order create tests them, which makes a registered factory
  // recognisable when a Gson instance is printed.
  @Override
  public String toString() {
    return "GsonAdaptersRekorEntry("
        + ("InclusionProof")
        + ", "
        + ("RekorEntry")
        + ", "
        + ("CheckpointSignature")
        + ", "
        + ("Checkpoint")
        + ", "
        + ("Verification")
        + ")";
  }

  // Maps an inclusion proof to an object with hashes, logIndex, rootHash, treeSize and checkpoint;
  // the two numeric attributes go through Gson's Long adapter and not through the reader's raw
  // number methods.
  private static class InclusionProofTypeAdapter extends TypeAdapter<RekorEntry.InclusionProof> {
    private final TypeAdapter<Long> logIndexTypeAdapter;
    private final TypeAdapter<Long> treeSizeTypeAdapter;

    public final Long logIndexTypeSample = null;
    public final Long treeSizeTypeSample = null;

    /**
     * Looks the delegates up once, so each later read or write reuses them instead of querying
     * Gson for every value.
     */
    InclusionProofTypeAdapter(Gson gson) {
      this.logIndexTypeAdapter = gson.getAdapter(Long.class);
      this.treeSizeTypeAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Compares raw types by identity, so only the interface and its Immutable class match; a token
     * such as List<InclusionProof> has raw type List and is rejected.
     */
    static boolean adapts(TypeToken<?> type) {
      return RekorEntry.InclusionProof.class == type.getRawType()
        || ImmutableInclusionProof.class == type.getRawType();
    }

    /**
     * A null proof becomes a JSON null, which keeps null values inside lists or parent objects
     * writable.
     */
    @Override
    public void write(JsonWriter writer, RekorEntry.InclusionProof instance)
        throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeInclusionProof(writer, instance);
    }

    /**
     * Consumes the null token before returning, so the reader stays positioned for the caller's
     * next value.
     */
    @Override
    public RekorEntry.InclusionProof read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readInclusionProof(reader);
    }

    
    /**
     * Always writes all five names, even when a value is null. The hashes list is iterated
     * directly, so getHashes() must return a list. Strings go through writer.value(String), which
     * emits JSON null for a null string.
     */
    private void writeInclusionProof(JsonWriter writer, RekorEntry.InclusionProof instance)
            throws IOException {
      writer.beginObject();
      List<String> hashes0 = instance.getHashes();
      writer.name("hashes");
      writer.beginArray();
      for (String element : hashes0) {
        writer.value(element);
      }
      writer.endArray();
      writer.name("logIndex");
      logIndexTypeAdapter.write(writer, instance.getLogIndex());
      writer.name("rootHash");
      writer.value(instance.getRootHash());
      writer.name("treeSize");
      treeSizeTypeAdapter.write(writer, instance.getTreeSize());
      writer.name("checkpoint");
      writer.value(instance.getCheckpoint());
      writer.endObject();
    }

    /**
     * Only names present in the input reach the builder; any check that required attributes were
     * set happens inside build(), after the whole object has been consumed.
     */
    private RekorEntry.InclusionProof readInclusionProof(JsonReader reader)
            throws IOException {
      ImmutableInclusionProof.Builder builder = ImmutableInclusionProof.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * The switch on the first character narrows each name to at most one candidate before the
     * exact equals test. Any name that falls through, such as "extra" with a nested object, is
     * consumed whole by skipValue, which leaves the reader on the next name.
     */
    private void eachAttribute(
        JsonReader reader, ImmutableInclusionProof.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 't':
          if ("treeSize".equals(attributeName)) {
            readInTreeSize(reader, builder);
            return;
          }
          break;
        case 'c':
          if ("checkpoint".equals(attributeName)) {
            readInCheckpoint(reader, builder);
            return;
          }
          break;
        case 'l':
          if ("logIndex".equals(attributeName)) {
            readInLogIndex(reader, builder);
            return;
          }
          break;
        case 'h':
          if ("hashes".equals(attributeName)) {
            readInHashes(reader, builder);
            return;
          }
          break;
        case 'r':
          if ("rootHash".equals(attributeName)) {
            readInRootHash(reader, builder);
            return;
          }
          break;
        default:
          break;
      }
      reader.skipValue();
    }

    /**
     * Accepts three shapes: an array adds each element in order, a JSON null adds nothing, and a
     * lone string counts as a one-element list. For example, "hashes":"ab" yields the same builder
     * calls as "hashes":["ab"]. Elements are read with nextString, which also returns a JSON
     * number in its string form.
     */
    private void readInHashes(JsonReader reader, ImmutableInclusionProof.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addHashes(reader.nextString());
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addHashes(reader.nextString());
      }
    }
  
    /**
     * Reading through the Long adapter lets Gson's Long rules decide how a JSON null or a quoted
     * number is handled, unlike the nextLong calls used for entries.
     */
    private void readInLogIndex(JsonReader reader, ImmutableInclusionProof.Builder builder)
            throws IOException {
      builder.logIndex(logIndexTypeAdapter.read(reader));
    }
  
    /**
     * nextString throws IllegalStateException on a JSON null here, so unlike the verification
     * fields a null rootHash is not accepted.
     */
    private void readInRootHash(JsonReader reader, ImmutableInclusionProof.Builder builder)
            throws IOException {
      builder.rootHash(reader.nextString());
    }
  
    private void readInTreeSize(JsonReader reader, ImmutableInclusionProof.Builder builder)
            throws IOException {
      builder.treeSize(treeSizeTypeAdapter.read(reader));
    }
  
    /**
     * Read the same way as rootHash, so a JSON null for checkpoint also fails in nextString.
     */
    private void readInCheckpoint(JsonReader reader, ImmutableInclusionProof.Builder builder)
            throws IOException {
      builder.checkpoint(reader.nextString());
    }
    
  }
  
  // Maps a log entry to body, integratedTime, logID, logIndex and a nested verification object,
  // which is handled by Gson's adapter for the verification type.
  private static class RekorEntryTypeAdapter extends TypeAdapter<RekorEntry> {
    private final TypeAdapter<RekorEntry.Verification> verificationTypeAdapter;

    public final RekorEntry.Verification verificationTypeSample = null;

    RekorEntryTypeAdapter(Gson gson) {
      this.verificationTypeAdapter = gson.getAdapter(RekorEntry.Verification.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return RekorEntry.class == type.getRawType()
        || ImmutableRekorEntry.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter writer, RekorEntry instance)
        throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeRekorEntry(writer, instance);
    }

    @Override
    public RekorEntry read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readRekorEntry(reader);
    }

    
    /**
     * Writes the two numbers with writer.value directly. Verification is delegated, so a null
     * verification turns into a JSON null when the delegate is VerificationTypeAdapter.
     */
    private void writeRekorEntry(JsonWriter writer, RekorEntry instance)
            throws IOException {
      writer.beginObject();
      writer.name("body");
      writer.value(instance.getBody());
      writer.name("integratedTime");
      writer.value(instance.getIntegratedTime());
      writer.name("logID");
      writer.value(instance.getLogID());
      writer.name("logIndex");
      writer.value(instance.getLogIndex());
      writer.name("verification");
      verificationTypeAdapter.write(writer, instance.getVerification());
      writer.endObject();
    }

    private RekorEntry readRekorEntry(JsonReader reader)
            throws IOException {
      ImmutableRekorEntry.Builder builder = ImmutableRekorEntry.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Both logID and logIndex begin with 'l', so that case tests both names: "logIndex" fails the
     * first equals and matches the second, while a name such as "logSize" falls through to
     * skipValue.
     */
    private void eachAttribute(
        JsonReader reader, ImmutableRekorEntry.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 'l':
          if ("logID".equals(attributeName)) {
            readInLogID(reader, builder);
            return;
          }
          if ("logIndex".equals(attributeName)) {
            readInLogIndex(reader, builder);
            return;
          }
          break;
        case 'b':
          if ("body".equals(attributeName)) {
            readInBody(reader, builder);
            return;
          }
          break;
        case 'v':
          if ("verification".equals(attributeName)) {
            readInVerification(reader, builder);
            return;
          }
          break;
        case 'i':
          if ("integratedTime".equals(attributeName)) {
            readInIntegratedTime(reader, builder);
            return;
          }
          break;
        default:
          break;
      }
      reader.skipValue();
    }

    /**
     * nextString throws on a JSON null, so the body must be present as a string or a number.
     */
    private void readInBody(JsonReader reader, ImmutableRekorEntry.Builder builder)
            throws IOException {
      builder.body(reader.nextString());
    }
  
    /**
     * nextLong accepts a JSON number or a string holding one, so 1700000000 and "1700000000" give
     * the same result. A fractional value such as 1.5 makes it throw a NumberFormatException.
     */
    private void readInIntegratedTime(JsonReader reader, ImmutableRekorEntry.Builder builder)
            throws IOException {
      builder.integratedTime(reader.nextLong());
    }
  
    private void readInLogID(JsonReader reader, ImmutableRekorEntry.Builder builder)
            throws IOException {
      builder.logID(reader.nextString());
    }
  
    /**
     * Same parsing as integratedTime; both bypass the Long adapter that the inclusion proof uses
     * for its own logIndex.
     */
    private void readInLogIndex(JsonReader reader, ImmutableRekorEntry.Builder builder)
            throws IOException {
      builder.logIndex(reader.nextLong());
    }
  
    /**
     * Whatever the delegate returns, including null for a JSON null, is passed straight to the
     * builder.
     */
    private void readInVerification(JsonReader reader, ImmutableRekorEntry.Builder builder)
            throws IOException {
      builder.verification(verificationTypeAdapter.read(reader));
    }
    
  }
  
  // Maps a checkpoint signature to identity, keyHint and signature. The two byte arrays use
  // whatever adapter the Gson instance has for byte[], so their JSON form follows Gson's
  // configuration. By default Gson writes an array as a JSON array of numbers.
  private static class CheckpointSignatureTypeAdapter extends TypeAdapter<RekorEntry.CheckpointSignature> {
    private final TypeAdapter<byte[]> keyHintTypeAdapter;
    private final TypeAdapter<byte[]> signatureTypeAdapter;

    CheckpointSignatureTypeAdapter(Gson gson) {
      this.keyHintTypeAdapter = gson.getAdapter(byte[].class);
      this.signatureTypeAdapter = gson.getAdapter(byte[].class);
    }

    static boolean adapts(TypeToken<?> type) {
      return RekorEntry.CheckpointSignature.class == type.getRawType()
        || ImmutableCheckpointSignature.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter writer, RekorEntry.CheckpointSignature instance)
        throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeCheckpointSignature(writer, instance);
    }

    @Override
    public RekorEntry.CheckpointSignature read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readCheckpointSignature(reader);
    }

    
    /**
     * Writes the names in the order identity, keyHint, signature; null byte arrays are handled by
     * the byte[] delegate.
     */
    private void writeCheckpointSignature(JsonWriter writer, RekorEntry.CheckpointSignature instance)
            throws IOException {
      writer.beginObject();
      writer.name("identity");
      writer.value(instance.getIdentity());
      writer.name("keyHint");
      keyHintTypeAdapter.write(writer, instance.getKeyHint());
      writer.name("signature");
      signatureTypeAdapter.write(writer, instance.getSignature());
      writer.endObject();
    }

    private RekorEntry.CheckpointSignature readCheckpointSignature(JsonReader reader)
            throws IOException {
      ImmutableCheckpointSignature.Builder builder = ImmutableCheckpointSignature.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * All three names start with different letters, so each case needs only one equals test before
     * the value is read or skipped.
     */
    private void eachAttribute(
        JsonReader reader, ImmutableCheckpointSignature.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 'i':
          if ("identity".equals(attributeName)) {
            readInIdentity(reader, builder);
            return;
          }
          break;
        case 'k':
          if ("keyHint".equals(attributeName)) {
            readInKeyHint(reader, builder);
            return;
          }
          break;
        case 's':
          if ("signature".equals(attributeName)) {
            readInSignature(reader, builder);
            return;
          }
          break;
        default:
          break;
      }
      reader.skipValue();
    }

    private void readInIdentity(JsonReader reader, ImmutableCheckpointSignature.Builder builder)
            throws IOException {
      builder.identity(reader.nextString());
    }
  
    private void readInKeyHint(JsonReader reader, ImmutableCheckpointSignature.Builder builder)
            throws IOException {
      builder.keyHint(keyHintTypeAdapter.read(reader));
    }
  
    private void readInSignature(JsonReader reader, ImmutableCheckpointSignature.Builder builder)
            throws IOException {
      builder.signature(signatureTypeAdapter.read(reader));
    }
    
  }
  
  // Maps a checkpoint to signedData, origin, size, base64Hash and a list of signature objects.
  // Each signature is handled by Gson's adapter for the signature type.
  private static class CheckpointTypeAdapter extends TypeAdapter<RekorEntry.Checkpoint> {
    private final TypeAdapter<Long> sizeTypeAdapter;
    private final TypeAdapter<RekorEntry.CheckpointSignature> signaturesTypeAdapter;

    public final Long sizeTypeSample = null;
    public final RekorEntry.CheckpointSignature signaturesTypeSample = null;

    CheckpointTypeAdapter(Gson gson) {
      this.sizeTypeAdapter = gson.getAdapter(Long.class);
      this.signaturesTypeAdapter = gson.getAdapter(RekorEntry.CheckpointSignature.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return RekorEntry.Checkpoint.class == type.getRawType()
        || ImmutableCheckpoint.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter writer, RekorEntry.Checkpoint instance)
        throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeCheckpoint(writer, instance);
    }

    @Override
    public RekorEntry.Checkpoint read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readCheckpoint(reader);
    }

    
    /**
     * The signatures list is iterated directly, so getSignatures() must return a list; an empty
     * list is written as []. Each element goes through the signature delegate, which writes a null
     * element as JSON null.
     */
    private void writeCheckpoint(JsonWriter writer, RekorEntry.Checkpoint instance)
            throws IOException {
      writer.beginObject();
      writer.name("signedData");
      writer.value(instance.getSignedData());
      writer.name("origin");
      writer.value(instance.getOrigin());
      writer.name("size");
      sizeTypeAdapter.write(writer, instance.getSize());
      writer.name("base64Hash");
      writer.value(instance.getBase64Hash());
      List<RekorEntry.CheckpointSignature> signatures0 = instance.getSignatures();
      writer.name("signatures");
      writer.beginArray();
      for (RekorEntry.CheckpointSignature element : signatures0) {
        signaturesTypeAdapter.write(writer, element);
      }
      writer.endArray();
      writer.endObject();
    }

    private RekorEntry.Checkpoint readCheckpoint(JsonReader reader)
            throws IOException {
      ImmutableCheckpoint.Builder builder = ImmutableCheckpoint.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Three names share the prefix 's'. Because each test is an exact equals, their order only
     * affects how many comparisons run; for example "size" is matched by the second test, and
     * "sig" matches none and is skipped.
     */
    private void eachAttribute(
        JsonReader reader, ImmutableCheckpoint.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 's':
          if ("signedData".equals(attributeName)) {
            readInSignedData(reader, builder);
            return;
          }
          if ("size".equals(attributeName)) {
            readInSize(reader, builder);
            return;
          }
          if ("signatures".equals(attributeName)) {
            readInSignatures(reader, builder);
            return;
          }
          break;
        case 'o':
          if ("origin".equals(attributeName)) {
            readInOrigin(reader, builder);
            return;
          }
          break;
        case 'b':
          if ("base64Hash".equals(attributeName)) {
            readInBase64Hash(reader, builder);
            return;
          }
          break;
        default:
          break;
      }
      reader.skipValue();
    }

    /**
     * Mirrors readInHashes. An array adds each parsed signature in order, a JSON null adds
     * nothing, and a single object is read as a one-element list, so "signatures":{...} and
     * "signatures":[{...}] produce the same builder calls.
     */
    private void readInSignatures(JsonReader reader, ImmutableCheckpoint.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addSignatures(signaturesTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addSignatures(signaturesTypeAdapter.read(reader));
      }
    }
  
    /**
     * nextString rejects a JSON null, so signedData, origin and base64Hash must be present as
     * strings or numbers whenever their names appear.
     */
    private void readInSignedData(JsonReader reader, ImmutableCheckpoint.Builder builder)
            throws IOException {
      builder.signedData(reader.nextString());
    }
  
    private void readInOrigin(JsonReader reader, ImmutableCheckpoint.Builder builder)
            throws IOException {
      builder.origin(reader.nextString());
    }
  
    /**
     * Reading through the Long adapter lets Gson's Long rules govern null and quoted sizes.
     */
    private void readInSize(JsonReader reader, ImmutableCheckpoint.Builder builder)
            throws IOException {
      builder.size(sizeTypeAdapter.read(reader));
    }
  
    private void readInBase64Hash(JsonReader reader, ImmutableCheckpoint.Builder builder)
            throws IOException {
      builder.base64Hash(reader.nextString());
    }
    
  }
  
  // Maps a verification to two optional attributes, signedEntryTimestamp and inclusionProof. The
  // nested proof is handled by Gson's adapter for the inclusion proof type.
  private static class VerificationTypeAdapter extends TypeAdapter<RekorEntry.Verification> {
    private final TypeAdapter<RekorEntry.InclusionProof> inclusionProofTypeAdapter;

    public final RekorEntry.InclusionProof inclusionProofTypeSample = null;

    VerificationTypeAdapter(Gson gson) {
      this.inclusionProofTypeAdapter = gson.getAdapter(RekorEntry.InclusionProof.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return RekorEntry.Verification.class == type.getRawType()
        || ImmutableVerification.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter writer, RekorEntry.Verification instance)
        throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeVerification(writer, instance);
    }

    @Override
    public RekorEntry.Verification read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readVerification(reader);
    }

    
    /**
     * Unlike the other adapters, this one omits a null attribute entirely unless the writer has
     * serializeNulls enabled, in which case it writes an explicit null. For example, with a null
     * timestamp and default settings only {"inclusionProof":{...}} is written.
     */
    private void writeVerification(JsonWriter writer, RekorEntry.Verification instance)
            throws IOException {
      writer.beginObject();
      String signedEntryTimestamp = instance.getSignedEntryTimestamp();
      if (signedEntryTimestamp != null) {
        writer.name("signedEntryTimestamp");
        writer.value(signedEntryTimestamp);
      } else if (writer.getSerializeNulls())  {
        writer.name("signedEntryTimestamp");
        writer.nullValue();
      }
      RekorEntry.InclusionProof inclusionProof = instance.getInclusionProof();
      if (inclusionProof != null) {
        writer.name("inclusionProof");
        inclusionProofTypeAdapter.write(writer, inclusionProof);
      } else if (writer.getSerializeNulls())  {
        writer.name("inclusionProof");
        writer.nullValue();
      }
      writer.endObject();
    }

    /**
     * Attributes missing from the input are never set, so they stay at the builder's defaults.
     */
    private RekorEntry.Verification readVerification(JsonReader reader)
            throws IOException {
      ImmutableVerification.Builder builder = ImmutableVerification.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * The two names start with different letters; any other name, including one that differs only
     * after its first letter, is skipped.
     */
    private void eachAttribute(
        JsonReader reader, ImmutableVerification.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 's':
          if ("signedEntryTimestamp".equals(attributeName)) {
            readInSignedEntryTimestamp(reader, builder);
            return;
          }
          break;
        case 'i':
          if ("inclusionProof".equals(attributeName)) {
            readInInclusionProof(reader, builder);
            return;
          }
          break;
        default:
          break;
      }
      reader.skipValue();
    }

    /**
     * A JSON null is consumed and leaves the attribute unset. An omitted timestamp and an explicit
     * null therefore read back the same way, matching the two forms the writer produces.
     */
    private void readInSignedEntryTimestamp(JsonReader reader, ImmutableVerification.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.signedEntryTimestamp(reader.nextString());
      }
    }
  
    /**
     * Checks for null before delegating, so a JSON null never reaches the builder and the proof
     * stays unset, just as when the name is absent.
     */
    private void readInInclusionProof(JsonReader reader, ImmutableVerification.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.inclusionProof(inclusionProofTypeAdapter.read(reader));
      }
    }
    
  }
  
}
