/*
 * A FrameLayout that plays one animation at a time from a URL. It uses an SVGA view for type 1 and
 * the alpha-video AnimView for type 2, holding both as children and showing only the one in use.
 * startPlayback marks the view as playing, then on an IO coroutine stores text items, loads
 * bitmaps through Glide, and takes the file from cache or downloads it. It then hands the result
 * to the chosen player on the main thread. The players call back through the overridden methods,
 * which serve bitmaps and text from the shared maps, send completion to completeAnimation and send
 * failures to reportError. release cancels the coroutine scope, and onAttachedToWindow builds a
 * new one, so a view released on detach can play again after it is reattached.
 */
package chat.beltevik.videocall.lib_commons.widget

import StringDecoder.AppUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.collection.ArrayMap
import files.FileCache
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.beltevik.lib.images.ImageUtils as ImageRequests
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.tencent.qgame.animplayer.AnimView
import concurrency.FutureAwaits
import app.download.DownloadManager3 as DownloadManager
import app.download.DownloadCache as DownloadTasks
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import resources.R
import svga.SvgaLoader
import strings.StringUtils as StringChecks
import text.StringUtils
import app.util3.AppLogger
import app.util3.ResourceUtils

/**
 * 动画播放控件，根据动画类型使用 SVGA 或 AnimView 播放
 */
@SuppressLint("Recycle")
class AnimEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr), gEx.u_2, jWw.b5, jWw.cx {
    /**
     * Computed on every read: a stripped prefix followed by this object's hashCode, so log lines
     * from several views on screen can be told apart.
     */
    private val TAG: String
        get() = AppUtils.stripNoiseChars("ani\$m-") + hashCode()

    /**
     * Used only on the download path of startPlayback. onStart fires just before a download begins
     * because no local file was found, and onDownloadResult fires after it with its success flag.
     * Both run on the IO coroutine, not the main thread.
     */
    interface DownloadListener {
        fun onDownloadResult(success: Boolean)
        fun onStart()
    }

    /**
     * Within this class, onAnimPrepare fires before a player is shown and onAnimStart when SVGA
     * playback is handed its drawable or eG fires. onComplete comes from completeAnimation,
     * onError from reportError and onStop from stopPlayback. Implementers override only the name
     * they use, and the default chain forwards to it.
     */
    interface AnimListener {
        /** The animation starts playing; the listeners that take it as onStart2 get it there. */
        fun onAnimStart() = onStart2()
        /** An error ends the playback unfinished: [onAnimCancel] for the listeners that take it so. */
        fun onError() = onAnimCancel()
        /**
         * Called on the main thread just before either player is made visible, for both animation
         * types.
         */
        fun onAnimPrepare() {}
        /** The playback finished: [onAnimEnd] for the listeners that take it so. */
        fun onComplete() = onAnimEnd()

        /** The other version's listener names (the room's intimacy score presenter takes these). */
        fun onAnimRepeat() {}
        fun onAnimCancel() {}
        fun onAnimEnd() {}

        /** The animation starts playing, under the name most listeners take it by: [onStart] for the listeners that take it so. */
        fun onStart2() = onStart()

        /** The animation starts playing, under the name the reward dialog's listener (app.dialog5.AnimEffectCallback) takes it by. */
        fun onStart() {}

        /** The animation was stopped (stopPlayback). */
        fun onStop() {}
    }

    /**
     * Set to null by release, so a caller that keeps the view after release must set the listener
     * again to get callbacks.
     */
    var listener: AnimListener? = null
    /**
     * Main.immediate runs work launched from the main thread at once instead of posting it.
     * release cancels this scope, and onAttachedToWindow replaces it, which is why it is a var.
     */
    private var scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Written at the start of every startPlayback call, even one that returns early because
     * something is playing. stopPlayback uses it to pick which player to stop.
     */
    private var animType = 0
    /**
     * The current source. It appears in status and error texts, and release uses it to find the
     * pending download's key. completeAnimation sets it to null.
     */
    private var url: String? = null
    /**
     * Passed on to completeAnimation when a player callback reports the end.
     */
    private var animId: String? = null

    /**
     * Read from XML in init and copied to svgaView only there. Assigning this property later does
     * not reach svgaView.
     */
    var clearsAfterStop = false

    /**
     * 为 true 时在 onDetachedFromWindow 中释放，默认为 true
     */
    @set:JvmName("setClearsAfterDetachedValue")
    var clearsAfterDetached = true

    /**
     * Cleared by release together with listener.
     */
    private var downloadListener: DownloadListener? = null

    var volume = 1f

