/*
 * Builds, in code, an overlay with a 143dp background strip, a 282×66dp button with centered text,
 * and a 50dp lock icon. The button and icon are anchored bottom-center. Children are added in
 * order, so the lock icon draws above the button. Only the button and the icon are kept as fields,
 * because those are the two views that setOnLockClickListener wires to the same callback.
 */
package chat.beltevik.videocall.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import chat.beltevik.videocall.R
import chat.beltevik.videocall.design.component.text.DtTextView
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper
import listeners.setOnClick
import views.dpToPx

/**
 * 充值解锁遮罩
 */
class RechargeToUnlockMaskLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayoutWrapper(context, attrs) {

    private val partOpenFrame: FrameLayoutWrapper
    private val lockIcon: ImageViewWrapper

    init {
        val maskBackground = ViewWrapper(context).apply {
            setBackgroundResource(R.drawable.bg_mask_recharge_to_unlock_live)
        }
        val partOpenView = FrameLayoutWrapper(context).apply {
            setBackgroundResource(R.mipmap.bg_button_part_open_live_limit) // 背景
            addView(
                DtTextView(context, null).apply {
                    // DIP units keep the text at 15dp regardless of the user's font scale setting.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                    setTextColor(context.getColor(R.color.white))
                    setText(R.string.recharge_unlock_all_room)
                },
                LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            )
        }
        partOpenFrame = partOpenView
        lockIcon = ImageViewWrapper(context).apply {
            setImageResource(R.mipmap.img_part_open_feature_lock)
        }

        // Full width with no gravity, so the FrameLayout places the strip at the top.
        addView(maskBackground, LayoutParams(MATCH_PARENT, 143.dpToPx()))
        addView(partOpenFrame, LayoutParams(282.dpToPx(), 66.dpToPx()).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        })
        addView(lockIcon, LayoutParams(50.dpToPx(), 50.dpToPx()).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // With a 44dp bottom margin, the 50dp icon spans 44 to 94dp above the bottom edge. It
            // overlaps the top 22dp of the 66dp button and sticks out 28dp above it.
            bottomMargin = 44.dpToPx()
        })
    }

    /**
     * Tapping either the button or the lock icon runs the same callback; the background strip gets
     * no click handler here.
     */
    fun setOnLockClickListener(onClick: () -> Unit) {
        partOpenFrame.setOnClick { onClick() }
        lockIcon.setOnClick { onClick() }
    }
}
