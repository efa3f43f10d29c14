/*
 * Holds a protobuf message with at most one of two alternative payloads: a
 * SigningCertificateDetachedSCT under field 1 or a SigningCertificateEmbeddedSCT under field 2.
 * Both share one Object slot, selected by an int case tag. The nested Builder keeps the same tag
 * and slot pair, but it may move the active value into a lazily made SingleFieldBuilder;
 * buildPartial then folds whichever form is live into a new message. Every static parse method
 * goes through PARSER, which runs the Builder's stream-reading mergeFrom and then buildPartial.
 * Writing, sizing, equality and hashing all switch on the tag, so only the active alternative and
 * the unknown fields take part.
 */
package dev.daltavel.fulcio.v2;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SigningCertificate extends GeneratedMessage implements SigningCertificateOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks that the protobuf runtime on the classpath
        // accepts code made for the stated domain and version. On a mismatch it throws, so class
        // initialization fails before any message can exist.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 30, 2, "", SigningCertificate.class.getName());
    }

    // Use SigningCertificate.newBuilder() to construct.
    private SigningCertificate(GeneratedMessage.Builder<?> builder) {
        // Reached only from Builder.buildPartial. The oneof tag and slot are not set here;
        // buildPartialOneofs assigns them right after this constructor returns.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE. The tag stays 0 and certificate_ stays null, so both getters
     * fall through to the alternatives' default instances.
     */
    private SigningCertificate() {
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // This descriptor is shared with the Builder's getDescriptor and getDescriptorForType, and
        // it is mixed into hashCode.
        return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificate_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and Builder so reflective field access can
        // find the getters. It is reached from both the message and the Builder, so whichever asks
        // first sets it up.
        return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(SigningCertificate.class, Builder.class);
    }

    /**
     * Maps the oneof tag to named constants whose numbers equal the field numbers, with 0 meaning
     * neither alternative is set.
     */
    public enum CertificateCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        SIGNED_CERTIFICATE_DETACHED_SCT(1),
        SIGNED_CERTIFICATE_EMBEDDED_SCT(2),
        CERTIFICATE_NOT_SET(0);

        private final int value;

        private CertificateCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CertificateCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers outside 0 to 2 give null rather than an exception; for example forNumber(3)
         * returns null.
         */
        public static CertificateCase forNumber(int value) {
            switch(value) {
                case 1:
                    return SIGNED_CERTIFICATE_DETACHED_SCT;
                case 2:
                    return SIGNED_CERTIFICATE_EMBEDDED_SCT;
                case 0:
                    return CERTIFICATE_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final int SIGNED_CERTIFICATE_DETACHED_SCT_FIELD_NUMBER = 1;

    public static final int SIGNED_CERTIFICATE_EMBEDDED_SCT_FIELD_NUMBER = 2;

    /**
     * Holds 0, 1 or 2 and decides how certificate_ is cast everywhere in this class. Set only by
     * buildPartialOneofs when a message is built.
     */
    private int certificateCase_ = 0;

    /**
     * Holds a SigningCertificateDetachedSCT when the tag is 1 and a SigningCertificateEmbeddedSCT
     * when it is 2. It is typed Object so that the two alternatives can share one slot.
     */
    private Object certificate_;

    public SigningCertificate.CertificateCase getCertificateCase() {
        return SigningCertificate.CertificateCase.forNumber(this.certificateCase_);
    }

    public boolean hasSignedCertificateDetachedSct() {
        return this.certificateCase_ == 1;
    }

    /**
     * Returns the default instance rather than null when the tag is 0 or 2. An empty detached
     * message and an unset one therefore read alike; only hasSignedCertificateDetachedSct tells
     * them apart.
     */
    public SigningCertificateDetachedSCT getSignedCertificateDetachedSct() {
        if (this.certificateCase_ == 1) {
            return (SigningCertificateDetachedSCT) this.certificate_;
        } else {
            return SigningCertificateDetachedSCT.getDefaultInstance();
        }
    }

    /**
     * A built message has no live builder, so this returns the stored message itself (or the
     * default) as the read-only view.
     */
    public SigningCertificateDetachedSCTOrBuilder getSignedCertificateDetachedSctOrBuilder() {
        if (this.certificateCase_ == 1) {
            return (SigningCertificateDetachedSCT) this.certificate_;
        } else {
            return SigningCertificateDetachedSCT.getDefaultInstance();
        }
    }

    public boolean hasSignedCertificateEmbeddedSct() {
        return this.certificateCase_ == 2;
    }

    /**
     * Behaves like the detached getter with tag 2. When the tag is 1 the embedded getter yields
     * the default, even though the slot holds a message.
     */
    public SigningCertificateEmbeddedSCT getSignedCertificateEmbeddedSct() {
        if (this.certificateCase_ == 2) {
            return (SigningCertificateEmbeddedSCT) this.certificate_;
        } else {
            return SigningCertificateEmbeddedSCT.getDefaultInstance();
        }
    }

    public SigningCertificateEmbeddedSCTOrBuilder getSignedCertificateEmbeddedSctOrBuilder() {
        if (this.certificateCase_ == 2) {
            return (SigningCertificateEmbeddedSCT) this.certificate_;
        } else {
            return SigningCertificateEmbeddedSCT.getDefaultInstance();
        }
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        // No field here is checked, so the first call just records 1 and every later call returns
        // true from the cache.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The tag holds one value, so at most one of these two blocks writes. Each writes its
        // field as a length-delimited nested message.
        if (this.certificateCase_ == 1) {
            output.writeMessage(1, (SigningCertificateDetachedSCT) this.certificate_);
        }
        if (this.certificateCase_ == 2) {
            output.writeMessage(2, (SigningCertificateEmbeddedSCT) this.certificate_);
        }
        // Unknown fields are written after the known ones, so fields this class did not recognize
        // when parsing are still present when the message is written again.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The cached size is trusted on every later call, which relies
        // on the message not changing after it is built.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (this.certificateCase_ == 1) {
            // computeMessageSize counts the tag byte, the length varint and the body. A 5-byte
            // detached body under field 1, for example, costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, (SigningCertificateDetachedSCT) this.certificate_);
        }
        if (this.certificateCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (SigningCertificateEmbeddedSCT) this.certificate_);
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
        if (!(obj instanceof SigningCertificate)) {
            // Objects of another class are handed to the base comparison rather than rejected
            // outright.
            return super.equals(obj);
        }
        SigningCertificate other = (SigningCertificate) obj;
        // The cases must match before any value is compared. Only the active alternative is then
        // checked, and with tag 0 the switch compares nothing.
        if (!getCertificateCase().equals(other.getCertificateCase())) return false;
        switch(certificateCase_) {
            case 1:
                if (!getSignedCertificateDetachedSct().equals(other.getSignedCertificateDetachedSct())) return false;
                break;
            case 2:
                if (!getSignedCertificateEmbeddedSct().equals(other.getSignedCertificateEmbeddedSct())) return false;
                break;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoized value of 0 means not computed yet, so a hash that truly works out to 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Seeding with the descriptor's hash ties the result to this message type. The field
        // number is mixed in before the value, so the active field changes the result.
        hash = (19 * hash) + getDescriptor().hashCode();
        switch(certificateCase_) {
            case 1:
                hash = (37 * hash) + SIGNED_CERTIFICATE_DETACHED_SCT_FIELD_NUMBER;
                hash = (53 * hash) + getSignedCertificateDetachedSct().hashCode();
                break;
            case 2:
                hash = (37 * hash) + SIGNED_CERTIFICATE_EMBEDDED_SCT_FIELD_NUMBER;
                hash = (53 * hash) + getSignedCertificateEmbeddedSct().hashCode();
                break;
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array, ByteString and ByteBuffer overloads delegate straight to PARSER. They report
     * any parse failure as InvalidProtocolBufferException.
     */
    public static SigningCertificate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SigningCertificate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SigningCertificate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SigningCertificate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SigningCertificate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SigningCertificate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SigningCertificate parseFrom(InputStream input) throws IOException {
        // parseWithIOException rethrows a failure of the stream itself as a plain IOException,
        // instead of leaving it wrapped in a parse error.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static SigningCertificate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SigningCertificate parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another on one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static SigningCertificate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SigningCertificate parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static SigningCertificate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public SigningCertificate.Builder newBuilderForType() {
        return newBuilder();
    }

    public static SigningCertificate.Builder newBuilder() {
        // The default instance has nothing to copy, so this yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SigningCertificate.Builder newBuilder(SigningCertificate prototype) {
        // Merging a prototype into an empty builder copies its active alternative and its unknown
        // fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public SigningCertificate.Builder toBuilder() {
        // The merge is skipped for the default instance because mergeFrom would return at once for
        // it anyway.
        return this == DEFAULT_INSTANCE ? new SigningCertificate.Builder() : new SigningCertificate.Builder().mergeFrom(this);
    }

    @Override
    protected SigningCertificate.Builder newBuilderForType(BuilderParent parent) {
        // Passing the parent lets this builder's onChanged calls reach an enclosing builder when
        // this message is edited as a nested field.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable side of the message. For each alternative the value lives either in certificate_ or
     * in that alternative's SingleFieldBuilder. Once a field builder has been created,
     * certificate_ is set to null and the builder holds the value.
     */
    public static final class Builder extends GeneratedMessage.Builder<SigningCertificate.Builder> implements SigningCertificateOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificate_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(SigningCertificate.class, Builder.class);
        }

        // Construct using dev.daltavel.fulcio.v2.SigningCertificate.newBuilder()
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public SigningCertificate.Builder clear() {
            // Nested field builders are cleared but kept rather than dropped, so a nested builder
            // handed out earlier stays attached to this one. The tag returns to 0.
            super.clear();
            bitField0_ = 0;
            if (signedCertificateDetachedSctBuilder_ != null) {
                signedCertificateDetachedSctBuilder_.clear();
            }
            if (signedCertificateEmbeddedSctBuilder_ != null) {
                signedCertificateEmbeddedSctBuilder_.clear();
            }
            certificateCase_ = 0;
            certificate_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificate_descriptor;
        }

        @Override
        public SigningCertificate getDefaultInstanceForType() {
            return SigningCertificate.getDefaultInstance();
        }

        @Override
        public SigningCertificate build() {
            SigningCertificate result = buildPartial();
            // Builder.isInitialized and the message's isInitialized both always return true here,
            // so build never throws and gives the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SigningCertificate buildPartial() {
            SigningCertificate result = new SigningCertificate(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // The oneof is copied on every build. It does not depend on bitField0_, which guards
            // only buildPartial0.
            buildPartialOneofs(result);
            // onBuilt marks the builder clean, so later edits notify the parent again.
            onBuilt();
            return result;
        }

        private void buildPartialOneofs(SigningCertificate result) {
            result.certificateCase_ = certificateCase_;
            result.certificate_ = this.certificate_;
            if (certificateCase_ == 1 && signedCertificateDetachedSctBuilder_ != null) {
                result.certificate_ = signedCertificateDetachedSctBuilder_.build();
            }
            if (certificateCase_ == 2 && signedCertificateEmbeddedSctBuilder_ != null) {
                result.certificate_ = signedCertificateEmbeddedSctBuilder_.build();
            }
        }

        private void buildPartial0(SigningCertificate result) {
        }

        @Override
        public SigningCertificate.Builder mergeFrom(final Message other) {
            // A SigningCertificate takes the typed merge; any other message goes through the base
            // class's descriptor-driven merge.
            if (other instanceof SigningCertificate) {
                return mergeFrom((SigningCertificate) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public SigningCertificate.Builder mergeFrom(SigningCertificate other) {
            // Merging the shared empty instance returns at once, so it also skips onChanged.
            if (other == SigningCertificate.getDefaultInstance())
                return this;
            // Only the other message's active alternative is merged. If it differs from this
            // builder's, the merge method stores it outright. For example, with embedded held here
            // (tag 2) and a detached value in other, the tag becomes 1 and the embedded value is
            // gone.
            switch(other.getCertificateCase()) {
                case SIGNED_CERTIFICATE_DETACHED_SCT:
                    {
                        mergeSignedCertificateDetachedSct(other.getSignedCertificateDetachedSct());
                        break;
                    }
                case SIGNED_CERTIFICATE_EMBEDDED_SCT:
                    {
                        mergeSignedCertificateEmbeddedSct(other.getSignedCertificateEmbeddedSct());
                        break;
                    }
                case CERTIFICATE_NOT_SET:
                    {
                        break;
                    }
            }
            // Unknown fields from other are combined with this builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field needs checking, so the builder always reports itself initialized.
            return true;
        }

        @Override
        public SigningCertificate.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left three bits, OR the wire type. So 10
                    // is field 1 as a length-delimited value (1<<3|2), 18 is field 2 (2<<3|2), and
                    // 0 marks the end of input.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            {
                                // Parses straight into the nested field builder, which the
                                // internal getter creates and switches to tag 1. If field 1
                                // appears again, it merges into the same nested builder rather
                                // than replacing it.
                                input.readMessage(internalGetSignedCertificateDetachedSctFieldBuilder().getBuilder(), extensionRegistry);
                                certificateCase_ = 1;
                                break;
                            }
                        case 18:
                            {
                                // Like field 1, this switches the builder to tag 2. A later tag 10
                                // moves the active case back to 1, so the last alternative read
                                // wins.
                                input.readMessage(internalGetSignedCertificateEmbeddedSctFieldBuilder().getBuilder(), extensionRegistry);
                                certificateCase_ = 2;
                                break;
                            }
                        default:
                            {
                                // Unrecognized fields are kept as unknown fields. A false result
                                // means an end-group tag was met, which ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error only wraps a failure of the stream, the underlying
                // IOException is thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally, so a parent builder learns of partial changes even when parsing
                // fails halfway.
                onChanged();
            }
            return this;
        }

        /**
         * Same meaning as the message's tag. Every setter, merge and nested-builder getter for an
         * alternative rewrites it.
         */
        private int certificateCase_ = 0;

        /**
         * Holds the raw alternative only while no field builder owns that case; otherwise it is
         * null.
         */
        private Object certificate_;

        public SigningCertificate.CertificateCase getCertificateCase() {
            return SigningCertificate.CertificateCase.forNumber(this.certificateCase_);
        }

        /**
         * Resets the tag and slot so both getters return default instances. Field builders are
         * left as they are.
         */
        public SigningCertificate.Builder clearCertificate() {
            this.certificateCase_ = 0;
            this.certificate_ = null;
            onChanged();
            return this;
        }

        private int bitField0_;

        /**
         * Created on first demand by internalGetSignedCertificateDetachedSctFieldBuilder. From
         * then on it, not certificate_, holds the detached value.
         */
        private SingleFieldBuilder<SigningCertificateDetachedSCT, SigningCertificateDetachedSCT.Builder, SigningCertificateDetachedSCTOrBuilder> signedCertificateDetachedSctBuilder_;

        public boolean hasSignedCertificateDetachedSct() {
            return this.certificateCase_ == 1;
        }

        public SigningCertificateDetachedSCT getSignedCertificateDetachedSct() {
            // Reads from whichever storage mode is in use, and returns the default whenever the
            // tag is not 1.
            if (this.signedCertificateDetachedSctBuilder_ == null) {
                if (this.certificateCase_ == 1) {
                    return (SigningCertificateDetachedSCT) this.certificate_;
                }
                return SigningCertificateDetachedSCT.getDefaultInstance();
            } else {
                if (this.certificateCase_ == 1) {
                    return this.signedCertificateDetachedSctBuilder_.getMessage();
                }
                return SigningCertificateDetachedSCT.getDefaultInstance();
            }
        }

        public SigningCertificate.Builder setSignedCertificateDetachedSct(SigningCertificateDetachedSCT value) {
            // In raw mode null is refused here. In builder mode the value is handed to the field
            // builder, which reports the change itself, so no onChanged call is needed on that
            // path.
            if (this.signedCertificateDetachedSctBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.certificate_ = value;
                onChanged();
            } else {
                this.signedCertificateDetachedSctBuilder_.setMessage(value);
            }
            // The tag is set last; whatever embedded value the slot held before is overwritten.
            this.certificateCase_ = 1;
            return this;
        }

        public SigningCertificate.Builder setSignedCertificateDetachedSct(SigningCertificateDetachedSCT.Builder builderForValue) {
            if (this.signedCertificateDetachedSctBuilder_ == null) {
                // The given builder is built immediately, so later edits to it do not reach this
                // message.
                this.certificate_ = builderForValue.build();
                onChanged();
            } else {
                this.signedCertificateDetachedSctBuilder_.setMessage(builderForValue.build());
            }
            this.certificateCase_ = 1;
            return this;
        }

        public SigningCertificate.Builder mergeSignedCertificateDetachedSct(SigningCertificateDetachedSCT value) {
            if (this.signedCertificateDetachedSctBuilder_ == null) {
                // A non-default detached value already present is merged field by field with
                // value. Otherwise value simply replaces the slot, including when the slot held
                // the embedded alternative or nothing.
                if (this.certificateCase_ == 1 && this.certificate_ != SigningCertificateDetachedSCT.getDefaultInstance()) {
                    this.certificate_ = SigningCertificateDetachedSCT.newBuilder((SigningCertificateDetachedSCT) this.certificate_).mergeFrom(value).buildPartial();
                } else {
                    this.certificate_ = value;
                }
                onChanged();
            } else {
                // In builder mode the same rule holds: merge when tag 1 is active, otherwise
                // setMessage replaces the content.
                if (this.certificateCase_ == 1) {
                    this.signedCertificateDetachedSctBuilder_.mergeFrom(value);
                } else {
                    this.signedCertificateDetachedSctBuilder_.setMessage(value);
                }
            }
            this.certificateCase_ = 1;
            return this;
        }

        public SigningCertificate.Builder clearSignedCertificateDetachedSct() {
            // With tag 2 active this does nothing in raw mode. In builder mode the field builder
            // is cleared in every case, so stale detached content cannot come back on the next
            // getBuilder.
            if (this.signedCertificateDetachedSctBuilder_ == null) {
                if (this.certificateCase_ == 1) {
                    this.certificateCase_ = 0;
                    this.certificate_ = null;
                    onChanged();
                }
            } else {
                if (this.certificateCase_ == 1) {
                    this.certificateCase_ = 0;
                    this.certificate_ = null;
                }
                this.signedCertificateDetachedSctBuilder_.clear();
            }
            return this;
        }

        public SigningCertificateDetachedSCT.Builder getSignedCertificateDetachedSctBuilder() {
            // Asking for the nested builder switches this builder to tag 1, which drops any
            // embedded alternative.
            return internalGetSignedCertificateDetachedSctFieldBuilder().getBuilder();
        }

        public SigningCertificateDetachedSCTOrBuilder getSignedCertificateDetachedSctOrBuilder() {
            // In builder mode this returns a live view of the field builder's state without
            // building a message.
            if ((this.certificateCase_ == 1) && (this.signedCertificateDetachedSctBuilder_ != null)) {
                return this.signedCertificateDetachedSctBuilder_.getMessageOrBuilder();
            } else {
                if (this.certificateCase_ == 1) {
                    return (SigningCertificateDetachedSCT) this.certificate_;
                }
                return SigningCertificateDetachedSCT.getDefaultInstance();
            }
        }

        private SingleFieldBuilder<SigningCertificateDetachedSCT, SigningCertificateDetachedSCT.Builder, SigningCertificateDetachedSCTOrBuilder> internalGetSignedCertificateDetachedSctFieldBuilder() {
            if (this.signedCertificateDetachedSctBuilder_ == null) {
                // The field builder is seeded with the current detached value, or with the default
                // if another case was active. The slot is then nulled because the field builder
                // now owns the value. isClean tells it whether to notify on its first change.
                if (!(this.certificateCase_ == 1)) {
                    this.certificate_ = SigningCertificateDetachedSCT.getDefaultInstance();
                }
                this.signedCertificateDetachedSctBuilder_ = new SingleFieldBuilder<SigningCertificateDetachedSCT, SigningCertificateDetachedSCT.Builder, SigningCertificateDetachedSCTOrBuilder>((SigningCertificateDetachedSCT) this.certificate_, this.getParentForChildren(), isClean());
                this.certificate_ = null;
            }
            // The tag is forced to 1 and onChanged is called even when the field builder already
            // existed, so obtaining a builder alone counts as a change.
            this.certificateCase_ = 1;
            onChanged();
            return this.signedCertificateDetachedSctBuilder_;
        }

        /**
         * Lazily created owner of the embedded value once a nested builder is requested; until
         * then the value lives in certificate_.
         */
        private SingleFieldBuilder<SigningCertificateEmbeddedSCT, SigningCertificateEmbeddedSCT.Builder, SigningCertificateEmbeddedSCTOrBuilder> signedCertificateEmbeddedSctBuilder_;

        public boolean hasSignedCertificateEmbeddedSct() {
            return this.certificateCase_ == 2;
        }

        public SigningCertificateEmbeddedSCT getSignedCertificateEmbeddedSct() {
            // Like the detached getter, this reads whichever storage mode is in use and answers
            // with the default unless the tag is 2.
            if (this.signedCertificateEmbeddedSctBuilder_ == null) {
                if (this.certificateCase_ == 2) {
                    return (SigningCertificateEmbeddedSCT) this.certificate_;
                }
                return SigningCertificateEmbeddedSCT.getDefaultInstance();
            } else {
                if (this.certificateCase_ == 2) {
                    return this.signedCertificateEmbeddedSctBuilder_.getMessage();
                }
                return SigningCertificateEmbeddedSCT.getDefaultInstance();
            }
        }

        public SigningCertificate.Builder setSignedCertificateEmbeddedSct(SigningCertificateEmbeddedSCT value) {
            if (this.signedCertificateEmbeddedSctBuilder_ == null) {
                // Null is refused explicitly only in raw mode; in builder mode the field builder
                // receives the value.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.certificate_ = value;
                onChanged();
            } else {
                this.signedCertificateEmbeddedSctBuilder_.setMessage(value);
            }
            // Setting tag 2 discards any detached value that shared the slot.
            this.certificateCase_ = 2;
            return this;
        }

        public SigningCertificate.Builder setSignedCertificateEmbeddedSct(SigningCertificateEmbeddedSCT.Builder builderForValue) {
            if (this.signedCertificateEmbeddedSctBuilder_ == null) {
                // Built at call time, so the caller may keep editing builderForValue without
                // affecting this message.
                this.certificate_ = builderForValue.build();
                onChanged();
            } else {
                this.signedCertificateEmbeddedSctBuilder_.setMessage(builderForValue.build());
            }
            this.certificateCase_ = 2;
            return this;
        }

        public SigningCertificate.Builder mergeSignedCertificateEmbeddedSct(SigningCertificateEmbeddedSCT value) {
            if (this.signedCertificateEmbeddedSctBuilder_ == null) {
                // A field-by-field merge happens only when a non-default embedded value is already
                // present. With tag 0 or 1, value is stored as is and tag 2 takes over.
                if (this.certificateCase_ == 2 && this.certificate_ != SigningCertificateEmbeddedSCT.getDefaultInstance()) {
                    this.certificate_ = SigningCertificateEmbeddedSCT.newBuilder((SigningCertificateEmbeddedSCT) this.certificate_).mergeFrom(value).buildPartial();
                } else {
                    this.certificate_ = value;
                }
                onChanged();
            } else {
                // If an embedded field builder exists but tag 1 is active, its old content is
                // replaced rather than merged.
                if (this.certificateCase_ == 2) {
                    this.signedCertificateEmbeddedSctBuilder_.mergeFrom(value);
                } else {
                    this.signedCertificateEmbeddedSctBuilder_.setMessage(value);
                }
            }
            this.certificateCase_ = 2;
            return this;
        }

        public SigningCertificate.Builder clearSignedCertificateEmbeddedSct() {
            // Nothing changes in raw mode unless tag 2 is active. The builder-mode branch always
            // clears the embedded field builder.
            if (this.signedCertificateEmbeddedSctBuilder_ == null) {
                if (this.certificateCase_ == 2) {
                    this.certificateCase_ = 0;
                    this.certificate_ = null;
                    onChanged();
                }
            } else {
                if (this.certificateCase_ == 2) {
                    this.certificateCase_ = 0;
                    this.certificate_ = null;
                }
                this.signedCertificateEmbeddedSctBuilder_.clear();
            }
            return this;
        }

        public SigningCertificateEmbeddedSCT.Builder getSignedCertificateEmbeddedSctBuilder() {
            // Requesting this builder forces tag 2, dropping a detached value if one was set.
            return internalGetSignedCertificateEmbeddedSctFieldBuilder().getBuilder();
        }

        public SigningCertificateEmbeddedSCTOrBuilder getSignedCertificateEmbeddedSctOrBuilder() {
            // Returns the field builder's current view only when tag 2 is active and the builder
            // exists; otherwise it returns the raw slot or the default.
            if ((this.certificateCase_ == 2) && (this.signedCertificateEmbeddedSctBuilder_ != null)) {
                return this.signedCertificateEmbeddedSctBuilder_.getMessageOrBuilder();
            } else {
                if (this.certificateCase_ == 2) {
                    return (SigningCertificateEmbeddedSCT) this.certificate_;
                }
                return SigningCertificateEmbeddedSCT.getDefaultInstance();
            }
        }

        private SingleFieldBuilder<SigningCertificateEmbeddedSCT, SigningCertificateEmbeddedSCT.Builder, SigningCertificateEmbeddedSCTOrBuilder> internalGetSignedCertificateEmbeddedSctFieldBuilder() {
            if (this.signedCertificateEmbeddedSctBuilder_ == null) {
                // If a different case was active, the field builder starts from the embedded
                // default instead of casting the slot's other type.
                if (!(this.certificateCase_ == 2)) {
                    this.certificate_ = SigningCertificateEmbeddedSCT.getDefaultInstance();
                }
                this.signedCertificateEmbeddedSctBuilder_ = new SingleFieldBuilder<SigningCertificateEmbeddedSCT, SigningCertificateEmbeddedSCT.Builder, SigningCertificateEmbeddedSCTOrBuilder>((SigningCertificateEmbeddedSCT) this.certificate_, this.getParentForChildren(), isClean());
                this.certificate_ = null;
            }
            // As with the detached field, the tag becomes 2 and onChanged fires whether or not the
            // field builder was just made.
            this.certificateCase_ = 2;
            onChanged();
            return this.signedCertificateEmbeddedSctBuilder_;
        }
    }

    /**
     * Shared empty message, with tag 0 and a null slot. It is returned by getDefaultInstance, and
     * both newBuilder and mergeFrom check against it by identity.
     */
    private static final SigningCertificate DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SigningCertificate();
    }

    public static SigningCertificate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every static parse method and getParserForType. Each call uses its
     * own Builder, so no parse state is shared between calls.
     */
    private static final Parser<SigningCertificate> PARSER = new AbstractParser<SigningCertificate>() {

        @Override
        public SigningCertificate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception, so callers can see what
                // was decoded before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // This turns a missing-field failure into a parse error; since isInitialized is
                // always true here, that path is not expected.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other stream failure is wrapped as a parse error, again carrying the partial
                // message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; here that check would always pass
            // anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<SigningCertificate> parser() {
        // Returns the same PARSER instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<SigningCertificate> getParserForType() {
        return PARSER;
    }

    @Override
    public SigningCertificate getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