    /**
     * Starts at 1 and is handed to animView in init. setLoop keeps this field and both players in
     * step.
     */
    var animLoop = 1

    /**
     * Holds the MD5 that AppUtils.computeFileMd5 returns for the played file, not a path. It is
     * used only in error messages and is reset at each start.
     */
    private var filePath: String? = null

    /**
     * The IO coroutine of the latest startPlayback. It is cancelled by a new start, by
     * completeAnimation and by release.
     */
    private var loadJob: Job? = null

    /**
     * 播放中
     */
    var playing: Boolean = false

    /** Whether an animation is playing; same as [playing]. */
    val isPlaying: Boolean
        get() = playing

    /**
     * 正在下载中
     */
    @Volatile
    private var downloading = false

    /**
     * 是否开启静音
     */
    var voiceMute: Boolean = false


    /**
     * Prepends a fixed prefix, produced by stripNoiseChars, to an asset name. Every asset-path
     * helper in this class ends up here.
     */
    object PathHelper {
        fun withPrefix(name: String): String =
            AppUtils.stripNoiseChars("fil\$e:/%//a&ndr'oid(_as)set*/") + name
    }

    /** PathHelper.withPrefix, under the name the video call's intimacy score animation names its asset by. */
    object Source {
        fun fromAsset(name: String): String = PathHelper.withPrefix(name)
    }

    /** PathHelper.withPrefix, under the name the room and chat screens call. */
    object AssetPaths {
        fun assetPath(name: String): String = PathHelper.withPrefix(name)
    }

    /** PathHelper.withPrefix, under the name the sign-in entrance names its bundled svga by. */
    object SourceFactory {
        fun create(name: String): String = PathHelper.withPrefix(name)
    }

    /** A playback resource under the name the game tool list (app.achieve.GameToolAdapter) types its (empty) extra resources by. */
    interface PlayOption : KeyedResource

    /**
     * 统一资源抽象，方便把 URL 资源与文本资源放入同一个遍历。
     */
    interface KeyedResource {
        /**
         * The name a resource is stored under in textItems or bitmaps. Player callbacks match it
         * against the resource's b5 value, and SVGA injection uses it as the entity key. A later
         * resource with the same key replaces the earlier one.
         */
        val key: String

        companion object {
            /**
             * resId is fixed at 0, so loading always takes the Glide branch without a placeholder,
             * even when url is blank.
             */
            fun create(key: String, url: String, circular: Boolean = false): UrlResource =
                UrlResource(key, url, 0, circular)

            /** A [TextItem], built the way the video call's intimacy score animation writes it. */
            operator fun invoke(
                key: String,
                text: String,
                paint: TextPaint,
                alignment: Layout.Alignment,
                maxLines: Int
            ): TextItem = TextItem(key, text, paint, alignment, maxLines)
        }

        /** [create] with its defaults mask (bit 4: circular takes its default), as the PK start animation calls it. */
        object KeyedResourceFactory {
            /**
             * Bit 4 of the mask forces circular to false. With mask 6, 6 and 4 gives 4, so
             * circular is false whatever was passed; with mask 3, 3 and 4 gives 0, so the passed
             * value is kept. Kotlin's infix and binds tighter than !=, so the test reads (mask and
             * 4) != 0.
             */
            fun createImage(key: String, url: String, circular: Boolean, defaultsMask: Int): UrlResource =
                create(key, url, if (defaultsMask and 4 != 0) false else circular)
        }
    }

    /**
     * 加载 URL 图片。
     */
    class UrlResource(
        override val key: String,
        val url: String,
        val resId: Int,
        val circular: Boolean
    ) : KeyedResource

    /** [KeyedResource.create] under the name the enter animation calls it by. */
    object ResourceItem {
        fun create(key: String, url: String, circular: Boolean = false): UrlResource =
            KeyedResource.create(key, url, circular)
    }

