/*
 * RekorV2Entry builds, on first class initialization, a protobuf file descriptor from serialized
 * data and three dependency descriptors. Two of those dependencies are the RekorV2Dsse and
 * RekorV2HashedRekord descriptors, so loading this class initializes both of them. It then takes
 * the file's first three message types, by position, and builds a reflection table for each from a
 * list of names. Last, it re-reads the options with a registry holding the field-behavior
 * extension. All of this lives in static fields that are assigned only in the static block and
 * exposed through getDescriptor.
 */
package dev.daltavel.proto.rekor.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class RekorV2Entry {
    private RekorV2Entry() {}

    static {
        // Throws during class initialization if the protobuf runtime on the classpath rejects
        // these version numbers.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 30,
            /* patch= */ 2,
            /* suffix= */ "",
            RekorV2Entry.class.getName());
    }
    /**
     * The body is empty, so this file contributes no extensions to a registry.
     */
    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        // The cast picks the lite overload, so both entry points behave the same way.
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }
    /**
     * These fields are package-private and are each set once in the static block below.
     */
    static final Descriptors.Descriptor
        internal_static_dev_daltavel_rekor_v2_Entry_descriptor;
    static final GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_rekor_v2_Entry_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_dev_daltavel_rekor_v2_Spec_descriptor;
    static final GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_rekor_v2_Spec_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_dev_daltavel_rekor_v2_CreateEntryRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_rekor_v2_CreateEntryRequest_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
        descriptor;
    static {
        // Serialized descriptor bytes split across string literals; any change to them breaks
        // building the descriptor at class load.
        String[] descriptorData = {
            "\n\024rekor/v2/entry.proto\022\025dev.daltavel.rekor" +
                ".v2\032\037google/api/field_behavior.proto\032\023re" +
                "kor/v2/dsse.proto\032\033rekor/v2/hashedrekord" +
                ".proto\"d\n\005Entry\022\021\n\004kind\030\001 \001(\tB\003\340A\002\022\030\n\013api" +
                "_version\030\002 \001(\tB\003\340A\002\022.\n\004spec\030\003 \001(\0132\033.dev." +
                "daltavel.rekor.v2.SpecB\003\340A\002\"\245\001\n\004Spec\022R\n\022" +
                "hashed_rekord_v002\030\001 \001(\0132/.dev.daltavel.r" +
                "ekor.v2.HashedRekordLogEntryV002B\003\340A\002H\000\022A" +
                "\n\tdsse_v002\030\002 \001(\0132\'.dev.daltavel.rekor.v2" +
                ".DSSELogEntryV002B\003\340A\002H\000B\006\n\004spec\"\301\001\n\022Cr" +
                "eateEntryRequest\022Y\n\032hashed_rekord_reques" +
                "t_v002\030\001 \001(\0132..dev.daltavel.rekor.v2.Hash" +
                "edRekordRequestV002B\003\340A\002H\000\022H\n\021dsse_reque" +
                "st_v002\030\002 \001(\0132&.dev.daltavel.rekor.v2.DSS" +
                "ERequestV002B\003\340A\002H\000B\006\n\004specBz\n\033dev.sigsto" +
                "re.proto.rekor.v2B\014RekorV2EntryP\001Z5githu" +
                "b.com/daltavel/protobuf-specs/gen/pb-go/" +
                "rekor/v2\352\002\023Daltavel::Rekor::V2b\006proto3"
        };

        // The dependency getters run first, which forces their classes to initialize before this
        // file's cross-file references are resolved.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
                com.google.api.FieldBehaviorProto.getDescriptor(),
                dev.daltavel.proto.rekor.v2.RekorV2Dsse.getDescriptor(),
                dev.daltavel.proto.rekor.v2.RekorV2HashedRekord.getDescriptor(),
            });
        // Message types are looked up by position, so the indices 0, 1 and 2 must follow the order
        // of the types in the serialized data.
        internal_static_dev_daltavel_rekor_v2_Entry_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // Each name is matched to a field by position and used to find the accessor method of the
        // same name.
        internal_static_dev_daltavel_rekor_v2_Entry_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_rekor_v2_Entry_descriptor,
            new String[] { "Kind", "ApiVersion", "Spec", });
        internal_static_dev_daltavel_rekor_v2_Spec_descriptor =
            getDescriptor().getMessageTypes().get(1);
        // Names beyond the message's own fields are matched to its oneofs in order, so "Spec" at
        // the end of this list must stay after the field names.
        internal_static_dev_daltavel_rekor_v2_Spec_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_rekor_v2_Spec_descriptor,
            new String[] { "HashedRekordV002", "DsseV002", "Spec", });
        internal_static_dev_daltavel_rekor_v2_CreateEntryRequest_descriptor =
            getDescriptor().getMessageTypes().get(2);
        // The same layout as the Spec table: field names first, then the trailing oneof name.
        internal_static_dev_daltavel_rekor_v2_CreateEntryRequest_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_rekor_v2_CreateEntryRequest_descriptor,
            new String[] { "HashedRekordRequestV002", "DsseRequestV002", "Spec", });
        // Feature resolution happens once, after all tables are built, and leaves the descriptor's
        // features fixed.
        descriptor.resolveAllFeaturesImmutable();
        com.google.api.FieldBehaviorProto.getDescriptor();
        dev.daltavel.proto.rekor.v2.RekorV2Dsse.getDescriptor();
        dev.daltavel.proto.rekor.v2.RekorV2HashedRekord.getDescriptor();
        ExtensionRegistry registry =
            ExtensionRegistry.newInstance();
        // With fieldBehavior registered, internalUpdateFileDescriptor re-parses the field options
        // so the extension value can be read as a typed option.
        registry.add(com.google.api.FieldBehaviorProto.fieldBehavior);
        Descriptors.FileDescriptor
            .internalUpdateFileDescriptor(descriptor, registry);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
