package app.animation

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import app.activation.ServiceLocator
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * What this device can do for the live room (the link/PK containers, the close-room button, the
 * pusher's ring effect, the face check), the install tracker's step logs, the press effect of a
 * few icons, and the channel info that the APK signing block carries (read by ChannelManager).
 */
object DeviceCapabilities {

    private const val TAG = "DeviceCapabilities"

    /** The id under which the channel tool writes its info into the APK signing block. */
    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val EOCD_MAGIC = 0x06054b50
    private const val SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L
    private const val SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L

    /** A low-RAM device runs the player only: no pusher, no link or PK, no face check. */
    @JvmStatic
    fun isSupported(): Boolean {
        val am = MediaUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am == null || !am.isLowRamDevice
    }

    /** isSupported under the name the stats reporter checks. */
    @JvmStatic
    fun isEnabled(): Boolean = isSupported()

    /** isSupported under the name the call controller checks. */
    @JvmStatic
    fun isAvailable(): Boolean = isSupported()

    @JvmStatic
    fun supportsLivePusher(): Boolean = isSupported()

    /** The face check needs a front camera besides. */
    @JvmStatic
    fun supportsFaceDetect(): Boolean = isSupported() &&
        MediaUtils.getAppContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)

    /** Shrinks the view a little while it is pressed; clicks still go to its click listener. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun applyTo(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
            false
        }
    }

    /** applyTo under the name the profile editor calls. */
    @JvmStatic
    fun applyAnimation(view: View) = applyTo(view)

    @JvmStatic
    fun logSignInError(stage: String) {
        ServiceLocator.getService().d(TAG, "sign in failed: $stage")
    }

    @JvmStatic
    fun logDidError(stage: String) {
        ServiceLocator.getService().d(TAG, "did failed: $stage")
    }

    @JvmStatic
    fun logError(stage: String) {
        ServiceLocator.getService().d(TAG, "install failed: $stage")
    }

    @JvmStatic
    fun logEvent(attempt: Int, stage: String, source: String?) {
        ServiceLocator.getService().d(TAG, "install #$attempt $stage $source")
    }

    /**
     * The channel info in the APK signing block (the value under CHANNEL_BLOCK_ID), or null when
     * the file has no signing block or no such value.
     */
    @JvmStatic
    fun readInfo(file: File): String? {
        RandomAccessFile(file, "r").use { raf ->
            val length = raf.length()
            if (length < 22) return null
            // The end of central directory record lies within the last 64 KiB plus its 22 bytes.
            val scan = minOf(length, 22L + 0xffff).toInt()
            val tail = ByteArray(scan)
            raf.seek(length - scan)
            raf.readFully(tail)
            val buf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
            var eocd = -1
            for (i in scan - 22 downTo 0) {
                if (buf.getInt(i) == EOCD_MAGIC) {
                    eocd = i
                    break
                }
            }
            if (eocd < 0) return null
            val cdOffset = buf.getInt(eocd + 16).toLong() and 0xffffffffL
            if (cdOffset < 32) return null
            // The signing block ends with its size (8 bytes) and the 16-byte magic.
            val footer = ByteArray(24)
            raf.seek(cdOffset - 24)
            raf.readFully(footer)
            val fb = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN)
            if (fb.getLong(8) != SIG_BLOCK_MAGIC_LO || fb.getLong(16) != SIG_BLOCK_MAGIC_HI) return null
            val blockSize = fb.getLong(0)
            if (blockSize < 24 || blockSize > cdOffset - 8) return null
            val pairs = ByteArray((blockSize - 24).toInt())
            raf.seek(cdOffset - blockSize)
            raf.readFully(pairs)
            val pb = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
            while (pb.remaining() >= 12) {
                val pairLength = pb.getLong()
                if (pairLength < 4 || pairLength > pb.remaining()) return null
                val id = pb.getInt()
                val value = ByteArray((pairLength - 4).toInt())
                pb.get(value)
                if (id == CHANNEL_BLOCK_ID) return String(value, Charsets.UTF_8)
            }
            return null
        }
    }
}
