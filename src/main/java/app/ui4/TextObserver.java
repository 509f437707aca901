package app.ui4;

import app.account.AboutActivity;
import app.diagnostics.AppUtilsKt;

import android.text.TextUtils;

/* Shows the footer only when the observed text is non-empty and puts the text into it. */
public final class TextObserver implements androidx.lifecycle.Observer {

    public final app.account.AboutActivity viewModel;

    public TextObserver(app.account.AboutActivity viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public void onChanged(Object value) {
        String str = (String) value;
        int defaultFlag = AboutActivity.DEFAULT_FLAG;
        AboutActivity activity = viewModel;
        // Null or empty text hides the footer button. The text is set either way, so the footer
        // text also clears.
        AppUtilsKt.setVisible(activity.getBinding().footerButton, !TextUtils.isEmpty(str));
        activity.getBinding().footerText.setText(str);
    }
}
