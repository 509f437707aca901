package util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.MediaUtils
import chat.beltevik.videocall.lib_commons.model.CallUser
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Another name for helpers kept elsewhere: the decoders hand on to
 * [app.text.AppUtils.stripNoiseChars], the rest to the classes named in each member.
 */
object AppUtils {
    /** The user of the current call; the same field as [app.text.AppUtils.currentUser]. */
    @JvmStatic
    var currentUser: CallUser?
        get() = app.text.AppUtils.currentUser
        set(value) {
            app.text.AppUtils.currentUser = value
        }

    /** The app's settings service (AppJoint's AppSettings), as [app.text.AppUtils.requireImplementation] finds it. */
    @JvmStatic
    fun getAppInfo(): settings.AppSettings = app.text.AppUtils.requireImplementation()

    @JvmStatic
    fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    /**
     * The protobuf -Bin header bytes as the HTTP transport sends them: the request interceptor
     * hands them on already Base64 text (the one Base64 the persistent connection gives the same
     * headers), so they are read as text and not encoded a second time.
     */
    @JvmStatic
    fun encode(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decode(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun decodeString(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun listOfOrEmpty(vararg elements: Any?): List<Any?> = app.util.AppUtils.listOfOrEmpty(*elements)

    @JvmStatic
    fun isInterviewMode(): Boolean = app.collect.AppUtils.isInterviewMode()

    /** Hides the soft keyboard of the activity's focused view, if it is showing. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) = MediaUtils.hideKeyboard(activity)

    /** The view model's own coroutine scope, cancelled when the view model is cleared. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Deletes the file, or the directory with everything under it; true if all of it went. */
    @JvmStatic
    fun deleteFileFully(context: Context, file: File): Boolean = file.deleteRecursively()

    /** Moves [from] to [to] by renaming it; true if it was moved. */
    @JvmStatic
    fun moveFile(context: Context, from: File, to: File): Boolean = from.renameTo(to)

    /** As [deleteFileFully], but a failure to delete is ignored. */
    @JvmStatic
    fun deleteFileQuietly(context: Context, file: File) {
        try {
            file.deleteRecursively()
        } catch (e: SecurityException) {
            // A file that may not be deleted is left in place.
        }
    }
}

/** Hides the soft keyboard of the activity's focused view, as [AppUtils.hideKeyboard] does. */
fun android.app.Activity.hideKeyboard() = AppUtils.hideKeyboard(this)

/** [AppUtils.isInterviewMode] as the top-level function the config models call. */
fun isInterviewMode(): Boolean = AppUtils.isInterviewMode()
