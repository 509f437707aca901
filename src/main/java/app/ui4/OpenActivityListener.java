package app.ui4;

import app.account.AboutActivity;
import app.devsettings.DevFunctionActivity;

import android.content.Intent;
import android.view.View;

/**
 * Long-press opens the developer functions screen; returning true consumes the press so no click
 * follows.
 */
public final class OpenActivityListener implements View.OnLongClickListener {

    public final AboutActivity host;

    public OpenActivityListener(AboutActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View v) {
        host.startActivity(new Intent(host, DevFunctionActivity.class));
        return true;
    }
}
