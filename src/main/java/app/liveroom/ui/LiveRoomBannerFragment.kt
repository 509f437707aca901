package app.liveroom.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.diagnostics.setVisible
import app.dialog5.CmsWebViewWithBannerDialog
import app.dispatch2.MultiListener
import app.live2.BaseLiveController
import app.liveroom.HomeBannerViewModel
import app.ui.CmsBannerAdapter
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Controller for the room's CMS banner carousel on the right-button panel. [RoomTypeLoader]
 * loads the banners for the room's placement into the activity's [HomeBannerViewModel] once the
 * game state allows banners; the panel decides when the banner may show.
 */
class LiveRoomBannerFragment(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    private lateinit var banner: Banner<CmsBannerInfo, CmsBannerAdapter>
    lateinit var bannerAdapter: CmsBannerAdapter

    /** The banner web dialog a click opened last; the next click dismisses it. */
    var dialog: CmsWebViewWithBannerDialog? = null

    /** The activity's banner view model, whose banner list the web dialog's selector shows. */
    val bannerData: HomeBannerViewModel
        get() = bannerViewModel!!

    /** The context links open from. */
    val hostContext: Context
        get() = context

    @JvmField
    var bannerViewModel: HomeBannerViewModel? = null

    /** When the banner request started (set by [RoomTypeLoader]). */
    @JvmField
    var loadStartTime = 0L

    /** Whether the panel last asked for the banner; a list that arrives later follows it. */
    var pendingUpdate = false

    override fun bindView(view: View) {
        bannerAdapter = CmsBannerAdapter(arrayListOf())
        banner = view.findViewById(R.id.cmsBanner)
        banner.addBannerLifecycleObserver(owner).setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context)).setIndicatorSelectedColor(Color.WHITE)
        // A click opens the banner's link (app.dispatch2.MultiListener's banner case).
        @Suppress("UNCHECKED_CAST")
        banner.setOnBannerListener(MultiListener(this, 0) as OnBannerListener<CmsBannerInfo>)
    }

    override fun onViewReady() {
        // Activity-scoped, so the banner list is shared with the activity's other controllers.
        bannerViewModel =
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[HomeBannerViewModel::class.java]
    }

    override fun observeRoomState() {
        bannerViewModel?.bannerList?.observe(owner) { list ->
            banner.setDatas(list ?: emptyList())
            setBannerVisible(pendingUpdate)
        }
        @Suppress("UNCHECKED_CAST")
        owner.lifecycleScope.launch(block = RoomTypeLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The banners follow the room's placement only, which RoomTypeLoader reads itself. */
    override fun onRoomInfo(info: LiveRoomInfo) {}

    /** The chat room's scene: the room is a video room ([isLiveHost]), as RoomTypeLoader reads it. */
    fun isPrimaryType(): Boolean = isLiveHost()

    /** The private room's scene ([isGuest]), as RoomTypeLoader reads it. */
    fun isSecondaryType(): Boolean = isGuest()

    /** Drops the panel's dialog once it is dismissed. */
    class DialogListener(private val panel: LiveRoomBannerFragment) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            panel.dialog = null
        }
    }

    /** Shows the banner when asked and it has pages; an empty banner stays hidden. */
    fun setBannerVisible(visible: Boolean) {
        banner.setVisible(visible && bannerAdapter.itemCount > 0)
    }
}
