/*
 * Runnable that focuses the first cell of a VerifyCodeEt and asks the input method manager to show
 * the soft keyboard for it, unless the widget is already detached.
 */
package ui.keyboard;

import android.view.inputmethod.InputMethodManager;

import app.text.StringCodec;

import com.jalrotia.ext.widget.VerifyCodeEt;

public final class ShowKeyboardTask implements Runnable
{
    public final VerifyCodeEt codeInput;

    public ShowKeyboardTask(VerifyCodeEt codeInput) {
        this.codeInput = codeInput;
    }

    @Override
    public final void run() {
        if (this.codeInput.detached) {
            return;
        }
        // The keyboard is requested only when focus was granted and the view still has a context;
        // flag 1 is InputMethodManager.SHOW_IMPLICIT.
        if (this.codeInput.codeView1.requestFocus() && this.codeInput.codeView1.getContext() != null) {
            ((InputMethodManager) this.codeInput.codeView1.getContext().getSystemService(StringCodec.decode("inp$ut_%met&hod"))).showSoftInput(this.codeInput.codeView1, 1);
        }
    }
}
