/*
 * Checks whether an image shown in an ImageView is too large for the display or for its widget,
 * and sends telemetry when it is. Also provides an AppCompatImageView that hands every drawable
 * change to its ImageRecord. The view's setters store the new drawable or resource id on the
 * record and run it, immediately on the main thread and through FileUtils.launchInBackground from
 * any other thread. Attach and detach add and remove the record as an idle handler on the current
 * thread's queue when idleEnabled is set. checkImage measures the source image, the view and the
 * real display, then calls reportLargeImage for the first limit exceeded.
 */
package com.beltevik.lib.gartatia.largeimagemonitor

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieDrawable
import app.files.FileUtils
import app.task3.GazeManager
import app.upload.ErrorLogger as Logger
import com.beltevik.lib.gartatia.largeimagemonitor.ImageViewRecordManager
import com.beltevik.lib.gartatia.largeimagemonitor.ImageViewRecordManager as BitRecord
import com.beltevik.lib.gartatia.largeimagemonitor.ImageRecord as AfterCallAction
import com.beltevik.lib.gartatia.largeimagemonitor.DrawableRecordManager as AfterCallActionData
import app.svg.SvgaDrawable
import app.telemetry.TelemetryEvent
import app.text.AppUtils
import java.lang.ref.WeakReference

