package app.pay.ui

import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import app.text.AppUtils

/**
 * Marks a JSON payload as interrupted and adds the account to it.
 */
class ProfileSyncCallback(
    private val accountRef: Ref.ObjectRef<String>
) : Function1<JsonObject, Unit> {
    /**
     * addProperty replaces an existing value for the same key. A null account is stored as JSON
     * null.
     */
    override fun invoke(json: JsonObject) {
        json.addProperty(
            AppUtils.stripNoiseChars("err\$or"),
            AppUtils.stripNoiseChars("int\$err%upt&ed")
        )
        json.addProperty(
            AppUtils.stripNoiseChars("acc\$oun%t"),
            accountRef.element
        )
    }
}
