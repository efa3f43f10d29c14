/*
 * Defines a protobuf message with one optional field, chain, holding a CertificateChain, together
 * with its Builder. Bytes come in through the static PARSER, which runs Builder.mergeFrom over a
 * CodedInputStream and returns buildPartial; values set in code go through Builder setters and
 * buildPartial; both leave through writeTo and getSerializedSize. Whether chain is present is
 * tracked by bit 0x1 of bitField0_ in both the message and the builder, so a chain explicitly set
 * to an empty value still counts as present and is written. The builder keeps the chain either in
 * chain_ or in a lazily made SingleFieldBuilder, and every getter checks the latter first.
 * Descriptor and reflection tables come from FulcioProto.
 */
package dev.daltavel.fulcio.v2;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * No method of the message itself assigns chain_ or bitField0_ once buildPartial has returned it,
 * which is what makes caching the hash code, serialized size and initialization result sound.
 */
public final class SigningCertificateEmbeddedSCT extends GeneratedMessage implements SigningCertificateEmbeddedSCTOrBuilder
{
    /**
     * Must match the tag decoded in Builder.mergeFrom: field 1 with the length-delimited wire type
     * 2 gives (1 << 3) | 2 = 10.
     */
    public static final int CHAIN_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Has no chain and no presence bit, so getChain on it yields CertificateChain's default
     * instance; toBuilder and mergeFrom compare against it by identity.
     */
    private static final SigningCertificateEmbeddedSCT DEFAULT_INSTANCE;
    private static final Parser<SigningCertificateEmbeddedSCT> PARSER;
    /**
     * Bit 0x1 records that chain was set, independent of whether chain_ equals the default chain.
     */
    private int bitField0_;
    private CertificateChain chain_;
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    
    static {
        // Fails class initialization with an exception when the protobuf runtime on the classpath
        // is incompatible with the version numbers given here, before any instance exists.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 30, 2, "", SigningCertificateEmbeddedSCT.class.getName());
        DEFAULT_INSTANCE = new SigningCertificateEmbeddedSCT();
        // Each parse builds into a fresh Builder; on failure the partially read message is
        // attached to the thrown exception so callers can inspect what was decoded before the
        // error.
        PARSER = new AbstractParser<SigningCertificateEmbeddedSCT>() {
            @Override
            public SigningCertificateEmbeddedSCT parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                final Builder builder = SigningCertificateEmbeddedSCT.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                }
                catch (UninitializedMessageException e2) {
                    // Missing required fields are reported as a protocol error so all parse
                    // failures share one exception type.
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                }
                catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial rather than build, because the AbstractParser parse methods check
                // initialization themselves after this returns.
                return builder.buildPartial();
            }
        };
    }
    
    private SigningCertificateEmbeddedSCT(final GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    
    private SigningCertificateEmbeddedSCT() {
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificateEmbeddedSCT_descriptor;
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificateEmbeddedSCT_fieldAccessorTable.ensureFieldAccessorsInitialized(SigningCertificateEmbeddedSCT.class, Builder.class);
    }
    
    public boolean hasChain() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public CertificateChain getChain() {
        // Never returns null: an unset field reads as the shared default chain, so use hasChain to
        // tell unset from empty.
        return (this.chain_ == null) ? CertificateChain.getDefaultInstance() : this.chain_;
    }
    
    public CertificateChainOrBuilder getChainOrBuilder() {
        return (this.chain_ == null) ? CertificateChain.getDefaultInstance() : this.chain_;
    }
    
    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so once the cache is -1 the answer is always true
        // and is stored as 1.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Skips the chain entirely when its bit is clear; unknown fields are written afterwards so
        // fields this type does not know survive a parse and re-serialize round trip.
        if ((this.bitField0_ & 0x1) != 0x0) {
            output.writeMessage(1, this.getChain());
        }
        this.getUnknownFields().writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the sum here must stay in step with what
        // writeTo emits, or length-delimited writers would produce corrupt output.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) != 0x0) {
            size += CodedOutputStream.computeMessageSize(1, this.getChain());
        }
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSize = size;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SigningCertificateEmbeddedSCT)) {
            // Other message types fall back to the base comparison, which works by descriptor and
            // field values rather than by class.
            return super.equals(obj);
        }
        final SigningCertificateEmbeddedSCT other = (SigningCertificateEmbeddedSCT)obj;
        // Presence is compared before contents, so an unset chain and a chain set to the empty
        // default are unequal even though getChain returns equal values.
        if (this.hasChain() != other.hasChain()) {
            return false;
        }
        if (this.hasChain() && !this.getChain().equals(other.getChain())) {
            return false;
        }
        return this.getUnknownFields().equals(other.getUnknownFields());
    }
    
    @Override
    public int hashCode() {
        // Zero means not yet computed; a real hash that happens to be zero is just recomputed each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.hasChain()) {
            // The field number 1 is mixed in before the value so that differing field layouts with
            // equal values hash apart.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getChain().hashCode();
        }
        hash = 29 * hash + this.getUnknownFields().hashCode();
        return this.memoizedHashCode = hash;
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return SigningCertificateEmbeddedSCT.PARSER.parseFrom(data);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SigningCertificateEmbeddedSCT.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return SigningCertificateEmbeddedSCT.PARSER.parseFrom(data);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SigningCertificateEmbeddedSCT.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return SigningCertificateEmbeddedSCT.PARSER.parseFrom(data);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SigningCertificateEmbeddedSCT.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final InputStream input) throws IOException {
        // The InputStream and CodedInputStream overloads route through parseWithIOException so
        // that stream I/O errors surface as IOException instead of being wrapped as protocol
        // errors.
        return GeneratedMessage.parseWithIOException(SigningCertificateEmbeddedSCT.PARSER, input);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(SigningCertificateEmbeddedSCT.PARSER, input, extensionRegistry);
    }
    
    public static SigningCertificateEmbeddedSCT parseDelimitedFrom(final InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessage.parseDelimitedWithIOException(SigningCertificateEmbeddedSCT.PARSER, input);
    }
    
    public static SigningCertificateEmbeddedSCT parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(SigningCertificateEmbeddedSCT.PARSER, input, extensionRegistry);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(SigningCertificateEmbeddedSCT.PARSER, input);
    }
    
    public static SigningCertificateEmbeddedSCT parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(SigningCertificateEmbeddedSCT.PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder newBuilder() {
        return SigningCertificateEmbeddedSCT.DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(final SigningCertificateEmbeddedSCT prototype) {
        // Merging into an empty builder copies the prototype's chain and unknown fields.
        return SigningCertificateEmbeddedSCT.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so it gets a bare builder and skips the
        // merge.
        return (this == SigningCertificateEmbeddedSCT.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }
    
    @Override
    protected Builder newBuilderForType(final AbstractMessage.BuilderParent parent) {
        // The parent builder is told of changes made here, which is how edits to a nested builder
        // mark the enclosing message as changed.
        final Builder builder = new Builder(parent);
        return builder;
    }
    
    public static SigningCertificateEmbeddedSCT getDefaultInstance() {
        return SigningCertificateEmbeddedSCT.DEFAULT_INSTANCE;
    }
    
    public static Parser<SigningCertificateEmbeddedSCT> parser() {
        return SigningCertificateEmbeddedSCT.PARSER;
    }
    
    public Parser<SigningCertificateEmbeddedSCT> getParserForType() {
        return SigningCertificateEmbeddedSCT.PARSER;
    }
    
    public SigningCertificateEmbeddedSCT getDefaultInstanceForType() {
        return SigningCertificateEmbeddedSCT.DEFAULT_INSTANCE;
    }
    
    /**
     * The chain value lives in chain_ until a nested builder is requested; from then on
     * chainBuilder_ owns it and chain_ is kept null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements SigningCertificateEmbeddedSCTOrBuilder
    {
        private int bitField0_;
        private CertificateChain chain_;
        private SingleFieldBuilder<CertificateChain, CertificateChain.Builder, CertificateChainOrBuilder> chainBuilder_;
        
        public static final Descriptors.Descriptor getDescriptor() {
            return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificateEmbeddedSCT_descriptor;
        }
        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificateEmbeddedSCT_fieldAccessorTable.ensureFieldAccessorsInitialized(SigningCertificateEmbeddedSCT.class, Builder.class);
        }
        
        private Builder() {
            this.maybeForceBuilderInitialization();
        }
        
        private Builder(final AbstractMessage.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }
        
        private void maybeForceBuilderInitialization() {
            // When the base class flag is on, the nested chain builder is created eagerly instead
            // of on first use.
            if (SigningCertificateEmbeddedSCT.alwaysUseFieldBuilders) {
                this.internalGetChainFieldBuilder();
            }
        }
        
        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.chain_ = null;
            // Disposing detaches the nested builder from this parent so its later edits no longer
            // notify a builder that has been reset.
            if (this.chainBuilder_ != null) {
                this.chainBuilder_.dispose();
                this.chainBuilder_ = null;
            }
            return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType() {
            return FulcioProto.internal_static_dev_daltavel_fulcio_v2_SigningCertificateEmbeddedSCT_descriptor;
        }
        
        public SigningCertificateEmbeddedSCT getDefaultInstanceForType() {
            return SigningCertificateEmbeddedSCT.getDefaultInstance();
        }
        
        public SigningCertificateEmbeddedSCT build() {
            final SigningCertificateEmbeddedSCT result = this.buildPartial();
            // Always passes for this type, since isInitialized returns true, but it still goes
            // through the common check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
        
        public SigningCertificateEmbeddedSCT buildPartial() {
            final SigningCertificateEmbeddedSCT result = new SigningCertificateEmbeddedSCT(this);
            // With no bits set nothing is copied and the result keeps a null chain_, reading as
            // unset.
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }
            this.onBuilt();
            return result;
        }
        
        private void buildPartial0(final SigningCertificateEmbeddedSCT result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x1) != 0x0) {
                // When a nested builder exists its current state is built into an immutable chain;
                // otherwise the stored chain_ is shared as is.
                result.chain_ = ((this.chainBuilder_ == null) ? this.chain_ : this.chainBuilder_.build());
                to_bitField0_ |= 0x1;
            }
            result.bitField0_ |= to_bitField0_;
        }
        
        public Builder mergeFrom(final Message other) {
            if (other instanceof SigningCertificateEmbeddedSCT) {
                return this.mergeFrom((SigningCertificateEmbeddedSCT)other);
            }
            super.mergeFrom(other);
            return this;
        }
        
        public Builder mergeFrom(final SigningCertificateEmbeddedSCT other) {
            // Identity check against the empty default lets a no-op merge return without marking
            // the builder changed.
            if (other == SigningCertificateEmbeddedSCT.getDefaultInstance()) {
                return this;
            }
            if (other.hasChain()) {
                // A present chain is merged field by field into any chain already held here, not
                // swapped in whole.
                this.mergeChain(other.getChain());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }
        
        public final boolean isInitialized() {
            return true;
        }
        
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // The registry is used directly without a null check further down, so a null one is
            // rejected up front.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is what readTag returns at end of input, which ends the loop
                        // normally.
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            // Reads the length-prefixed chain into the nested builder, so a chain
                            // field seen twice in the input is merged rather than replaced.
                            input.readMessage(this.internalGetChainFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0_ |= 0x1;
                            break;
                        }
                        default: {
                            // parseUnknownField keeps unrecognized fields for re-serialization and
                            // returns false on an end-group tag, which stops reading this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Errors that wrap an underlying IOException are rethrown as that IOException.
                throw e.unwrapIOException();
            }
            finally {
                // Runs even on failure, so listeners learn of whatever was merged before the
                // error.
                this.onChanged();
            }
            return this;
        }
        
        public boolean hasChain() {
            return (this.bitField0_ & 0x1) != 0x0;
        }
        
        public CertificateChain getChain() {
            if (this.chainBuilder_ == null) {
                return (this.chain_ == null) ? CertificateChain.getDefaultInstance() : this.chain_;
            }
            // Once the nested builder exists it is the only holder of the value, since chain_ was
            // cleared when it was made.
            return this.chainBuilder_.getMessage();
        }
        
        public Builder setChain(final CertificateChain value) {
            if (this.chainBuilder_ == null) {
                if (value == null) {
                    // Null is rejected only on this path; on the other, the nested builder's own
                    // setMessage handles the argument.
                    throw new NullPointerException();
                }
                this.chain_ = value;
            }
            else {
                this.chainBuilder_.setMessage(value);
            }
            this.bitField0_ |= 0x1;
            this.onChanged();
            return this;
        }
        
        public Builder setChain(final CertificateChain.Builder builderForValue) {
            if (this.chainBuilder_ == null) {
                // Calls build on the given builder, so a chain that fails initialization checks
                // throws here instead of being stored.
                this.chain_ = builderForValue.build();
            }
            else {
                this.chainBuilder_.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 0x1;
            this.onChanged();
            return this;
        }
        
        public Builder mergeChain(final CertificateChain value) {
            if (this.chainBuilder_ == null) {
                // Merges into the existing chain only when one is present and not the shared
                // default; otherwise the incoming value simply becomes the chain, which avoids
                // copying into a fresh builder.
                if ((this.bitField0_ & 0x1) != 0x0 && this.chain_ != null && this.chain_ != CertificateChain.getDefaultInstance()) {
                    this.getChainBuilder().mergeFrom(value);
                }
                else {
                    this.chain_ = value;
                }
            }
            else {
                this.chainBuilder_.mergeFrom(value);
            }
            // In the branches that keep chain_ non-null the presence bit is set; in the
            // nested-builder branch chain_ is null, so this step is skipped.
            if (this.chain_ != null) {
                this.bitField0_ |= 0x1;
                this.onChanged();
            }
            return this;
        }
        
        public Builder clearChain() {
            // The mask keeps every bit except 0x1, clearing only chain's presence.
            this.bitField0_ &= 0xFFFFFFFE;
            this.chain_ = null;
            if (this.chainBuilder_ != null) {
                this.chainBuilder_.dispose();
                this.chainBuilder_ = null;
            }
            this.onChanged();
            return this;
        }
        
        public CertificateChain.Builder getChainBuilder() {
            // Asking for the nested builder marks chain present even if nothing is then edited, so
            // an empty chain will be serialized.
            this.bitField0_ |= 0x1;
            this.onChanged();
            return this.internalGetChainFieldBuilder().getBuilder();
        }
        
        public CertificateChainOrBuilder getChainOrBuilder() {
            if (this.chainBuilder_ != null) {
                return this.chainBuilder_.getMessageOrBuilder();
            }
            return (this.chain_ == null) ? CertificateChain.getDefaultInstance() : this.chain_;
        }
        
        private SingleFieldBuilder<CertificateChain, CertificateChain.Builder, CertificateChainOrBuilder> internalGetChainFieldBuilder() {
            if (this.chainBuilder_ == null) {
                // The nested builder starts from the current chain, or the default when unset, and
                // reports changes to this builder's parent; clearing chain_ afterwards keeps a
                // single owner of the value.
                this.chainBuilder_ = new SingleFieldBuilder<>(this.getChain(), this.getParentForChildren(), this.isClean());
                this.chain_ = null;
            }
            return this.chainBuilder_;
        }
    }
}
