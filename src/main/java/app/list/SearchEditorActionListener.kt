/*
 * Handles the keyboard's search action on the search field. It hides the keyboard, trims the typed
 * text and, when the text is non-empty, starts a SearchLoader coroutine against the activity's
 * view model. All other editor actions are left to default handling.
 */
package app.list

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.animation.MediaUtils
import app.search2.SearchLoader
import coroutines.CoroutineLauncher
import app.helper.AudioMixingHelper

/**
 * search edit action listener.
 */
class SearchEditorActionListener(
    private val activity: SearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search action is reported as handled by returning true even when nothing is
        // searched. Any other actionId returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //关闭键盘.
            MediaUtils.hideKeyboard(activity)
            //获取输入的内容.
            val inputText = activity.searchEdit.text.toString().trim()
            // Text that is only whitespace trims to empty, so "   " closes the keyboard but
            // launches no search.
            if (inputText.isNotEmpty()) {
                //开始搜索.
                val viewModel = activity.viewModel
                // The coroutine scope comes from AudioMixingHelper.getScope(viewModel).
                // SearchLoader receives the trimmed text and the view model.
                CoroutineLauncher.launch(
                    AudioMixingHelper.getScope(viewModel),
                    null,
                    null,
                    SearchLoader(inputText, viewModel, null),
                    3
                )
            }
            return true
        }
        return false
    }
}
