/*
 * Defines an immutable message that pairs a subject-alternative-name type number with a one-of
 * identity, which is either a regular-expression string (field 2) or an exact-value string (field
 * 3), plus a mutable Builder that assembles it. Every parse entry point goes through PARSER, which
 * feeds the bytes into Builder.mergeFrom(CodedInputStream, ...) and then calls buildPartial to
 * copy the builder's state into a new message. The one-of is held as a case number and one Object
 * slot that contains either a String or a ByteString. Getters convert between the two forms when
 * asked and store the converted form back in the slot. Serialization skips a zero type and an
 * unset one-of, and the encoded size and the hash are each cached after their first computation.
 */
package dev.daltavel.proto.common.v1;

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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * SAN contains the SubjectAlternativeNameType and either
 * the exact value or a regular expression value.
 * </pre>
 *
 * Protobuf type {@code dev.daltavel.common.v1.SubjectAlternativeName}
 */
public final class SubjectAlternativeName extends GeneratedMessage implements
    SubjectAlternativeNameOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs when the class is first loaded and throws if the protobuf runtime on the classpath does
    // not fit what this class was built against, so a mismatch fails early instead of at first
    // parse.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 30,
      /* patch= */ 2,
      /* suffix= */ "",
      SubjectAlternativeName.class.getName());
  }
  // Use SubjectAlternativeName.newBuilder() to construct.
  private SubjectAlternativeName(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Type starts at zero; buildPartial0 overwrites it only when the builder's type presence bit
    // is set, so an untouched builder yields type number 0.
    this.type_ = 0;
  }
  private SubjectAlternativeName() {
    // Used only to create DEFAULT_INSTANCE, whose type is 0 and whose one-of is unset.
    type_ = 0;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return CommonProto.internal_static_dev_daltavel_common_v1_SubjectAlternativeName_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective field accessors on first use; the class pair tells the table which
    // message and builder classes to reflect over.
    return CommonProto.internal_static_dev_daltavel_common_v1_SubjectAlternativeName_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SubjectAlternativeName.class, SubjectAlternativeName.Builder.class);
  }

  /**
   * Field number of the active one-of member: 2 for regexp, 3 for value, 0 when neither is set. It
   * decides how identity_ is read.
   */
  private int identityCase_ = 0;
  /**
   * Holds a String or a ByteString for whichever member identityCase_ names, and null when the
   * case is 0.
   */
  @SuppressWarnings("serial")
  private Object identity_;
  public enum IdentityCase implements Internal.EnumLite,
      AbstractMessageLite.InternalOneOfEnum {
    REGEXP(2),
    VALUE(3),
    IDENTITY_NOT_SET(0);
    private final int value;
    private IdentityCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static IdentityCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Unknown numbers give null, so getIdentityCase would return null if identityCase_ ever held
     * anything other than 0, 2 or 3.
     */
    public static IdentityCase forNumber(int value) {
      switch (value) {
        case 2: return REGEXP;
        case 3: return VALUE;
        case 0: return IDENTITY_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public IdentityCase
      getIdentityCase() {
    return IdentityCase.forNumber(
        identityCase_);
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  /**
   * Raw wire number of the type. It may be a number the enum does not define, because parsing and
   * setTypeValue store it without checking.
   */
  private int type_ = 0;
  /**
   * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
   * @return The type.
   */
  @Override public dev.daltavel.proto.common.v1.SubjectAlternativeNameType getType() {
    // Maps a number that forNumber does not recognise to UNRECOGNIZED, while getTypeValue still
    // returns the raw number, so callers that must keep the exact value should use getTypeValue.
    dev.daltavel.proto.common.v1.SubjectAlternativeNameType result = dev.daltavel.proto.common.v1.SubjectAlternativeNameType.forNumber(type_);
    return result == null ? dev.daltavel.proto.common.v1.SubjectAlternativeNameType.UNRECOGNIZED : result;
  }

  public static final int REGEXP_FIELD_NUMBER = 2;
  /**
   * <code>string regexp = 2;</code>
   * @return Whether the regexp field is set.
   */
  @Override
  public boolean hasRegexp() {
    return identityCase_ == 2;
  }
  /**
   * <code>string regexp = 2;</code>
   * @return The regexp.
   */
  @Override
  public String getRegexp() {
    // Starts from the empty string, so when value (not regexp) is set, or nothing is set, the
    // getter returns "" rather than null.
    Object ref = "";
    if (identityCase_ == 2) {
      ref = identity_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // A parsed or byte-set field is held as ByteString. It is decoded to UTF-8 once here and the
      // String is stored back, so later calls return the cached String directly.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (identityCase_ == 2) {
        identity_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string regexp = 2;</code>
   * @return The bytes for regexp.
   */
  @Override
  public ByteString
      getRegexpBytes() {
    // The reverse of getRegexp: the String is encoded to UTF-8 and the ByteString is stored back.
    // Alternating the two getters therefore swaps the stored form each time without changing the
    // content.
    Object ref = "";
    if (identityCase_ == 2) {
      ref = identity_;
    }
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      if (identityCase_ == 2) {
        identity_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  /**
   * <code>string value = 3;</code>
   * @return Whether the value field is set.
   */
  public boolean hasValue() {
    return identityCase_ == 3;
  }
  /**
   * <code>string value = 3;</code>
   * @return The value.
   */
  public String getValue() {
    // Same lazy String/ByteString caching as the regexp getters, keyed on case 3. When regexp is
    // set or nothing is set, the result is "".
    Object ref = "";
    if (identityCase_ == 3) {
      ref = identity_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (identityCase_ == 3) {
        identity_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string value = 3;</code>
   * @return The bytes for value.
   */
  public ByteString
      getValueBytes() {
    Object ref = "";
    if (identityCase_ == 3) {
      ref = identity_;
    }
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      if (identityCase_ == 3) {
        identity_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false. No field here
   * can make the message incomplete, so the first call stores 1 and returns true.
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
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A type of 0 (the unspecified number) is left off the wire, so a parsed message cannot tell
    // an explicit 0 from an absent type.
    if (type_
        != dev.daltavel.proto.common.v1.SubjectAlternativeNameType.SUBJECT_ALTERNATIVE_NAME_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, type_);
    }
    if (identityCase_ == 2) {
      // writeString accepts either form held in identity_, so the lazy conversion in the getters
      // has no effect on the bytes written.
      GeneratedMessage.writeString(output, 2, identity_);
    }
    if (identityCase_ == 3) {
      GeneratedMessage.writeString(output, 3, identity_);
    }
    // Fields this class does not know, kept from parsing or merging, are written back so a round
    // trip keeps them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed. Example: type 2 with regexp "abc" gives computeEnumSize(1, 2) = 1 tag
    // byte + 1 varint byte = 2, plus computeStringSize(2, "abc") = 1 tag + 1 length + 3 bytes = 5,
    // for 7 in all (before unknown fields).
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (type_
        != dev.daltavel.proto.common.v1.SubjectAlternativeNameType.SUBJECT_ALTERNATIVE_NAME_TYPE_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, type_);
    }
    if (identityCase_ == 2) {
      size += GeneratedMessage.computeStringSize(2, identity_);
    }
    if (identityCase_ == 3) {
      size += GeneratedMessage.computeStringSize(3, identity_);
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
    if (!(obj instanceof SubjectAlternativeName)) {
      // A different class is never equal to this one here. super.equals handles other Message
      // types by comparing descriptors and field values.
      return super.equals(obj);
    }
    SubjectAlternativeName other = (SubjectAlternativeName) obj;

    // Type numbers are compared raw, so two distinct unrecognised numbers are unequal even though
    // both map to UNRECOGNIZED.
    if (type_ != other.type_) return false;
    if (!getIdentityCase().equals(other.getIdentityCase())) return false;
    switch (identityCase_) {
      case 2:
        // Comparing decoded Strings makes a String-held field equal to a ByteString-held field
        // with the same text.
        if (!getRegexp()
            .equals(other.getRegexp())) return false;
        break;
      case 3:
        if (!getValue()
            .equals(other.getValue())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. A hash that happens to come out as 0 is recomputed on every
    // call, but the result is the same.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor, field numbers and values are each mixed in with a prime multiplier, so equal
    // messages (per equals) hash the same, and regexp "x" and value "x" differ by field number.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + type_;
    switch (identityCase_) {
      case 2:
        hash = (37 * hash) + REGEXP_FIELD_NUMBER;
        hash = (53 * hash) + getRegexp().hashCode();
        break;
      case 3:
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SubjectAlternativeName parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SubjectAlternativeName parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SubjectAlternativeName parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SubjectAlternativeName parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SubjectAlternativeName parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SubjectAlternativeName parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SubjectAlternativeName parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream overloads pass I/O failures through as IOException. The
    // byte-based overloads report only InvalidProtocolBufferException.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static SubjectAlternativeName parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static SubjectAlternativeName parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static SubjectAlternativeName parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SubjectAlternativeName parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static SubjectAlternativeName parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the equality branch in toBuilder, so this returns a fresh
    // empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SubjectAlternativeName prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other instance is
    // copied by mergeFrom(SubjectAlternativeName).
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // The parent builder is told of changes to this builder, so nested builders can invalidate
    // cached parent state.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * SAN contains the SubjectAlternativeNameType and either
   * the exact value or a regular expression value.
   * </pre>
   *
   * Protobuf type {@code dev.daltavel.common.v1.SubjectAlternativeName}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      SubjectAlternativeNameOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommonProto.internal_static_dev_daltavel_common_v1_SubjectAlternativeName_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonProto.internal_static_dev_daltavel_common_v1_SubjectAlternativeName_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SubjectAlternativeName.class, SubjectAlternativeName.Builder.class);
    }

    // Construct using dev.daltavel.proto.common.v1.SubjectAlternativeName.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // Clears the type presence bit as well as the value, so buildPartial0 is skipped and the
      // built type stays 0.
      bitField0_ = 0;
      type_ = 0;
      identityCase_ = 0;
      identity_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CommonProto.internal_static_dev_daltavel_common_v1_SubjectAlternativeName_descriptor;
    }

    @Override
    public SubjectAlternativeName getDefaultInstanceForType() {
      return SubjectAlternativeName.getDefaultInstance();
    }

    @Override
    public SubjectAlternativeName build() {
      SubjectAlternativeName result = buildPartial();
      // isInitialized always returns true for this type, so build behaves like buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SubjectAlternativeName buildPartial() {
      SubjectAlternativeName result = new SubjectAlternativeName(this);
      // Type is copied only when a presence bit is set. Otherwise the message keeps the 0 from its
      // constructor.
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(SubjectAlternativeName result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.type_ = type_;
      }
    }

    private void buildPartialOneofs(SubjectAlternativeName result) {
      // The one-of is always copied, and the same String or ByteString object is shared with the
      // built message.
      result.identityCase_ = identityCase_;
      result.identity_ = this.identity_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof SubjectAlternativeName) {
        // Same-type messages take the direct field copy. Other Message types fall back to the
        // descriptor-driven merge in the superclass.
        return mergeFrom((SubjectAlternativeName)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SubjectAlternativeName other) {
      // Merging the default instance would change nothing, so it returns at once and also skips
      // the unknown-field merge and change notification.
      if (other == SubjectAlternativeName.getDefaultInstance()) return this;
      // A zero type in the source does not overwrite a type already set here. For example, merging
      // {type 0} into a builder with type 3 keeps 3.
      if (other.type_ != 0) {
        setTypeValue(other.getTypeValue());
      }
      // A set member in the source replaces whatever member this builder held. For example, a
      // builder with value "a" merged with a source holding regexp "b" ends with regexp "b" only.
      // An unset source leaves the one-of alone.
      switch (other.getIdentityCase()) {
        case REGEXP: {
          identityCase_ = 2;
          identity_ = other.identity_;
          onChanged();
          break;
        }
        case VALUE: {
          identityCase_ = 3;
          identity_ = other.identity_;
          onChanged();
          break;
        }
        case IDENTITY_NOT_SET: {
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
      if (extensionRegistry == null) {
        // A null registry is rejected before any bytes are read. Callers without extensions pass
        // the empty registry.
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. Field 1 as varint is (1<<3)|0 = 8, field 2
          // length-delimited is (2<<3)|2 = 18, field 3 is (3<<3)|2 = 26, and 0 marks the end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Stores the raw number even if the enum does not define it, which is why getType
              // can yield UNRECOGNIZED.
              type_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Invalid UTF-8 makes this throw. If both field 2 and field 3 appear, the one read
              // last decides the case.
              String s = input.readStringRequireUtf8();
              identityCase_ = 2;
              identity_ = s;
              break;
            } // case 18
            case 26: {
              String s = input.readStringRequireUtf8();
              identityCase_ = 3;
              identity_ = s;
              break;
            } // case 26
            default: {
              // parseUnknownField stores the field among the unknown fields. It returns false for
              // an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An InvalidProtocolBufferException that only wraps an IOException is rethrown as that
        // IOException, so stream failures reach callers as plain I/O errors.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike, so the parent is notified even when parsing stops
        // partway.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's own copy of the one-of state, with the same 0/2/3 case numbers and
     * String-or-ByteString slot as the message.
     */
    private int identityCase_ = 0;
    private Object identity_;
    public IdentityCase
        getIdentityCase() {
      return IdentityCase.forNumber(
          identityCase_);
    }

    /**
     * Drops whichever member is set. Unlike clearRegexp and clearValue, it does not check the case
     * first.
     */
    public Builder clearIdentity() {
      identityCase_ = 0;
      identity_ = null;
      onChanged();
      return this;
    }

    /**
     * Bit 0x1 records that type was assigned. buildPartial0 checks it before copying type.
     */
    private int bitField0_;

    private int type_ = 0;
    /**
     * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      // No range check is made, so any int, including one the enum lacks, is stored and later
      // serialized as is.
      type_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
     * @return The type.
     */
    @Override
    public dev.daltavel.proto.common.v1.SubjectAlternativeNameType getType() {
      dev.daltavel.proto.common.v1.SubjectAlternativeNameType result = dev.daltavel.proto.common.v1.SubjectAlternativeNameType.forNumber(type_);
      return result == null ? dev.daltavel.proto.common.v1.SubjectAlternativeNameType.UNRECOGNIZED : result;
    }
    /**
     * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(dev.daltavel.proto.common.v1.SubjectAlternativeNameType value) {
      // A null enum is rejected. The presence bit is set before the number is stored.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      type_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.dev.daltavel.common.v1.SubjectAlternativeNameType type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      // Clears both the presence bit and the value, so the built message has type 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * <code>string regexp = 2;</code>
     * @return Whether the regexp field is set.
     */
    @Override
    public boolean hasRegexp() {
      return identityCase_ == 2;
    }
    /**
     * <code>string regexp = 2;</code>
     * @return The regexp.
     */
    @Override
    public String getRegexp() {
      // Same lazy decoding as the message getter, but on the builder's own slot. A later
      // setRegexpBytes replaces the cached String.
      Object ref = "";
      if (identityCase_ == 2) {
        ref = identity_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (identityCase_ == 2) {
          identity_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string regexp = 2;</code>
     * @return The bytes for regexp.
     */
    @Override
    public ByteString
        getRegexpBytes() {
      Object ref = "";
      if (identityCase_ == 2) {
        ref = identity_;
      }
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        if (identityCase_ == 2) {
          identity_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string regexp = 2;</code>
     * @param value The regexp to set.
     * @return This builder for chaining.
     */
    public Builder setRegexp(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      // Setting regexp switches the one-of to case 2 and discards any value that was set.
      identityCase_ = 2;
      identity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string regexp = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegexp() {
      // Only acts when regexp is the active member. Called while value is set, it leaves value
      // untouched and sends no change notification.
      if (identityCase_ == 2) {
        identityCase_ = 0;
        identity_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string regexp = 2;</code>
     * @param value The bytes for regexp to set.
     * @return This builder for chaining.
     */
    public Builder setRegexpBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws if the bytes are not valid UTF-8, so the string getters can decode them later
      // without errors.
      checkByteStringIsUtf8(value);
      identityCase_ = 2;
      identity_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string value = 3;</code>
     * @return Whether the value field is set.
     */
    @Override
    public boolean hasValue() {
      return identityCase_ == 3;
    }
    /**
     * <code>string value = 3;</code>
     * @return The value.
     */
    @Override
    public String getValue() {
      Object ref = "";
      if (identityCase_ == 3) {
        ref = identity_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (identityCase_ == 3) {
          identity_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string value = 3;</code>
     * @return The bytes for value.
     */
    @Override
    public ByteString
        getValueBytes() {
      Object ref = "";
      if (identityCase_ == 3) {
        ref = identity_;
      }
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        if (identityCase_ == 3) {
          identity_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string value = 3;</code>
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public Builder setValue(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      // Setting value switches the one-of to case 3 and discards any regexp that was set.
      identityCase_ = 3;
      identity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string value = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearValue() {
      // Only clears when value is the active member. A set regexp survives this call.
      if (identityCase_ == 3) {
        identityCase_ = 0;
        identity_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string value = 3;</code>
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public Builder setValueBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setRegexpBytes. The ByteString is stored unconverted until a String
      // getter decodes it.
      checkByteStringIsUtf8(value);
      identityCase_ = 3;
      identity_ = value;
      onChanged();
      return this;
    }
  }

  private static final SubjectAlternativeName DEFAULT_INSTANCE;
  static {
    // Created once when the class loads. newBuilder, toBuilder and the equality short-circuits
    // depend on this single shared instance.
    DEFAULT_INSTANCE = new SubjectAlternativeName();
  }

  public static SubjectAlternativeName getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SubjectAlternativeName>
      PARSER = new AbstractParser<SubjectAlternativeName>() {
    @Override
    public SubjectAlternativeName parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder, so no state carries over between parses.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure carries the fields decoded so far as the unfinished message, so callers can
        // inspect partial input.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so parsePartialFrom reports only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial rather than build, though for this type the two give the same result.
      return builder.buildPartial();
    }
  };

  public static Parser<SubjectAlternativeName> parser() {
    return PARSER;
  }

  @Override
  public Parser<SubjectAlternativeName> getParserForType() {
    return PARSER;
  }

  @Override
  public SubjectAlternativeName getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
