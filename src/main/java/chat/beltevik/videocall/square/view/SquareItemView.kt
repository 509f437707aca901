/*
 * Shows one moment as a feed card and routes taps on it to other screens. The constructor inflates
 * the binding and gives every tappable child a listener that holds this view. bindData stores the
 * item in itemLive, together with the from/referrer context and position, then sets up the media,
 * the grid, the more button, the text and the live badge. Later calls (seekBy, openPreview,
 * updateCommentCount, openAuthor) read that stored item, so they do nothing until bindData has
 * received a non-null item.
 */
package chat.beltevik.videocall.square.view

import app.StringDecoder

import app.account6.UserSceneStatus

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import util.AppConfig
import util.ClickBinder
import app.screen.ScreenUtils as DpUtil
import util.AppConfig as StringFormatter

import util.DimensionUtil

import track.ExposureTracker

import databinding.ViewSquareItemBinding

import listener.ActionTextClickListener
import listener.AuthorClickListener
import listener.CommentClickListener
import listener.LikeIconClickListener
import listener.MediaClickListener
import listener.MoreClickListener
import listener.NicknameClickListener
import listener.SquareItemListener

import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.MomentData
import chat.beltevik.videocall.data.model.moment.MomentExtendData
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper

import base.BaseListAdapter
import adapter.ImageGridAdapter

import popup.PopupHelper

import live.ArrayHelper

import click.ItemClickHandler

import router.MomentRouter

import kotlin.math.max

/**
 * Only constructors that take an AttributeSet exist, so every instance is built with attrs, either
 * from XML or from code that passes them.
 */
class SquareItemView : PackageImageLayoutInflaterWrapper.FrameLayoutWrapper {

    /**
     * Set inside the constructor and used by every later method.
     */
    lateinit var binding: ViewSquareItemBinding

    /**
     * Starts empty; holds the item from the most recent non-null bindData.
     */
    val itemLive = ArrayHelper<MomentData>(null)

    /**
     * Context tag compared against string literals to pick the max lines, the more-button
     * visibility, the preview tracking call and the avatar behaviour.
     */
    var from = StringDecoder.decode("")

    var referrer = StringDecoder.decode("")

    var listener: SquareItemListener? = null

    var position = 0

    /**
     * Passes ZERO_VALUE as defStyleAttr, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ZERO_VALUE)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view (last argument true), so the binding's root becomes
        // a child here.
        DataBindingUtil.inflate<ViewSquareItemBinding>(
            com.beltevik.lib.images.InflaterFactory.from(context),
            R.layout.view_square_item,
            this,
            true
        ).let {
            binding = it
            // The binding gets a lifecycle owner only when the context is one; otherwise it
            // receives null.
            it.setLifecycleOwner(context as? LifecycleOwner)
            it.setView(this)
        }
        // Each listener gets this view so it can read itemLive, from and referrer at tap time
        // rather than at bind time.
        ClickBinder.bind(binding.layoutAuthor, AuthorClickListener(this))
        ClickBinder.bind(binding.tvNickname, NicknameClickListener(this))
        ClickBinder.bind(binding.ivLike, LikeIconClickListener(this))
        ClickBinder.bind(binding.llMore, MoreClickListener(this))
        ClickBinder.bind(binding.layoutMedia, MediaClickListener(this))
        ClickBinder.bind(binding.layoutComment, CommentClickListener(this))
        ClickBinder.bind(binding.tvLikeCount, ActionTextClickListener(this))
    }

    /** [itemLive] under the name the moment detail screen updates the item by. */
    val momentData: ArrayHelper<MomentData>
        get() = itemLive

    /** [bindData] under the name the moment detail screen binds its header by. */
    fun bind(data: MomentData?, pos: Int, from: String, referrer: String, listener: SquareItemListener?) =
        bindData(data, pos, from, referrer, listener)

    /** Adds ([add]) or takes away [count] comments of the bound item and hands it on again. */
    fun updateCommentCount(count: Long, add: Boolean) {
        // Does nothing when no item has been bound.
        val data = itemLive.value ?: return
        data.changeCommentCount(count, add)
        itemLive.update(data)
    }

    fun getPlayIcon(): ImageView = binding.ivPlay

    fun getSquareCoverIcon(): ImageView = binding.ivSquareCover

    fun getStyledPlayerView(): StyledPlayerView = binding.styledPlayerView

