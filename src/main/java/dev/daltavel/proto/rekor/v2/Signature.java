/*
 * Holds an immutable protobuf message with a bytes field (number 1) and an optional nested
 * Verifier message (number 2), plus a mutable Builder that assembles it. Instances come either
 * from Builder.build/buildPartial or from the static PARSER, which feeds wire bytes into a fresh
 * Builder through mergeFrom(CodedInputStream) and then calls buildPartial. Presence lives in
 * bitField0_ masks: the Builder uses bit 1 for content and bit 2 for verifier, and buildPartial0
 * translates these into the message's own mask. The message caches its serialized size and hash
 * code after the first computation, which holds because no shown method changes its fields once
 * built.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Signature extends GeneratedMessage implements SignatureOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Only bit value 1 is used here, marking that a verifier was set; content has no presence bit,
    * so its emptiness alone decides whether it is written or merged.
    */
   private int bitField0_;
   public static final int CONTENT_FIELD_NUMBER = 1;
   /**
    * An empty value counts as absent: writeTo, getSerializedSize and Builder.mergeFrom(Signature)
    * all skip it.
    */
   private ByteString content_ = ByteString.EMPTY;
   public static final int VERIFIER_FIELD_NUMBER = 2;
   /**
    * Null means unset; the getters substitute Verifier.getDefaultInstance(), so only hasVerifier
    * tells an unset verifier from an empty one.
    */
   private Verifier verifier_;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty message created in the static block; newBuilder, toBuilder and
    * Builder.mergeFrom(Signature) compare against it by identity to skip needless merging.
    */
   private static final Signature DEFAULT_INSTANCE;
   private static final Parser<Signature> PARSER;

   /**
    * Called from Builder.buildPartial; until buildPartial0 copies values in, content_ is empty and
    * verifier_ is null.
    */
   private Signature(GeneratedMessage.Builder<?> builder) {
      super(builder);
   }

   /**
    * Called only from the static block to create DEFAULT_INSTANCE.
    */
   private Signature() {
      this.content_ = ByteString.EMPTY;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_Signature_descriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_Signature_fieldAccessorTable.ensureFieldAccessorsInitialized(Signature.class, Signature.Builder.class);
   }

   public ByteString getContent() {
      return this.content_;
   }

   public boolean hasVerifier() {
      return (this.bitField0_ & 1) != 0;
   }

   public Verifier getVerifier() {
      return this.verifier_ == null ? Verifier.getDefaultInstance() : this.verifier_;
   }

   public VerifierOrBuilder getVerifierOrBuilder() {
      return this.verifier_ == null ? Verifier.getDefaultInstance() : this.verifier_;
   }

   /**
    * The memo is set to 1 on the first call without inspecting any field, so every instance
    * reports true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Fields are written in field-number order, then any unknown fields kept from parsing; for
    * example empty content with no verifier writes only the unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.content_.isEmpty()) {
         output.writeBytes(1, this.content_);
      }

      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(2, this.getVerifier());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * memoizedSize of -1 means not yet computed; for example a 3-byte content and no verifier gives
    * 1 tag byte + 1 length byte + 3 data bytes = 5.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.content_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(1, this.content_);
         }

         if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(2, this.getVerifier());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Content is compared even when empty, while verifiers are compared only when both sides report
    * presence, matching how hashCode mixes them.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Signature)) {
         // Objects of another type fall through to the superclass comparison rather than returning
         // false directly.
         return super.equals(obj);
      } else {
         Signature other = (Signature)obj;
         if (!this.getContent().equals(other.getContent())) {
            return false;
         } else if (this.hasVerifier() != other.hasVerifier()) {
            return false;
         } else if (this.hasVerifier() && !this.getVerifier().equals(other.getVerifier())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * A stored hash of 0 means not yet computed; field numbers 1 and 2 are mixed in before each
    * value, and the verifier only contributes when present.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getContent().hashCode();
         if (this.hasVerifier()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getVerifier().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * These overloads all delegate to PARSER, which fails with InvalidProtocolBufferException on
    * malformed bytes.
    */
   public static Signature parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Signature parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Signature parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Signature parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Signature parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Signature parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream variants go through parseWithIOException so that read failures surface as
    * IOException.
    */
   public static Signature parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static Signature parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix before the message body, allowing several messages to be read
    * one after another from one stream.
    */
   public static Signature parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static Signature parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Signature parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static Signature parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starting from DEFAULT_INSTANCE goes through toBuilder, which returns an empty Builder without
    * merging.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype's non-empty content and present verifier into a fresh Builder via
    * mergeFrom(Signature).
    */
   public static Builder newBuilder(Signature prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The identity check avoids a pointless merge of the empty default message.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * A builder created with a parent reports changes to that parent, which is how this message is
    * edited while nested inside another builder.
    */
   protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static Signature getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Signature> parser() {
      return PARSER;
   }

   public Parser<Signature> getParserForType() {
      return PARSER;
   }

   public Signature getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The runtime version check runs first so an incompatible protobuf library fails here before
      // DEFAULT_INSTANCE and PARSER exist; DEFAULT_INSTANCE must be set before PARSER is used,
      // since parsing calls newBuilder.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 30, 2, "", Signature.class.getName());
      DEFAULT_INSTANCE = new Signature();
      PARSER = new AbstractParser<Signature>() {
         // Any failure attaches whatever was read so far as the unfinished message, so callers can
         // inspect partial data from the exception.
         public Signature parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = Signature.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // No initialization check happens here; buildPartial returns whatever fields the input
            // contained.
            return builder.buildPartial();
         }
      };
   }

   /**
    * Mutable counterpart of Signature; a nested Verifier is held either as a plain message in
    * verifier_ or through verifierBuilder_, never both at once.
    */
   public static final class Builder extends GeneratedMessage.Builder<Builder> implements SignatureOrBuilder {
      /**
       * Bit 1 marks content as set and bit 2 marks verifier as set; buildPartial0 relies on these
       * values.
       */
      private int bitField0_;
      private ByteString content_;
      private Verifier verifier_;
      /**
       * Created lazily by internalGetVerifierFieldBuilder; once it exists it owns the verifier
       * value and verifier_ stays null.
       */
      private SingleFieldBuilder<Verifier, Verifier.Builder, VerifierOrBuilder> verifierBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_Signature_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_Signature_fieldAccessorTable.ensureFieldAccessorsInitialized(Signature.class, Builder.class);
      }

      private Builder() {
         this.content_ = ByteString.EMPTY;
         this.maybeForceBuilderInitialization();
      }

      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
         this.content_ = ByteString.EMPTY;
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the library flag asks for eager field builders, the nested verifier builder is
         // created up front instead of on first use.
         if (Signature.alwaysUseFieldBuilders) {
            this.internalGetVerifierFieldBuilder();
         }

      }

      /**
       * Disposing the nested builder detaches it from this one so later edits through it no longer
       * affect this builder.
       */
      public Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.content_ = ByteString.EMPTY;
         this.verifier_ = null;
         if (this.verifierBuilder_ != null) {
            this.verifierBuilder_.dispose();
            this.verifierBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return RekorV2Verifier.internal_static_dev_daltavel_rekor_v2_Signature_descriptor;
      }

      public Signature getDefaultInstanceForType() {
         return Signature.getDefaultInstance();
      }

      /**
       * Because Signature.isInitialized always returns true, this never throws in practice and
       * behaves like buildPartial.
       */
      public Signature build() {
         Signature result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public Signature buildPartial() {
         Signature result = new Signature(this);
         // With no bits set the result keeps the constructor defaults, so copying is skipped.
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartial0(Signature result) {
         int from_bitField0_ = this.bitField0_;
         if ((from_bitField0_ & 1) != 0) {
            // Content is copied whenever bit 1 is set, even if set to an empty value; writeTo will
            // still omit it.
            result.content_ = this.content_;
         }

         // the message keeps only the verifier presence bit, at position 1
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 2) != 0) {
            // With a nested builder active, its build() produces the verifier, so edits made
            // through getVerifierBuilder appear in the result.
            result.verifier_ = this.verifierBuilder_ == null ? this.verifier_ : this.verifierBuilder_.build();
            to_bitField0_ |= 1;
         }

         result.bitField0_ |= to_bitField0_;
      }

      public Builder mergeFrom(Message other) {
         if (other instanceof Signature) {
            return this.mergeFrom((Signature)other);
         } else {
            // Non-Signature messages are merged field by field by the superclass using
            // descriptors.
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(Signature other) {
         if (other == Signature.getDefaultInstance()) {
            return this;
         } else {
            // Empty content in the source never overwrites content already in this builder.
            if (!other.getContent().isEmpty()) {
               this.setContent(other.getContent());
            }

            if (other.hasVerifier()) {
               // The verifier is merged field by field, not replaced, when this builder already
               // holds one.
               this.mergeVerifier(other.getVerifier());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Calling getClass on the registry throws NullPointerException early when a null registry
         // is passed.
         extensionRegistry.getClass();

         try {
            boolean done = false;

            while(!done) {
               // Tag 0 means end of input; 10 is field 1 and 18 is field 2, both length-delimited
               // (field number shifted left 3 bits, OR wire type 2).
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     // A repeated field-1 entry replaces the earlier value, so the last occurrence
                     // wins.
                     this.content_ = input.readBytes();
                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     // Repeated field-2 entries merge into the same nested builder rather than
                     // replacing it.
                     input.readMessage(this.internalGetVerifierFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0_ |= 2;
                     break;
                  default:
                     // Unrecognised tags are kept as unknown fields; a false result ends the loop,
                     // as happens on an end-group tag.
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
         } finally {
            // onChanged runs even when parsing fails, so parents see fields already merged before
            // the error.
            this.onChanged();
         }

         return this;
      }

      public ByteString getContent() {
         return this.content_;
      }

      /**
       * Setting an empty value still sets bit 1, so buildPartial0 copies it, but it is not
       * serialized.
       */
      public Builder setContent(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.content_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }
      }

      public Builder clearContent() {
         this.bitField0_ &= -2;
         // Resets to the default instance's content, which is the empty ByteString.
         this.content_ = Signature.getDefaultInstance().getContent();
         this.onChanged();
         return this;
      }

      public boolean hasVerifier() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * When a nested builder exists it holds the current value, so it is read from there rather
       * than from verifier_.
       */
      public Verifier getVerifier() {
         if (this.verifierBuilder_ == null) {
            return this.verifier_ == null ? Verifier.getDefaultInstance() : this.verifier_;
         } else {
            return this.verifierBuilder_.getMessage();
         }
      }

      public Builder setVerifier(Verifier value) {
         // The explicit null check applies only on the plain-field path; with a nested builder
         // active, the value goes straight to setMessage.
         if (this.verifierBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.verifier_ = value;
         } else {
            this.verifierBuilder_.setMessage(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder setVerifier(Verifier.Builder builderForValue) {
         if (this.verifierBuilder_ == null) {
            // The builder is built immediately, so later changes to builderForValue are not
            // reflected here.
            this.verifier_ = builderForValue.build();
         } else {
            this.verifierBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder mergeVerifier(Verifier value) {
         if (this.verifierBuilder_ == null) {
            // A field-wise merge happens only when a non-default verifier is already present;
            // otherwise the incoming value is adopted as is.
            if ((this.bitField0_ & 2) != 0 && this.verifier_ != null && this.verifier_ != Verifier.getDefaultInstance()) {
               this.getVerifierBuilder().mergeFrom(value);
            } else {
               this.verifier_ = value;
            }
         } else {
            this.verifierBuilder_.mergeFrom(value);
         }

         // On the direct path verifier_ is non-null after adoption, so the bit is set; the merge
         // path already set bit 2 through getVerifierBuilder.
         if (this.verifier_ != null) {
            this.bitField0_ |= 2;
            this.onChanged();
         }

         return this;
      }

      public Builder clearVerifier() {
         // -3 clears only bit 2, leaving the content bit intact.
         this.bitField0_ &= -3;
         this.verifier_ = null;
         if (this.verifierBuilder_ != null) {
            this.verifierBuilder_.dispose();
            this.verifierBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      public Verifier.Builder getVerifierBuilder() {
         // Marks the verifier present even if the caller never edits the returned builder, so an
         // empty verifier will be serialized.
         this.bitField0_ |= 2;
         this.onChanged();
         return (Verifier.Builder)this.internalGetVerifierFieldBuilder().getBuilder();
      }

      public VerifierOrBuilder getVerifierOrBuilder() {
         // Returns a view without building, so reading through a live nested builder does not
         // snapshot it.
         if (this.verifierBuilder_ != null) {
            return this.verifierBuilder_.getMessageOrBuilder();
         } else {
            return this.verifier_ == null ? Verifier.getDefaultInstance() : this.verifier_;
         }
      }

      private SingleFieldBuilder<Verifier, Verifier.Builder, VerifierOrBuilder> internalGetVerifierFieldBuilder() {
         if (this.verifierBuilder_ == null) {
            // The nested builder is seeded with the current verifier, and verifier_ is then nulled
            // so the builder is the single holder of the value.
            this.verifierBuilder_ = new SingleFieldBuilder<>(this.getVerifier(), this.getParentForChildren(), this.isClean());
            this.verifier_ = null;
         }

         return this.verifierBuilder_;
      }
   }
}
