/*
 * Tests SignerEngineFactory with both kinds of key. A Jca RSA key signs data with SHA256withRSA,
 * and the signature must verify with the matching public key. A Kms key must get its engine from
 * the provider whose getKmsType equals the key's type. For "second" that engine returns
 * "second:alias", which names the provider that made it. A type that no provider reports makes
 * getImplementation throw NullPointerException.
 */
package com.android.apksig

import com.android.apksig.kms.KmsSignerEngineProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.AlgorithmParameterSpec

/** Signs with "type:alias", so a test can tell which provider made the engine. */
open class TestKmsProvider(private val type: String) : KmsSignerEngineProvider {
    override fun getKmsType() = type

    /**
     * The engine ignores its input and returns type and alias, so the signature alone shows which
     * provider was chosen.
     */
    override fun getInstance(kms: KeyConfig.Kms, algorithm: String, params: AlgorithmParameterSpec?) =
        SignerEngine { "$type:${kms.keyAlias}".toByteArray() }
}

class FirstKmsProvider : TestKmsProvider("first")

class SecondKmsProvider : TestKmsProvider("second")

class SignerEngineFactoryTest {
    @Test
    fun jcaKeySignsBytesThatVerify() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val data = "apk digest".toByteArray()
        val signature = SignerEngineFactory.getImplementation(KeyConfig.Jca(keys.private), "SHA256withRSA", null).sign(data)
        assertTrue(Signature.getInstance("SHA256withRSA").run { initVerify(keys.public); update(data); verify(signature) })
    }

    @Test
    fun kmsKeyFindsTheProviderOfItsType() {
        val engine = SignerEngineFactory.getImplementation(KeyConfig.Kms("second", "alias"), "SHA256withRSA", null)
        assertArrayEquals("second:alias".toByteArray(), engine.sign(byteArrayOf()))
        assertThrows(NullPointerException::class.java) {
            // No provider reports the type "other".
            SignerEngineFactory.getImplementation(KeyConfig.Kms("other", "alias"), "SHA256withRSA", null)
        }
    }
}
