package app.profile3

import android.view.View
import android.widget.ImageView

/**
 * Preview confirm button (shown only when the preview is opened with its operation): deletes the
 * previewed item (PreviewFragment.deleteMedia); the button takes no tap for 600 ms after, as the
 * close button does. GUESS: the operation is the deletion the fragment's tagList observer
 * finishes (it posts DeleteContentEvent and closes the screen).
 */
class ConfirmClickListener(private val button: ImageView, private val fragment: PreviewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        button.isClickable = false
        fragment.deleteMedia()
        button.postDelayed({ button.isClickable = true }, 600L)
    }
}
