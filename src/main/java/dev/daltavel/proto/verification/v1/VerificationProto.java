/*
 * Builds and holds the protobuf descriptors for the verification messages: one file descriptor,
 * plus a descriptor and a field accessor table for each message type and nested options type. When
 * the class initializes, its static blocks run in order. The first checks the protobuf runtime
 * version. The second parses the serialized file descriptor against the common, trust-root and
 * bundle descriptors, then fills every package-private static field by position and field name.
 * Message classes in the same package read those fields for reflection, and other callers reach
 * the file descriptor through getDescriptor. Both extension-registration methods leave the
 * registry unchanged.
 */
package dev.daltavel.proto.verification.v1;

/**
 * A final class whose only constructor is private, so it is never instantiated or subclassed; all
 * of its state is static and is set once while the class initializes.
 */
public final class VerificationProto {

    static {
        // Static blocks run in source order, so this runtime check happens before the descriptor
        // is built below; if the protobuf runtime on the classpath does not accept the version
        // numbers listed here, class initialization fails and no descriptor field is ever set.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
            com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 30,
            /* patch= */ 2,
            /* suffix= */ "",
            VerificationProto.class.getName());
    }

    /**
     * Private so that no instance can be created; every member is static.
     */
    private VerificationProto() {}

    /**
     * The body is empty because no extensions are declared for this file, so the registry passed
     * in comes back exactly as it was.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        // ExtensionRegistry extends ExtensionRegistryLite, and the cast makes the call bind to the
        // Lite overload above instead of to this method again, which would recurse without end.
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Each descriptor field below is paired with the accessor table that follows it; both are
     * static final, so the static block at the end must assign every one exactly once, or the
     * class will not compile.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_CertificateIdentity_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_CertificateIdentity_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_CertificateIdentities_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_CertificateIdentities_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_PublicKeyIdentities_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_PublicKeyIdentities_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_fieldAccessorTable;
    /**
     * Fields for the five nested option types follow; their descriptors come from the parent
     * options message's nested types, not from the file's top-level message list.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogOptions_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogOptions_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_CtlogOptions_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_CtlogOptions_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TimestampAuthorityOptions_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TimestampAuthorityOptions_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogIntegratedTimestampOptions_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogIntegratedTimestampOptions_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_ObserverTimestampOptions_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_ObserverTimestampOptions_fieldAccessorTable;
    /**
     * Artifact and Input are top-level messages again, so their descriptors are taken from the
     * file's message list at positions 4 and 5.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_Artifact_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_Artifact_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_dev_daltavel_verification_v1_Input_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_dev_daltavel_verification_v1_Input_fieldAccessorTable;

    /**
     * Returns the shared file descriptor; inside the static block it is only called after the
     * assignment that builds the descriptor, so those calls never see an unset value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, but written only once, by the static block that follows; the file's message
     * descriptors and field tables are all reached through it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
        // The serialized file descriptor, split into string pieces that the library joins back
        // into bytes; the escapes stand for raw bytes, so any hand edit shifts the embedded
        // lengths, and the message order it defines must match the indices used below.
        String[] descriptorData = {
            "\n\033sigstore_verification.proto\022\034dev.sigst"
                + "ore.verification.v1\032\025sigstore_common.pro"
                + "to\032\030sigstore_trustroot.proto\032\025sigstore_"
                + "bundle.proto\"\243\001\n\023CertificateIdentity\022\016\n"
                + "\006issuer\030\001 \001(\t\022;\n\003san\030\002 \001(\0132..dev.sigsto"
                + "re.common.v1.SubjectAlternativeName\022?\n\004o"
                + "ids\030\003 \003(\01321.dev.daltavel.common.v1.Objec"
                + "tIdentifierValuePair\"^\n\025CertificateIdent"
                + "ities\022E\n\nidentities\030\001 \003(\01321.dev.daltavel"
                + ".verification.v1.CertificateIdentity\"M\n\023"
                + "PublicKeyIdentities\0226\n\013public_keys\030\001 \003(\013"
                + "2!.dev.daltavel.common.v1.PublicKey\"\252\t\n\033"
                + "ArtifactVerificationOptions\022U\n\026certifica"
                + "te_identities\030\001 \001(\01323.dev.daltavel.verif"
                + "ication.v1.CertificateIdentitiesH\000\022H\n\013pub"
                + "lic_keys\030\002 \001(\01321.dev.daltavel.verificatio"
                + "n.v1.PublicKeyIdentitiesH\000\022`\n\014tlog_optio"
                + "ns\030\003 \001(\0132E.dev.daltavel.verification.v1.A"
                + "rtifactVerificationOptions.TlogOptionsH\001\210"
                + "\001\001\022b\n\rctlog_options\030\004 \001(\0132F.dev.daltavel"
                + ".verification.v1.ArtifactVerificationOpti"
                + "ons.CtlogOptionsH\002\210\001\001\022m\n\013tsa_options\030\005 "
                + "\001(\0132S.dev.daltavel.verification.v1.Artifa"
                + "ctVerificationOptions.TimestampAuthority"
                + "OptionsH\003\210\001\001\022|\n\025integrated_ts_options\030\006 "
                + "\001(\0132X.dev.daltavel.verification.v1.Artifa"
                + "ctVerificationOptions.TlogIntegratedTimes"
                + "tampOptionsH\004\210\001\001\022q\n\020observer_options\030\007 "
                + "\001(\0132R.dev.daltavel.verification.v1.Artifa"
                + "ctVerificationOptions.ObserverTimestampOp"
                + "tionsH\005\210\001\001\032V\n\013TlogOptions\022\021\n\tthreshold\030\001"
                + " \001(\005\022#\n\033perform_online_verification\030\002 \001("
                + "\010\022\017\n\007disable\030\003 \001(\010\0328\n\014CtlogOptions\022\021\n\tt"
                + "hreshold\030\001 \001(\005\022\017\n\007disable\030\003 \001(\010J\004\010\002\020\003\032?\n"
                + "\031TimestampAuthorityOptions\022\021\n\tthreshold"
                + "\030\001 \001(\005\022\017\n\007disable\030\002 \001(\010\032D\n\036TlogIntegrate"
                + "dTimestampOptions\022\021\n\tthreshold\030\001 \001(\005\022\017\n\007"
                + "disable\030\002 \001(\010\032>\n\030ObserverTimestampOption"
                + "s\022\021\n\tthreshold\030\001 \001(\005\022\017\n\007disable\030\002 \001(\010B\t\n"
                + "\007signersB\017\n\r_tlog_optionsB\020\n\016_ctlog_opti"
                + "onsB\016\n\f_tsa_optionsB\030\n\026_integrated_ts_opt"
                + "ionsB\023\n\021_observer_options\"}\n\010Artifact\022\026\n"
                + "\014artifact_uri\030\001 \001(\tH\000\022\022\n\010artifact\030\002 \001(\014H"
                + "\000\022=\n\017artifact_digest\030\003 \001(\0132\".dev.daltavel"
                + ".common.v1.HashOutputH\000B\006\n\004data\"\252\002\n\005Inpu"
                + "t\022C\n\023artifact_trust_root\030\001 \001(\0132&.dev.sig"
                + "store.trustroot.v1.TrustedRoot\022`\n\035artifa"
                + "ct_verification_options\030\002 \001(\01329.dev.sigs"
                + "tore.verification.v1.ArtifactVerification"
                + "Options\022.\n\006bundle\030\003 \001(\0132\036.dev.daltavel.b"
                + "undle.v1.Bundle\022=\n\010artifact\030\004 \001(\0132&.dev."
                + "daltavel.verification.v1.ArtifactH\000\210\001\001B\013"
                + "\n\t_artifactB\224\001\n\"dev.daltavel.proto.verif"
                + "ication.v1B\021VerificationProtoP\001Z<github."
                + "com/daltavel/protobuf-specs/gen/pb-go/ve"
                + "rification/v1\352\002\032Daltavel::Verification::"
                + "V1b\006proto3"
        };
        // Parses the bytes into a FileDescriptor, resolving type references against the three
        // dependency descriptors; evaluating each getDescriptor call here also forces those
        // classes to initialize first, and this array must list every file that the serialized
        // data imports.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                                            new com.google.protobuf.Descriptors.FileDescriptor[]{
                                                dev.daltavel.proto.common.v1.CommonProto.getDescriptor(),
                                                dev.daltavel.proto.trustroot.v1.TrustRootProto.getDescriptor(),
                                                dev.daltavel.proto.bundle.v1.BundleProto.getDescriptor(),
                                            });
        // Index 0 is the first top-level message in the serialized data; indices 0 to 5 below must
        // follow the declaration order there, or a descriptor would be paired with the wrong
        // message.
        internal_static_dev_daltavel_verification_v1_CertificateIdentity_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // The camel-case names give the message's fields in declaration order, one per field; the
        // accessor table later uses them to find the matching getters and setters on the message
        // class for reflective access.
        internal_static_dev_daltavel_verification_v1_CertificateIdentity_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_dev_daltavel_verification_v1_CertificateIdentity_descriptor,
                new String[]{"Issuer", "San", "Oids",});
        // A message with a single field, so its accessor table lists one name.
        internal_static_dev_daltavel_verification_v1_CertificateIdentities_descriptor =
            getDescriptor().getMessageTypes().get(1);
        internal_static_dev_daltavel_verification_v1_CertificateIdentities_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_dev_daltavel_verification_v1_CertificateIdentities_descriptor,
                new String[]{"Identities",});
        // Index 2 is a sibling of index 1 and has the same single-field layout.
        internal_static_dev_daltavel_verification_v1_PublicKeyIdentities_descriptor =
            getDescriptor().getMessageTypes().get(2);
        internal_static_dev_daltavel_verification_v1_PublicKeyIdentities_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_dev_daltavel_verification_v1_PublicKeyIdentities_descriptor,
                new String[]{"PublicKeys",});
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor =
            getDescriptor().getMessageTypes().get(3);
        // Eight names: the seven fields in declaration order, followed by Signers, which names a
        // oneof rather than a field, since accessor tables take field names first and oneof names
        // after them.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor,
                new String[]{
                    "CertificateIdentities",
                    "PublicKeys",
                    "TlogOptions",
                    "CtlogOptions",
                    "TsaOptions",
                    "IntegratedTsOptions",
                    "ObserverOptions",
                    "Signers",
                });
        // Nested types are indexed within their parent, so positions 0 to 4 here count only the
        // types declared inside the options message, in their declared order.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogOptions_descriptor
            = internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor
            .getNestedTypes()
            .get(0);
        // Three names for three fields; the count and order must match the nested descriptor
        // exactly.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogOptions_fieldAccessorTable
            = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogOptions_descriptor,
            new String[]{"Threshold", "PerformOnlineVerification", "Disable",});
        // Position 1 in the parent's nested list, taken from the parent descriptor just as
        // position 0 was.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_CtlogOptions_descriptor
            = internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor
            .getNestedTypes()
            .get(1);
        // Only two names here, which matches the two fields this nested type declares.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_CtlogOptions_fieldAccessorTable
            = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_CtlogOptions_descriptor,
            new String[]{"Threshold", "Disable",});
        // Position 2 among the nested types.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TimestampAuthorityOptions_descriptor
            = internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor
            .getNestedTypes()
            .get(2);
        // The same two field names as the other threshold-and-disable option types, but each table
        // is tied to its own descriptor.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TimestampAuthorityOptions_fieldAccessorTable
            = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TimestampAuthorityOptions_descriptor,
            new String[]{"Threshold", "Disable",});
        // Position 3 among the nested types.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogIntegratedTimestampOptions_descriptor
            = internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor
            .getNestedTypes()
            .get(3);
        // Two fields, listed in declaration order.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogIntegratedTimestampOptions_fieldAccessorTable
            = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_TlogIntegratedTimestampOptions_descriptor,
            new String[]{"Threshold", "Disable",});
        // Position 4, the last nested type the parent declares.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_ObserverTimestampOptions_descriptor
            = internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_descriptor
            .getNestedTypes()
            .get(4);
        // Two fields, listed in declaration order like the other option tables.
        internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_ObserverTimestampOptions_fieldAccessorTable
            = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_dev_daltavel_verification_v1_ArtifactVerificationOptions_ObserverTimestampOptions_descriptor,
            new String[]{"Threshold", "Disable",});
        // Back to the file's top-level messages at position 4, after the nested types of position
        // 3 have been handled.
        internal_static_dev_daltavel_verification_v1_Artifact_descriptor =
            getDescriptor().getMessageTypes().get(4);
        // Three field names followed by Data, the oneof that groups them, following the rule of
        // fields first, then oneof names.
        internal_static_dev_daltavel_verification_v1_Artifact_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_dev_daltavel_verification_v1_Artifact_descriptor,
                new String[]{"ArtifactUri", "Artifact", "ArtifactDigest", "Data",});
        // Position 5, the last top-level message in the file.
        internal_static_dev_daltavel_verification_v1_Input_descriptor =
            getDescriptor().getMessageTypes().get(5);
        // Four field names in declaration order; the other message types referenced by these
        // fields resolve through the dependency descriptors passed when the file descriptor was
        // built.
        internal_static_dev_daltavel_verification_v1_Input_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_dev_daltavel_verification_v1_Input_descriptor,
                new String[]{"ArtifactTrustRoot", "ArtifactVerificationOptions", "Bundle", "Artifact",});
        // Resolves the feature settings for every element of the now complete descriptor tree and
        // fixes them; it has to run after all descriptors and accessor tables above have been set
        // up.
        descriptor.resolveAllFeaturesImmutable();
        // The results of these three calls are discarded; they only make sure each dependency
        // class has run its own initialization.
        dev.daltavel.proto.common.v1.CommonProto.getDescriptor();
        dev.daltavel.proto.trustroot.v1.TrustRootProto.getDescriptor();
        dev.daltavel.proto.bundle.v1.BundleProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
