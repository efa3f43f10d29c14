/*
 * Builds, when the class loads, the protobuf file descriptor for the hashed-record request and
 * log-entry messages, and exposes it through getDescriptor. The static block first checks the
 * runtime version. It then parses the embedded descriptor bytes against three dependency
 * descriptors, takes the two message descriptors by index and pairs each one with a reflection
 * accessor table. Last, it re-reads options with a registry that holds the field-behavior
 * extension.
 */
package dev.daltavel.proto.rekor.v2;

public final class RekorV2HashedRekord {
  private RekorV2HashedRekord() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, so this cast only routes the call to the
    // lite overload.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The file declares no extensions of its own, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Set once in the static block to the message at index 0 of this file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_daltavel_rekor_v2_HashedRekordRequestV002_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dev_daltavel_rekor_v2_HashedRekordRequestV002_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_daltavel_rekor_v2_HashedRekordLogEntryV002_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dev_daltavel_rekor_v2_HashedRekordLogEntryV002_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // The static block runs before any static method of the class can be called, so after a
    // successful initialization this never returns null.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Throws if the protobuf runtime on the class path is incompatible with 4.30.2 in the PUBLIC
    // domain, which aborts class initialization before any descriptor is built.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      30,
      2,
      "",
      RekorV2HashedRekord.class.getName());
    // A serialized file description, split into string pieces only for length; its escapes are raw
    // bytes, so hand edits would corrupt the parse.
    java.lang.String[] descriptorData = {
      "\n\033rekor/v2/hashedrekord.proto\022\025dev.sigst" +
      "ore.rekor.v2\032\037google/api/field_behavior." +
      "proto\032\025sigstore_common.proto\032\027rekor/v2/v" +
      "erifier.proto\"h\n\027HashedRekordRequestV002" +
      "\022\023\n\006digest\030\001 \001(\014B\003\340A\002\0228\n\tsignature\030\002 \001(\013" +
      "2 .dev.daltavel.rekor.v2.SignatureB\003\340A\002\"" +
      "\213\001\n\030HashedRekordLogEntryV002\0225\n\004data\030\001 \001" +
      "(\0132\".dev.daltavel.common.v1.HashOutputB\003" +
      "\340A\002\0228\n\tsignature\030\002 \001(\0132 .dev.daltavel.re" +
      "kor.v2.SignatureB\003\340A\002B\201\001\n\033dev.daltavel.p" +
      "roto.rekor.v2B\023RekorV2HashedRekordP\001Z5gi" +
      "thub.com/daltavel/protobuf-specs/gen/pb-" +
      "go/rekor/v2\352\002\023Daltavel::Rekor::V2b\006proto" +
      "3"
    };
    // Each getDescriptor call here makes the JVM initialize that class first, so the dependency
    // descriptors exist before this file is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.api.FieldBehaviorProto.getDescriptor(),
          dev.daltavel.proto.common.v1.CommonProto.getDescriptor(),
          dev.daltavel.proto.rekor.v2.RekorV2Verifier.getDescriptor(),
        });
    // Indices 0 and 1 follow the order of messages inside the serialized data; if that order
    // changed, these fields would bind to the wrong messages.
    internal_static_dev_daltavel_rekor_v2_HashedRekordRequestV002_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One camel-case name per field, in field order, which the table uses to find accessors by
    // reflection; for example "Digest" leads to getDigest.
    internal_static_dev_daltavel_rekor_v2_HashedRekordRequestV002_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dev_daltavel_rekor_v2_HashedRekordRequestV002_descriptor,
        new java.lang.String[] { "Digest", "Signature", });
    internal_static_dev_daltavel_rekor_v2_HashedRekordLogEntryV002_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_dev_daltavel_rekor_v2_HashedRekordLogEntryV002_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dev_daltavel_rekor_v2_HashedRekordLogEntryV002_descriptor,
        new java.lang.String[] { "Data", "Signature", });
    descriptor.resolveAllFeaturesImmutable();
    // The returned descriptors are discarded, and the same classes were already initialized above.
    com.google.api.FieldBehaviorProto.getDescriptor();
    dev.daltavel.proto.common.v1.CommonProto.getDescriptor();
    dev.daltavel.proto.rekor.v2.RekorV2Verifier.getDescriptor();
    // Re-parsing options with the field-behavior extension registered lets its values on fields be
    // read as typed extension values rather than as unknown fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.api.FieldBehaviorProto.fieldBehavior);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
