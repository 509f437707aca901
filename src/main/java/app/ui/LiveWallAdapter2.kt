/*
 * Binds a live-stream wall list that holds three row types: live rooms (0), a CMS banner (1) and
 * an operation position with up to three tag slots (2). convert picks the branch by view type and
 * rebinds every view a branch owns, because rows are recycled. currentLiveId and isPreviewDisabled
 * together choose the single live row that renders a live preview; every other live row fades in
 * its cover. setCurrentLiveId and onLiveStateChanged update currentLiveId and then call
 * refreshItemByLiveId, so the rows that gain or lose the preview are rebound. A process-wide
 * companion map records each bound cover together with its room details.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import analytics.params.EventParams
import analytics.sender.EventSender
import app.adapter.BaseProductAdapter
import app.adapter.BaseViewHolder
import app.analytics.EventLogger
import app.analytics4.GlobalLiveManager
import app.call.report.CallStateManager
import app.chat.ui.CmsBannerHolder
import app.collect.AppUtils
import app.util4.Formats as CountFormats
import app.imageload.ImageLoader
import app.liveroom3.PipUtils
import app.live.filter.LiveWallFragment
import logging.LogHelper
import app.misc.ViewUtils
import app.room.LiveCoverRecord as RoomInfo2
import app.text.StringDecoder
import app.transform.UnwatchableBadge
import app.util3.AnimationEndListener
import app.util3.AppLogger
import app.util3.AttachCleanupListener
import app.util3.ClickUtils
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import app.util3.UserConfigStore
import app.diagnostics.ActivityUtils
import app.util4.DisplayUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.LiveWallFullActivity
import chat.beltevik.videocall.live.view.AudienceListView
import chat.beltevik.videocall.lib_commons.model.LiveWallItemInfo
import chat.beltevik.videocall.lib_commons.model.OperationPosItem
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView
import com.bumptech.glide.Glide
import java.util.Collections
import java.util.HashMap

/**
 * fragment is kept only as a Fragment and is handed to the banner holder created in convert;
 * isPreviewMode is exposed as a JVM field for Java callers.
 */
class LiveWallAdapter2 constructor(fragment: LiveWallFragment, @JvmField val isPreviewMode: Boolean) : BaseProductAdapter<LiveWallItemInfo>(0, null) {
    val fragment: Fragment = fragment
    /**
     * Computed once, when the adapter is built. It is applied to all four sides of a row whose
     * user is a live-show anchor. toInt truncates, so a 3dp value of 8.25px becomes 8px.
     */
    val anchorPadding: Int = DisplayUtils.dpToPxFloat(3).toInt()

    // live preview state
    // The property's own setter is renamed on the JVM: setCurrentLiveId is the function below,
    // which also refreshes the previously previewed item.
    @set:JvmName("storeCurrentLiveId")
    var currentLiveId: String = StringDecoder.decode("")
    /**
     * When true, isPreviewDisabled returns true and no row renders a preview. Setting it does not
     * rebind rows by itself; the change shows on each row's next bind.
     */
    var hidePreview = false
    /**
     * Read and cleared by refreshItemByLiveId: the next matching refresh redraws the whole list
     * once, then the flag goes back to false.
     */
    var needFullRefresh = false  // whether the next refresh must redraw the whole list

    /** The rows, under the name the wall's item filter (a Java field read) reads and edits them by: a live view of [data]. */
    @JvmField
    val items: MutableList<LiveWallItemInfo> = object : AbstractMutableList<LiveWallItemInfo>() {
        // Every call goes straight to data, so the size is never stale. set, add and removeAt
        // write through without any notify call, so code that edits rows through items must notify
        // the adapter itself. AbstractMutableList builds its other mutators, such as remove and
        // clear, on top of these.
        override val size: Int get() = data.size
        override fun get(index: Int): LiveWallItemInfo = data[index]
        override fun set(index: Int, element: LiveWallItemInfo): LiveWallItemInfo = data.set(index, element)
        override fun add(index: Int, element: LiveWallItemInfo) = data.add(index, element)
        override fun removeAt(index: Int): LiveWallItemInfo = data.removeAt(index)
    }

