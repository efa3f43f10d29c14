/*
 * Defines an immutable protobuf message holding a media type string, optional verification
 * material, and a oneof content that is either a message signature or a DSSE envelope, along with
 * its mutable Builder and a Parser. Parsing goes through the Parser, which fills a fresh Builder
 * from the wire stream and then takes a partial build. Building copies the Builder's presence
 * bits, plain fields and oneof state into a new message. Both classes keep the oneof as a case
 * number plus one Object slot. The Builder may move a nested field's value into a
 * SingleFieldBuilder on demand, after which that builder holds the value.
 */
package dev.daltavel.proto.bundle.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import io.intoto.EnvelopeOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 *
 *
 * <pre>
 * A bundle that contains a signature and any required verification material
 * for verifying it.
 * </pre>
 *
 * Protobuf type {@code dev.daltavel.bundle.v1.Bundle}
 */
@SuppressWarnings("serial")
public final class Bundle extends GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:dev.daltavel.bundle.v1.Bundle)
    BundleOrBuilder {

  static {
    // Runs once when the class loads and asks the protobuf runtime to check that it is compatible
    // with code built for major 4, minor 30, patch 2, so a mismatch surfaces at class load.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 30,
        /* patch= */ 2,
        /* suffix= */ "",
        Bundle.class.getName());
  }

  // Use Bundle.newBuilder() to construct.
  private Bundle(GeneratedMessage.Builder<?> builder) {
    // Field values are not copied here; buildPartial0 and buildPartialOneofs fill them in after
    // construction.
    super(builder);
  }

  /**
   * Only called to create DEFAULT_INSTANCE. Media type starts as the empty string, verification
   * material as null and the oneof as case 0, which the getters report as unset defaults.
   */
  private Bundle() {
    mediaType_ = "";
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BundleProto.internal_static_dev_daltavel_bundle_v1_Bundle_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the descriptor's reflective accessors to the Bundle
    // and Builder classes before the table is handed out.
    return BundleProto.internal_static_dev_daltavel_bundle_v1_Bundle_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Bundle.class, Bundle.Builder.class);
  }

  /**
   * Presence bits of the built message, where 0x1 means verification material was set. The Builder
   * numbers its bits differently (0x1 for media type, 0x2 for verification material), and
   * buildPartial0 translates between the two.
   */
  private int bitField0_;
  /**
   * Protobuf oneof {@code dev.daltavel.bundle.v1.Bundle.content}
   */
  public enum ContentCase
      implements Internal.EnumLite,
          AbstractMessageLite.InternalOneOfEnum {
    /**
     * Each enum number equals the field number of its oneof member, so contentCase_ can be
     * compared directly with 3 and 4 and passed to forNumber; 0 means no member is set.
     */
    MESSAGE_SIGNATURE(3),
    DSSE_ENVELOPE(4),
    CONTENT_NOT_SET(0);

    private final int value;

    private ContentCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ContentCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number back to its constant. Any number other than 0, 3 or 4 yields null,
     * so getContentCase relies on contentCase_ only ever holding one of those values.
     */
    public static ContentCase forNumber(int value) {
      switch (value) {
        case 3: return MESSAGE_SIGNATURE;
        case 4: return DSSE_ENVELOPE;
        case 0: return CONTENT_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  /**
   * contentCase_ names what content_ holds: 3 for a MessageSignature, 4 for an Envelope, 0 for
   * nothing, in which case content_ is unused. The getters cast content_ according to this number,
   * so the two must be set together.
   */
  private int contentCase_ = 0;
  @SuppressWarnings("serial")
  private Object content_;
  public ContentCase
  getContentCase() {
    return ContentCase.forNumber(
        contentCase_);
  }

  public static final int MEDIA_TYPE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString carrying the same UTF-8 text. Each getter converts on
   * demand and caches the converted form here, so repeated calls in one representation avoid
   * converting again.
   */
  @SuppressWarnings("serial")
  private volatile Object mediaType_ = "";
  /**
   * <code>string media_type = 1;</code>
   * @return The mediaType.
   */
  @Override
  public String getMediaType() {
    Object ref = mediaType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      mediaType_ = s;
      return s;
    }
  }
  /**
   * <code>string media_type = 1;</code>
   * @return The bytes for mediaType.
   */
  @Override
  public ByteString getMediaTypeBytes() {
    Object ref = mediaType_;
    if (ref instanceof String) {
      // The String is encoded once and the ByteString replaces it, so writeTo and later byte reads
      // reuse those bytes; the next getMediaType call switches the cache back to a String.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      mediaType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VERIFICATION_MATERIAL_FIELD_NUMBER = 2;
  private VerificationMaterial verificationMaterial_;
  /**
   *
   *
   * <pre>
   * Verification material used to verify signatures.
   * </pre>
   *
   * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
   * @return Whether the verificationMaterial field is set.
   */
  @Override
  public boolean hasVerificationMaterial() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   *
   *
   * <pre>
   * Verification material used to verify signatures.
   * </pre>
   *
   * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
   * @return The verificationMaterial.
   */
  @Override
  public VerificationMaterial getVerificationMaterial() {
    // A message built without verification material keeps null here. The default instance stands
    // in so callers never receive null, and hasVerificationMaterial tells unset apart from
    // set-but-empty.
    return verificationMaterial_ == null ? VerificationMaterial.getDefaultInstance() : verificationMaterial_;
  }
  /**
   *
   *
   * <pre>
   * Verification material used to verify signatures.
   * </pre>
   *
   * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
   */
  @Override
  public VerificationMaterialOrBuilder getVerificationMaterialOrBuilder() {
    return verificationMaterial_ == null ? VerificationMaterial.getDefaultInstance() : verificationMaterial_;
  }

  public static final int MESSAGE_SIGNATURE_FIELD_NUMBER = 3;
  /**
   * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
   * @return Whether the messageSignature field is set.
   */
  @Override
  public boolean hasMessageSignature() {
    return contentCase_ == 3;
  }
  /**
   * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
   * @return The messageSignature.
   */
  @Override
  public dev.daltavel.proto.common.v1.MessageSignature getMessageSignature() {
    // content_ is cast only when the case says it holds a signature; otherwise the slot holds an
    // Envelope or nothing, and the default signature is returned instead.
    if (contentCase_ == 3) {
       return (dev.daltavel.proto.common.v1.MessageSignature) content_;
    }
    return dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance();
  }
  /**
   * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
   */
  @Override
  public dev.daltavel.proto.common.v1.MessageSignatureOrBuilder getMessageSignatureOrBuilder() {
    if (contentCase_ == 3) {
       return (dev.daltavel.proto.common.v1.MessageSignature) content_;
    }
    return dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance();
  }

  public static final int DSSE_ENVELOPE_FIELD_NUMBER = 4;
  /**
   * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
   * @return Whether the dsseEnvelope field is set.
   */
  @Override
  public boolean hasDsseEnvelope() {
    return contentCase_ == 4;
  }
  /**
   * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
   * @return The dsseEnvelope.
   */
  @Override
  public EnvelopeOuterClass.Envelope getDsseEnvelope() {
    if (contentCase_ == 4) {
       return (EnvelopeOuterClass.Envelope) content_;
    }
    return EnvelopeOuterClass.Envelope.getDefaultInstance();
  }
  /**
   * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
   */
  @Override
  public EnvelopeOuterClass.EnvelopeOrBuilder getDsseEnvelopeOrBuilder() {
    if (contentCase_ == 4) {
       return (EnvelopeOuterClass.Envelope) content_;
    }
    return EnvelopeOuterClass.Envelope.getDefaultInstance();
  }

  /**
   * Memo for isInitialized, where -1 means unknown and 1 means initialized. No field of this
   * message needs checking, so the first call records 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty media type is not written, and a reader sees the same empty default. Fields go out
    // in number order 1, 2, then whichever oneof member is set, then any unknown fields kept from
    // parsing.
    if (!GeneratedMessage.isStringEmpty(mediaType_)) {
      GeneratedMessage.writeString(output, 1, mediaType_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getVerificationMaterial());
    }
    if (contentCase_ == 3) {
      output.writeMessage(3, (dev.daltavel.proto.common.v1.MessageSignature) content_);
    }
    if (contentCase_ == 4) {
      output.writeMessage(4, (EnvelopeOuterClass.Envelope) content_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The sum must mirror writeTo field for field,
    // because a length prefix written for this message by an enclosing message has to match the
    // bytes actually written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessage.isStringEmpty(mediaType_)) {
      size += GeneratedMessage.computeStringSize(1, mediaType_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getVerificationMaterial());
    }
    if (contentCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (dev.daltavel.proto.common.v1.MessageSignature) content_);
    }
    if (contentCase_ == 4) {
      size += CodedOutputStream.computeMessageSize(4, (EnvelopeOuterClass.Envelope) content_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object that is not a Bundle is handed to the superclass comparison rather than rejected
    // here.
    if (!(obj instanceof Bundle)) {
      return super.equals(obj);
    }
    Bundle other = (Bundle) obj;

    if (!getMediaType()
        .equals(other.getMediaType())) return false;
    if (hasVerificationMaterial() != other.hasVerificationMaterial()) return false;
    if (hasVerificationMaterial()) {
      if (!getVerificationMaterial()
          .equals(other.getVerificationMaterial())) return false;
    }
    // Comparing cases first means the switch below only has to look at one member, since both
    // sides are known to hold the same one.
    if (!getContentCase().equals(other.getContentCase())) return false;
    switch (contentCase_) {
      case 3:
        if (!getMessageSignature()
            .equals(other.getMessageSignature())) return false;
        break;
      case 4:
        if (!getDsseEnvelope()
            .equals(other.getDsseEnvelope())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed; a hash that really is 0 is simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The seed is 41, then 19 times that plus the descriptor hash. Each present field adds its
    // field number (after multiplying by 37) and then its value's hash (after multiplying by 53),
    // so the same value in a different field gives a different result. Unset fields and an unset
    // oneof add nothing.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MEDIA_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMediaType().hashCode();
    if (hasVerificationMaterial()) {
      hash = (37 * hash) + VERIFICATION_MATERIAL_FIELD_NUMBER;
      hash = (53 * hash) + getVerificationMaterial().hashCode();
    }
    switch (contentCase_) {
      case 3:
        hash = (37 * hash) + MESSAGE_SIGNATURE_FIELD_NUMBER;
        hash = (53 * hash) + getMessageSignature().hashCode();
        break;
      case 4:
        hash = (37 * hash) + DSSE_ENVELOPE_FIELD_NUMBER;
        hash = (53 * hash) + getDsseEnvelope().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array overloads all delegate to PARSER, which reports
   * malformed input as InvalidProtocolBufferException.
   */
  public static Bundle parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Bundle parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Bundle parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Bundle parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Bundle parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Bundle parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads go through parseWithIOException, which lets failures reading the stream
   * reach the caller as IOException.
   */
  public static Bundle parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }

  public static Bundle parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes as one Bundle, so several
   * messages can be read one after another from the same stream.
   */
  public static Bundle parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static Bundle parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Bundle parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }

  public static Bundle parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns an empty Builder without a merge
    // step.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Bundle prototype) {
    // Merges the prototype into an empty Builder: its set fields and oneof member are copied,
    // while its empty media type and unset fields leave the defaults in place.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // A non-default message is copied into the new Builder through mergeFrom(Bundle), so changes
    // to the Builder never reach this message.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * A bundle that contains a signature and any required verification material
   * for verifying it.
   * </pre>
   *
   * Protobuf type {@code dev.daltavel.bundle.v1.Bundle}
   */
  public static final class Builder extends
      // @@protoc_insertion_point(builder_implements:dev.daltavel.bundle.v1.Bundle)
      GeneratedMessage.Builder<Builder> implements
      BundleOrBuilder {

    public static final Descriptors.Descriptor
        getDescriptor() {
      return BundleProto.internal_static_dev_daltavel_bundle_v1_Bundle_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BundleProto.internal_static_dev_daltavel_bundle_v1_Bundle_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Bundle.class, Builder.class);
    }

    // Construct using dev.daltavel.proto.bundle.v1.Bundle.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the superclass flag alwaysUseFieldBuilders is set, the verification material builder
      // is created up front; otherwise the plain field is used until a nested builder is asked
      // for.
      if (Bundle.alwaysUseFieldBuilders) {
        internalGetVerificationMaterialFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // The verification material builder is disposed and dropped, while the oneof members' nested
      // builders are only cleared and kept for reuse. The oneof case goes back to 0 either way.
      super.clear();
      bitField0_ = 0;
      mediaType_ = "";
      verificationMaterial_ = null;
      if (verificationMaterialBuilder_ != null) {
        verificationMaterialBuilder_.dispose();
        verificationMaterialBuilder_ = null;
      }
      if (messageSignatureBuilder_ != null) {
        messageSignatureBuilder_.clear();
      }
      if (dsseEnvelopeBuilder_ != null) {
        dsseEnvelopeBuilder_.clear();
      }
      contentCase_ = 0;
      content_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BundleProto.internal_static_dev_daltavel_bundle_v1_Bundle_descriptor;
    }

    @Override
    public Bundle getDefaultInstanceForType() {
      return Bundle.getDefaultInstance();
    }

    @Override
    public Bundle build() {
      Bundle result = buildPartial();
      // This type's isInitialized never returns false, so build and buildPartial differ only by
      // this check.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Bundle buildPartial() {
      Bundle result = new Bundle(this);
      // buildPartial0 is skipped when no presence bit is set, leaving the message's media type at
      // its empty initializer and its verification material null; the oneof is copied in every
      // case.
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(Bundle result) {
      // Builder bit 0x1 (media type) only decides whether the string is copied, while builder bit
      // 0x2 (verification material) becomes message bit 0x1. Example: builder bits 0x3 copy both
      // fields and give the message bits 0x1.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.mediaType_ = mediaType_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // Once a nested builder exists it holds the value and the plain field is null, so the
        // message is built from the nested builder.
        result.verificationMaterial_ = verificationMaterialBuilder_ == null
            ? verificationMaterial_
            : verificationMaterialBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    private void buildPartialOneofs(Bundle result) {
      // content_ is copied first and then replaced by the nested builder's build when that
      // builder's member is the active one; a leftover builder for an inactive member is ignored.
      result.contentCase_ = contentCase_;
      result.content_ = this.content_;
      if (contentCase_ == 3 &&
          messageSignatureBuilder_ != null) {
        result.content_ = messageSignatureBuilder_.build();
      }
      if (contentCase_ == 4 &&
          dsseEnvelopeBuilder_ != null) {
        result.content_ = dsseEnvelopeBuilder_.build();
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A Bundle takes the typed merge path; any other Message goes through the superclass's
      // descriptor-driven merge.
      if (other instanceof Bundle) {
        return mergeFrom((Bundle)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Bundle other) {
      // Merging the default instance changes nothing, so it returns before onChanged. Otherwise a
      // non-empty media type replaces the current one, verification material is merged field by
      // field, and other's oneof member is merged in, replacing a different member already set
      // here.
      if (other == Bundle.getDefaultInstance()) return this;
      if (!other.getMediaType().isEmpty()) {
        mediaType_ = other.mediaType_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (other.hasVerificationMaterial()) {
        mergeVerificationMaterial(other.getVerificationMaterial());
      }
      switch (other.getContentCase()) {
        case MESSAGE_SIGNATURE: {
          mergeMessageSignature(other.getMessageSignature());
          break;
        }
        case DSSE_ENVELOPE: {
          mergeDsseEnvelope(other.getDsseEnvelope());
          break;
        }
        case CONTENT_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits, plus the wire type. All four fields
          // are length-delimited (type 2), so field 1 gives 10, field 2 gives 18, field 3 gives 26
          // and field 4 gives 34. A tag of 0 means the input ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Invalid UTF-8 is rejected here, so after parsing mediaType_ holds a String; a
              // second field 1 in the input overwrites the first.
              mediaType_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              // Reading into the nested builder means a second field 2 in the input merges into
              // what was already read rather than replacing it.
              input.readMessage(
                  internalGetVerificationMaterialFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // Fetching the member's builder switches the oneof to case 3, and seeds it with a
              // default signature if an envelope was set. A later field 4 in the same input then
              // displaces it, so the last member read wins.
              input.readMessage(
                  internalGetMessageSignatureFieldBuilder().getBuilder(),
                  extensionRegistry);
              contentCase_ = 3;
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  internalGetDsseEnvelopeFieldBuilder().getBuilder(),
                  extensionRegistry);
              contentCase_ = 4;
              break;
            } // case 34
            default: {
              // Unrecognized fields are kept as unknown fields and written back by writeTo. A
              // false return means an end-group tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException turns a wrapped stream error back into the IOException that caused it.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a change is signalled for fields that were already
        // merged before the error.
        onChanged();
      } // finally
      return this;
    }
    private int contentCase_ = 0;
    private Object content_;
    public ContentCase
        getContentCase() {
      return ContentCase.forNumber(
          contentCase_);
    }

    /**
     * Drops whichever member is set but keeps any nested builders; buildPartialOneofs then ignores
     * them because the case is 0.
     */
    public Builder clearContent() {
      contentCase_ = 0;
      content_ = null;
      onChanged();
      return this;
    }

    private int bitField0_;

    private Object mediaType_ = "";
    /**
     * <code>string media_type = 1;</code>
     * @return The mediaType.
     */
    public String getMediaType() {
      Object ref = mediaType_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        mediaType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string media_type = 1;</code>
     * @return The bytes for mediaType.
     */
    public ByteString
        getMediaTypeBytes() {
      Object ref = mediaType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        mediaType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string media_type = 1;</code>
     * @param value The mediaType to set.
     * @return This builder for chaining.
     */
    public Builder setMediaType(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      mediaType_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string media_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMediaType() {
      // Restores the default instance's empty string and clears builder bit 0x1, so buildPartial
      // leaves the message's own empty default in place.
      mediaType_ = getDefaultInstance().getMediaType();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string media_type = 1;</code>
     * @param value The bytes for mediaType to set.
     * @return This builder for chaining.
     */
    public Builder setMediaTypeBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 bytes throw here before anything is stored, so getMediaType can decode
      // whatever this method accepted.
      checkByteStringIsUtf8(value);
      mediaType_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    private VerificationMaterial verificationMaterial_;
    private SingleFieldBuilder<
        VerificationMaterial, VerificationMaterial.Builder, VerificationMaterialOrBuilder> verificationMaterialBuilder_;
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     * @return Whether the verificationMaterial field is set.
     */
    public boolean hasVerificationMaterial() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     * @return The verificationMaterial.
     */
    public VerificationMaterial getVerificationMaterial() {
      // The value lives in one place: in the plain field until a nested builder exists, and only
      // in that builder afterwards.
      if (verificationMaterialBuilder_ == null) {
        return verificationMaterial_ == null ? VerificationMaterial.getDefaultInstance() : verificationMaterial_;
      } else {
        return verificationMaterialBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    public Builder setVerificationMaterial(VerificationMaterial value) {
      if (verificationMaterialBuilder_ == null) {
        // The null check is made here only when there is no nested builder; with one, the value
        // goes straight to setMessage.
        if (value == null) { throw new NullPointerException(); }
        verificationMaterial_ = value;
      } else {
        verificationMaterialBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    public Builder setVerificationMaterial(
        VerificationMaterial.Builder builderForValue) {
      if (verificationMaterialBuilder_ == null) {
        verificationMaterial_ = builderForValue.build();
      } else {
        verificationMaterialBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    public Builder mergeVerificationMaterial(VerificationMaterial value) {
      if (verificationMaterialBuilder_ == null) {
        // Merges field by field only when a non-default value is already held; otherwise the
        // incoming value replaces it. Example: with nothing set, merging a value stores that same
        // instance and sets bit 0x2.
        if (((bitField0_ & 0x00000002) != 0) &&
            verificationMaterial_ != null &&
            verificationMaterial_ != VerificationMaterial.getDefaultInstance()) {
          getVerificationMaterialBuilder().mergeFrom(value);
        } else {
          verificationMaterial_ = value;
        }
      } else {
        verificationMaterialBuilder_.mergeFrom(value);
      }
      if (verificationMaterial_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    public Builder clearVerificationMaterial() {
      // The value and its nested builder are both dropped, so a later
      // getVerificationMaterialBuilder starts again from the default instance.
      bitField0_ = (bitField0_ & ~0x00000002);
      verificationMaterial_ = null;
      if (verificationMaterialBuilder_ != null) {
        verificationMaterialBuilder_.dispose();
        verificationMaterialBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    public VerificationMaterial.Builder getVerificationMaterialBuilder() {
      // Asking for the builder marks the field present even if nothing is then set on it, so the
      // built message will carry an empty verification material.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetVerificationMaterialFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    public VerificationMaterialOrBuilder getVerificationMaterialOrBuilder() {
      if (verificationMaterialBuilder_ != null) {
        return verificationMaterialBuilder_.getMessageOrBuilder();
      } else {
        return verificationMaterial_ == null ?
            VerificationMaterial.getDefaultInstance() : verificationMaterial_;
      }
    }
    /**
     *
     *
     * <pre>
     * Verification material used to verify signatures.
     * </pre>
     *
     * <code>.dev.daltavel.bundle.v1.VerificationMaterial verification_material = 2;</code>
     */
    private SingleFieldBuilder<
        VerificationMaterial, VerificationMaterial.Builder, VerificationMaterialOrBuilder>
        internalGetVerificationMaterialFieldBuilder() {
      // Created on first need from the current value, which then moves into the builder;
      // verificationMaterial_ is nulled so the value is not held in two places.
      if (verificationMaterialBuilder_ == null) {
        verificationMaterialBuilder_ = new SingleFieldBuilder<>(
            getVerificationMaterial(),
            getParentForChildren(),
            isClean());
        verificationMaterial_ = null;
      }
      return verificationMaterialBuilder_;
    }

    private SingleFieldBuilder<
        dev.daltavel.proto.common.v1.MessageSignature, dev.daltavel.proto.common.v1.MessageSignature.Builder, dev.daltavel.proto.common.v1.MessageSignatureOrBuilder> messageSignatureBuilder_;
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     * @return Whether the messageSignature field is set.
     */
    @Override
    public boolean hasMessageSignature() {
      return contentCase_ == 3;
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     * @return The messageSignature.
     */
    @Override
    public dev.daltavel.proto.common.v1.MessageSignature getMessageSignature() {
      // The case is checked in both branches because a nested builder can outlive its member:
      // after an envelope is set, the signature builder stays allocated but holds stale content.
      if (messageSignatureBuilder_ == null) {
        if (contentCase_ == 3) {
          return (dev.daltavel.proto.common.v1.MessageSignature) content_;
        }
        return dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance();
      } else {
        if (contentCase_ == 3) {
          return messageSignatureBuilder_.getMessage();
        }
        return dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance();
      }
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    public Builder setMessageSignature(dev.daltavel.proto.common.v1.MessageSignature value) {
      // Without a nested builder, onChanged runs here; with one, the change goes through
      // setMessage. Either way the case becomes 3, replacing any envelope.
      if (messageSignatureBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        content_ = value;
        onChanged();
      } else {
        messageSignatureBuilder_.setMessage(value);
      }
      contentCase_ = 3;
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    public Builder setMessageSignature(
        dev.daltavel.proto.common.v1.MessageSignature.Builder builderForValue) {
      if (messageSignatureBuilder_ == null) {
        content_ = builderForValue.build();
        onChanged();
      } else {
        messageSignatureBuilder_.setMessage(builderForValue.build());
      }
      contentCase_ = 3;
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    public Builder mergeMessageSignature(dev.daltavel.proto.common.v1.MessageSignature value) {
      if (messageSignatureBuilder_ == null) {
        // Merges into the held signature only when case 3 holds a non-default value; if an
        // envelope or nothing was set, the incoming signature replaces the slot outright.
        // buildPartial is used, so the merged value skips the initialization check.
        if (contentCase_ == 3 &&
            content_ != dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance()) {
          content_ = dev.daltavel.proto.common.v1.MessageSignature.newBuilder((dev.daltavel.proto.common.v1.MessageSignature) content_)
              .mergeFrom(value).buildPartial();
        } else {
          content_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, an inactive member means the builder holds stale data, so
        // setMessage overwrites it instead of merging into it.
        if (contentCase_ == 3) {
          messageSignatureBuilder_.mergeFrom(value);
        } else {
          messageSignatureBuilder_.setMessage(value);
        }
      }
      contentCase_ = 3;
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    public Builder clearMessageSignature() {
      // Only case 3 is reset; if the envelope is the set member it stays in place.
      if (messageSignatureBuilder_ == null) {
        if (contentCase_ == 3) {
          contentCase_ = 0;
          content_ = null;
          onChanged();
        }
      } else {
        if (contentCase_ == 3) {
          contentCase_ = 0;
          content_ = null;
        }
        messageSignatureBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    public dev.daltavel.proto.common.v1.MessageSignature.Builder getMessageSignatureBuilder() {
      // Switches the oneof to case 3 as a side effect, discarding any envelope that was set.
      return internalGetMessageSignatureFieldBuilder().getBuilder();
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    @Override
    public dev.daltavel.proto.common.v1.MessageSignatureOrBuilder getMessageSignatureOrBuilder() {
      if ((contentCase_ == 3) && (messageSignatureBuilder_ != null)) {
        return messageSignatureBuilder_.getMessageOrBuilder();
      } else {
        if (contentCase_ == 3) {
          return (dev.daltavel.proto.common.v1.MessageSignature) content_;
        }
        return dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance();
      }
    }
    /**
     * <code>.dev.daltavel.common.v1.MessageSignature message_signature = 3;</code>
     */
    private SingleFieldBuilder<
        dev.daltavel.proto.common.v1.MessageSignature, dev.daltavel.proto.common.v1.MessageSignature.Builder, dev.daltavel.proto.common.v1.MessageSignatureOrBuilder>
        internalGetMessageSignatureFieldBuilder() {
      if (messageSignatureBuilder_ == null) {
        // If another member or none is set, the builder starts from the default signature, so
        // content_ is never cast to the wrong type; content_ is then nulled because the builder
        // holds the value.
        if (!(contentCase_ == 3)) {
          content_ = dev.daltavel.proto.common.v1.MessageSignature.getDefaultInstance();
        }
        messageSignatureBuilder_ = new SingleFieldBuilder<>(
            (dev.daltavel.proto.common.v1.MessageSignature) content_,
            getParentForChildren(),
            isClean());
        content_ = null;
      }
      contentCase_ = 3;
      onChanged();
      return messageSignatureBuilder_;
    }

    private SingleFieldBuilder<
        EnvelopeOuterClass.Envelope, EnvelopeOuterClass.Envelope.Builder, EnvelopeOuterClass.EnvelopeOrBuilder> dsseEnvelopeBuilder_;
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     * @return Whether the dsseEnvelope field is set.
     */
    @Override
    public boolean hasDsseEnvelope() {
      return contentCase_ == 4;
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     * @return The dsseEnvelope.
     */
    @Override
    public EnvelopeOuterClass.Envelope getDsseEnvelope() {
      if (dsseEnvelopeBuilder_ == null) {
        if (contentCase_ == 4) {
          return (EnvelopeOuterClass.Envelope) content_;
        }
        return EnvelopeOuterClass.Envelope.getDefaultInstance();
      } else {
        if (contentCase_ == 4) {
          return dsseEnvelopeBuilder_.getMessage();
        }
        return EnvelopeOuterClass.Envelope.getDefaultInstance();
      }
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    public Builder setDsseEnvelope(EnvelopeOuterClass.Envelope value) {
      // Mirrors setMessageSignature for case 4: the null check runs only without a nested builder,
      // and any signature is replaced.
      if (dsseEnvelopeBuilder_ == null) {
        if (value == null) { throw new NullPointerException(); }
        content_ = value;
        onChanged();
      } else {
        dsseEnvelopeBuilder_.setMessage(value);
      }
      contentCase_ = 4;
      return this;
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    public Builder setDsseEnvelope(
        EnvelopeOuterClass.Envelope.Builder builderForValue) {
      if (dsseEnvelopeBuilder_ == null) {
        content_ = builderForValue.build();
        onChanged();
      } else {
        dsseEnvelopeBuilder_.setMessage(builderForValue.build());
      }
      contentCase_ = 4;
      return this;
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    public Builder mergeDsseEnvelope(EnvelopeOuterClass.Envelope value) {
      if (dsseEnvelopeBuilder_ == null) {
        // Merges into the held envelope only when case 4 holds a non-default value; a signature or
        // an empty slot is replaced by the incoming envelope.
        if (contentCase_ == 4 &&
            content_ != EnvelopeOuterClass.Envelope.getDefaultInstance()) {
          content_ = EnvelopeOuterClass.Envelope.newBuilder((EnvelopeOuterClass.Envelope) content_)
              .mergeFrom(value).buildPartial();
        } else {
          content_ = value;
        }
        onChanged();
      } else {
        // A nested builder for an inactive member holds stale data, so it is overwritten rather
        // than merged.
        if (contentCase_ == 4) {
          dsseEnvelopeBuilder_.mergeFrom(value);
        } else {
          dsseEnvelopeBuilder_.setMessage(value);
        }
      }
      contentCase_ = 4;
      return this;
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    public Builder clearDsseEnvelope() {
      // Only case 4 is reset; a set signature is left untouched, while an existing nested envelope
      // builder is cleared either way.
      if (dsseEnvelopeBuilder_ == null) {
        if (contentCase_ == 4) {
          contentCase_ = 0;
          content_ = null;
          onChanged();
        }
      } else {
        if (contentCase_ == 4) {
          contentCase_ = 0;
          content_ = null;
        }
        dsseEnvelopeBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    public EnvelopeOuterClass.Envelope.Builder getDsseEnvelopeBuilder() {
      // Switches the oneof to case 4 as a side effect, discarding any signature that was set.
      return internalGetDsseEnvelopeFieldBuilder().getBuilder();
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    @Override
    public EnvelopeOuterClass.EnvelopeOrBuilder getDsseEnvelopeOrBuilder() {
      if ((contentCase_ == 4) && (dsseEnvelopeBuilder_ != null)) {
        return dsseEnvelopeBuilder_.getMessageOrBuilder();
      } else {
        if (contentCase_ == 4) {
          return (EnvelopeOuterClass.Envelope) content_;
        }
        return EnvelopeOuterClass.Envelope.getDefaultInstance();
      }
    }
    /**
     * <code>.io.intoto.Envelope dsse_envelope = 4;</code>
     */
    private SingleFieldBuilder<
        EnvelopeOuterClass.Envelope, EnvelopeOuterClass.Envelope.Builder, EnvelopeOuterClass.EnvelopeOrBuilder>
        internalGetDsseEnvelopeFieldBuilder() {
      if (dsseEnvelopeBuilder_ == null) {
        // Seeds the builder with the default envelope when case 4 is not active, so content_ is
        // never cast from a signature.
        if (!(contentCase_ == 4)) {
          content_ = EnvelopeOuterClass.Envelope.getDefaultInstance();
        }
        dsseEnvelopeBuilder_ = new SingleFieldBuilder<>(
            (EnvelopeOuterClass.Envelope) content_,
            getParentForChildren(),
            isClean());
        content_ = null;
      }
      contentCase_ = 4;
      onChanged();
      return dsseEnvelopeBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:dev.daltavel.bundle.v1.Bundle)
  }

  // @@protoc_insertion_point(class_scope:dev.daltavel.bundle.v1.Bundle)
  private static final Bundle DEFAULT_INSTANCE;
  static {
    // The single empty instance, compared by identity in toBuilder and mergeFrom(Bundle) to skip
    // needless copying, so it must be the only instance created by the private no-argument
    // constructor.
    DEFAULT_INSTANCE = new Bundle();
  }

  public static Bundle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Bundle>
      PARSER = new AbstractParser<Bundle>() {
    @Override
    public Bundle parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fills a fresh Builder from the input. On any failure the fields read so far are built
      // partially and attached to the exception, and a plain IOException is wrapped so this method
      // throws only InvalidProtocolBufferException.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // No initialization check is made here; the partial build is returned as it stands.
      return builder.buildPartial();
    }
  };

  /**
   * The same parser instance backs every static parseFrom method and getParserForType.
   */
  public static Parser<Bundle> parser() {
    return PARSER;
  }

  @Override
  public Parser<Bundle> getParserForType() {
    return PARSER;
  }

  @Override
  public Bundle getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
