/*
 * Builds and binds the views of a swipeable match-card stack backed by a LinkedList of UserInfo.
 * createView inflates one card, sizes it to the screen, attaches handler objects for the like,
 * card, greeting, unlike and call controls, and records the card's holder. bindView fills that
 * holder from a UserInfo, choosing icons from follow and greeting status and showing the call tip
 * only on the top card. swipeOutCurrent asks the parent SwipeLayout of the last created card to
 * swipe out. The companion's updateGuideVisibility switches the card between a like-focused layout
 * and a call-focused layout depending on review mode.
 */
package app.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import app.prefs4.Preferences as SharedPreferences
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account3.AccountRepository
import app.anim.DisplayInfo
import app.collect.AppUtils
import app.diagnostics.setInvisible
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.misc.ViewUtils
import app.prefs.AppPrefs
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DensityUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.streammet.videocall.R
import chat.streammet.videocall.internal.widget.swipecard.SwipeCardLayout
import chat.streammet.videocall.internal.widget.swipecard.SwipeLayout
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.common.adapter.OnItemClickListener
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.images.LayoutInflaters
import unnamed.ChatHelperUtils
import upload.ChatViewUtils
import java.util.LinkedList

internal class MatchCardAdapter : SwipeCardLayout.Adapter<UserInfo> {


    /**
     * Holder of the most recently created card; each createView call overwrites it, and
     * swipeOutCurrent acts on it.
     */
    var currentHolder: CardViewHolder? = null
    @JvmField val context: Context
    /**
     * The list handed to the base adapter's constructor; the public constructor always supplies a
     * new empty LinkedList.
     */
    val cards: LinkedList<UserInfo>

    /**
     * The only public constructor; it delegates to the private one with a fresh empty list.
     */
    constructor(context: Context) : this(context, LinkedList())

    private constructor(context: Context, cards: LinkedList<UserInfo>) : super(cards) {
        this.context = context
        this.cards = cards
    }

    fun swipeOutCurrent() {
        // swipeLayout comes from the base adapter; when it is null, a network-anomaly toast is
        // shown and nothing else happens.
        if (swipeLayout == null) {
            ToastUtils.showShortText(context.getString(R.string.network_anomaly))
            return
        }
        val holder = currentHolder!!
        // The swipe runs only when the card's parent is a SwipeLayout; otherwise the call does
        // nothing.
        if (holder.itemView.parent is SwipeLayout) {
            (holder.itemView.parent as SwipeLayout).swipeOut()
        }
    }

    @JvmField var itemClickListener: OnItemClickListener<UserInfo>? = null

    /** The user on the top card, as last bound; the greeting compares it with the card it was sent from. */
    var userInfo: UserInfo? = null

    override fun createView(): View {
        val inflater: LayoutInflater = LayoutInflaters.from(context)
        val view: View = inflater.inflate(R.layout.item_match_card, null)
        val view1 = view.findViewById<ConstraintLayout>(R.id.card_container)
        val layoutParams: FrameLayout.LayoutParams =
            view1.getLayoutParams() as FrameLayout.LayoutParams
        // The card width is the screen width less 20dp; for example, 1080px at density 3 gives
        // 1080 - 60 = 1020px.
        layoutParams.width = DisplayInfo.screenWidth - DensityUtils.dpToPx(context, 20.0f)
        layoutParams.topMargin = DensityUtils.dpToPx(context, 96.0f)
        // Uses the Activity's own WindowManager when the context is an Activity, otherwise looks
        // up the system service from the context.
        val windowManager: WindowManager? =
            if (context is Activity) {
                context.getWindowManager()
            } else {
                context.getSystemService(StringDecoder.stripNoiseChars("win\$dow")) as WindowManager?
            }
        val defaultDisplay: Display? = windowManager?.getDefaultDisplay()
        // getRealMetrics gives the full display height including system bars, which is why the bar
        // height is subtracted below.
        val e = if (defaultDisplay == null) {
            0
        } else {
            val metrics: DisplayMetrics = DisplayMetrics()
            defaultDisplay.getRealMetrics(metrics)
            metrics.heightPixels
        }
        val resources: Resources = context.getResources()
        // An identifier of 0 means the dimension was not found, and the bar then contributes no
        // height.
        val identifier: Int = resources.getIdentifier(StringDecoder.stripNoiseChars("nav\$iga%tio&n_b'ar_(hei)ght"), StringDecoder.stripNoiseChars("dim\$en"), StringDecoder.stripNoiseChars("and\$roi%d"))
        // Card height: real screen height minus navigation bar, top margin and bottom spacing
        layoutParams.height = (e - (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0) - layoutParams.topMargin) - DensityUtils.dpToPx(context, 68.0f)
        // For example, a 2400px display with a 126px bar at density 3 gives 2400 - 126 - 288 - 204
        // = 1782px.
        view1.setLayoutParams(layoutParams)
        val cardViewHolder = CardViewHolder(view)
        currentHolder = cardViewHolder
        // The holder is stored as the view's tag, which bindView reads back, as well as in
        // currentHolder.
        view.setTag(cardViewHolder)
        val b: CardViewHolder = currentHolder!!
        val likeButton: ImageView = b.likeButton
        // Each control gets its own handler object bound to this card's holder; the unlike handler
        // receives only the view and this adapter.
        ClickUtils.setThrottledClickListener(likeButton, FollowToggleClick(b))
        val cardContainer: ConstraintLayout = b.cardContainer
        cardContainer.setOnClickListener(ItemClickListener(cardContainer, this, b))
        val sayHi: ImageView = b.sayHiButton
        sayHi.setOnClickListener(ItemClickHandler(sayHi, this, b))
        val unlike: ImageView = b.unlikeButton
        unlike.setOnClickListener(ActionClickListener(unlike, this))
        val callButton: SVGAImageView = b.callButton
        callButton.setOnClickListener(MatchVideoClickListener(callButton, this, b))
        val st: MatchChatStateListener = MatchChatStateListener(b)
        // The greeting animation reports to a listener tied to this same holder.
        b.sayHiAnimView.setCallback(st)
        return view
    }