open class MonitorImageView : AppCompatImageView {
    companion object ImageLegalityChecker {
        /**
         * An image counts as too large for its widget once one of its sides is at least this many
         * times the view's measured side.
         */
        const val sizeFactor = 2

        fun checkImage(view: ImageView, url: String?, drawable: Drawable, src: String, resId: Int = 0, fps: Int = 15) {
            // Both the gaze manager and an enabled MemoryReporter must exist; otherwise nothing is
            // measured or reported.
            if (GazeManager.INSTANCE_HOLDER.current == null) return
            val reporter = GazeManager.INSTANCE_HOLDER.getInstance()?.findGaze(MemoryReporter::class.java)
            if (reporter == null || !reporter.isEnabled) return
            // Resolve the hosting activity, unwrapping context wrappers if needed
            var host: Any? = view.context as? Activity
            if (host == null) {
                var context: Context? = view.context
                // Walks base contexts until it reaches an Activity or a context that is not a
                // wrapper; host stays null if no Activity is found.
                while (context is ContextWrapper && context !is Activity) {
                    context = context.baseContext
                }
                host = context as? Activity
            }
            // Prefer the fragment whose layout contains this view
            if (view.id != View.NO_ID && host is FragmentActivity) {
                // Takes the first fragment whose own layout resolves this id to this same view
                // instance, so a view sharing the id in another fragment does not match. Fragments
                // without a view never match.
                for (fragment in host.supportFragmentManager.fragments) {
                    if (fragment.view?.findViewById<View>(view.id) == view) {
                        host = fragment
                        break
                    }
                }
            }
            val owner: Any = host ?: AppUtils.stripNoiseChars("")
            val width = view.measuredWidth
            val height = view.measuredHeight
            // Ids with no resource entry, NO_ID included, make the lookup throw, so the numeric id
            // is used instead, e.g. "-1".
            val locID = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
            // Owner class plus view name, e.g. "com.example.HomeActivity->avatar".
            val identifier = "${owner.javaClass.name}->$locID"
            val bmWidth: Int
            val bmHeight: Int
            val byteCount: Int
            var isSvg = false
            val whiteListFound =
                GazeManager.INSTANCE_HOLDER.getInstance()?.findGaze(MemoryReporter::class.java)?.config?.whiteListIds?.contains(view.id) ?:false
            // Unmeasured or empty views are skipped, since with a width of 0 the widget test 2 * 0
            // <= bmWidth would hold for any image. Whitelisted ids are never checked.
            if (width == 0 || height == 0 || whiteListFound) {
                Logger.d(BitRecord.TAG, "checkIsLegal, view:$locID, inWhiteList:false, inRidWhiteList:$whiteListFound")
                return
            }
            try {
                isSvg = drawable is SvgaDrawable
            } catch (e: Exception) {
            }
            // SVGA drawables are looked up in DrawableRecordManager by drawable, and other images
            // in ImageViewRecordManager by view; either lookup may yield null.
            val svgRecord = if (isSvg) {
                AfterCallActionData.recordProvider.getInstance().findRecordFor(drawable as SvgaDrawable)
            } else {
                ImageViewRecordManager.InstanceProvider.getInstance().findRecordFor(view)
            }
            // Only SVGA records get beginMeasure and endMeasure, which bracket the width
            // computation.
            if(isSvg) svgRecord?.beginMeasure()
            // Lottie is tested first, so resId is ignored for Lottie drawables. The width is the
            // widest composition image, using its loaded bitmap when present and its declared size
            // otherwise, or 0 when there are no images.
            bmWidth = if (drawable is LottieDrawable) {
                var width = 0
                drawable.composition.images.values.forEach { image ->
                    width = maxOf(width, image.bitmap?.width?: image.width)
                }
                width
            } else if (resId != 0) {
                // inJustDecodeBounds makes decodeResource read only the image header and fill
                // outWidth and outHeight without allocating pixels.
                BitmapFactory.Options().also { options ->
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeResource(view.context.resources, resId, options)
                    options.inJustDecodeBounds = false
                }.outWidth
            } else if (drawable is BitmapDrawable) {
                drawable.bitmap.width
            } else {
                // intrinsicWidth is -1 for drawables without an intrinsic size, so such images
                // pass every width check.
                drawable.intrinsicWidth
            }
            if(isSvg) svgRecord?.endMeasure()
            // Height follows the same order of cases as width.
            bmHeight = if (drawable is LottieDrawable) {
                var height = 0
                drawable.composition.images.values.forEach { image ->
                    height = maxOf(height, image.bitmap?.height?: image.height)
                }
                height
            } else if (resId != 0) {
                BitmapFactory.Options().also { options ->
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeResource(view.context.resources, resId, options)
                    options.inJustDecodeBounds = false
                }.outHeight
            } else if (drawable is BitmapDrawable) {
                drawable.bitmap.height
            } else {
                drawable.intrinsicHeight
            }
            // Bitmaps report their exact byte count. Other drawables get an estimate of 4 bytes
            // per pixel when not opaque and 2 when opaque, e.g. 200x100 translucent gives 200 * 4
            // * 100 = 80000.
            byteCount = if (drawable is BitmapDrawable) {
                drawable.bitmap.byteCount
            } else {
                if (isSvg && drawable is SvgaDrawable) {
                    AfterCallActionData.recordProvider.getInstance().findRecordFor(drawable)
                }
                val pixel = if (drawable.opacity != PixelFormat.OPAQUE) {
                    4
                } else {
                    2
                }
                val area = drawable.intrinsicWidth * pixel
                area * drawable.intrinsicHeight
            }
            val dm = DisplayMetrics()
            val wm = view.context
            // API 30 and later read the context's own display; older versions get the default
            // display from the WindowManager system service.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm.display
            } else {
                @Suppress("DEPRECATION")
                (wm.getSystemService(AppUtils.stripNoiseChars("win\$dow")) as WindowManager).defaultDisplay
            }
            // Real metrics give the full physical display size, system bars included.
            display?.getRealMetrics(dm)
            //上报
            if (isSvg && GazeManager.INSTANCE_HOLDER.getInstance() != null) {
                GazeManager.reportIssue(
                    TelemetryEvent(
                        1283,
                        AppUtils.stripNoiseChars("lar\$ge_%ima&ge"),
                        mapOf(
                            AppUtils.stripNoiseChars("url") to url,
                            AppUtils.stripNoiseChars("svg\$a_m%emo&ry") to byteCount,
                            AppUtils.stripNoiseChars("svg\$a_w%idt&h") to bmWidth,
                            AppUtils.stripNoiseChars("svg\$a_h%eig&ht") to bmHeight,
                            AppUtils.stripNoiseChars("vie\$w_w%idt&h") to width,
                            AppUtils.stripNoiseChars("vie\$w_h%eig&ht") to height,
                            AppUtils.stripNoiseChars("scr\$een%_wi&dth") to dm.widthPixels,
                            AppUtils.stripNoiseChars("scr\$een%_he&igh't") to dm.heightPixels,
                            AppUtils.stripNoiseChars("vie\$w_i%d") to identifier,
                            AppUtils.stripNoiseChars("fps") to fps,
                            AppUtils.stripNoiseChars("fra\$mes") to 0
                        ),
                        GazeManager.INSTANCE_HOLDER.getInstance()?.findGazeByTag(AppUtils.stripNoiseChars("lar\$ge_%ima&ge"))
                            ?: MemoryReporter(0)
                    ), null
                )
            }

            //checkIsLegal

            if (dm.widthPixels < bmWidth) {
                // Limits are tried in order and only the first one exceeded logs and reports, so
                // one call sends at most one report. Example: on a 1080x2340 display, a 300x300
                // view with a 600x400 bitmap passes both display checks, and 2 * 300 = 600 <= 600
                // takes the widget-width branch; a 599-wide bitmap would be reported by neither
                // width check.
                Logger.w(BitRecord.TAG, "Invalid image loading, display width -> ${dm.widthPixels} , $src width -> $bmWidth")
                reportLargeImage(bmWidth, bmHeight, width, height, byteCount, drawable, dm, url, identifier)
            } else if (dm.heightPixels < bmHeight) {
                Logger.w(BitRecord.TAG, "Invalid image loading, display height -> ${dm.heightPixels} , $src height -> $bmHeight")
                reportLargeImage(bmWidth, bmHeight, width, height, byteCount, drawable, dm, url, identifier)
            } else if (sizeFactor * width <= bmWidth) {
                Logger.w(BitRecord.TAG, "Invalid image loading, widget width -> $width , $src width -> $bmWidth")
                reportLargeImage(bmWidth, bmHeight, width, height, byteCount, drawable, dm, url, identifier)
            } else if (sizeFactor * height <= bmHeight) {
                Logger.w(BitRecord.TAG, "Invalid image loading, widget height -> $height , $src height -> $bmHeight")
                reportLargeImage(bmWidth, bmHeight, width, height, byteCount, drawable, dm, url, identifier)
            }
        }

