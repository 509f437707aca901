/*
 * Collects app-wide static helpers in one companion object. Its core is a character filter that
 * drops every fourth character. The logging, digest, cipher and null-check helpers run their
 * string literals through it, and a long run of alias names forwards to it. Around that sit id
 * checks against the stored current user and transfer, a file MD5 as hex, AES decryption of one
 * file into another, download-SDK logging, grapheme-boundary lookup, progression-end alignment and
 * a clamp helper, plus one-line forwards to other modules. The only shared state is the four
 * mutable fields. Nothing here assigns them, so isCurrentUser and isCurrentAgent return false
 * until some caller sets currentUser or currentTransfer.
 */
package app.text

import android.content.pm.ApplicationInfo
import android.text.Spanned
import androidx.emoji2.text.EmojiCompat
import app.download5.AppResources
import app.downloader.DownloaderConfig
import app.services.AppServices
import app.services.HexEncoder
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.Transfer
import com.squareup.wire.Service
import com.beltevik.lib.appjoint.AppJoint
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.text.BreakIterator
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import pay.config.SdkConfig
import settings.AppSettings
import util.CommonChecks

class AppUtils : Service {
    companion object {
        /** The profile page of [uid], opened from [from]: ProfileLauncher's, under the name the fans rank's item click calls. */
        @JvmStatic
        fun openUserProfile(context: android.content.Context, uid: String, from: app.galvivia.FollowRelation) =
            app.profile.ProfileLauncher.openProfile(context, uid, from)

        /** The finished download of [url] (FileCache's), under the name the gift streamer looks its animation up by. */
        @JvmStatic
        fun cachedFile(url: String?): java.io.File? = files.FileCache.getCachedFile(url)

        /**
         * Volatile so that a write on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var initialized = false
        /**
         * Read by isCurrentUser; while it is null that check returns false for every id.
         */
        @JvmField
        var currentUser: CallUser? = null
        @JvmField
        var currentTransfer: Transfer? = null
        @JvmField
        var listener: SdkConfig? = null

        // Copies the input, skipping one character after every group of kept characters.
        @JvmStatic
        fun stripNoiseChars(text: String): String {
            val str = text
            // every always works out to 3: abs is 3, and since 3 % 4 is not 0 the branch sets
            // every to 3 % 4, which is 3.
            val abs = Math.abs(3)
            var every = 4
            if (abs % 4 != 0) {
                every = Math.abs(3) % 4
            }
            // Strings shorter than 3 come back as they are; a 3-character one such as "MD5" or
            // "AES" also passes whole, because the first skip can only fall on index 3.
            if (str.length < every) return str
            val sb = CharArray(str.length)
            var j = 0;
            var counter = 0
            for (i in str.indices) {
                val ch = str[i]
                // A character is kept while j is not a multiple of 3 or the previous one was
                // skipped. When j reaches 3, 6, 9… right after a kept character, that character is
                // dropped and counter reset so the next is kept. For example "abcXdefYg" gives
                // "abcdefg": X at index 3 and Y at index 7 go.
                if (j == 0 || j % every != 0 || counter == 0) {
                    sb[j] = ch
                    j++
                    counter = 1
                } else {
                    counter = 0
                }
            }
            // j counts the kept characters, so only that prefix of the buffer becomes the result.
            return String(sb, 0, j)
        }

        // Other names the callers use for stripNoiseChars.
        /** [ui.util.ViewAnimations.applyTopInset] under the name the image main screen pads its tab bar by. */
        @JvmStatic
        fun applyTopInset(view: android.view.View?, top: Int) = ui.util.ViewAnimations.applyTopInset(view, top)

        @JvmStatic fun decode(str: String): String = stripNoiseChars(str)
        @JvmStatic fun decodeString(str: String): String = stripNoiseChars(str)
        @JvmStatic fun decrypt(str: String): String = stripNoiseChars(str)
        @JvmStatic fun decodeXorString(str: String): String = stripNoiseChars(str)
        @JvmStatic fun strip(str: String): String = stripNoiseChars(str)
        @JvmStatic fun stripNoise(str: String): String = stripNoiseChars(str)
        @JvmStatic fun string(str: String): String = stripNoiseChars(str)
        @JvmStatic fun s(str: String): String = stripNoiseChars(str)

        // The IM login manager's name for LogMessages.appendAndLog (decoded label, flag, log).
        @JvmStatic fun appendAndLog(encoded: String, builder: StringBuilder, flag: Boolean, tag: String) =
            app.handlers.LogMessages.appendAndLog(encoded, builder, flag, tag)
        @JvmStatic fun sanitize(str: String): String = stripNoiseChars(str)
        @JvmStatic fun noise(str: String): String = stripNoiseChars(str)
        @JvmStatic fun obfuscate(str: String): String = stripNoiseChars(str)
        @JvmStatic fun obfuscateTag(str: String): String = stripNoiseChars(str)
        @JvmStatic fun stripAppId(str: String): String = stripNoiseChars(str)
        @JvmStatic fun tag(str: String): String = stripNoiseChars(str)
        @JvmStatic fun inlineFilter(str: String): String = stripNoiseChars(str)
        operator fun get(str: String): String = stripNoiseChars(str)

        /**
         * Looks the AppSettings implementation up through AppJoint on every call, caching nothing;
         * with none registered it throws IllegalStateException rather than returning null.
         */
        fun requireImplementation(): AppSettings {
            val impl = AppJoint.instance.service(AppSettings::class.java)
            if (impl == null) {
                val msg = ServiceMessages.format("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e")
                throw IllegalStateException(msg.toString())
            }
            return impl
        }

        /** Whether the app runs in interview (anchor) mode, as app.collect.AppUtils tells it; the room handlers ask it here. */
        @JvmStatic
        fun isInterviewMode(): Boolean = app.collect.AppUtils.isInterviewMode()

        /** A short toast ([app.util3.ToastUtils.showShortText]) under the name the wish-gift panel calls. */
        @JvmStatic
        fun showShort(text: String?) = app.util3.ToastUtils.showShortText(text)

        /** app.diagnostics' countdown text (mm:ss, or h:mm:ss from an hour), as the recharge reward dialog shows it. */
        @JvmStatic
        fun formatTime(seconds: Int): String = app.diagnostics.formatTime(seconds)

        /**
         * Null or empty ids are never a match; otherwise the id must equal currentUser's uid
         * exactly, case included.
         */
        @JvmStatic fun isCurrentUser(s: String?): Boolean {
            if (!s.isNullOrEmpty()) {
                val u = currentUser
                if (u != null && u.uid == s) return true
            }
            return false
        }

        /**
         * Same rule as isCurrentUser, but against currentTransfer's agentId.
         */
        @JvmStatic fun isCurrentAgent(s: String?): Boolean {
            if (!s.isNullOrEmpty()) {
                val tr = currentTransfer
                if (tr != null && tr.agentId == s) return true
            }
            return false
        }

        /**
         * Returns null for a null or missing file. Otherwise it feeds the file to the digest in
         * 1024-byte reads and returns the result as hex text from HexEncoder.
         */
        fun computeFileMd5(file: File?): String? {
            var inputStream: FileInputStream? = null
            var fc: FileChannel? = null
            return try {
                if (file == null || !file.exists()) return null
                inputStream = FileInputStream(file)
                fc = inputStream.channel
                val buffer = ByteBuffer.allocate(1024)
                val digest = MessageDigest.getInstance(stripNoiseChars("MD5"))
                // Each pass fills the buffer, flips it so the digest reads only the filled bytes,
                // then clears it for the next read; the loop ends when read returns -1 at end of
                // file.
                while (fc.read(buffer) > 0) {
                    buffer.flip()
                    digest.update(buffer)
                    buffer.clear()
                }
                val bytes = digest.digest()
                HexEncoder.toHex(bytes)
            } catch (e: Exception) {
                // Any failure, from opening the file to digesting it, is logged with the exception
                // and turned into a null result; the finally block closes the channel and stream
                // either way.
                AppServices.interfaceImpl.error(
                    stripNoiseChars("get\$Fil%eMD&5St'rin(g"),
                    stripNoiseChars("get\$ md%5 f&ail'ed"),
                    e
                )
                null
            } finally {
                CommonChecks.closeQuietly(fc)
                CommonChecks.closeQuietly(inputStream)
            }
        }

        /**
         * Logs only while DownloaderConfig.debugEnabled is set; otherwise the message is dropped.
         */
        @JvmStatic fun logDownloadDebug(message: String) {
            if (DownloaderConfig.debugEnabled) {
                AppServices.interfaceImpl
                    .d(stripNoiseChars("dow\$nlo%ad_&sdk"), message)
            }
        }

        /**
         * Unlike logDownloadDebug, this has no debug check and logs at error level;
         * logDownloadInfo does the same at info level under the same tag.
         */
        fun logDownloadError(message: String) {
            AppServices.interfaceImpl.e(
                stripNoiseChars("dow\$nlo%ad_&sdk"), message
            )
        }

        fun decryptFile(key: String, src: String, dst: String): Unit {
            // The trace line is written only when the app is built debuggable or
            // AppResources.logger has debug enabled.
            if ((AppResources.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 || AppResources.logger.isDebugEnabled) {
                AppServices.interfaceImpl.d(
                    "d6602e2",
                    StringBuilder().append("455bba85").append("ca2ca8").append(src)
                        .append("7ac8802a").append(dst).toString()
                )
            }
            val cipher = Cipher.getInstance(stripNoiseChars("AES\$/CB%C/P&KCS'5Pa(ddi)ng"))
            // The key's UTF-8 bytes serve as both the AES key and the IV, so init throws unless
            // those bytes have a length the cipher accepts (16, 24 or 32 for an AES key).
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key.toByteArray(Charsets.UTF_8), stripNoiseChars("AES")),
                IvParameterSpec(key.toByteArray(Charsets.UTF_8))
            )
            // Reads the whole source into memory and decrypts it in one doFinal. Wrong keys, bad
            // padding and I/O errors are thrown to the caller, and nothing is written to dst in
            // that case.
            val encrypted = File(src).readBytes()
            val decrypted = cipher.doFinal(encrypted)
            File(dst).writeBytes(decrypted)
            return
        }

