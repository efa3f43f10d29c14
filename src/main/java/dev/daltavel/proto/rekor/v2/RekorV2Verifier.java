/*
 * Builds, when the class loads, the protobuf file descriptor for the public-key, verifier and
 * signature messages, and exposes it through getDescriptor. The static block checks the runtime
 * version, then parses the embedded descriptor bytes against two dependency descriptors. It takes
 * the three message descriptors by position and builds a reflection accessor table for each.
 * Options are then re-read with the field-behavior extension registered. The hashed-record class
 * in this package calls this class's getDescriptor while it builds its own file, so this class is
 * always initialized first.
 */
package dev.daltavel.proto.rekor.v2;

public final class RekorV2Verifier {
  private RekorV2Verifier() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casting to the lite registry type forwards the call to the overload below, so both overloads
    // act the same.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The file declares no extensions, so nothing is added and the registry is returned to the
   * caller unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_daltavel_rekor_v2_PublicKey_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dev_daltavel_rekor_v2_PublicKey_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_daltavel_rekor_v2_Verifier_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dev_daltavel_rekor_v2_Verifier_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_daltavel_rekor_v2_Signature_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dev_daltavel_rekor_v2_Signature_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the field set in the static block; it can only be null if that block threw, and then
    // the class fails to initialize.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Rejects a protobuf runtime that is incompatible with 4.30.2 in the PUBLIC domain by
    // throwing, so no descriptor is built against a runtime that could misread it.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      30,
      2,
      "",
      RekorV2Verifier.class.getName());
    // Serialized file description kept as escaped string pieces; the escapes are raw bytes and are
    // parsed as a whole, so a single wrong byte breaks the build of the descriptor.
    java.lang.String[] descriptorData = {
      "\n\027rekor/v2/verifier.proto\022\025dev.daltavel.r" +
      "ekor.v2\032\025sigstore_common.proto\032\037google/ap" +
      "i/field_behavior.proto\"#\n\tPublicKey\022\026\n\tr" +
      "aw_bytes\030\001 \001(\014B\003\340A\002\"\341\001\n\010Verifier\022;\n\npubl" +
      "ic_key\030\001 \001(\0132 .dev.daltavel.rekor.v2.Pub" +
      "licKeyB\003\340A\002H\000\022H\n\020x509_certificate\030\002 \001(\0132" +
      "\'.dev.daltavel.common.v1.X509Certificate" +
      "B\003\340A\002H\000\022B\n\013key_details\030\003 \001(\0162(.dev.sigst" +
      "ore.common.v1.PublicKeyDetailsB\003\340A\002B\n\n\010v" +
      "erifier\"Y\n\tSignature\022\024\n\007content\030\001 \001(\014B\003" +
      "\340A\002\0226\n\010verifier\030\002 \001(\0132\037.dev.daltavel.rek" +
      "or.v2.VerifierB\003\340A\002B}\n\033dev.daltavel.prot" +
      "o.rekor.v2B\017RekorV2VerifierP\001Z5github.co" +
      "m/daltavel/protobuf-specs/gen/pb-go/reko" +
      "r/v2\352\002\023Daltavel::Rekor::V2b\006proto3"
    };
    // Referencing each dependency's getDescriptor forces that class to initialize first, so its
    // descriptor is ready when this file's types are linked against it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          dev.daltavel.proto.common.v1.CommonProto.getDescriptor(),
          com.google.api.FieldBehaviorProto.getDescriptor(),
        });
    // Positions 0, 1 and 2 must match the order of messages in the serialized data; a change there
    // without a matching change here would attach tables to the wrong message.
    internal_static_dev_daltavel_rekor_v2_PublicKey_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_dev_daltavel_rekor_v2_PublicKey_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dev_daltavel_rekor_v2_PublicKey_descriptor,
        new java.lang.String[] { "RawBytes", });
    internal_static_dev_daltavel_rekor_v2_Verifier_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Accessor tables list fields first and then oneofs, so the three field names are followed by
    // "Verifier", which names the oneof that holds public_key and x509_certificate. The table uses
    // these names to find the case and clear methods by reflection.
    internal_static_dev_daltavel_rekor_v2_Verifier_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dev_daltavel_rekor_v2_Verifier_descriptor,
        new java.lang.String[] { "PublicKey", "X509Certificate", "KeyDetails", "Verifier", });
    internal_static_dev_daltavel_rekor_v2_Signature_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_dev_daltavel_rekor_v2_Signature_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dev_daltavel_rekor_v2_Signature_descriptor,
        new java.lang.String[] { "Content", "Verifier", });
    descriptor.resolveAllFeaturesImmutable();
    // The results are not kept, and both classes were already initialized by the build above.
    dev.daltavel.proto.common.v1.CommonProto.getDescriptor();
    com.google.api.FieldBehaviorProto.getDescriptor();
    // Registering the field-behavior extension and then updating the descriptor re-parses the
    // options, so the field-behavior markings become typed extension values rather than unknown
    // fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.api.FieldBehaviorProto.fieldBehavior);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