        /**
         * Sends one large-image event carrying the same fields for every drawable: id 1282 for
         * SVGA drawables and 1281 for all others. Returns without sending when no gaze is
         * registered under the event tag.
         */
        fun reportLargeImage(
            bmWidth: Int,
            bmHeight: Int,
            viewWidth: Int,
            viewHeight: Int,
            byteCount: Int,
            drawable: Drawable,
            dm: DisplayMetrics,
            url: String?,
            identifier: String
        ) {
            var isSvg = false
            try {
                isSvg = drawable is SvgaDrawable
            } catch (e: Exception) {
            }
            if (GazeManager.INSTANCE_HOLDER.getInstance()?.findGazeByTag(AppUtils.stripNoiseChars("lar\$ge_%ima&ge")) == null) return
            if (isSvg) {
                if (GazeManager.INSTANCE_HOLDER.getInstance() != null) {
                    GazeManager.reportIssue(
                        TelemetryEvent(
                            1282,
                            AppUtils.stripNoiseChars("lar\$ge_%ima&ge"),
                            mapOf(
                                AppUtils.stripNoiseChars("url") to url,
                                AppUtils.stripNoiseChars("bm_\$mem%ory") to byteCount,
                                AppUtils.stripNoiseChars("bm_\$wid%th") to bmWidth,
                                AppUtils.stripNoiseChars("bm_\$hei%ght") to bmHeight,
                                AppUtils.stripNoiseChars("vie\$w_w%idt&h") to viewWidth,
                                AppUtils.stripNoiseChars("vie\$w_h%eig&ht") to viewHeight,
                                AppUtils.stripNoiseChars("scr\$een%_wi&dth") to dm.widthPixels,
                                AppUtils.stripNoiseChars("scr\$een%_he&igh't") to dm.heightPixels,
                                AppUtils.stripNoiseChars("vie\$w_i%d") to identifier
                            ),
                            GazeManager.INSTANCE_HOLDER.getInstance()?.findGazeByTag(AppUtils.stripNoiseChars("lar\$ge_%ima&ge"))
                                ?: MemoryReporter(0)
                        ), null
                    )
                }
            } else {
                if (GazeManager.INSTANCE_HOLDER.getInstance() != null) {
                    GazeManager.reportIssue(
                        TelemetryEvent(
                            1281,
                            AppUtils.stripNoiseChars("lar\$ge_%ima&ge"),
                            mapOf(
                                AppUtils.stripNoiseChars("url") to url,
                                AppUtils.stripNoiseChars("bm_\$mem%ory") to byteCount,
                                AppUtils.stripNoiseChars("bm_\$wid%th") to bmWidth,
                                AppUtils.stripNoiseChars("bm_\$hei%ght") to bmHeight,
                                AppUtils.stripNoiseChars("vie\$w_w%idt&h") to viewWidth,
                                AppUtils.stripNoiseChars("vie\$w_h%eig&ht") to viewHeight,
                                AppUtils.stripNoiseChars("scr\$een%_wi&dth") to dm.widthPixels,
                                AppUtils.stripNoiseChars("scr\$een%_he&igh't") to dm.heightPixels,
                                AppUtils.stripNoiseChars("vie\$w_i%d") to identifier
                            ),
                            GazeManager.INSTANCE_HOLDER.getInstance()?.findGazeByTag(AppUtils.stripNoiseChars("lar\$ge_%ima&ge"))
                                ?: MemoryReporter(0)
                        ), null
                    )
                }
            }
        }
    }

    /**
     * The per-view record, created on first use by any of the hooks below; it refers back to this
     * view only through a WeakReference.
     */
    @JvmField
    var monitorState: AfterCallAction? = null

    /**
     * The only constructor is protected, so instances come from subclasses.
     */
    protected constructor(context: Context) : super(context)

    /**
     * Final, so subclasses cannot skip the idle-handler registration.
     */
    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        if (monitorState!!.idleEnabled) {
            try {
                val queue = Looper.myQueue()
                // Removing before adding keeps repeated attaches from registering the record
                // twice. The record is passed as a MessageQueue.IdleHandler, and any exception
                // from the queue is ignored so attaching never fails.
                queue.removeIdleHandler(monitorState!!)
                queue.addIdleHandler(monitorState!!)
            } catch (e: Exception) {
            }
        }
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detach also creates the record if it is missing, so monitorState is non-null after any
        // hook.
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        if (monitorState!!.idleEnabled) {
            try {
                // Removes the record from the calling thread's queue, the same queue attach used.
                Looper.myQueue().removeIdleHandler(monitorState!!)
            } catch (e: Exception) {
            }
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        // super runs first, so the view already holds the new background when the record runs.
        super.setBackgroundDrawable(background)
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        val state = monitorState!!
        state.backgroundDrawable = background
        val action = Runnable { state.run() }
        // On the main thread the record runs synchronously; from any other thread it is passed to
        // FileUtils.launchInBackground.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            FileUtils.launchInBackground { action.run() }
        }
    }

    override fun setBackgroundResource(resId: Int) {
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        // The id is stored before super, so it is already on the record if super passes through
        // setBackgroundDrawable.
        monitorState!!.backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        val state = monitorState!!
        // A null drawable is stored too, replacing the previous one on the record.
        state.imageDrawable = drawable
        val action = Runnable { state.run() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            FileUtils.launchInBackground { action.run() }
        }
    }

    override fun setImageResource(resId: Int) {
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        // The id is stored before super, and this setter does not run the record itself.
        monitorState!!.imageResId = resId
        super.setImageResource(resId)
    }
}