    companion object {
        /** [startPlaybackOn] on [view], as the enter animation calls it on the view class. */
        fun startPlaybackOn(view: AnimEffectView, an: Int, aid: String?, url: String?, vararg files: KeyedResource) =
            view.startPlaybackOn(an, aid, url, *files)

        /** [startPlaybackOn], under the name the room entry-car layout calls it by. */
        fun playEffect(view: AnimEffectView, an: Int, aid: String?, url: String?, vararg files: KeyedResource) =
            startPlaybackOn(view, an, aid, url, *files)

        /** PathHelper.withPrefix, as the settle dialog calls it on the view class. */
        fun assetPath(name: String): String = PathHelper.withPrefix(name)

        /** PathHelper.withPrefix, under the name the gift streamer's super lucky win names its asset by. */
        fun resolveAsset(name: String): String = PathHelper.withPrefix(name)

        /** PathHelper.withPrefix, under the name the room's intimacy score presenter names its asset's key by. */
        fun cacheKey(name: String): String = PathHelper.withPrefix(name)

        /** PathHelper.withPrefix, under the name the PK countdown names its asset by. */
        fun assetSource(name: String): String = PathHelper.withPrefix(name)

        /**
         * An unsynchronized lazy, so first access must not race between threads. Kept as the Lazy
         * itself, a field, as the Java steps (DispatchTask, the intimacy score presenter) read it;
         * [TextItem] takes it as the gift view passes it.
         */
        @JvmField
        val defaultPaint: Lazy<TextPaint> = lazy(LazyThreadSafetyMode.NONE) {
            // One TextPaint is shared by every caller of the lazy, so changing its color or size
            // changes every TextItem built from it.
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 20f
            }
        }

