/*
 * Keeps a gift panel list item in step with a GiftInfo and a GiftViewState using the Android data
 * binding pattern. setVariable, setViewState and the change handlers raise bits in a shared
 * dirtyFlags mask under a lock, and requestRebind schedules executeBindings. executeBindings takes
 * and clears the mask in one locked step, then refreshes only the views whose bits are set. The
 * item's own views are set directly, while five included child bindings receive the gift and view
 * state and are then flushed with executePendingBindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to those five children.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.e8_2
import androidx.lifecycle.LifecycleOwner
import app.ui.adapters.BindingAdapters as ViewsBindAdapter
import app.diagnostics.dpToPxFloat
import app.misc.ViewUtils
import app.text.StringDecoder
import app.ui.adapters.BindingTextAdapter as TextBindingAdapter
import TextHelpers.StringUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftAnimType
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import gift.ui.GiftPanelAdapter as GiftViewState
import binding.PanelGiftTextBinding as GiftCountBinding
import binding.PanelGiftRichTextBinding as GiftNameBinding

/**
 * Each base class argument is the object found at a fixed index of the 11-slot array, and slots 6
 * to 10 hold the included bindings, so changing the layout's ids or includes means updating these
 * indices.
 */
class GiftPanelItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : GiftItemBindingBase(
    bindingComponent,
    view,
    os[1] as AnimEffectView?,
    os[0] as ConstraintLayout?,
    os[9] as GiftCountView?,
    os[4] as ImageView?,
    os[7] as GiftStatusView?,
    os[2] as ImageView?,
    os[6] as GiftBadgeView?,
    os[8] as GiftCountBinding?,
    os[3] as TextView?,
    os[5] as TextView?,
    os[10] as GiftNameBinding?
) {

    /**
     * Bits: 0x01 gift, 0x02 to 0x20 change notices from observed objects, 0x40 view state, 0x80
     * full invalidation. It starts with every bit set, init replaces it with 0x80, and it is read
     * and written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1L

    /**
     * Scans the inflated view tree once for 11 slots, using sIncludes to bind the five included
     * layouts, and hands the resulting array to the private constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(
            bindingComponent, view, 11, sIncludes, null
        )
    )

    init {
        // The item's own views have their tags cleared once mapping is done, while each included
        // binding is registered as a contained child of this binding.
        this.effectView.tag = null
        this.rootLayout.tag = null
        val effectBinding = this.effectBinding
        if (effectBinding != null) {
            setContainedBinding(effectBinding)
        }
        this.badgeView.tag = null
        val titleBinding = this.titleBinding
        if (titleBinding != null) {
            setContainedBinding(titleBinding)
        }
        this.iconView.tag = null
        val priceBinding = this.priceBinding
        if (priceBinding != null) {
            setContainedBinding(priceBinding)
        }
        val countBinding = this.countBinding
        if (countBinding != null) {
            setContainedBinding(countBinding)
        }
        this.nameView.tag = null
        this.priceView.tag = null
        val nameBinding = this.nameBinding
        if (nameBinding != null) {
            setContainedBinding(nameBinding)
        }
        // Storing this binding under R.id.dataBinding on the root lets it be found again from the
        // view, and invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The local check runs under the lock, and the five child checks run after it without the
     * lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (priceBinding.hasPendingBindings()) {
            return true
        }
        if (titleBinding.hasPendingBindings()) {
            return true
        }
        if (countBinding.hasPendingBindings()) {
            return true
        }
        if (effectBinding.hasPendingBindings()) {
            return true
        }
        if (nameBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Setting the mask to exactly 0x80 makes the next executeBindings refresh every local view,
     * because 0x80 lies inside each of the masks 0x81, 0xc0 and 0xc1 tested there.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        priceBinding.invalidateAll()
        titleBinding.invalidateAll()
        countBinding.invalidateAll()
        effectBinding.invalidateAll()
        nameBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Snapshotting and zeroing the mask in one locked step means changes that arrive during the
     * bind raise fresh bits for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val giftInfo = this.giftInfo
        val viewState = this.viewState

        // 0xc1 covers gift (0x01), view state (0x40) and full invalidation (0x80). For example,
        // after setViewState alone the mask is 0x40, so this is nonzero but the 0x81 test below
        // fails: the gift fields keep their defaults, and only the validity flag and the icon are
        // recomputed.
        val giftOrViewStateDirty = dirtyFlags and 0xc1L
        var priceTextValue: String? = null
        var iconAnimType: String? = null
        var nameBinderTextValue: String? = null
        var localImage: String? = null
        var freeLuckyGift = false
        var isPriceAndValidityVisibleInFlags = false
        var isNameViewEnabled = false
        var showValidityPeriod = false
        var iconAnimSource: String? = null

        if (giftOrViewStateDirty != 0L) {
            // 0x81 means the gift changed or everything is invalid. With a null gift the defaults
            // stand: priceAnimationFlags stays 0, so the name view text becomes "0", and the view
            // is enabled because freeLuckyGift stays false.
            if ((dirtyFlags and 0x81L) != 0L) {
                var priceAnimationFlags = 0
                if (giftInfo != null) {
                    freeLuckyGift = giftInfo.isFreeLuckyGift
                    priceTextValue = giftInfo.remainingHours
                    isPriceAndValidityVisibleInFlags = giftInfo.isIconAnimatable
                    iconAnimType = giftInfo.iconAnimType
                    priceAnimationFlags = giftInfo.displayCoins
                    iconAnimSource = giftInfo.iconAnimUrl
                }
                isNameViewEnabled = !freeLuckyGift
                nameBinderTextValue = priceAnimationFlags.toString()
            }

            if (giftInfo != null) {
                // Read on any gift or view state change, because the price view's final enabled
                // state depends on it together with the view state.
                showValidityPeriod = giftInfo.showValidityPeriod()
            }

            // 0x200: validity period shown, 0x100: validity period hidden
            if (giftOrViewStateDirty != 0L) {
                // These two bits exist only in the local copy of the mask and are never written
                // back to the field.
                if (showValidityPeriod) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }

            // With a null view state the icon is not recomputed, localImage stays null, and the
            // icon view's visibility is left as it was.
            if (viewState != null) {
                val iconView = this.iconView
                // giftInfo may be null here. With no gift the icon view is hidden.
                val giftGroupIcon = giftInfo?.giftGroupIcon
                if (giftInfo != null && giftGroupIcon != null && !StringUtils.isBlank(giftGroupIcon)) {
                    val groupIconObj: JsonObject? = giftInfo.groupIconObj
                    // placeholderText is the key into the gift's group icon object, so the same
                    // gift can show a different icon for each key.
                    val element: JsonElement? = groupIconObj?.get(viewState.placeholderText)
                    localImage = element?.asString
                    if (localImage != null && !StringUtils.isBlank(localImage)) {
                        // A gift with requiredLevel above 0 shown under "wealth" or "bag" gets a
                        // 26x10 dp icon, and every other usable image gets 13x13 dp. For example,
                        // requiredLevel 3 under "bag" gives 26x10, while requiredLevel 0 under
                        // "bag" gives 13x13.
                        if (giftInfo.requiredLevel > 0 &&
                            (viewState.placeholderText == "wealth" || viewState.placeholderText == "bag")
                        ) {
                            ViewUtils.setSize(iconView, dpToPxFloat(26).toInt(), dpToPxFloat(10).toInt())
                        } else {
                            ViewUtils.setSize(iconView, dpToPxFloat(13).toInt(), dpToPxFloat(13).toInt())
                        }
                        ViewUtils.show(iconView)
                    } else {
                        ViewUtils.hide(iconView)
                        // Blank strings are reset to null so the placeholder binding below
                        // receives no image.
                        localImage = null
                    }
                } else {
                    ViewUtils.hide(iconView)
                    localImage = null
                }
            }
        }

        // True only when the gift shows a validity period (bit 0x200) and placeholderText is
        // "bag". The check below forces false when no gift, view state or full bit is set, or when
        // no validity period is shown.
        var priceValidityPeriodVisible =
            if ((0x200L and dirtyFlags) != 0L && viewState != null) viewState.placeholderText == "bag" else false
        val bindingsDirty = 0xc1L and dirtyFlags
        if (bindingsDirty == 0L || !showValidityPeriod) {
            priceValidityPeriodVisible = false
        }

        if ((dirtyFlags and 0x81L) != 0L) {
            // Only entered when the gift changed or everything is invalid, so a view state change
            // alone never restarts the effect animation.
            ViewsBindAdapter.setEnabledState(effectView, isPriceAndValidityVisibleInFlags)
            // play is called only when both type and source are non-empty, and the source URL's
            // hash code, as text, is passed alongside the URL itself.
            if (!iconAnimType.isNullOrEmpty() && !iconAnimSource.isNullOrEmpty()) {
                // 1 plays SVGA, 2 any other animation type
                effectView.play(
                    if (iconAnimType == GiftAnimType.SVGA.value) 1 else 2,
                    iconAnimSource.hashCode().toString(),
                    iconAnimSource,
                    false
                )
            }
            effectBinding.setGift(giftInfo)
            ViewsBindAdapter.setEnabledState(badgeView, freeLuckyGift)
            titleBinding.setGift(giftInfo)
            priceBinding.setGift(giftInfo)
            countBinding.setGift(giftInfo)
            // The name view shows displayCoins as text and is disabled for free lucky gifts, while
            // the price view shows remainingHours.
            TextBindingAdapter.setText(nameView, nameBinderTextValue)
            ViewsBindAdapter.setEnabledState(nameView, isNameViewEnabled)
            TextBindingAdapter.setText(priceView, priceTextValue)
            nameBinding.setGift(giftInfo)
        }

        // The children get the view state on a view state change or a full invalidation, whether
        // or not the gift changed.
        if ((dirtyFlags and 0xc0L) != 0L) {
            effectBinding.setViewState(viewState)
            this.titleBinding.setViewState(viewState)
            this.priceBinding.setViewState(viewState)
            countBinding.setViewState(viewState)
            nameBinding.setViewState(viewState)
        }

        // Runs on any gift, view state or full change, so the icon placeholder and the price view
        // follow either source.
        if (bindingsDirty != 0L) {
            ViewsBindAdapter.bindPlaceHolder(iconView, localImage, null)
            ViewsBindAdapter.setEnabledState(this.priceView, priceValidityPeriodVisible)
        }

        // The children are flushed at the end of this pass, after they have received the new gift
        // and view state above.
        priceBinding.executePendingBindings()
        this.titleBinding.executePendingBindings()
        countBinding.executePendingBindings()
        effectBinding.executePendingBindings()
        nameBinding.executePendingBindings()
    }

    /**
     * Only changeType 0 marks the gift dirty, and other values return false without touching the
     * mask.
     */
    fun onChangeGiftInfo(changeType: Int): Boolean {
        if (changeType != 0) return false

        synchronized(this) { dirtyFlags = dirtyFlags or 0x01L }
        return true
    }

    /**
     * Each handler here raises a single bit for its source: badge 0x10, group 0x02, count 0x08 and
     * icon 0x04.
     */
    fun onChangeGiftBadge(changeType: Int): Boolean {
        if (changeType != 0) return false

        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    fun onChangeGiftGroup(changeType: Int): Boolean {
        if (changeType != 0) return false

        synchronized(this) { dirtyFlags = dirtyFlags or 0x02L }
        return true
    }

    fun onChangeGiftCount(changeType: Int): Boolean {
        if (changeType != 0) return false

        synchronized(this) { dirtyFlags = dirtyFlags or 0x08L }
        return true
    }

    fun onChangeGiftIcon(changeType: Int): Boolean {
        if (changeType != 0) return false

        synchronized(this) { dirtyFlags = dirtyFlags or 0x04L }
        return true
    }

    /**
     * Routes a change notice by observed slot: 0 goes to the gift handler (0x01), 1 to 0x02, 2 to
     * 0x04, 3 to 0x08, 4 to 0x10, and 5 raises 0x20 inline. Each cast only checks the notifier's
     * type and throws ClassCastException if it differs. Unknown categories return false.
     */
    public override fun onFieldChange(changeCategory: Int, triggerValue: Any?, flags: Int): Boolean {
        if (changeCategory == 0) {
            triggerValue as GiftInfo?
            return onChangeGiftInfo(flags)
        } else if (changeCategory == 1) {
            triggerValue as GiftCountView?
            return onChangeGiftGroup(flags)
        } else if (changeCategory == 2) {
            triggerValue as GiftCountBinding?
            return onChangeGiftIcon(flags)
        } else if (changeCategory == 3) {
            triggerValue as GiftStatusView?
            return onChangeGiftCount(flags)
        } else if (changeCategory == 4) {
            triggerValue as GiftBadgeView?
            return onChangeGiftBadge(flags)
        } else if (changeCategory == 5) {
            triggerValue as GiftNameBinding?
            if (flags != 0) return false

            synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
            return true
        }
        return false
    }

    /**
     * The owner is forwarded so the five included bindings observe with the same lifecycle as this
     * item.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        priceBinding.setLifecycleOwner(lifecycleOwner)
        this.titleBinding.setLifecycleOwner(lifecycleOwner)
        countBinding.setLifecycleOwner(lifecycleOwner)
        effectBinding.setLifecycleOwner(lifecycleOwner)
        nameBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for ids other than BR_gift and BR_viewState, telling the caller the variable
     * is not handled here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var changed = true
        val propertyId = variableId

        // updateRegistration at slot 0 observes the new gift, so its change notices come back
        // through onFieldChange category 0.
        if (BR_gift == propertyId) {
            val info = value as GiftInfo?
            updateRegistration(0, info)
            this.giftInfo = info
            synchronized(this) { dirtyFlags = dirtyFlags or 0x01L }
            notifyPropertyChanged(BR_gift)
            requestRebind()
        } else if (BR_viewState == propertyId) {
            setViewState(value as GiftViewState?)
        } else {
            changed = false
        }

        return changed
    }

    /**
     * Unlike the gift, the view state is not registered for observation, so changes inside it
     * trigger no rebind until setViewState is called again.
     */
    fun setViewState(viewState: GiftViewState?) {
        this.viewState = viewState
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        notifyPropertyChanged(BR_viewState)
        requestRebind()
    }

    companion object {
        @JvmField
        val sIncludes = e8_2.bs(11)

        /**
         * setVariable compares incoming variable ids against these two values.
         */
        const val BR_gift = 6
        const val BR_viewState = 1

        // Included layouts bound at view slots 6 to 10
        init {
            // Tags of the five included layouts, each passed through StringDecoder.stripNoiseChars
            // before use, and their order must match the slot and layout arrays below.
            val layouts = arrayOf(
                StringDecoder.stripNoiseChars("ext\$rac%t_i&ncl'ude(_it)em_*pan+el_,gif-t_2.222/499016"),
                StringDecoder.stripNoiseChars("ext\$rac%t_i&ncl'ude(_it)em_*pan+el_,gif-t_1.781/6690937"),
                StringDecoder.stripNoiseChars("ext\$rac%t_i&ncl'ude(_it)em_*pan+el_,gif-t_1.011/0590225"),
                StringDecoder.stripNoiseChars("ext\$rac%t_i&ncl'ude(_it)em_*pan+el_,gif-t_6.608/273051"),
                StringDecoder.stripNoiseChars("ext\$rac%t_i&ncl'ude(_it)em_*pan+el_,gif-t_4.089/727049")
            )
            // Entries line up by position across the three arrays: the first tag, slot 6 and the
            // first layout id describe one include, and so on through slot 10.
            sIncludes.setIncludes(
                0,
                layouts,
                intArrayOf(
                    6,
                    7,
                    8,
                    9,
                    10
                ),
                intArrayOf(
                    R.layout.extract_include_item_panel_gift_222249916,
                    R.layout.extract_include_item_panel_gift_1781669937,
                    R.layout.extract_include_item_panel_gift_1011059225,
                    R.layout.extract_include_item_panel_gift_660827351,
                    R.layout.extract_include_item_panel_gift_408972749
                )
            )
        }
    }
}
