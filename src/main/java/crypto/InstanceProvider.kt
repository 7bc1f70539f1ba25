package crypto

import java.security.Provider

/** Tink's EngineWrapper: an engine instance (MessageDigest, KeyAgreement ...) for an algorithm. */
interface InstanceProvider {
    fun getInstance(algorithm: String, provider: Provider?): Any?
}
