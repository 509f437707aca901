package app.chat.input

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.text.AppUtils

/**
 * The input panel's posted steps. Each was built in the first commit as one branch of a shared
 * lambda class, with the branch index as its second argument; the index is kept but each class has
 * the one job its callers post it for.
 */

/** Shows the emoji picker (posted 200 ms after the emoji button opens the panel). */
class EmojiPickerShowTask(private val panel: InputPanel, val index: Int) : Runnable {
    override fun run() {
        panel.emojiPicker?.visibility = View.VISIBLE
    }
}

/** Focuses the text field and shows the soft keyboard for it. */
class KeyboardShowTask(private val panel: InputPanel, val index: Int) : Runnable {
    override fun run() {
        val edit = panel.inputEdit ?: return
        edit.requestFocus()
        val imm = panel.container.activity.getSystemService(AppUtils.stripNoiseChars("inp\$ut_%met&hod")) as InputMethodManager
        imm.showSoftInput(edit, 0)
    }
}

/** Collapses the panel: the keyboard and the emoji picker are hidden (the panels' requestKeyboard step). */
class InputCollapseTask(private val panel: InputPanel, val index: Int) : Runnable {
    override fun run() {
        panel.hideKeyboard()
        panel.hideEmojiPicker()
    }
}

/** Rechecks the send button when the text field gains or loses focus. */
class InputFocusListener(private val panel: InputPanel, val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        panel.updateSendButton()
    }
}
