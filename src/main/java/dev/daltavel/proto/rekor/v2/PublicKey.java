/*
 * PublicKey is an immutable protobuf message with a single bytes field, number 1, plus a mutable
 * Builder and a shared PARSER that decodes wire input. Decoding runs through
 * Builder.mergeFrom(CodedInputStream, ...), which records each field it reads in a presence bit.
 * buildPartial then copies those fields into a new PublicKey. The message writes its field only
 * when it is non-empty, and it re-emits any unknown fields after it. Serialized size and hash are
 * cached on the instance, which is safe because a built message never changes. Its descriptor and
 * reflection table are the statics held by RekorV2Verifier.
 */
package dev.daltavel.proto.rekor.v2;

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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code dev.daltavel.rekor.v2.PublicKey}
 */
public final class PublicKey extends GeneratedMessage implements PublicKeyOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class initialization and throws if the protobuf runtime on the classpath
        // rejects the version numbers given here, so a mismatch fails before any message is
        // created.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 30,
            /* patch= */ 2,
            /* suffix= */ "",
            PublicKey.class.getName());
    }

    /**
     * The superclass constructor takes the builder's unknown fields; rawBytes_ keeps its EMPTY
     * initializer unless buildPartial0 overwrites it afterwards.
     */
    private PublicKey(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used for DEFAULT_INSTANCE, whose field stays empty.
     */
    private PublicKey() {
        rawBytes_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Reading this static triggers initialization of RekorV2Verifier, which builds the
        // descriptor.
        return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_PublicKey_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder the first time they are
        // needed; later calls reuse the same table.
        return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_PublicKey_fieldAccessorTable.ensureFieldAccessorsInitialized(
            PublicKey.class, PublicKey.Builder.class);
    }

    /**
     * Field number used both in the wire tag and in hashCode.
     */
    public static final int RAW_BYTES_FIELD_NUMBER = 1;

    /**
     * Not final because Builder.buildPartial0 assigns it after construction; it never holds null,
     * since the setter and the parser both supply non-null values.
     */
    private com.google.protobuf.ByteString rawBytes_ = com.google.protobuf.ByteString.EMPTY;

    /**
     * <code>bytes raw_bytes = 1;</code>
     * @return The rawBytes.
     */
    @Override
    public com.google.protobuf.ByteString getRawBytes() {
        return rawBytes_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always succeeds and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty byte string is the proto3 default and is skipped, so on the wire an unset field
        // and one explicitly set to empty look the same.
        if (!rawBytes_.isEmpty()) {
            output.writeBytes(1, rawBytes_);
        }
        // Unknown fields kept from parsing are written after the known field, so a parse followed
        // by a write keeps data this class does not understand.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not computed"; the cached value is valid because the instance is immutable.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!rawBytes_.isEmpty()) {
            // Counts the one-byte tag, the varint length and the payload; for a 32-byte key that
            // is 1 + 1 + 32 = 34 bytes.
            size += CodedOutputStream.computeBytesSize(1, rawBytes_);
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
        if (!(obj instanceof PublicKey)) {
            // Objects of another class go to the superclass comparison rather than straight to
            // false.
            return super.equals(obj);
        }
        PublicKey other = (PublicKey) obj;

        // ByteString equality compares contents byte by byte, not identity.
        if (
            !getRawBytes().equals(other.getRawBytes())
        ) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the "not computed" marker, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps this type's hash apart from another message type
        // that holds the same bytes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + RAW_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getRawBytes().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static PublicKey parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, so all input forms share the same decoding
        // and error handling.
        return PARSER.parseFrom(data);
    }
    public static PublicKey parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PublicKey parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PublicKey parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PublicKey parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PublicKey parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PublicKey parseFrom(InputStream input)
        throws IOException {
        // Reports I/O failures from the stream as IOException rather than as a wrapped protocol
        // exception.
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }
    public static PublicKey parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PublicKey parseDelimitedFrom(InputStream input)
        throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read from one stream in sequence.
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static PublicKey parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PublicKey parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }
    public static PublicKey parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PublicKey prototype) {
        // Copies only what mergeFrom(PublicKey) copies: the bytes when they are non-empty, plus
        // the unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to merge, so a plain new Builder is enough.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
        // The parent receives change notifications through onChanged when this builder sits inside
        // an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code dev.daltavel.rekor.v2.PublicKey}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dev.daltavel.rekor.v2.PublicKey)
        PublicKeyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_PublicKey_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_PublicKey_fieldAccessorTable.ensureFieldAccessorsInitialized(
                PublicKey.class, PublicKey.Builder.class);
        }

        // Construct using dev.daltavel.proto.rekor.v2.PublicKey.newBuilder()
        private Builder() {

        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);

        }
        @Override
        public Builder clear() {
            // Clearing the presence bit as well means a later buildPartial copies nothing and
            // leaves the result's field empty.
            super.clear();
            bitField0_ = 0;
            rawBytes_ = com.google.protobuf.ByteString.EMPTY;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_PublicKey_descriptor;
        }

        @Override
        public PublicKey getDefaultInstanceForType() {
            return PublicKey.getDefaultInstance();
        }

        @Override
        public PublicKey build() {
            // This check can never fail here, because isInitialized always returns true.
            PublicKey result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PublicKey buildPartial() {
            PublicKey result = new PublicKey(this);
            // With no presence bits set, the result keeps its empty default and the copy step is
            // skipped.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(PublicKey result) {
            int from_bitField0_ = bitField0_;
            // Bit 0x1 is set by setRawBytes and by parsing tag 10, and cleared by clear and
            // clearRawBytes.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.rawBytes_ = rawBytes_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PublicKey) {
                return mergeFrom((PublicKey)other);
            } else {
                // Messages of another type are merged reflectively by the superclass.
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PublicKey other) {
            // An identity check against the default instance skips a merge that has nothing to
            // add.
            if (other == PublicKey.getDefaultInstance()) return this;
            // An empty value in other never overwrites this builder's bytes: merging a message
            // with empty bytes into a builder holding three bytes leaves all three in place.
            if (!other.getRawBytes().isEmpty()) {
                setRawBytes(other.getRawBytes());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            // Notifies any parent builder that this builder's contents may have changed.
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
                // A null registry is rejected up front instead of failing partway through the
                // input.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop at case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 shifted left by 3, ORed with wire type 2
                        // (length-delimited); if the field appears more than once, the last value
                        // wins.
                        case 10: {
                            rawBytes_ = input.readBytes();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        default: {
                            // Any other tag is stored as an unknown field; a false result signals
                            // an end-group tag, which stops parsing of this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protocol exception only wraps an I/O failure, the underlying IOException
                // is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even after an error, so a parent builder is still told about fields that
                // were read before the failure.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Presence bits for fields touched on this builder; only bit 0x1 is used.
         */
        private int bitField0_;

        private com.google.protobuf.ByteString rawBytes_ = com.google.protobuf.ByteString.EMPTY;

        /**
         * <code>bytes raw_bytes = 1;</code>
         * @return The rawBytes.
         */
        @Override
        public com.google.protobuf.ByteString getRawBytes() {
            return rawBytes_;
        }
        /**
         * <code>bytes raw_bytes = 1;</code>
         * @param value The rawBytes to set.
         * @return This builder for chaining.
         */
        public Builder setRawBytes(com.google.protobuf.ByteString value) {
            // Null is rejected, while an empty ByteString is accepted and still sets the presence
            // bit.
            if (value == null) { throw new NullPointerException(); }
            rawBytes_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>bytes raw_bytes = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRawBytes() {
            // Drops the presence bit and restores the default instance's empty bytes.
            bitField0_ = (bitField0_ & ~0x00000001);
            rawBytes_ = getDefaultInstance().getRawBytes();
            onChanged();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dev.daltavel.rekor.v2.PublicKey)
    }

    // @@protoc_insertion_point(class_scope:dev.daltavel.rekor.v2.PublicKey)
    private static final PublicKey DEFAULT_INSTANCE;
    static {
        // The shared empty instance returned by getDefaultInstance and used as the starting point
        // for newBuilder.
        DEFAULT_INSTANCE = new PublicKey();
    }

    public static PublicKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<PublicKey>
        PARSER = new AbstractParser<PublicKey>() {
        @Override
        public PublicKey parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Decoding into a builder means whatever was read before an error can still be
            // attached to the exception.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially decoded message is attached so a caller can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Reported as a protocol exception so callers handle only one parse failure type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, with the partial message
                // attached.
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which cannot fail for this message in
            // any case.
            return builder.buildPartial();
        }
    };

    public static Parser<PublicKey> parser() {
        return PARSER;
    }

    @Override
    public Parser<PublicKey> getParserForType() {
        return PARSER;
    }

    @Override
    public PublicKey getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
