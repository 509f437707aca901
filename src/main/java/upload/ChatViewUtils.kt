/*
 * Maps an AnchorStatus to a label, a list-item icon, a compound drawable or a resource id, styles
 * tab and title text with font spans, colours and sizes, and builds the age badge from a
 * UserInfo's gender. Every resource lookup goes through DatingApplication.instance with a non-null
 * assertion, so the application instance must be set before any method here is called. getDrawable
 * is the shared lookup behind every icon setter: when it yields null, the setter leaves the view's
 * current drawable in place. Many members are one-line aliases that forward to the same few
 * implementations.
 */
package upload

import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.avatar3.AnchorStatus
import app.font.FontCache
import app.font.FontStyleSpan
import app.text.StringDecoder
import app.util3.DensityUtils as DisplayUtils
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.android.material.tabs.TabLayout

internal object ChatViewUtils {
    /**
     * Online, Busy and Live get their own strings; null and every other status, Party included,
     * fall through to the offline string.
     */
    fun statusText(status: AnchorStatus?): String {
        return when (status) {
            AnchorStatus.Online -> getString2(R.string.str_online)
            AnchorStatus.Busy -> getString2(R.string.str_busy)
            AnchorStatus.Live -> getString2(R.string.str_live)
            else -> getString2(R.string.str_offline)
        }
    }

    /** [setStatusIcon] under the name the follow list calls. */
    fun bind(imgListItem: CustomImgAndTextView, status: AnchorStatus?) = setStatusIcon(imgListItem, status)

