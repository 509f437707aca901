/*
 * After-call component on the fake-match layout. Its refresh matches LorriRelBackCall: base
 * refresh, content view shown when present, then the same flag pair written.
 */
package app.call.components;

import android.view.View;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class VelvoToCall extends AfterCallAction {

    @Override
    public final void refreshHooks() {
        super.refreshHooks();
        if (this.contentView != null) {
            this.contentView.setVisibility(View.VISIBLE);
        }

        String first = AppUtils.stripNoiseChars("bef$ore%_co&nne'ct");
        String second = AppUtils.stripNoiseChars("hid$eBe%for&eCo'nne(ct");
        putFlag(
                first,
                second,
                true
        );

    }

    @Override
    public final int getCommandId() {
        return R.layout.component_fake_match_call;
    }

}
