/*
 * Long-press handler for the about page: copies the view model's current live-data string to the
 * clipboard and confirms it with a short toast.
 */
package app.ui4;

import app.account.AboutActivity;
import app.util3.SystemUtils;
import app.util3.ToastUtils;

import android.view.View;

import chat.beltevik.videocall.R;

public final class CopyTextListener implements View.OnLongClickListener {

    public final AboutActivity host;

    public CopyTextListener(AboutActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View v) {
        String it = host.viewModel.liveData.getValue();
        SystemUtils.copyToClipboard(host, it);
        ToastUtils.showShortText(host.getString(R.string.toast_copy_success));
        // Returning true consumes the long press, so the view's normal click handling does not
        // also run.
        return true;
    }
}
