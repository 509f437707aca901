/*
 * Holds the Gson-mapped "countries" list together with its "utime" number.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class NationalCode(
    @SerializedName("countries")
    var countries: List<Country> = emptyList(),
    @SerializedName("utime")
    var utime: Int = 0
)
