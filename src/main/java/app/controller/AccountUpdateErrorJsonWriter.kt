/*
 * Writes two properties into a Gson JsonObject: a fixed key with a fixed value, then a second
 * fixed key with whatever String the shared Ref holds when the writer is invoked.
 */
package app.controller

import app.text.StringDecoder
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

internal class AccountUpdateErrorJsonWriter(private val accountHolder: Ref.ObjectRef<String>) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty(StringDecoder.stripNoiseChars("err\$or"), StringDecoder.stripNoiseChars("int\$err%upt&ed"))
        json.addProperty(StringDecoder.stripNoiseChars("acc\$oun%t"), accountHolder.element)
    }
}
