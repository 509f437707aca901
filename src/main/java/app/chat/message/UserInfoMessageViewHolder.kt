/*
 * Renders a user-profile card message with a nickname, a level image, location, an age and gender
 * badge, an album strip, text and an optional crush button. inflateContentView runs first: it
 * collects the card's views into UserInfoViews and sets up the album list as a horizontal strip
 * with a spacing decoration. It also clips the main and top containers to rounded corners and
 * loads the top background placeholder. bindContentView then fills these views from the
 * UserInfoAttachment on each bind and wires two clicks: the card opens a private chat unless a
 * private call is active, and the crush button opens SendGiftDialog. AlbumAdapter shows each album
 * item's thumbnail and marks videos with a play overlay.
 */
package app.chat.message

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.attachment.UserInfoAttachment

import app.ui.binding.AlbumBaseBinding

import app.call.report.CallStateManager

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData

import com.airbnb.lottie.LottieAnimationView
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.beltevik.lib.images.getCompatDrawable

import extensions.dpFloatToPx
import extensions.dpToPx
import extensions.showIf

import app.galvivia.FollowRelation

import anchor.reward.SendGiftDialog

import app.util3.AppLogger
import app.util3.setThrottledClickListener

import app.imageload.ImageLoader

import lists.elementOrNull

import app.chatlaunch.ChatLauncher as Anchor

import pager.EdgeSpacingDecoration

import app.ui2.BindingViewHolderAdapter

import text.stripNoiseChars

import unnamed.ChatHelperUtils

/**
 * 用户信息卡片消息
 *
 * 展示用户的昵称、性别年龄、位置、相册、简介等信息。
 */
class UserInfoMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    /**
     * Each holder has one decoration instance, so inflateContentView can remove it before adding
     * it again.
     */
    val spacingDecoration: EdgeSpacingDecoration = EdgeSpacingDecoration(
        dpToPx(16),
        dpToPx(16),
        0,
        0,
        dpToPx(6),
        0
    )

    /**
     * Stays null until inflateContentView runs; bindContentView does nothing while it is null.
     */
    var userInformationContainer: UserInfoViews? = null

    /**
     * 封装用户信息卡片中的 View 引用。
     */
    class UserInfoViews(val rootView: View) {
        /** 用户信息主容器，点击跳转私聊（[UserInfoAttachment.accountId]） */
        val userInfoContainer: View? = rootView.findViewById(R.id.clUserInfoContainer)
        /** [UserInfoAttachment.nickname] — 用户昵称 */
        val nickNameText: TextView? = rootView.findViewById(R.id.tvNickName)
        /** [UserInfoAttachment.avatarUrl] — 加载到等级图标 */
        val levelIcon: ImageView? = rootView.findViewById(R.id.ivLevel)
        /** [UserInfoAttachment.location] — 位置信息 */
        val locationText: TextView? = rootView.findViewById(R.id.tvLocation)
        /** [UserInfoAttachment.age] — 年龄文本；[UserInfoAttachment.gender] — 决定背景色和图标 */
        val ageText: TextView? = rootView.findViewById(R.id.tvAge)
        /** [UserInfoAttachment.albums] — 设置 AlbumAdapter 数据及可见性 */
        val albumList: RecyclerView? = rootView.findViewById(R.id.rcvAlbums)
        /** [UserInfoAttachment.content] — 文本内容 */
        val contentText: TextView? = rootView.findViewById(R.id.tvContent)
        /** 顶部背景容器 */
        val topBackgroundContainer: View? = rootView.findViewById(R.id.flBackgroundTopContainer)
        /** 顶部背景图片 */
        val topBackgroundImage: ImageView? = rootView.findViewById(R.id.ivBackgroundTop)
        /** [UserInfoAttachment.isCrush] — CRUSH 按钮可见性；[UserInfoAttachment.giftInfo] — CRUSH 按钮点击时传入 SendGiftDialog */
        val crushText: TextView? = rootView.findViewById(R.id.tvCrush)
        /** 爱心动画 [UserInfoAttachment.isCrush] — 可见性绑定 */
        val crushAnimation: LottieAnimationView? = rootView.findViewById(R.id.crushLottie)
    }

    override fun getContentResId(): Int = R.layout.item_nim_user_information

    override fun isShowHeadImage(): Boolean = false

    override fun inflateContentView() {
        val view = UserInfoViews(this.view)
        userInformationContainer = view

        /** 初始化 [UserInfoViews.albumList]（[UserInfoAttachment.albums]）横向排列 RecyclerView */
        view.albumList?.let { rcv ->
            if (rcv.layoutManager == null) {
                // A layout manager is created only if the layout did not already supply one.
                rcv.layoutManager = LinearLayoutManager(
                    rcv.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            // Removing first keeps the same decoration from being attached twice if inflation runs
            // again on this list.
            rcv.removeItemDecoration(spacingDecoration)
            rcv.addItemDecoration(spacingDecoration)
        }

        // 用户信息主容器圆角 12dp
        view.userInfoContainer?.let { container ->
            val radius = 12f.dpFloatToPx()
            // Clipping applies only for a positive radius; for example, 12dp at a density of 3
            // gives 36px.
            if (!(radius <= 0f)) {
                container.outlineProvider = object : ViewOutlineProvider() {
                    // The outline is computed from the view's current width and height, so the
                    // rounded rectangle follows size changes.
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view != null) {
                            outline?.setRoundRect(0, 0, view.width, view.height, radius)
                        }
                    }
                }
                container.clipToOutline = true
            }
        }

        // 顶部背景容器圆角 12dp
        view.topBackgroundContainer?.let { container ->
            val radius = 12f.dpFloatToPx()
            if (!(radius <= 0f)) {
                // Same rounded clipping as the main container, applied to the top background
                // container.
                container.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view != null) {
                            outline?.setRoundRect(0, 0, view.width, view.height, radius)
                        }
                    }
                }
                container.clipToOutline = true
            }
        }

        // 加载顶部背景图片
        view.topBackgroundImage?.let { imageView ->
            ImageLoader.loadWithPlaceholder(
                context,
                imageView,
                null,
                placeholderRes = R.mipmap.bg_message_item_user_information_top,
            )
        }
    }

    override fun bindContentView() {
        // Binding stops if there is no context, the attachment is not a UserInfoAttachment, or the
        // views were never inflated.
        val ctx = context ?: return
        val attachment = message.attachment as? UserInfoAttachment ?: return
        val view = userInformationContainer ?: return

        // 点击主容器跳转私聊，600ms 内不可重复点击
        view.userInfoContainer?.setOnClickListener {
            // Disabling clicks until the delayed post below re-enables them blocks repeat taps for
            // 600ms.
            it.isClickable = false
            val callStateManager = CallStateManager.getInstance()

            // While a private call is active, the tap is only logged and no chat opens;
            // clickability is still restored afterwards.
            if (callStateManager.privateState.get()) {
                AppLogger.callReport(
                    "Msg\$Vie%wHo&lde'rUs(erI)nfo*rma+tio,n".stripNoiseChars(),
                    "isP\$riv%ate&Cal'l r(etu)rn *cli+ck".stripNoiseChars()
                )
            } else {
                // Opens the chat with the card owner's accountId and the Chat relation.
                Anchor.openChat(ctx, attachment.accountId, FollowRelation.Chat)
            }
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }

        // [UserInfoAttachment.nickname] — 昵称
        view.nickNameText?.text = attachment.nickname

        // [UserInfoAttachment.avatarUrl] — 加载等级图标
        view.levelIcon?.let { ImageLoader.load(ctx, it, attachment.avatarUrl) }

        // [UserInfoAttachment.location] — 位置信息
        view.locationText?.let { tv ->
            tv.isVisible = !attachment.location.isNullOrEmpty()
            // The location line is hidden when the location is null or empty.
            tv.text = attachment.location
        }

        // [UserInfoAttachment.gender] — 设置性别图标
        val genderDrawable = when (attachment.gender) {
            UserInfoAttachment.Gender2.Male -> ctx.getCompatDrawable(R.mipmap.ic_user_info_male)
            UserInfoAttachment.Gender2.Female -> ctx.getCompatDrawable(R.mipmap.ic_user_info_female)
            // Unknown gender gets no icon, which also hides the age badge below.
            UserInfoAttachment.Gender2.Unknown -> null
        }
        val backgroundRes = when (attachment.gender) {
            UserInfoAttachment.Gender2.Male -> R.drawable.bg_00afff_18
            UserInfoAttachment.Gender2.Female -> R.drawable.bg_ff3da5_18
            // Unknown gender uses the female background, but the badge stays hidden because its
            // icon is null.
            UserInfoAttachment.Gender2.Unknown -> R.drawable.bg_ff3da5_18
        }

        // [UserInfoAttachment.age] — 年龄文本，[UserInfoAttachment.gender] — 决定可见性（有年龄且有图标才显示）
        view.ageText?.let { tv ->
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(genderDrawable, null, null, null)
            tv.setBackgroundResource(backgroundRes)
            // A null age gives the cleaned empty-string text.
            tv.text = attachment.age?.toString() ?: "".stripNoiseChars()
            // For example, age 25 with Male shows "25" with the male icon and background, while a
            // null age or Unknown gender hides the badge.
            tv.isVisible = attachment.age != null && genderDrawable != null
        }

        // [UserInfoAttachment.albums] — 相册列表适配器及可见性
        view.albumList?.let { rcv ->
            rcv.adapter = AlbumAdapter(ctx, attachment.albums)
            // A new adapter is built on every bind, and the strip is hidden when there are no
            // albums.
            rcv.isVisible = attachment.albums.isNotEmpty()
        }

        // [UserInfoAttachment.content] — 文本内容
        view.contentText?.text = attachment.content

        // [UserInfoAttachment.isCrush] — CRUSH 按钮及爱心动画可见性，审核模式下隐藏
        view.crushText?.let { tv ->
            tv.showIf(attachment.isCrush && !ChatHelperUtils.isReviewMode())
        }
        // The crush button and its animation share the same rule: both are hidden in review mode
        // or when isCrush is false.
        view.crushAnimation?.let { anim ->
            anim.showIf(attachment.isCrush && !ChatHelperUtils.isReviewMode())
        }

        // CRUSH 按钮点击 → 弹出 SendGiftDialog 并传递 [UserInfoAttachment.giftInfo] 礼物数据
        view.crushText.setThrottledClickListener {
            // The context is passed as a FragmentActivity only if it is one, otherwise as null;
            // the dialog also receives the giftInfo and a cleaned source tag.
            SendGiftDialog.Launcher.show(ctx as? FragmentActivity, attachment.accountId, attachment.nickname, attachment.giftInfo, "fro\$m_i%m".stripNoiseChars())
        }
    }

    /**
     * 相册列表适配器。
     *
     * 绑定 [UserInfoAttachment.albums]（每个 [ContentData]），
     * 通过 [ContentData.attachmentType] 判断图片/视频类型，
     * 通过 [ContentData.attachment] 获取缩略图 URL。
     */
    class AlbumAdapter(
        val ctx: Context,
        @JvmField val contents: List<ContentData>
    ) : BindingViewHolderAdapter<ViewDataBinding?>(ctx) {
        /** [ctx] as the field the album click (Java) opens the preview from. */
        @JvmField val context: Context = ctx

        /**
         * Every album cell uses the same item layout.
         */
        override fun layoutId(): Int = R.layout.item_msg_user_info_album

        /**
         * One cell per ContentData, so an empty list shows no cells.
         */
        override fun getItemCount(): Int = contents.size

        override fun bindViewHolder(holder: BindingViewHolder<ViewDataBinding?>, position: Int) {
            // The binding must be an AlbumBaseBinding; otherwise the cell is left unbound.
            val viewBinding = holder.viewBinding as AlbumBaseBinding? ?: return
            // Stores the adapter position in the thumbnail's tag.
            viewBinding.ivThumb.tag = position

            val contentData = contents[position]

            // [ContentData.attachment] — 缩略图 URL
            val imgUrl = contentData.attachment?.elementOrNull()?.imgUrl
            // Loads the thumbnail with 8f rounded corners.
            ImageLoader.loadRounded(ctx, viewBinding.ivThumb, imgUrl, 8f)

            // [ContentData.attachmentType] — "video" 显示播放图标
            if (contentData.attachmentType == "video") {
                viewBinding.ivPhoto.isVisible = true
            } else {
                viewBinding.ivPhoto.isVisible = false
            }
        }

        override fun bindItem(viewBinding: ViewDataBinding?) {
            val binding = viewBinding as AlbumBaseBinding?
            binding?.ivThumb?.let { thumb ->
                thumb.setOnClickListener { }
            }
        }
    }
}
