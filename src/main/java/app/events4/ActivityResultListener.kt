/*
 * Declares a callback for activity results that reports whether it handled one, plus
 * ActivityResult2, which holds a request code, a result code and an optional Intent.
 * ActivityResult2 compares, hashes and prints itself by all three fields.
 */
package app.events4

import android.content.Intent
import app.text.StringDecoder

interface ActivityResultListener {
    /**
     * Returns true when this listener handled the result. Here data is non-null, unlike the
     * nullable field in ActivityResult2.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
    class ActivityResult2(val requestCode: Int, val resultCode: Int, val data: Intent?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityResult2) return false

            if (requestCode != other.requestCode) return false
            if (resultCode != other.resultCode) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = requestCode
            result = 31 * result + resultCode
            // A null data hashes as 0, which matches equals, where two nulls are equal. For
            // example, request code 1, result code 2 and null data give (31*1+2)*31+0 = 1023.
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return with(StringBuilder()) {
                append(StringDecoder.decode("Act\$ivi%tyR&esu'ltP(ara)met*ers+(re,que-stC.ode/="))
                append(requestCode)
                append(StringDecoder.decode(", r\$esu%ltC&ode'="))
                append(resultCode)
                append(StringDecoder.decode(", d\$ata%="))
                append(data)
                append(')')
            }.toString()
        }
    }
}
