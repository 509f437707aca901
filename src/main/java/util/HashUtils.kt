/*
 * Gathers unrelated helpers behind one class: locale parsing for a LocaleProvider, a
 * BytesConverter that copies an animated image's decoded data into a byte-array resource, and, in
 * the companion, static helpers. The companion helpers send one queued payload, move files, build
 * dialogs, hand out lazily created pool singletons, compute MD5 hex digests and start a coroutine
 * block in place. The three pool accessors each create their holder's static instance once, under
 * a lock on that holder's class. File moves try a plain rename first, then document-provider
 * calls, and for files changing folder, a byte copy. Payload sending is one step of a retry loop:
 * the caller gets a JobResult telling it to finish, wait or retry later.
 */
package util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.util.Log
import android.util.Pair
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import bytes.ByteArrayRes
import buffers.BufferUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters as Inflaters
import continuations.ContinuationBase
import coroutines.DetachedJob
import coroutines.FailedState
import coroutines.JobStates
import dates.DateFormats
import app.ui2.LtrDialog as AppDialog
import docs.DocumentUris
import logging.TaggedLogger as cgfOperationLog
import app.storage2.StorageHelper as FileHelper
import app.storage2.ParentDocumentSupplier as SourceDirLoader
import app.storage2.ParentDocumentLazy as TargetDirLoader
import documents.name
import documents.parent
import documents.uri
import image.AnimatedImage
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import app.tracker.job.JobData as JobParams
import app.json3.JsonObjectWrapper as JsonParser
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import locales.LocaleItem
import locales.LocaleProvider
import locales.LocaleSet
import options.LoadOptions
import app.events3.PayloadSource as Payload
import app.events3.EventQueue as PayloadQueue
import records.cgfRecordGroup
import resource.Res
import jobs.JobResultState as JobAction
import jobs.JobResult
import runners.DefaultPool
import runners.MainThreadPoster
import runners.MainThreadPosterHolder
import runners.WorkerPool
import scopes.ScopedJob
import snapshots.Snapshot
import starts.CoroutineStarts
import strings.StringCodec
import androidx.compose.ui.text.AnnotatedString as StyledText
import app.lifecycle5.ProfileManager as TrackerController
import transcode.BytesConverter
import app.util3.ClickUtils
import ui.DialogFactory
import utils.ResUtils
import app.misc.ViewUtils

class HashUtils : LocaleProvider, BytesConverter {

    /**
     * Locale.forLanguageTag does not throw on bad input; an ill-formed tag such as "en_US"
     * resolves to the undetermined locale, whose tag is "und", and that locale is logged and still
     * returned.
     */
    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag
                        + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Reports only the JVM default locale at the time of the call, as a one-element set.
     */
    override fun currentLocales(): LocaleSet {
        return LocaleSet(Collections.singletonList(LocaleItem(Locale.getDefault())))
    }

    @Synchronized
    fun buildTime(): String {
        // The timestamp is a fixed constant, so only DateFormats decides the output; the current
        // time plays no part.
        return DateFormats.format(Date(1714577427957L))
    }

    @Synchronized
    fun newSnapshot(): Snapshot {
        return Snapshot()
    }

    @Synchronized
    fun label(): String {
        return StringCodec.decode("And\$roi%dTr&ack'er (5.4).0")
    }

    @Synchronized
    fun prepare() {
    }

