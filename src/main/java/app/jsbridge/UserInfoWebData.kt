package app.jsbridge

import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The user info as the web page's getUserInfo gets it: the model's JSON fields, under its own serialized names. */
fun UserInfo.toWebData(): Map<String, Any> {
    val gson = Gson()
    val type = object : TypeToken<Map<String, Any>>() {}.type
    return gson.fromJson<Map<String, Any>>(gson.toJson(this), type) ?: emptyMap()
}
