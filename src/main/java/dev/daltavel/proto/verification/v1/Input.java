/*
 * Input is a protobuf message that carries four optional message fields: a TrustedRoot,
 * ArtifactVerificationOptions, a Bundle and an Artifact. The presence of each field is recorded in
 * its own bit of bitField0_ and is not inferred from null. Data comes in either through the static
 * parseFrom methods, which run PARSER and then Builder.mergeFrom(CodedInputStream, ...), or
 * through the Builder setters and merge methods. Builder.buildPartial then copies the present
 * fields and their presence bits into a new Input. writeTo and getSerializedSize emit only the
 * present fields, in field-number order, followed by any unknown fields kept from parsing.
 */
package dev.daltavel.proto.verification.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import dev.daltavel.proto.bundle.v1.Bundle;
import dev.daltavel.proto.bundle.v1.BundleOrBuilder;
import dev.daltavel.proto.trustroot.v1.TrustedRoot;
import dev.daltavel.proto.trustroot.v1.TrustedRootOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code dev.daltavel.verification.v1.Input}
 */
public final class Input extends GeneratedMessage implements InputOrBuilder {

  private static final long serialVersionUID = 0L;

  static {
    // Checks, when the class loads, that the protobuf runtime on the classpath accepts the gencode
    // version named here. If the runtime does not accept it, class initialization fails, so no
    // Input can be created.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 30,
        /* patch= */ 2,
        /* suffix= */ "",
        Input.class.getName());
  }

  // Use Input.newBuilder() to construct.
  private Input(GeneratedMessage.Builder<?> builder) {
    // Reached only from Builder.buildPartial. The four fields and bitField0_ are filled in
    // afterwards by buildPartial0, so an Input built with no fields set keeps them all null with
    // every presence bit clear.
    super(builder);
  }

  /**
   * Used only to create DEFAULT_INSTANCE, which has every field null and bitField0_ equal to zero.
   */
  private Input() {}

  /**
   * The descriptor from VerificationProto also feeds hashCode, so every Input hash starts from
   * this descriptor's hash.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return VerificationProto.internal_static_dev_daltavel_verification_v1_Input_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to Input and Input.Builder on first use, so
    // reflection-based access sees the same fields as the typed getters.
    return VerificationProto
        .internal_static_dev_daltavel_verification_v1_Input_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Input.class, Input.Builder.class);
  }

  /**
   * Presence bits: 0x1 is artifactTrustRoot_, 0x2 is artifactVerificationOptions_, 0x4 is bundle_
   * and 0x8 is artifact_. Every has method, writeTo, getSerializedSize and hashCode read only
   * these bits.
   */
  private int bitField0_;
  public static final int ARTIFACT_TRUST_ROOT_FIELD_NUMBER = 1;
  private TrustedRoot artifactTrustRoot_;

  @Override
  public boolean hasArtifactTrustRoot() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public TrustedRoot getArtifactTrustRoot() {
    // Never returns null: an absent field reads as TrustedRoot's default instance. Use
    // hasArtifactTrustRoot to tell an absent field from one that is present but empty.
    return artifactTrustRoot_ == null
        ? TrustedRoot.getDefaultInstance()
        : artifactTrustRoot_;
  }

  @Override
  public TrustedRootOrBuilder getArtifactTrustRootOrBuilder() {
    // The stored message is returned unchanged because an immutable message also serves as its own
    // OrBuilder view.
    return artifactTrustRoot_ == null
        ? TrustedRoot.getDefaultInstance()
        : artifactTrustRoot_;
  }

  public static final int ARTIFACT_VERIFICATION_OPTIONS_FIELD_NUMBER = 2;
  private ArtifactVerificationOptions artifactVerificationOptions_;

  @Override
  public boolean hasArtifactVerificationOptions() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public ArtifactVerificationOptions getArtifactVerificationOptions() {
    // As with the trust root, an absent field yields the shared default instance rather than null.
    return artifactVerificationOptions_ == null
        ? ArtifactVerificationOptions.getDefaultInstance()
        : artifactVerificationOptions_;
  }

  @Override
  public ArtifactVerificationOptionsOrBuilder getArtifactVerificationOptionsOrBuilder() {
    return artifactVerificationOptions_ == null
        ? ArtifactVerificationOptions.getDefaultInstance()
        : artifactVerificationOptions_;
  }

  public static final int BUNDLE_FIELD_NUMBER = 3;
  private Bundle bundle_;

  @Override
  public boolean hasBundle() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  @Override
  public Bundle getBundle() {
    // A null bundle_ falls back to Bundle's default instance, so callers can chain getters without
    // a null check.
    return bundle_ == null ? Bundle.getDefaultInstance() : bundle_;
  }

  @Override
  public BundleOrBuilder getBundleOrBuilder() {
    return bundle_ == null ? Bundle.getDefaultInstance() : bundle_;
  }

  public static final int ARTIFACT_FIELD_NUMBER = 4;
  private Artifact artifact_;

  @Override
  public boolean hasArtifact() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  @Override
  public Artifact getArtifact() {
    return artifact_ == null ? Artifact.getDefaultInstance() : artifact_;
  }

  @Override
  public ArtifactOrBuilder getArtifactOrBuilder() {
    return artifact_ == null ? Artifact.getDefaultInstance() : artifact_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // No field here is checked for required sub-fields, so the first call stores 1 and every later
    // call returns true from the cache.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each present field is written as a length-delimited message with its field number. For
    // example, field 1 gets the tag byte 10, which is (1 << 3) | 2, followed by the length and the
    // body of the trust root.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getArtifactTrustRoot());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getArtifactVerificationOptions());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(3, getBundle());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeMessage(4, getArtifact());
    }
    // Unknown fields kept from parsing are written after the known ones, so a parse followed by a
    // write does not drop data this class does not recognise.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message does not change after it is built, so
    // the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // computeMessageSize counts the tag, the varint length prefix and the nested message body.
      // It must agree with writeTo, which writes the same fields under the same presence checks.
      size += CodedOutputStream.computeMessageSize(1, getArtifactTrustRoot());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size +=
          CodedOutputStream.computeMessageSize(2, getArtifactVerificationOptions());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream.computeMessageSize(3, getBundle());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += CodedOutputStream.computeMessageSize(4, getArtifact());
    }
    // Unknown fields are counted as well, matching the final step of writeTo.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // An object that is not an Input is handed to the base-class equality rather than being
    // rejected outright.
    if (!(obj instanceof Input)) {
      return super.equals(obj);
    }
    Input other = (Input) obj;

    // Presence is compared before values, so a field that is absent is unequal to the same field
    // set to an empty default instance, even though both getters return equal objects.
    if (hasArtifactTrustRoot() != other.hasArtifactTrustRoot())
      return false;
    if (hasArtifactTrustRoot()) {
      if (!getArtifactTrustRoot().equals(other.getArtifactTrustRoot()))
        return false;
    }
    if (hasArtifactVerificationOptions() != other.hasArtifactVerificationOptions())
      return false;
    if (hasArtifactVerificationOptions()) {
      if (!getArtifactVerificationOptions()
          .equals(other.getArtifactVerificationOptions())) return false;
    }
    if (hasBundle() != other.hasBundle()) return false;
    if (hasBundle()) {
      if (!getBundle().equals(other.getBundle())) return false;
    }
    if (hasArtifact() != other.hasArtifact()) return false;
    if (hasArtifact()) {
      if (!getArtifact().equals(other.getArtifact())) return false;
    }
    // Two messages whose known fields match but whose unknown fields differ are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed". A hash that happens to come out as zero is recomputed on every
    // call, which costs time but still gives the same answer.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number and then its value, and absent fields add
    // nothing. For example, with only bundle set: hash = 29 * (53 * (37 * (19 * 41 + d) + 3) + b)
    // + u, where d, b and u are the hashes of the descriptor, the bundle and the unknown fields.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasArtifactTrustRoot()) {
      hash = (37 * hash) + ARTIFACT_TRUST_ROOT_FIELD_NUMBER;
      hash = (53 * hash) + getArtifactTrustRoot().hashCode();
    }
    if (hasArtifactVerificationOptions()) {
      hash = (37 * hash) + ARTIFACT_VERIFICATION_OPTIONS_FIELD_NUMBER;
      hash = (53 * hash) + getArtifactVerificationOptions().hashCode();
    }
    if (hasBundle()) {
      hash = (37 * hash) + BUNDLE_FIELD_NUMBER;
      hash = (53 * hash) + getBundle().hashCode();
    }
    if (hasArtifact()) {
      hash = (37 * hash) + ARTIFACT_FIELD_NUMBER;
      hash = (53 * hash) + getArtifact().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Input parseFrom(ByteBuffer input)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands off to PARSER, so they all share the same tag loop in
    // Builder.mergeFrom. The byte-based forms report bad input as InvalidProtocolBufferException.
    return PARSER.parseFrom(input);
  }

  public static Input parseFrom(
      ByteBuffer input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Input parseFrom(ByteString input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static Input parseFrom(
      ByteString input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Input parseFrom(byte[] input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static Input parseFrom(
      byte[] input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Input parseFrom(InputStream input) throws IOException {
    // parseWithIOException lets an I/O failure from the stream surface as a plain IOException
    // instead of a protobuf parse error.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static Input parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Input parseDelimitedFrom(InputStream input) throws IOException {
    // The delimited form first reads a varint length and parses only that many bytes. This allows
    // several Input messages to be read one after another from a single stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static Input parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Input parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static Input parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Going through DEFAULT_INSTANCE.toBuilder gives a fresh, empty Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(Input prototype) {
    // Builds an empty Builder and merges the prototype into it, so the prototype's present fields
    // and unknown fields are copied in.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other instance is
    // merged field by field into a new Builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // The parent-linked Builder reports its changes to the enclosing builder, which is used when
    // an Input sits inside another message being built.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code dev.daltavel.verification.v1.Input}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      InputOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return VerificationProto.internal_static_dev_daltavel_verification_v1_Input_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return VerificationProto
          .internal_static_dev_daltavel_verification_v1_Input_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Input.class, Builder.class);
    }

    // Construct using Input.newBuilder()
    private Builder() {
      // Normally nothing happens here, and the nested SingleFieldBuilders are created lazily on
      // first use.
      maybeForceBuilderInitialization();
    }

    private Builder(AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // When the base-class flag alwaysUseFieldBuilders is set, all four SingleFieldBuilders are
      // created up front, so every field is held in builder form from the start.
      if (alwaysUseFieldBuilders) {
        internalGetArtifactTrustRootFieldBuilder();
        internalGetArtifactVerificationOptionsFieldBuilder();
        internalGetBundleFieldBuilder();
        internalGetArtifactFieldBuilder();
      }
    }

    @Override
    public Builder clear() {
      // Clears every presence bit and both storage forms of each field. Disposing a nested builder
      // detaches it from this parent, so edits made through a builder handed out earlier no longer
      // reach this one.
      super.clear();
      bitField0_ = 0;
      artifactTrustRoot_ = null;
      if (artifactTrustRootBuilder_ != null) {
        artifactTrustRootBuilder_.dispose();
        artifactTrustRootBuilder_ = null;
      }
      artifactVerificationOptions_ = null;
      if (artifactVerificationOptionsBuilder_ != null) {
        artifactVerificationOptionsBuilder_.dispose();
        artifactVerificationOptionsBuilder_ = null;
      }
      bundle_ = null;
      if (bundleBuilder_ != null) {
        bundleBuilder_.dispose();
        bundleBuilder_ = null;
      }
      artifact_ = null;
      if (artifactBuilder_ != null) {
        artifactBuilder_.dispose();
        artifactBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return VerificationProto.internal_static_dev_daltavel_verification_v1_Input_descriptor;
    }

    @Override
    public Input getDefaultInstanceForType() {
      return Input.getDefaultInstance();
    }

    @Override
    public Input build() {
      // isInitialized always returns true for this type, so in practice build never throws and
      // returns the same result as buildPartial.
      Input result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Input buildPartial() {
      Input result = new Input(this);
      // When no presence bit is set, there is nothing to copy and the result stays as empty as the
      // default instance.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(Input result) {
      // Only fields whose presence bit is set are copied. A field held in a nested builder is
      // built at this point, so later edits to that builder do not change the returned Input.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.artifactTrustRoot_ =
            artifactTrustRootBuilder_ == null
                ? artifactTrustRoot_
                : artifactTrustRootBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.artifactVerificationOptions_ =
            artifactVerificationOptionsBuilder_ == null
                ? artifactVerificationOptions_
                : artifactVerificationOptionsBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.bundle_ = bundleBuilder_ == null ? bundle_ : bundleBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.artifact_ = artifactBuilder_ == null ? artifact_ : artifactBuilder_.build();
        to_bitField0_ |= 0x00000008;
      }
      // ORs the copied bits into the result, so its has methods report exactly the fields that
      // were present in this Builder.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Only another Input takes the typed field-by-field path; any other Message goes to the
      // reflective merge in the base class.
      if (other instanceof Input) {
        return mergeFrom((Input) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Input other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == Input.getDefaultInstance()) return this;
      // Only fields present in other are merged, and each is merged recursively into any existing
      // value rather than replacing it.
      if (other.hasArtifactTrustRoot()) {
        mergeArtifactTrustRoot(other.getArtifactTrustRoot());
      }
      if (other.hasArtifactVerificationOptions()) {
        mergeArtifactVerificationOptions(other.getArtifactVerificationOptions());
      }
      if (other.hasBundle()) {
        mergeBundle(other.getBundle());
      }
      if (other.hasArtifact()) {
        mergeArtifact(other.getArtifact());
      }
      // Unknown fields from other are added to this Builder's own, so they are carried into the
      // next build.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // None of the fields is required, so the Builder always counts as initialized.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The registry is checked up front, so a null registry fails before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop. Each known tag is
          // (field number << 3) | 2 for a length-delimited message: 10, 18, 26 and 34 for fields 1
          // to 4.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              {
                // Reads straight into the nested builder, so if the same field occurs more than
                // once in the input, the occurrences are merged together rather than the last one
                // winning.
                input.readMessage(
                    internalGetArtifactTrustRootFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
            case 18:
              {
                input.readMessage(
                    internalGetArtifactVerificationOptionsFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
            case 26:
              {
                input.readMessage(
                    internalGetBundleFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000004;
                break;
              } // case 26
            case 34:
              {
                input.readMessage(
                    internalGetArtifactFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000008;
                break;
              } // case 34
            default:
              {
                // Unrecognised tags are stored as unknown fields. A false return means an
                // end-group tag was read, and parsing of this message stops there.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse error wraps an IOException, unwrapIOException rethrows that underlying
        // exception so callers see the I/O failure itself.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is notified about the fields read
        // before the failure.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Uses the same bit layout as Input.bitField0_, which is what lets buildPartial0 copy the bits
     * across one for one.
     */
    private int bitField0_;

    /**
     * Each field is held in one of two forms: as a plain message here, or inside the
     * SingleFieldBuilder below once that has been created. Creating the builder nulls the plain
     * field, so at most one form is in use.
     */
    private TrustedRoot artifactTrustRoot_;
    private SingleFieldBuilder<
            TrustedRoot, TrustedRoot.Builder, TrustedRootOrBuilder>
        artifactTrustRootBuilder_;

    @Override
    public boolean hasArtifactTrustRoot() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public TrustedRoot getArtifactTrustRoot() {
      // Once a nested builder exists, getMessage builds from it, so reads reflect any edits made
      // through getArtifactTrustRootBuilder.
      if (artifactTrustRootBuilder_ == null) {
        return artifactTrustRoot_ == null
            ? TrustedRoot.getDefaultInstance()
            : artifactTrustRoot_;
      } else {
        return artifactTrustRootBuilder_.getMessage();
      }
    }

    public Builder setArtifactTrustRoot(TrustedRoot value) {
      if (artifactTrustRootBuilder_ == null) {
        // The null check covers only the plain-field path. When a nested builder exists, value is
        // passed straight to its setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        artifactTrustRoot_ = value;
      } else {
        artifactTrustRootBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    public Builder setArtifactTrustRoot(TrustedRoot.Builder builderForValue) {
      if (artifactTrustRootBuilder_ == null) {
        // Stores a snapshot built from builderForValue, so later changes to builderForValue do not
        // reach this field.
        artifactTrustRoot_ = builderForValue.build();
      } else {
        artifactTrustRootBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    public Builder mergeArtifactTrustRoot(TrustedRoot value) {
      if (artifactTrustRootBuilder_ == null) {
        // An existing non-default value is merged into, which creates the nested builder. If the
        // field is absent, null or the default instance, value simply replaces it. For example,
        // calling merge on an unset field stores value as it is.
        if (((bitField0_ & 0x00000001) != 0)
            && artifactTrustRoot_ != null
            && artifactTrustRoot_ != TrustedRoot.getDefaultInstance()) {
          getArtifactTrustRootBuilder().mergeFrom(value);
        } else {
          artifactTrustRoot_ = value;
        }
      } else {
        artifactTrustRootBuilder_.mergeFrom(value);
      }
      // Sets the presence bit when the plain field now holds a value. On the nested-builder path
      // artifactTrustRoot_ is null, so this step leaves the bit as it was.
      if (artifactTrustRoot_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }

    public Builder clearArtifactTrustRoot() {
      // Clears only bit 0x1, so the other three fields keep their presence.
      bitField0_ = (bitField0_ & ~0x00000001);
      artifactTrustRoot_ = null;
      if (artifactTrustRootBuilder_ != null) {
        artifactTrustRootBuilder_.dispose();
        artifactTrustRootBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public TrustedRoot.Builder getArtifactTrustRootBuilder() {
      // Marks the field present as soon as its builder is requested, even if the caller never
      // changes it. An empty TrustedRoot would then still be written as field 1.
      bitField0_ |= 0x00000001;
      onChanged();
      return internalGetArtifactTrustRootFieldBuilder().getBuilder();
    }

    @Override
    public TrustedRootOrBuilder getArtifactTrustRootOrBuilder() {
      // Prefers the live nested builder, so the view reflects edits that have not yet been built
      // into a message.
      if (artifactTrustRootBuilder_ != null) {
        return artifactTrustRootBuilder_.getMessageOrBuilder();
      } else {
        return artifactTrustRoot_ == null
            ? TrustedRoot.getDefaultInstance()
            : artifactTrustRoot_;
      }
    }

    private SingleFieldBuilder<
            TrustedRoot, TrustedRoot.Builder, TrustedRootOrBuilder>
        internalGetArtifactTrustRootFieldBuilder() {
      // On first use, creates the SingleFieldBuilder seeded with the current value (or the default
      // instance), linked through getParentForChildren so nested edits notify this Builder. It
      // then nulls the plain field so the builder is the only store.
      if (artifactTrustRootBuilder_ == null) {
        artifactTrustRootBuilder_ =
            new SingleFieldBuilder<
                TrustedRoot, TrustedRoot.Builder, TrustedRootOrBuilder>(
                getArtifactTrustRoot(), getParentForChildren(), isClean());
        artifactTrustRoot_ = null;
      }
      return artifactTrustRootBuilder_;
    }

    private ArtifactVerificationOptions artifactVerificationOptions_;
    private SingleFieldBuilder<
            ArtifactVerificationOptions,
            ArtifactVerificationOptions.Builder,
            ArtifactVerificationOptionsOrBuilder>
        artifactVerificationOptionsBuilder_;

    @Override
    public boolean hasArtifactVerificationOptions() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public ArtifactVerificationOptions getArtifactVerificationOptions() {
      if (artifactVerificationOptionsBuilder_ == null) {
        return artifactVerificationOptions_ == null
            ? ArtifactVerificationOptions.getDefaultInstance()
            : artifactVerificationOptions_;
      } else {
        return artifactVerificationOptionsBuilder_.getMessage();
      }
    }

    public Builder setArtifactVerificationOptions(ArtifactVerificationOptions value) {
      if (artifactVerificationOptionsBuilder_ == null) {
        // As for the trust root, null is rejected only when no nested builder exists.
        if (value == null) {
          throw new NullPointerException();
        }
        artifactVerificationOptions_ = value;
      } else {
        artifactVerificationOptionsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    public Builder setArtifactVerificationOptions(
        ArtifactVerificationOptions.Builder builderForValue) {
      if (artifactVerificationOptionsBuilder_ == null) {
        artifactVerificationOptions_ = builderForValue.build();
      } else {
        artifactVerificationOptionsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    public Builder mergeArtifactVerificationOptions(ArtifactVerificationOptions value) {
      if (artifactVerificationOptionsBuilder_ == null) {
        // Merges into an existing non-default value through the nested builder. Otherwise value
        // replaces the field directly.
        if (((bitField0_ & 0x00000002) != 0)
            && artifactVerificationOptions_ != null
            && artifactVerificationOptions_
                != ArtifactVerificationOptions.getDefaultInstance()) {
          getArtifactVerificationOptionsBuilder().mergeFrom(value);
        } else {
          artifactVerificationOptions_ = value;
        }
      } else {
        artifactVerificationOptionsBuilder_.mergeFrom(value);
      }
      if (artifactVerificationOptions_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }

    public Builder clearArtifactVerificationOptions() {
      bitField0_ = (bitField0_ & ~0x00000002);
      artifactVerificationOptions_ = null;
      if (artifactVerificationOptionsBuilder_ != null) {
        artifactVerificationOptionsBuilder_.dispose();
        artifactVerificationOptionsBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public ArtifactVerificationOptions.Builder getArtifactVerificationOptionsBuilder() {
      // Requesting this builder alone makes field 2 present in the next build.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetArtifactVerificationOptionsFieldBuilder().getBuilder();
    }

    @Override
    public ArtifactVerificationOptionsOrBuilder getArtifactVerificationOptionsOrBuilder() {
      if (artifactVerificationOptionsBuilder_ != null) {
        return artifactVerificationOptionsBuilder_.getMessageOrBuilder();
      } else {
        return artifactVerificationOptions_ == null
            ? ArtifactVerificationOptions.getDefaultInstance()
            : artifactVerificationOptions_;
      }
    }

    private SingleFieldBuilder<
            ArtifactVerificationOptions,
            ArtifactVerificationOptions.Builder,
            ArtifactVerificationOptionsOrBuilder>
        internalGetArtifactVerificationOptionsFieldBuilder() {
      if (artifactVerificationOptionsBuilder_ == null) {
        // Seeds the new builder from getArtifactVerificationOptions, which must run before the
        // plain field is nulled on the following line.
        artifactVerificationOptionsBuilder_ =
            new SingleFieldBuilder<
                ArtifactVerificationOptions,
                ArtifactVerificationOptions.Builder,
                ArtifactVerificationOptionsOrBuilder>(
                getArtifactVerificationOptions(),
                getParentForChildren(),
                isClean());
        artifactVerificationOptions_ = null;
      }
      return artifactVerificationOptionsBuilder_;
    }

    private Bundle bundle_;
    private SingleFieldBuilder<Bundle, Bundle.Builder, BundleOrBuilder>
        bundleBuilder_;

    @Override
    public boolean hasBundle() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public Bundle getBundle() {
      if (bundleBuilder_ == null) {
        return bundle_ == null ? Bundle.getDefaultInstance() : bundle_;
      } else {
        return bundleBuilder_.getMessage();
      }
    }

    public Builder setBundle(Bundle value) {
      if (bundleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        bundle_ = value;
      } else {
        bundleBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    public Builder setBundle(Bundle.Builder builderForValue) {
      if (bundleBuilder_ == null) {
        bundle_ = builderForValue.build();
      } else {
        bundleBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    public Builder mergeBundle(Bundle value) {
      if (bundleBuilder_ == null) {
        // Same rule as the other merges: an existing non-default bundle is merged into, and an
        // absent one is replaced by value.
        if (((bitField0_ & 0x00000004) != 0)
            && bundle_ != null
            && bundle_ != Bundle.getDefaultInstance()) {
          getBundleBuilder().mergeFrom(value);
        } else {
          bundle_ = value;
        }
      } else {
        bundleBuilder_.mergeFrom(value);
      }
      if (bundle_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }

    public Builder clearBundle() {
      bitField0_ = (bitField0_ & ~0x00000004);
      bundle_ = null;
      if (bundleBuilder_ != null) {
        bundleBuilder_.dispose();
        bundleBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public Bundle.Builder getBundleBuilder() {
      // Sets bit 0x4 first, so even an untouched Bundle builder causes field 3 to be serialized.
      bitField0_ |= 0x00000004;
      onChanged();
      return internalGetBundleFieldBuilder().getBuilder();
    }

    @Override
    public BundleOrBuilder getBundleOrBuilder() {
      if (bundleBuilder_ != null) {
        return bundleBuilder_.getMessageOrBuilder();
      } else {
        return bundle_ == null ? Bundle.getDefaultInstance() : bundle_;
      }
    }

    private SingleFieldBuilder<Bundle, Bundle.Builder, BundleOrBuilder>
        internalGetBundleFieldBuilder() {
      if (bundleBuilder_ == null) {
        // The seed value is read through getBundle while bundle_ still holds it. Nulling bundle_
        // afterwards leaves bundleBuilder_ as the only store.
        bundleBuilder_ =
            new SingleFieldBuilder<Bundle, Bundle.Builder, BundleOrBuilder>(
                getBundle(), getParentForChildren(), isClean());
        bundle_ = null;
      }
      return bundleBuilder_;
    }

    private Artifact artifact_;
    private SingleFieldBuilder<
            Artifact, Artifact.Builder, ArtifactOrBuilder>
        artifactBuilder_;

    @Override
    public boolean hasArtifact() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public Artifact getArtifact() {
      if (artifactBuilder_ == null) {
        return artifact_ == null ? Artifact.getDefaultInstance() : artifact_;
      } else {
        return artifactBuilder_.getMessage();
      }
    }

    public Builder setArtifact(Artifact value) {
      if (artifactBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        artifact_ = value;
      } else {
        artifactBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    public Builder setArtifact(Artifact.Builder builderForValue) {
      if (artifactBuilder_ == null) {
        artifact_ = builderForValue.build();
      } else {
        artifactBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    public Builder mergeArtifact(Artifact value) {
      if (artifactBuilder_ == null) {
        // Only a present, non-default artifact is merged into; otherwise value becomes the field
        // as it is.
        if (((bitField0_ & 0x00000008) != 0)
            && artifact_ != null
            && artifact_ != Artifact.getDefaultInstance()) {
          getArtifactBuilder().mergeFrom(value);
        } else {
          artifact_ = value;
        }
      } else {
        artifactBuilder_.mergeFrom(value);
      }
      if (artifact_ != null) {
        bitField0_ |= 0x00000008;
        onChanged();
      }
      return this;
    }

    public Builder clearArtifact() {
      bitField0_ = (bitField0_ & ~0x00000008);
      artifact_ = null;
      if (artifactBuilder_ != null) {
        artifactBuilder_.dispose();
        artifactBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public Artifact.Builder getArtifactBuilder() {
      // Calling this marks the artifact present even if the returned builder is never changed.
      bitField0_ |= 0x00000008;
      onChanged();
      return internalGetArtifactFieldBuilder().getBuilder();
    }

    @Override
    public ArtifactOrBuilder getArtifactOrBuilder() {
      if (artifactBuilder_ != null) {
        return artifactBuilder_.getMessageOrBuilder();
      } else {
        return artifact_ == null ? Artifact.getDefaultInstance() : artifact_;
      }
    }

    private SingleFieldBuilder<
            Artifact, Artifact.Builder, ArtifactOrBuilder>
        internalGetArtifactFieldBuilder() {
      if (artifactBuilder_ == null) {
        // Seeded from the current artifact and linked to this Builder's parent, so that edits
        // through getArtifactBuilder call onChanged here.
        artifactBuilder_ =
            new SingleFieldBuilder<
                Artifact, Artifact.Builder, ArtifactOrBuilder>(
                getArtifact(), getParentForChildren(), isClean());
        artifact_ = null;
      }
      return artifactBuilder_;
    }
  }

  private static final Input DEFAULT_INSTANCE;

  static {
    // The shared empty instance, with no fields present. newBuilder, the default-instance getters
    // and the early return in mergeFrom all compare against this exact object.
    DEFAULT_INSTANCE = new Input();
  }

  public static Input getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Input>
      PARSER =
          new AbstractParser<Input>() {
            @Override
            public Input parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              // Parses into a fresh Builder and returns buildPartial, so no initialization check
              // runs at this step.
              Builder builder = newBuilder();
              try {
                builder.mergeFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                // Attaches the fields parsed so far to the exception, so a caller can inspect the
                // partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
              } catch (UninitializedMessageException e) {
                // Turns a missing-required-field failure into the same parse exception type, with
                // the partial message attached.
                throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
              } catch (IOException e) {
                // Wraps any other I/O failure as InvalidProtocolBufferException, again carrying
                // the partially built message.
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
              }
              return builder.buildPartial();
            }
          };

  public static Parser<Input> parser() {
    // The same stateless PARSER is shared by every parseFrom overload and by callers of parser()
    // and getParserForType.
    return PARSER;
  }

  @Override
  public Parser<Input> getParserForType() {
    return PARSER;
  }

  @Override
  public Input getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
