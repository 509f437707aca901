/*
 * After-call component on the call-back layout. Refresh swaps the cover for the content, and reset
 * writes two flag pairs after the base reset.
 */
package app.call.components;

import android.view.View;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class LorriRelScreen extends AfterCallAction {

    @Override
    public final void refreshHooks() {
        super.refreshHooks();
        if (this.coverView != null) {
            // INVISIBLE hides the cover but keeps its layout space, unlike GONE.
            this.coverView.setVisibility(View.INVISIBLE);
        }

        if (this.contentView != null) {
            this.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void resetHooks() {
        super.resetHooks();
        // These flags are written on reset, whereas LorriRelBackCall writes the first pair on
        // every refresh.
        putFlag(
                AppUtils.stripNoiseChars("bef$ore%_co&nne'ct"),
                AppUtils.stripNoiseChars("hid$eBe%for&eCo'nne(ct"),
                true
        );
        putFlag(
                AppUtils.stripNoiseChars("vid$eo_%aud&io"),
                AppUtils.stripNoiseChars("ans$wer"),
                true
        );
    }

    @Override
    public final int getCommandId() {
        return R.layout.component_anchor_call_back_call;
    }

}
