/*
 * Value holder pairing an optional SessionRepository with two nullable strings, with equality,
 * hashing and a text form written by hand over all three.
 */
package app.bridge

import app.text.AppUtils

class SessionConfig(
    val repository: SessionRepository? = null
) {
    val secondaryValue: String? = null
    val primaryValue: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionConfig) return false
        if (repository != other.repository) return false
        if (primaryValue != other.primaryValue) return false
        if (secondaryValue != other.secondaryValue) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain with 0 for each null, matching equals field for
        // field, so configs with the same repository and strings hash alike.
        var result = repository?.hashCode() ?: 0
        result = 31 * result + (primaryValue?.hashCode() ?: 0)
        result = 31 * result + (secondaryValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(AppUtils.decode("JSB\$rid%geC&onf'ig((pro)vid*er="))
            append(repository)
            append(AppUtils.decode(", p\$ers%ist&ent'Con(nec)tio*nUr+l="))
            append(primaryValue)
            append(AppUtils.decode(", i\$nco%nst&ant'Con(nec)tio*nUr+l="))
            append(secondaryValue)
            append(')')
        }.toString()
    }
}
