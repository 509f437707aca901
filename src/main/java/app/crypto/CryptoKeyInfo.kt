package app.crypto

import app.text.AppUtils
import java.util.Arrays

class CryptoKeyInfo(
  val publicKey: String,
  val keyVersion: String,
  val signature: ByteArray
) {
  // One week in milliseconds
  @JvmField val ttlMillis: Long = 1_000L * 60 * 60 * 24 * 7

  /** [publicKey], under the name RayNet's persistent connect joins it into the crypto info by (as CryptoInterceptor does). */
  val id: String
    get() = publicKey

  /** [keyVersion], under the name RayNet's persistent connect joins it into the crypto info by (as CryptoInterceptor does). */
  val value: String
    get() = keyVersion

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match means a subclass instance is never equal, which keeps equals symmetric.
    if (other?.javaClass != CryptoKeyInfo::class.java) return false

    other as CryptoKeyInfo

    if (publicKey != other.publicKey) return false
    // A ByteArray compared with != would check identity, so the signature bytes are compared
    // element by element here.
    if (!Arrays.equals(signature, other.signature)) return false
    if (keyVersion != other.keyVersion) return false
    if (ttlMillis != other.ttlMillis) return false

    return true
  }

  override fun hashCode(): Int {
    var result = publicKey.hashCode()
    // The content-based array hash keeps hashCode consistent with equals, so equal signatures give
    // equal hashes.
    result = 31 * result + Arrays.hashCode(signature)
    result = 31 * result + keyVersion.hashCode()
    result = 31 * result + ttlMillis.hashCode()
    return result
  }

  override fun toString(): String {
    return AppUtils.decode("Ser\$ver%Cry&pto'Key(Inf)o(p*ubl+icK,eyN-o='") + publicKey +
      AppUtils.decode("', \$key%=") + Arrays.toString(signature) +
      AppUtils.decode(", c\$ach%e='") + keyVersion +
      AppUtils.decode("', \$val%idM&s=") + ttlMillis + ")"
  }

}
