/*
 * Loads and shows a user's gift wall. The activity inflates its own view binding instead of using
 * a layout id. The wallType intent extra picks both the title text and the SVGA background asset.
 * initLayout registers an observer on viewModel.gifts, then builds a paged fetchGiftWall request
 * for targetUserId. It attaches a ResultListSetter to that request and starts it on the view
 * model's scope. The gifts are shown in a grid with spacing, using giftAdapter.
 */
package chat.beltevik.videocall.internal.activity.user

import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.UserGiftsItemModel
import app.ui2.BaseActivity
import app.videocall.bridge.VideoCallBridge
import chat.beltevik.videocall.R
import com.opensource.svgaplayer.SVGAParser
import app.ui.binding.SvgaListBaseBinding as ActivityUserGiftWallBinding
import app.paging3.PagedResponse
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem
import app.decoration.GridSpacingItemDecoration
import app.ui4.FormClickListener
import kotlinx.coroutines.CoroutineStart
import lifecycle.RxRequest
import app.ranking.GiftWallListUpdater
import app.ranking.GiftWallSvgaCallback
import requests.RequestTracker as RequestHelpers
import strings.StringDecoder
import units.dpToPxFloat
import app.util3.ResourceUtils
import ui.util.ViewAnimations
import app.main2.GiftListViewModel
import app.main2.ResultListSetter

/**
 * Shows the gifts a user has received or sent, over an SVGA background animation.
 */
class UserGiftWallActivity : BaseActivity() {

    companion object {
        const val defaultFlags = 0
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserGiftWallBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy { ViewModelProvider(this)[GiftListViewModel::class.java] }
    /**
     * Both extras are null when the intent lacks them; any wallType other than "gifts_sent" is
     * treated as received gifts.
     */
    private val wallType by lazy { intent?.getStringExtra(StringDecoder.decode("typ\$e")) }
    private val targetUserId by lazy { intent?.getStringExtra(StringDecoder.decode("tar\$get%_ui&d")) }
    val giftAdapter by lazy { UserGiftsItemModel() }

    override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        // Returns 0 because createCustomView supplies binding.root as the content view.
        return 0
    }

    override fun createCustomView(): View? {
        return binding.root
    }

    override fun initLayout() {
        // The observer is registered before the request starts, so it is in place when results
        // arrive.
        viewModel.gifts.observe(this, GiftWallListUpdater(this))
        val model = viewModel
        val userId = targetUserId ?: StringDecoder.decode("")
        val request: RxRequest<PagedResponse<UserGiftItem>> = oq.bz(VideoCallBridge.getService().fetchGiftWall(userId))
        val resultSetter = ResultListSetter(model)
        // The result setter is added before start is called, and it passes the paged response into
        // the view model.
        request.observers.add(null, resultSetter)
        // The request runs on viewModelScope, so it is tied to the view model and not to the
        // activity's own lifecycle.
        request.start(model.viewModelScope, CoroutineStart.DEFAULT)
        RequestHelpers.reset(request)
    }

    override fun onInitViews() {
        ViewAnimations.setTopInset(binding.container, getStatusBarHeight())
        if (wallType == "gifts_sent")
            binding.textView.text = ResourceUtils.getStringById(R.string.user_gifts_sent)
        else
            binding.textView.text = ResourceUtils.getStringById(R.string.user_gifts_received)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                dpToPxFloat(14).toInt(),
                true
            )
        )
        binding.recyclerView.adapter = giftAdapter

        // The asset is chosen by the same wallType test as the title, and GiftWallSvgaCallback
        // receives the decoded animation.
        SVGAParser(this).decodeFromAssets(
            if (wallType == "gifts_sent") StringDecoder.decode("ani\$m/a%nim&_us'er_(gif)t_w*all+_bg,.sv-ga")
            else StringDecoder.decode("ani\$m/a%nim&_an'cho(r_g)ift*_wa+ll_,bg.-svg.a"),
            GiftWallSvgaCallback(this)
        )
    }

    override fun onInitData() {
        binding.imageView.setOnClickListener(FormClickListener(this, 3))
    }
}
