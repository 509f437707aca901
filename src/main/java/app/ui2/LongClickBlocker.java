/*
 * Consumes every long click by returning true, so no further long-press handling runs on the view.
 */
package app.ui2;

import android.view.View;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        boolean touching = BaseWebView.isTouching;
        return true;
    }
}
