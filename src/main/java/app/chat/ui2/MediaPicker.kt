package app.chat.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.media.ChatImageDialogs
import com.luck.picture.lib.PictureCustomCameraActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.business.session.module.Container
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picker.ResultListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Picks pictures for a chat and sends them: [start] offers the gallery or the camera, the picture
 * selector hands back what was picked, and each picture goes out as an image message of the
 * container's session, its remote extension filled by [onResult].
 */
class MediaPicker(
    @JvmField val container: Container,
    @JvmField val onResult: (MutableMap<String, Any>) -> Unit,
) {

    /** Shows the chat image dialog (at the bottom when [isBottom]); its choice opens the gallery or camera. */
    fun start(isBottom: Boolean) {
        ChatImageDialogs.showChatImageDialog(container.activity, isBottom, PickerActionListener(this))
    }

    /** Opens the picture selector for images; what is picked is sent. */
    fun openGallery() {
        val activity = container.activity ?: return
        PictureSelector.create(activity).openGallery(IMAGES).forResult(SendOnResult(this))
    }

    /** Opens the camera for a photo; the photo taken is sent. */
    fun openCamera() {
        val activity = container.activity ?: return
        PictureSelectionConfig.start(PictureSelectionConfig(IMAGES), SendOnResult(this))
        activity.startActivity(Intent(activity, PictureCustomCameraActivity::class.java))
    }

    /** Sends what the selector reports; a cancel sends nothing. */
    class SendOnResult(private val picker: MediaPicker) : ResultListener {
        override fun onStart() {}

        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) return
            val owner = picker.container.activity as? LifecycleOwner ?: return
            @Suppress("UNCHECKED_CAST")
            owner.lifecycleScope.launch(
                block = MediaSendCoroutine(picker, result.toList(), null) as suspend CoroutineScope.() -> Unit
            )
        }

        override fun onCancel() {}
    }

    companion object {
        /** The selector's choose mode for images. */
        private const val IMAGES = 1

        /**
         * Compresses each picked picture on the IO dispatcher and sends it as an image message on
         * the main one, in the order picked. A picture that can't be read is sent as null, which
         * shows the picker's error toast.
         */
        @JvmStatic
        suspend fun compressMedia(picker: MediaPicker, mediaList: List<LocalMedia>?) {
            val medias = mediaList ?: return
            for (media in medias) {
                val file = withContext(Dispatchers.IO) { compress(picker.container.activity, media) }
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    (SendImageMessageCoroutine(file, picker, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
        }

        /**
         * The picture's file: the selector's compressed or cropped copy when it made one, else the
         * picture itself (its Android Q copy from Q on). Other than GIFs, it is re-encoded as a JPEG
         * at the selection's compress quality into the cache; when that fails the picture's own
         * file is sent.
         */
        private fun compress(activity: Activity?, media: LocalMedia): File? {
            val path = when {
                media.j1() -> media.aM()
                media.kt() -> media.a7()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> media.b5() ?: media.fA()
                else -> media.e8()
            }
            if (path.isNullOrEmpty()) return null
            val isContent = path.startsWith("content:")
            val source = if (isContent) null else File(path)
            if (media.fn()?.contains("gif") == true && source != null) return source
            val context = activity ?: return source
            return try {
                val bitmap = open(activity, path, isContent).use { BitmapFactory.decodeStream(it) } ?: return source
                val out = File(context.cacheDir, "chat_img_" + System.currentTimeMillis() + ".jpg")
                FileOutputStream(out).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, PictureSelectionConfig.getInstance().compressQuality, it)
                }
                bitmap.recycle()
                media.nL(out.absolutePath)
                media.setCompressed(true)
                out
            } catch (e: Exception) {
                source
            }
        }

        private fun open(activity: Activity, path: String, isContent: Boolean): InputStream =
            if (isContent) {
                activity.contentResolver.openInputStream(android.net.Uri.parse(path))
                    ?: throw java.io.FileNotFoundException(path)
            } else {
                FileInputStream(path)
            }
    }
}
