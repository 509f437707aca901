/*
 * Serializable project entry whose uTime and commonParam are read by Gson from the utime and
 * common_param keys.
 */
package com.beltevik.lib.offline_resource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SSRProject(
    var id: String? = StringDecoder.AppUtils.stripNoiseChars(""),
    @SerializedName("utime") var uTime:Long=0,
    var web: String? = StringDecoder.AppUtils.stripNoiseChars(""),
    @SerializedName("common_param")var commonParam:List<String>? = null,
):Serializable{
}
