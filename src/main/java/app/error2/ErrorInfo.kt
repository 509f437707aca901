/*
 * Holds an error's code, message and cause as a read-only value. Equality and hashing cover all
 * three fields, so instances that compare equal also hash alike in hash-based collections.
 */
package app.error2

import app.text.StringDecoder
import unnamed.StringBuilderHelper

public class ErrorInfo(code: String?, message: String?, cause: Throwable?) {
    public val code:String?=code
    public val message:String?=message
    public val cause:Throwable?=cause

    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        if (other !is ErrorInfo){
            return false
        }
        if(code!=other.code){
            return false
        }
        if(message!=other.message){
            return false
        }
        // The != comparisons are null-safe in Kotlin, so two instances with null in the same
        // fields still compare equal.
        if (cause!=other.cause){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode extension yields 0 for a null code or message, matching the
        // explicit ?: 0 used for cause; for example, all three null gives 0.
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode("Err\$or(%cod&e="))
            StringBuilderHelper.appendPair(this, code, ", m\$ess%age&=")
            StringBuilderHelper.appendPair(this, message, ", e\$=")
            // StringBuilder.append(Any?) writes a null cause as the text null instead of throwing.
            append(cause)
            append(StringDecoder.decode(")"))
        }.toString()
    }
}
