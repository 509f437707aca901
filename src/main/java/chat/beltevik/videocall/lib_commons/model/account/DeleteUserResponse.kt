/*
 * Gson result of a user deletion; absent fields default to regretPeriod -1 and canRestore false.
 */
package chat.beltevik.videocall.lib_commons.model.account

import com.google.gson.annotations.SerializedName

data class DeleteUserResponse(
    @SerializedName("regret_period")val regretPeriod: Int = -1,
    @SerializedName("can_restore")val canRestore: Boolean =false
)