        /** [defaultPaint] under the name the game tool list reads it by. */
        @JvmField
        val textPaint: Lazy<TextPaint> = defaultPaint
    }

    /**
     * Its text is laid out as a StaticLayout of the view's width, with this paint, alignment and
     * maxLines, for SVGA. The fn callback hands the same text through StringUtils.truncate with
     * 12.
     */
    open class TextItem(
        override val key: String,
        val text: String,
        val paint: TextPaint,
        val alignment: Layout.Alignment,
        val maxLines: Int
    ) : KeyedResource {
        /** With the paint still lazy ([defaultPaint], as the gift view passes it): its value. */
        constructor(key: String, text: String, paint: Lazy<TextPaint>, alignment: Layout.Alignment, maxLines: Int) :
            this(key, text, paint.value, alignment, maxLines)
    }

    /** A [KeyedResource] under the name the room's Java intimacy score presenter passes its items by. */
    interface DynamicEntity : KeyedResource

    /** A [TextItem] as such an item (the presenter's score text). */
    class TextEntity(key: String, text: String, paint: TextPaint, alignment: Layout.Alignment, maxLines: Int) :
        TextItem(key, text, paint, alignment, maxLines), DynamicEntity

    /**
     * Created with the same attrs as this view. It is hidden while SVGA plays and shown for type
     * 2.
     */
    private val animView = AnimView(context, attrs, defStyleAttr)

    /** The alpha-video player, under the name the delayed play task reaches it by. */
    val effectPlayer: AnimView
        get() = animView
    /**
     * Added as a child before animView in init, so animView draws above it. The visibility toggles
     * in startPlayback decide which one shows.
     */
    val svgaView = SVGAImageView(context, attrs, defStyleAttr)

    /** [svgaView] under the name the super-win banner sets its fill mode on. */
    val svgaImageView: SVGAImageView
        get() = svgaView
    /**
     * One parser per view, passed to SvgaLoader.decode on every SVGA start.
     */
    private val svgaParser = SVGAParser(context)
    /**
     * These three maps are filled on the IO coroutine in startPlayback and read by the player
     * callbacks and the SVGA injection. completeAnimation and release empty all three.
     */
    private val textItems = ArrayMap<String, TextItem>()
    private val textPaints = ArrayMap<String, TextPaint>()
    private val bitmaps = ArrayMap<String, Bitmap>()
    /**
     * Reads the styleable attributes. Each missing attribute falls back to the field's current
     * value: false for clearsAfterStop, true for clearsAfterDetached, and false for the loop flag.
     */
    init {
        AppUtils.stripNoiseChars("")
        context.obtainStyledAttributes(attrs, R.styleable.business_anim_animationsEffectView).apply {
            val loops = getBoolean(
                R.styleable.business_anim_animationsEffectView_avLoopInfinity, false
            )

            clearsAfterStop =
                getBoolean(R.styleable.business_anim_animationsEffectView_avClearsAfterStop, clearsAfterStop)

            clearsAfterDetached =
                getBoolean(
                    R.styleable.business_anim_animationsEffectView_avClearsAfterDetached, clearsAfterDetached
                )

            // Both players start as FIT_CENTER; setScaleType changes them together afterwards.
            svgaView.scaleType = ImageView.ScaleType.FIT_CENTER

            svgaView.clearsAfterStop = clearsAfterStop
            svgaView.clearsAfterDetached = clearsAfterDetached
            // This view is passed as the SVGA callback, the AnimView listener and the AnimView
            // fetch-resource target, and the overrides below are what they call.
            svgaView.setCallback(this@AnimEffectView)
            // The loop attribute gives 0 when true and 1 when false. A later setLoop overwrites
            // this with its own count.
            svgaView.loops = if (loops) 0 else 1

            animView.setAnimListener(this@AnimEffectView)
            animView.setScaleType(jU5.u_2.FIT_CENTER)
            animView.setFetchResource(this@AnimEffectView)
            // Uses animLoop, which is 1 here, not the XML loop flag.
            animView.setLoop(animLoop)
            animView.n.fn = true
            animView.setVideoMode(3)

            // Both children fill the frame.
            addView(svgaView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(animView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // Must come after all attributes have been read, because the TypedArray cannot be read
            // once recycled.
            recycle()
        }
    }

    /**
     * The public listener property already produces a JVM setListener, so this function is renamed
     * on the JVM to avoid a clash.
     */
    @JvmName("updateListener")
    fun setListener(listener: AnimListener?) {
        this.listener = listener
    }

    fun setDownloadListener(listener: DownloadListener?) {
        AppLogger.instance.d(TAG, AppUtils.stripNoiseChars("set\$Dow%nlo&adL'ist(ene)r ") + listener)
        downloadListener = listener
    }

    /**
     * Unlike plain assignment to clearsAfterDetached, whose setter is renamed on the JVM to free
     * this name, this also copies the value to svgaView. completeAnimation reads svgaView's copy.
     */
    fun setClearsAfterDetached(value: Boolean) {
        clearsAfterDetached = value
        svgaView.clearsAfterDetached = value
    }

    /** [setLoop] as a property, the form the large-amount gift banner sets the loop count by. */
    var loop: Int
        get() = animLoop
        /**
         * Renamed on the JVM so it does not clash with setLoop(Int) below.
         */
        @JvmName("setLoopCount") set(value) = setLoop(value)

    /**
     * One count goes to both players, so the SVGA and MP4 paths loop the same number of times.
     */
    fun setLoop(count: Int) {
        animLoop = count
        svgaView.loops = animLoop
        animView.setLoop(animLoop)
    }

    /**
     * These overrides do nothing except bs, which answers true for any config.
     */
    override fun fP() {}

    override fun gh() {}

    override fun ha() {}

    override fun bs(config: jVC.b5): Boolean = true

    override fun j1(frameIndex: Int, config: jVC.b5?) {}

    override fun cY(list: ArrayList<jUb.gJ>) {
        list.forEach { }
    }

    /** How the animation is scaled in the view, under the property name its callers set. */
    var scaleType: ImageView.ScaleType
        get() = svgaView.scaleType
        /**
         * Renamed on the JVM so it does not clash with the setScaleType function below.
         */
        @JvmName("updateScaleType")
        set(value) = setScaleType(value)

    /**
     * svgaView takes the exact type, but AnimView knows only three. FIT_XY and CENTER_CROP map
     * across, and anything else, such as CENTER_INSIDE, becomes FIT_CENTER for the video.
     */
    fun setScaleType(type: ImageView.ScaleType) {
        svgaView.scaleType = type
        when (type) {
            ImageView.ScaleType.FIT_XY -> animView.setScaleType(jU5.u_2.FIT_XY)
            ImageView.ScaleType.CENTER_CROP -> animView.setScaleType(jU5.u_2.CENTER_CROP)
            else -> animView.setScaleType(jU5.u_2.FIT_CENTER)
        }
    }

    /**
     * Affects only the SVGA player.
     */
    fun setFillMode(mode: SVGAImageView.FillMode) {
        svgaView.fillMode = mode
    }

    /**
     * 结束播放并清理已加载的资源
     */
    fun completeAnimation(animId: String) {
        // Order matters. playing goes false first, and onComplete is called last, because
        // startPlayback returns early while playing is true. A listener that starts the next
        // animation from onComplete therefore gets through.
        AppLogger.instance.d(TAG, AppUtils.stripNoiseChars("onA\$nim%Com&ple'te (ani)mId*=") + animId)
        setStatus(AppUtils.stripNoiseChars("ani\$m c%omp&let'e"), false, false)
        textItems.clear()
        textPaints.clear()
        bitmaps.clear()
        loadJob?.cancel()
        // Reads svgaView's own flag, which is set in init and by setClearsAfterDetached.
        if (svgaView.clearsAfterDetached) {
            svgaView.cY()
        }
        url = null
        listener?.onComplete()
    }

    /**
     * 释放资源
     */
    fun release() {
        // If a download is flagged, its task is removed from DownloadTasks.tasks under the key
        // FileCache.keyFor derives from the current url.
        if (downloading) {
            val currentUrl = url
            if (currentUrl != null) {
                val key = FileCache.keyFor(currentUrl)
                DownloadTasks.tasks.remove(key)
                Log.d(DownloadManager.TAG, AppUtils.stripNoiseChars("rem\$ove%Dow&nlo'ad (key)=") + key)
            }
            downloading = false
        }
        // Comes before the listener is set to null, so onStop still reaches it.
        stopPlayback()
        textItems.clear()
        textPaints.clear()
        bitmaps.clear()
        setStatus(AppUtils.stripNoiseChars("rel\$eas%e"), false, false)
        loadJob?.cancel()
        // After this, coroutines launched on scope, such as the completion callbacks below, do not
        // run until onAttachedToWindow creates a new scope.
        scope.cancel()
        listener = null
        downloadListener = null
    }

    /**
     * Serves bitmaps loaded by startPlayback by the resource's b5 key. When a key is missing, it
     * logs an error, sets playing to false and hands null to the callback.
     */
    override fun jz(resource: jUb.gJ, callback: jUb.bs) {
        val bitmap = bitmaps[resource.b5]
        if (bitmap == null) {
            setStatus(
                AppUtils.stripNoiseChars("fet\$ch %ima&ge 'err(or:").plus(url),
                false,
                true
            )
            callback.invoke(null)
        } else {
            callback.invoke(bitmap)
        }
    }

    /**
     * Serves a stored TextItem's text through StringUtils.truncate with 12. Missing or empty text
     * sets playing to false, logs an error and hands the callback a fallback value instead.
     */
    override fun fn(resource: jUb.gJ, callback: jUb.bQ) {
        val txt = textItems[resource.b5]?.text
        if (txt.isNullOrEmpty()) {
            setStatus(
                AppUtils.stripNoiseChars("fet\$ch %tex&t e'rro(r:").plus(url),
                false,
                true
            )
            callback.invoke(AppUtils.stripNoiseChars(""))
            return
        }
        callback.invoke(
            StringUtils.truncate(12, txt)
        )
    }

    /**
     * Runs completeAnimation on the main scope, so maps and url are cleared and onComplete fires
     * on the main thread.
     */
    override fun aM() {
        scope.launch {
            completeAnimation(animId ?: AppUtils.stripNoiseChars(""))
        }
    }

    /**
     * Forwards to the listener's onAnimStart on the main scope.
     */
    override fun eG() {
        scope.launch {
            animId ?: AppUtils.stripNoiseChars("")
            listener?.onAnimStart()
        }
    }

    /**
     * Same route as aM: completion on the main scope.
     */
    override fun n() {
        scope.launch {
            completeAnimation(animId ?: AppUtils.stripNoiseChars(""))
        }
    }

    /**
     * Reports with needComplete false. playing goes false and onError fires, but the maps and url
     * stay and onComplete is not called. The message includes the error type, the reason, url and
     * the file's MD5.
     */
    override fun onFailed(errorType: Int, reason: String?) {
        scope.launch {
            val message = AppUtils.stripNoiseChars("Ani\$mEf%fec&tVi'ew:( va)p e*rro+rTy,pe:-[") + errorType +
                AppUtils.stripNoiseChars("], \$err%orM&sg:'[") + reason +
                AppUtils.stripNoiseChars("], \$url%:[") + url +
                AppUtils.stripNoiseChars("], \$fil%eMd&5:[") + filePath + "]."
            reportError(Exception(message), false)
        }
    }

    override fun onPause() {}

    fun setAnimLayoutParams(params: FrameLayout.LayoutParams) {
        setLayoutParams(params)
    }

    /**
     * 播放动画
     * @param an 动画类型
     * @param url 播放源
     * @param aid 播放动画id
     * @param files 动画内容
     */
    /** Plays [url] as animation type [an] with the given resources; same as startPlayback. */
    fun startPlaybackOn(an: Int, aid: String?, url: String?, vararg files: KeyedResource) =
        startPlayback(an, aid, url, false, *files)

    /** [startPlayback] under the name the room gift streamer's super lucky win (SwitchRunnable's last case) plays by. */
    fun playEffect(an: Int, aid: String?, url: String?, isEncrypt: Boolean) = startPlayback(an, aid, url, isEncrypt)

    /** [startPlayback] under the name the game tab's banner plays its animation by. */
    fun play(an: Int, aid: String?, url: String?, isEncrypt: Boolean) = startPlayback(an, aid, url, isEncrypt)

    /** [startPlayback] under the parameter names the gift banner passes (the loop count, the resources as an array). */
    @JvmName("startPlaybackWith")
    fun startPlayback(loopsBefore: Int, aid: String?, url: String?, isEncrypt: Boolean, keyedResources: Array<KeyedResource>) =
        startPlayback(loopsBefore, aid, url, isEncrypt, *keyedResources)

    /**
     * A call while playing is true is dropped after animType is stored. Null or empty url reports
     * with completion, so the listener sees onError and then onComplete. Otherwise loading runs on
     * IO and playback starts on the main thread.
     */
    fun startPlayback(
        an: Int, aid: String?, url: String?, isEncrypt: Boolean = false, vararg files: KeyedResource
    ) {
        animType = an
        AppLogger.instance.d(
            TAG,
            AppUtils.stripNoiseChars("pla\$yAn%im &isP'lay(ing)=") + playing +
                AppUtils.stripNoiseChars(",an\$imT%ype&=") + an +
                AppUtils.stripNoiseChars(",ur\$l=") + url
        )
        if (playing) return
        if (url.isNullOrEmpty()) {
            reportError(
                Exception(
                    AppUtils.stripNoiseChars("Ani\$mEf%fec&tVi'ew:( ur)l i*s e+mpt,y a-nim.Typ/e:") + an + "."
                ),
                true
            )
            return
        }

        // Marks playing before any loading, so a second start during a long download is also
        // dropped.
        setStatus(AppUtils.stripNoiseChars("pla\$yAn%im:").plus(url), true, false)
        this@AnimEffectView.url = url
        animId = aid
        filePath = null
        loadJob?.cancel()

        // Runs on IO, so the download listener and the file work below stay off the main thread
        // until playback is handed over.
        loadJob = scope.launch(Dispatchers.IO) {
            try {
                // 获取文字和图片
                files.forEach { file ->
                    when (file) {
                        is TextItem -> {
                            textItems.put(file.key, file)
                        }

                        is UrlResource -> {
                            val bitmap = when {
                                // A blank url with a positive resId reads the local drawable, and
                                // only a BitmapDrawable yields a bitmap. Any other case loads the
                                // url through Glide, adding circleCrop when circular and using a
                                // non-zero resId as the placeholder. For example, url "" with
                                // resId 0 still goes to Glide.
                                StringChecks.isBlank(file.url) && file.resId > 0 -> {
                                    val drawable = ResourceUtils.getDrawable(file.resId)
                                    (drawable as? BitmapDrawable)?.bitmap
                                }

                                else -> {
                                    var request = Glide.with(this@AnimEffectView).asBitmap()
                                        .load(file.url)
                                    if (file.circular) {
                                        request = request.circleCrop()
                                    }
                                    if (file.resId != 0) {
                                        request = ImageRequests.withPlaceholder(request, file.resId)
                                    }
                                    // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads
                                    // at source size. The await suspends this coroutine until the
                                    // request finishes.
                                    FutureAwaits.await(request.submit(Int.MIN_VALUE, Int.MIN_VALUE))
                                }
                            }
                            // A failed bitmap is only logged, and its key is left out, so jz later
                            // answers null for that key.
                            if (bitmap != null) {
                                bitmaps.put(file.key, bitmap)
                            } else {
                                AppLogger.instance.e(
                                    TAG,
                                    AppUtils.stripNoiseChars("ext\$ bi%tma&p e'rro(r:") + url
                                )
                            }
                        }
                    }
                }
                // Types are compared with AnimType's constants. Any other value stores the
                // resources, starts no player and leaves playing true.
                when (an) {
                    AnimType.AnimTypeSvgaAnim -> {
                        // With isEncrypt the file is fetched through Glide's file loader;
                        // otherwise FileCache is asked for a cached copy of the url.
                        var file: File? = if (isEncrypt) {
                            FutureAwaits.await(
                                Glide.with(this@AnimEffectView).asFile().load(url)
                                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                            )
                        } else {
                            FileCache.getFile(url)
                        }
                        // A missing or deleted file triggers DownloadManager.download, bracketed
                        // by the download listener calls.
                        if (file == null || !file.exists()) {
                            downloadListener?.onStart()
                            AppLogger.info(
                                TAG,
                                AppUtils.stripNoiseChars("svg\$Fil%e d&own'loa(din)g n*ow +isD,own-loa.din/g=") +
                                    downloading
                            )
                            downloading = true
                            val result = DownloadManager.download(url)
                            file = result.file
                            downloadListener?.onDownloadResult(result.success)
                            AppLogger.info(
                                TAG,
                                AppUtils.stripNoiseChars("svg\$Fil%e d&own'loa(din)g r*esu+lt:") + result.success
                            )
                            // On download failure, playing goes false and the coroutine ends. The
                            // listener gets no onError or onComplete; only the download listener
                            // hears onDownloadResult(false).
                            if (file == null || !file.exists() || !result.success) {
                                AppLogger.instance.e(TAG, AppUtils.stripNoiseChars("svg\$Fil%e d&own'loa(d f)ail"))
                                setStatus(
                                    AppUtils.stripNoiseChars("dow\$n s%vg &fai'l:").plus(
                                        url
                                    ),
                                    false,
                                    false
                                )
                                return@launch
                            }
                        }
                        AppLogger.instance.d(
                            TAG,
                            AppUtils.stripNoiseChars("svg\$Fil%e a&bso'lut(ePa)th=") + file.absolutePath
                        )
                        filePath = AppUtils.computeFileMd5(file)
                        // A null drawable throws, and the catch below turns that into reportError
                        // with completion.
                        val svgaDrawable = SvgaLoader.decode(
                            file, svgaParser, svgaView, url
                        )
                        if (svgaDrawable == null) {
                            throw Exception(
                                AppUtils.stripNoiseChars("Ani\$mEf%fec&tVi'ew:( sv)ga *fil+e d,eco-de .fai/led0, u1rl[") +
                                    url + AppUtils.stripNoiseChars("], \$fil%eMd&5[") + filePath +
                                    AppUtils.stripNoiseChars("].")
                            )
                        } else {
                            // Each TextItem becomes a StaticLayout as wide as this view, with 5 px
                            // added line spacing at a multiplier of 1, its alignment, MARQUEE
                            // ellipsis and maxLines, and is passed with its key to the entity's
                            // b5. Every loaded bitmap goes into the entity's n map under its key.
                            val dynamicEntity = svgaDrawable.n
                            for ((key, value) in textItems) {
                                AppLogger.instance.d(
                                    TAG,
                                    AppUtils.stripNoiseChars("tex\$tSi%ze=") + value.paint.textSize +
                                        AppUtils.stripNoiseChars(" wi\$dth%=") + width + " " + value.paint
                                )
                                val text = value.text
                                dynamicEntity.b5(
                                    StaticLayout.Builder.obtain(text, 0, text.length, value.paint, width)
                                        .setLineSpacing(5f, 1f).setAlignment(value.alignment)
                                        .setEllipsizedWidth(width).setEllipsize(TextUtils.TruncateAt.MARQUEE)
                                        .setMaxLines(value.maxLines).build(),
                                    key
                                )
                            }
                            for ((key, value) in bitmaps) {
                                dynamicEntity.n.put(key, value)
                            }
                        }
                        // View changes must happen on the main thread. onAnimPrepare comes before
                        // svgaView is shown and animView hidden, and onAnimStart comes once the
                        // drawable is set.
                        scope.launch(Dispatchers.Main) {
                            listener?.onAnimPrepare()
                            svgaView.visibility = VISIBLE
                            animView.visibility = GONE
                            svgaView.setImageDrawable(svgaDrawable)
                            listener?.onAnimStart()
                            svgaView.fn()
                        }
                    }

                    // Has no isEncrypt branch: the file always comes from FileCache or a fresh
                    // download.
                    AnimType.AnimTypeMp4Anim -> {
                        var mp4File: File? = FileCache.getFile(url)
                        if (mp4File == null || !mp4File.exists()) {
                            downloadListener?.onStart()
                            AppLogger.info(TAG, AppUtils.stripNoiseChars("mp4\$Fil%e d&own'loa(din)g n*ow"))
                            downloading = true
                            val result = DownloadManager.download(url)
                            mp4File = result.file
                            downloadListener?.onDownloadResult(result.success)
                            AppLogger.info(
                                TAG,
                                AppUtils.stripNoiseChars("mp4\$Fil%e d&own'loa(din)g r*esu+lt:") + result.success
                            )
                            if (mp4File == null || !mp4File.exists() || !result.success) {
                                AppLogger.instance.e(TAG, AppUtils.stripNoiseChars("mp4\$Fil%e d&own'loa(d f)ail"))
                                setStatus(
                                    AppUtils.stripNoiseChars("dow\$n m%p4 &fai'l:").plus(url),
                                    false,
                                    false
                                )
                                return@launch
                            }
                        }
                        // Stored only for error messages such as the one onFailed builds.
                        filePath = AppUtils.computeFileMd5(mp4File)
                        AppLogger.info(
                            TAG,
                            AppUtils.stripNoiseChars("mp4\$Fil%e u&rl=") + url +
                                AppUtils.stripNoiseChars(" ab\$sol%ute&Pat'h=") + mp4File.absolutePath +
                                AppUtils.stripNoiseChars(" do\$wnl%oad&Lis'ten(er=") + downloadListener
                        )
                        // Launched in GlobalScope, so neither loadJob.cancel nor release's
                        // scope.cancel stops this block once it is queued.
                        GlobalScope.launch(Dispatchers.Main) {
                            listener?.onAnimPrepare()
                            animView.visibility = VISIBLE
                            svgaView.visibility = GONE
                            animView.setMute(voiceMute)
                            // post runs startPlay on a later pass of the main thread, after the
                            // visibility and mute changes above have been made.
                            animView.post {
                                mp4File?.let { animView.startPlay(it) }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from loading or decoding is logged, then reported with completion
                // on the main scope, so the listener gets onError and then onComplete.
                AppLogger.instance.e(TAG, AppUtils.stripNoiseChars("pla\$yAn%im &err'or:( ") + e)
                scope.launch {
                    reportError(e, true)
                }
            }
        }
    }

    /**
     * playing always goes false and onError always fires. needComplete adds completeAnimation,
     * which clears maps, url and loadJob and then calls onComplete.
     */
    fun reportError(
        e: Exception, needComplete: Boolean
    ) {
        AppLogger.instance.d(
            TAG,
            AppUtils.stripNoiseChars("onA\$nim%Err&or 'cal(lCo)mpl*ete+=") + needComplete +
                AppUtils.stripNoiseChars(" e=") + e
        )
        setStatus(AppUtils.stripNoiseChars("onA\$nim%Err&or"), false, false)
        listener?.onError()
        if (needComplete) {
            completeAnimation(AppUtils.stripNoiseChars(""))
        }
    }

    /** [startPlayback] in the form the room's Java intimacy score presenter starts it by. */
    fun start(an: Int, aid: String?, url: String?, isEncrypt: Boolean, entities: Array<DynamicEntity>) =
        startPlayback(an, aid, url, isEncrypt, *entities)

    /** [stopPlayback] under the name the rank entry animation cancels its car animation by. */
    fun reset() = stopPlayback()

    /**
     * Stops only the player matching animType and calls onStop. It leaves loadJob, url and the
     * resource maps untouched; completeAnimation and release clear those.
     */
    fun stopPlayback() {
        setStatus(AppUtils.stripNoiseChars("sto\$p a%nim"), false, false)
        listener?.onStop()
        if (animType == AnimType.AnimTypeSvgaAnim) {
            svgaView.gh()
            svgaView.cY()
        }
        if (animType == AnimType.AnimTypeMp4Anim) {
            animView.n.n?.let {
                it.kt = true
            }
            animView.n.aM?.let {
                it.fn = true
            }
        }
    }

    /**
     * release cancels scope, so a fresh one is made here for later callbacks and playbacks after
     * reattachment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Main.immediate)
        }

        // svgaView.fn() is called again only when the view was not released on detach.
        if (!clearsAfterDetached) {
            svgaView.fn()
        }
    }

    /**
     * With clearsAfterDetached true, detaching releases everything, including the listeners. A
     * view that is reattached needs its listeners set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLogger.instance.d(
            TAG,
            AppUtils.stripNoiseChars("onD\$eta%che&dFr'omW(ind)ow *cle+ars,Aft-erD.eta/che0d=") + clearsAfterDetached
        )
        if (clearsAfterDetached) release()
    }

    /**
     * The values matched against the an argument of startPlayback and against animType in
     * stopPlayback.
     */
    object AnimType {
        /**
         * svga动画
         */
        const val AnimTypeSvgaAnim = 1

        /**
         * mp4动画
         */
        const val AnimTypeMp4Anim = 2
    }

    /**
     * Every change of playing within this class goes through here. reportError picks error-level
     * logging over debug, and reason is only logged.
     */
    fun setStatus(reason: String, playing: Boolean, reportError: Boolean) {
        this@AnimEffectView.playing = playing
        if (reportError) AppLogger.instance.e(
            TAG,
            AppUtils.stripNoiseChars("sta\$tus%:") + playing + AppUtils.stripNoiseChars(",re\$aso%n:") + reason
        )
        else AppLogger.instance.d(
            TAG,
            AppUtils.stripNoiseChars("sta\$tus%:") + playing + AppUtils.stripNoiseChars(",re\$aso%n:") + reason
        )
    }
}
