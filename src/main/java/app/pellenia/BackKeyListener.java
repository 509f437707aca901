/*
 * Closes the promotion pay page when its dialog gets key code 4, consuming that key, and returns
 * false for every other key so the dialog handles it as usual.
 */
package app.pellenia;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PromotionPayFragment controller;

    public BackKeyListener(PromotionPayFragment controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int key, KeyEvent keyEvent) {
        int i = PromotionPayFragment.DEFAULT_POSITION;
        if (key != 4) {
            return false;
        }
        this.controller.closePage();
        return true;
    }
}