        /**
         * Scans the keys linearly and returns the value of the first that equals key ignoring
         * case. If several keys differ only in case, which one wins depends on HashMap iteration
         * order. Returns null when none matches.
         */
        fun findValueIgnoreCase(key: String, map: HashMap<String, String>): String? {
            for (k in map.keys) {
                if (key.equals(k, true))
                    return map[k]
            }
            return null
        }

        /**
         * Throws NullPointerException with the filtered message for null; any other value,
         * including empty strings, passes.
         */
        @JvmStatic fun checkNotNull(value: Any?) {
            if (value == null) {
                val msg = ("par\$am %can& no't b(e n)ull".let { stripNoiseChars(it) })
                throw NullPointerException(msg)
            }
        }

        /**
         * Writes the class name, an opening brace and the identity hash in hex. An instance of Foo
         * with identity hash 0x1b6d3586 gives "Foo{1b6d3586", and null gives "null".
         */
        fun appendObjectIdentity(from: Any?, sb: StringBuilder) {
            if (from == null) {
                sb.append("null")
            } else {
                val kla = from.javaClass
                var name = kla.simpleName
                // Anonymous classes have an empty simpleName, so the part of the full class name
                // after its last dot is used instead.
                if (name.length <= 0) {
                    name = kla.name
                    val idx = name.lastIndexOf('.')
                    if (idx > 0) {
                        name = name.substring(idx + 1)
                    }
                }
                sb.append(name)
                sb.append('{')
                sb.append(Integer.toHexString(System.identityHashCode(from)))
            }
        }

