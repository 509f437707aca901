/*
 * Confirm handler for a wheel picker. It looks up the wheel's current index in the item list
 * through ListJoiner.getItem, gives the string found to a StringSelectListener, then closes the
 * dialog.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import Lists.ListJoiner;
import app.select.StringSelectHandler;
import app.ui2.LtrDialog;

import chat.streammet.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.List;

public final class WheelConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final List<String> items;
    public final StringSelectListener listener;
    public final WheelView wheel;

    public WheelConfirmClickListener(List<String> list, WheelView wheelView, LtrDialog ltrDialog, StringSelectHandler listener) {
        this.items = list;
        this.wheel = wheelView;
        this.dialog = ltrDialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String item = ListJoiner.getItem(this.wheel.getCurrentItem(), this.items);
        // A null item or a null listener skips the callback, but the dialog still closes, so
        // confirming always dismisses.
        if (!(item == null || this.listener == null)) {
            this.listener.onSelect(item);
        }
        this.dialog.dismiss();
    }
}