    fun bindData(
        data: MomentData?,
        pos: Int,
        from: String,
        referrer: String,
        listener: SquareItemListener?
    ) {

        // A null item returns early, so the view keeps the state and item from any earlier bind.
        if (data == null) return
        AppConfig.log(
            StringDecoder.decode("Squ\$are%Ite&mVi'ew"),
            StringDecoder.decode("set\$Dat%a p&os=") + pos + StringDecoder.decode(",fr\$om=") + from + StringDecoder.decode(",it\$em=") + data
        )

        this.from = from
        this.referrer = referrer
        position = pos
        // Stored before the layout work below, because the more-button check reads itemLive.value.
        itemLive.value = data

        this.listener = listener
        DimensionUtil.setVisible(binding.ivPlay, data.isVideo)

        //图片展示
        ExposureTracker.show(binding.ivSquareCover)
        ExposureTracker.show(binding.layoutMedia)
        ExposureTracker.gone(binding.rvImages)

        val allImageList = data.attachments?.images
        // With zero or one image, the single media area is used. The grid is used only for two or
        // more images.
        if (allImageList.isNullOrEmpty() || allImageList.size == 1) {
            ExposureTracker.gone(binding.rvImages)
            ExposureTracker.show(binding.layoutMedia)
        } else {
            ExposureTracker.show(binding.rvImages)
            ExposureTracker.gone(binding.layoutMedia)
            val imageAdapter: BaseListAdapter = ImageGridAdapter()
            var spanSize = 2
            var imagesWidth = -1 //GridLayoutManager.LayoutParams.MATCH_PARENT
            // Two or four images go in a two-column grid narrowed to two thirds of the screen
            // width less 26dp. For example, a 1080px screen at density 3 gives (1080 − 78) / 3 * 2
            // = 668px, using integer division. Any other count of two or more uses three columns
            // at full width (−1 is MATCH_PARENT).
            if (allImageList.size == 2 || allImageList.size == 4) {
                spanSize = 2
                imagesWidth = (DpUtil.screenWidth - DimensionUtil.dpInt(26)) / 3 * 2
            } else {
                spanSize = 3
            }
            // The width is written back through setLayoutParams so that the new value takes
            // effect.
            binding.rvImages.layoutParams.let {
                (it as ConstraintLayout.LayoutParams).width = imagesWidth
                binding.rvImages.setLayoutParams(it)
            }

            // A new layout manager and adapter are created on every bind, so a recycled view holds
            // no grid state from the previous item.
            binding.rvImages.setLayoutManager(GridLayoutManager(context, spanSize))
            binding.rvImages.setAdapter(imageAdapter)
            imageAdapter.setNewData(allImageList)
            // The click handler receives this view, and openPreview reads the bound item from it.
            imageAdapter.onItemClickListener = ItemClickHandler(this, 28)
        }

        //更多
        DimensionUtil.setVisible(
            binding.llMore,
            !PopupHelper.isLimited() && (itemLive.value
                ?.userInfo
                ?.isSelf ?: false) && from != "from_user_info"
        )

        val userNickName = 17

        // Detail and user-info screens show up to 100 lines of content. Every other context shows
        // 2.
        if (from == "from_moment_details" || from == "from_user_info") {
            binding.tvContent.setMaxLines(100)
        } else {
            binding.tvContent.setMaxLines(2)
        }
        if (listOf(16, 15, 4).contains(userNickName) && from == "from_user_main") {
            binding.tvNickname.setTextColor(StringFormatter.getColor(R.color.square_text_light))
            binding.tvContent.setTextColor(StringFormatter.getColor(R.color.square_text_light))
            binding.tvTime.setTextColor(StringFormatter.getColor(R.color.square_text_light))
            binding.tvLikeCount.setTextColor(StringFormatter.getColor(R.color.square_text_light))
            binding.ivLike.setImageResource(R.mipmap.ic_square_light)
        }

        // The badge follows the extend data and is hidden when that data is missing.
        setLiveStatus(data.extend?.data)
    }

    private fun setLiveStatus(data: MomentExtendData?) {
        // Also covers a null data object, because the safe call makes sceneStatus null.
        if (data?.sceneStatus == null || !data.isInScene) {
            ExposureTracker.gone(binding.lavLiveStatus)

            return
        }
        // A party status uses a 45×22dp badge and a live status a 35×14dp badge. Any other
        // in-scene status keeps the size and animation from an earlier bind, and the badge is
        // still played and shown.
        if (data.sceneStatus == UserSceneStatus.USER_SCENE_STATUS_PARTY) {
            ExposureTracker.setSize(
                binding.lavLiveStatus,
                DimensionUtil.dp(45).toInt(),
                DimensionUtil.dp(22).toInt()
            )
            binding.lavLiveStatus.setAnimation(R.raw.party_status)
        } else if (data.sceneStatus == UserSceneStatus.USER_SCENE_STATUS_LIVE) {
            ExposureTracker.setSize(
                binding.lavLiveStatus,
                DimensionUtil.dp(35).toInt(),
                DimensionUtil.dp(14).toInt()
            )
            binding.lavLiveStatus.setAnimation(R.raw.live_status)
        }
        binding.lavLiveStatus.playAnimation()
        ExposureTracker.show(binding.lavLiveStatus)

    }

