/*
 * Holds an immutable list of CertificateIdentity messages as protobuf field 1, with a nested
 * Builder to assemble it and a static PARSER to decode it from wire bytes. Every parseFrom
 * overload goes through PARSER, which feeds the input to Builder.mergeFrom(CodedInputStream) and
 * then calls buildPartial to hand the collected list to a new message. Inside the Builder the list
 * lives in exactly one place at a time: either the plain identities_ list, whose bit 0 in
 * bitField0_ marks it as a private mutable copy, or a RepeatedFieldBuilder once nested builders
 * are requested. Built messages never change, so their serialized size and hash code are cached
 * after the first computation.
 */
package dev.daltavel.proto.verification.v1;

/**
 * <pre>
 * A collection of CertificateIdentity
 * </pre>
 *
 * Protobuf type {@code dev.daltavel.verification.v1.CertificateIdentities}
 */
public final class CertificateIdentities extends com.google.protobuf.GeneratedMessage implements CertificateIdentitiesOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs when the class loads and fails loading if the protobuf runtime on the classpath does
    // not accept the version numbers passed here.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      30,
      2,
      "",
      CertificateIdentities.class.getName());
  }

  /**
   * Leaves identities_ unset; Builder.buildPartialRepeatedFields assigns it right after this
   * constructor returns.
   */
  private CertificateIdentities(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE; the empty list makes the default message report zero
   * identities rather than holding null.
   */
  private CertificateIdentities() {
    identities_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return dev.daltavel.proto.verification.v1.VerificationProto.internal_static_dev_daltavel_verification_v1_CertificateIdentities_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return dev.daltavel.proto.verification.v1.VerificationProto.internal_static_dev_daltavel_verification_v1_CertificateIdentities_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            dev.daltavel.proto.verification.v1.CertificateIdentities.class, dev.daltavel.proto.verification.v1.CertificateIdentities.Builder.class);
  }

  /**
   * Also used by hashCode. On the wire each element carries tag 10, which is (1 << 3) | 2: field 1
   * with the length-delimited wire type.
   */
  public static final int IDENTITIES_FIELD_NUMBER = 1;
  /**
   * Assigned once by the Builder and never modified afterwards. It may be an unmodifiable wrapper,
   * the list built by a RepeatedFieldBuilder, or a list shared with the Builder or another
   * message.
   */
  @SuppressWarnings("serial")
  private java.util.List<dev.daltavel.proto.verification.v1.CertificateIdentity> identities_;
  /**
   * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
   */
  @java.lang.Override
  public java.util.List<dev.daltavel.proto.verification.v1.CertificateIdentity> getIdentitiesList() {
    // Returns the stored list itself without copying, so callers see the same object on every
    // call.
    return identities_;
  }
  /**
   * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder> 
      getIdentitiesOrBuilderList() {
    return identities_;
  }
  /**
   * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
   */
  @java.lang.Override
  public int getIdentitiesCount() {
    return identities_.size();
  }
  /**
   * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
   */
  @java.lang.Override
  public dev.daltavel.proto.verification.v1.CertificateIdentity getIdentities(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException under the List
    // contract.
    return identities_.get(index);
  }
  /**
   * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
   */
  @java.lang.Override
  public dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder getIdentitiesOrBuilder(
      int index) {
    return identities_.get(index);
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true. This message has no checks that can
   * fail, so the first call stores 1.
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
    // Writes each element as a separate field-1 record in list order, then appends any unknown
    // fields kept from parsing so they survive a round trip.
    for (int i = 0; i < identities_.size(); i++) {
      output.writeMessage(1, identities_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A cached value of -1 means the size has not been computed yet. Caching is valid because the
    // message cannot change after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < identities_.size(); i++) {
      // Each element costs its tag, its length prefix and its body. For example, a 20-byte
      // identity adds 1 tag byte, 1 length byte and 20 bytes, which is 22.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, identities_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Any other kind of object goes to the inherited comparison instead of being rejected
    // outright.
    if (!(obj instanceof dev.daltavel.proto.verification.v1.CertificateIdentities)) {
      return super.equals(obj);
    }
    dev.daltavel.proto.verification.v1.CertificateIdentities other = (dev.daltavel.proto.verification.v1.CertificateIdentities) obj;

    // List equality compares elements pairwise, so the same identities in a different order are
    // not equal.
    if (!getIdentitiesList()
        .equals(other.getIdentitiesList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means not yet computed. A hash that really comes out as 0 is recomputed on each call,
    // which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing, so the default instance's hash depends only on the descriptor
    // and its unknown fields.
    if (getIdentitiesCount() > 0) {
      hash = (37 * hash) + IDENTITIES_FIELD_NUMBER;
      hash = (53 * hash) + getIdentitiesList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based overload delegates to PARSER and throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream-based overloads let I/O failures surface as IOException instead of wrapping them as
   * protocol errors.
   */
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static dev.daltavel.proto.verification.v1.CertificateIdentities parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the branch that creates a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(dev.daltavel.proto.verification.v1.CertificateIdentities prototype) {
    // Merging into an empty builder adopts the prototype's list by reference; a copy is made only
    // when the builder is later modified.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Merging the default would add nothing, so a plain new Builder is returned.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.AbstractMessage.BuilderParent parent) {
    // The parent is kept so that edits made through this builder can be reported to the enclosing
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A collection of CertificateIdentity
   * </pre>
   *
   * Protobuf type {@code dev.daltavel.verification.v1.CertificateIdentities}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:dev.daltavel.verification.v1.CertificateIdentities)
      dev.daltavel.proto.verification.v1.CertificateIdentitiesOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return dev.daltavel.proto.verification.v1.VerificationProto.internal_static_dev_daltavel_verification_v1_CertificateIdentities_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return dev.daltavel.proto.verification.v1.VerificationProto.internal_static_dev_daltavel_verification_v1_CertificateIdentities_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              dev.daltavel.proto.verification.v1.CertificateIdentities.class, dev.daltavel.proto.verification.v1.CertificateIdentities.Builder.class);
    }

    // Construct using dev.daltavel.proto.verification.v1.CertificateIdentities.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      // Clearing bit 0 marks the list as no longer privately owned, so the next edit must copy it
      // again.
      bitField0_ = 0;
      if (identitiesBuilder_ == null) {
        identities_ = java.util.Collections.emptyList();
      } else {
        // While a field builder exists it owns the elements, so identities_ stays null and the
        // field builder is emptied instead.
        identities_ = null;
        identitiesBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return dev.daltavel.proto.verification.v1.VerificationProto.internal_static_dev_daltavel_verification_v1_CertificateIdentities_descriptor;
    }

    @java.lang.Override
    public dev.daltavel.proto.verification.v1.CertificateIdentities getDefaultInstanceForType() {
      return dev.daltavel.proto.verification.v1.CertificateIdentities.getDefaultInstance();
    }

    @java.lang.Override
    public dev.daltavel.proto.verification.v1.CertificateIdentities build() {
      // isInitialized on this message always returns true, so build behaves the same as
      // buildPartial.
      dev.daltavel.proto.verification.v1.CertificateIdentities result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public dev.daltavel.proto.verification.v1.CertificateIdentities buildPartial() {
      // The constructor does not fill the list; the next call moves the builder's elements into
      // the result.
      dev.daltavel.proto.verification.v1.CertificateIdentities result = new dev.daltavel.proto.verification.v1.CertificateIdentities(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      // Tells the base builder that a message was produced, which affects how later changes are
      // reported to a parent.
      onBuilt();
      return result;
    }

    /**
     * When bit 0 is set the list is this builder's own ArrayList. It is wrapped as unmodifiable
     * and shared with the result, and bit 0 is cleared so any later edit copies the list first.
     * That keeps the built message from seeing those edits.
     */
    private void buildPartialRepeatedFields(dev.daltavel.proto.verification.v1.CertificateIdentities result) {
      if (identitiesBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          identities_ = java.util.Collections.unmodifiableList(identities_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.identities_ = identities_;
      } else {
        // In field-builder mode each nested builder is built into a message to form the result's
        // list.
        result.identities_ = identitiesBuilder_.build();
      }
    }

    private void buildPartial0(dev.daltavel.proto.verification.v1.CertificateIdentities result) {
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this type take the typed merge below; any other message goes through the
      // generic descriptor-based merge.
      if (other instanceof dev.daltavel.proto.verification.v1.CertificateIdentities) {
        return mergeFrom((dev.daltavel.proto.verification.v1.CertificateIdentities)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(dev.daltavel.proto.verification.v1.CertificateIdentities other) {
      // The default instance has no elements and no unknown fields, so merging it would change
      // nothing.
      if (other == dev.daltavel.proto.verification.v1.CertificateIdentities.getDefaultInstance()) return this;
      if (identitiesBuilder_ == null) {
        if (!other.identities_.isEmpty()) {
          // An empty builder list simply adopts the other message's list. Clearing bit 0 marks it
          // as shared. Example: with an empty builder and 3 incoming identities, the builder holds
          // that same list, and a later addIdentities copies it into a new ArrayList of 3 and then
          // adds the fourth.
          if (identities_.isEmpty()) {
            identities_ = other.identities_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // A non-empty builder list is made private first, then the incoming elements are
            // appended after the existing ones.
            ensureIdentitiesIsMutable();
            identities_.addAll(other.identities_);
          }
          onChanged();
        }
      } else {
        if (!other.identities_.isEmpty()) {
          // An empty field builder is discarded so the other message's list can be adopted without
          // copying. A new field builder is created only when the library flag
          // alwaysUseFieldBuilders asks for one.
          if (identitiesBuilder_.isEmpty()) {
            identitiesBuilder_.dispose();
            identitiesBuilder_ = null;
            identities_ = other.identities_;
            bitField0_ = (bitField0_ & ~0x00000001);
            identitiesBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetIdentitiesFieldBuilder() : null;
          } else {
            // Otherwise the incoming messages are appended after the existing nested entries.
            identitiesBuilder_.addAllMessages(other.identities_);
          }
        }
      }
      // Unknown fields from the other message are merged as well, so they are not lost.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with the length-delimited wire type. Every occurrence is appended,
            // so parsing two encoded messages one after the other joins their lists.
            case 10: {
              dev.daltavel.proto.verification.v1.CertificateIdentity m =
                  input.readMessage(
                      dev.daltavel.proto.verification.v1.CertificateIdentity.parser(),
                      extensionRegistry);
              if (identitiesBuilder_ == null) {
                ensureIdentitiesIsMutable();
                identities_.add(m);
              } else {
                identitiesBuilder_.addMessage(m);
              }
              break;
            } // case 10
            default: {
              // Any other tag is kept as an unknown field. A false result means an end-group tag
              // was reached, which also stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protocol exception wraps an I/O failure, that underlying IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is notified about elements that were
        // added before the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0 (0x1) is set only while identities_ is a private ArrayList that this builder may
     * modify in place. It is clear while the list is the shared empty list or one shared with a
     * message.
     */
    private int bitField0_;

    /**
     * Starts as the immutable empty list; ensureIdentitiesIsMutable replaces it on the first edit.
     */
    private java.util.List<dev.daltavel.proto.verification.v1.CertificateIdentity> identities_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first edit after sharing copies the current elements into a new ArrayList
     * and sets bit 0, so later edits skip the copy.
     */
    private void ensureIdentitiesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        identities_ = new java.util.ArrayList<dev.daltavel.proto.verification.v1.CertificateIdentity>(identities_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested builder is requested. After that it holds all the elements and
     * identities_ is null, which is why every accessor below checks it first.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        dev.daltavel.proto.verification.v1.CertificateIdentity, dev.daltavel.proto.verification.v1.CertificateIdentity.Builder, dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder> identitiesBuilder_;

    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public java.util.List<dev.daltavel.proto.verification.v1.CertificateIdentity> getIdentitiesList() {
      if (identitiesBuilder_ == null) {
        // The read-only wrapper stops callers from changing the builder through the returned list.
        return java.util.Collections.unmodifiableList(identities_);
      } else {
        return identitiesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public int getIdentitiesCount() {
      if (identitiesBuilder_ == null) {
        return identities_.size();
      } else {
        return identitiesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public dev.daltavel.proto.verification.v1.CertificateIdentity getIdentities(int index) {
      if (identitiesBuilder_ == null) {
        return identities_.get(index);
      } else {
        return identitiesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder setIdentities(
        int index, dev.daltavel.proto.verification.v1.CertificateIdentity value) {
      if (identitiesBuilder_ == null) {
        // In plain-list mode a null element is rejected here, before the list is copied or
        // changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIdentitiesIsMutable();
        identities_.set(index, value);
        onChanged();
      } else {
        identitiesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder setIdentities(
        int index, dev.daltavel.proto.verification.v1.CertificateIdentity.Builder builderForValue) {
      if (identitiesBuilder_ == null) {
        ensureIdentitiesIsMutable();
        // builderForValue is built right away, so later changes to that builder are not reflected
        // in this list.
        identities_.set(index, builderForValue.build());
        onChanged();
      } else {
        identitiesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder addIdentities(dev.daltavel.proto.verification.v1.CertificateIdentity value) {
      if (identitiesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIdentitiesIsMutable();
        identities_.add(value);
        onChanged();
      } else {
        identitiesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder addIdentities(
        int index, dev.daltavel.proto.verification.v1.CertificateIdentity value) {
      if (identitiesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIdentitiesIsMutable();
        // The index may be anything from 0 up to the current size; elements at and after it shift
        // up by one.
        identities_.add(index, value);
        onChanged();
      } else {
        identitiesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder addIdentities(
        dev.daltavel.proto.verification.v1.CertificateIdentity.Builder builderForValue) {
      if (identitiesBuilder_ == null) {
        ensureIdentitiesIsMutable();
        identities_.add(builderForValue.build());
        onChanged();
      } else {
        identitiesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder addIdentities(
        int index, dev.daltavel.proto.verification.v1.CertificateIdentity.Builder builderForValue) {
      if (identitiesBuilder_ == null) {
        ensureIdentitiesIsMutable();
        identities_.add(index, builderForValue.build());
        onChanged();
      } else {
        identitiesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder addAllIdentities(
        java.lang.Iterable<? extends dev.daltavel.proto.verification.v1.CertificateIdentity> values) {
      if (identitiesBuilder_ == null) {
        ensureIdentitiesIsMutable();
        // The values are appended in iteration order after the current elements.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, identities_);
        onChanged();
      } else {
        identitiesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder clearIdentities() {
      if (identitiesBuilder_ == null) {
        // Drops the private copy and goes back to the shared empty list, so bit 0 is cleared along
        // with it.
        identities_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        identitiesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public Builder removeIdentities(int index) {
      if (identitiesBuilder_ == null) {
        ensureIdentitiesIsMutable();
        // Later elements shift down by one, and an index outside the list throws.
        identities_.remove(index);
        onChanged();
      } else {
        identitiesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public dev.daltavel.proto.verification.v1.CertificateIdentity.Builder getIdentitiesBuilder(
        int index) {
      // Calling this switches the builder into field-builder mode for the rest of its life.
      return internalGetIdentitiesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder getIdentitiesOrBuilder(
        int index) {
      if (identitiesBuilder_ == null) {
        // In plain-list mode the stored message itself serves as its own read-only view.
        return identities_.get(index);  } else {
        return identitiesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public java.util.List<? extends dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder> 
         getIdentitiesOrBuilderList() {
      if (identitiesBuilder_ != null) {
        return identitiesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(identities_);
      }
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public dev.daltavel.proto.verification.v1.CertificateIdentity.Builder addIdentitiesBuilder() {
      // Appends a builder for an empty CertificateIdentity and returns it. Edits made to it later
      // appear when this builder is built.
      return internalGetIdentitiesFieldBuilder().addBuilder(
          dev.daltavel.proto.verification.v1.CertificateIdentity.getDefaultInstance());
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public dev.daltavel.proto.verification.v1.CertificateIdentity.Builder addIdentitiesBuilder(
        int index) {
      return internalGetIdentitiesFieldBuilder().addBuilder(
          index, dev.daltavel.proto.verification.v1.CertificateIdentity.getDefaultInstance());
    }
    /**
     * <code>repeated .dev.daltavel.verification.v1.CertificateIdentity identities = 1;</code>
     */
    public java.util.List<dev.daltavel.proto.verification.v1.CertificateIdentity.Builder> 
         getIdentitiesBuilderList() {
      // Like the other nested-builder accessors, this forces field-builder mode.
      return internalGetIdentitiesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        dev.daltavel.proto.verification.v1.CertificateIdentity, dev.daltavel.proto.verification.v1.CertificateIdentity.Builder, dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder> 
        internalGetIdentitiesFieldBuilder() {
      // Hands the current list to the new field builder together with whether it is privately
      // owned (bit 0), the parent, and the clean state. identities_ is then nulled so the elements
      // are held in only one place.
      if (identitiesBuilder_ == null) {
        identitiesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            dev.daltavel.proto.verification.v1.CertificateIdentity, dev.daltavel.proto.verification.v1.CertificateIdentity.Builder, dev.daltavel.proto.verification.v1.CertificateIdentityOrBuilder>(
                identities_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        identities_ = null;
      }
      return identitiesBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:dev.daltavel.verification.v1.CertificateIdentities)
  }

  // @@protoc_insertion_point(class_scope:dev.daltavel.verification.v1.CertificateIdentities)
  private static final dev.daltavel.proto.verification.v1.CertificateIdentities DEFAULT_INSTANCE;
  static {
    // Created once in static initialization; newBuilder and getDefaultInstance depend on it.
    DEFAULT_INSTANCE = new dev.daltavel.proto.verification.v1.CertificateIdentities();
  }

  public static dev.daltavel.proto.verification.v1.CertificateIdentities getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<CertificateIdentities>
      PARSER = new com.google.protobuf.AbstractParser<CertificateIdentities>() {
    @java.lang.Override
    public CertificateIdentities parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse starts from an empty builder. If decoding fails, the elements read so far are
      // attached to the exception as the unfinished message.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns through buildPartial, so no initialization check is applied to parsed input.
      return builder.buildPartial();
    }
  };

  /**
   * The same shared PARSER instance is returned by both parser accessors.
   */
  public static com.google.protobuf.Parser<CertificateIdentities> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<CertificateIdentities> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public dev.daltavel.proto.verification.v1.CertificateIdentities getDefaultInstanceForType() {
    // Returns the same shared empty message that getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