    /**
     * The numbers passed here must match the branches of the when in convert: 0 is a live item, 1
     * the CMS banner and 2 the operation position.
     */
    init {
        addItemType(0, R.layout.item_live_wall)
        addItemType(1, R.layout.item_live_wall_cms_banner)
        addItemType(2, R.layout.item_live_operation_pos)
    }

    /**
     * Returns without touching any view when the item or the holder is null. A row skipped this
     * way keeps whatever its recycled views last showed.
     */
    override fun convert(helper: BaseViewHolder?, item: LiveWallItemInfo?) {
        val listItem = item as LiveWallItemInfo? ?: return
        helper ?: return

        var i: Int
        // Each branch fills only the views of the layout that init registered for its type.
        when(helper.itemViewType) {
            // operation position
            2-> {
                val operationPos = listItem.operationPos
                // A row of type 2 with no operationPos returns early, before any slot is hidden or
                // titled.
                operationPos ?: return
                // tag ids shown with the dark style
                val blackTagArray = intArrayOf(
                    5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39
                )
                i = 0
                var isBlack = false
                while (i < blackTagArray.size){
                    if (12 == blackTagArray[i]){
                        isBlack = true
                        break
                    }
                    i++
                }
                // Only this path sets the white title, the dark background image and the dark
                // module background.
                if (isBlack){
                    helper.getView<TextView>(R.id.tvTitle).setTextColor(Color.WHITE)
                    helper.getView<ImageView>(R.id.ivBg).setImageResource(R.mipmap.bg_operation_pos_black)
                    helper.getView<View>(R.id.viewModule).setBackgroundResource(R.drawable.bg_white_gradient_8_black)
                }
                helper.setText(R.id.tvTitle, operationPos.title)
                // All three slots are hidden first, and bindOperationItem reveals only the ones it
                // fills. With two items the third slot stays hidden, and any items past the third
                // are ignored.
                ViewUtils.makeGone(helper.getView(R.id.viewOne))
                ViewUtils.makeGone(helper.getView(R.id.viewTwo))
                ViewUtils.makeGone(helper.getView(R.id.viewThree))
                // tracking
                val showEvent = EventLogger(StringDecoder.decode("act\$ion%_re&com'men(d_l)ive"))
                EventParams.putTwo("eve\$nt_%act&ion", showEvent, StringDecoder.decode("sho\$w"), "tag", StringDecoder.decode(""))
                EventSender.send(showEvent, false, 3)
                // index increments once per item, so the first three items map to slots one, two
                // and three in list order.
                var index = 0
                operationPos.items?.forEach {
                    when(index++) {
                        0 -> {
                            bindOperationItem(helper, R.id.ivOne, R.id.tvOneName, R.id.viewOne, it, operationPos.title)
                        }
                        1 -> {
                            bindOperationItem(helper, R.id.ivTwo, R.id.tvTwoName, R.id.viewTwo, it, operationPos.title)
                        }
                        2 -> {
                            bindOperationItem(helper, R.id.ivThree, R.id.tvThreeName, R.id.viewThree, it, operationPos.title)
                        }
                    }
                }
            }

            // cms banner on top
            1-> {
                val ctx = context
                // The holder is created only on the first type-1 bind whose context is a
                // FragmentActivity. Later binds reuse it even if they get a different view holder,
                // because bannerHelper is never replaced here.
                if (ctx is FragmentActivity && bannerHelper == null) {
                    val bannerItem = helper.getView<ConstraintLayout>(R.id.clLiveWallBannerItem)
                    bannerHelper = CmsBannerHolder(bannerItem, fragment, true)
                    bannerHelper?.cmsId = StringDecoder.decode("liv\$e_w%all")
                }
            }

            // live list item
            0->{

                val userInfo = listItem.userInfo

                val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
                val liveMaskBg = helper.getView<View>(R.id.liveMaskBg)
                val gameMaskBg = helper.getView<ImageView>(R.id.gameMaskBg)
                val partyMaskBg = helper.getView<ImageView>(R.id.partyMaskBg)
                val tvDiamond = helper.getView<TextView>(R.id.tvDiamond)
                val liveStatusLayout = helper.getView<LinearLayout>(R.id.liveStatusLayout)
                val liveThemeLayout = helper.getView<LinearLayout>(R.id.liveThemeLayout)
                val ivLiveTheme = helper.getView<ImageView>(R.id.ivLiveTheme)
                val tvLiveTheme = helper.getView<TextView>(R.id.tvLiveTheme)
                val tvName = helper.getView<TextView>(R.id.tvName)
                val ivCountryIcon = helper.getView<ImageView>(R.id.ivCountryIcon)
                val ivLevel = helper.getView<ImageView>(R.id.ivLevel)
                // game icon
                val ivGameIcon = helper.getView<ImageView>(R.id.ivGameIcon)
                val audienceListView = helper.getView<AudienceListView>(R.id.audienceListView)
                // live preview container
                val cardRender = helper.getView<CardView>(R.id.cardRender)
                val ivHotAnchor = helper.getView<View>(R.id.hotAnchorView)
                val clRoot = helper.getView<ConstraintLayout>(R.id.liveWallRootLayout)
                // 12dp in pixels. The outline clip is set only when the result is positive, so the
                // row's corners are rounded to match the rounded cover.
                val d = DisplayUtils.dpFloatToPx(12f)
                if (d > 0f) {
                    clRoot.outlineProvider = RoundOutlineProvider(d)
                    clRoot.clipToOutline = true
                }

                val operationTag = listItem.userInfo.operationTag
                // user tag
                val ivTag = helper.getView<ImageView>(R.id.ivTag)
                val topTagBg = helper.getView<ImageView>(R.id.ivTopTagBg)
                val mtvTopTag = helper.getView<MarqueeTextView>(R.id.tvTopTag)
                val content = operationTag?.content
                val contentBgUrl = operationTag?.contentBgUrl
                // Two cases. If the tag text or its background url is missing, a small tag image
                // is shown instead. Otherwise a scrolling text banner with a background is shown
                // and the small image is hidden.
                if(content.isNullOrEmpty() || contentBgUrl.isNullOrEmpty()){
                    ViewUtils.makeGone(topTagBg)
                    ViewUtils.makeGone(mtvTopTag)
                    // The width comes from the list item, so the row's layout is settled before
                    // the image arrives. The drawable is cleared first so a recycled row never
                    // shows the previous row's tag while Glide loads.
                    ViewUtils.setWidth(listItem.tagWidth, ivTag)
                    DisplayUtils.setVisible(ivTag, operationTag != null)
                    ivTag.setImageDrawable(null)
                    if(operationTag != null) {
                        // Guards both the event and Glide.with, which rejects a destroyed
                        // activity. When the activity is finishing, the tag stays visible but
                        // empty.
                        if (!ActivityUtils.isActivityFinishing(context)){
                            val tagEvent = EventLogger(StringDecoder.decode("act\$ion%_re&com'men(d"))
                            EventParams.putTwo("eve\$nt_%act&ion", tagEvent, StringDecoder.decode("sho\$w"), "typ\$e", StringDecoder.decode("liv\$e"))
                            tagEvent.putOne(StringDecoder.decode("roo\$m"), listItem.userInfo.liveId)
                            EventSender.send(tagEvent, false, 3)
                            Glide.with(context).load(operationTag.tagUrl).into(LiveWallTarget(ivTag, listItem))
                        }
                    }
                }else {
                    ViewUtils.makeVisible(topTagBg)
                    ViewUtils.makeVisible(mtvTopTag)
                    ViewUtils.makeGone(ivTag)
                    ImageLoader.loadImage(context, topTagBg, operationTag?.contentBgUrl)
                    mtvTopTag.text = operationTag?.content
                    // A standard TextView scrolls its marquee only while it is selected or
                    // focused, so selection is turned on before the marquee starts.
                    mtvTopTag.isSelected = true
                    mtvTopTag.setMarquee(true)

                }

                // render the live preview into this item, otherwise fade the avatar in
                if (currentLiveId == userInfo.liveId && !isPreviewDisabled()) {
                    val rendered = GlobalLiveManager.renderView(StringDecoder.decode("lis\$t"), cardRender)
                    AppLogger.d(StringDecoder.decode("xhs\$-Li%veW&all'Ada(pte)r"),
                        StringDecoder.decode("ren\$der% ") + helper.layoutPosition + StringDecoder.decode(" re\$sul%t=") + rendered)
                } else {
                    AppLogger.d(StringDecoder.decode("xhs\$-Li%veW&all'Ada(pte)r"),
                        StringDecoder.decode("no \$ren%der& ") + helper.layoutPosition)
                    // Clears any running fade on the recycled view so the new 300ms fade from 0 to
                    // 1 starts cleanly. Both fill flags keep the avatar at alpha 0 before the fade
                    // and at alpha 1 after it.
                    ivAvatar.clearAnimation()
                    ivAvatar.visibility = View.VISIBLE
                    // The same listener instance is registered on the view and handed to the end
                    // listener, so both see the same attach state.
                    val attachListener = AttachCleanupListener()
                    val animation = AlphaAnimation(0f, 1f).apply {
                        duration = 300L
                        fillAfter = true
                        fillBefore = true
                        interpolator = AccelerateInterpolator()
                        setAnimationListener(AnimationEndListener(ivAvatar, false, attachListener))
                    }
                    ivAvatar.addOnAttachStateChangeListener(attachListener)
                    ivAvatar.startAnimation(animation)
                }

                // The padding and the badge are set in both branches, so a recycled anchor row
                // does not keep its border on a normal row.
                if (userInfo.isLiveShowAnchor){
                    clRoot.setPadding(anchorPadding, anchorPadding, anchorPadding, anchorPadding)
                    ViewUtils.makeVisible(ivHotAnchor)
                }else{
                    clRoot.setPadding(0,0,0,0)
                    ViewUtils.makeGone(ivHotAnchor)
                }


                tvName.text = userInfo.profileInfo?.title
                val level = userInfo.liveLevel
                LevelIconUtils.loadLevelIcon(level, ivLevel, !userInfo.isUser)

                val cover = userInfo.profileInfo?.cover
                val uid = userInfo.uid
                val liveGameId = userInfo.liveGameInfo?.id
                val operTag = userInfo.operationTag?.operTag
                // The record is stored with false before the cover load starts. The load listener
                // gets the same uid, cover, game id and tag.
                putRecord(uid,cover,liveGameId,operTag,false,userInfo.reqId,userInfo.liveId)

                val loadListener = WallPicLoadListener(uid, cover, this, liveGameId, operTag,  userInfo)
                // The cover gets 12dp corners and the default wall picture as its placeholder. An
                // unwatchable room adds one 12dp badge; other rooms pass no badges.
                ImageLoader.loadRounded(
                    context, ivAvatar, cover, 12f,R.mipmap.bg_image_wall_default_pic, badges = if (userInfo.unwatchable) Collections.singletonList(UnwatchableBadge(DisplayUtils.dpToPx(12), 1)) else null, listener = loadListener)

                if (userInfo.countryIcon.isNullOrBlank()){
                    ViewUtils.makeGone(ivCountryIcon)
                }else{
                    ViewUtils.makeVisible(ivCountryIcon)
                    ImageLoader.loadImage(ivCountryIcon.context, ivCountryIcon, userInfo.countryIcon)
                }

                // Each of the three branches sets all four of the live mask, game mask, party mask
                // and game icon. A game flag wins over a party flag when both are set.
                if (listItem.isGameLive) {

                    ViewUtils.makeGone(liveMaskBg)
                    ViewUtils.makeGone(partyMaskBg)

                    // game background
                    ViewUtils.makeVisible(gameMaskBg)
                    ViewUtils.makeVisible(ivGameIcon)
                    ImageLoader.loadImage(gameMaskBg.context, gameMaskBg, userInfo.liveGameInfo?.bgUrl)
                    ImageLoader.loadImage(ivGameIcon.context, ivGameIcon, userInfo.liveGameInfo?.icon)

                } else if (listItem.isPartyLive) {   // party live background

                    ViewUtils.makeVisible(partyMaskBg)
                    ViewUtils.makeGone(gameMaskBg)
                    ViewUtils.makeGone(ivGameIcon)
                    // Party rows hide the plain live mask when game info is present and show it
                    // when it is absent.
                    if (listItem.userInfo.liveGameInfo != null) {
                        ViewUtils.makeGone(liveMaskBg)
                    } else {
                        ViewUtils.makeVisible(liveMaskBg)
                    }
                    ImageLoader.loadImage(partyMaskBg.context, partyMaskBg, userInfo.liveGameInfo?.themeBgOutsideUrl)
                } else {
                    // normal live mask
                    ViewUtils.makeVisible(liveMaskBg)
                    ViewUtils.makeGone(gameMaskBg)
                    ViewUtils.makeGone(ivGameIcon)
                    ViewUtils.makeGone(partyMaskBg)
                }

                // Priority order: interview mode, then room type 1, then room type 2, then
                // everything else. For example, type 2 with game info shows the cost in coins with
                // the diamond icon; type 2 without game info shows the party text with the party
                // icon.
                if (AppUtils.isInterviewMode()) {
                    tvDiamond.text = CountFormats.formatCountK(userInfo.displaySpecie)
                    tvDiamond.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.ic_live_wall_item_coin), null, null, null)
                    ViewUtils.makeGone(liveStatusLayout)
                    ViewUtils.makeGone(liveThemeLayout)
                    ViewUtils.makeVisible(tvDiamond)
                } else if (userInfo.roomType == 1) {
                    // paid room
                    tvDiamond.text = CountFormats.formatCountK(userInfo.userCostCoins)
                    tvDiamond.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.icon_diamond_26), null, null, null)
                    ViewUtils.makeGone(liveStatusLayout)
                    ViewUtils.makeGone(liveThemeLayout)
                    ViewUtils.makeVisible(tvDiamond)
                } else if (userInfo.roomType == 2) {
                    // party room
                    if(userInfo.liveGameInfo != null){
                        tvDiamond.text = CountFormats.formatCountK(userInfo.userCostCoins)
                        tvDiamond.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.icon_diamond_26), null, null, null)
                    }else{
                        tvDiamond.text = ResourceUtils.getStringById(R.string.str_party)
                        tvDiamond.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.live_room_party_icon), null, null, null)
                    }
                    ViewUtils.makeGone(liveStatusLayout)
                    ViewUtils.makeGone(liveThemeLayout)
                    ViewUtils.makeVisible(tvDiamond)
                } else {
                    // free room
                    ViewUtils.makeGone(tvDiamond)
                    // A theme is shown only when one exists and its name is not "all". Otherwise
                    // the generic live status is shown instead.
                    if (userInfo.liveTheme != null && userInfo.liveTheme?.themeName != "all") {
                        ViewUtils.makeGone(liveStatusLayout)
                        ViewUtils.makeVisible(liveThemeLayout)
                        ImageLoader.loadImage(context, ivLiveTheme, userInfo.liveTheme?.themeIcon)
                        tvLiveTheme.text = userInfo.liveTheme?.themeName
                    } else {
                        ViewUtils.makeVisible(liveStatusLayout)
                        ViewUtils.makeGone(liveThemeLayout)
                    }
                }
                // Hidden when there is no audience info or its count is 0. Otherwise all four
                // avatars and the mask are reset to gone, and only the ones that have avatars are
                // shown again.
                if (userInfo.audienceInfo != null) {
                    if(userInfo.audienceInfo == null || userInfo.audienceInfo!!.count == 0){
                        ViewUtils.makeGone(audienceListView)
                    }else{
                        val audienceInfo = userInfo.audienceInfo
                        if(audienceInfo != null && audienceInfo.count != 0){
                            ViewUtils.makeGone(audienceListView.audienceAvatar1)
                            ViewUtils.makeGone(audienceListView.audienceAvatar2)
                            ViewUtils.makeGone(audienceListView.audienceAvatar3)
                            ViewUtils.makeGone(audienceListView.audienceAvatar4)
                            ViewUtils.makeGone(audienceListView.audienceAvatarMask)
                            val audienceCount = audienceInfo.count
                            // The number appears only above 3. A count of 5 shows "5" next to up
                            // to four avatars, while a count of 2 shows just the avatars.
                            if(audienceCount > 3) {
                                audienceListView.audienceCountText.text = audienceInfo.count.toString()
                                ViewUtils.makeVisible(audienceListView.audienceCountText)
                            }else{
                                ViewUtils.makeGone(audienceListView.audienceCountText)
                            }
                            audienceInfo.avatars?.let {
                                i = 0
                                it.forEach {
                                    // Avatars past the fourth are skipped. The fourth avatar also
                                    // shows the mask over it.
                                    when(i) {
                                        0 -> {
                                            audienceListView.loadAvatar(audienceListView.audienceAvatar1, it)
                                            ViewUtils.makeVisible(audienceListView.audienceAvatar1)
                                        }
                                        1 -> {
                                            audienceListView.loadAvatar(audienceListView.audienceAvatar2, it)
                                            ViewUtils.makeVisible(audienceListView.audienceAvatar2)
                                        }
                                        2 -> {
                                            audienceListView.loadAvatar(audienceListView.audienceAvatar3, it)
                                            ViewUtils.makeVisible(audienceListView.audienceAvatar3)
                                        }
                                        3 -> {
                                            audienceListView.loadAvatar(audienceListView.audienceAvatar4, it)
                                            ViewUtils.makeVisible(audienceListView.audienceAvatar4)
                                            ViewUtils.makeVisible(audienceListView.audienceAvatarMask)
                                        }
                                    }
                                    i++
                                }
                            }
                        }else{
                            audienceListView.visibility = View.GONE
                        }
                        ViewUtils.makeVisible(audienceListView)
                    }
                }else{
                    ViewUtils.makeGone(audienceListView)
                }

                // preload the cover a few items ahead
                if (data.size > helper.layoutPosition + 6) {
                    ImageLoader.preload(context, data[helper.layoutPosition + 6].userInfo.imageWallPicUrl)
                }
            }
        }
    }

    /**
     * Fills one slot of an operation position: its tag name, a rounded avatar, and a throttled
     * click that opens the full wall for that tag. convert calls it once per item, for at most
     * three slots.
     */
    fun bindOperationItem(helper: BaseViewHolder, liveStatusIvId: Int, liveStatusTvId: Int, liveStatusLayoutId: Int, operationPosItem: OperationPosItem, title: String?) {
        val liveStatusIv = helper.getView<ImageView>(liveStatusIvId)
        val liveStatusTv = helper.getView<TextView>(liveStatusTvId)
        val liveStatusLayout = helper.getView<View>(liveStatusLayoutId)
        liveStatusTv.text = operationPosItem.liveTagName
        // When userInfo or its low-resolution url is null, a decoded fallback value is passed
        // instead. The image gets 8dp corners and the default avatar as its placeholder.
        ImageLoader.loadRounded(
            context, liveStatusIv, operationPosItem.userInfo?.avatarUrlLow ?: StringDecoder.decode(""),
            cornersRadius = 8f, R.mipmap.avatar_default)
        ViewUtils.makeVisible(liveStatusLayout)
        // The click event is sent before the activity starts, and again on each accepted click.
        ClickUtils.setThrottledClickListener(liveStatusLayout) {
            // tracking
            val clickEvent = EventLogger(StringDecoder.decode("act\$ion%_re&com'men(d_l)ive"))
            EventParams.putTwo("eve\$nt_%act&ion", clickEvent, StringDecoder.decode("cli\$ck"), "tag", operationPosItem.liveTagName)
            EventSender.send(clickEvent, false, 3)
            val intent = Intent(context, LiveWallFullActivity::class.java)
            // The title and the tag name are joined by a space: title "Hot" and tag "Music" give
            // "Hot Music". A null title comes out as the text "null", following Kotlin string
            // templates.
            intent.putExtra(StringDecoder.decode("tag\$_na%me"), "$title ${operationPosItem.liveTagName}")
            intent.putExtra(StringDecoder.decode("tag\$_pa%ram"), operationPosItem.liveTagParam)
            intent.putExtra(StringDecoder.decode("par\$am_%anc&hor'_ui(d"), operationPosItem.userInfo?.uid ?: StringDecoder.decode(""))
            context.startActivity(intent)
        }
        val blackTagArray = intArrayOf(
            5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39
        )

        var isBlack = false
        for (i in blackTagArray.indices){
            if (12 == blackTagArray[i]){
                isBlack = true
                break
            }
        }
        // Same check as in convert. When it matches, the slot's tag text is white for the dark
        // style.
        if (isBlack){
            liveStatusTv.setTextColor(Color.WHITE)
        }
    }

    /**
     * Refreshes the item with the given liveId.
     */
    fun refreshItemByLiveId(liveId: String) {
        // Finds the first row whose liveId matches. With no match nothing is notified, and
        // needFullRefresh stays set for a later call.
        val item = data.firstOrNull {
            (it as LiveWallItemInfo).userInfo.liveId == liveId
        }
        item?.let {
            val pos = data.indexOf(it)
            // A pending full refresh takes the place of the single-row update and clears the flag,
            // so the full redraw happens only once.
            if (needFullRefresh) {
                needFullRefresh = false
                notifyDataSetChanged()
            } else {
                notifyItemChanged(pos)
            }
            LogHelper.appendAndLog("pos\$=", StringBuilder(), pos, AppLogger, StringDecoder.decode("xhs\$-Li%veW&all'Ada(pte)r"))
        }
    }

    /**
     * Whether the live preview must not be rendered.
     */
    fun isPreviewDisabled(): Boolean {
        // True when any one holds: a call is active, preview is hidden, a picture-in-picture live
        // is active, interview mode is on, or the user config does not set livePreview to 1. A
        // missing config makes the last test null != 1, which is true, so preview is disabled.
        return CallStateManager.InstanceHolder.getInstance().isInCall() || hidePreview || PipUtils.isLiveActive() || AppUtils.isInterviewMode()
                || UserConfigStore.getUserConfig()?.switchConfig?.livePreview != 1
    }

    /**
     * Sets the current live id and refreshes the previously previewed item.
     */
    fun setCurrentLiveId(liveId: String) {
        // Only a previous id that is non-empty and different from the new one is refreshed.
        // Calling again with the same id just reassigns it.
        var originLiveId = StringDecoder.decode("")
        if (currentLiveId.isNotEmpty() && currentLiveId != liveId) {
            originLiveId = currentLiveId
        }
        if (originLiveId.isNotEmpty()) {
            // The refresh runs while currentLiveId still holds the old id. notifyItemChanged only
            // schedules the rebind, so the old row binds later against the new id and switches
            // back to its cover. The new row is not refreshed here; onLiveStateChanged does that.
            refreshItemByLiveId(originLiveId)
        }
        currentLiveId = liveId
    }

    /**
     * Called when the live state changes.
     * @param liveId live id
     * @param isEnded whether the live has ended (false = started, true = ended)
     */
    fun onLiveStateChanged(liveId: String, isEnded: Boolean) {
        // An ended live clears currentLiveId only if it is the current one; an ended live that is
        // not current just gets its row refreshed. A started live becomes current, and the final
        // refresh rebinds its row so it can render the preview.
        if (isEnded) {
            if (currentLiveId == liveId) {
                currentLiveId = StringDecoder.decode("")
            }
        } else {
            setCurrentLiveId(liveId)
        }
        refreshItemByLiveId(liveId)
    }

    /**
     * Created lazily by the first banner bind in convert. It stays null until a type-1 row is
     * bound inside a FragmentActivity.
     */
    var bannerHelper: CmsBannerHolder? = null
    /** [bannerHelper] under the name the live wall's observer sets the refreshed banners by. */
    val bannerHolder: CmsBannerHolder? get() = bannerHelper
    @JvmField var mLastTag: String? = null

    companion object {
        /**
         * One map for the whole process, shared by every adapter. Keys compare by RoomInfo2
         * equality, so recording the same room again overwrites its value.
         */
        val sEventCache = HashMap<RoomInfo2, Boolean>()

        // records the cover url and related info of a live item
        @JvmStatic fun putRecord(uid: String?, cover: String?,liveGameId: String?,operTag: String?, b: Boolean, reqId: Long, liveStreamId: String?) {
            // Nothing is recorded when uid or cover is null or empty. For example, a room with uid
            // "7" and no cover leaves the map unchanged.
            if (!uid.isNullOrEmpty() && !cover.isNullOrEmpty()) {
                sEventCache[RoomInfo2(uid, cover, liveGameId, operTag = operTag, reqId = reqId, liveId = liveStreamId)] = b
            }
        }
    }

}
