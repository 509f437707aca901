package util

import android.text.TextUtils

/** Text equality that treats two nulls as equal. */
object TextCompare {
    @JvmStatic
    fun isSame(a: CharSequence?, b: CharSequence?): Boolean = TextUtils.equals(a, b)
}
