/*
 * Checks an RSA-PSS signature over a message, using SHA-256 with MGF1, against the held public
 * key; a mismatch returns false rather than throwing.
 */
package dev.daltavel.tuf.encryption;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

class RsaPssVerifier implements Verifier {
    private final PublicKey publicKey;

    RsaPssVerifier(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public boolean verify(byte[] message, byte[] signature)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        // Throws NoSuchAlgorithmException when no installed provider registers this algorithm
        // name.
        Signature sig = Signature.getInstance("SHA256withRSAandMGF1");
        sig.initVerify(publicKey);
        sig.update(message);
        return sig.verify(signature);
    }
}
