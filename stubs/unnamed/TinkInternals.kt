// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed

/** A MAC primitive; CommonUtils and the CMAC codecs share this type. */
interface StringCodec

class LiteKeyProto

class LiteKeyFactory(val kind: Int)

class LiteKeyRegistry(val keyClass: Class<*>, val factory: LiteKeyFactory)

class WrappedKey(private val bytes: ByteArray) {
    fun toBytes(): ByteArray = bytes.copyOf()
}

class KeyData(val payload: Any?)

class CmacKey(val keyData: KeyData)

/** AES-CMAC over the key bytes. */
class CmacStringCodec(val key: ByteArray) : StringCodec

/** A value with its type; kind 9 pairs a plain primitive with a provider-backed one. */
class TypedArg(val type: Any?, val value: Any?) : StringCodec {
    constructor(kind: Int, type: Any?, value: Any?) : this(type, value)
}

class KeyInfoFactory(val kind: Int)

class KeyInfo(val typeUrl: String, val factory: KeyInfoFactory)

class GcmSivKeyProto

class GcmSivPrimitiveFactory(val kind: Int)

class PrimitiveRegistry(val keyClass: Class<*>, val factory: GcmSivPrimitiveFactory)

class ServiceLocator(val kind: Int)

/** A key manager registered under its type URL. */
class KeyTypeManager(val typeUrl: String, val locator: ServiceLocator)

/** How a key's output is prefixed (the CTR_HMAC_ and XAES_ ones are those key types' own variants). */
class KeyVariant private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val TINK = KeyVariant("TINK")

        @JvmField
        val CRUNCHY = KeyVariant("CRUNCHY")

        @JvmField
        val NO_PREFIX = KeyVariant("NO_PREFIX")

        @JvmField
        val CTR_HMAC_TINK = KeyVariant("TINK")

        @JvmField
        val XAES_TINK = KeyVariant("TINK")

        @JvmField
        val XAES_NO_PREFIX = KeyVariant("NO_PREFIX")
    }
}
