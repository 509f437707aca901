/*
 * After-call component on the call-back layout. Each refresh runs the base refresh, then makes the
 * content view visible when it exists, then writes a flag pair.
 */
package app.call.components;

import android.view.View;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class LorriRelBackCall extends AfterCallAction {

    @Override
    public final void refreshHooks() {
        super.refreshHooks();
        // contentView may be null, so it is shown only when present.
        if (this.contentView != null) {
            this.contentView.setVisibility(View.VISIBLE);
        }

        // Writes the same flag pair as VelvoToCall on every refresh.
        putFlag(
                AppUtils.stripNoiseChars("bef$ore%_co&nne'ct"),
                AppUtils.stripNoiseChars("hid$eBe%for&eCo'nne(ct"),
                true
        );

    }

    @Override
    public final int getCommandId() {
        return R.layout.component_anchor_call_back_call;
    }

}
