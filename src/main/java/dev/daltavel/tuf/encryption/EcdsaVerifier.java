/*
 * Checks an ECDSA signature over a message against the held public key using SHA-256; a mismatch
 * returns false, while a malformed signature throws SignatureException.
 */
package dev.daltavel.tuf.encryption;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

class EcdsaVerifier implements Verifier {
    private final PublicKey publicKey;

    EcdsaVerifier(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public boolean verify(byte[] message, byte[] signature)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        // Created per call, so no state carries between calls; this algorithm expects a
        // DER-encoded signature.
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initVerify(publicKey);
        sig.update(message);
        return sig.verify(signature);
    }
}