    override fun bindView(view: View?, i: Int, o: Any?) {
        val info: UserInfo? = o as UserInfo?
        // Position 0 is the top card: its user is kept for the greeting's top-card check.
        if (i == 0) userInfo = info
        // Views without a CardViewHolder tag are skipped entirely, so only views built by
        // createView get filled.
        val tag: Any? = if (view != null) view.getTag() else null
        val b: CardViewHolder? = if (tag is CardViewHolder) tag else null
        if (b != null) {
            val z = (info != null)
            val e8: ConstraintLayout = b.cardContainer
            // setInvisible receives whether a user is present; for a null item, every other field
            // of the holder keeps its previous content.
            setInvisible(e8, z)
            if (info != null) {
                // Reapplies the review-mode layout on each bind, because review mode can differ
                // from when the card was created.
                updateGuideVisibility(b)
                val followStatus: String = info.getFollowStatus()
                // This uses the same follow test as FollowToggleClick: "->" or "<>" shows the like
                // image, and anything else shows the unlike image.
                val i1: Int = if (followStatus.equals("->") || followStatus.equals("<>")) R.mipmap.ic_match_swipe_like else R.mipmap.ic_match_swipe_unlike
                b.likeButton.setImageResource(i1)
                val lazyImpl = ImageLoader.lazyImpl
                val eL: ImageView = b.backgroundImage
                val avatarUrl: String = info.avatarUrl.orEmpty()
                // The avatar is loaded with a 24.0 corner radius; a null URL is passed as empty.
                lazyImpl.loadRounded(context, eL, avatarUrl, 24.0f)
                // For example, nickname X and age 25 give "X,25"; an age of 0 or less shows the
                // name alone.
                val s: String = if (info.age > 0) info.nickName.orEmpty() + "," + info.age else info.nickName.orEmpty()
                b.nameText.setText(s)
                val userOnlineStatus = info.userOnlineStatus
                val bz: TextView = b.onlineText
                // Both helpers get the same online status: one is given the view, and the other
                // supplies the text set next.
                ChatViewUtils.setStatusText(bz, userOnlineStatus)
                bz.setText(ChatViewUtils.statusText(info.userOnlineStatus))
                val length: Int = info.addressNew.length
                val eG: TextView = b.locationText
                val i2: Int
                // An empty address hides the location line without clearing its previous text.
                if (length == 0) {
                    i2 = View.GONE
                } else {
                    eG.setText(info.addressNew)
                    i2 = View.VISIBLE
                }
                eG.setVisibility(i2)
                // FollowToggleClick reads this tag, so it must hold the bound user before any like
                // click on this card.
                e8.setTag(info)
                // Interview mode keeps the chat icon without looking at greeting status.
                val ha: Boolean = AppUtils.isInterviewMode()
                var i3: Int = R.mipmap.icon_match_chat
                if (!ha) {
                    AppLogger.info(StringDecoder.stripNoiseChars("Mat\$chW%all&Ada'pte(r"), StringDecoder.stripNoiseChars("upd\$ate%Cha&t :") + info.getGreetingStatus())
                    // Greeting status 0 or 2 shows the say-hi icon and 1 keeps the chat icon. Any
                    // other status shows say-hi unless the account is kicked or the current user
                    // is a repurchase user; for example, status 3 with a repurchase user keeps the
                    // chat icon.
                    val greetingStatus: Int = info.getGreetingStatus()
                    if (greetingStatus != 0) {
                        if (greetingStatus != 1) {
                            if (greetingStatus != 2) {
                                if (!AccountRepository.isKicked()) {
                                    val info1: UserInfo? = AccountRepository.getCurrentUserInfo()
                                    if (info1 == null || !info1.isRepurchase()) {
                                        i3 = R.mipmap.icon_match_sayhi
                                    }
                                }
                            } else {
                                i3 = R.mipmap.icon_match_sayhi
                            }
                        }
                    } else {
                        i3 = R.mipmap.icon_match_sayhi
                    }
                }
                b.sayHiButton.setImageResource(i3)
                val prefs: SharedPreferences = AppPrefs.prefs
                // Once this stored flag is true, the call tip stays hidden on every card.
                val z1: Boolean = prefs.getBoolean(StringDecoder.stripNoiseChars("cli\$ck_%mat&ch_'cal(l"), false)
                val callTip: LinearLayout = b.callTipLayout
                // Only the top card can show the tip; other positions hide it along with both
                // match like and unlike buttons.
                if (i == 0) {
                    if (!z1) {
                        // The tip is hidden on first entry into matching or in review mode, and
                        // shown otherwise.
                        if (AppPrefs.isFirstEnterMatch() || ChatHelperUtils.isReviewMode()) {
                            ViewUtils.makeGone(callTip)
                        } else {
                            ViewUtils.makeVisible(callTip)
                        }
                        // The animator is kept as the tip's tag, so rebinding the same view never
                        // starts a second one. It moves the tip through 0, 30 and 0 over 1000 ms
                        // and repeats in reverse without end.
                        if (callTip.getTag() == null) {
                            val animator: ObjectAnimator = ObjectAnimator.ofFloat(callTip, StringDecoder.stripNoiseChars("tra\$nsl%ati&onY"), 0.0f, 30.0f, 0.0f)
                            animator.setRepeatMode(ObjectAnimator.REVERSE)
                            animator.setRepeatCount(ObjectAnimator.INFINITE)
                            animator.setInterpolator(LinearInterpolator())
                            animator.setDuration(1000L)
                            animator.start()
                            callTip.setTag(animator)
                        }
                    } else {
                        ViewUtils.makeGone(callTip)
                    }
                } else {
                    ViewUtils.makeGone(callTip)
                    ViewUtils.makeGone(b.matchUnlikeButton)
                    ViewUtils.makeGone(b.matchLikeButton)
                }
                val real: Boolean = info.isReal()
                // The real-user badge follows isReal on every bind of a non-null user.
                setVisible(b.realTipImage, real)
            }
        }
    }


