/*
 * Runs the chat room's message list, plus the click and image handlers used by its rows.
 * ChatRoomMessageAdapter owns the event list and builds every row as a single padded TextView. It
 * fills most rows as a coloured, tappable sender name followed by content. Most click handlers
 * here report an analytics event through EventReporter. They then call one of the adapter's
 * nullable callbacks, post an EventBus command or open a web page through WebDialogHandler.
 * RoomStateImageTarget appends a room-state line to a shared builder once Glide loads or fails to
 * load an icon.
 */
package app.chatroom.message

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.CallRoomEvent
import app.chatroom.item.BroadcastItem
import app.chatroom.item.CyvaLiaItem
import app.chatroom.item.CyvaLiaJoinItem
import app.chatroom.item.MicModeItem
import app.chatroom.item.NoticeMessageItem
import app.chatroom.item.PlainMessageItem
import app.chatroom.item.SeatMessageItem
import app.chatroom.item.TextItem2
import app.chatroom.model.ChatMessageItem
import app.chatroom.model.UserItem
import app.chatroom.model.WelcomeFansItem
import com.opensource.svgaplayer.SVGAVideoEntity
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.params.EventParams
import analytics.params.EventParams as ParamsHelper
import analytics.sender.EventReporter
import app.call2.WebDialogHandler
import app.resolver.TextResolver
import app.diagnostics.Domains
import app.misc.dpToPx
import app.eventbus.EventBus
import app.live.model2.GameGuideMessage
import app.live.model2.GameLiveMessage
import app.live.model2.ShowGiftEventInfo
import app.misc.gone
import app.dialog.fn
import app.misc.visible
import app.model2.RoomState
import app.span.BitmapCenterSpan
import app.text.compat
import app.util3.ResourceUtils
import chat.attachment.SendGiftAttachment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.appjoint.AppJoint
import live.room.model.CallSignalCmdB

/** Opens the exchange promotion page when a URL is configured. */
class ExchangePromotionClick(private val view: View) : Function1<View, Unit> {
    /**
     * If there is no TextResolver service, or getText(1) returns null, the tap does nothing and no
     * event is reported. The page opens with the context of the view given at construction, not
     * the tapped view.
     */
    override fun invoke(clickedView: View) {
        AppJoint.serviceOrNull<TextResolver>()?.let { resolver ->
            val url = resolver.getText(1)
            if (url != null) {
                AppJoint.service<WebDialogHandler>().openUrl(view.context, url)

                val params = EventParams("exc\$han%ge_&pro'mot(ion)_ch*at_+sec,tio-n_a.nch/or".compat)
                params.putParam("eve\$nt_%act&ion".compat, "cli\$ck".compat)
                EventReporter.report(params, false, 3)
            }
        }
    }
}

/**
 * Glide target that appends a room-state line to textBuilder after whatever it already holds, then
 * shows the whole builder in textView.
 */
class RoomStateImageTarget(
    private val textBuilder: SpannableStringBuilder,
    private val state: RoomState,
    private val isGlobal: Boolean,
    private val textView: TextView
) : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
        // The drawable gets fixed bounds of 17 by 15 dp before it is wrapped, so the icon's size
        // does not depend on the loaded image.
        resource.setBounds(0, 0, 17.dpToPx(), 15.dpToPx())
        BitmapCenterSpan(resource).let {
            textBuilder.append("a".compat)
            // The image span covers only the last character of the builder, the one appended on
            // the line above.
            textBuilder.setSpan(it, textBuilder.length - 1, textBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textBuilder.append(" in\$ ".compat + state.gameInfo?.name)
            textBuilder.append(if (isGlobal) " (G\$lob%al)".compat else " (T\$his% ro&om)".compat)


            // The colour runs from the nickname length plus 2 to the end, and a missing user info
            // or nickname counts as length 0. Example: a 5-character nickname is coloured from
            // index 7 onward.
            textBuilder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColorById(R.color.color_ffd22d)), (state.userInfo?.nickName?.length ?: 0) + 2, textBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = textBuilder
        }
    }

    /**
     * Nothing is undone here, so text already set on the view keeps its span.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Without an icon, the state's description is written as text in its place. It is followed
        // by the same game name, scope label and colour range as on the success path.
        textBuilder.append(" " + state.description + " in\$ ".compat + state.gameInfo?.name)
        textBuilder.append(if (isGlobal) " (G\$lob%al)".compat else " (T\$his% ro&om)".compat)
        textBuilder.setSpan(
            ForegroundColorSpan(ResourceUtils.getColorById(R.color.color_ffd22d)), (state.userInfo?.nickName?.length ?: 0) + 2, textBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = textBuilder


    }
}

/**
 * Sets the given builder itself as the view's text, unchanged.
 */
class TextSetter(private val textView: TextView) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(builder: SpannableStringBuilder) {
        textView.text = builder
    }
}

/**
 * Click handler that posts a gift-event command and an analytics event, and guards the captured
 * view against repeated taps.
 */