        fun logDownloadInfo(message: String) {
            AppServices.interfaceImpl.i(stripNoiseChars("dow\$nlo%ad_&sdk"), message)
        }

        /**
         * Finds the offset after the character at offset, treating a whole emoji sequence as one
         * step when EmojiCompat can see it.
         */
        fun nextGraphemeBoundary(offset: Int, text: String): Int {
            val emojiCompat = if (EmojiCompat.isConfigured()) {
                val instance = EmojiCompat.get()
                // 1 is EmojiCompat's LOAD_STATE_SUCCEEDED; while metadata is still loading or has
                // failed, the emoji path is skipped.
                if (instance.loadState != 1) null else instance
            } else null
            val following: Int?

            following =
                if (emojiCompat != null) {
                    val spanEnd = emojiCompat.getEmojiEnd(text, offset)
                    if (spanEnd == -1) null else spanEnd
                } else null

            // When offset is not inside an emoji, BreakIterator decides. It returns
            // BreakIterator.DONE (-1) at the end of the text and throws for an offset outside it.
            return following ?: BreakIterator.getCharacterInstance().apply { setText(text) }
                .following(offset)
        }

        fun previousGraphemeBoundary(offset: Int, text: String): Int {
            val emojiCompat = if (EmojiCompat.isConfigured()) {
                val instance = EmojiCompat.get()
                if (instance.loadState != 1) null else instance
            } else null
            val preceding: Int?

            preceding =
                if (emojiCompat != null) {
                    // Looks at offset - 1, clamped to 0, so an emoji that ends just before offset
                    // is found and its start returned; the fallback is
                    // BreakIterator.preceding(offset).
                    val e = (emojiCompat.getEmojiStart(
                        text,
                        Math.max(0, offset - 1)
                    ))

                    if (e == -1) null
                    else
                        e

                } else null

            return preceding
                ?: BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(offset)
        }

