/*
 * Holds the guide dialog's text, which Gson maps from JSON through the serialized names. It has
 * one title, then a title, a content string and an enable flag for each of three sections: lock,
 * background and window.
 */
package app.dialog

import com.google.gson.annotations.SerializedName

internal data class GuideTexts(
    @SerializedName("title")
    val title: String,
    @SerializedName("lock_title")
    val lockTitle: String,
    @SerializedName("lock_content")
    val lockContent: String,
    @SerializedName("lock_enable")
    val lockEnable: Boolean = true,
    @SerializedName("background_title")
    val backgroundTitle: String,
    @SerializedName("background_content")
    val backgroundContent: String,
    @SerializedName("background_enable")
    val backgroundEnable: Boolean = true,
    @SerializedName("window_title")
    val windowTitle: String,
    @SerializedName("window_content")
    val windowContent: String,
    @SerializedName("window_enable")
    val windowEnable: Boolean = true
)
