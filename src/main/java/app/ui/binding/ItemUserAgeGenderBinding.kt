/*
 * Renders a user's age and gender as one TextView badge: the age as text, a gender icon at the
 * start, and a gender-specific background. setUserInfo stores the user, ORs bit 1 into a dirty
 * mask and requests a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the
 * mask and redraws when either bit is set. The user is not registered for change callbacks, and
 * onFieldChange always returns false. Changes inside a NewUserInfo therefore show only after
 * setUserInfo or invalidateAll runs again.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.misc.ViewUtils
import app.search.SearchResultItem
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo

@Suppress("UnnecessaryVariable")
class ItemUserAgeGenderBinding internal constructor(
    bindingComponent: Any?,
    root: View,
    textView: TextView?
) : AgeGenderBinding(
    bindingComponent,
    root, textView
) {

    /** The dirty bits, a field under the name DataBinderMapperImpl sets them by. */
    @JvmField
    var dirtyFlags: Long = 0

    private var mDirtyFlags: Long
        get() = dirtyFlags
        set(value) {
            dirtyFlags = value
        }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var gender: String? = null
        val age: Int
        val newUserInfo = mUserInfo
        // Mask 5 covers bits 1 and 4. A null user is treated as age 0 with no gender, which hides
        // the badge.
        if (dirtyFlags and 5L != 0L && newUserInfo != null) {
            age = newUserInfo.age
            gender = newUserInfo.gender
        } else {
            gender = null
            age = 0
        }
        if (dirtyFlags and 5L != 0L) {
            // The badge shows when the age is positive or the gender is exactly "M" or "F".
            // Example: age 0 with gender "M" shows "0" with the male icon. Age 25 with a null
            // gender shows "25" with no icon and no background. Age 0 with gender "X" hides the
            // badge.
            if (age > 0 || "M" == gender || "F" == gender) {
                ViewUtils.makeVisible(textView)
                textView.text = Integer.toString(age)
                val androidDrawableRes: Int
                val color: Int
                if ("M" == gender) {
                    androidDrawableRes = R.mipmap.icon_male_12
                    color = R.drawable.bg_00afff_18
                } else if ("F" == gender) {
                    androidDrawableRes = R.mipmap.icon_female_12
                    color = R.drawable.bg_ff3da5_18
                } else {
                    androidDrawableRes = 0
                    color = 0
                }
                // A zero resource means neither "M" nor "F", so the background and the start
                // drawable are cleared. This keeps styling from an earlier binding off this view.
                if (androidDrawableRes != 0) {
                    val drawable = AppCompatResources.getDrawable(
                        textView.context,
                        androidDrawableRes
                    )
                    // If the icon cannot be loaded, neither the background nor the drawable
                    // changes, so any earlier styling stays on the view.
                    if (drawable != null) {
                        textView.setBackgroundResource(color)
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            drawable,
                            null, null, null
                        )
                    }
                } else {
                    textView.setBackgroundResource(0)
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            } else {
                ViewUtils.makeGone(textView)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in mask 5, so invalidation forces a full redraw.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (6 == variableId) {
            setUserInfo(value as NewUserInfo?)
        } else if (1 == variableId) {
            val item = value as SearchResultItem?
        } else {
            handled = false
        }
        return handled
    }

    override fun setHandler(b: SearchResultItem?) {
    }

    override fun setUserInfo(newUserInfo: NewUserInfo?) {
        mUserInfo = newUserInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }
}
