/*
 * Holds an immutable protobuf message made of a media-type string, four repeated lists of Service
 * entries (fields 6, 7, 8 and 10) and two optional ServiceConfiguration entries (fields 9 and 11),
 * along with a Builder that assembles it. Parsing goes through PARSER, which feeds a fresh
 * Builder's mergeFrom(CodedInputStream) and then calls buildPartial. Serializing goes through
 * writeTo, and getSerializedSize must count the same fields in the same order. The message records
 * presence of its two optional entries in its own bitField0_. The Builder keeps a wider bitField0_
 * that also tracks whether mediaType was set and whether each repeated list is a private mutable
 * copy. Built messages and builders may share one read-only list, so the Builder copies a list
 * before its first edit, and the message caches its size and hash because it never changes after
 * building.
 */
package dev.daltavel.proto.trustroot.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SigningConfig extends GeneratedMessage implements SigningConfigOrBuilder {
    /**
     * Callers use these constants, but writeTo, getSerializedSize, hashCode and the parser's tag
     * values write the numbers literally. A change to a field number must therefore be made in all
     * of those places together.
     */
    public static final int CA_URLS_FIELD_NUMBER = 6;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 5;
    public static final int OIDC_URLS_FIELD_NUMBER = 7;
    public static final int REKOR_TLOG_CONFIG_FIELD_NUMBER = 9;
    public static final int REKOR_TLOG_URLS_FIELD_NUMBER = 8;
    public static final int TSA_CONFIG_FIELD_NUMBER = 11;
    public static final int TSA_URLS_FIELD_NUMBER = 10;
    private static final long serialVersionUID = 0;

    // Must run before the default instance is created.
    static {
        // Class loading fails if the protobuf runtime on the classpath does not accept the version
        // numbers passed here. A mismatched runtime is therefore reported before any message is
        // parsed or built.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 30, 2, "",
                SigningConfig.class.getName());
    }

    /**
     * This shared empty message has empty lists, an empty mediaType and no optional entries.
     * newBuilder, toBuilder and the merge shortcut in Builder.mergeFrom all compare against this
     * exact object or start from it.
     */
    private static final SigningConfig DEFAULT_INSTANCE = new SigningConfig();
    /**
     * Parsing merges the input into a fresh Builder. On any failure, setUnfinishedMessage attaches
     * whatever was read so far, so a caller can inspect the partial result from the exception.
     */
    private static final Parser<SigningConfig> PARSER = new AbstractParser<SigningConfig>() {
        @Override
        public SigningConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = SigningConfig.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                // An UninitializedMessageException is converted, so callers of this parser only
                // ever see InvalidProtocolBufferException.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                // A plain I/O error is wrapped the same way and also carries the partial message,
                // which keeps this method's checked exception type uniform.
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    /**
     * Presence bits for the optional entries: 1 for rekorTlogConfig and 2 for tsaConfig. They are
     * set only through Builder.buildPartial0, which maps the builder's bits 16 and 64 onto them.
     */
    private int bitField0_;
    /**
     * A built message treats every list field as read-only. Each holds either the empty list or a
     * list handed over by a builder, and that builder may still share it.
     */
    private List<Service> caUrls_;
    /**
     * This field holds either a String or a UTF-8 ByteString. The getters convert on demand and
     * store the converted form back here, and volatile makes that swap visible to other threads
     * reading the same message.
     */
    private volatile Object mediaType_;
    /**
     * -1 means not yet checked and 1 means initialized. isInitialized fills it in on its first
     * call.
     */
    private byte memoizedIsInitialized;
    private List<Service> oidcUrls_;
    private List<Service> rekorTlogUrls_;
    /**
     * Null means the entry was never set. The getters then return ServiceConfiguration's default
     * instance, so presence must be read through hasRekorTlogConfig and not through a null check.
     */
    private ServiceConfiguration rekorTlogConfig_;
    private List<Service> tsaUrls_;
    /**
     * Same null-means-unset rule as rekorTlogConfig_. Presence is tracked by bit 2.
     */
    private ServiceConfiguration tsaConfig_;

    /**
     * Builder.buildPartial uses this constructor. All four lists stay null here until
     * buildPartialRepeatedFields assigns them, so the result must not be read before that step.
     */
    private SigningConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.mediaType_ = "";
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Only DEFAULT_INSTANCE is built this way. Every list is the shared immutable empty list and
     * both optional entries stay null.
     */
    private SigningConfig() {
        this.mediaType_ = "";
        this.memoizedIsInitialized = (byte) -1;
        this.mediaType_ = "";
        this.caUrls_ = Collections.emptyList();
        this.oidcUrls_ = Collections.emptyList();
        this.rekorTlogUrls_ = Collections.emptyList();
        this.tsaUrls_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TrustRootProto.internal_static_dev_daltavel_trustroot_v1_SigningConfig_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's field accessors to this class and its Builder on first use.
        // Reflective operations, such as the base mergeFrom(Message), depend on this table.
        return TrustRootProto.internal_static_dev_daltavel_trustroot_v1_SigningConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SigningConfig.class, Builder.class);
    }

    @Override
    public String getMediaType() {
        Object ref = this.mediaType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.mediaType_ = s;
        return s;
    }

    @Override
    public ByteString getMediaTypeBytes() {
        Object ref = this.mediaType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.mediaType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public List<Service> getCaUrlsList() {
        return this.caUrls_;
    }

    @Override
    public List<? extends ServiceOrBuilder> getCaUrlsOrBuilderList() {
        // Returns the same list as getCaUrlsList, typed for the read-only interface. Service
        // implements ServiceOrBuilder, so no conversion happens.
        return this.caUrls_;
    }

    @Override
    public int getCaUrlsCount() {
        return this.caUrls_.size();
    }

    @Override
    public Service getCaUrls(int index) {
        // Any index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
        return this.caUrls_.get(index);
    }

    @Override
    public ServiceOrBuilder getCaUrlsOrBuilder(int index) {
        return this.caUrls_.get(index);
    }

    @Override
    public List<Service> getOidcUrlsList() {
        // Field 7 list, returned without copying, the same way as getCaUrlsList.
        return this.oidcUrls_;
    }

    @Override
    public List<? extends ServiceOrBuilder> getOidcUrlsOrBuilderList() {
        return this.oidcUrls_;
    }

    @Override
    public int getOidcUrlsCount() {
        return this.oidcUrls_.size();
    }

    @Override
    public Service getOidcUrls(int index) {
        return this.oidcUrls_.get(index);
    }

    @Override
    public ServiceOrBuilder getOidcUrlsOrBuilder(int index) {
        return this.oidcUrls_.get(index);
    }

    @Override
    public List<Service> getRekorTlogUrlsList() {
        // Field 8 list, returned without copying. It may be the same object a builder still holds.
        return this.rekorTlogUrls_;
    }

    @Override
    public List<? extends ServiceOrBuilder> getRekorTlogUrlsOrBuilderList() {
        return this.rekorTlogUrls_;
    }

    @Override
    public int getRekorTlogUrlsCount() {
        return this.rekorTlogUrls_.size();
    }

    @Override
    public Service getRekorTlogUrls(int index) {
        return this.rekorTlogUrls_.get(index);
    }

    @Override
    public ServiceOrBuilder getRekorTlogUrlsOrBuilder(int index) {
        return this.rekorTlogUrls_.get(index);
    }

    @Override
    public boolean hasRekorTlogConfig() {
        // Presence comes from bit 1, not from a null test on the field. The same bit decides what
        // writeTo emits and what equals compares.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ServiceConfiguration getRekorTlogConfig() {
        ServiceConfiguration serviceConfiguration = this.rekorTlogConfig_;
        // Never returns null. An absent entry reads as the default instance, so a caller that must
        // tell absent from empty has to ask hasRekorTlogConfig first.
        return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
    }

    @Override
    public ServiceConfigurationOrBuilder getRekorTlogConfigOrBuilder() {
        ServiceConfiguration serviceConfiguration = this.rekorTlogConfig_;
        return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
    }

    @Override
    public List<Service> getTsaUrlsList() {
        // Field 10 list, returned without copying, like the other repeated fields.
        return this.tsaUrls_;
    }

    @Override
    public List<? extends ServiceOrBuilder> getTsaUrlsOrBuilderList() {
        return this.tsaUrls_;
    }

    @Override
    public int getTsaUrlsCount() {
        return this.tsaUrls_.size();
    }

    @Override
    public Service getTsaUrls(int index) {
        return this.tsaUrls_.get(index);
    }

    @Override
    public ServiceOrBuilder getTsaUrlsOrBuilder(int index) {
        return this.tsaUrls_.get(index);
    }

    @Override
    public boolean hasTsaConfig() {
        // Presence bit 2, copied from the builder's bit 64 during buildPartial0.
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public ServiceConfiguration getTsaConfig() {
        ServiceConfiguration serviceConfiguration = this.tsaConfig_;
        // An absent tsaConfig reads as ServiceConfiguration's default instance, not null.
        return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
    }

    @Override
    public ServiceConfigurationOrBuilder getTsaConfigOrBuilder() {
        ServiceConfiguration serviceConfiguration = this.tsaConfig_;
        return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty mediaType is not written at all, so it reads back as the empty default.
        if (!GeneratedMessage.isStringEmpty(this.mediaType_)) {
            GeneratedMessage.writeString(output, 5, this.mediaType_);
        }
        for (int i = 0; i < this.caUrls_.size(); i++) {
            // Each list entry is written as its own length-delimited field 6, in list order. A
            // list of three entries produces three tagged records.
            output.writeMessage(6, this.caUrls_.get(i));
        }
        for (int i2 = 0; i2 < this.oidcUrls_.size(); i2++) {
            output.writeMessage(7, this.oidcUrls_.get(i2));
        }
        for (int i3 = 0; i3 < this.rekorTlogUrls_.size(); i3++) {
            output.writeMessage(8, this.rekorTlogUrls_.get(i3));
        }
        // Written only when presence bit 1 is set, even if the stored entry equals the default
        // instance. An explicitly set empty config is therefore still emitted as a zero-length
        // field 9.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(9, getRekorTlogConfig());
        }
        for (int i4 = 0; i4 < this.tsaUrls_.size(); i4++) {
            output.writeMessage(10, this.tsaUrls_.get(i4));
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeMessage(11, getTsaConfig());
        }
        // Unknown fields from parsing are written back last, so data this class does not recognize
        // survives a parse and write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSize, where -1 means not yet computed. The cache stays
        // correct only because a built message never changes.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!GeneratedMessage.isStringEmpty(this.mediaType_)) {
            // The cost is the string's tag, its length prefix and its bytes. For example, a
            // 10-byte ASCII mediaType costs 1 tag byte + 1 length byte + 10 = 12.
            size = 0 + GeneratedMessage.computeStringSize(5, this.mediaType_);
        }
        for (int i2 = 0; i2 < this.caUrls_.size(); i2++) {
            // Each entry adds its tag, its length prefix and its own serialized size, so a list of
            // three Services adds three such terms.
            size += CodedOutputStream.computeMessageSize(6, this.caUrls_.get(i2));
        }
        for (int i3 = 0; i3 < this.oidcUrls_.size(); i3++) {
            size += CodedOutputStream.computeMessageSize(7, this.oidcUrls_.get(i3));
        }
        for (int i4 = 0; i4 < this.rekorTlogUrls_.size(); i4++) {
            size += CodedOutputStream.computeMessageSize(8, this.rekorTlogUrls_.get(i4));
        }
        if ((this.bitField0_ & 1) != 0) {
            // This check on bit 1 must stay the same as the one in writeTo, or the reported size
            // and the written bytes will differ.
            size += CodedOutputStream.computeMessageSize(9, getRekorTlogConfig());
        }
        for (int i5 = 0; i5 < this.tsaUrls_.size(); i5++) {
            size += CodedOutputStream.computeMessageSize(10, this.tsaUrls_.get(i5));
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(11, getTsaConfig());
        }
        // Unknown fields are counted last, matching where writeTo places them.
        int size2 = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SigningConfig)) {
            return super.equals(obj);
        }
        SigningConfig other = (SigningConfig) obj;
        // Presence must match before values are compared. An absent config and an explicitly set
        // default config are therefore unequal.
        if (getMediaType().equals(other.getMediaType()) && getCaUrlsList().equals(other.getCaUrlsList()) && getOidcUrlsList().equals(other.getOidcUrlsList()) && getRekorTlogUrlsList().equals(other.getRekorTlogUrlsList()) && hasRekorTlogConfig() == other.hasRekorTlogConfig()) {
            return (!hasRekorTlogConfig() || getRekorTlogConfig().equals(other.getRekorTlogConfig())) && getTsaUrlsList().equals(other.getTsaUrlsList()) && hasTsaConfig() == other.hasTsaConfig() && (!hasTsaConfig() || getTsaConfig().equals(other.getTsaConfig())) && getUnknownFields().equals(other.getUnknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode, where 0 means not yet computed. A real hash of 0
        // is simply recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // The seed is 19*41 = 779 plus the descriptor's hash. Each field is then mixed in as
        // 53*(37*h + fieldNumber) + valueHash, so the same value in different fields hashes
        // differently.
        int hash = (19 * 41) + getDescriptor().hashCode();
        int hash2 = (53 * ((37 * hash) + 5)) + getMediaType().hashCode();
        // Lists contribute only when non-empty and configs only when present. Messages that equals
        // treats as equal therefore get the same hash.
        if (getCaUrlsCount() > 0) {
            hash2 = (53 * ((37 * hash2) + 6)) + getCaUrlsList().hashCode();
        }
        if (getOidcUrlsCount() > 0) {
            hash2 = (53 * ((37 * hash2) + 7)) + getOidcUrlsList().hashCode();
        }
        if (getRekorTlogUrlsCount() > 0) {
            hash2 = (53 * ((37 * hash2) + 8)) + getRekorTlogUrlsList().hashCode();
        }
        if (hasRekorTlogConfig()) {
            hash2 = (53 * ((37 * hash2) + 9)) + getRekorTlogConfig().hashCode();
        }
        if (getTsaUrlsCount() > 0) {
            hash2 = (53 * ((37 * hash2) + 10)) + getTsaUrlsList().hashCode();
        }
        if (hasTsaConfig()) {
            hash2 = (53 * ((37 * hash2) + 11)) + getTsaConfig().hashCode();
        }
        // Unknown fields are mixed in last with multiplier 29, because equals compares them too.
        int hash3 = (29 * hash2) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    /**
     * Each byte-based overload delegates to PARSER and throws InvalidProtocolBufferException for
     * malformed input, with the partial message attached.
     */
    public static SigningConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SigningConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SigningConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SigningConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SigningConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SigningConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so an I/O failure during reading reaches
     * the caller as an IOException and not as a wrapped protobuf exception.
     */
    public static SigningConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static SigningConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes. Several messages can
     * therefore be read one after another from the same stream.
     */
    public static SigningConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static SigningConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SigningConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static SigningConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SigningConfig prototype) {
        // Copies the prototype's set fields into a fresh builder through mergeFrom(SigningConfig).
        // Passing the default instance yields an empty builder, because that merge returns at
        // once.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips mergeFrom because it has nothing to copy. Any other message
        // is merged in, so the builder starts with its values and shares its lists until the first
        // edit.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static SigningConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SigningConfig> parser() {
        return PARSER;
    }

    @Override
    public Parser<SigningConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public SigningConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements SigningConfigOrBuilder {
        /**
         * Bits: 1 means mediaType was set. 2, 4, 8 and 32 mean the ca, oidc, rekorTlog and tsa
         * lists are private mutable copies. 16 and 64 mean rekorTlogConfig and tsaConfig were set.
         */
        private int bitField0_;
        /**
         * Each repeated field lives either in its plain list or, once created, in this nested
         * field builder, and never in both. Creating the builder sets the plain list to null.
         */
        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> caUrlsBuilder_;
        /**
         * Starts as the shared immutable empty list. ensureCaUrlsIsMutable copies it into an
         * ArrayList before the first write.
         */
        private List<Service> caUrls_ = Collections.emptyList();
        private Object mediaType_ = "";
        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> oidcUrlsBuilder_;
        private List<Service> oidcUrls_ = Collections.emptyList();
        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> rekorTlogUrlsBuilder_;
        /**
         * Each config lives either in its plain field or, once created, in this builder. Creating
         * the builder sets the plain field to null.
         */
        private SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> rekorTlogConfigBuilder_;
        private List<Service> rekorTlogUrls_ = Collections.emptyList();
        private ServiceConfiguration rekorTlogConfig_;
        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> tsaUrlsBuilder_;
        private SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> tsaConfigBuilder_;
        private List<Service> tsaUrls_ = Collections.emptyList();
        private ServiceConfiguration tsaConfig_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TrustRootProto.internal_static_dev_daltavel_trustroot_v1_SigningConfig_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrustRootProto.internal_static_dev_daltavel_trustroot_v1_SigningConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SigningConfig.class, Builder.class);
        }

        private Builder() {
            this.mediaType_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.mediaType_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * When the static alwaysUseFieldBuilders flag is set, every nested field builder is
         * created up front. All later access then goes through those builders instead of the plain
         * fields.
         */
        private void maybeForceBuilderInitialization() {
            if (SigningConfig.alwaysUseFieldBuilders) {
                internalGetCaUrlsFieldBuilder();
                internalGetOidcUrlsFieldBuilder();
                internalGetRekorTlogUrlsFieldBuilder();
                internalGetRekorTlogConfigFieldBuilder();
                internalGetTsaUrlsFieldBuilder();
                internalGetTsaConfigFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.mediaType_ = "";
            if (this.caUrlsBuilder_ == null) {
                this.caUrls_ = Collections.emptyList();
            } else {
                // While a list builder exists the plain list stays null, which keeps the rule that
                // only one of the two holds the data.
                this.caUrls_ = null;
                this.caUrlsBuilder_.clear();
            }
            this.bitField0_ &= -3;
            if (this.oidcUrlsBuilder_ == null) {
                this.oidcUrls_ = Collections.emptyList();
            } else {
                this.oidcUrls_ = null;
                this.oidcUrlsBuilder_.clear();
            }
            this.bitField0_ &= -5;
            if (this.rekorTlogUrlsBuilder_ == null) {
                this.rekorTlogUrls_ = Collections.emptyList();
            } else {
                this.rekorTlogUrls_ = null;
                this.rekorTlogUrlsBuilder_.clear();
            }
            this.bitField0_ &= -9;
            this.rekorTlogConfig_ = null;
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder != null) {
                // dispose detaches the nested builder from this parent, so later edits made
                // through an old reference no longer mark this builder as changed.
                singleFieldBuilder.dispose();
                this.rekorTlogConfigBuilder_ = null;
            }
            if (this.tsaUrlsBuilder_ == null) {
                this.tsaUrls_ = Collections.emptyList();
            } else {
                this.tsaUrls_ = null;
                this.tsaUrlsBuilder_.clear();
            }
            this.bitField0_ &= -33;
            this.tsaConfig_ = null;
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder2 = this.tsaConfigBuilder_;
            if (singleFieldBuilder2 != null) {
                singleFieldBuilder2.dispose();
                this.tsaConfigBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TrustRootProto.internal_static_dev_daltavel_trustroot_v1_SigningConfig_descriptor;
        }

        @Override
        public SigningConfig getDefaultInstanceForType() {
            return SigningConfig.getDefaultInstance();
        }

        @Override
        public SigningConfig build() {
            SigningConfig result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public SigningConfig buildPartial() {
            SigningConfig result = new SigningConfig(this);
            buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(SigningConfig result) {
            // Each list is handed to the result. A private mutable list is wrapped read-only and
            // its bit is cleared, so the message and the builder now share it and the builder
            // copies again before its next edit. For example, addCaUrls sets bit 2, building
            // clears it, and the next addCaUrls copies the list first.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                if ((this.bitField0_ & 2) != 0) {
                    this.caUrls_ = Collections.unmodifiableList(this.caUrls_);
                    this.bitField0_ &= -3;
                }
                result.caUrls_ = this.caUrls_;
            } else {
                // In nested-builder mode, build() supplies the list of built entries instead of
                // the plain list.
                result.caUrls_ = repeatedFieldBuilder.build();
            }
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder2 = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder2 == null) {
                if ((this.bitField0_ & 4) != 0) {
                    this.oidcUrls_ = Collections.unmodifiableList(this.oidcUrls_);
                    this.bitField0_ &= -5;
                }
                result.oidcUrls_ = this.oidcUrls_;
            } else {
                result.oidcUrls_ = repeatedFieldBuilder2.build();
            }
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder3 = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder3 == null) {
                if ((this.bitField0_ & 8) != 0) {
                    this.rekorTlogUrls_ = Collections.unmodifiableList(this.rekorTlogUrls_);
                    this.bitField0_ &= -9;
                }
                result.rekorTlogUrls_ = this.rekorTlogUrls_;
            } else {
                result.rekorTlogUrls_ = repeatedFieldBuilder3.build();
            }
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder4 = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder4 == null) {
                if ((this.bitField0_ & 32) != 0) {
                    this.tsaUrls_ = Collections.unmodifiableList(this.tsaUrls_);
                    this.bitField0_ &= -33;
                }
                result.tsaUrls_ = this.tsaUrls_;
                return;
            }
            result.tsaUrls_ = repeatedFieldBuilder4.build();
        }

        private void buildPartial0(SigningConfig result) {
            // Copies only the fields whose builder bit is set, and maps builder bits to message
            // bits: 16 becomes 1 and 64 becomes 2. For example, builder bits 1|16|64 = 81 set
            // mediaType and give the message bitField0_ 1|2 = 3.
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                // When bit 1 is clear, the result keeps the empty mediaType set by its
                // constructor.
                result.mediaType_ = this.mediaType_;
            }
            if ((from_bitField0_ & 16) != 0) {
                SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
                // In nested-builder mode the config is built from that builder; otherwise the
                // plain value is copied as is.
                result.rekorTlogConfig_ = singleFieldBuilder == null ? this.rekorTlogConfig_ : singleFieldBuilder.build();
                to_bitField0_ = 0 | 1;
            }
            if ((from_bitField0_ & 64) != 0) {
                SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder2 = this.tsaConfigBuilder_;
                result.tsaConfig_ = singleFieldBuilder2 == null ? this.tsaConfig_ : singleFieldBuilder2.build();
                to_bitField0_ |= 2;
            }
            // OR is used instead of assignment so that any bit the result already has is kept; a
            // new result has none.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof SigningConfig) {
                return mergeFrom((SigningConfig) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(SigningConfig other) {
            // A non-empty mediaType replaces ours, lists are appended after existing entries,
            // present configs are merged field-wise, and unknown fields are combined. The default
            // instance is skipped because it adds nothing.
            if (other == SigningConfig.getDefaultInstance()) {
                return this;
            }
            // The raw field is copied, so a cached String or ByteString is reused without
            // conversion. An empty value never overwrites, so a merge cannot clear mediaType.
            if (!other.getMediaType().isEmpty()) {
                this.mediaType_ = other.mediaType_;
                this.bitField0_ |= 1;
                onChanged();
            }
            if (this.caUrlsBuilder_ == null) {
                if (!other.caUrls_.isEmpty()) {
                    // When our list is empty, the other message's read-only list is shared instead
                    // of copied, and bit 2 is cleared so the next edit copies it first. For
                    // example, an empty builder merged with two CA entries holds that same list,
                    // and a later addCaUrls copies it into a new ArrayList of three.
                    if (this.caUrls_.isEmpty()) {
                        this.caUrls_ = other.caUrls_;
                        this.bitField0_ &= -3;
                    } else {
                        // Otherwise copy-on-write applies: make sure the list is a private copy,
                        // then append the other entries after ours.
                        ensureCaUrlsIsMutable();
                        this.caUrls_.addAll(other.caUrls_);
                    }
                    onChanged();
                }
            } else if (!other.caUrls_.isEmpty()) {
                // An empty nested builder is discarded and the other list is shared directly,
                // which avoids wrapping each entry in a builder. A new nested builder is created
                // only when the static flag requires it.
                if (this.caUrlsBuilder_.isEmpty()) {
                    this.caUrlsBuilder_.dispose();
                    this.caUrlsBuilder_ = null;
                    this.caUrls_ = other.caUrls_;
                    this.bitField0_ &= -3;
                    this.caUrlsBuilder_ = SigningConfig.alwaysUseFieldBuilders ? internalGetCaUrlsFieldBuilder() : null;
                } else {
                    // A non-empty nested builder appends the other entries after its own.
                    this.caUrlsBuilder_.addAllMessages(other.caUrls_);
                }
            }
            if (this.oidcUrlsBuilder_ == null) {
                if (!other.oidcUrls_.isEmpty()) {
                    // Field 7 follows the same share-when-empty, copy-then-append rule, using bit
                    // 4.
                    if (this.oidcUrls_.isEmpty()) {
                        this.oidcUrls_ = other.oidcUrls_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureOidcUrlsIsMutable();
                        this.oidcUrls_.addAll(other.oidcUrls_);
                    }
                    onChanged();
                }
            } else if (!other.oidcUrls_.isEmpty()) {
                if (this.oidcUrlsBuilder_.isEmpty()) {
                    this.oidcUrlsBuilder_.dispose();
                    this.oidcUrlsBuilder_ = null;
                    this.oidcUrls_ = other.oidcUrls_;
                    this.bitField0_ &= -5;
                    this.oidcUrlsBuilder_ = SigningConfig.alwaysUseFieldBuilders ? internalGetOidcUrlsFieldBuilder() : null;
                } else {
                    this.oidcUrlsBuilder_.addAllMessages(other.oidcUrls_);
                }
            }
            if (this.rekorTlogUrlsBuilder_ == null) {
                if (!other.rekorTlogUrls_.isEmpty()) {
                    // Field 8 follows the same rule, using bit 8.
                    if (this.rekorTlogUrls_.isEmpty()) {
                        this.rekorTlogUrls_ = other.rekorTlogUrls_;
                        this.bitField0_ &= -9;
                    } else {
                        ensureRekorTlogUrlsIsMutable();
                        this.rekorTlogUrls_.addAll(other.rekorTlogUrls_);
                    }
                    onChanged();
                }
            } else if (!other.rekorTlogUrls_.isEmpty()) {
                if (this.rekorTlogUrlsBuilder_.isEmpty()) {
                    this.rekorTlogUrlsBuilder_.dispose();
                    this.rekorTlogUrlsBuilder_ = null;
                    this.rekorTlogUrls_ = other.rekorTlogUrls_;
                    this.bitField0_ &= -9;
                    this.rekorTlogUrlsBuilder_ = SigningConfig.alwaysUseFieldBuilders ? internalGetRekorTlogUrlsFieldBuilder() : null;
                } else {
                    this.rekorTlogUrlsBuilder_.addAllMessages(other.rekorTlogUrls_);
                }
            }
            // A present config is merged into ours through mergeRekorTlogConfig instead of being
            // replaced wholesale, so sub-fields we already set are kept unless the other message
            // sets them.
            if (other.hasRekorTlogConfig()) {
                mergeRekorTlogConfig(other.getRekorTlogConfig());
            }
            if (this.tsaUrlsBuilder_ == null) {
                if (!other.tsaUrls_.isEmpty()) {
                    // Field 10 follows the same share-when-empty rule, using bit 32.
                    if (this.tsaUrls_.isEmpty()) {
                        this.tsaUrls_ = other.tsaUrls_;
                        this.bitField0_ &= -33;
                    } else {
                        ensureTsaUrlsIsMutable();
                        this.tsaUrls_.addAll(other.tsaUrls_);
                    }
                    onChanged();
                }
            } else if (!other.tsaUrls_.isEmpty()) {
                if (this.tsaUrlsBuilder_.isEmpty()) {
                    this.tsaUrlsBuilder_.dispose();
                    this.tsaUrlsBuilder_ = null;
                    this.tsaUrls_ = other.tsaUrls_;
                    this.bitField0_ &= -33;
                    this.tsaUrlsBuilder_ = SigningConfig.alwaysUseFieldBuilders ? internalGetTsaUrlsFieldBuilder() : null;
                } else {
                    this.tsaUrlsBuilder_.addAllMessages(other.tsaUrls_);
                }
            }
            if (other.hasTsaConfig()) {
                mergeTsaConfig(other.getTsaConfig());
            }
            // Unknown fields from both messages are combined, so data this class does not
            // recognize is kept from each side.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry throws NullPointerException here, before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 42) {
                        if (tag == 50) {
                            // Each entry is parsed as a complete Service and then appended to
                            // whichever store is active: the plain list after ensuring a private
                            // copy, or the nested builder.
                            Service m = input.readMessage(Service.parser(), extensionRegistry);
                            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
                            if (repeatedFieldBuilder == null) {
                                ensureCaUrlsIsMutable();
                                this.caUrls_.add(m);
                            } else {
                                repeatedFieldBuilder.addMessage(m);
                            }
                        } else if (tag == 58) {
                            Service service5 = input.readMessage(Service.parser(), extensionRegistry);
                            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder2 = this.oidcUrlsBuilder_;
                            if (repeatedFieldBuilder2 == null) {
                                ensureOidcUrlsIsMutable();
                                this.oidcUrls_.add(service5);
                            } else {
                                repeatedFieldBuilder2.addMessage(service5);
                            }
                        } else if (tag == 66) {
                            Service service6 = input.readMessage(Service.parser(), extensionRegistry);
                            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder3 = this.rekorTlogUrlsBuilder_;
                            if (repeatedFieldBuilder3 == null) {
                                ensureRekorTlogUrlsIsMutable();
                                this.rekorTlogUrls_.add(service6);
                            } else {
                                repeatedFieldBuilder3.addMessage(service6);
                            }
                        } else if (tag == 74) {
                            // A repeated field-9 occurrence merges into the same nested builder
                            // instead of replacing it. Later bytes therefore overwrite only the
                            // sub-fields they contain.
                            input.readMessage(internalGetRekorTlogConfigFieldBuilder().getBuilder(), extensionRegistry);
                            // Marks the config present even if the embedded message was empty.
                            this.bitField0_ |= 16;
                        } else if (tag == 82) {
                            Service service7 = input.readMessage(Service.parser(), extensionRegistry);
                            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder4 = this.tsaUrlsBuilder_;
                            if (repeatedFieldBuilder4 == null) {
                                ensureTsaUrlsIsMutable();
                                this.tsaUrls_.add(service7);
                            } else {
                                repeatedFieldBuilder4.addMessage(service7);
                            }
                        } else if (tag == 90) {
                            // Field 11 is merged into its nested builder the same way and sets
                            // presence bit 64.
                            input.readMessage(internalGetTsaConfigFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0_ |= 64;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        // Invalid UTF-8 is rejected with InvalidProtocolBufferException, so
                        // malformed text is never stored.
                        this.mediaType_ = input.readStringRequireUtf8();
                        this.bitField0_ |= 1;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // An IOException that was wrapped during reading is unwrapped, so the caller sees
                // the original I/O error.
                throw e.unwrapIOException();
            } finally {
                // This runs even on failure, so the parent is told about whatever was merged
                // before the error.
                onChanged();
            }
            return this;
        }

        @Override
        public String getMediaType() {
            Object ref = this.mediaType_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.mediaType_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getMediaTypeBytes() {
            Object ref = this.mediaType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mediaType_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setMediaType(String value) {
            // getClass() on null throws NullPointerException, so a null value never reaches the
            // field and bit 1 stays unchanged.
            value.getClass();
            this.mediaType_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearMediaType() {
            // Reverts to the default's empty string and clears bit 1. buildPartial0 then leaves
            // the result's own empty default in place.
            this.mediaType_ = SigningConfig.getDefaultInstance().getMediaType();
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        public Builder setMediaTypeBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 throw IllegalArgumentException before the field or
            // bit 1 changes.
            SigningConfig.checkByteStringIsUtf8(value);
            this.mediaType_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        private void ensureCaUrlsIsMutable() {
            // This is the copy-on-write guard. When bit 2 is clear, the list may be the immutable
            // empty list or one shared with a built message, so it is copied into a new ArrayList
            // and the bit is set. Later calls skip the copy.
            if ((this.bitField0_ & 2) == 0) {
                this.caUrls_ = new ArrayList<>(this.caUrls_);
                this.bitField0_ |= 2;
            }
        }

        @Override
        public List<Service> getCaUrlsList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.caUrls_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getCaUrlsCount() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.caUrls_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public Service getCaUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.caUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public Builder setCaUrls(int index, Service value) {
            // Replaces the entry at index, which must be within 0..count-1. In the plain-list path
            // a null value is rejected before any copy is made.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureCaUrlsIsMutable();
                this.caUrls_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setCaUrls(int index, Service.Builder builderForValue) {
            // The given builder is built right away, so later changes to it do not reach this
            // list.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureCaUrlsIsMutable();
                this.caUrls_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addCaUrls(Service value) {
            // Appends after existing entries. In the plain-list path a null value throws before
            // the list is copied.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureCaUrlsIsMutable();
                this.caUrls_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addCaUrls(int index, Service value) {
            // Inserts at index, shifting later entries up by one. For example, inserting x at 1
            // into [a, b] gives [a, x, b].
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureCaUrlsIsMutable();
                this.caUrls_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addCaUrls(Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureCaUrlsIsMutable();
                this.caUrls_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addCaUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureCaUrlsIsMutable();
                this.caUrls_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllCaUrls(Iterable<? extends Service> values) {
            // Appends every value in iteration order after the existing entries, copying a shared
            // list first.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureCaUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.caUrls_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder clearCaUrls() {
            // In plain mode the list becomes the shared empty list again and bit 2 is cleared. In
            // builder mode the nested builder is emptied but kept.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.caUrls_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeCaUrls(int index) {
            // Shifts later entries down by one. For example, removing index 0 of [a, b, c] leaves
            // [b, c].
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureCaUrlsIsMutable();
                this.caUrls_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        public Service.Builder getCaUrlsBuilder(int index) {
            // Switches this field to nested-builder mode for the life of the builder. Edits made
            // through the returned builder then show up in this builder's list.
            return (Service.Builder) internalGetCaUrlsFieldBuilder().getBuilder(index);
        }

        @Override
        public ServiceOrBuilder getCaUrlsOrBuilder(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.caUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends ServiceOrBuilder> getCaUrlsOrBuilderList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.caUrlsBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.caUrls_);
        }

        public Service.Builder addCaUrlsBuilder() {
            // Appends a default Service and returns its builder. The entry exists at once, even if
            // it is never edited.
            return (Service.Builder) internalGetCaUrlsFieldBuilder().addBuilder(Service.getDefaultInstance());
        }

        public Service.Builder addCaUrlsBuilder(int index) {
            return (Service.Builder) internalGetCaUrlsFieldBuilder().addBuilder(index, Service.getDefaultInstance());
        }

        public List<Service.Builder> getCaUrlsBuilderList() {
            // Forces nested-builder mode and returns a live list of per-entry builders.
            return internalGetCaUrlsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> internalGetCaUrlsFieldBuilder() {
            // Hands the current list to a new RepeatedFieldBuilder, telling it through bit 2
            // whether the list is already a private copy it may modify. The plain list is then set
            // to null so only the builder holds the data.
            if (this.caUrlsBuilder_ == null) {
                this.caUrlsBuilder_ = new RepeatedFieldBuilder<>(this.caUrls_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                this.caUrls_ = null;
            }
            return this.caUrlsBuilder_;
        }

        private void ensureOidcUrlsIsMutable() {
            // Copy-on-write guard for field 7, keyed on bit 4, which buildPartialRepeatedFields
            // and merges clear when the list becomes shared.
            if ((this.bitField0_ & 4) == 0) {
                this.oidcUrls_ = new ArrayList<>(this.oidcUrls_);
                this.bitField0_ |= 4;
            }
        }

        @Override
        public List<Service> getOidcUrlsList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.oidcUrls_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getOidcUrlsCount() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.oidcUrls_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public Service getOidcUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.oidcUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public Builder setOidcUrls(int index, Service value) {
            // Replaces the field 7 entry at index after copying a shared list. A null value is
            // rejected in the plain path.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureOidcUrlsIsMutable();
                this.oidcUrls_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setOidcUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureOidcUrlsIsMutable();
                this.oidcUrls_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addOidcUrls(Service value) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureOidcUrlsIsMutable();
                this.oidcUrls_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addOidcUrls(int index, Service value) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureOidcUrlsIsMutable();
                this.oidcUrls_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addOidcUrls(Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureOidcUrlsIsMutable();
                this.oidcUrls_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addOidcUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureOidcUrlsIsMutable();
                this.oidcUrls_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllOidcUrls(Iterable<? extends Service> values) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureOidcUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.oidcUrls_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder clearOidcUrls() {
            // Resets field 7 to the shared empty list and clears bit 4, or empties the nested
            // builder if one exists.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.oidcUrls_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeOidcUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureOidcUrlsIsMutable();
                // Copies a shared list before removing, so an already built message keeps its
                // entries.
                this.oidcUrls_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        public Service.Builder getOidcUrlsBuilder(int index) {
            // Moves field 7 into nested-builder mode and returns the live builder for the entry at
            // index.
            return (Service.Builder) internalGetOidcUrlsFieldBuilder().getBuilder(index);
        }

        @Override
        public ServiceOrBuilder getOidcUrlsOrBuilder(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.oidcUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends ServiceOrBuilder> getOidcUrlsOrBuilderList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.oidcUrlsBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.oidcUrls_);
        }

        public Service.Builder addOidcUrlsBuilder() {
            return (Service.Builder) internalGetOidcUrlsFieldBuilder().addBuilder(Service.getDefaultInstance());
        }

        public Service.Builder addOidcUrlsBuilder(int index) {
            return (Service.Builder) internalGetOidcUrlsFieldBuilder().addBuilder(index, Service.getDefaultInstance());
        }

        public List<Service.Builder> getOidcUrlsBuilderList() {
            return internalGetOidcUrlsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> internalGetOidcUrlsFieldBuilder() {
            // Moves the field 7 list into a new RepeatedFieldBuilder, passing bit 4 as ownership,
            // then sets the plain list to null.
            if (this.oidcUrlsBuilder_ == null) {
                this.oidcUrlsBuilder_ = new RepeatedFieldBuilder<>(this.oidcUrls_, (this.bitField0_ & 4) != 0, getParentForChildren(), isClean());
                this.oidcUrls_ = null;
            }
            return this.oidcUrlsBuilder_;
        }

        private void ensureRekorTlogUrlsIsMutable() {
            // Copy-on-write guard for field 8, keyed on bit 8.
            if ((this.bitField0_ & 8) == 0) {
                this.rekorTlogUrls_ = new ArrayList<>(this.rekorTlogUrls_);
                this.bitField0_ |= 8;
            }
        }

        @Override
        public List<Service> getRekorTlogUrlsList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.rekorTlogUrls_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getRekorTlogUrlsCount() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.rekorTlogUrls_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public Service getRekorTlogUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.rekorTlogUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public Builder setRekorTlogUrls(int index, Service value) {
            // Replaces the field 8 entry at index. The index must already exist, because set does
            // not grow the list.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setRekorTlogUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addRekorTlogUrls(Service value) {
            // Appends to field 8, copying a shared list first so messages built earlier keep their
            // contents.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addRekorTlogUrls(int index, Service value) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addRekorTlogUrls(Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addRekorTlogUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllRekorTlogUrls(Iterable<? extends Service> values) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRekorTlogUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.rekorTlogUrls_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder clearRekorTlogUrls() {
            // Resets field 8 to the shared empty list and clears bit 8, or empties its nested
            // builder.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.rekorTlogUrls_ = Collections.emptyList();
                this.bitField0_ &= -9;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeRekorTlogUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRekorTlogUrlsIsMutable();
                this.rekorTlogUrls_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        public Service.Builder getRekorTlogUrlsBuilder(int index) {
            // Moves field 8 into nested-builder mode and returns the live builder for the entry at
            // index.
            return (Service.Builder) internalGetRekorTlogUrlsFieldBuilder().getBuilder(index);
        }

        @Override
        public ServiceOrBuilder getRekorTlogUrlsOrBuilder(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.rekorTlogUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends ServiceOrBuilder> getRekorTlogUrlsOrBuilderList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.rekorTlogUrlsBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.rekorTlogUrls_);
        }

        public Service.Builder addRekorTlogUrlsBuilder() {
            return (Service.Builder) internalGetRekorTlogUrlsFieldBuilder().addBuilder(Service.getDefaultInstance());
        }

        public Service.Builder addRekorTlogUrlsBuilder(int index) {
            return (Service.Builder) internalGetRekorTlogUrlsFieldBuilder().addBuilder(index, Service.getDefaultInstance());
        }

        public List<Service.Builder> getRekorTlogUrlsBuilderList() {
            return internalGetRekorTlogUrlsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> internalGetRekorTlogUrlsFieldBuilder() {
            // Moves the field 8 list into a new RepeatedFieldBuilder, passing bit 8 as ownership,
            // then sets the plain list to null.
            if (this.rekorTlogUrlsBuilder_ == null) {
                this.rekorTlogUrlsBuilder_ = new RepeatedFieldBuilder<>(this.rekorTlogUrls_, (this.bitField0_ & 8) != 0, getParentForChildren(), isClean());
                this.rekorTlogUrls_ = null;
            }
            return this.rekorTlogUrlsBuilder_;
        }

        @Override
        public boolean hasRekorTlogConfig() {
            // Presence in the builder is bit 16. buildPartial0 maps it to bit 1 on the message.
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public ServiceConfiguration getRekorTlogConfig() {
            // Reads from the nested builder when one exists; otherwise it returns the plain value,
            // or the default instance when unset.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder == null) {
                ServiceConfiguration serviceConfiguration = this.rekorTlogConfig_;
                return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
            }
            return singleFieldBuilder.getMessage();
        }

        public Builder setRekorTlogConfig(ServiceConfiguration value) {
            // Replaces any current config outright and marks it present. A null value throws in
            // the plain path.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder == null) {
                value.getClass();
                this.rekorTlogConfig_ = value;
            } else {
                singleFieldBuilder.setMessage(value);
            }
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder setRekorTlogConfig(ServiceConfiguration.Builder builderForValue) {
            // The given builder is built now, so later changes to it are not seen here.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder == null) {
                this.rekorTlogConfig_ = builderForValue.build();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder mergeRekorTlogConfig(ServiceConfiguration value) {
            // If a config is already present and is not the default instance, the value's set
            // sub-fields are merged into it through a nested builder. Otherwise the value replaces
            // it, so merging into an unset config simply adopts the value.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 16) != 0) {
                    ServiceConfiguration serviceConfiguration = this.rekorTlogConfig_;
                    if (serviceConfiguration != null && serviceConfiguration != ServiceConfiguration.getDefaultInstance()) {
                        // getRekorTlogConfigBuilder sets bit 16 and moves the current config into
                        // a nested builder, which leaves the plain field null after this line.
                        getRekorTlogConfigBuilder().mergeFrom(value);
                    } else {
                        this.rekorTlogConfig_ = value;
                    }
                } else {
                    this.rekorTlogConfig_ = value;
                }
            } else {
                singleFieldBuilder.mergeFrom(value);
            }
            if (this.rekorTlogConfig_ != null) {
                this.bitField0_ |= 16;
                onChanged();
            }
            return this;
        }

        public Builder clearRekorTlogConfig() {
            // Clears presence and drops both the plain value and any nested builder, so the next
            // access starts again from the default instance.
            this.bitField0_ &= -17;
            this.rekorTlogConfig_ = null;
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.rekorTlogConfigBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public ServiceConfiguration.Builder getRekorTlogConfigBuilder() {
            // Marks the config present before returning its builder. Merely asking for the builder
            // therefore makes the config appear in the built message, as the default instance if
            // it is never edited.
            this.bitField0_ |= 16;
            onChanged();
            return (ServiceConfiguration.Builder) internalGetRekorTlogConfigFieldBuilder().getBuilder();
        }

        @Override
        public ServiceConfigurationOrBuilder getRekorTlogConfigOrBuilder() {
            // Returns the nested builder's view when one exists, so callers see edits that have
            // not been built yet.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.rekorTlogConfigBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            ServiceConfiguration serviceConfiguration = this.rekorTlogConfig_;
            return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
        }

        private SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> internalGetRekorTlogConfigFieldBuilder() {
            if (this.rekorTlogConfigBuilder_ == null) {
                // Seeds the nested builder with the current value, or the default instance, and
                // then sets the plain field to null.
                this.rekorTlogConfigBuilder_ = new SingleFieldBuilder<>(getRekorTlogConfig(), getParentForChildren(), isClean());
                this.rekorTlogConfig_ = null;
            }
            return this.rekorTlogConfigBuilder_;
        }

        private void ensureTsaUrlsIsMutable() {
            // Copy-on-write guard for field 10, keyed on bit 32.
            if ((this.bitField0_ & 32) == 0) {
                this.tsaUrls_ = new ArrayList<>(this.tsaUrls_);
                this.bitField0_ |= 32;
            }
        }

        @Override
        public List<Service> getTsaUrlsList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return Collections.unmodifiableList(this.tsaUrls_);
            }
            return repeatedFieldBuilder.getMessageList();
        }

        @Override
        public int getTsaUrlsCount() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.tsaUrls_.size();
            }
            return repeatedFieldBuilder.getCount();
        }

        @Override
        public Service getTsaUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.tsaUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessage(index);
        }

        public Builder setTsaUrls(int index, Service value) {
            // Replaces the field 10 entry at index, which must already exist. A null value is
            // rejected in the plain path.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setTsaUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addTsaUrls(Service value) {
            // Appends to field 10, copying a shared list first.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(value);
            }
            return this;
        }

        public Builder addTsaUrls(int index, Service value) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                value.getClass();
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addTsaUrls(Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTsaUrls(int index, Service.Builder builderForValue) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllTsaUrls(Iterable<? extends Service> values) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTsaUrlsIsMutable();
                // Appends every value in order after the existing field 10 entries.
                AbstractMessageLite.Builder.addAll(values, this.tsaUrls_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder clearTsaUrls() {
            // Resets field 10 to the shared empty list and clears bit 32, or empties its nested
            // builder.
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.tsaUrls_ = Collections.emptyList();
                this.bitField0_ &= -33;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder removeTsaUrls(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureTsaUrlsIsMutable();
                this.tsaUrls_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(index);
            }
            return this;
        }

        public Service.Builder getTsaUrlsBuilder(int index) {
            // Moves field 10 into nested-builder mode and returns the live builder for the entry
            // at index.
            return (Service.Builder) internalGetTsaUrlsFieldBuilder().getBuilder(index);
        }

        @Override
        public ServiceOrBuilder getTsaUrlsOrBuilder(int index) {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder == null) {
                return this.tsaUrls_.get(index);
            }
            return repeatedFieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends ServiceOrBuilder> getTsaUrlsOrBuilderList() {
            RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> repeatedFieldBuilder = this.tsaUrlsBuilder_;
            if (repeatedFieldBuilder != null) {
                return repeatedFieldBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.tsaUrls_);
        }

        public Service.Builder addTsaUrlsBuilder() {
            return (Service.Builder) internalGetTsaUrlsFieldBuilder().addBuilder(Service.getDefaultInstance());
        }

        public Service.Builder addTsaUrlsBuilder(int index) {
            return (Service.Builder) internalGetTsaUrlsFieldBuilder().addBuilder(index, Service.getDefaultInstance());
        }

        public List<Service.Builder> getTsaUrlsBuilderList() {
            return internalGetTsaUrlsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<Service, Service.Builder, ServiceOrBuilder> internalGetTsaUrlsFieldBuilder() {
            // Moves the field 10 list into a new RepeatedFieldBuilder, passing bit 32 as
            // ownership, then sets the plain list to null.
            if (this.tsaUrlsBuilder_ == null) {
                this.tsaUrlsBuilder_ = new RepeatedFieldBuilder<>(this.tsaUrls_, (this.bitField0_ & 32) != 0, getParentForChildren(), isClean());
                this.tsaUrls_ = null;
            }
            return this.tsaUrlsBuilder_;
        }

        @Override
        public boolean hasTsaConfig() {
            // Presence in the builder is bit 64. buildPartial0 maps it to bit 2 on the message.
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public ServiceConfiguration getTsaConfig() {
            // Reads from the nested builder when one exists; otherwise it returns the plain value,
            // or the default instance when unset.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.tsaConfigBuilder_;
            if (singleFieldBuilder == null) {
                ServiceConfiguration serviceConfiguration = this.tsaConfig_;
                return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
            }
            return singleFieldBuilder.getMessage();
        }

        public Builder setTsaConfig(ServiceConfiguration value) {
            // Replaces any current tsaConfig and marks it present with bit 64.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.tsaConfigBuilder_;
            if (singleFieldBuilder == null) {
                value.getClass();
                this.tsaConfig_ = value;
            } else {
                singleFieldBuilder.setMessage(value);
            }
            this.bitField0_ |= 64;
            onChanged();
            return this;
        }

        public Builder setTsaConfig(ServiceConfiguration.Builder builderForValue) {
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.tsaConfigBuilder_;
            if (singleFieldBuilder == null) {
                this.tsaConfig_ = builderForValue.build();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 64;
            onChanged();
            return this;
        }

        public Builder mergeTsaConfig(ServiceConfiguration value) {
            // Merges sub-fields into an existing non-default config. Otherwise the value replaces
            // it, like mergeRekorTlogConfig.
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.tsaConfigBuilder_;
            if (singleFieldBuilder == null) {
                if ((this.bitField0_ & 64) != 0) {
                    ServiceConfiguration serviceConfiguration = this.tsaConfig_;
                    if (serviceConfiguration != null && serviceConfiguration != ServiceConfiguration.getDefaultInstance()) {
                        getTsaConfigBuilder().mergeFrom(value);
                    } else {
                        this.tsaConfig_ = value;
                    }
                } else {
                    this.tsaConfig_ = value;
                }
            } else {
                singleFieldBuilder.mergeFrom(value);
            }
            if (this.tsaConfig_ != null) {
                this.bitField0_ |= 64;
                onChanged();
            }
            return this;
        }

        public Builder clearTsaConfig() {
            // Clears bit 64 and drops the plain value and any nested builder.
            this.bitField0_ &= -65;
            this.tsaConfig_ = null;
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.tsaConfigBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.tsaConfigBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public ServiceConfiguration.Builder getTsaConfigBuilder() {
            // Asking for this builder marks tsaConfig present, even if the builder is never
            // edited.
            this.bitField0_ |= 64;
            onChanged();
            return (ServiceConfiguration.Builder) internalGetTsaConfigFieldBuilder().getBuilder();
        }

        @Override
        public ServiceConfigurationOrBuilder getTsaConfigOrBuilder() {
            SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> singleFieldBuilder = this.tsaConfigBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            ServiceConfiguration serviceConfiguration = this.tsaConfig_;
            return serviceConfiguration == null ? ServiceConfiguration.getDefaultInstance() : serviceConfiguration;
        }

        private SingleFieldBuilder<ServiceConfiguration, ServiceConfiguration.Builder, ServiceConfigurationOrBuilder> internalGetTsaConfigFieldBuilder() {
            if (this.tsaConfigBuilder_ == null) {
                // Seeds the nested builder from the current value, or the default instance, and
                // then sets the plain field to null.
                this.tsaConfigBuilder_ = new SingleFieldBuilder<>(getTsaConfig(), getParentForChildren(), isClean());
                this.tsaConfig_ = null;
            }
            return this.tsaConfigBuilder_;
        }

        @Override
        public final boolean isInitialized() {
            // Reports initialized unconditionally, matching the message's isInitialized, which has
            // no checks.
            return true;
        }
    }
}
