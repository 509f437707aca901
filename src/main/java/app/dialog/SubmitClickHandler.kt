/*
 * Puts the input's text into a form body under a decoded field name, then launches
 * CoroutineLauncherBlock with that body and the dialog in the lifecycle scope found for the
 * activity.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.compose.ViewHolderBase
import app.text.decodeString
import app.ui2.LtrDialog
import kotlinx.coroutines.launch
import okhttp3.FormBody

class SubmitClickHandler(
    private val input: EditText,
    private val context: FragmentActivity,
    private val dialog: LtrDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        val text = input.text.toString()
        val formBody = FormBody.Builder()
        val field = decodeString("int\$ro")
        formBody.add(field, text)
        decodeString("int\$ro:")
        val lifecycleOwner = ViewHolderBase.findLifecycleOwner(context)
        // Without a lifecycle owner nothing is launched and the text is dropped; a launched
        // coroutine is tied to that owner and is cancelled when the owner is destroyed.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch(block = CoroutineLauncherBlock(formBody, dialog, null))
        }
    }
}
