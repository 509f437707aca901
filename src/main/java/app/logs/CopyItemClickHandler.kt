/*
 * Handles a click on an item in the About screen's list by copying that item's text to the
 * clipboard and showing a short success toast.
 */
package app.logs

import android.content.Context
import android.view.View
import app.account.AboutActivity
import app.util3.ResourceUtils
import app.util3.SystemUtils
import app.util3.ToastUtils

internal class CopyItemClickHandler(activity: AboutActivity, items: ArrayList<EasterEggInfo>) : (View, Int) -> Boolean {
    val items: List<EasterEggInfo> = items
    val context: Context = activity

    override fun invoke(view: View, position: Int): Boolean {
        // The position must index into items, or an IndexOutOfBoundsException is thrown.
        val text: String = items[position].text
        SystemUtils.copyToClipboard(context, text)
        ToastUtils.showShortText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.toast_copy_success))
        // Always returns true, whichever row was clicked.
        return true
    }
}