        /**
         * Returns the last value a progression from start toward end with the given step actually
         * reaches. With step 3, start 0 and end 10, endMod is 1 and diff is 1, giving 9; with
         * start 1, diff is 0 and 10 stays. Empty ranges (start >= end for a positive step) return
         * end unchanged.
         */
        fun alignToStep(start: Int, end: Int, transform: Int): Int {
            var result = end
            when {
                transform > 0 -> {
                    if (start < end) {
                        val endMod = end % transform
                        val positiveMod = if (endMod < 0) endMod + transform else endMod
                        val startMod = start % transform
                        val diff = (positiveMod - (if (startMod < 0) startMod + transform else startMod)) % transform
                        result -= if (diff < 0) diff + transform else diff
                    }
                }
                // A zero step has no progression, so it is rejected before any modulo could divide
                // by zero.
                transform == 0 -> throw IllegalArgumentException("Step is zero.")
                else -> {
                    // Mirrors the positive case with the step negated. For start 10, end 0 and
                    // step -3, startMod is 1, endMod is 0 and diff is 1, so the result is 1, the
                    // last of 10, 7, 4, 1.
                    if (start > end) {
                        val step = -transform
                        val startMod = start % step
                        val positiveMod = if (startMod < 0) startMod + step else startMod
                        val endMod = end % step
                        val diff = (positiveMod - (if (endMod < 0) endMod + step else endMod)) % step
                        result += if (diff < 0) diff + step else diff
                    }
                }
            }
            return result
        }

        // Stores f clamped to [0, 1], or NaN when clamping moved it noticeably; returns 1 if a number was stored.
        fun clampAndStore(f: Float, values: FloatArray, index: Int): Int {
            var l = f
            if (l < 0f) l = 0f
            if (l > 1f) l = 1f
            var m = l
            // 1.5 clamps to 1 and differs by 0.5, so NaN is stored and 0 returned; 1.0000005
            // stores 1.0 and returns 1. A NaN input stays NaN because every comparison with it is
            // false, so it also returns 0.
            if (Math.abs(m - f) > 1.05e-06f) {
                m = Float.NaN
            }
            values[index] = m
            return if (!m.isNaN()) 1 else 0
        }
    }
}
