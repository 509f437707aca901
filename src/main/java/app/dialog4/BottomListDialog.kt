/*
 * A bottom-anchored, full-width, wrap-height dialog lists BottomListActions in a RecyclerView. The
 * launcher returns the fragment already under its tag, or adds a new one carrying the dim amount
 * in its arguments. It commits allowing state loss and returns the dialog so the caller can set
 * actions and onExit. initView submits the actions to the adapter, and on an item click it runs
 * the action and dismisses, but only when canClick is true.
 */
package app.dialog4

import androidx.fragment.app.kt
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import app.util3.AppLogger
import app.util3.ClickUtils
import chat.streammet.videocall.R
import chat.streammet.videocall.lib_commons.model.dialog.BottomListAction
import ui.list.BottomListItemBinder

class BottomListDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read once by initView for the adapter and again on each click to find the tapped action by
     * position; null makes every click do nothing.
     */
    var actions: List<BottomListAction>? = null

    override fun getLayoutRes(): Int = R.layout.dialog_common_bottom_list
    val adapter = BottomListItemBinder(null)
    var onExit: (() -> Unit)? = null

    /**
     * The launcher writes the dim amount under the same key; a dialog without arguments gets 0f.
     */
    private val amount =
        lazy {
            arguments?.getFloat(AppUtils.stripNoiseChars("key\$_di%m_a&mou'nt")) ?: 0f
        }

    override fun getDimAmount(): Float {
        return amount.value
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT

    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }



    override fun initView() {
        val actionList = rootView?.findViewById<RecyclerView>(R.id.action_list)
        val exitBtn = rootView?.findViewById<TextView>(R.id.exit_btn)
        // The exit button only calls onExit; it does not dismiss the dialog itself.
        ClickUtils.setThrottledClickListener(exitBtn) {
            onExit?.invoke()
        }
        actionList?.adapter = adapter
        adapter.submitList(actions)
        // The position indexes actions, and getOrNull turns an out-of-range position into null. An
        // action whose canClick is false or null does nothing and leaves the dialog open.
        actionList?.bindItemClick(longClickEnable = true) { view, int ->
            val action = actions?.getOrNull(int)
            if (action?.canClick?.value == true) {
                action.action.invoke(view)
                dismiss()
            }
        }
    }

    override fun setupListeners() {
    }

    object DialogLauncher  {


        @JvmStatic
        fun show(
            activity: FragmentActivity?,
            amount: Float
        ): BottomListDialog? {

            // Returns null without touching the fragment manager when the activity is missing,
            // finishing or destroyed.
            if(activity == null || activity.isFinishing || activity.isDestroyed) return null
            val fm = activity.supportFragmentManager
            val transaction = fm.beginTransaction()
            // A dialog already under this tag is handed back instead of a second one being added;
            // its arguments keep the earlier dim amount.
            var fewerSelectable = fm.findFragmentByTag(AppUtils.stripNoiseChars("Bot\$tom%Lis&tDi'alo(g"))
            if(fewerSelectable != null) {
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Bot\$tom%Lis&tDi'alo(g"), AppUtils.stripNoiseChars("sho\$wDi%alo&g s'how"))
                transaction.kt(fewerSelectable)
            } else {
                val unreadSystemMessageDialog = BottomListDialog()
                unreadSystemMessageDialog.arguments = Bundle().apply {
                    putFloat(AppUtils.stripNoiseChars("key\$_di%m_a&mou'nt"), amount)
                }

                AppLogger.instance.debug(AppUtils.stripNoiseChars("Bot\$tom%Lis&tDi'alo(g"), AppUtils.stripNoiseChars("sho\$wDi%alo&g a'dd"))
                // Passes 0 as the container id and registers the tag that the lookup above
                // searches for.
                transaction.add(
                    DEFAULT_FLAG,
                    unreadSystemMessageDialog,
                    AppUtils.stripNoiseChars("Bot\$tom%Lis&tDi'alo(g")
                )
                fewerSelectable = unreadSystemMessageDialog
            }
            // commitAllowingStateLoss lets the transaction go through even after the activity's
            // state is saved, where commit would throw.
            transaction.commitAllowingStateLoss()
            // The as? cast gives null if a fragment of another type holds the tag.
            return fewerSelectable as? BottomListDialog
        }

    }

}
