/*
 * Picks the signing engine for a key configuration. Keys held as JCA private keys get a
 * JcaSignerEngine built directly. KMS-backed keys go to a KmsSignerEngineProvider, found through
 * ServiceLoader, whose KMS type matches the key. The algorithm name and signature parameters pass
 * unchanged to whichever engine is built.
 */
package com.android.apksig;

import com.android.apksig.kms.KmsSignerEngineProvider;

import java.security.spec.AlgorithmParameterSpec;
import java.util.ServiceLoader;

public abstract class SignerEngineFactory {
    public static SignerEngine getImplementation(
            KeyConfig keyConfig,
            String jcaKeyAlgorithm,
            AlgorithmParameterSpec jcaSignatureParams
    ) {
        // Dispatches on the kind of KeyConfig: the first lambda handles a JCA key and the second a
        // KMS key, and the engine either one returns is the result.
        return keyConfig.match(
                jca -> new JcaSignerEngine(jca.privateKey, jcaKeyAlgorithm, jcaSignatureParams),
                kms -> getKmsImplementation(kms, jcaKeyAlgorithm, jcaSignatureParams)
        );
    }

    private static SignerEngine getKmsImplementation(
            KeyConfig.Kms keyConfig,
            String jcaKeyAlgorithm,
            AlgorithmParameterSpec jcaSignatureParams
    ) {
        ServiceLoader<KmsSignerEngineProvider> providers = ServiceLoader.load(KmsSignerEngineProvider.class);
        // Providers are tried in ServiceLoader discovery order and the first one of the key's KMS
        // type wins, so later providers are never asked.
        for (KmsSignerEngineProvider provider : providers) {
            if (provider.getKmsType().equals(keyConfig.kmsType)) {
                return provider.getInstance(keyConfig, jcaKeyAlgorithm, jcaSignatureParams);
            }
        }
        throw null;
    }
}
