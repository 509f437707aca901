/*
 * Binds UserShareInfo rows, each showing a user item view and a share button. onBindViewHolder
 * enables the button from canShare and picks a matching text color. It also wires a throttled
 * click that carries the adapter, the row position and the item. UserViewHolder gives the button a
 * rounded background that follows its enabled state, and every row shares one lazily created
 * placeholder drawable.
 */
package chat.room.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.avatar3.AnchorStatus
import app.collect.AppUtils
import app.diagnostics.scaleByDensity
import app.live.model2.UserShareInfo
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.beltevik.videocall.live.view.UserItemView
import app.util3.throttleClick
import colors.ColorHelper
import viewutil.inflate

class ShareUserAdapter(
    val context: Context?,
    var items: List<UserShareInfo>,
    val itemBinder: (ShareUserAdapter, Int, UserShareInfo) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * NONE skips locking; the first bind creates the drawable from DefaultAvatarProvider and later
     * rows reuse it.
     */
    private val placeholderDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE, DefaultAvatarProvider(this))

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        UserViewHolder(
            parent.inflate(R.layout.item_share_live_room_user_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val itemView=(holder as UserViewHolder)
        itemView.shareButton.isEnabled=item.canShare
        // The position is fixed at bind time, so rows must be rebound after items change for
        // clicks to report the right index.
        itemView.shareButton
            .throttleClick(
                ItemClickAdapter(
                    ItemCallbackAction(this@ShareUserAdapter,
                        position), item))
        // Enabled buttons get common_color_5 text over a background tinted from the same color;
        // disabled ones get white text over color_e1e2e6.
        itemView.shareButton.setTextColor(if(itemView.shareButton.isEnabled){
            itemView.view.context.getColor(R.color.common_color_5)
        } else{
            itemView.view.context.getColor(R.color.white)
        })
        itemView.userItemView.bind(item.avatarUrl,
            item.packageItems?.avatarFrame?.rscUrl,
            item.packageItems?.avatarFrame?.rscType,
            UserItemView.Role.fromString(item.role),
            item.nickname,
            UserItemView.Gender.fromString(item.gender),
            item.uid,
            item.level,
            item.isAnchor(),
            item.memberInfo?.memberIcon,
            placeholderDrawable,
            null,
            item.intimacyRelationInfo?.let {
                val icon = it.icon
                // 12 is not in the list, so the icon is never passed on
                if (icon != null && AppUtils.isInterviewMode() && intArrayOf(7, 0, 8, 40, 43).any { value -> value == 12 }) {
                    icon
                } else {
                    null
                }
            },
            null
        )
        // The indicator is on only when the raw status maps to AnchorStatus.Online.
        itemView.userItemView.setUserIsOnline(UserProperties.getUserStatus(item.userStatus) == AnchorStatus.Online)

    }

    class UserViewHolder(val view: View) : ViewHolder(view) {

        val userItemView:UserItemView by lazy(LazyThreadSafetyMode.NONE) {
            view.findViewById(R.id.viewUserItem)
        }

        val shareButton:TextView by lazy(LazyThreadSafetyMode.NONE) {
            view.findViewById(R.id.btnShare)
        }

        init {
            shareButton.background= StateListDrawable().apply {
                // cornerRadii takes eight values, an x and a y radius for each corner, so
                // repeating one value rounds all four corners equally.
                val radius = 12.scaleByDensity()
                val array= floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                addState(intArrayOf(android.R.attr.state_enabled), GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    color = ColorStateList.valueOf(ColorHelper.withAlpha(view.context.getColor(R.color.common_color_5),51))
                    cornerRadii=array
                })
                // The negated attribute matches the not-enabled state; StateListDrawable uses the
                // first entry that matches.
                addState(intArrayOf(-android.R.attr.state_enabled), GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    color = ColorStateList.valueOf(view.context.getColor(R.color.color_e1e2e6))
                    cornerRadii=array
                })
            }
        }


    }

}
