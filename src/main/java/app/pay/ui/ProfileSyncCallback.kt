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
    /** The account itself, as the pay button passes it. */
    constructor(account: String) : this(Ref.ObjectRef<String>().apply { element = account })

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
