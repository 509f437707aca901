/*
 * Ties an AnimEffectView animation to a dialog. When the animation completes, the dialog is
 * dismissed. Error, start and stop events are ignored.
 */
package app.dialog5;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import app.ui2.LtrDialog;

public final class AnimEffectCallback implements AnimEffectView.AnimListener {
    public final LtrDialog dialog;

    public AnimEffectCallback(LtrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        this.dialog.dismiss();
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
