/*
 * Text watcher that caps an EditText at the limiter's maximum length. On each change it reapplies
 * the limiter's input filters. When the text is too long it shows a toast, cuts the text to the
 * maximum and moves the caret to the end.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;


public final class TitleLengthWatcher implements android.text.TextWatcher {
    public final EditText editText;
    public final LiveProfileEditType limiter;

    public TitleLengthWatcher(EditText editText, LiveProfileEditType limiter) {
        this.editText = editText;
        this.limiter = limiter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        editText.setFilters(limiter.getFilters());
        
        int currentLength = 0;
        // A null Editable counts as length zero, which is never over the limit.
        if (s != null) {
            currentLength = s.length();
        }
        
        int max = limiter.getMaxLength();

        if (currentLength > max) {
            // Toast
            kotlin.Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
            String errorMsg = ResourceUtils.getStringById(R.string.toast_party_title_count_limit);
            ToastUtils.showShortText(errorMsg);

            // Truncate
            String currentText = String.valueOf(s);
            int limit = limiter.getMaxLength();
            String truncated = currentText.substring(0, limit);
            // setText fires this watcher again, but the cut text is exactly the maximum and passes
            // the check, so it stops: a 25-character paste with a maximum of 20 is cut to 20 once.
            editText.setText(truncated);

            // Set Selection
            Editable newText = editText.getText();
            Selection.setSelection(newText, newText.length());
        }
    }
}
