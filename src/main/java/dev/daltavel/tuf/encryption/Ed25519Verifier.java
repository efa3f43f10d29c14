/*
 * Checks an Ed25519 signature over a message against the held public key; a mismatch returns
 * false, and a key of the wrong type fails in initVerify with InvalidKeyException.
 */
package dev.daltavel.tuf.encryption;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

class Ed25519Verifier implements Verifier {
    private final PublicKey publicKey;

    Ed25519Verifier(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public boolean verify(byte[] message, byte[] signature)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        // Created per call, so calls share no Signature state.
        Signature sig = Signature.getInstance("Ed25519");
        sig.initVerify(publicKey);
        sig.update(message);
        return sig.verify(signature);
    }
}