class InviteClickListener(
    private val view: TextView,
    private val attachment: SendGiftAttachment?,
    private val adapter: ChatRoomMessageAdapter
) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        // The view that is disabled is the captured view, not the clicked one; they are the same
        // only when this listener is set on that view.
        view.isClickable = false
        // The command carries 8216, false, the invite send-gift type, and the attachment's gift id
        // and group; the id and group are both null when there is no attachment.
        EventBus.post(
            CallSignalCmdB(
                8216, ShowGiftEventInfo(
                    false, SendGiftFromType.InviteSendGift.type, attachment?.giftId, attachment?.giftGroup)
            )
        )
        val params = EventParams("sup\$er_%luc&ky_'inv(ite".compat)
        // The room id is read from the provider at click time. Through the string template, a null
        // room id or owner uid is sent as the text null.
        ParamsHelper.putParams("typ\$e", params, "cli\$ck".compat, "liv\$e_i%d", "${adapter.roomIdProvider()}")
        // The theme colour is sent as the decimal text of its Int.
        ParamsHelper.putParams("mod\$e_t%ype", params, adapter.themeColorProvider().toString(), "tar\$get%_ui&d", "${adapter.roomOwnerUid}")
        EventReporter.report(params, false, 3)
        // Re-enable the button after a short delay to avoid repeated clicks
        view.postDelayed(InviteEnableRunnable(view), 600L)
    }

    /**
     * It is nested, not inner, so the pending runnable holds only the view and not the listener.
     */
    class InviteEnableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }

    }
}

/**
 * Handles a tap on a game guide row: it swaps the guide layout for the animation and passes the
 * guide's sender and receiver to the adapter's onGiftClick.
 */
class GameGuideClickListener(
    private val view: ConstraintLayout,
    private val guideMessage: GameGuideMessage?,
    private val guideLayout: ConstraintLayout,
    private val animationView: LottieAnimationView,
    private val adapter: ChatRoomMessageAdapter
) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        view.isClickable = false
        val params = EventParams("Gam\$e_g%uid&e_c'hat".compat)
        params.putParam("typ\$e".compat, "cli\$ck".compat)
        EventReporter.report(params, false, 3)
        // The clicked flag is written on the message object itself, so it outlives this view. With
        // a null message, only the view changes happen.
        guideMessage?.clicked = true
        guideLayout.gone()
        animationView.visible()
        animationView.fn()
        // A missing sender id, sender name or receiver name falls back to the compat form of an
        // empty string. Nothing is called when onGiftClick is unset.
        adapter.onGiftClick?.invoke(
            guideMessage?.sender?.userId ?: "".compat,
            guideMessage?.sender?.nickName ?: "".compat,
            guideMessage?.receiver?.nickName ?: "".compat
        )
        // Re-enable the item after a short delay to avoid repeated clicks
        view.postDelayed(EnableRunnable(view), 600L)
    }

    class EnableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

/**
 * Reports the message type, or the compat empty string when it is missing, then opens a page in
 * the adapter's context.
 */
class GameLiveMessageClick(
    private val liveMessage: GameLiveMessage?,
    private val adapter: ChatRoomMessageAdapter
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val type = liveMessage?.type ?: "".compat
        val params = EventParams("gam\$e_l%ive&_me'ssa(ge".compat)
        ParamsHelper.putParams("eve\$nt_%act&ion", params, "cli\$ck".compat, "typ\$e", type)
        EventReporter.report(params, false, 3)
        val handler = AppJoint.service<WebDialogHandler>()
        // The URL is the Domains web base followed directly by the message path, with no separator
        // added. Example: a base ending in a slash plus game/1 gives that base immediately
        // followed by game/1.
        val url = StringBuilder()
            .append(Domains.getInstance().getWebUrl())
            .append(liveMessage?.path)
            .toString()
        handler.openUrl(adapter.context, url)
    }
}

/**
 * The chat room's message list: one row per [CallRoomEvent], its view type the event's itemType
 * (ChatRoomItemTypes). The click callbacks and room values are read by the row helpers in this
 * package at click time.
 */
