/*
 * Holds a trust-root record as an immutable protobuf message: a media-type string plus four
 * ordered lists, two of TransparencyLogInstance (tlogs, ctlogs) and two of CertificateAuthority
 * (certificate_authorities, timestamp_authorities). Instances come from the nested Builder or from
 * PARSER, which fills a fresh Builder from wire bytes and then calls buildPartial. The Builder
 * keeps each list either as a plain list or, once a nested builder is requested, inside a
 * RepeatedFieldBuilder, and bitField0_ records which lists it owns and may change in place. Built
 * messages share frozen lists with the builder that made them. They cache their encoded size, hash
 * code and initialization state in fields.
 */
package dev.daltavel.proto.trustroot.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf type {@code dev.daltavel.trustroot.v1.TrustedRoot}
 */
public final class TrustedRoot extends com.google.protobuf.GeneratedMessage
        implements
        // @@protoc_insertion_point(message_implements:dev.daltavel.trustroot.v1.TrustedRoot)
        TrustedRootOrBuilder {
    /**
     * Fixed serialization id, so the Java-serialized form does not change when members are added
     * or removed.
     */
    private static final long serialVersionUID = 0L;

    static {
        // Runs when the class loads. If the protobuf runtime on the classpath is not compatible
        // with the version this class declares, the call throws, and the class fails to initialize
        // before any message exists.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4, 30, 2, "", TrustedRoot.class.getName());
    }

    // Use TrustedRoot.newBuilder() to construct.
    private TrustedRoot(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // Only buildPartial calls this. The list fields are set right after construction by
        // buildPartialRepeatedFields. mediaType_ keeps its field initializer "" unless
        // buildPartial0 copies a value in.
        super(builder);
    }

    /**
     * Used once, to create DEFAULT_INSTANCE. Every list points at the shared immutable empty list,
     * so the default message needs no allocation per field and cannot be changed.
     */
    private TrustedRoot() {
        mediaType_ = "";
        tlogs_ = java.util.Collections.emptyList();
        certificateAuthorities_ = java.util.Collections.emptyList();
        ctlogs_ = java.util.Collections.emptyList();
        timestampAuthorities_ = java.util.Collections.emptyList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from TrustRootProto. It feeds reflection and is also mixed into
        // hashCode, so messages of different types with equal field values still hash differently.
        return dev.daltavel.proto.trustroot.v1.TrustRootProto.internal_static_dev_daltavel_trustroot_v1_TrustedRoot_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is prepared lazily on first reflective use. It is bound to both this
        // class and Builder so that reflection can read messages and write builders.
        return dev.daltavel.proto.trustroot.v1.TrustRootProto.internal_static_dev_daltavel_trustroot_v1_TrustedRoot_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TrustedRoot.class, Builder.class);
    }

    /**
     * Field numbers must match the schema. hashCode mixes them in, and the wire tags in
     * Builder.mergeFrom are built from them as (number << 3) | 2. For example, field 1 gives tag
     * 10.
     */
    public static final int MEDIA_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Getters replace it with whichever form was last
     * asked for. It is volatile so that the replaced form, written by one thread, is seen by
     * others. Both forms stand for the same text.
     */
    @SuppressWarnings("serial")
    private volatile Object mediaType_ = "";

    /**
     * <code>string media_type = 1;</code>
     *
     * @return The mediaType.
     */
    @Override
    public String getMediaType() {
        // Decodes lazily. Once decoded, the String is stored back so later calls skip the UTF-8
        // decode. The value was checked as UTF-8 when set or parsed, so no check is repeated here.
        Object ref = mediaType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            mediaType_ = s;
            return s;
        }
    }

    /**
     * <code>string media_type = 1;</code>
     *
     * @return The bytes for mediaType.
     */
    @Override
    public com.google.protobuf.ByteString
    getMediaTypeBytes() {
        Object ref = mediaType_;
        if (ref instanceof String) {
            // Encodes the String to UTF-8 and stores the bytes in place of the String. If calls
            // alternate between getMediaType and getMediaTypeBytes, the field flips form and each
            // call converts again.
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            mediaType_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Field 2, tag 18.
     */
    public static final int TLOGS_FIELD_NUMBER = 2;
    /**
     * Always a list the builder froze, or one shared from another message. The getters hand it out
     * directly, with no copy.
     */
    @SuppressWarnings("serial")
    private java.util.List<TransparencyLogInstance> tlogs_;

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
     */
    @Override
    public java.util.List<TransparencyLogInstance> getTlogsList() {
        // Returns the stored list itself, not a copy. Element order is wire order, or insertion
        // order for built messages.
        return tlogs_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
     */
    @Override
    public java.util.List<? extends TransparencyLogInstanceOrBuilder>
    getTlogsOrBuilderList() {
        // The same list object as getTlogsList, seen through the OrBuilder interface. Every
        // element is a built message.
        return tlogs_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
     */
    @Override
    public int getTlogsCount() {
        // Zero for a message with no tlogs, including the default instance.
        return tlogs_.size();
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
     */
    @Override
    public TransparencyLogInstance getTlogs(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
        return tlogs_.get(index);
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
     */
    @Override
    public TransparencyLogInstanceOrBuilder getTlogsOrBuilder(
            int index) {
        // Identical to getTlogs. A built message has no builders, so the OrBuilder is the element
        // itself.
        return tlogs_.get(index);
    }

    /**
     * Field 3, tag 26.
     */
    public static final int CERTIFICATE_AUTHORITIES_FIELD_NUMBER = 3;
    /**
     * Frozen list of certificate authorities, shared with the builder that produced it. Never null
     * in a constructed message.
     */
    @SuppressWarnings("serial")
    private java.util.List<CertificateAuthority> certificateAuthorities_;

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
     */
    @Override
    public java.util.List<CertificateAuthority> getCertificateAuthoritiesList() {
        // Hands out the stored list without copying, in the order elements were added or parsed.
        return certificateAuthorities_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
     */
    @Override
    public java.util.List<? extends CertificateAuthorityOrBuilder>
    getCertificateAuthoritiesOrBuilderList() {
        // Returns the same list instance as getCertificateAuthoritiesList, typed for the OrBuilder
        // interface.
        return certificateAuthorities_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
     */
    @Override
    public int getCertificateAuthoritiesCount() {
        // Reads the size of the stored list. Zero when the field was absent on the wire.
        return certificateAuthorities_.size();
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
     */
    @Override
    public CertificateAuthority getCertificateAuthorities(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return certificateAuthorities_.get(index);
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
     */
    @Override
    public CertificateAuthorityOrBuilder getCertificateAuthoritiesOrBuilder(
            int index) {
        // Returns the built element at the index. No builder is involved on a message.
        return certificateAuthorities_.get(index);
    }

    /**
     * Field 4, tag 34. It has the same element type as tlogs but is a separate list, so entries
     * never move between the two.
     */
    public static final int CTLOGS_FIELD_NUMBER = 4;
    /**
     * Frozen list of TransparencyLogInstance entries for field 4. It follows the same sharing
     * rules as tlogs_.
     */
    @SuppressWarnings("serial")
    private java.util.List<TransparencyLogInstance> ctlogs_;

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
     */
    @Override
    public java.util.List<TransparencyLogInstance> getCtlogsList() {
        // Returns the stored list directly, with no copy.
        return ctlogs_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
     */
    @Override
    public java.util.List<? extends TransparencyLogInstanceOrBuilder>
    getCtlogsOrBuilderList() {
        // The same object as getCtlogsList, typed as OrBuilder.
        return ctlogs_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
     */
    @Override
    public int getCtlogsCount() {
        // Size of the stored list; zero when empty.
        return ctlogs_.size();
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
     */
    @Override
    public TransparencyLogInstance getCtlogs(int index) {
        // List.get rejects an out-of-range index with IndexOutOfBoundsException.
        return ctlogs_.get(index);
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
     */
    @Override
    public TransparencyLogInstanceOrBuilder getCtlogsOrBuilder(
            int index) {
        // Built messages hold only messages, so this returns the same element as getCtlogs.
        return ctlogs_.get(index);
    }

    /**
     * Field 5, tag 42. It has the same element type as certificate_authorities but is kept in its
     * own list.
     */
    public static final int TIMESTAMP_AUTHORITIES_FIELD_NUMBER = 5;
    /**
     * Frozen list for field 5, set by the builder at build time.
     */
    @SuppressWarnings("serial")
    private java.util.List<CertificateAuthority> timestampAuthorities_;

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
     */
    @Override
    public java.util.List<CertificateAuthority> getTimestampAuthoritiesList() {
        // Returns the stored list without copying.
        return timestampAuthorities_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
     */
    @Override
    public java.util.List<? extends CertificateAuthorityOrBuilder>
    getTimestampAuthoritiesOrBuilderList() {
        // The same list instance, typed for the OrBuilder interface.
        return timestampAuthorities_;
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
     */
    @Override
    public int getTimestampAuthoritiesCount() {
        // Count of entries; zero for the default instance.
        return timestampAuthorities_.size();
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
     */
    @Override
    public CertificateAuthority getTimestampAuthorities(int index) {
        // Throws IndexOutOfBoundsException for an index that is out of range.
        return timestampAuthorities_.get(index);
    }

    /**
     * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
     */
    @Override
    public CertificateAuthorityOrBuilder getTimestampAuthoritiesOrBuilder(
            int index) {
        // Returns the element itself, as getTimestampAuthorities does.
        return timestampAuthorities_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Uses the cached answer once one exists, so repeated checks cost a field read.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The message declares no required fields, so nothing needs checking: the first call
        // stores 1 and every later call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The media type is skipped when empty, matching proto3 defaults. A message holding "" and
        // one with the field absent therefore encode the same.
        if (!com.google.protobuf.GeneratedMessage.isStringEmpty(mediaType_)) {
            com.google.protobuf.GeneratedMessage.writeString(output, 1, mediaType_);
        }
        // Each element is written as its own length-delimited record with tag 2, in list order. An
        // empty list writes nothing.
        for (int i = 0; i < tlogs_.size(); i++) {
            output.writeMessage(2, tlogs_.get(i));
        }
        for (int i = 0; i < certificateAuthorities_.size(); i++) {
            output.writeMessage(3, certificateAuthorities_.get(i));
        }
        for (int i = 0; i < ctlogs_.size(); i++) {
            output.writeMessage(4, ctlogs_.get(i));
        }
        for (int i = 0; i < timestampAuthorities_.size(); i++) {
            output.writeMessage(5, timestampAuthorities_.get(i));
        }
        // Fields this schema does not recognise are written back last, so a parse-then-write round
        // trip keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The message is immutable after build, so the first computed
        // size stays valid.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        // Each condition here must match the one in writeTo, or callers that size a buffer or a
        // length prefix from this value would disagree with the bytes written.
        if (!com.google.protobuf.GeneratedMessage.isStringEmpty(mediaType_)) {
            size += com.google.protobuf.GeneratedMessage.computeStringSize(1, mediaType_);
        }
        for (int i = 0; i < tlogs_.size(); i++) {
            // The message size counts tag, length varint and body for each element. For example, a
            // media type "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, tlogs_.get(i));
        }
        for (int i = 0; i < certificateAuthorities_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, certificateAuthorities_.get(i));
        }
        for (int i = 0; i < ctlogs_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, ctlogs_.get(i));
        }
        for (int i = 0; i < timestampAuthorities_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, timestampAuthorities_.get(i));
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        // Stores the total so later calls, for example when this message is nested in another,
        // return it at once.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same instance is equal to itself without comparing any fields.
        if (obj == this) {
            return true;
        }
        // Objects that are not a TrustedRoot go to the superclass comparison instead of returning
        // false straight away.
        if (!(obj instanceof TrustedRoot)) {
            return super.equals(obj);
        }
        TrustedRoot other = (TrustedRoot) obj;

        // getMediaType decodes both sides if needed, so a String form and a ByteString form of the
        // same text compare equal.
        if (!getMediaType()
                .equals(other.getMediaType()))
            return false;
        // List.equals compares element by element in order, so the same entries in a different
        // order make the messages unequal.
        if (!getTlogsList()
                .equals(other.getTlogsList()))
            return false;
        if (!getCertificateAuthoritiesList()
                .equals(other.getCertificateAuthoritiesList()))
            return false;
        if (!getCtlogsList()
                .equals(other.getCtlogsList()))
            return false;
        if (!getTimestampAuthoritiesList()
                .equals(other.getTimestampAuthoritiesList()))
            return false;
        // Unknown fields take part as well: two messages that differ only in unrecognised data are
        // not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that really comes out as 0 is recomputed on every
        // call, which still gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from a fixed seed and folds in the descriptor, then each field number followed by
        // its value, multiplying at each step.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MEDIA_TYPE_FIELD_NUMBER;
        // The media type is always mixed in, even when empty. Empty-string messages still hash
        // alike because "" has a fixed hash.
        hash = (53 * hash) + getMediaType().hashCode();
        // Empty lists add nothing, so a message that never had tlogs hashes the same as one whose
        // tlogs were cleared. This agrees with equals, which sees both as empty lists.
        if (getTlogsCount() > 0) {
            hash = (37 * hash) + TLOGS_FIELD_NUMBER;
            hash = (53 * hash) + getTlogsList().hashCode();
        }
        if (getCertificateAuthoritiesCount() > 0) {
            hash = (37 * hash) + CERTIFICATE_AUTHORITIES_FIELD_NUMBER;
            hash = (53 * hash) + getCertificateAuthoritiesList().hashCode();
        }
        if (getCtlogsCount() > 0) {
            hash = (37 * hash) + CTLOGS_FIELD_NUMBER;
            hash = (53 * hash) + getCtlogsList().hashCode();
        }
        if (getTimestampAuthoritiesCount() > 0) {
            hash = (37 * hash) + TIMESTAMP_AUTHORITIES_FIELD_NUMBER;
            hash = (53 * hash) + getTimestampAuthoritiesList().hashCode();
        }
        // Unknown fields are folded in last, in line with equals comparing them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        // The message is immutable, so the cached hash stays valid for its lifetime.
        memoizedHashCode = hash;
        return hash;
    }

    public static TrustedRoot parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Delegates to PARSER. AbstractParser.parseFrom also checks isInitialized, which always
        // passes for this type.
        return PARSER.parseFrom(data);
    }

    public static TrustedRoot parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Same as above, but extensions known to the registry are parsed rather than kept as
        // unknown fields.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TrustedRoot parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a whole ByteString as one message. Malformed bytes raise
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static TrustedRoot parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Same as the ByteString overload, with an extension registry.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TrustedRoot parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Treats the entire array as one encoded message.
        return PARSER.parseFrom(data);
    }

    public static TrustedRoot parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Array overload with an extension registry.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TrustedRoot parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message. parseWithIOException rethrows underlying I/O
        // errors as plain IOException instead of parse errors.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TrustedRoot parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Stream overload with an extension registry. It also consumes the stream to its end.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TrustedRoot parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in one stream. Returns null if the stream is already at its end.
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TrustedRoot parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Length-prefixed read with an extension registry.
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TrustedRoot parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Reads from the current position until a zero tag or the end of the coded stream.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TrustedRoot parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // CodedInputStream overload with an extension registry.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Lets generic code get a builder for this type without naming the class.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes its first branch, so this always returns an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TrustedRoot prototype) {
        // Copies the prototype through mergeFrom. List fields are shared with the prototype until
        // the builder first changes them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is enough. Any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent receives change notifications from this builder when it is used as a nested
        // builder inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code dev.daltavel.trustroot.v1.TrustedRoot}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:dev.daltavel.trustroot.v1.TrustedRoot)
            TrustedRootOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return dev.daltavel.proto.trustroot.v1.TrustRootProto.internal_static_dev_daltavel_trustroot_v1_TrustedRoot_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return dev.daltavel.proto.trustroot.v1.TrustRootProto.internal_static_dev_daltavel_trustroot_v1_TrustedRoot_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TrustedRoot.class, Builder.class);
        }

        // Construct using dev.daltavel.proto.trustroot.v1.TrustedRoot.newBuilder()
        private Builder() {

        }

        /**
         * Used for nested builders. The parent is kept by the superclass and told about changes
         * through onChanged.
         */
        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // super.clear drops unknown fields. Setting bitField0_ to zero marks media type unset
            // and every list as not owned.
            super.clear();
            bitField0_ = 0;
            mediaType_ = "";
            // With no field builder, the list goes back to the shared empty list. Otherwise the
            // field builder is emptied and kept, and the plain list is nulled, so only one store
            // holds data.
            if (tlogsBuilder_ == null) {
                tlogs_ = java.util.Collections.emptyList();
            } else {
                tlogs_ = null;
                tlogsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            if (certificateAuthoritiesBuilder_ == null) {
                certificateAuthorities_ = java.util.Collections.emptyList();
            } else {
                certificateAuthorities_ = null;
                certificateAuthoritiesBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            if (ctlogsBuilder_ == null) {
                ctlogs_ = java.util.Collections.emptyList();
            } else {
                ctlogs_ = null;
                ctlogsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            if (timestampAuthoritiesBuilder_ == null) {
                timestampAuthorities_ = java.util.Collections.emptyList();
            } else {
                timestampAuthorities_ = null;
                timestampAuthoritiesBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return dev.daltavel.proto.trustroot.v1.TrustRootProto.internal_static_dev_daltavel_trustroot_v1_TrustedRoot_descriptor;
        }

        @Override
        public TrustedRoot getDefaultInstanceForType() {
            return TrustedRoot.getDefaultInstance();
        }

        @Override
        public TrustedRoot build() {
            // isInitialized is always true for this type, so this never throws and gives the same
            // result as buildPartial.
            TrustedRoot result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TrustedRoot buildPartial() {
            // The message is created first, then the lists and the scalar are moved into it.
            // onBuilt runs last.
            TrustedRoot result = new TrustedRoot(this);
            buildPartialRepeatedFields(result);
            // Skipped when no bit is set. Only bit 0x1 matters inside buildPartial0. For example,
            // after buildPartialRepeatedFields has cleared the list bits, a value of 0x1 means a
            // media type was set and must be copied.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Resets the builder's change tracking so that the next edit notifies a parent builder
            // again.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TrustedRoot result) {
            // Freezing step: an owned mutable list is wrapped read-only and its ownership bit is
            // cleared. The message and the builder then share the frozen list, and the builder's
            // next edit copies it first, so the built message never changes. For example,
            // bitField0_ 0x3 becomes 0x1 here.
            if (tlogsBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    tlogs_ = java.util.Collections.unmodifiableList(tlogs_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.tlogs_ = tlogs_;
            } else {
                // In field-builder mode the field builder builds every child, so nested builders
                // are turned into finished messages.
                result.tlogs_ = tlogsBuilder_.build();
            }
            // Same freeze-or-build step as for tlogs, using ownership bit 0x4.
            if (certificateAuthoritiesBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    certificateAuthorities_ = java.util.Collections.unmodifiableList(certificateAuthorities_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.certificateAuthorities_ = certificateAuthorities_;
            } else {
                result.certificateAuthorities_ = certificateAuthoritiesBuilder_.build();
            }
            // Same step for ctlogs, using bit 0x8.
            if (ctlogsBuilder_ == null) {
                if (((bitField0_ & 0x00000008) != 0)) {
                    ctlogs_ = java.util.Collections.unmodifiableList(ctlogs_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.ctlogs_ = ctlogs_;
            } else {
                result.ctlogs_ = ctlogsBuilder_.build();
            }
            // Same step for timestamp authorities, using bit 0x10.
            if (timestampAuthoritiesBuilder_ == null) {
                if (((bitField0_ & 0x00000010) != 0)) {
                    timestampAuthorities_ = java.util.Collections.unmodifiableList(timestampAuthorities_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.timestampAuthorities_ = timestampAuthorities_;
            } else {
                result.timestampAuthorities_ = timestampAuthoritiesBuilder_.build();
            }
        }

        private void buildPartial0(TrustedRoot result) {
            // Reads the bits once into a local.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Copied only when set. An unset media type leaves the message's own "" in place.
                result.mediaType_ = mediaType_;
            }
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Other message types fall back to the superclass merge, which copies field by field
            // through reflection.
            if (other instanceof TrustedRoot) {
                return mergeFrom((TrustedRoot) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TrustedRoot other) {
            // The shared default holds nothing, so merging it is a no-op and skips onChanged.
            if (other == TrustedRoot.getDefaultInstance())
                return this;
            // Follows proto3 merge rules: an empty string in other does not overwrite, and a
            // non-empty one replaces the current value. The raw field is copied, so it may be a
            // ByteString.
            if (!other.getMediaType().isEmpty()) {
                mediaType_ = other.mediaType_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (tlogsBuilder_ == null) {
                // Merging an empty list does nothing.
                if (!other.tlogs_.isEmpty()) {
                    // If this side is empty, other's immutable list is adopted without copying,
                    // with the ownership bit cleared so a later edit copies it first. Otherwise
                    // elements are appended, as in 2 existing + 3 merged = 5 in order.
                    if (tlogs_.isEmpty()) {
                        tlogs_ = other.tlogs_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTlogsIsMutable();
                        tlogs_.addAll(other.tlogs_);
                    }
                    onChanged();
                }
            } else {
                if (!other.tlogs_.isEmpty()) {
                    // An empty field builder is dropped and the plain list is shared as above. A
                    // field builder is made again only when the library forces field builders.
                    if (tlogsBuilder_.isEmpty()) {
                        tlogsBuilder_.dispose();
                        tlogsBuilder_ = null;
                        tlogs_ = other.tlogs_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        tlogsBuilder_ =
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? internalGetTlogsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder gets other's elements appended after its own.
                        tlogsBuilder_.addAllMessages(other.tlogs_);
                    }
                }
            }
            if (certificateAuthoritiesBuilder_ == null) {
                // Same share-or-append logic for certificate authorities, using bit 0x4.
                if (!other.certificateAuthorities_.isEmpty()) {
                    if (certificateAuthorities_.isEmpty()) {
                        certificateAuthorities_ = other.certificateAuthorities_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureCertificateAuthoritiesIsMutable();
                        certificateAuthorities_.addAll(other.certificateAuthorities_);
                    }
                    onChanged();
                }
            } else {
                if (!other.certificateAuthorities_.isEmpty()) {
                    // Same disposal of an empty field builder for certificate authorities.
                    if (certificateAuthoritiesBuilder_.isEmpty()) {
                        certificateAuthoritiesBuilder_.dispose();
                        certificateAuthoritiesBuilder_ = null;
                        certificateAuthorities_ = other.certificateAuthorities_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        certificateAuthoritiesBuilder_ =
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? internalGetCertificateAuthoritiesFieldBuilder() : null;
                    } else {
                        certificateAuthoritiesBuilder_.addAllMessages(other.certificateAuthorities_);
                    }
                }
            }
            if (ctlogsBuilder_ == null) {
                // Same share-or-append logic for ctlogs, using bit 0x8.
                if (!other.ctlogs_.isEmpty()) {
                    if (ctlogs_.isEmpty()) {
                        ctlogs_ = other.ctlogs_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureCtlogsIsMutable();
                        ctlogs_.addAll(other.ctlogs_);
                    }
                    onChanged();
                }
            } else {
                if (!other.ctlogs_.isEmpty()) {
                    // Same disposal and sharing path for ctlogs.
                    if (ctlogsBuilder_.isEmpty()) {
                        ctlogsBuilder_.dispose();
                        ctlogsBuilder_ = null;
                        ctlogs_ = other.ctlogs_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        ctlogsBuilder_ =
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? internalGetCtlogsFieldBuilder() : null;
                    } else {
                        ctlogsBuilder_.addAllMessages(other.ctlogs_);
                    }
                }
            }
            if (timestampAuthoritiesBuilder_ == null) {
                // Same share-or-append logic for timestamp authorities, using bit 0x10.
                if (!other.timestampAuthorities_.isEmpty()) {
                    if (timestampAuthorities_.isEmpty()) {
                        timestampAuthorities_ = other.timestampAuthorities_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureTimestampAuthoritiesIsMutable();
                        timestampAuthorities_.addAll(other.timestampAuthorities_);
                    }
                    onChanged();
                }
            } else {
                if (!other.timestampAuthorities_.isEmpty()) {
                    // Same disposal and sharing path for timestamp authorities.
                    if (timestampAuthoritiesBuilder_.isEmpty()) {
                        timestampAuthoritiesBuilder_.dispose();
                        timestampAuthoritiesBuilder_ = null;
                        timestampAuthorities_ = other.timestampAuthorities_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        timestampAuthoritiesBuilder_ =
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? internalGetTimestampAuthoritiesFieldBuilder() : null;
                    } else {
                        timestampAuthoritiesBuilder_.addAllMessages(other.timestampAuthorities_);
                    }
                }
            }
            // Unknown fields from other are merged into this builder's own unknown fields rather
            // than replacing them.
            this.mergeUnknownFields(other.getUnknownFields());
            // Called even when only unknown fields changed, so a parent builder always hears about
            // the merge.
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder is always complete enough to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Callers without extensions are expected to pass an empty registry, never null.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop. Each known tag
                    // is the field number shifted left three bits, ORed with wire type 2.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, the length-delimited media_type.
                        case 10: {
                            // Invalid UTF-8 throws InvalidProtocolBufferException. If field 1
                            // appears more than once, the last occurrence wins.
                            mediaType_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // 18 = (2 << 3) | 2.
                        case 18: {
                            // Each occurrence on the wire adds exactly one element, so elements
                            // keep wire order, and duplicates are all kept.
                            TransparencyLogInstance m = input.readMessage(
                                    TransparencyLogInstance.parser(),
                                    extensionRegistry);
                            if (tlogsBuilder_ == null) {
                                // The list is copied into an owned ArrayList before the first add,
                                // since it may still be a shared or immutable list.
                                ensureTlogsIsMutable();
                                tlogs_.add(m);
                            } else {
                                tlogsBuilder_.addMessage(m);
                            }
                            break;
                        } // case 18
                        // 26 = (3 << 3) | 2, certificate authorities.
                        case 26: {
                            CertificateAuthority m = input.readMessage(
                                    CertificateAuthority.parser(),
                                    extensionRegistry);
                            if (certificateAuthoritiesBuilder_ == null) {
                                ensureCertificateAuthoritiesIsMutable();
                                certificateAuthorities_.add(m);
                            } else {
                                certificateAuthoritiesBuilder_.addMessage(m);
                            }
                            break;
                        } // case 26
                        // 34 = (4 << 3) | 2, ctlogs. It is parsed the same way as tlogs but lands
                        // in a separate list.
                        case 34: {
                            TransparencyLogInstance m = input.readMessage(
                                    TransparencyLogInstance.parser(),
                                    extensionRegistry);
                            if (ctlogsBuilder_ == null) {
                                ensureCtlogsIsMutable();
                                ctlogs_.add(m);
                            } else {
                                ctlogsBuilder_.addMessage(m);
                            }
                            break;
                        } // case 34
                        // 42 = (5 << 3) | 2, timestamp authorities.
                        case 42: {
                            CertificateAuthority m = input.readMessage(
                                    CertificateAuthority.parser(),
                                    extensionRegistry);
                            if (timestampAuthoritiesBuilder_ == null) {
                                ensureTimestampAuthoritiesIsMutable();
                                timestampAuthorities_.add(m);
                            } else {
                                timestampAuthoritiesBuilder_.addMessage(m);
                            }
                            break;
                        } // case 42
                        default: {
                            // Any other tag, including known field numbers with an unexpected wire
                            // type, is stored in the unknown fields so it can be written back out.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // If the parse error only wraps an I/O failure, the original IOException is thrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is told about the fields
                // already merged before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 means media type was set. Bits 0x2, 0x4, 0x8 and 0x10 mean the plain tlogs,
         * certificate-authority, ctlogs or timestamp list is a mutable copy this builder owns. For
         * example, 0x0A means the tlogs and ctlogs lists are owned.
         */
        private int bitField0_;

        /**
         * Like the message's field, it holds a String or a ByteString. It is not volatile, since a
         * builder is used by one thread at a time.
         */
        private Object mediaType_ = "";

        /**
         * <code>string media_type = 1;</code>
         *
         * @return The mediaType.
         */
        public String getMediaType() {
            // Decodes and stores the String back, so repeated reads decode only once.
            Object ref = mediaType_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                mediaType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string media_type = 1;</code>
         *
         * @return The bytes for mediaType.
         */
        public com.google.protobuf.ByteString
        getMediaTypeBytes() {
            // Encodes once and keeps the ByteString until getMediaType asks for the String again.
            Object ref = mediaType_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                mediaType_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string media_type = 1;</code>
         *
         * @param value The mediaType to set.
         * @return This builder for chaining.
         */
        public Builder setMediaType(
                String value) {
            // Null is rejected. An empty string is accepted, but it equals the default and writeTo
            // will not emit it.
            if (value == null) {
                throw new NullPointerException();
            }
            mediaType_ = value;
            // The bit is set even for "", so buildPartial0 copies the value explicitly.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string media_type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMediaType() {
            // Resets to the default instance's value, which is "". Clearing the bit makes
            // buildPartial0 leave the message's own "" in place.
            mediaType_ = getDefaultInstance().getMediaType();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string media_type = 1;</code>
         *
         * @param value The bytes for mediaType to set.
         * @return This builder for chaining.
         */
        public Builder setMediaTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 throw IllegalArgumentException before anything is
            // stored.
            checkByteStringIsUtf8(value);
            mediaType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x2 clear, so the first edit
         * allocates a real list.
         */
        private java.util.List<TransparencyLogInstance> tlogs_ = java.util.Collections.emptyList();

        private void ensureTlogsIsMutable() {
            // Copy-on-write: a list that is shared or frozen is copied into a fresh ArrayList
            // before any change, and the bit marks the copy as owned. An owned list is changed in
            // place.
            if (!((bitField0_ & 0x00000002) != 0)) {
                tlogs_ = new java.util.ArrayList<TransparencyLogInstance>(tlogs_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null until a nested builder is requested. From then on it holds the tlogs and tlogs_
         * stays null.
         */
        private com.google.protobuf.RepeatedFieldBuilder<TransparencyLogInstance, TransparencyLogInstance.Builder, TransparencyLogInstanceOrBuilder> tlogsBuilder_;

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public java.util.List<TransparencyLogInstance> getTlogsList() {
            // The read-only wrapper is a view of the current list object. A later copy-on-write
            // swaps in a new list, so an old view stops showing changes made after that.
            if (tlogsBuilder_ == null) {
                return java.util.Collections.unmodifiableList(tlogs_);
            } else {
                return tlogsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public int getTlogsCount() {
            // The count comes from whichever store is active, the plain list or the field builder.
            if (tlogsBuilder_ == null) {
                return tlogs_.size();
            } else {
                return tlogsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public TransparencyLogInstance getTlogs(int index) {
            if (tlogsBuilder_ == null) {
                return tlogs_.get(index);
            } else {
                return tlogsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder setTlogs(
                int index, TransparencyLogInstance value) {
            // Null is checked here only on the plain-list path. The field-builder path leaves that
            // check to RepeatedFieldBuilder.
            if (tlogsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTlogsIsMutable();
                // Replaces in place. An index not below the current count throws
                // IndexOutOfBoundsException.
                tlogs_.set(index, value);
                onChanged();
            } else {
                tlogsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder setTlogs(
                int index, TransparencyLogInstance.Builder builderForValue) {
            if (tlogsBuilder_ == null) {
                ensureTlogsIsMutable();
                // builderForValue is built now, so later edits to that builder do not reach this
                // list.
                tlogs_.set(index, builderForValue.build());
                onChanged();
            } else {
                tlogsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder addTlogs(TransparencyLogInstance value) {
            if (tlogsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTlogsIsMutable();
                // Appends at the end, after copy-on-write.
                tlogs_.add(value);
                onChanged();
            } else {
                tlogsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder addTlogs(
                int index, TransparencyLogInstance value) {
            if (tlogsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTlogsIsMutable();
                // Inserting at an index shifts the element there and all later ones up by one.
                // Index equal to the count appends.
                tlogs_.add(index, value);
                onChanged();
            } else {
                tlogsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder addTlogs(
                TransparencyLogInstance.Builder builderForValue) {
            if (tlogsBuilder_ == null) {
                ensureTlogsIsMutable();
                // Stores a snapshot built from the given builder.
                tlogs_.add(builderForValue.build());
                onChanged();
            } else {
                tlogsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder addTlogs(
                int index, TransparencyLogInstance.Builder builderForValue) {
            if (tlogsBuilder_ == null) {
                ensureTlogsIsMutable();
                // The snapshot is inserted at the index, shifting later elements.
                tlogs_.add(index, builderForValue.build());
                onChanged();
            } else {
                tlogsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder addAllTlogs(
                Iterable<? extends TransparencyLogInstance> values) {
            if (tlogsBuilder_ == null) {
                ensureTlogsIsMutable();
                // The library helper appends every value from the iterable into the owned list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, tlogs_);
                onChanged();
            } else {
                tlogsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder clearTlogs() {
            if (tlogsBuilder_ == null) {
                // Goes back to the shared empty list and gives up ownership, instead of emptying
                // the old list, which a built message may share.
                tlogs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                // In field-builder mode the field builder is emptied but kept, so the store does
                // not switch back.
                tlogsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public Builder removeTlogs(int index) {
            if (tlogsBuilder_ == null) {
                ensureTlogsIsMutable();
                // Later elements shift down by one. An invalid index throws
                // IndexOutOfBoundsException.
                tlogs_.remove(index);
                onChanged();
            } else {
                tlogsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public TransparencyLogInstance.Builder getTlogsBuilder(
                int index) {
            // Forces the switch to field-builder mode. Edits through the returned builder show up
            // in the next build.
            return internalGetTlogsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public TransparencyLogInstanceOrBuilder getTlogsOrBuilder(
                int index) {
            if (tlogsBuilder_ == null) {
                // In list mode the element itself serves as the OrBuilder. In field-builder mode
                // it may be a live child builder.
                return tlogs_.get(index);
            } else {
                return tlogsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public java.util.List<? extends TransparencyLogInstanceOrBuilder>
        getTlogsOrBuilderList() {
            if (tlogsBuilder_ != null) {
                // In field-builder mode this list reflects child builders, including edits that
                // have not been built yet.
                return tlogsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(tlogs_);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public TransparencyLogInstance.Builder addTlogsBuilder() {
            // Appends a default element and returns its live builder, switching to field-builder
            // mode if needed.
            return internalGetTlogsFieldBuilder().addBuilder(
                    TransparencyLogInstance.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public TransparencyLogInstance.Builder addTlogsBuilder(
                int index) {
            // Inserts a default element at the index and returns its builder.
            return internalGetTlogsFieldBuilder().addBuilder(
                    index, TransparencyLogInstance.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance tlogs = 2;</code>
         */
        public java.util.List<TransparencyLogInstance.Builder>
        getTlogsBuilderList() {
            // Live list of child builders, one per element. Obtaining it switches the field to
            // field-builder mode.
            return internalGetTlogsFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilder<TransparencyLogInstance, TransparencyLogInstance.Builder, TransparencyLogInstanceOrBuilder>
        internalGetTlogsFieldBuilder() {
            if (tlogsBuilder_ == null) {
                // Hands the current list to the new field builder, along with whether this builder
                // owns it, so a shared list is copied rather than changed. The parent and clean
                // state are passed so changes propagate upward.
                tlogsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<TransparencyLogInstance, TransparencyLogInstance.Builder, TransparencyLogInstanceOrBuilder>(
                        tlogs_, ((bitField0_ & 0x00000002) != 0), this.getParentForChildren(), isClean());
                // The plain list is nulled so the field builder is the only store. Every accessor
                // checks tlogsBuilder_ first for this reason.
                tlogs_ = null;
            }
            return tlogsBuilder_;
        }

        /**
         * Initially the shared empty list, with ownership bit 0x4 clear.
         */
        private java.util.List<CertificateAuthority> certificateAuthorities_ = java.util.Collections.emptyList();

        private void ensureCertificateAuthoritiesIsMutable() {
            // Copies into an owned ArrayList only when bit 0x4 is clear. Later calls find the bit
            // set and change the list in place.
            if (!((bitField0_ & 0x00000004) != 0)) {
                certificateAuthorities_ = new java.util.ArrayList<CertificateAuthority>(certificateAuthorities_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Stays null until a nested builder for certificate authorities is requested.
         */
        private com.google.protobuf.RepeatedFieldBuilder<CertificateAuthority, CertificateAuthority.Builder, CertificateAuthorityOrBuilder> certificateAuthoritiesBuilder_;

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public java.util.List<CertificateAuthority> getCertificateAuthoritiesList() {
            // Read-only view of the current plain list, or the field builder's message list.
            if (certificateAuthoritiesBuilder_ == null) {
                return java.util.Collections.unmodifiableList(certificateAuthorities_);
            } else {
                return certificateAuthoritiesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public int getCertificateAuthoritiesCount() {
            // Reads the count from whichever store is active.
            if (certificateAuthoritiesBuilder_ == null) {
                return certificateAuthorities_.size();
            } else {
                return certificateAuthoritiesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public CertificateAuthority getCertificateAuthorities(int index) {
            // Returns the built element. In field-builder mode, a child being edited is built by
            // getMessage.
            if (certificateAuthoritiesBuilder_ == null) {
                return certificateAuthorities_.get(index);
            } else {
                return certificateAuthoritiesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder setCertificateAuthorities(
                int index, CertificateAuthority value) {
            // Plain-list mode rejects null explicitly before copy-on-write.
            if (certificateAuthoritiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateAuthoritiesIsMutable();
                // Replaces the element in place; an invalid index throws.
                certificateAuthorities_.set(index, value);
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder setCertificateAuthorities(
                int index, CertificateAuthority.Builder builderForValue) {
            if (certificateAuthoritiesBuilder_ == null) {
                ensureCertificateAuthoritiesIsMutable();
                // The given builder is built here, so the list keeps that snapshot.
                certificateAuthorities_.set(index, builderForValue.build());
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder addCertificateAuthorities(CertificateAuthority value) {
            if (certificateAuthoritiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateAuthoritiesIsMutable();
                // Appends to the owned list.
                certificateAuthorities_.add(value);
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder addCertificateAuthorities(
                int index, CertificateAuthority value) {
            if (certificateAuthoritiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateAuthoritiesIsMutable();
                // Inserts at the index; later elements shift up.
                certificateAuthorities_.add(index, value);
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder addCertificateAuthorities(
                CertificateAuthority.Builder builderForValue) {
            if (certificateAuthoritiesBuilder_ == null) {
                ensureCertificateAuthoritiesIsMutable();
                // Appends a snapshot of the builder.
                certificateAuthorities_.add(builderForValue.build());
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder addCertificateAuthorities(
                int index, CertificateAuthority.Builder builderForValue) {
            if (certificateAuthoritiesBuilder_ == null) {
                ensureCertificateAuthoritiesIsMutable();
                // Inserts a built snapshot at the index.
                certificateAuthorities_.add(index, builderForValue.build());
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder addAllCertificateAuthorities(
                Iterable<? extends CertificateAuthority> values) {
            if (certificateAuthoritiesBuilder_ == null) {
                ensureCertificateAuthoritiesIsMutable();
                // Appends all values in iteration order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, certificateAuthorities_);
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder clearCertificateAuthorities() {
            if (certificateAuthoritiesBuilder_ == null) {
                // Replaces the list rather than emptying it, because a built message may share the
                // old one.
                certificateAuthorities_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                // Field-builder mode stays on; only its contents are cleared.
                certificateAuthoritiesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public Builder removeCertificateAuthorities(int index) {
            if (certificateAuthoritiesBuilder_ == null) {
                ensureCertificateAuthoritiesIsMutable();
                // Removes by index after copy-on-write.
                certificateAuthorities_.remove(index);
                onChanged();
            } else {
                certificateAuthoritiesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public CertificateAuthority.Builder getCertificateAuthoritiesBuilder(
                int index) {
            // Switches to field-builder mode and returns the live child builder at the index.
            return internalGetCertificateAuthoritiesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public CertificateAuthorityOrBuilder getCertificateAuthoritiesOrBuilder(
                int index) {
            // Returns the message or the live builder, depending on mode.
            if (certificateAuthoritiesBuilder_ == null) {
                return certificateAuthorities_.get(index);
            } else {
                return certificateAuthoritiesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public java.util.List<? extends CertificateAuthorityOrBuilder>
        getCertificateAuthoritiesOrBuilderList() {
            if (certificateAuthoritiesBuilder_ != null) {
                // Reflects unbuilt child edits when in field-builder mode.
                return certificateAuthoritiesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(certificateAuthorities_);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public CertificateAuthority.Builder addCertificateAuthoritiesBuilder() {
            // Appends a default CertificateAuthority and returns its builder.
            return internalGetCertificateAuthoritiesFieldBuilder().addBuilder(
                    CertificateAuthority.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public CertificateAuthority.Builder addCertificateAuthoritiesBuilder(
                int index) {
            // Inserts a default CertificateAuthority at the index and returns its builder.
            return internalGetCertificateAuthoritiesFieldBuilder().addBuilder(
                    index, CertificateAuthority.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority certificate_authorities = 3;</code>
         */
        public java.util.List<CertificateAuthority.Builder>
        getCertificateAuthoritiesBuilderList() {
            // Live builders for every element. Obtaining them switches the mode.
            return internalGetCertificateAuthoritiesFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilder<CertificateAuthority, CertificateAuthority.Builder, CertificateAuthorityOrBuilder>
        internalGetCertificateAuthoritiesFieldBuilder() {
            if (certificateAuthoritiesBuilder_ == null) {
                // The ownership flag tells the field builder whether it may change the list or
                // must copy it.
                certificateAuthoritiesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<CertificateAuthority, CertificateAuthority.Builder, CertificateAuthorityOrBuilder>(
                        certificateAuthorities_, ((bitField0_ & 0x00000004) != 0), this.getParentForChildren(),
                        isClean());
                // Only the field builder holds certificate authorities from now on.
                certificateAuthorities_ = null;
            }
            return certificateAuthoritiesBuilder_;
        }

        /**
         * Initially the shared empty list; ownership bit 0x8 clear.
         */
        private java.util.List<TransparencyLogInstance> ctlogs_ = java.util.Collections.emptyList();

        private void ensureCtlogsIsMutable() {
            // Copy-on-write for ctlogs: a fresh ArrayList the first time, then changed in place.
            if (!((bitField0_ & 0x00000008) != 0)) {
                ctlogs_ = new java.util.ArrayList<TransparencyLogInstance>(ctlogs_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * Null until a nested ctlogs builder is requested.
         */
        private com.google.protobuf.RepeatedFieldBuilder<TransparencyLogInstance, TransparencyLogInstance.Builder, TransparencyLogInstanceOrBuilder> ctlogsBuilder_;

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public java.util.List<TransparencyLogInstance> getCtlogsList() {
            if (ctlogsBuilder_ == null) {
                // Returns a read-only view over the current list object.
                return java.util.Collections.unmodifiableList(ctlogs_);
            } else {
                return ctlogsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public int getCtlogsCount() {
            // Count from the active store.
            if (ctlogsBuilder_ == null) {
                return ctlogs_.size();
            } else {
                return ctlogsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public TransparencyLogInstance getCtlogs(int index) {
            // Built element at the index.
            if (ctlogsBuilder_ == null) {
                return ctlogs_.get(index);
            } else {
                return ctlogsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder setCtlogs(
                int index, TransparencyLogInstance value) {
            // Plain-list mode rejects null before copy-on-write.
            if (ctlogsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCtlogsIsMutable();
                // Replaces in place; an out-of-range index throws.
                ctlogs_.set(index, value);
                onChanged();
            } else {
                ctlogsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder setCtlogs(
                int index, TransparencyLogInstance.Builder builderForValue) {
            if (ctlogsBuilder_ == null) {
                ensureCtlogsIsMutable();
                // Snapshot of the builder replaces the element.
                ctlogs_.set(index, builderForValue.build());
                onChanged();
            } else {
                ctlogsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder addCtlogs(TransparencyLogInstance value) {
            if (ctlogsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCtlogsIsMutable();
                // Appends after making sure the list is owned.
                ctlogs_.add(value);
                onChanged();
            } else {
                ctlogsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder addCtlogs(
                int index, TransparencyLogInstance value) {
            if (ctlogsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCtlogsIsMutable();
                // Inserts at the index, shifting later elements.
                ctlogs_.add(index, value);
                onChanged();
            } else {
                ctlogsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder addCtlogs(
                TransparencyLogInstance.Builder builderForValue) {
            if (ctlogsBuilder_ == null) {
                ensureCtlogsIsMutable();
                // Appends a built snapshot.
                ctlogs_.add(builderForValue.build());
                onChanged();
            } else {
                ctlogsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder addCtlogs(
                int index, TransparencyLogInstance.Builder builderForValue) {
            if (ctlogsBuilder_ == null) {
                ensureCtlogsIsMutable();
                // Inserts a built snapshot at the index.
                ctlogs_.add(index, builderForValue.build());
                onChanged();
            } else {
                ctlogsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder addAllCtlogs(
                Iterable<? extends TransparencyLogInstance> values) {
            if (ctlogsBuilder_ == null) {
                ensureCtlogsIsMutable();
                // Appends every value in iteration order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, ctlogs_);
                onChanged();
            } else {
                ctlogsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder clearCtlogs() {
            if (ctlogsBuilder_ == null) {
                // Swaps in the shared empty list, so a list shared with a built message is left
                // untouched.
                ctlogs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                // Empties the field builder while keeping field-builder mode.
                ctlogsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public Builder removeCtlogs(int index) {
            if (ctlogsBuilder_ == null) {
                ensureCtlogsIsMutable();
                // Removes by index; later elements shift down.
                ctlogs_.remove(index);
                onChanged();
            } else {
                ctlogsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public TransparencyLogInstance.Builder getCtlogsBuilder(
                int index) {
            // Returns the live child builder and switches to field-builder mode.
            return internalGetCtlogsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public TransparencyLogInstanceOrBuilder getCtlogsOrBuilder(
                int index) {
            if (ctlogsBuilder_ == null) {
                // In list mode the element is its own OrBuilder.
                return ctlogs_.get(index);
            } else {
                return ctlogsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public java.util.List<? extends TransparencyLogInstanceOrBuilder>
        getCtlogsOrBuilderList() {
            if (ctlogsBuilder_ != null) {
                // Live view that includes unbuilt child edits.
                return ctlogsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(ctlogs_);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public TransparencyLogInstance.Builder addCtlogsBuilder() {
            // Appends a default TransparencyLogInstance and returns its builder.
            return internalGetCtlogsFieldBuilder().addBuilder(
                    TransparencyLogInstance.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public TransparencyLogInstance.Builder addCtlogsBuilder(
                int index) {
            // Inserts a default element at the index and returns its builder.
            return internalGetCtlogsFieldBuilder().addBuilder(
                    index, TransparencyLogInstance.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.TransparencyLogInstance ctlogs = 4;</code>
         */
        public java.util.List<TransparencyLogInstance.Builder>
        getCtlogsBuilderList() {
            // All child builders. This switches the field to field-builder mode.
            return internalGetCtlogsFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilder<TransparencyLogInstance, TransparencyLogInstance.Builder, TransparencyLogInstanceOrBuilder>
        internalGetCtlogsFieldBuilder() {
            if (ctlogsBuilder_ == null) {
                // Passes ownership bit 0x8 so a shared ctlogs list is copied before any change.
                ctlogsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<TransparencyLogInstance, TransparencyLogInstance.Builder, TransparencyLogInstanceOrBuilder>(
                        ctlogs_, ((bitField0_ & 0x00000008) != 0), this.getParentForChildren(), isClean());
                // The plain list is dropped; the field builder alone holds ctlogs.
                ctlogs_ = null;
            }
            return ctlogsBuilder_;
        }

        /**
         * Starts as the shared empty list; ownership bit 0x10 clear.
         */
        private java.util.List<CertificateAuthority> timestampAuthorities_ = java.util.Collections.emptyList();

        private void ensureTimestampAuthoritiesIsMutable() {
            // Copy-on-write for timestamp authorities, guarded by bit 0x10.
            if (!((bitField0_ & 0x00000010) != 0)) {
                timestampAuthorities_ = new java.util.ArrayList<CertificateAuthority>(timestampAuthorities_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * Null until a nested timestamp-authority builder is requested.
         */
        private com.google.protobuf.RepeatedFieldBuilder<CertificateAuthority, CertificateAuthority.Builder, CertificateAuthorityOrBuilder> timestampAuthoritiesBuilder_;

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public java.util.List<CertificateAuthority> getTimestampAuthoritiesList() {
            if (timestampAuthoritiesBuilder_ == null) {
                // Read-only view of the current plain list, or the field builder's messages.
                return java.util.Collections.unmodifiableList(timestampAuthorities_);
            } else {
                return timestampAuthoritiesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public int getTimestampAuthoritiesCount() {
            // Count from the active store.
            if (timestampAuthoritiesBuilder_ == null) {
                return timestampAuthorities_.size();
            } else {
                return timestampAuthoritiesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public CertificateAuthority getTimestampAuthorities(int index) {
            // Built element at the index.
            if (timestampAuthoritiesBuilder_ == null) {
                return timestampAuthorities_.get(index);
            } else {
                return timestampAuthoritiesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder setTimestampAuthorities(
                int index, CertificateAuthority value) {
            // Null is rejected on the plain-list path.
            if (timestampAuthoritiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTimestampAuthoritiesIsMutable();
                // In-place replacement; an invalid index throws.
                timestampAuthorities_.set(index, value);
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder setTimestampAuthorities(
                int index, CertificateAuthority.Builder builderForValue) {
            if (timestampAuthoritiesBuilder_ == null) {
                ensureTimestampAuthoritiesIsMutable();
                // Stores a snapshot built from the given builder.
                timestampAuthorities_.set(index, builderForValue.build());
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder addTimestampAuthorities(CertificateAuthority value) {
            if (timestampAuthoritiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTimestampAuthoritiesIsMutable();
                // Appends to the owned list.
                timestampAuthorities_.add(value);
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder addTimestampAuthorities(
                int index, CertificateAuthority value) {
            if (timestampAuthoritiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTimestampAuthoritiesIsMutable();
                // Inserts at the index, shifting later elements up.
                timestampAuthorities_.add(index, value);
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder addTimestampAuthorities(
                CertificateAuthority.Builder builderForValue) {
            if (timestampAuthoritiesBuilder_ == null) {
                ensureTimestampAuthoritiesIsMutable();
                // Appends a built snapshot.
                timestampAuthorities_.add(builderForValue.build());
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder addTimestampAuthorities(
                int index, CertificateAuthority.Builder builderForValue) {
            if (timestampAuthoritiesBuilder_ == null) {
                ensureTimestampAuthoritiesIsMutable();
                // Inserts a built snapshot at the index.
                timestampAuthorities_.add(index, builderForValue.build());
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder addAllTimestampAuthorities(
                Iterable<? extends CertificateAuthority> values) {
            if (timestampAuthoritiesBuilder_ == null) {
                ensureTimestampAuthoritiesIsMutable();
                // Appends every value in iteration order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, timestampAuthorities_);
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder clearTimestampAuthorities() {
            if (timestampAuthoritiesBuilder_ == null) {
                // Goes back to the shared empty list instead of changing a list that may be
                // shared.
                timestampAuthorities_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                // Keeps field-builder mode; only its contents are removed.
                timestampAuthoritiesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public Builder removeTimestampAuthorities(int index) {
            if (timestampAuthoritiesBuilder_ == null) {
                ensureTimestampAuthoritiesIsMutable();
                // Removes by index; later elements shift down.
                timestampAuthorities_.remove(index);
                onChanged();
            } else {
                timestampAuthoritiesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public CertificateAuthority.Builder getTimestampAuthoritiesBuilder(
                int index) {
            // Switches to field-builder mode and returns the live builder at the index.
            return internalGetTimestampAuthoritiesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public CertificateAuthorityOrBuilder getTimestampAuthoritiesOrBuilder(
                int index) {
            // Message or live builder, depending on mode.
            if (timestampAuthoritiesBuilder_ == null) {
                return timestampAuthorities_.get(index);
            } else {
                return timestampAuthoritiesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public java.util.List<? extends CertificateAuthorityOrBuilder>
        getTimestampAuthoritiesOrBuilderList() {
            if (timestampAuthoritiesBuilder_ != null) {
                // Live OrBuilder view, including unbuilt edits.
                return timestampAuthoritiesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(timestampAuthorities_);
            }
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public CertificateAuthority.Builder addTimestampAuthoritiesBuilder() {
            // Appends a default CertificateAuthority and returns its builder.
            return internalGetTimestampAuthoritiesFieldBuilder().addBuilder(
                    CertificateAuthority.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public CertificateAuthority.Builder addTimestampAuthoritiesBuilder(
                int index) {
            // Inserts a default CertificateAuthority at the index and returns its builder.
            return internalGetTimestampAuthoritiesFieldBuilder().addBuilder(
                    index, CertificateAuthority.getDefaultInstance());
        }

        /**
         * <code>repeated .dev.daltavel.trustroot.v1.CertificateAuthority timestamp_authorities = 5;</code>
         */
        public java.util.List<CertificateAuthority.Builder>
        getTimestampAuthoritiesBuilderList() {
            // Live builders for every timestamp authority. This switches the mode.
            return internalGetTimestampAuthoritiesFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilder<CertificateAuthority, CertificateAuthority.Builder, CertificateAuthorityOrBuilder>
        internalGetTimestampAuthoritiesFieldBuilder() {
            if (timestampAuthoritiesBuilder_ == null) {
                // The ownership flag decides whether the field builder may change the list or must
                // copy it first.
                timestampAuthoritiesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<CertificateAuthority, CertificateAuthority.Builder, CertificateAuthorityOrBuilder>(
                        timestampAuthorities_, ((bitField0_ & 0x00000010) != 0), this.getParentForChildren(),
                        isClean());
                // Only the field builder holds timestamp authorities from here on.
                timestampAuthorities_ = null;
            }
            return timestampAuthoritiesBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:dev.daltavel.trustroot.v1.TrustedRoot)
    }

    // @@protoc_insertion_point(class_scope:dev.daltavel.trustroot.v1.TrustedRoot)
    private static final TrustedRoot DEFAULT_INSTANCE;

    static {
        // Created once during class initialization, after the version check in the earlier static
        // block. It is shared and never changed, and newBuilder and mergeFrom compare against it
        // by identity.
        DEFAULT_INSTANCE = new TrustedRoot();
    }

    public static TrustedRoot getDefaultInstance() {
        // Every caller gets the same instance. Its strings are "" and its lists are empty.
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<TrustedRoot>
            PARSER = new com.google.protobuf.AbstractParser<TrustedRoot>() {
        @Override
        public TrustedRoot parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse fills a fresh builder, so parses running at the same time share no state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The message built from the fields read so far is attached, so callers can
                // inspect what was parsed before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // A missing-required-field error becomes a parse error, again carrying the partial
                // message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped as parse errors with the partial message
                // attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // No initialization check happens here. The parseFrom entry points of AbstractParser
            // perform it after this returns.
            return builder.buildPartial();
        }
    };

    public static com.google.protobuf.Parser<TrustedRoot> parser() {
        // The same stateless parser instance is shared by every caller.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<TrustedRoot> getParserForType() {
        // Lets generic code parse this type from an instance.
        return PARSER;
    }

    @Override
    public TrustedRoot getDefaultInstanceForType() {
        // Returns the shared default, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
