package chat.beltevik.videocall.game

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import strings.StringDecoder
import utils.AppLogger
import utils.setThrottledClickListener
import views.setVisible

class SocialGameViewGroup(context: Context, attrs: AttributeSet?) : ConstraintLayoutWrapper(context, attrs) {

    private lateinit var rootView: ConstraintLayout
    private lateinit var gameViewContainer: FrameLayout
    lateinit var loadingContainer: ConstraintLayout
    private lateinit var loadingBg: View
    private lateinit var bgHeader: ImageView
    lateinit var progressBar: ProgressBar
    private lateinit var loadingText: TextView
    private var lastShowTime: Long = 0L

    /**
     * The hide step; it is posted through [hideLoadingRunnable], kept as one instance so
     * removeCallbacks can cancel an earlier pending hide.
     */
    val hideLoadingTask = {
        AppLogger.d(StringDecoder.decode("Soc\$ial%Gam&eVi'ewG(rou)p"), StringDecoder.decode("hid\$eLo%adi&ng 'del(ay"))
        // 隐藏遮罩
        loadingContainer.setVisible(false)
    }

    /** The posted hide; SocialGameController.releaseObserver cancels this same instance. */
    val hideLoadingRunnable = Runnable { hideLoadingTask() }

    private val gameContainer: ViewGroup
        get() = gameViewContainer

    /** The root of the game's content and the loading text, under the names the social game controller reads them by. */
    val contentView: ConstraintLayout
        get() = rootView

    val progressText: TextView
        get() = loadingText

    init {
        // 加载布局
        LayoutInflaters.from(context).inflate(R.layout.view_loading_social_game, this, true)
        // 缓存常用View
        rootView = findViewById(R.id.socialGameRootView)
        gameViewContainer = findViewById(R.id.gameViewContainer)
        loadingContainer = findViewById(R.id.loadingContainer)
        loadingBg = findViewById(R.id.loadingBg)
        bgHeader = findViewById(R.id.bgHeader)
        progressBar = findViewById(R.id.pbLoading)
        loadingText = findViewById(R.id.tvLoadingText)
        rootView.setThrottledClickListener {
            AppLogger.d(StringDecoder.decode("Soc\$ial%Gam&eVi'ewG(rou)p"), StringDecoder.decode("cli\$ck"))
        }

        // The timer starts at construction, so a hide request within the first second is delayed
        // rather than immediate.
        lastShowTime = System.currentTimeMillis()

    }

    fun attachGameView(view: View?) {
        if (view != null) {
            // Removing first lets the same view be attached to this container again without
            // addView rejecting an existing child.
            gameContainer.removeView(view)
            gameContainer.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    /**
     * The touch flag on BaseWebView is shared static state: set on down, cleared on up, pointer
     * up or cancel.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 记录触摸状态供 BaseWebView 使用
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                BaseWebView.isTouching = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                BaseWebView.isTouching = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * true shows the overlay and restarts the timer. false hides immediately once it has been
     * visible for at least 1000 ms; otherwise it schedules a hide 1000 ms from this call. Example:
     * hide at 400 ms means hidden at about 1400 ms.
     */
    /** [showLoading] with switch false, under the name the social game controller hides it by. */
    fun hideLoading() = showLoading(null, false)

    fun showLoading(gameId: String?, switch: Boolean) {
        if (switch) {
            // 记录显示时间
            lastShowTime = System.currentTimeMillis()
            loadingContainer.removeCallbacks(hideLoadingRunnable)
            loadingContainer.setVisible(true)
            // 设置透明度 1
            loadingContainer.alpha = 1f
            // The header is hidden for every game id except this one.
            if ("game_social_greedy_king" != gameId) {
                bgHeader.visibility = View.INVISIBLE
            } else {
                bgHeader.visibility = View.VISIBLE
            }
        } else {
            val current = System.currentTimeMillis()
            if (current - lastShowTime >= 1000L) {
                // 超过1秒，移除所有子View并隐藏loading
                loadingContainer.removeAllViews()
                loadingContainer.setVisible(false)
                AppLogger.d(StringDecoder.decode("Soc\$ial%Gam&eVi'ewG(rou)p"), StringDecoder.decode("hid\$eLo%adi&ng"))
            } else {
                // 不到1秒，延后执行隐藏
                loadingContainer.removeCallbacks(hideLoadingRunnable)
                loadingContainer.postDelayed(hideLoadingRunnable, 1000)
            }
        }
    }

    companion object {
        /** The static the posted hide step (app.runtime.UiRunnable, kind 4) reads before it runs; nothing uses its value. GUESS: 0, as the other screens' statics of this kind. */
        const val DEFAULT_FLAG = 0
    }
}