    /**
     * Moves the stored playback progress by offsetMs and clamps it at zero. For example, progress
     * 3000 moved back by 5000 becomes 0, not −2000. Only the item's field changes; nothing here
     * touches the player.
     */
    fun seekBy(offsetMs: Long, forward: Boolean) {
        val data = itemLive.value ?: return
        data.progress = max(
            if (forward) data.progress + offsetMs
            else data.progress - offsetMs, 0L
        )
    }

    /**
     * Builds the list that the preview screen opens at index.
     */
    fun openPreview(index: Int) {
        val data = itemLive.value ?: return
        val imageList = ArrayList<PreviewMediaData>()

        // A video moment yields exactly one entry carrying both the video URL and the cover URL.
        // Its type string depends on which of the two objects is present.
        if (data.isVideo) {
            val aVideoObj = data.video
            val aPicObj = data.cover
            val previewImgInfo = PreviewMediaData(
                StringDecoder.decode(""),
                aVideoObj?.let { StringDecoder.decode("vid\$eo") } ?: aPicObj?.let { StringDecoder.decode("pic\$tur%e") } ?: StringDecoder.decode(""),
                aVideoObj?.url,
                aPicObj?.url
            )
            imageList.add(previewImgInfo)
        } else {
            // Each image yields one entry whose two URL slots both hold that image's URL. Missing
            // attachments yield an empty list.
            data.attachments?.images?.forEach {
                val previewImgInfo = PreviewMediaData(
                    StringDecoder.decode(""),
                    StringDecoder.decode("pic\$tur%e"),
                    it.url,
                    it.url
                )
                imageList.add(previewImgInfo)
            }
        }
        // Throws IllegalStateException when no MomentRouter service is registered with AppJoint.
        val router = (AppJoint.instance.service(MomentRouter::class.java)
            ?: throw IllegalStateException("Need impl " + MomentRouter::class.java.name + " interface")) as MomentRouter
        router.openMediaPreview(
            context,
            index,
            imageList,
            data.userInfo?.userId,
            viewAllTitle = false,
            showMoreFunctionBtn = data.userInfo?.isSelf ?: false && !PopupHelper.isLimited(),
            from = StringDecoder.decode("fro\$m_m%ome&nt")
        )
        // From the detail screen the click goes to the detail tracker. Every other context uses
        // the moment tracker with a video or picture type.
        if (from == "from_moment_details") {
            StringDecoder.trackDetailClick(data.momentId, data.ownerId, referrer, StringDecoder.decode("cli\$ck"))
        } else StringDecoder.trackMomentClick(
            data.momentId, from, data.ownerId,
            referrer,
            data.isVideo.let {
                if (it) StringDecoder.decode("vid\$eo")
                else StringDecoder.decode("pic\$tur%e")
            }
        )
    }

    companion object {

        const val ZERO_VALUE = 0

        @JvmStatic
        fun openAuthor(view: SquareItemView) {
            (view.context as? FragmentActivity)?.let { activity ->
                view.itemLive.value?.let {
                    // Live moments open their scene, falling back to a decoded default id when
                    // sceneId is missing. Other moments open the author's profile.
                    if (it.isLiveMoment) {
                        val router = (AppJoint.instance.service(MomentRouter::class.java)
                            ?: throw IllegalStateException("Need impl " + MomentRouter::class.java.name + " interface")) as MomentRouter
                        router.openScene(
                            activity,
                            it.extend?.data?.sceneId ?: StringDecoder.decode("")
                        )
                    } else {
                        // This return exits openAuthor itself, so on the user-info screen neither
                        // navigation nor tracking happens.
                        if (view.from == "from_user_info") return
                        val router = (AppJoint.instance.service(MomentRouter::class.java)
                            ?: throw IllegalStateException("Need impl " + MomentRouter::class.java.name + " interface")) as MomentRouter
                        router.openUserInfo(
                            activity,
                            it.userInfo?.userId ?: StringDecoder.decode("")
                        )
                    }

                    // Runs after either router call, so avatar taps on live and non-live moments
                    // are both tracked.
                    StringDecoder.trackMomentClick(
                        it.momentId,
                        view.from,
                        it.ownerId,
                        view.referrer,
                        StringDecoder.decode("ava\$tar")
                    )
                }
            }
        }
    }


}
