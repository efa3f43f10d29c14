/*
 * RekorV2Dsse builds a protobuf file descriptor once, when the class is first initialized, from
 * serialized descriptor data and four dependency descriptors. It then takes the file's first two
 * message types, by position, and creates a reflection table for each. Finally it re-reads the
 * descriptor's options with a registry that knows the field-behavior extension. The descriptor and
 * the two tables live in static fields that are written only in the static block; getDescriptor
 * exposes the descriptor.
 */
package dev.daltavel.proto.rekor.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class RekorV2Dsse {
    private RekorV2Dsse() {}

    static {
        // Throws during class initialization if the protobuf runtime rejects these version
        // numbers.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 30,
            /* patch= */ 2,
            /* suffix= */ "",
            RekorV2Dsse.class.getName());
    }
    /**
     * The body is empty, so registering this file adds no extensions to the registry.
     */
    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        // The cast selects the lite overload, so both overloads register the same (empty) set.
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }
    /**
     * These fields are package-private, so other classes in this package can read them; they are
     * assigned exactly once in the static block below.
     */
    static final Descriptors.Descriptor
        internal_static_dev_daltavel_rekor_v2_DSSERequestV002_descriptor;
    static final GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_rekor_v2_DSSERequestV002_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_dev_daltavel_rekor_v2_DSSELogEntryV002_descriptor;
    static final GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_rekor_v2_DSSELogEntryV002_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
        descriptor;
    static {
        // Serialized descriptor bytes split across string literals; the bytes must stay exactly as
        // they are, or building the descriptor fails.
        String[] descriptorData = {
            "\n\023rekor/v2/dsse.proto\022\025dev.daltavel.rekor" +
                ".v2\032\037google/api/field_behavior.proto\032\025si" +
                "gstore_common.proto\032\016envelope.proto\032\027rek" +
                "or/v2/verifier.proto\"v\n\017DSSERequestV002\022" +
                "*\n\010envelope\030\001 \001(\0132\023.io.intoto.EnvelopeB\003" +
                "\340A\002\0227\n\tverifiers\030\002 \003(\0132\037.dev.daltavel.re" +
                "kor.v2.VerifierB\003\340A\002\"\213\001\n\020DSSELogEntryV00" +
                "2\022<\n\013payloadHash\030\001 \001(\0132\".dev.daltavel.co" +
                "mmon.v1.HashOutputB\003\340A\002\0229\n\nsignatures\030\002 " +
                "\003(\0132 .dev.daltavel.rekor.v2.SignatureB\003\340" +
                "A\002By\n\033dev.daltavel.proto.rekor.v2B\013RekorV" +
                "2DsseP\001Z5github.com/daltavel/protobuf-spe" +
                "cs/gen/pb-go/rekor/v2\352\002\023Daltavel::Rekor::" +
                "V2b\006proto3"
        };

        // Calling each dependency's getDescriptor here initializes those classes first, so their
        // descriptors exist before this file's references to them are resolved.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
                com.google.api.FieldBehaviorProto.getDescriptor(),
                dev.daltavel.proto.common.v1.CommonProto.getDescriptor(),
                io.intoto.EnvelopeOuterClass.getDescriptor(),
                dev.daltavel.proto.rekor.v2.RekorV2Verifier.getDescriptor(),
            });
        // Message types are picked by their position in the file descriptor, so index 0 and index
        // 1 must follow the order in the serialized data.
        internal_static_dev_daltavel_rekor_v2_DSSERequestV002_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // The names are matched to the message's fields by position and used to find the accessor
        // methods by name.
        internal_static_dev_daltavel_rekor_v2_DSSERequestV002_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_rekor_v2_DSSERequestV002_descriptor,
            new String[] { "Envelope", "Verifiers", });
        internal_static_dev_daltavel_rekor_v2_DSSELogEntryV002_descriptor =
            getDescriptor().getMessageTypes().get(1);
        internal_static_dev_daltavel_rekor_v2_DSSELogEntryV002_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_rekor_v2_DSSELogEntryV002_descriptor,
            new String[] { "PayloadHash", "Signatures", });
        // Resolves the descriptor's features once and freezes them against later changes.
        descriptor.resolveAllFeaturesImmutable();
        com.google.api.FieldBehaviorProto.getDescriptor();
        dev.daltavel.proto.common.v1.CommonProto.getDescriptor();
        io.intoto.EnvelopeOuterClass.getDescriptor();
        dev.daltavel.proto.rekor.v2.RekorV2Verifier.getDescriptor();
        // Re-parses the descriptor's options with a registry that holds the fieldBehavior
        // extension, so those options are read as typed extension values and not left unknown.
        ExtensionRegistry registry =
            ExtensionRegistry.newInstance();
        registry.add(com.google.api.FieldBehaviorProto.fieldBehavior);
        Descriptors.FileDescriptor
            .internalUpdateFileDescriptor(descriptor, registry);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