    /**
     * The resource's content is cast to AnimatedImage, so any other content throws
     * ClassCastException before anything is copied.
     */
    override fun convert(resource: Res, options: LoadOptions): Res {
        val buffer = (resource.get() as AnimatedImage).state.loader.decoder.getData().asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            BufferUtils.SafeSlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Use the backing array as-is when it covers the whole buffer, else copy it out
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            bytes = buffer.array()
        } else {
            // Copies from index 0 up to the limit, whatever the buffer's current position, so a
            // buffer with limit 1024 always yields a fresh 1024-byte array for the returned
            // resource.
            val readOnly = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(bytes)
        }
        return ByteArrayRes(bytes)
    }

    companion object {

        // Average offset of the group's records, added to the group's own offset
        @JvmStatic
        fun computeAverageOffset(group: cgfRecordGroup): Int {
            val cgfList = group.records()
            val cgfRecordListSize = cgfList.size
            var totalLocationOffset = 0
            for (i in 0 until cgfRecordListSize) {
                val locationOffset = cgfList[i].locationOffset()
                totalLocationOffset += locationOffset
            }
            val count = cgfList.size
            // Integer division truncates: offsets 3, 4 and 8 give 15 / 3 = 5, offsets 3 and 4 give
            // 7 / 2 = 3, and with mapInfoNum 10 the results are 15 and 13. A group with no records
            // divides by zero and throws ArithmeticException.
            val locOffset = totalLocationOffset / count
            val mapInfoNum = group.mapInfoNum()
            return mapInfoNum + locOffset
        }

        /**
         * Performs one send attempt for the entry peeked from the queue's store and tells the job
         * runner what to do next. The Pair's first value is true only when the payload was written
         * back for a retry; every path that ends the payload calls remove() on the queue and
         * returns JobResult.done(). A disabled SDK or disabled payload is dropped before the rate
         * limit is consulted, so rate limiting never holds back a payload that would be dropped
         * anyway.
         */
        @JvmStatic
        fun sendWithRetry(
            cgfOperationLog: cgfOperationLog,
            idx: Int,
            t0: JobParams,
            cgfDeclearEventLoop: PayloadQueue
        ): Pair<Boolean, JobResult<*>> {
            // Only the peek and the parse happen under the queue's lock; an empty store yields
            // null, which the next check logs and removes.
            val cgfPayloadItemFromQueue = synchronized(cgfDeclearEventLoop) {
                val json = cgfDeclearEventLoop.store.peek()
                if (json == null) null else Payload.fromJson(JsonParser.parse(json, true))
            }

            if (cgfPayloadItemFromQueue == null) {
                cgfOperationLog.log(StringCodec.decode("fai\$led% to& re'tri(eve) pa*ylo+ad ,fro-m t.he /que0ue,1 dr2opp3ing4 pa5ylo6ad"))
                cgfDeclearEventLoop.remove()
                return Pair(false, JobResult.done())
            }

            if ((t0.controller as TrackerController).state().response().general.sdkDisabled) {
                cgfOperationLog.log(StringCodec.decode("SDK\$ di%sab&led', d(rop)pin*g p+ayl,oad"))
                cgfDeclearEventLoop.remove()
                return Pair(false, JobResult.done())
            }

            // fill runs before isEnabled, so the enabled check sees the payload with the context
            // and profile applied.
            cgfPayloadItemFromQueue.fill(t0.instance.context, t0.profile)

            val send =
                t0.instance.context
            val cgfResponse =
                cgfPayloadItemFromQueue.isEnabled(t0.profile)
            if (!cgfResponse) {
                cgfOperationLog.log(StringCodec.decode("pay\$loa%d i&s d'isa(ble)d, *dro+ppi,ng -pay.loa/d"))
                cgfDeclearEventLoop.remove()
                return Pair(false, JobResult.done())
            }
            // Rate limiting is the only outcome that leaves the entry untouched: neither remove()
            // nor update() is called, and the result carries GoWaitForDependencies with -1L as its
            // third argument.
            if (!t0.rateLimit.check().allowed) {
                cgfOperationLog.log(StringCodec.decode("Rat\$e l%imi&ted', w(ait)ing* fo+r l,imi-t t.o b/e l0ift1ed"))
                return Pair(
                    false,
                    JobResult(JobAction.GoWaitForDependencies, null, -1L)
                )
            }
            // idx is the attempt number, passed to transmit and used in the give-up log; the retry
            // waits come from the controller's current networking response.
            val cgfTransmissionResult =
                cgfPayloadItemFromQueue.transmit(
                    t0.instance.context,
                    idx,
                    (t0.controller as TrackerController).state().response().networking.retryWaits()
                )
            val cgfTRReSuccess =
                cgfTransmissionResult.success
            // A failure that may not be retried drops the payload.
            if (!cgfTRReSuccess && !cgfTransmissionResult.shouldRetry) {
                cgfOperationLog.log(
                    StringCodec.decode("Tra\$nsm%it &fai'led(, o)ut *of +att,emp-ts .aft/er ") + idx + StringCodec.decode(" at\$tem%pts")
                )
                cgfDeclearEventLoop.remove()
                return Pair(false, JobResult.done())
            }

            if (!cgfTRReSuccess) {
                // Milliseconds become seconds for the log only, e.g. 2500 ms shows as 2.5; retryIn
                // receives the raw millisecond value.
                val jdfCgfTransmissionResult =
                    cgfTransmissionResult.retryDelayMs / 1000.0
                cgfOperationLog.log(
                    StringCodec.decode("Tra\$nsm%it &fai'led(, r)etr*yin+g a,fte-r ") + jdfCgfTransmissionResult + StringCodec.decode(" se\$con%ds")
                )
                // The payload is written back with update() so the next attempt works on it again.
                cgfDeclearEventLoop.update(
                    cgfPayloadItemFromQueue
                )
                return Pair(true, JobResult.retryIn(cgfTransmissionResult.retryDelayMs))
            }

            cgfDeclearEventLoop.remove()
            return Pair(false, JobResult.done())
        }

        @JvmStatic
        fun newJob(): DetachedJob = DetachedJob(null)

        /**
         * Compares exact runtime classes, so a subclass instance and a superclass instance never
         * count as the same.
         */
        @JvmStatic
        fun isSameClass(o1: Any, o2: Any) = o1::class.java == o2::class.java

        /**
         * Returns true when the target ends up holding the source's data and the source is gone,
         * and false otherwise.
         */
        @JvmStatic
        fun Context.moveFile(source: File, target: File): Boolean {
            val sourcePath = source.path
            val targetPath = target.path
            // Moving a file onto its own path, or moving a directory, is refused with false and
            // nothing is touched.
            if (sourcePath == targetPath || source.isDirectory) {
                return false
            }
            // An existing target is never overwritten. If it has the same length and MD5 as the
            // source, the source is deleted and true is returned whatever that delete reports;
            // otherwise false. Lengths are compared first, so MD5 is computed only for equal
            // sizes.
            if (target.exists()) {
                return if (
                    source.length() == target.length() &&
                    FileHelper.md5(source) == FileHelper.md5(target)
                ) {
                    source.delete()
                    true
                } else {
                    false
                }
            } else {
                // Missing parent folders of the target are created through FileHelper first, so
                // File.renameTo has a directory to move into.
                target.parentFile?.takeIf { it.exists().not() }?.let {
                    FileHelper.makeDirs(this, it)
                }
            }
            // A true from renameTo alone is not accepted; the target must exist and the source
            // must be gone.
            if (source.renameTo(target) && target.exists() && !source.exists()) {
                return true
            }
            // rename操作失败了，后面通过文档接口重新move文件
            val sourcePf = lazy(SourceDirLoader(this, source))
            val targetPf = lazy(TargetDirLoader(this, target))
            if (source.parent == target.parent) {
                // Move file in the same folder
                val sroot = sourcePf.value
                // Both parents must resolve, even though only the source's is used to find and
                // rename the document.
                if (sroot != null && targetPf.value != null) {
                    val sf = sroot.findFile(source.name)
                    if (sf != null) {
                        return sf.renameTo(target.name)
                    }
                }
                return false
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val sroot = sourcePf.value ?: return false
                val troot = targetPf.value ?: return false
                val sf = sroot.findFile(source.name) ?: return false
                val sRoot = sf.parent
                // Without a parent document there is nothing to pass as the source parent to
                // moveDocument, so false is returned.
                if (sRoot == null) {
                    StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                    source.toString()
                    StringCodec.decode(" re\$nam%eTo& ")
                    target.toString()
                    RuntimeException(StringCodec.decode("sou\$rce% Pa&ren't f(ile) is* nu+ll"))
                    return false
                }
                // An existing document with the target name stops the move with false, keeping the
                // no-overwrite rule used above.
                if (troot.findFile(target.name) != null) {
                    StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                    StringCodec.decode("ren\$ame%To &fai'l d(est) ex*ist")
                    return false
                }
                val result = DocumentsContract.moveDocument(
                    contentResolver,
                    sf.uri(),
                    sRoot.uri(),
                    troot.uri(),
                )
                // The document is moved under its source name, then renamed. If renaming throws,
                // the moved document stays in the target folder under the source name and false is
                // returned, as it is when renaming returns null. A null from moveDocument falls
                // through to the copy.
                if (result != null && source.name != target.name) {
                    val renameResult = try {
                        DocumentsContract.renameDocument(
                            contentResolver,
                            result,
                            target.name,
                        )
                    } catch (e: FileNotFoundException) {
                        StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                        source.toString()
                        StringCodec.decode(" re\$nam%eTo& ")
                        target.toString()
                        StringCodec.decode(" fa\$il,% de&st 'exi(t=")
                        DocumentUris.probe(this, result)
                        return false
                    }
                    if (renameResult != null) {
                        StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                        StringCodec.decode("ren\$ame%To &suc'ces(s")
                        return true
                    }
                    return false
                } else if (result != null) {
                    StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                    StringCodec.decode("ren\$ame%To &suc'ces(s")
                    return true
                }
            }
            // Copy file
            val troot = targetPf.value
            var inputStream: FileInputStream? = null
            var fileOutputStream: OutputStream? = null
            var input: FileChannel? = null
            var output: FileChannel? = null
            // stays null when no destination could be opened
            var copied: Boolean? = null
            try {
                val fileInput = FileInputStream(source)
                inputStream = fileInput
                // When FileHelper reports the target writable as a plain file, one
                // FileChannel.transferTo call copies the data; copied is false if it moved fewer
                // bytes than the source size, e.g. 900 of 1000.
                if (FileHelper.canWriteDirectly(target)) {
                    val directOutput = FileOutputStream(target)
                    fileOutputStream = directOutput
                    val inChannel = fileInput.channel
                    input = inChannel
                    val outChannel = directOutput.channel
                    output = outChannel
                    copied = inChannel.transferTo(0L, inChannel.size(), outChannel) == inChannel.size()
                    FileHelper.closeQuietly(fileInput)
                    FileHelper.closeQuietly(directOutput)
                    FileHelper.closeQuietly(inChannel)
                    FileHelper.closeQuietly(outChannel)
                } else {
                    // Otherwise a new document is created in the target folder and written through
                    // the content resolver; if its name differs from target.name, it is renamed
                    // and copied takes the rename's result.
                    val tf = troot?.createFile(StringCodec.decode(""), target.name)
                    if (tf != null) {
                        fileOutputStream = contentResolver.openOutputStream(tf.uri())
                    }
                    val stream = fileOutputStream
                    if (tf != null && stream != null) {
                        // Copies in 4096-byte chunks until read returns -1, writing only the count
                        // read, so a 10000-byte file takes writes of 4096, 4096 and 1808 bytes.
                        val buffer = ByteArray(4096)
                        while (true) {
                            val bytes = fileInput.read(buffer)
                            if (bytes == -1) {
                                break
                            }
                            stream.write(buffer, 0, bytes)
                        }
                        copied = if (tf.name() == target.name) true else tf.renameTo(target.name)
                        FileHelper.closeQuietly(fileInput)
                        FileHelper.closeQuietly(stream)
                    }
                }
            } catch (e: Exception) {
                try {
                    StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                    StringCodec.decode("cop\$y f%ile& er'ror( so)urc*eFi+le ,= ")
                    Objects.toString(source)
                    StringCodec.decode("  t\$arg%etF&ile' = ")
                    Objects.toString(target)
                    StringCodec.decode(" --\$ ")
                    e.toString()
                } catch (t: Throwable) {
                    FileHelper.closeQuietly(inputStream)
                    FileHelper.closeQuietly(fileOutputStream)
                    FileHelper.closeQuietly(input)
                    FileHelper.closeQuietly(output)
                    throw t
                }
                // On an Exception all four handles are closed, the partial target is deleted and
                // false is returned.
                FileHelper.closeQuietly(inputStream)
                FileHelper.closeQuietly(fileOutputStream)
                FileHelper.closeQuietly(input)
                FileHelper.closeQuietly(output)
                FileHelper.delete(target, targetPf.value)
                StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                StringCodec.decode("ren\$ame%To &cop'y f(ail")
                return false
            } catch (e: Throwable) {
                // Other throwables, such as errors, close the handles and propagate without
                // deleting the target.
                FileHelper.closeQuietly(inputStream)
                FileHelper.closeQuietly(fileOutputStream)
                FileHelper.closeQuietly(input)
                FileHelper.closeQuietly(output)
                throw e
            }
            // copied stays null only on the document path when no document or stream was obtained;
            // the input stream is closed here because no earlier step closed it.
            if (copied == null) {
                FileHelper.closeQuietly(inputStream)
                FileHelper.delete(target, targetPf.value)
                StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                StringCodec.decode("ren\$ame%To &cop'y f(ail")
                return false
            }
            // A short transfer or a failed rename of the new document discards the target.
            if (!copied) {
                FileHelper.delete(target, targetPf.value)
                StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                StringCodec.decode("ren\$ame%To &cop'y f(ail")
                return false
            }
            // The source is deleted only after a complete copy; if that fails, the copy is removed
            // as well and false is returned instead of keeping both files.
            if (!FileHelper.delete(source, sourcePf.value)) {
                FileHelper.delete(target, targetPf.value)
                StringCodec.decode("Ext\$Fil%eHe&lpe'r")
                StringCodec.decode("ren\$ame%To &del' so(urc)e f*ail")
                return false
            }
            return true
        }

        @JvmStatic
        fun Context.mkTree(folder: File) {
            FileHelper.makeDirs(this, folder)
        }

        @JvmStatic
        fun createQuitDialog(activity: FragmentActivity, content: String, onConfirm: () -> Unit): AppDialog {
            // The dialog is built but not shown; the caller must show the returned dialog. Empty
            // content keeps the layout's own text, and confirm dismisses before running onConfirm.
            val view = Inflaters.from(activity).inflate(R.layout.dialog_pk_quit, null)
            val dialog = DialogFactory.create(activity, view, cancelable = true)
            dialog.setCanceledOnTouchOutside(true)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
            if (content.length > 0) {
                tvContent.text = content
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                onConfirm()
            }
            return dialog
        }

        @JvmStatic
        fun hasMarkInRange(styledText: StyledText): Boolean {
            val length = styledText.text.length
            // A link annotation that overlaps any part of the whole text counts (Compose's own
            // check over the text's annotations).
            return styledText.hasLinkAnnotations(0, length)
        }

        @JvmStatic
        fun defaultPool(): DefaultPool {
            // The lock is taken only while the instance is null, and the second null check inside
            // stops two racing callers from both creating one; the field is read again after the
            // lock.
            return if (DefaultPool.instance != null) {
                DefaultPool.instance
            } else {
                synchronized(DefaultPool::class.java) {
                    if (DefaultPool.instance == null) {
                        DefaultPool.instance = DefaultPool()
                    }
                }
                DefaultPool.instance
            }
        }

        @JvmStatic
        fun Context.rmFile(file: File) {
            // The document API is used only for an existing file that File.delete could not
            // remove; a missing file does nothing, and the document delete's outcome is not
            // reported.
            if (file.exists() && (!file.delete() || file.exists())) {
                val doc = FileHelper.findDocument(file, this, false)
                if (doc != null) {
                    doc.delete()
                }
            }
        }

        /**
         * Each digest byte is masked with 0xff to the range 0–255, and single-digit hex gets a
         * leading zero: byte -1 gives "ff", byte 10 gives "0a", so the 16-byte digest becomes 32
         * lowercase hex characters. If the algorithm is unavailable, the decoded fallback constant
         * is returned instead of throwing.
         */
        @JvmStatic
        fun md5Hex(bytes: ByteArray): String {
            return try {
                val instance = MessageDigest.getInstance(StringCodec.decode("MD5"))
                instance.update(bytes)
                val digest = instance.digest()
                val builder = StringBuilder()
                for (b in digest) {
                    val hex = Integer.toHexString(b.toInt() and 0xff)
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                builder.toString()
            } catch (e: NoSuchAlgorithmException) {
                StringCodec.decode("")
            }
        }

        @JvmStatic
        fun workerPool(): WorkerPool {
            return if (WorkerPool.instance != null) {
                WorkerPool.instance
            } else {
                synchronized(WorkerPool::class.java) {
                    if (WorkerPool.instance == null) {
                        WorkerPool.instance = WorkerPool()
                    }
                }
                WorkerPool.instance
            }
        }

        @JvmStatic
        fun mainPoster(): MainThreadPoster {
            return if (MainThreadPosterHolder.instance != null) {
                MainThreadPosterHolder.instance
            } else {
                synchronized(MainThreadPosterHolder::class.java) {
                    if (MainThreadPosterHolder.instance == null) {
                        // The poster wraps a Handler bound to the main Looper, so it can be
                        // created from any thread.
                        MainThreadPosterHolder.instance = MainThreadPoster(Handler(Looper.getMainLooper()))
                    }
                }
                MainThreadPosterHolder.instance
            }
        }

        @JvmStatic
        /**
         * [showCommonDialog] under the parameter names the rank-switch menus pass: the dialog's
         * text, the cancel (left) button's text, and what the right button runs.
         */
        fun showCommonDialog(
            activity: Context,
            title: String?,
            cancel: String,
            ok: (Boolean) -> Unit
        ) = showCommonDialog(context = activity, content = title, leftText = cancel, onRight = ok)

        /** The dialog with its default labels, [actionRunnable] run on the confirm button, as the account switch shows it. */
        fun showCommonDialog(context: Context, content: String?, actionRunnable: (Boolean) -> Unit) =
            showCommonDialog(context = context, content = content, onRight = actionRunnable)

        /**
         * Unlike createQuitDialog, this shows the dialog itself. The check row appears only for
         * non-blank checkText; checked starts false, no icon is set until the first tap, and each
         * tap then toggles between the two icons. Both buttons dismiss first, then pass the
         * current checked value to their callback, which may be null.
         */
        fun showCommonDialog(
            context: Context,
            content: String? = null,
            leftText: String? = StringCodec.decode(""),
            rightText: String? = StringCodec.decode(""),
            checkText: String? = null,
            onLeft: ((Boolean) -> Unit)? = null,
            onRight: ((Boolean) -> Unit)? = null
        ) {
            val view = Inflaters.from(context).inflate(R.layout.dialog_common_center_without_title, null)
            val dialog = DialogFactory.create(context, view)
            dialog.setCanceledOnTouchOutside(true)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvLeft = view.findViewById<TextView>(R.id.tvLeft)
            val tvRight = view.findViewById<TextView>(R.id.tvRight)
            val confirmSelectTv = view.findViewById<TextView>(R.id.confirmSelectTv)
            var checked = false
            if (!checkText.isNullOrBlank()) {
                val checkedIcon = ResUtils.drawable(R.mipmap.comm_privacy_check)
                val uncheckedIcon = ResUtils.drawable(R.mipmap.comm_privacy_check_default)
                if (checkedIcon != null) {
                    // setCompoundDrawables draws with a drawable's existing bounds, so they are
                    // set to the intrinsic size before use.
                    checkedIcon.setBounds(0, 0, checkedIcon.intrinsicWidth, checkedIcon.intrinsicHeight)
                }
                if (uncheckedIcon != null) {
                    uncheckedIcon.setBounds(0, 0, uncheckedIcon.intrinsicWidth, uncheckedIcon.intrinsicHeight)
                }
                confirmSelectTv.text = checkText
                ViewUtils.show(confirmSelectTv)
                ClickUtils.onClick(confirmSelectTv) {
                    checked = !checked
                    confirmSelectTv.setCompoundDrawables(if (checked) checkedIcon else uncheckedIcon, null, null, null)
                }
            }
            tvContent.text = content
            // Null or empty labels fall back to the comm_cancel and comm_yes string resources.
            tvLeft.text = if (leftText.isNullOrEmpty()) ResUtils.string(R.string.comm_cancel) else leftText
            tvRight.text = if (rightText.isNullOrEmpty()) ResUtils.string(R.string.comm_yes) else rightText
            ClickUtils.onClick(tvLeft) {
                dialog.dismiss()
                onLeft?.invoke(checked)
            }
            ClickUtils.onClick(tvRight) {
                dialog.dismiss()
                onRight?.invoke(checked)
            }
            dialog.show()
        }

        @JvmStatic
        fun isProviderUri(uri: Uri?): Boolean {
            // Null URIs are rejected; otherwise both the scheme and the authority must equal the
            // two decoded constants.
            return uri != null && StringCodec.decode("con\$ten%t") == uri.scheme
                    && StringCodec.decode("med\$ia") == uri.authority
        }

        // Runs the block in place and completes the scope with its result unless it suspended
        @JvmStatic
        fun runUndispatched(scope: ScopedJob, receiver: ScopedJob, block: (Any?, Any?) -> Any?): Any? {
            // A block that is not a ContinuationBase goes through CoroutineStarts.invokeWrapped,
            // while a ContinuationBase is invoked directly; any throw is captured as FailedState
            // so the completion below handles it like a result.
            val result: Any? = try {
                if (block !is ContinuationBase) {
                    CoroutineStarts.invokeWrapped(receiver, scope, block)
                } else {
                    block.invoke(receiver, scope)
                }
            } catch (e: Throwable) {
                FailedState(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends. Otherwise the
            // scope completes once with the result: WAITING_CHILDREN also yields
            // COROUTINE_SUSPENDED, a FailedState rethrows its cause, and any other state is
            // unboxed into the returned value.
            if (result !== outcome) {
                val state = scope.`makeCompletingOnce$kotlinx_coroutines_core`(result)
                if (state !== JobStates.WAITING_CHILDREN) {
                    if (state is FailedState) {
                        throw state.cause
                    }
                    outcome = JobStates.unbox(state)
                }
            }
            return outcome
        }
    }
}