class ChatRoomMessageAdapter(
    @JvmField val context: Context,
    val roomType: Int,
    val roomOwnerUid: String?,
    val roomIdProvider: () -> String?,
    val themeColorProvider: () -> Int,
    val isBadgeEnabled: () -> Boolean,
    val isDiamondEnabled: Boolean,
    val onInviteClick: (String?) -> Unit
) : RecyclerView.Adapter<ChatRoomMessageAdapter.MessageHolder>() {

    @JvmField val logTag: String = "ChatRoomMessageAdapter"

    /** Parsed SVGA entities by their url, filled by SvgaCallback. */
    @JvmField val svgaCache: MutableMap<String, SVGAVideoEntity> = HashMap()

    /**
     * These callbacks are null until the host sets them. The helpers in these files call them with
     * ?.invoke, so a tap before then does nothing.
     */
    var onNameClick: ((String?) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    var onLinkClick: ((String?, String?) -> Unit)? = null
    var onFollowClick: ((String?, Boolean) -> Unit)? = null
    var onGiftClick: ((String, String, String) -> Unit)? = null
    @JvmField var onUserClick: ((String?) -> Unit)? = null

    /**
     * The backing list is private. Each change to it is followed by the matching notify call,
     * which keeps RecyclerView's positions in step.
     */
    private val items = ArrayList<CallRoomEvent>()

    /**
     * This is the same list seen as read-only, not a copy, so it reflects later changes.
     */
    val messages: List<CallRoomEvent> get() = items

    /**
     * Copies the elements of list into the adapter's own list, so later changes to the caller's
     * list are not shown until this is called again. Every row is then rebound.
     */
    fun setMessages(list: List<CallRoomEvent>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Example: with 3 rows, the new one goes to index 3, which is the index passed to
     * notifyItemInserted.
     */
    fun addMessage(item: CallRoomEvent) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /** Inserts [item] at [index] (the room broadcast goes in at the top). */
    fun addData(index: Int, item: CallRoomEvent) {
        // index must lie in 0..size; otherwise ArrayList throws IndexOutOfBoundsException before
        // any notify call.
        items.add(index, item)
        notifyItemInserted(index)
    }

    /** [addMessage] under the name the room notice task appends by. */
    fun addItem(item: CallRoomEvent) = addMessage(item)

    fun clear() {
        // The size is taken before clearing because afterwards it is 0. With 5 rows, positions 0
        // to 4 are reported as removed.
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder builds the same row for every type, so the view type only separates
     * RecyclerView's recycling pools.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        // No row layouts are in the resources; each row is one text line built here.
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Padding is 8 dp left and right and 4 dp top and bottom.
        val pad = 4.dpToPx()
        text.setPadding(pad * 2, pad, pad * 2, pad)
        // This lets taps on ClickableSpans such as NameSpan reach their onClick; without it the
        // name would not respond.
        text.movementMethod = LinkMovementMethod.getInstance()
        return MessageHolder(text)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = items[position]
        val view = holder.text
        // Holders are reused, so the previous row's listener is cleared first; only the
        // welcome-fans and rank branches set a new one.
        view.setOnClickListener(null)
        when (item) {
            is TextItem2 -> bindSender(view, item.senderId, item.senderName, item.content)
            is BroadcastItem -> bindSender(view, item.senderId, item.senderName, item.message)
            is NoticeMessageItem -> bindSender(view, item.senderId, item.senderName, item.content)
            is PlainMessageItem -> bindSender(view, item.senderId, item.senderName, null)
            is SeatMessageItem -> bindSender(view, item.senderId, item.senderName, item.seat?.toString())
            is ChatMessageItem -> bindSender(view, item.userId, item.nickname, item.content)
            is UserItem -> bindSender(view, item.uid, item.nickname, null)
            is app.chat.JoinRoomItem -> bindSender(view, item.sender.userInfo?.uid, item.sender.userInfo?.nickName, null)
            is WelcomeFansItem -> {
                // This row is shown and tappable only when expanded. The early return skips the
                // final visible call, so a collapsed row stays hidden.
                view.text = item.name
                if (item.expanded) {
                    view.visible()
                    val click = ItemClickHandler(this, item, view)
                    view.setOnClickListener { click(it) }
                } else {
                    view.gone()
                }
                return
            }
            is CyvaLiaJoinItem -> view.text = item.text
            is MicModeItem -> view.text = item.text
            is CyvaLiaItem -> view.text = item.nickname
            is app.chatroom.model.RankItem -> {
                view.text = item.rankData.id()
                val click = InterfaceStateHandler(item, this)
                view.setOnClickListener { click(it) }
            }
            else -> {
                // Kinds without text of their own take no room in the list.
                view.text = null
                view.gone()
                return
            }
        }
        // Every branch that does not return reaches this, which undoes a gone state left on this
        // reused view by an earlier hidden row.
        view.visible()
    }

    /** "name: content", the name coloured and clickable through onNameClick. */
    private fun bindSender(view: TextView, uid: String?, name: String?, content: String?) {
        val builder = SpannableStringBuilder()
        val shown = name ?: ""
        builder.append(shown)
        // The span covers only the name, so tapping the content does nothing. Example: name Ann
        // and content hi give Ann: hi, with indices 0 to 3 clickable.
        builder.setSpan(NameSpan(this, uid), 0, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without content, the line is the name alone, with no colon.
        if (content != null) {
            builder.append(": ")
            builder.append(content)
        }
        view.text = SpannableString(builder)
    }

    /**
     * Holds the uid bound with the row, so a tap reports that sender even if the list changes
     * afterwards.
     */
    class NameSpan(private val adapter: ChatRoomMessageAdapter, private val uid: String?) : android.text.style.ClickableSpan() {
        override fun onClick(widget: View) {
            adapter.onNameClick?.invoke(uid)
        }

        /**
         * Replaces the default link look: the name gets the color_ffd22d colour and no underline.
         */
        override fun updateDrawState(ds: android.text.TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtils.getColorById(R.color.color_ffd22d)
            ds.isUnderlineText = false
        }
    }

    class MessageHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
