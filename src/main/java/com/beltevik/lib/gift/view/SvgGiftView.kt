package com.beltevik.lib.gift.view

import chat.beltevik.videocall.lib_commons.model.GiftAnimType
import chat.beltevik.videocall.lib_commons.model.GiftExt
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.util3.AppLogger
import app.prefs.GifConfigStore
import app.misc.BoundedQueue
import text.StringDecoder
import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.util.AttributeSet
import android.widget.ImageView

class SvgGiftView : FrameLayoutWrapper {
    private val giftPreferences by lazy(LazyThreadSafetyMode.NONE) { GifConfigStore() }

    @JvmField val normalQueue: BoundedQueue<StreamerGift>
    @JvmField val headerQueue: BoundedQueue<StreamerGift>

    init {
        val maxLen = giftPreferences.runwayMaxLen
        normalQueue = BoundedQueue(maxLen)
        headerQueue = BoundedQueue(maxLen)
    }

    private val intervalMillis = 20000L // 20秒礼物间隔
    @JvmField var isPlaying = false
    private var lastPlayTime = 0L // 上次播放时间
    private var currentGift: StreamerGift? = null // 当前播放的礼物
    /**
     * The getter is renamed because the property's default getter would clash with the explicit
     * getContentView() below.
     */
    @get:JvmName("contentViewValue")
    val contentView: AnimEffectView

    /** [contentView] under the name the chat gift bridge (GiftDisplayBridge) stops the animation by. */
    @JvmField val animView: AnimEffectView

    private fun logDebug(message: String) {
        AppLogger.instance.debug(StringDecoder.decode("Svg\$aGi%ftV&iew"), message)
    }

    /** Made in code, as the gift animation helper adds it over the screen. */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so both queues are already sized and the animation view is
     * created and wired here, whichever way the view is built.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setBackgroundColor(Color.TRANSPARENT)
        val animView = AnimEffectView(context)
        contentView = animView
        this.animView = animView
        
        // Set on both the effect view and its inner svgaView, so the last frame is cleared after a
        // stop and after detaching instead of staying on screen.
        animView.clearsAfterStop = true
        animView.svgaView.clearsAfterStop = true
        animView.clearsAfterDetached = true
        animView.svgaView.clearsAfterDetached = true
        
