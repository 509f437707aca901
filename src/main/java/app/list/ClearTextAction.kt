/*
 * Click handler for the search screen that resets the search field's text to the value
 * AppUtils.decode returns.
 */
package app.list

import android.view.View
import app.text.AppUtils

/**
 * clear current text.
 */
class ClearTextAction(private val activity: SearchActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        //1.直接清空当前文本内容.
        activity.searchEdit.setText(AppUtils.decode(""))
    }
}
