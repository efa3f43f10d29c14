/*
 * Spec holds a protobuf message carrying at most one of two log-entry payloads: a
 * HashedRekordLogEntryV002 or a DSSELogEntryV002. The pair specCase_ and spec_ records which
 * payload is set and holds it. The immutable Spec serializes, sizes, compares and hashes only the
 * active payload plus any unknown fields. Its nested Builder keeps the same pair but can hand the
 * active payload to a lazily created SingleFieldBuilder, and buildPartial copies the result back.
 * Every static parseFrom variant goes through PARSER, which fills a fresh Builder through
 * Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite).
 */
package dev.daltavel.proto.rekor.v2;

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

/**
 * Protobuf type {@code dev.daltavel.rekor.v2.Spec}
 */
@SuppressWarnings("hiding")
public final class Spec extends GeneratedMessage implements SpecOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Only copies builder-level state; buildPartial sets specCase_ and spec_ on the new object
     * right after this constructor returns.
     */
    private Spec(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, so the default message has specCase_ 0 and spec_ null,
     * meaning no payload is set.
     */
    private Spec() {
    }

    static {
        // Runs once when the class loads and checks that the protobuf runtime on the classpath
        // accepts the code version given here; if it does not, class initialization fails before
        // any Spec can be created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 30, 2, "", Spec.class.getName());
    }

    /**
     * The descriptor lives in static fields of RekorV2Entry, so that class must be loadable for
     * reflection, equals and hashCode to work.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RekorV2Entry.internal_static_dev_daltavel_rekor_v2_Spec_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds the reflective accessors to Spec and its Builder on first use, and returns
        // the same table on later calls.
        return RekorV2Entry.internal_static_dev_daltavel_rekor_v2_Spec_fieldAccessorTable.ensureFieldAccessorsInitialized(Spec.class, Builder.class);
    }

    /**
     * 0 means no payload, 1 means spec_ is a HashedRekordLogEntryV002 and 2 means spec_ is a
     * DSSELogEntryV002; the casts in the getters and in writeTo depend on this pairing.
     */
    private int specCase_ = 0;
    @SuppressWarnings("serial")
    private Object spec_;

    /**
     * Each constant's number equals the field number of the payload it names, and 0 stands for the
     * empty oneof.
     */
    public enum SpecCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        HASHED_REKORD_V002(1),
        DSSE_V002(2),
        SPEC_NOT_SET(0);
        private final int value;

        private SpecCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SpecCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Unknown numbers give null, e.g. forNumber(3) returns null; getSpecCase never sees that
         * because specCase_ is only ever assigned 0, 1 or 2.
         */
        public static SpecCase forNumber(int value) {
            switch (value) {
                case 1:
                    return HASHED_REKORD_V002;
                case 2:
                    return DSSE_V002;
                case 0:
                    return SPEC_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Converts the stored number each time, so callers get an enum constant rather than the raw
     * 0/1/2.
     */
    public SpecCase
    getSpecCase() {
        return SpecCase.forNumber(
                specCase_);
    }

    /**
     * Also mixed into hashCode so that the two payload kinds hash differently.
     */
    public static final int HASHED_REKORD_V002_FIELD_NUMBER = 1;

    /**
     * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
     *
     * @return Whether the hashedRekordV002 field is set.
     */
    @Override
    public boolean hasHashedRekordV002() {
        // Presence depends on the case alone, so an empty HashedRekordLogEntryV002 that was
        // explicitly set still reports true.
        return specCase_ == 1;
    }

    /**
     * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
     *
     * @return The hashedRekordV002.
     */
    @Override
    public HashedRekordLogEntryV002 getHashedRekordV002() {
        // Never returns null; when the other payload or none is set, callers get the shared
        // default instance instead.
        if (specCase_ == 1) {
            return (HashedRekordLogEntryV002) spec_;
        }
        return HashedRekordLogEntryV002.getDefaultInstance();
    }

    /**
     * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
     */
    @Override
    public HashedRekordLogEntryV002OrBuilder getHashedRekordV002OrBuilder() {
        // On the immutable message there is no builder to expose, so this returns the same object
        // getHashedRekordV002 would.
        if (specCase_ == 1) {
            return (HashedRekordLogEntryV002) spec_;
        }
        return HashedRekordLogEntryV002.getDefaultInstance();
    }

    public static final int DSSE_V002_FIELD_NUMBER = 2;

    /**
     * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
     *
     * @return Whether the dsseV002 field is set.
     */
    @Override
    public boolean hasDsseV002() {
        // Like hasHashedRekordV002, this checks only the case, not the payload's contents.
        return specCase_ == 2;
    }

    /**
     * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
     *
     * @return The dsseV002.
     */
    @Override
    public DSSELogEntryV002 getDsseV002() {
        // Falls back to the default instance when the hashed-rekord payload or no payload is
        // active.
        if (specCase_ == 2) {
            return (DSSELogEntryV002) spec_;
        }
        return DSSELogEntryV002.getDefaultInstance();
    }

    /**
     * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
     */
    @Override
    public DSSELogEntryV002OrBuilder getDsseV002OrBuilder() {
        if (specCase_ == 2) {
            return (DSSELogEntryV002) spec_;
        }
        return DSSELogEntryV002.getDefaultInstance();
    }

    /**
     * -1 means not yet checked, 1 true and 0 false; this class only ever stores 1 because Spec has
     * no required fields to verify.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Caches the answer so later calls return at the first branch.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one of these two branches runs, because specCase_ holds a single value; each
        // writes the tag, length prefix and nested bytes.
        if (specCase_ == 1) {
            output.writeMessage(1, (HashedRekordLogEntryV002) spec_);
        }
        if (specCase_ == 2) {
            output.writeMessage(2, (DSSELogEntryV002) spec_);
        }
        // Unknown fields kept from parsing are written back last, so a parse-then-write round trip
        // keeps data this class does not understand.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; caching depends on the message not changing
        // after it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (specCase_ == 1) {
            // computeMessageSize counts the tag, the length varint and the nested message bytes,
            // matching what writeTo emits.
            size += CodedOutputStream.computeMessageSize(1, (HashedRekordLogEntryV002) spec_);
        }
        if (specCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (DSSELogEntryV002) spec_);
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
        // A non-Spec argument is passed to the superclass comparison instead of returning false
        // right away.
        if (!(obj instanceof Spec)) {
            return super.equals(obj);
        }
        Spec other = (Spec) obj;

        // Comparing cases first means a hashed-rekord payload can never equal a DSSE payload, and
        // two empty messages proceed straight to the unknown-field check.
        if (!getSpecCase().equals(other.getSpecCase())) return false;
        switch (specCase_) {
            case 1:
                if (!getHashedRekordV002()
                        .equals(other.getHashedRekordV002())) return false;
                break;
            case 2:
                if (!getDsseV002()
                        .equals(other.getDsseV002())) return false;
                break;
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that truly works out to 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41, mixes in the descriptor, then the field number and payload hash with
        // distinct multipliers; with no payload set the result is 29 * (19 * 41 + descriptor hash)
        // + unknown-fields hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (specCase_) {
            case 1:
                hash = (37 * hash) + HASHED_REKORD_V002_FIELD_NUMBER;
                hash = (53 * hash) + getHashedRekordV002().hashCode();
                break;
            case 2:
                hash = (37 * hash) + DSSE_V002_FIELD_NUMBER;
                hash = (53 * hash) + getDsseV002().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER, which throws
     * InvalidProtocolBufferException with the partly parsed message attached on malformed data.
     */
    public static Spec parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Spec parseFrom(ByteBuffer data,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Spec parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Spec parseFrom(ByteString data,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Spec parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Spec parseFrom(byte[] data,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Spec parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException lets stream read errors surface as plain IOException instead of
        // wrapping them.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Spec parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Spec parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static Spec parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Spec parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Spec parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Instances from newBuilderForType start empty no matter which Spec they are called on.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Since DEFAULT_INSTANCE takes the first branch of toBuilder, this is simply an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Spec prototype) {
        // Merging into an empty builder copies the prototype's payload and unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance because it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this nested builder changes, keeping an
        // enclosing builder's cached state current.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code dev.daltavel.rekor.v2.Spec}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            SpecOrBuilder {
        /**
         * The Builder mirrors Spec's oneof through its own specCase_ and spec_ and adds one lazily
         * created field builder per payload kind.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RekorV2Entry.internal_static_dev_daltavel_rekor_v2_Spec_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RekorV2Entry.internal_static_dev_daltavel_rekor_v2_Spec_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Spec.class, Builder.class);
        }

        // Construct using dev.daltavel.proto.rekor.v2.Spec.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Existing field builders are emptied rather than dropped, so later calls keep using the
         * same SingleFieldBuilder objects.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            if (hashedRekordV002Builder_ != null) {
                hashedRekordV002Builder_.clear();
            }
            if (dsseV002Builder_ != null) {
                dsseV002Builder_.clear();
            }
            specCase_ = 0;
            spec_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return RekorV2Entry.internal_static_dev_daltavel_rekor_v2_Spec_descriptor;
        }

        @Override
        public Spec getDefaultInstanceForType() {
            return Spec.getDefaultInstance();
        }

        @Override
        public Spec build() {
            // Spec.isInitialized always returns true, so this check never throws and build gives
            // the same result as buildPartial.
            Spec result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Spec buildPartial() {
            // The oneof is copied after construction and before onBuilt, so the returned message
            // already holds the payload when the builder is marked built.
            Spec result = new Spec(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        private void buildPartial0(Spec result) {
        }

        /**
         * The raw pair is copied first; when a field builder exists for the active case, spec_ is
         * null in the builder and the payload must come from that field builder's build instead.
         */
        private void buildPartialOneofs(Spec result) {
            result.specCase_ = specCase_;
            result.spec_ = spec_;
            if (specCase_ == 1 &&
                    hashedRekordV002Builder_ != null) {
                result.spec_ = hashedRekordV002Builder_.build();
            }
            if (specCase_ == 2 &&
                    dsseV002Builder_ != null) {
                result.spec_ = dsseV002Builder_.build();
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other message types go through the superclass, which merges them reflectively field
            // by field.
            if (other instanceof Spec) {
                return mergeFrom((Spec) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Spec other) {
            // Identity check: merging the shared default instance is a no-op and does not even
            // trigger onChanged.
            if (other == Spec.getDefaultInstance()) return this;
            // A payload of the same kind is merged field by field; a payload of the other kind
            // replaces the current one, since the merge methods overwrite specCase_.
            switch (other.getSpecCase()) {
                case HASHED_REKORD_V002: {
                    mergeHashedRekordV002(other.getHashedRekordV002());
                    break;
                }
                case DSSE_V002: {
                    mergeDsseV002(other.getDsseV002());
                    break;
                }
                case SPEC_NOT_SET: {
                    break;
                }
            }
            // Unknown fields from other are added to those already held here.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, because Spec declares no required fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front rather than failing partway through the stream.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (field << 3) | type, and readTag
                    // returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited
                        // HashedRekordLogEntryV002, merged into the field builder, so a second
                        // occurrence merges into the first rather than replacing it.
                        case 10: {
                            input.readMessage(
                                    internalGetHashedRekordV002FieldBuilder().getBuilder(),
                                    extensionRegistry);
                            specCase_ = 1;
                            break;
                        } // case 10
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); if both fields occur,
                        // whichever comes last sets specCase_ and is the payload that buildPartial
                        // uses.
                        case 18: {
                            input.readMessage(
                                    internalGetDsseV002FieldBuilder().getBuilder(),
                                    extensionRegistry);
                            specCase_ = 2;
                            break;
                        } // case 18
                        default: {
                            // parseUnknownField stores any other field as unknown data and returns
                            // false only for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Restores an IOException that was wrapped during parsing, so callers see the
                // original I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure, so a parent builder learns of partly merged data
                // either way.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Same encoding as the message's fields; while a field builder exists for the active case,
         * spec_ stays null and that field builder holds the payload.
         */
        private int specCase_ = 0;
        private Object spec_;

        public SpecCase
        getSpecCase() {
            return SpecCase.forNumber(
                    specCase_);
        }

        /**
         * Resets only the case and direct value; any field builders stay allocated and the getters
         * return default instances until a payload is set again.
         */
        public Builder clearSpec() {
            specCase_ = 0;
            spec_ = null;
            onChanged();
            return this;
        }

        private int bitField0_;

        /**
         * Created on first demand by internalGetHashedRekordV002FieldBuilder; from then on every
         * accessor for this payload goes through it.
         */
        private SingleFieldBuilder<
                HashedRekordLogEntryV002, HashedRekordLogEntryV002.Builder, HashedRekordLogEntryV002OrBuilder> hashedRekordV002Builder_;

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         *
         * @return Whether the hashedRekordV002 field is set.
         */
        @Override
        public boolean hasHashedRekordV002() {
            return specCase_ == 1;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         *
         * @return The hashedRekordV002.
         */
        @Override
        public HashedRekordLogEntryV002 getHashedRekordV002() {
            // Two storage modes: the payload sits directly in spec_ until a field builder exists,
            // after which the field builder owns it.
            if (hashedRekordV002Builder_ == null) {
                if (specCase_ == 1) {
                    return (HashedRekordLogEntryV002) spec_;
                }
                return HashedRekordLogEntryV002.getDefaultInstance();
            } else {
                if (specCase_ == 1) {
                    return hashedRekordV002Builder_.getMessage();
                }
                return HashedRekordLogEntryV002.getDefaultInstance();
            }
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        public Builder setHashedRekordV002(HashedRekordLogEntryV002 value) {
            // Replaces whichever payload was active, including a DSSE one, because specCase_ is
            // overwritten below.
            if (hashedRekordV002Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                spec_ = value;
                onChanged();
            } else {
                hashedRekordV002Builder_.setMessage(value);
            }
            specCase_ = 1;
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        public Builder setHashedRekordV002(
                HashedRekordLogEntryV002.Builder builderForValue) {
            // The given builder is built immediately, so later changes to builderForValue do not
            // reach this Spec.
            if (hashedRekordV002Builder_ == null) {
                spec_ = builderForValue.build();
                onChanged();
            } else {
                hashedRekordV002Builder_.setMessage(builderForValue.build());
            }
            specCase_ = 1;
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        public Builder mergeHashedRekordV002(HashedRekordLogEntryV002 value) {
            // Example: if the current hashed-rekord payload sets field A and value sets field B,
            // the result holds both; if a DSSE payload or none was active, value is adopted as the
            // new payload.
            if (hashedRekordV002Builder_ == null) {
                if (specCase_ == 1 &&
                        spec_ != HashedRekordLogEntryV002.getDefaultInstance()) {
                    spec_ = HashedRekordLogEntryV002.newBuilder((HashedRekordLogEntryV002) spec_)
                            .mergeFrom(value).buildPartial();
                } else {
                    spec_ = value;
                }
                onChanged();
            } else {
                if (specCase_ == 1) {
                    hashedRekordV002Builder_.mergeFrom(value);
                } else {
                    hashedRekordV002Builder_.setMessage(value);
                }
            }
            specCase_ = 1;
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        public Builder clearHashedRekordV002() {
            // Does nothing when the DSSE payload or no payload is active, so it cannot clear the
            // other member.
            if (hashedRekordV002Builder_ == null) {
                if (specCase_ == 1) {
                    specCase_ = 0;
                    spec_ = null;
                    onChanged();
                }
            } else {
                if (specCase_ == 1) {
                    specCase_ = 0;
                    spec_ = null;
                }
                // The field builder is emptied even when another case is active, so it starts
                // fresh if this payload is chosen again.
                hashedRekordV002Builder_.clear();
            }
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        public HashedRekordLogEntryV002.Builder getHashedRekordV002Builder() {
            // Asking for the nested builder selects this payload: the case becomes 1 even if the
            // DSSE payload or none was active.
            return internalGetHashedRekordV002FieldBuilder().getBuilder();
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        @Override
        public HashedRekordLogEntryV002OrBuilder getHashedRekordV002OrBuilder() {
            // Returns the live builder view when one exists, so reads reflect edits made through
            // getHashedRekordV002Builder.
            if ((specCase_ == 1) && (hashedRekordV002Builder_ != null)) {
                return hashedRekordV002Builder_.getMessageOrBuilder();
            } else {
                if (specCase_ == 1) {
                    return (HashedRekordLogEntryV002) spec_;
                }
                return HashedRekordLogEntryV002.getDefaultInstance();
            }
        }

        /**
         * <code>.dev.daltavel.rekor.v2.HashedRekordLogEntryV002 hashed_rekord_v002 = 1;</code>
         */
        private SingleFieldBuilder<
                HashedRekordLogEntryV002, HashedRekordLogEntryV002.Builder, HashedRekordLogEntryV002OrBuilder>
        internalGetHashedRekordV002FieldBuilder() {
            // When another case is active, spec_ is reset to the default instance first, so the
            // cast never sees a DSSE payload; after the hand-off spec_ is nulled so the field
            // builder is the only holder of the value.
            if (hashedRekordV002Builder_ == null) {
                if (!(specCase_ == 1)) {
                    spec_ = HashedRekordLogEntryV002.getDefaultInstance();
                }
                hashedRekordV002Builder_ = new SingleFieldBuilder<
                        HashedRekordLogEntryV002, HashedRekordLogEntryV002.Builder, HashedRekordLogEntryV002OrBuilder>(
                        (HashedRekordLogEntryV002) spec_,
                        getParentForChildren(),
                        isClean());
                spec_ = null;
            }
            // Runs whether or not the field builder already existed, which is why merely fetching
            // it switches the active payload.
            specCase_ = 1;
            onChanged();
            return hashedRekordV002Builder_;
        }

        /**
         * Plays the same role for the DSSE payload as hashedRekordV002Builder_ does for field 1.
         */
        private SingleFieldBuilder<
                DSSELogEntryV002, DSSELogEntryV002.Builder, DSSELogEntryV002OrBuilder> dsseV002Builder_;

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         *
         * @return Whether the dsseV002 field is set.
         */
        @Override
        public boolean hasDsseV002() {
            return specCase_ == 2;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         *
         * @return The dsseV002.
         */
        @Override
        public DSSELogEntryV002 getDsseV002() {
            // Same two storage modes as the hashed-rekord getter, keyed on case 2.
            if (dsseV002Builder_ == null) {
                if (specCase_ == 2) {
                    return (DSSELogEntryV002) spec_;
                }
                return DSSELogEntryV002.getDefaultInstance();
            } else {
                if (specCase_ == 2) {
                    return dsseV002Builder_.getMessage();
                }
                return DSSELogEntryV002.getDefaultInstance();
            }
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        public Builder setDsseV002(DSSELogEntryV002 value) {
            // Overwrites any active hashed-rekord payload, since specCase_ becomes 2 regardless.
            if (dsseV002Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                spec_ = value;
                onChanged();
            } else {
                dsseV002Builder_.setMessage(value);
            }
            specCase_ = 2;
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        public Builder setDsseV002(
                DSSELogEntryV002.Builder builderForValue) {
            // Builds builderForValue at call time, so edits made to it later are not seen.
            if (dsseV002Builder_ == null) {
                spec_ = builderForValue.build();
                onChanged();
            } else {
                dsseV002Builder_.setMessage(builderForValue.build());
            }
            specCase_ = 2;
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        public Builder mergeDsseV002(DSSELogEntryV002 value) {
            // Merges field by field only when a non-default DSSE payload is already active;
            // otherwise value becomes the payload.
            if (dsseV002Builder_ == null) {
                if (specCase_ == 2 &&
                        spec_ != DSSELogEntryV002.getDefaultInstance()) {
                    spec_ = DSSELogEntryV002.newBuilder((DSSELogEntryV002) spec_)
                            .mergeFrom(value).buildPartial();
                } else {
                    spec_ = value;
                }
                onChanged();
            } else {
                if (specCase_ == 2) {
                    dsseV002Builder_.mergeFrom(value);
                } else {
                    dsseV002Builder_.setMessage(value);
                }
            }
            specCase_ = 2;
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        public Builder clearDsseV002() {
            // Leaves a hashed-rekord payload untouched, since the reset only runs when case 2 is
            // active.
            if (dsseV002Builder_ == null) {
                if (specCase_ == 2) {
                    specCase_ = 0;
                    spec_ = null;
                    onChanged();
                }
            } else {
                if (specCase_ == 2) {
                    specCase_ = 0;
                    spec_ = null;
                }
                dsseV002Builder_.clear();
            }
            return this;
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        public DSSELogEntryV002.Builder getDsseV002Builder() {
            // Selects the DSSE payload as a side effect: specCase_ becomes 2 even if nothing was
            // set before.
            return internalGetDsseV002FieldBuilder().getBuilder();
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        @Override
        public DSSELogEntryV002OrBuilder getDsseV002OrBuilder() {
            // Prefers the live field builder so reads see edits made through getDsseV002Builder.
            if ((specCase_ == 2) && (dsseV002Builder_ != null)) {
                return dsseV002Builder_.getMessageOrBuilder();
            } else {
                if (specCase_ == 2) {
                    return (DSSELogEntryV002) spec_;
                }
                return DSSELogEntryV002.getDefaultInstance();
            }
        }

        /**
         * <code>.dev.daltavel.rekor.v2.DSSELogEntryV002 dsse_v002 = 2;</code>
         */
        private SingleFieldBuilder<
                DSSELogEntryV002, DSSELogEntryV002.Builder, DSSELogEntryV002OrBuilder>
        internalGetDsseV002FieldBuilder() {
            // Seeds with the default instance when case 2 is not active, then moves the value into
            // the field builder and nulls spec_ so it has one owner.
            if (dsseV002Builder_ == null) {
                if (!(specCase_ == 2)) {
                    spec_ = DSSELogEntryV002.getDefaultInstance();
                }
                dsseV002Builder_ = new SingleFieldBuilder<
                        DSSELogEntryV002, DSSELogEntryV002.Builder, DSSELogEntryV002OrBuilder>(
                        (DSSELogEntryV002) spec_,
                        getParentForChildren(),
                        isClean());
                spec_ = null;
            }
            specCase_ = 2;
            onChanged();
            return dsseV002Builder_;
        }

        // @@protoc_insertion_point(builder_scope:dev.daltavel.rekor.v2.Spec)
    }

    // @@protoc_insertion_point(class_scope:dev.daltavel.rekor.v2.Spec)
    private static final Spec
            DEFAULT_INSTANCE;

    static {
        // The shared empty message that newBuilder, getDefaultInstance and the identity checks in
        // mergeFrom and the merge methods compare against.
        DEFAULT_INSTANCE = new Spec();
    }

    public static Spec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse failure carries the partly built message via setUnfinishedMessage, so callers can
     * inspect what was read before the error.
     */
    private static final Parser<Spec>
            PARSER = new AbstractParser<Spec>() {
        @Override
        public Spec parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Stream errors of any other kind are wrapped so this method only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which never fails for Spec anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<Spec> parser() {
        return PARSER;
    }

    @Override
    public Parser<Spec> getParserForType() {
        return PARSER;
    }

    @Override
    public Spec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
