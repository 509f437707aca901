/*
 * Shows private-room chat rows in a binding list adapter. getItemViewType asks each item for its
 * getItemType, getLayoutId maps that type to a layout, and bindItem casts the item to the class
 * the type expects and fills the views. Gift rows build a spannable text that depends on whether
 * the current session sent the gift and on the profile mode flag. When this user receives a gift
 * in that mode, the text also gets an icon image span and a bold amount. The session uid, mode
 * flag and image cache are captured once per adapter and shared by every bind.
 */
package privateroom.chat

import analytics.params.StringAppendUtils
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account3.Session
import app.diagnostics.dpToPxFloat
import app.mode.AppMode as ProfileFlags
import app.text.AppUtils
import app.ui2.BindingListAdapter
import app.util3.AppLogger
import app.util3.ChatImageHelper
import app.util3.ResourceUtils
import callroom.CallRoomEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils
import listutils.ListUtils
import roomchat.GiftItem
import roomchat.RoomEvent
import roomchat.TextItem2
import TextHelpers.StringUtils

internal class PrivateRoomChatAdapter(
    private val context: FragmentActivity,
) : BindingListAdapter<CallRoomEvent>(null) {

    /**
     * View type ids that items report through getItemType. MY_TEXT_MSG and SYSTEM_MSG share the
     * system text layout, while TEXT_MSG, ROOM_EVENT and any other id share the plain text layout.
     */
    companion object {
        const val SYSTEM_MSG = 101
        const val TEXT_MSG = 1
        const val GIFT_MSG = 2
        const val MY_TEXT_MSG = 3
        const val INVITE_SEND = 35
        const val INVITE_RECEIVE = 36
        const val ROOM_EVENT = 6
    }

    /**
     * Read once when the adapter is built, so a mode change later does not affect rows bound by
     * this instance.
     */
    private val selfFemale = ProfileFlags.isInterviewMode()
    /**
     * Captured at construction and compared with each gift's senderUid to tell sent gifts from
     * received ones.
     */
    private val uid = Session.getUid()
    /**
     * One cache for all rows, handed to ChatImageHelper each time a gift icon span is appended.
     */
    private val imageCache = LinkedHashMap<String, Drawable>()

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            TEXT_MSG -> R.layout.item_private_room_text
            GIFT_MSG -> R.layout.item_private_room_gift_msg
            MY_TEXT_MSG -> R.layout.item_private_room_system_text
            INVITE_SEND -> R.layout.item_private_room_invite_guess_game
            INVITE_RECEIVE -> R.layout.item_room_chat_anim
            ROOM_EVENT -> R.layout.item_private_room_text
            SYSTEM_MSG -> R.layout.item_private_room_system_text
            else -> {
                R.layout.item_private_room_text
            }
        }
    }

    /**
     * Dispatches on the view type. INVITE_SEND, INVITE_RECEIVE and unknown types have layouts but
     * fall to the empty branch, so their views keep whatever they held before.
     */
    override fun bindItem(
        itemView: View,
        atViewType: Int,
        atItem: Any,
    ) {
        val tag = AppUtils.stripNoiseChars("Pri\$vat%eRo&omC'hat(Ada)pte*r")
        val builder = StringBuilder()
        StringAppendUtils.appendValue("onB\$ind%Vie&w v'iew(Typ)e=", builder, atViewType, " po\$s=")
        AppLogger.d(
            tag,
            builder.append(currentPosition).append(AppUtils.stripNoiseChars(" it\$em=")).append(atItem).toString()
        )
        when (atViewType) {
            // A hard cast: an item of another class under these types throws, whereas ROOM_EVENT
            // below checks with `is` and leaves the text untouched on a mismatch.
            TEXT_MSG, SYSTEM_MSG -> {
                // Text View
                val itemView = itemView.findViewById<TextView>(R.id.chatRoomMsg)
                val entity: RoomEvent = atItem as RoomEvent
                itemView.text = entity.message
            }
            MY_TEXT_MSG -> {
                val itemView = itemView.findViewById<TextView>(R.id.chatRoomMsg)
                val textItem: TextItem2 = atItem as TextItem2
                itemView.text = textItem.text
            }
            ROOM_EVENT -> {
                val itemView = itemView.findViewById<TextView>(R.id.chatRoomMsg)
                if (atItem is RoomEvent) {
                    itemView.text = atItem.message
                }
            }
            GIFT_MSG -> {
                // A safe cast. A non-gift item or a gift without an attachment gets the fallback
                // text and combo from stripNoiseChars instead of a gift line.
                val giftItem: GiftItem? = atItem as? GiftItem?
                // GIFT View
                val tvMsg = itemView.findViewById<TextView>(R.id.chatGiftTv)
                val tvCombo = itemView.findViewById<TextView>(R.id.chatGiftCombo)
                val ivImgPic = itemView.findViewById<ImageView>(R.id.chatGiftIv)
                val textValue: SpannableStringBuilder?
                val gift = giftItem?.attachment
                if (giftItem != null && gift != null) {
                    val actor = gift.getGiftName()
                    var icon: SpannableStringBuilder
                    var increase = false
                    // Gifts sent by the current session get the send tip with the gift name.
                    // Received gifts pick the she or he tip from gift.isFemale().
                    if (giftItem.senderUid == uid) {
                        val string = ResourceUtils.getStringWithArgs(R.string.gift_panel_tip_send, actor)
                        tvMsg.setTextColor(Color.parseColor(AppUtils.stripNoiseChars("#FF\$D86%3")))
                        icon = SpannableStringBuilder(string)
                    } else {
                        // Only in this mode does the receive tip carry the gift name and set
                        // increase, which appends the icon and amount below.
                        if (selfFemale) {
                            val string = ResourceUtils.getStringWithArgs(
                                if (gift.isFemale()) R.string.gift_panel_tip_receive_she else R.string.gift_panel_tip_receive_he,
                                actor
                            )
                            tvMsg.setTextColor(Color.parseColor(AppUtils.stripNoiseChars("#FF\$FFF%F")))
                            icon = SpannableStringBuilder(string)
                            increase = true
                        } else {
                            val string = ResourceUtils.getStringWithArgs(
                                if (gift.isFemale()) R.string.gift_panel_tip_receive_she else R.string.gift_panel_tip_receive_he,
                                AppUtils.stripNoiseChars("")
                            )
                            tvMsg.setTextColor(Color.parseColor(AppUtils.stripNoiseChars("#FF\$FFF%F")))
                            icon = SpannableStringBuilder(string)
                        }
                    }
                    if (increase) {
                        icon.append(AppUtils.stripNoiseChars(", "))
                        val span = StyleSpan(Typeface.BOLD)
                        val specieType = gift.getSpecieType()
                        val add = AppResourceUtils.getAppResource(specieType)?.icon
                        // The image span is inserted at the current end, right after the
                        // separator, and only when the resource has a non-blank icon.
                        if (add != null && !StringUtils.isBlank(add)) {
                            ChatImageHelper.appendImageSpan(
                                context,
                                add,
                                imageCache,
                                dpToPxFloat(14).toInt(),
                                dpToPxFloat(14).toInt(),
                                icon.length,
                                icon,
                                TextViewSetter(tvMsg),
                            )
                        }
                        val stars = gift.effectiveDiamond
                        icon.append("+$stars")
                        // Only the digits are bolded, not the plus sign. Example: a 20-character
                        // text plus "+35" gives length 23, so start = 23 − 2 = 21 and the span
                        // covers "35".
                        val start = icon.length - stars.toString().length
                        if (start in 0 until icon.length) {
                            icon.setSpan(span, start, icon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    textValue = icon
                } else {
                    textValue = SpannableStringBuilder(AppUtils.stripNoiseChars(""))
                }
                tvMsg.text = textValue
                // The combo text is "x" followed by the single combo amount, for example "x3", and
                // is shown only when a gift line was built.
                val count = if (giftItem != null && gift != null) "x${gift.getSingleComboAmount()}" else null
                tvCombo.text = count ?: AppUtils.stripNoiseChars("")
                // Cleared on every bind, so a recycled row never keeps an earlier drawable.
                ivImgPic.setImageDrawable(null)
            }
            else -> {}
        }
    }

    /**
     * Both diff checks rely only on the items' equals, so whether a row counts as the same item
     * depends on how CallRoomEvent implements it.
     */
    override fun areItemsSame(oldItem: Any?, newItem: Any?): Boolean {
        return oldItem == newItem
    }

    override fun areSameAt(
        oldItem: Any?,
        oldPosition: Int,
        newPosition: Int,
        newItem: Any?
    ): Boolean {
        return oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int {
        // A null items list, or a null result from ListUtils.itemAt for the position, gives type
        // 0, which uses the default text layout and binds nothing.
        val currentItem: CallRoomEvent? = items?.let { ListUtils.itemAt(position, it) }
        return currentItem?.getItemType() ?: 0
    }
}
