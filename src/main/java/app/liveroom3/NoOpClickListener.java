/*
 * Swallows clicks on LiveEndedHolder's ended container; reading TAG is its only statement.
 */
package app.liveroom3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 屏蔽点击
        String tag = LiveEndedHolder.TAG;
    }
}
