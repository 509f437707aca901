package hash

import util.HashUtils

/** The bytes' MD5 as hex ([HashUtils.md5Hex]), in the extension form the offline asset copy calls. */
fun ByteArray.md5Hex(): String = HashUtils.md5Hex(this)
