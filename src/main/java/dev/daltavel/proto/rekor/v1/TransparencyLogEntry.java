/*
 * Holds one transparency-log entry as an immutable protobuf message with seven fields: two int64
 * values, four nested messages and a byte string, plus any unknown fields kept from parsed input.
 * Instances are made in two ways, and both end in Builder.buildPartial, which copies the builder's
 * state into a fresh message. One way is through the nested Builder, whose setters and merge
 * methods fill builder-side fields. The other is through PARSER, which runs that same builder's
 * wire-reading mergeFrom over a CodedInputStream. The message and its builder each keep a
 * bitField0_ presence mask, with different layouts that buildPartial0 translates. writeTo,
 * getSerializedSize, equals and hashCode apply the same presence rules, and size and hash are
 * cached on the finished instance.
 */
package dev.daltavel.proto.rekor.v1;

/**
 * Protobuf type {@code dev.daltavel.rekor.v1.TransparencyLogEntry}
 */
public final class TransparencyLogEntry extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:dev.daltavel.rekor.v1.TransparencyLogEntry)
    TransparencyLogEntryOrBuilder {
/**
 * A fixed value, so the Java serialization identity of the class stays the same when fields are
 * added here or removed.
 */
private static final long serialVersionUID = 0L;

  static {
    // Runs once at class load, before DEFAULT_INSTANCE is created further down. The protobuf
    // runtime compares the gencode version passed here (4.30.2, public domain, empty suffix) with
    // its own and throws if the pairing is not supported, so no instance can exist under an
    // incompatible runtime.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 30,
      /* patch= */ 2,
      /* suffix= */ "",
      TransparencyLogEntry.class.getName());
  }
  // Use TransparencyLogEntry.newBuilder() to construct.
  private TransparencyLogEntry(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Used only by Builder.buildPartial. The superclass takes the builder's unknown fields here,
    // and the field values are copied afterwards by buildPartial0. Any field whose builder bit is
    // clear keeps the initializer default declared below.
    super(builder);
  }
  /**
   * Builds the all-default instance behind DEFAULT_INSTANCE. Both int64 fields stay 0, the four
   * nested fields stay null so their getters return default instances, and the body is the empty
   * byte string.
   */
  private TransparencyLogEntry() {
    canonicalizedBody_ = com.google.protobuf.ByteString.EMPTY;
  }

  /**
   * The schema descriptor comes from the RekorProto holder class. hashCode mixes it in, so
   * messages of different types with equal field values still hash apart.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return dev.daltavel.proto.rekor.v1.RekorProto.internal_static_dev_daltavel_rekor_v1_TransparencyLogEntry_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to the accessor methods of this class and its Builder on the
    // first call, and later calls reuse the bound table. Descriptor-driven reflection over this
    // message depends on it.
    return dev.daltavel.proto.rekor.v1.RekorProto.internal_static_dev_daltavel_rekor_v1_TransparencyLogEntry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            dev.daltavel.proto.rekor.v1.TransparencyLogEntry.class, dev.daltavel.proto.rekor.v1.TransparencyLogEntry.Builder.class);
  }

  /**
   * Presence mask for the nested message fields only: 0x1 log_id, 0x2 kind_version, 0x4
   * inclusion_promise and 0x8 inclusion_proof. The two int64 fields and the bytes field have no
   * bit here and count as absent whenever they equal zero or empty. Builder.buildPartial0 fills
   * this mask from the builder's wider one.
   */
  private int bitField0_;
  /**
   * Field numbers from the schema. They are the upper bits of the wire tags read in
   * Builder.mergeFrom, and hashCode mixes them in.
   */
  public static final int LOG_INDEX_FIELD_NUMBER = 1;
  /**
   * Has no presence tracking. A stored 0 cannot be told apart from an unset value, and writeTo
   * never writes it.
   */
  private long logIndex_ = 0L;
  /**
   * <code>int64 log_index = 1;</code>
   * @return The logIndex.
   */
  @java.lang.Override
  public long getLogIndex() {
    return logIndex_;
  }

  public static final int LOG_ID_FIELD_NUMBER = 2;
  /**
   * Null means unset, and both getters below then return LogId's default instance, so a null does
   * not reach callers.
   */
  private dev.daltavel.proto.common.v1.LogId logId_;
  /**
   * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
   * @return Whether the logId field is set.
   */
  @java.lang.Override
  public boolean hasLogId() {
    // Presence is read from the mask, not from logId_ being non-null. A LogId that was explicitly
    // set but is empty still reports true and is still written.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
   * @return The logId.
   */
  @java.lang.Override
  public dev.daltavel.proto.common.v1.LogId getLogId() {
    // Through this getter alone, an unset field and a field set to the default look identical;
    // only hasLogId tells them apart.
    return logId_ == null ? dev.daltavel.proto.common.v1.LogId.getDefaultInstance() : logId_;
  }
  /**
   * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
   */
  @java.lang.Override
  public dev.daltavel.proto.common.v1.LogIdOrBuilder getLogIdOrBuilder() {
    return logId_ == null ? dev.daltavel.proto.common.v1.LogId.getDefaultInstance() : logId_;
  }

  public static final int KIND_VERSION_FIELD_NUMBER = 3;
  /**
   * Follows the same rule as logId_: null means unset, and presence is message bit 0x2.
   */
  private dev.daltavel.proto.rekor.v1.KindVersion kindVersion_;
  /**
   * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
   * @return Whether the kindVersion field is set.
   */
  @java.lang.Override
  public boolean hasKindVersion() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
   * @return The kindVersion.
   */
  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.KindVersion getKindVersion() {
    return kindVersion_ == null ? dev.daltavel.proto.rekor.v1.KindVersion.getDefaultInstance() : kindVersion_;
  }
  /**
   * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
   */
  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.KindVersionOrBuilder getKindVersionOrBuilder() {
    return kindVersion_ == null ? dev.daltavel.proto.rekor.v1.KindVersion.getDefaultInstance() : kindVersion_;
  }

  public static final int INTEGRATED_TIME_FIELD_NUMBER = 4;
  /**
   * Uses the same implicit presence as logIndex_. Zero is the unset value, so writeTo leaves it
   * out and Builder.mergeFrom(TransparencyLogEntry) does not copy it.
   */
  private long integratedTime_ = 0L;
  /**
   * <code>int64 integrated_time = 4;</code>
   * @return The integratedTime.
   */
  @java.lang.Override
  public long getIntegratedTime() {
    return integratedTime_;
  }

  public static final int INCLUSION_PROMISE_FIELD_NUMBER = 5;
  /**
   * Null means unset, and presence is message bit 0x4. The getters substitute the default
   * instance.
   */
  private dev.daltavel.proto.rekor.v1.InclusionPromise inclusionPromise_;
  /**
   * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
   * @return Whether the inclusionPromise field is set.
   */
  @java.lang.Override
  public boolean hasInclusionPromise() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
   * @return The inclusionPromise.
   */
  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.InclusionPromise getInclusionPromise() {
    return inclusionPromise_ == null ? dev.daltavel.proto.rekor.v1.InclusionPromise.getDefaultInstance() : inclusionPromise_;
  }
  /**
   * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
   */
  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.InclusionPromiseOrBuilder getInclusionPromiseOrBuilder() {
    return inclusionPromise_ == null ? dev.daltavel.proto.rekor.v1.InclusionPromise.getDefaultInstance() : inclusionPromise_;
  }

  public static final int INCLUSION_PROOF_FIELD_NUMBER = 6;
  /**
   * Null means unset, and presence is message bit 0x8. The getters substitute the default
   * instance.
   */
  private dev.daltavel.proto.rekor.v1.InclusionProof inclusionProof_;
  /**
   * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
   * @return Whether the inclusionProof field is set.
   */
  @java.lang.Override
  public boolean hasInclusionProof() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
   * @return The inclusionProof.
   */
  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.InclusionProof getInclusionProof() {
    return inclusionProof_ == null ? dev.daltavel.proto.rekor.v1.InclusionProof.getDefaultInstance() : inclusionProof_;
  }
  /**
   * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
   */
  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.InclusionProofOrBuilder getInclusionProofOrBuilder() {
    return inclusionProof_ == null ? dev.daltavel.proto.rekor.v1.InclusionProof.getDefaultInstance() : inclusionProof_;
  }

  public static final int CANONICALIZED_BODY_FIELD_NUMBER = 7;
  /**
   * EMPTY is the unset value. An entry with an empty body and an entry with no body serialize to
   * the same bytes and compare equal.
   */
  private com.google.protobuf.ByteString canonicalizedBody_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>bytes canonicalized_body = 7;</code>
   * @return The canonicalizedBody.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getCanonicalizedBody() {
    return canonicalizedBody_;
  }

  /**
   * A three-state cache: -1 means not yet checked, 0 means false and 1 means true. This message
   * declares no required fields, so the first check always stores 1 and every later call returns
   * from the first test.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields in ascending field-number order, with unknown fields last. The two int64
    // fields and the body go out only when they are non-default, and message fields only when
    // their presence bit is set. These conditions must match getSerializedSize exactly, because an
    // enclosing message writes the size from that method as this message's length prefix before
    // calling writeTo.
    if (logIndex_ != 0L) {
      output.writeInt64(1, logIndex_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getLogId());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(3, getKindVersion());
    }
    if (integratedTime_ != 0L) {
      output.writeInt64(4, integratedTime_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(5, getInclusionPromise());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeMessage(6, getInclusionProof());
    }
    if (!canonicalizedBody_.isEmpty()) {
      output.writeBytes(7, canonicalizedBody_);
    }
    // Writes back the unknown fields captured while parsing, so a parse-and-write round trip keeps
    // fields this schema does not declare.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The message never changes after it is built, so the first
    // computed size stays valid and later calls return it directly.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term is the tag size plus the payload size. For example, a logIndex of 300 costs 1 tag
    // byte (tag 8) and 2 varint bytes, 3 in all. A negative int64 always takes 10 varint bytes, 11
    // in all.
    if (logIndex_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, logIndex_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // A nested message costs its tag, a varint length prefix and the nested message's own
      // serialized size.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getLogId());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getKindVersion());
    }
    if (integratedTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, integratedTime_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getInclusionPromise());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getInclusionProof());
    }
    // An empty body adds nothing, matching the skip in writeTo.
    if (!canonicalizedBody_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, canonicalizedBody_);
    }
    // Unknown fields count toward the size. The total is stored in memoizedSize only once it is
    // complete, so a partial sum is never cached.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of any other type is handed to the superclass comparison rather than being
    // rejected here.
    if (!(obj instanceof dev.daltavel.proto.rekor.v1.TransparencyLogEntry)) {
      return super.equals(obj);
    }
    dev.daltavel.proto.rekor.v1.TransparencyLogEntry other = (dev.daltavel.proto.rekor.v1.TransparencyLogEntry) obj;

    // The int64 fields are compared by value with no presence check, which fits their implicit
    // presence: 0 and unset are the same state.
    if (getLogIndex()
        != other.getLogIndex()) return false;
    // For message fields, presence must match before the values are compared. An unset field and a
    // field set to an empty message are therefore unequal, even though both getters return equal
    // default-valued messages.
    if (hasLogId() != other.hasLogId()) return false;
    if (hasLogId()) {
      if (!getLogId()
          .equals(other.getLogId())) return false;
    }
    if (hasKindVersion() != other.hasKindVersion()) return false;
    if (hasKindVersion()) {
      if (!getKindVersion()
          .equals(other.getKindVersion())) return false;
    }
    if (getIntegratedTime()
        != other.getIntegratedTime()) return false;
    if (hasInclusionPromise() != other.hasInclusionPromise()) return false;
    if (hasInclusionPromise()) {
      if (!getInclusionPromise()
          .equals(other.getInclusionPromise())) return false;
    }
    if (hasInclusionProof() != other.hasInclusionProof()) return false;
    if (hasInclusionProof()) {
      if (!getInclusionProof()
          .equals(other.getInclusionProof())) return false;
    }
    // ByteString equality compares byte contents, so two bodies holding the same bytes in
    // different objects are equal.
    if (!getCanonicalizedBody()
        .equals(other.getCanonicalizedBody())) return false;
    // Unknown fields are part of equality. Two entries parsed from inputs that differ only in
    // undeclared fields are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A value of 0 means the hash has not been computed yet. A hash that happens to come out as 0
    // is recomputed on every call, and the result is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts from the descriptor. Each included field adds its field number and then its
    // value, and unknown fields come last, so the same value in different fields gives different
    // hashes. Message fields are included only when present, mirroring equals, which keeps equal
    // messages hashing equally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + LOG_INDEX_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getLogIndex());
    if (hasLogId()) {
      hash = (37 * hash) + LOG_ID_FIELD_NUMBER;
      hash = (53 * hash) + getLogId().hashCode();
    }
    if (hasKindVersion()) {
      hash = (37 * hash) + KIND_VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getKindVersion().hashCode();
    }
    // The int64 fields and the body are always mixed in, even at 0 or empty. This is consistent
    // because equals compares them unconditionally.
    hash = (37 * hash) + INTEGRATED_TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getIntegratedTime());
    if (hasInclusionPromise()) {
      hash = (37 * hash) + INCLUSION_PROMISE_FIELD_NUMBER;
      hash = (53 * hash) + getInclusionPromise().hashCode();
    }
    if (hasInclusionProof()) {
      hash = (37 * hash) + INCLUSION_PROOF_FIELD_NUMBER;
      hash = (53 * hash) + getInclusionProof().hashCode();
    }
    hash = (37 * hash) + CANONICALIZED_BODY_FIELD_NUMBER;
    hash = (53 * hash) + getCanonicalizedBody().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload ends up in PARSER, whose parsePartialFrom
   * below runs a fresh Builder over the input. Malformed input raises
   * InvalidProtocolBufferException. Overloads without a registry parse with an empty extension
   * registry.
   */
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry is passed down to the nested message reads. Builder.mergeFrom throws
   * NullPointerException for a null registry before it reads anything.
   */
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reading from a raw stream can fail because of I/O as well as bad bytes, so these overloads
   * declare IOException.
   */
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint byte-length prefix and then exactly that many bytes, so several entries can be
   * read one after another from a single stream written with writeDelimitedTo. At end of stream,
   * before any prefix, it returns null rather than throwing.
   */
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from the current position of an existing CodedInputStream until the input ends or an
   * end-group tag is read.
   */
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Every new builder comes from DEFAULT_INSTANCE, whose toBuilder takes the short path of a bare
   * Builder instead of merging an empty message.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Fills a fresh builder by merging prototype, so zero int64 fields and unset message fields of
   * prototype stay at their defaults. Passing DEFAULT_INSTANCE returns an empty builder at once.
   */
  public static Builder newBuilder(dev.daltavel.proto.rekor.v1.TransparencyLogEntry prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Any other instance is copied by mergeFrom(this). In the new builder no presence bit is set
    // yet, so each present nested message is taken over as is rather than merged field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.AbstractMessage.BuilderParent parent) {
    // Creates a builder linked to a parent builder, so that changes made through it are reported
    // upward to the enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code dev.daltavel.rekor.v1.TransparencyLogEntry}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:dev.daltavel.rekor.v1.TransparencyLogEntry)
      dev.daltavel.proto.rekor.v1.TransparencyLogEntryOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return dev.daltavel.proto.rekor.v1.RekorProto.internal_static_dev_daltavel_rekor_v1_TransparencyLogEntry_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return dev.daltavel.proto.rekor.v1.RekorProto.internal_static_dev_daltavel_rekor_v1_TransparencyLogEntry_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              dev.daltavel.proto.rekor.v1.TransparencyLogEntry.class, dev.daltavel.proto.rekor.v1.TransparencyLogEntry.Builder.class);
    }

    // Construct using dev.daltavel.proto.rekor.v1.TransparencyLogEntry.newBuilder()
    private Builder() {
      // A builder with no parent. Nested field builders are normally created later, on first
      // request.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.AbstractMessage.BuilderParent parent) {
      // Registers the parent, so that onChanged calls on this builder are passed up to it.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime's global flag is on, all four nested field builders are created at once,
      // and any plain values are moved into them. Otherwise each one appears only when a caller or
      // the parser needs it.
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetLogIdFieldBuilder();
        internalGetKindVersionFieldBuilder();
        internalGetInclusionPromiseFieldBuilder();
        internalGetInclusionProofFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Resets the superclass state and every field to its default. Nested builders are disposed
      // and dropped, which detaches them from this builder; a later access creates new ones from
      // the now-empty plain fields.
      super.clear();
      bitField0_ = 0;
      logIndex_ = 0L;
      logId_ = null;
      if (logIdBuilder_ != null) {
        logIdBuilder_.dispose();
        logIdBuilder_ = null;
      }
      kindVersion_ = null;
      if (kindVersionBuilder_ != null) {
        kindVersionBuilder_.dispose();
        kindVersionBuilder_ = null;
      }
      integratedTime_ = 0L;
      inclusionPromise_ = null;
      if (inclusionPromiseBuilder_ != null) {
        inclusionPromiseBuilder_.dispose();
        inclusionPromiseBuilder_ = null;
      }
      inclusionProof_ = null;
      if (inclusionProofBuilder_ != null) {
        inclusionProofBuilder_.dispose();
        inclusionProofBuilder_ = null;
      }
      canonicalizedBody_ = com.google.protobuf.ByteString.EMPTY;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return dev.daltavel.proto.rekor.v1.RekorProto.internal_static_dev_daltavel_rekor_v1_TransparencyLogEntry_descriptor;
    }

    @java.lang.Override
    public dev.daltavel.proto.rekor.v1.TransparencyLogEntry getDefaultInstanceForType() {
      return dev.daltavel.proto.rekor.v1.TransparencyLogEntry.getDefaultInstance();
    }

    @java.lang.Override
    public dev.daltavel.proto.rekor.v1.TransparencyLogEntry build() {
      // isInitialized is always true for this message, so build never throws here and returns the
      // same message that buildPartial would.
      dev.daltavel.proto.rekor.v1.TransparencyLogEntry result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public dev.daltavel.proto.rekor.v1.TransparencyLogEntry buildPartial() {
      // The new message takes this builder's unknown fields in its constructor; buildPartial0
      // copies the field values next.
      dev.daltavel.proto.rekor.v1.TransparencyLogEntry result = new dev.daltavel.proto.rekor.v1.TransparencyLogEntry(this);
      // When no bit is set nothing was assigned, so the copy step is skipped and the result keeps
      // its constructor defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(dev.daltavel.proto.rekor.v1.TransparencyLogEntry result) {
      // Translates the builder's seven-bit mask into the message's four-bit mask. The int64 fields
      // and the body are copied only when their builder bit is set, and they get no message bit.
      // The message fields use builder bits 0x2, 0x4, 0x10 and 0x20, which map to message bits
      // 0x1, 0x2, 0x4 and 0x8. For example, builder mask 0x23 (log_index, log_id, inclusion_proof)
      // copies logIndex_, builds logId and inclusionProof, and sets message mask 0x1 | 0x8 = 0x9.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.logIndex_ = logIndex_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // Once a nested builder exists it holds the live value and logId_ is null, so the message
        // is built from the nested builder; otherwise the plain field is used as it is.
        result.logId_ = logIdBuilder_ == null
            ? logId_
            : logIdBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.kindVersion_ = kindVersionBuilder_ == null
            ? kindVersion_
            : kindVersionBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.integratedTime_ = integratedTime_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.inclusionPromise_ = inclusionPromiseBuilder_ == null
            ? inclusionPromise_
            : inclusionPromiseBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.inclusionProof_ = inclusionProofBuilder_ == null
            ? inclusionProof_
            : inclusionProofBuilder_.build();
        to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.canonicalizedBody_ = canonicalizedBody_;
      }
      // The OR keeps any bits result already has. A fresh result starts at 0, so in practice this
      // is an assignment.
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this same type takes the field-aware path below. Any other message is merged
      // by the superclass.
      if (other instanceof dev.daltavel.proto.rekor.v1.TransparencyLogEntry) {
        return mergeFrom((dev.daltavel.proto.rekor.v1.TransparencyLogEntry)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(dev.daltavel.proto.rekor.v1.TransparencyLogEntry other) {
      // The shared default instance has nothing to add and is detected by identity. An equal but
      // separate empty message still goes through every step, with the same effect.
      if (other == dev.daltavel.proto.rekor.v1.TransparencyLogEntry.getDefaultInstance()) return this;
      // The int64 fields and the body are copied only when they are non-default, so a merge can
      // never reset a value in this builder to 0 or empty. A non-zero value from other overwrites
      // whatever was here.
      if (other.getLogIndex() != 0L) {
        setLogIndex(other.getLogIndex());
      }
      // A present message field is merged field by field into any value already held, rather than
      // replacing it.
      if (other.hasLogId()) {
        mergeLogId(other.getLogId());
      }
      if (other.hasKindVersion()) {
        mergeKindVersion(other.getKindVersion());
      }
      if (other.getIntegratedTime() != 0L) {
        setIntegratedTime(other.getIntegratedTime());
      }
      if (other.hasInclusionPromise()) {
        mergeInclusionPromise(other.getInclusionPromise());
      }
      if (other.hasInclusionProof()) {
        mergeInclusionProof(other.getInclusionProof());
      }
      if (!other.getCanonicalizedBody().isEmpty()) {
        setCanonicalizedBody(other.getCanonicalizedBody());
      }
      // Unknown fields from other are merged in last, and a single change notice then covers
      // everything above.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // The message has no required fields, so any builder state can be built.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is refused before any input is consumed.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        // Reads tags until the end of input (tag 0) or an end-group tag. Each tag is field_number
        // << 3 | wire_type: 8 is field 1 as a varint, 18 is field 2 length-delimited, 32 is field
        // 4 as a varint, and 58 is field 7 length-delimited. Any other tag, including a known
        // field number with an unexpected wire type, goes to parseUnknownField.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // A repeated scalar overwrites the earlier one, so the last occurrence in the input
              // wins. The bit is set even for a 0 value, which makes buildPartial0 copy the 0;
              // that has the same effect as leaving the field unset.
              logIndex_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // The nested message is read into the field's builder. Repeated occurrences of field
              // 2 in the input therefore merge into one LogId instead of replacing each other. The
              // field builder is created on demand and takes over any value set earlier.
              input.readMessage(
                  internalGetLogIdFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  internalGetKindVersionFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 32: {
              integratedTime_ = input.readInt64();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 42: {
              input.readMessage(
                  internalGetInclusionPromiseFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  internalGetInclusionProofFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000020;
              break;
            } // case 50
            case 58: {
              // Each occurrence replaces the previous body, so the last one in the input wins.
              canonicalizedBody_ = input.readBytes();
              bitField0_ |= 0x00000040;
              break;
            } // case 58
            default: {
              // Unknown fields are kept in the builder so they can be written back later. A false
              // return means an end-group tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the parse error wraps an IOException, that underlying exception is thrown; otherwise
        // the parse error itself is rethrown.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure as well, because fields read before an error stay in this builder and
        // any parent must hear of them. PARSER then attaches them to the exception.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's presence mask, with one bit per field in field-number order: 0x1 log_index,
     * 0x2 log_id, 0x4 kind_version, 0x8 integrated_time, 0x10 inclusion_promise, 0x20
     * inclusion_proof and 0x40 canonicalized_body. Its layout differs from the message's mask;
     * buildPartial0 maps one to the other.
     */
    private int bitField0_;

    private long logIndex_ ;
    /**
     * <code>int64 log_index = 1;</code>
     * @return The logIndex.
     */
    @java.lang.Override
    public long getLogIndex() {
      return logIndex_;
    }
    /**
     * <code>int64 log_index = 1;</code>
     * @param value The logIndex to set.
     * @return This builder for chaining.
     */
    public Builder setLogIndex(long value) {

      // The bit is set even when value is 0, but the built message still treats 0 as unset and
      // writeTo does not write it.
      logIndex_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int64 log_index = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogIndex() {
      // Clears the bit as well as the value, so buildPartial0 no longer copies this field.
      bitField0_ = (bitField0_ & ~0x00000001);
      logIndex_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds the value only while logIdBuilder_ does not exist. Once that nested builder is
     * created, the value lives there and this field is null.
     */
    private dev.daltavel.proto.common.v1.LogId logId_;
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.common.v1.LogId, dev.daltavel.proto.common.v1.LogId.Builder, dev.daltavel.proto.common.v1.LogIdOrBuilder> logIdBuilder_;
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     * @return Whether the logId field is set.
     */
    public boolean hasLogId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     * @return The logId.
     */
    public dev.daltavel.proto.common.v1.LogId getLogId() {
      // Reads from whichever holder is live. With a nested builder present, getMessage returns a
      // message built from its current state.
      if (logIdBuilder_ == null) {
        return logId_ == null ? dev.daltavel.proto.common.v1.LogId.getDefaultInstance() : logId_;
      } else {
        return logIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    public Builder setLogId(dev.daltavel.proto.common.v1.LogId value) {
      // The explicit null check applies only on the plain-field path. When a nested builder
      // exists, the value is handed to it instead.
      if (logIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        logId_ = value;
      } else {
        logIdBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    public Builder setLogId(
        dev.daltavel.proto.common.v1.LogId.Builder builderForValue) {
      if (logIdBuilder_ == null) {
        // builderForValue is built at this point, so later edits to that builder do not reach this
        // field.
        logId_ = builderForValue.build();
      } else {
        logIdBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    public Builder mergeLogId(dev.daltavel.proto.common.v1.LogId value) {
      // With no nested builder, and a non-default value already set, value is merged field by
      // field through getLogIdBuilder, which moves the stored value into a new nested builder. If
      // the field is unset or holds the default instance, value simply replaces it. When a nested
      // builder already exists, the merge happens inside it.
      if (logIdBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          logId_ != null &&
          logId_ != dev.daltavel.proto.common.v1.LogId.getDefaultInstance()) {
          getLogIdBuilder().mergeFrom(value);
        } else {
          logId_ = value;
        }
      } else {
        logIdBuilder_.mergeFrom(value);
      }
      // When a nested builder holds the value, logId_ is null and this block is skipped; on the
      // getLogIdBuilder path the bit was already set there. On the direct-assignment path the bit
      // is set here.
      if (logId_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    public Builder clearLogId() {
      // Drops both holders and clears the bit. Edits made later through a LogId.Builder obtained
      // earlier no longer affect this builder, because that nested builder is disposed and
      // forgotten.
      bitField0_ = (bitField0_ & ~0x00000002);
      logId_ = null;
      if (logIdBuilder_ != null) {
        logIdBuilder_.dispose();
        logIdBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    public dev.daltavel.proto.common.v1.LogId.Builder getLogIdBuilder() {
      // Marks the field present before handing out a mutable builder. Even if the returned
      // LogId.Builder is never touched, the built message reports hasLogId() as true and writes
      // tag 18 with a zero length.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetLogIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    public dev.daltavel.proto.common.v1.LogIdOrBuilder getLogIdOrBuilder() {
      // Prefers the nested builder's live view, which avoids building a message just to read it.
      if (logIdBuilder_ != null) {
        return logIdBuilder_.getMessageOrBuilder();
      } else {
        return logId_ == null ?
            dev.daltavel.proto.common.v1.LogId.getDefaultInstance() : logId_;
      }
    }
    /**
     * <code>.dev.daltavel.common.v1.LogId log_id = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.common.v1.LogId, dev.daltavel.proto.common.v1.LogId.Builder, dev.daltavel.proto.common.v1.LogIdOrBuilder>
        internalGetLogIdFieldBuilder() {
      // Created once, seeded with the current value (the default instance when unset), with this
      // builder as parent for change notices, and with the current clean state.
      if (logIdBuilder_ == null) {
        logIdBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            dev.daltavel.proto.common.v1.LogId, dev.daltavel.proto.common.v1.LogId.Builder, dev.daltavel.proto.common.v1.LogIdOrBuilder>(
                getLogId(),
                getParentForChildren(),
                isClean());
        // Nulled so that the nested builder is the only holder from now on; every getter checks
        // logIdBuilder_ first.
        logId_ = null;
      }
      return logIdBuilder_;
    }

    /**
     * Uses the same two-holder scheme as logId_: a plain value until kindVersionBuilder_ exists,
     * then null. Presence is builder bit 0x4, which maps to message bit 0x2.
     */
    private dev.daltavel.proto.rekor.v1.KindVersion kindVersion_;
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.rekor.v1.KindVersion, dev.daltavel.proto.rekor.v1.KindVersion.Builder, dev.daltavel.proto.rekor.v1.KindVersionOrBuilder> kindVersionBuilder_;
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     * @return Whether the kindVersion field is set.
     */
    public boolean hasKindVersion() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     * @return The kindVersion.
     */
    public dev.daltavel.proto.rekor.v1.KindVersion getKindVersion() {
      if (kindVersionBuilder_ == null) {
        return kindVersion_ == null ? dev.daltavel.proto.rekor.v1.KindVersion.getDefaultInstance() : kindVersion_;
      } else {
        return kindVersionBuilder_.getMessage();
      }
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    public Builder setKindVersion(dev.daltavel.proto.rekor.v1.KindVersion value) {
      if (kindVersionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kindVersion_ = value;
      } else {
        kindVersionBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    public Builder setKindVersion(
        dev.daltavel.proto.rekor.v1.KindVersion.Builder builderForValue) {
      if (kindVersionBuilder_ == null) {
        kindVersion_ = builderForValue.build();
      } else {
        kindVersionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    public Builder mergeKindVersion(dev.daltavel.proto.rekor.v1.KindVersion value) {
      if (kindVersionBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0) &&
          kindVersion_ != null &&
          kindVersion_ != dev.daltavel.proto.rekor.v1.KindVersion.getDefaultInstance()) {
          // Merges into the existing non-default value through getKindVersionBuilder, which also
          // raises bit 0x4 and moves the value into a nested builder.
          getKindVersionBuilder().mergeFrom(value);
        } else {
          kindVersion_ = value;
        }
      } else {
        kindVersionBuilder_.mergeFrom(value);
      }
      // Skipped when the value lives in a nested builder; otherwise raises bit 0x4 for the value
      // just assigned.
      if (kindVersion_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    public Builder clearKindVersion() {
      bitField0_ = (bitField0_ & ~0x00000004);
      kindVersion_ = null;
      if (kindVersionBuilder_ != null) {
        kindVersionBuilder_.dispose();
        kindVersionBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    public dev.daltavel.proto.rekor.v1.KindVersion.Builder getKindVersionBuilder() {
      // The bit is raised before the builder is handed out, so asking for it alone is enough to
      // make kind_version present in the built message, as an empty message if nothing is set.
      bitField0_ |= 0x00000004;
      onChanged();
      return internalGetKindVersionFieldBuilder().getBuilder();
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    public dev.daltavel.proto.rekor.v1.KindVersionOrBuilder getKindVersionOrBuilder() {
      if (kindVersionBuilder_ != null) {
        return kindVersionBuilder_.getMessageOrBuilder();
      } else {
        return kindVersion_ == null ?
            dev.daltavel.proto.rekor.v1.KindVersion.getDefaultInstance() : kindVersion_;
      }
    }
    /**
     * <code>.dev.daltavel.rekor.v1.KindVersion kind_version = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.rekor.v1.KindVersion, dev.daltavel.proto.rekor.v1.KindVersion.Builder, dev.daltavel.proto.rekor.v1.KindVersionOrBuilder>
        internalGetKindVersionFieldBuilder() {
      // Seeded with the current kind_version or its default instance; kindVersion_ is then nulled
      // so the nested builder is the only holder.
      if (kindVersionBuilder_ == null) {
        kindVersionBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            dev.daltavel.proto.rekor.v1.KindVersion, dev.daltavel.proto.rekor.v1.KindVersion.Builder, dev.daltavel.proto.rekor.v1.KindVersionOrBuilder>(
                getKindVersion(),
                getParentForChildren(),
                isClean());
        kindVersion_ = null;
      }
      return kindVersionBuilder_;
    }

    /**
     * Builder copy of integrated_time. 0 is both the initial value and the value that means unset
     * in the built message.
     */
    private long integratedTime_ ;
    /**
     * <code>int64 integrated_time = 4;</code>
     * @return The integratedTime.
     */
    @java.lang.Override
    public long getIntegratedTime() {
      return integratedTime_;
    }
    /**
     * <code>int64 integrated_time = 4;</code>
     * @param value The integratedTime to set.
     * @return This builder for chaining.
     */
    public Builder setIntegratedTime(long value) {

      // Bit 0x8 makes buildPartial0 copy the value across; a copied 0 still leaves nothing on the
      // wire.
      integratedTime_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>int64 integrated_time = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearIntegratedTime() {
      // Clears bit 0x8 and restores 0, so buildPartial0 leaves the message's initializer default
      // in place.
      bitField0_ = (bitField0_ & ~0x00000008);
      integratedTime_ = 0L;
      onChanged();
      return this;
    }

    /**
     * A plain value until inclusionPromiseBuilder_ exists, then null. Presence is builder bit
     * 0x10, which maps to message bit 0x4.
     */
    private dev.daltavel.proto.rekor.v1.InclusionPromise inclusionPromise_;
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.rekor.v1.InclusionPromise, dev.daltavel.proto.rekor.v1.InclusionPromise.Builder, dev.daltavel.proto.rekor.v1.InclusionPromiseOrBuilder> inclusionPromiseBuilder_;
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     * @return Whether the inclusionPromise field is set.
     */
    public boolean hasInclusionPromise() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     * @return The inclusionPromise.
     */
    public dev.daltavel.proto.rekor.v1.InclusionPromise getInclusionPromise() {
      if (inclusionPromiseBuilder_ == null) {
        return inclusionPromise_ == null ? dev.daltavel.proto.rekor.v1.InclusionPromise.getDefaultInstance() : inclusionPromise_;
      } else {
        return inclusionPromiseBuilder_.getMessage();
      }
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    public Builder setInclusionPromise(dev.daltavel.proto.rekor.v1.InclusionPromise value) {
      if (inclusionPromiseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        inclusionPromise_ = value;
      } else {
        inclusionPromiseBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    public Builder setInclusionPromise(
        dev.daltavel.proto.rekor.v1.InclusionPromise.Builder builderForValue) {
      if (inclusionPromiseBuilder_ == null) {
        inclusionPromise_ = builderForValue.build();
      } else {
        inclusionPromiseBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    public Builder mergeInclusionPromise(dev.daltavel.proto.rekor.v1.InclusionPromise value) {
      if (inclusionPromiseBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0) &&
          inclusionPromise_ != null &&
          inclusionPromise_ != dev.daltavel.proto.rekor.v1.InclusionPromise.getDefaultInstance()) {
          // An existing non-default promise is merged field by field through the nested builder;
          // an unset or default one is replaced by value below.
          getInclusionPromiseBuilder().mergeFrom(value);
        } else {
          inclusionPromise_ = value;
        }
      } else {
        inclusionPromiseBuilder_.mergeFrom(value);
      }
      // Skipped when a nested builder holds the value; the getInclusionPromiseBuilder path has
      // already raised bit 0x10 itself.
      if (inclusionPromise_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    public Builder clearInclusionPromise() {
      bitField0_ = (bitField0_ & ~0x00000010);
      inclusionPromise_ = null;
      if (inclusionPromiseBuilder_ != null) {
        inclusionPromiseBuilder_.dispose();
        inclusionPromiseBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    public dev.daltavel.proto.rekor.v1.InclusionPromise.Builder getInclusionPromiseBuilder() {
      // Raises bit 0x10 before returning, so an untouched nested builder still yields a present,
      // empty inclusion_promise.
      bitField0_ |= 0x00000010;
      onChanged();
      return internalGetInclusionPromiseFieldBuilder().getBuilder();
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    public dev.daltavel.proto.rekor.v1.InclusionPromiseOrBuilder getInclusionPromiseOrBuilder() {
      if (inclusionPromiseBuilder_ != null) {
        return inclusionPromiseBuilder_.getMessageOrBuilder();
      } else {
        return inclusionPromise_ == null ?
            dev.daltavel.proto.rekor.v1.InclusionPromise.getDefaultInstance() : inclusionPromise_;
      }
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionPromise inclusion_promise = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.rekor.v1.InclusionPromise, dev.daltavel.proto.rekor.v1.InclusionPromise.Builder, dev.daltavel.proto.rekor.v1.InclusionPromiseOrBuilder>
        internalGetInclusionPromiseFieldBuilder() {
      // Created lazily from the current promise or its default instance, then inclusionPromise_ is
      // nulled so the nested builder is the only holder.
      if (inclusionPromiseBuilder_ == null) {
        inclusionPromiseBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            dev.daltavel.proto.rekor.v1.InclusionPromise, dev.daltavel.proto.rekor.v1.InclusionPromise.Builder, dev.daltavel.proto.rekor.v1.InclusionPromiseOrBuilder>(
                getInclusionPromise(),
                getParentForChildren(),
                isClean());
        inclusionPromise_ = null;
      }
      return inclusionPromiseBuilder_;
    }

    /**
     * A plain value until inclusionProofBuilder_ exists, then null. Presence is builder bit 0x20,
     * which maps to message bit 0x8.
     */
    private dev.daltavel.proto.rekor.v1.InclusionProof inclusionProof_;
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.rekor.v1.InclusionProof, dev.daltavel.proto.rekor.v1.InclusionProof.Builder, dev.daltavel.proto.rekor.v1.InclusionProofOrBuilder> inclusionProofBuilder_;
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     * @return Whether the inclusionProof field is set.
     */
    public boolean hasInclusionProof() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     * @return The inclusionProof.
     */
    public dev.daltavel.proto.rekor.v1.InclusionProof getInclusionProof() {
      if (inclusionProofBuilder_ == null) {
        return inclusionProof_ == null ? dev.daltavel.proto.rekor.v1.InclusionProof.getDefaultInstance() : inclusionProof_;
      } else {
        return inclusionProofBuilder_.getMessage();
      }
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    public Builder setInclusionProof(dev.daltavel.proto.rekor.v1.InclusionProof value) {
      if (inclusionProofBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        inclusionProof_ = value;
      } else {
        inclusionProofBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    public Builder setInclusionProof(
        dev.daltavel.proto.rekor.v1.InclusionProof.Builder builderForValue) {
      if (inclusionProofBuilder_ == null) {
        inclusionProof_ = builderForValue.build();
      } else {
        inclusionProofBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    public Builder mergeInclusionProof(dev.daltavel.proto.rekor.v1.InclusionProof value) {
      if (inclusionProofBuilder_ == null) {
        // Merges only into a value that is set and not the shared default instance; any other case
        // replaces the field outright.
        if (((bitField0_ & 0x00000020) != 0) &&
          inclusionProof_ != null &&
          inclusionProof_ != dev.daltavel.proto.rekor.v1.InclusionProof.getDefaultInstance()) {
          getInclusionProofBuilder().mergeFrom(value);
        } else {
          inclusionProof_ = value;
        }
      } else {
        inclusionProofBuilder_.mergeFrom(value);
      }
      if (inclusionProof_ != null) {
        bitField0_ |= 0x00000020;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    public Builder clearInclusionProof() {
      bitField0_ = (bitField0_ & ~0x00000020);
      inclusionProof_ = null;
      if (inclusionProofBuilder_ != null) {
        inclusionProofBuilder_.dispose();
        inclusionProofBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    public dev.daltavel.proto.rekor.v1.InclusionProof.Builder getInclusionProofBuilder() {
      // Raising bit 0x20 here means the built message carries inclusion_proof as soon as this
      // builder has been requested, even if no field in it is set.
      bitField0_ |= 0x00000020;
      onChanged();
      return internalGetInclusionProofFieldBuilder().getBuilder();
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    public dev.daltavel.proto.rekor.v1.InclusionProofOrBuilder getInclusionProofOrBuilder() {
      // Returns the nested builder's live view when one exists, otherwise the stored proof or the
      // default instance.
      if (inclusionProofBuilder_ != null) {
        return inclusionProofBuilder_.getMessageOrBuilder();
      } else {
        return inclusionProof_ == null ?
            dev.daltavel.proto.rekor.v1.InclusionProof.getDefaultInstance() : inclusionProof_;
      }
    }
    /**
     * <code>.dev.daltavel.rekor.v1.InclusionProof inclusion_proof = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        dev.daltavel.proto.rekor.v1.InclusionProof, dev.daltavel.proto.rekor.v1.InclusionProof.Builder, dev.daltavel.proto.rekor.v1.InclusionProofOrBuilder>
        internalGetInclusionProofFieldBuilder() {
      // Same lazy creation as for the other message fields; after this, inclusionProof_ stays null
      // until clear or clearInclusionProof drops the nested builder.
      if (inclusionProofBuilder_ == null) {
        inclusionProofBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            dev.daltavel.proto.rekor.v1.InclusionProof, dev.daltavel.proto.rekor.v1.InclusionProof.Builder, dev.daltavel.proto.rekor.v1.InclusionProofOrBuilder>(
                getInclusionProof(),
                getParentForChildren(),
                isClean());
        inclusionProof_ = null;
      }
      return inclusionProofBuilder_;
    }

    /**
     * Starts as EMPTY. Presence is builder bit 0x40, which has no counterpart in the message's
     * mask.
     */
    private com.google.protobuf.ByteString canonicalizedBody_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes canonicalized_body = 7;</code>
     * @return The canonicalizedBody.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getCanonicalizedBody() {
      return canonicalizedBody_;
    }
    /**
     * <code>bytes canonicalized_body = 7;</code>
     * @param value The canonicalizedBody to set.
     * @return This builder for chaining.
     */
    public Builder setCanonicalizedBody(com.google.protobuf.ByteString value) {
      // null is refused. To store no body, pass ByteString.EMPTY or call clearCanonicalizedBody;
      // either one leaves nothing on the wire.
      if (value == null) { throw new NullPointerException(); }
      canonicalizedBody_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>bytes canonicalized_body = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearCanonicalizedBody() {
      bitField0_ = (bitField0_ & ~0x00000040);
      // Restores the default instance's body, which the no-argument constructor sets to EMPTY.
      canonicalizedBody_ = getDefaultInstance().getCanonicalizedBody();
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dev.daltavel.rekor.v1.TransparencyLogEntry)
  }

  // @@protoc_insertion_point(class_scope:dev.daltavel.rekor.v1.TransparencyLogEntry)
  private static final dev.daltavel.proto.rekor.v1.TransparencyLogEntry DEFAULT_INSTANCE;
  static {
    // Created after the version check and before PARSER. newBuilder, toBuilder and mergeFrom
    // compare against this single object by identity.
    DEFAULT_INSTANCE = new dev.daltavel.proto.rekor.v1.TransparencyLogEntry();
  }

  public static dev.daltavel.proto.rekor.v1.TransparencyLogEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TransparencyLogEntry>
      PARSER = new com.google.protobuf.AbstractParser<TransparencyLogEntry>() {
    @java.lang.Override
    public TransparencyLogEntry parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse fills its own fresh builder and ends with buildPartial, so no initialization
      // check happens at this point.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Every failure path attaches whatever was read so far as the unfinished message, so
        // callers can inspect the partial data from the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Turns an initialization failure into the parse exception type this method declares.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the same exception type, with the partial message
        // attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TransparencyLogEntry> parser() {
    // PARSER keeps no state of its own and each parse uses a new builder, so this one instance
    // serves every caller.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TransparencyLogEntry> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public dev.daltavel.proto.rekor.v1.TransparencyLogEntry getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