        animView.scaleType = ImageView.ScaleType.FIT_CENTER

        
        // 添加视图到容器
        addView(animView)
        // This listener drives the queue: each completed animation triggers playNext(), so gifts
        // drain one after another without further enqueue() calls.
        animView.setListener(object : AnimEffectView.AnimListener {
            override fun onComplete() {
                isPlaying = false
                playNext()
            }
            // The stop time is what playNext() measures the 20000 ms gap against.
            override fun onStop() {
                lastPlayTime = System.currentTimeMillis()
            }
            override fun onStart2() {}
            // On error only the flag is reset and playNext() is not called, so queued gifts wait
            // for the next enqueue() or a later completion.
            override fun onError() {
                isPlaying = false
            }
        })
    }

    fun getContentView(): AnimEffectView {
        return contentView
    }

    /**
     * Picks the next gift, with headerQueue first, and starts its animation. It is called from
     * enqueue() and from onComplete().
     */
    private fun playNext() {
        // Both queues empty ends the chain: currentGift is cleared and nothing is polled.
        if (!headerQueue.hasItems() && !normalQueue.hasItems()) {
            currentGift = null
            logDebug(StringDecoder.decode("sto\$p a%ll &ani'm c(lea)r"))
            return
        }
        val view = getContentView()
        // If the view still reports playing and its last stop was, say, 5000 ms ago, this returns
        // without polling, so the gift stays queued.
        if (view.isPlaying && (System.currentTimeMillis() - lastPlayTime) < intervalMillis) {
            return
        }
        // Only the poll is synchronized, so the header-over-normal choice and the removal happen
        // together.
        val gift = synchronized(this) {
            if (headerQueue.hasItems()) {
                headerQueue.items.poll()
            } else if (normalQueue.items.isNotEmpty()) {
                normalQueue.items.poll()
            } else {
                null
            }
        }
        if (gift != null) {
            currentGift = gift
            val giftInfo = gift.giftInfo
            // 优先处理动态资源（富文本资源）
            val giftExts: List<GiftExt>? = giftInfo?.tempGiftDetail?.giftExt
            // Entries typed "img" become keyed resources and the rest become centered text items
            // with the default paint. A null or empty list gives an empty array.
            val items = giftExts?.takeIf { it.isNotEmpty() }?.let { exts ->
                exts.map { ext ->
                    if (ext.getType() == "img") {
                        AnimEffectView.KeyedResource.create(ext.getKey(), ext.getValue())
                    } else {
                        AnimEffectView.TextItem(ext.getKey(), ext.getValue(), AnimEffectView.defaultPaint, Layout.Alignment.ALIGN_CENTER, Int.MAX_VALUE)
                    }
                }.toTypedArray()
            } ?: emptyArray<AnimEffectView.KeyedResource>()
            // When extension items exist, animExtUrl() is used instead of animUrl. enqueue() only
            // checks animUrl, so this URL can still be blank.
            val animUrl = if (items.isEmpty()) {
                giftInfo?.animUrl
            } else {
                giftInfo?.animExtUrl()
            }
            // 检查URL是否有效
            if (animUrl != null && !animUrl.isBlank()) {
                isPlaying = true
                val fileType = giftInfo?.animationFileType
                logDebug(StringDecoder.decode("pla\$y a%nim& ty'pe:") + fileType)
                if (fileType == GiftAnimType.MP4.value) {
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                // Passes 2 for MP4 files and 1 otherwise, keyed by the current gift's hash code,
                // with any extension items spread as trailing arguments.
                view.startPlaybackOn(if (fileType == GiftAnimType.MP4.value) 2 else 1, currentGift.hashCode().toString(), animUrl, *items)
            } else {
                // 跳过无效URL的礼物，播放下一个
                playNext()
            }
        }
    }

    /**
     * Gifts with no info or a blank animUrl are dropped before queuing.
     */
    fun enqueue(gift: StreamerGift) {
        if (gift.giftInfo == null) return
        val animUrl = gift.giftInfo?.animUrl
        if (animUrl == null || animUrl.isBlank()) return
        // 一次性入队整个combo
        val giftList = mutableListOf<StreamerGift>()
        // A combo of 3 adds the same gift object three times. A total of 0 or less adds nothing.
        for (i in 0 until gift.singleComboGiftTotal) {
            giftList.add(gift)
        }
        // Own gifts go to headerQueue, which is always drained first. The stable sort moves
        // higher-coin gifts ahead while gifts with equal coins keep their arrival order.
        if (gift.isSelf) {
            headerQueue.items.addAll(giftList)
            // 按giftCoins降序排序
            headerQueue.items.sortWith(compareByDescending { it.giftCoins })
        } else {
            normalQueue.items.addAll(giftList)
            // 按giftCoins降序排序
            normalQueue.items.sortWith(compareByDescending { it.giftCoins })
        }
        logDebug(StringDecoder.decode("add\$Gif%t i&sPl'ayi(ng=") + isPlaying + StringDecoder.decode(" fo\$ote%rQu&eue' si(ze=") + normalQueue.items.size + StringDecoder.decode(" he\$ade%rQu&eue' si(ze=") + headerQueue.items.size + StringDecoder.decode(" is\$Pla%yin&g=") + getContentView().isPlaying)
        // While an animation runs, the new gift just waits and onComplete() will reach it.
        if (!getContentView().isPlaying) {
            playNext()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Pending gifts in both queues are discarded once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        normalQueue.clear()
        headerQueue.clear()
        super.onDetachedFromWindow()
    }
    companion object {
        const val DEFAULT_INT = 0
    }
}
