/*
 * Gson-mapped set of guide texts: a title, plus a title, a content text and an enable flag for
 * each of the lock, background and window sections.
 */
package app.dialog

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values give the JSON keys; each enable flag defaults to true when the Kotlin
 * constructor is called without it.
 */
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
) {
    /** The seven texts with every section enabled, the form the background-permission dialog builds. */
    constructor(
        title: String,
        lockTitle: String,
        lockContent: String,
        backgroundTitle: String,
        backgroundContent: String,
        windowTitle: String,
        windowContent: String,
    ) : this(title, lockTitle, lockContent, true, backgroundTitle, backgroundContent, true, windowTitle, windowContent, true)

    /** The section flags under the names the dialog reads them by. */
    fun isLockEnabled(): Boolean = lockEnable

    fun isBackgroundEnabled(): Boolean = backgroundEnable

    fun isWindowEnabled(): Boolean = windowEnable
}