    /**
     * Looks up the card's subviews once in the constructor, so bind and click code read fields
     * instead of calling findViewById again.
     */
    class CardViewHolder {
        val itemView: View
        val backgroundImage: ImageView
        val likeButton: ImageView
        val guideText: TextView
        @JvmField val sayHiButton: ImageView
        @JvmField val sayHiAnimView: SVGAImageView
        val unlikeButton: ImageView
        val nameText: TextView
        val callButton: SVGAImageView
        val onlineText: TextView
        val locationText: TextView
        @JvmField val cardContainer: ConstraintLayout
        @JvmField val callTipLayout: LinearLayout
        val matchLikeButton: ImageView
        val matchUnlikeButton: ImageView
        val realTipImage: ImageView

        constructor(itemView: View) {
            this.itemView = itemView
            backgroundImage = itemView.findViewById<ImageView>(R.id.iv_bg)
            likeButton = itemView.findViewById<ImageView>(R.id.ivLike)
            guideText = itemView.findViewById<TextView>(R.id.tvGuide)
            sayHiButton = itemView.findViewById<ImageView>(R.id.iv_sayhi)
            sayHiAnimView = itemView.findViewById<SVGAImageView>(R.id.sv_sayhi)
            unlikeButton = itemView.findViewById<ImageView>(R.id.iv_unlike)
            nameText = itemView.findViewById<TextView>(R.id.tv_name)
            callButton = itemView.findViewById<SVGAImageView>(R.id.iv_call)
            onlineText = itemView.findViewById<TextView>(R.id.tv_online)
            locationText = itemView.findViewById<TextView>(R.id.tv_location)
            cardContainer = itemView.findViewById<ConstraintLayout>(R.id.card_container)
            callTipLayout = itemView.findViewById<LinearLayout>(R.id.ln_call_tip)
            matchLikeButton = itemView.findViewById<ImageView>(R.id.iv_match_like)
            matchUnlikeButton = itemView.findViewById<ImageView>(R.id.iv_match_unlike)
            realTipImage = itemView.findViewById(R.id.ivRealTip)
        }

    }

    /** [Companion.updateGuideVisibility], for callers holding the adapter (the match tab's review event). */
    fun updateGuideVisibility(b: CardViewHolder) = Companion.updateGuideVisibility(b)

    companion object {
        // Review mode shows the like button, makes the call button invisible while keeping its
        // space, and sets the like-her guide. Otherwise the call button shows, the like button is
        // gone, and the guide invites a call.
        fun updateGuideVisibility(b: CardViewHolder) {
            if (ChatHelperUtils.isReviewMode()) {
                b.guideText.setText(ResourceUtils.getStringById(R.string.str_like_her))
                ViewUtils.makeInvisible(b.callButton)
                ViewUtils.makeVisible(b.likeButton)
            } else {
                ViewUtils.makeVisible(b.callButton)
                ViewUtils.makeGone(b.likeButton)
                b.guideText.setText(ResourceUtils.getStringById(R.string.xml_text_call_her_now_guide))
            }
        }
    }


}