    /**
     * For Online, Busy and offline, setStatus is called only when the drawable resolves, so a
     * missing resource leaves the item showing whatever status it was last bound with.
     */
    fun setStatusIcon(imgListItem: CustomImgAndTextView, status: AnchorStatus?) {
        when (status) {
            AnchorStatus.Online -> {
                val onlineDrawable = getDrawable(R.mipmap.ic_chat_list_item_online)
                if (onlineDrawable != null) {
                    imgListItem.setStatus(onlineDrawable, StringDecoder.decode(""))
                }
            }

            AnchorStatus.Busy -> {
                val busyDrawable = getDrawable(R.mipmap.ic_chat_list_item_busy)
                if (busyDrawable != null) {
                    imgListItem.setStatus(busyDrawable, StringDecoder.decode(""))
                }
            }

            // Live and Party clear the icon through setStatus with a null drawable before asking
            // the item to show its own live or party indicator.
            AnchorStatus.Live -> {
                imgListItem.setStatus(null, StringDecoder.decode(""))
                imgListItem.showLiveStatus()
            }

            AnchorStatus.Party -> {
                imgListItem.setStatus(null, StringDecoder.decode(""))
                imgListItem.showPartyStatus()
            }

            else -> {
                val offlineDrawable = getDrawable(R.mipmap.ic_chat_list_item_offline)
                if (offlineDrawable != null) {
                    imgListItem.setStatus(offlineDrawable, StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * Live shows its own label from statusText but reuses Online's drawable. Party and null get
     * both the offline label and the offline drawable.
     */
    @JvmStatic fun setStatusText(txtState: TextView, status: AnchorStatus?) {
        txtState.text = statusText(status)
        when (status) {
            AnchorStatus.Online, AnchorStatus.Live -> {
                val onLineDrawable = getDrawable(R.drawable.shape_online)
                if (onLineDrawable != null) {
                    txtState.setCompoundDrawablesRelativeWithIntrinsicBounds(onLineDrawable, null, null, null)
                }
            }

            AnchorStatus.Busy -> {
                val busyDrawable = getDrawable(R.drawable.shape_busy)
                if (busyDrawable != null) {
                    txtState.setCompoundDrawablesRelativeWithIntrinsicBounds(busyDrawable, null, null, null)
                }
            }

            else -> {
                val offLineDrawable = getDrawable(R.drawable.shape_offline)
                if (offLineDrawable != null) {
                    txtState.setCompoundDrawablesRelativeWithIntrinsicBounds(offLineDrawable, null, null, null)
                }
            }
        }
    }

    @JvmStatic
    fun getColor(id: Int): Int {
        // A null theme is passed, so the colour is read from the resource as defined, without
        // theme attributes.
        return ResourcesCompat.getColor(DatingApplication.instance!!.resources, id, null)
    }

    /** [getColor] under the name most callers use. */
    @JvmStatic
    fun resolveThemeColor(id: Int): Int = getColor(id)

    /** [setTabBold] on the tab, as the follow screen's tab listener calls it. */
    @JvmName("setTabBoldOn")
    fun TabLayout.Tab?.setTabBold(isBold: Boolean) = setTabBold(this, isBold)

    /**
     * A null tab or a tab whose text is empty is left untouched. Otherwise the trimmed text
     * becomes a fresh SpannableString, so any earlier span is dropped and replaced by a single
     * font span over the whole title.
     */
    fun setTabBold(tab: TabLayout.Tab?, isBold: Boolean) {
        if (tab == null) {
            return
        }

        if (tab.text.toString().isEmpty()) {
            return
        }

        val newTitle = SpannableString(tab.text.toString().trim())
        val fontStyleSpan: FontStyleSpan = if (isBold) {
            FontStyleSpan(
                FontCache.loadTypeface(
                    DatingApplication.instance!!.assets,
                    StringDecoder.decode("fon\$ts/%fon&t_b'old(.tt)f"),
                )
            )
        } else {
            FontStyleSpan(
                FontCache.loadTypeface(
                    DatingApplication.instance!!.assets,
                    StringDecoder.decode("fon\$ts/%fon&t_n'orm(al.)ttf"),
                )
            )
        }
        // INCLUSIVE_EXCLUSIVE: text later inserted at the start takes the font, text appended at
        // the end does not.
        newTitle.setSpan(fontStyleSpan, 0, newTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = newTitle
    }

    /**
     * Same guards and trimming as setTabBold, but it uses the platform StyleSpan, which bolds the
     * current typeface instead of loading a font from assets.
     */
    @JvmStatic fun setTabTextBold(tab: TabLayout.Tab?, isBold: Boolean) {
        if (tab == null) {
            return
        }

        if (tab.text.toString().isEmpty()) {
            return
        }

        val newTitle = SpannableString(tab.text.toString().trim())

        val fontStyle = when {
            isBold -> StyleSpan(Typeface.BOLD)
            else -> StyleSpan(Typeface.NORMAL)
        }

        newTitle.setSpan(fontStyle, 0, newTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = newTitle
    }

    /**
     * Live maps to a mipmap label rather than a shape; Party, null and any other status map to the
     * offline shape.
     */
    @JvmStatic fun statusIconRes(status: AnchorStatus?): Int {
        return when (status) {
            AnchorStatus.Busy -> R.drawable.shape_busy
            AnchorStatus.Online -> R.drawable.shape_online
            AnchorStatus.Live -> R.mipmap.ic_live_label
            else -> R.drawable.shape_offline
        }
    }

    /**
     * Only isMale is checked, so every user who is not male, including one with no gender set,
     * gets the woman background.
     */
    fun setAgeBackground(txtAge: TextView?, user: UserInfo) {
        if (txtAge == null) {
            return
        }
        if (user.isMale) {
            txtAge.setBackgroundResource(R.drawable.shape_call_age_bg_man)
        } else {
            txtAge.setBackgroundResource(R.drawable.shape_call_age_bg_woman)
        }
    }

    /**
     * The value and key arrays are parallel: a match at index i returns keys[i] after a
     * case-sensitive replace. The loop does not break, so if a value appears twice the last match
     * wins, and the key array must be at least as long as the value array. With no match the
     * decoded fallback is returned.
     */
    fun interestKeyFromValue(value: String): String {
        val selections = getStringArray2(R.array.interests_value)
        val keys = getStringArray2(R.array.interests_key)
        var matchValue: String? = null
        for (i in selections.indices) {
            if (value == selections[i]) {
                matchValue = keys[i].replace(StringDecoder.decode("`"), StringDecoder.decode("&"), false)
            }
        }

        if (matchValue == null) {
            return StringDecoder.decode("")
        }

        return matchValue
    }

    /** [setGenderBadge] under the name the callback dialog (AnchorIncomingCallActivity) binds the caller's age badge by. */
    @JvmStatic fun bindAgeView(txtAge: TextView?, user: UserInfo) = setGenderBadge(txtAge, user)

    /**
     * Pads 4dp left and right with no vertical padding, forces wrap-content width, and writes
     * layoutParams directly, so the view must already have layout params. isMale is tested before
     * isFemale for the icon, so male wins if both are set; with neither, all compound drawables
     * are cleared.
     */
    @JvmStatic fun setGenderBadge(txtAge: TextView?, user: UserInfo) {
        txtAge ?: return

        val pad = DisplayUtils.dpToPx(DatingApplication.instance!!, 4f)
        txtAge.setPadding(pad, 0, pad, 0)

        val lp = txtAge.layoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        txtAge.layoutParams = lp

        txtAge.compoundDrawablePadding = DisplayUtils.dpToPx(DatingApplication.instance!!, 2f)

        setAgeBackground(txtAge, user)

        when {
            user.isMale -> {
                val maleIcon = getDrawable(R.mipmap.ic_pink_male)
                if (maleIcon != null) {
                    txtAge.setCompoundDrawablesRelativeWithIntrinsicBounds(maleIcon, null, null, null)
                }
            }

            user.isFemale -> {
                val femaleIcon = getDrawable(R.mipmap.ic_pink_female)
                if (femaleIcon != null) {
                    txtAge.setCompoundDrawablesRelativeWithIntrinsicBounds(femaleIcon, null, null, null)
                }
            }

            else -> txtAge.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    /** [styleTitleText] under the name the party tab row (app.ui.PartyTabAdapter) styles its title by: bold when selected (as the tab listener, app.tabs2.TabStateListener, styles a selected tab). */
    @JvmStatic fun setTabSelected(textView: TextView?, selected: Boolean) = styleTitleText(textView, selected)

    /**
     * Selected text gets the bold asset font, colour common_color_m_2 and 24sp; unselected text
     * gets the normal font, common_color_m_3 and 18sp. Null or empty text returns before any of
     * these are set.
     */
    @JvmStatic fun styleTitleText(textView: TextView?, isBold: Boolean) {
        if (textView == null) {
            return
        }

        val text = textView.text.toString()
        if (text.isEmpty()) {
            return
        }

        val spannable = SpannableString(text.trim())
        val fontStyle = if (isBold) {
            FontStyleSpan(
                FontCache.loadTypeface(
                    DatingApplication.instance!!.assets,
                    StringDecoder.decode("fon\$ts/%fon&t_b'old(.tt)f"),
                )
            )
        } else {
            FontStyleSpan(
                FontCache.loadTypeface(
                    DatingApplication.instance!!.assets,
                    StringDecoder.decode("fon\$ts/%fon&t_n'orm(al.)ttf"),
                )
            )
        }
        spannable.setSpan(fontStyle, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannable

        // The colour is read from the view's own resources rather than the application's.
        val colorRes = if (isBold) R.color.common_color_m_2 else R.color.common_color_m_3
        val color = ResourcesCompat.getColor(
            textView.resources,
            colorRes,
            null,
        )
        textView.setTextColor(color)

        val sizeSp = if (isBold) 24f else 18f
        // The textSize setter takes scaled pixels, so 24f means 24sp.
        textView.textSize = sizeSp
    }

    @JvmStatic
    fun getString2(resourceId: Int): String {
        return DatingApplication.instance!!.getString(resourceId)
    }

    @JvmStatic
    fun getStringArray2(resourceId: Int): Array<String> {
        return DatingApplication.instance!!.resources.getStringArray(resourceId)
    }

    @JvmStatic
    fun getStringFormatted(stringResourceId: Int, vararg formatArgs: Any): String {
        // formatArgs is spread into the platform getString, which formats them into the resource's
        // placeholders.
        return DatingApplication.instance!!.getString(stringResourceId, *formatArgs)
    }

    @JvmStatic
    fun getDrawable(id: Int): Drawable? {
        // Zero is never a valid Android resource id, so it returns null without a lookup.
        if (id == 0) {
            return null
        }
        // A missing resource gives null instead of throwing; callers then skip setting that
        // drawable.
        return try {
            ResourcesCompat.getDrawable(DatingApplication.instance!!.resources, id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /** [setAgeBackground], [getColor], [getString2] and [getStringFormatted] under the names the me page and the pay screens call. */
    @JvmStatic
    fun bindAge(txtAge: TextView?, user: UserInfo) = setAgeBackground(txtAge, user)

    @JvmStatic
    fun color(id: Int): Int = getColor(id)

    @JvmStatic
    fun string(resourceId: Int): String = getString2(resourceId)

    @JvmStatic
    fun getString(resourceId: Int): String = getString2(resourceId)

    @JvmStatic
    fun stringOf(resourceId: Int): String = getString2(resourceId)

    /** [getString2] under the name the upload failure handlers read their fallback message by. */
    @JvmStatic fun safeDecrypt(resourceId: Int): String = getString2(resourceId)

    @JvmStatic
    fun format(stringResourceId: Int, vararg formatArgs: Any): String =
        getStringFormatted(stringResourceId, *formatArgs)
}
