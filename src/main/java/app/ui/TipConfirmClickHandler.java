package app.ui;

import android.app.Dialog;
import android.view.View;

import chat.beltevik.videocall.lib_commons.model.TraderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reseller tip dialog's confirm button: closes the dialog and opens the trader's WhatsApp chat
 * (ResellerAdapter.shareToWhatsApp). GUESS: the tip is the step before that share, which nothing
 * else in the tree starts.
 */
public final class TipConfirmClickHandler implements Function1<View, Unit> {
    public final Dialog dialog;
    public final ResellerAdapter adapter;
    public final TraderInfo info;

    public TipConfirmClickHandler(Dialog dialog, ResellerAdapter adapter, TraderInfo info) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        ResellerAdapter.shareToWhatsApp(adapter, info);
        return Unit.INSTANCE;
    }
}
