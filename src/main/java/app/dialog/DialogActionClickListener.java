package app.dialog;

import android.view.View;

import app.dialog4.DialogActionListener;
import app.ui2.LtrDialog;

import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.live.view.HourRankHeaderView;

import kotlin.jvm.functions.Function1;

/**
 * The report sheet's report row (ReportBottomDialog builds it with kind 1): the callback's primary
 * action gets the dialog while it still shows, then the dialog is dismissed, as the sheet's block
 * row (ActionClickListener2 kind 3) does with the secondary action.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogActionListener callback;
    public final LtrDialog dialog;
    public final HourRankHeaderView headerView;
    public final RankItemInfo item;
    /** The fast-pay retain dialog's action (kind 1 of RetainDialogFactory's title row), or null. */
    public final Function1 action;

    public DialogActionClickListener(int kind, DialogActionListener callback, LtrDialog dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
        this.headerView = null;
        this.item = null;
        this.action = null;
    }

    /**
     * The hour rank header's first-place background (kind 2): a tap hands the entry to the
     * header's onItemClickListener, as the third place's background does (RankItemTapListener);
     * GUESS from that sibling, the first place's avatar already telling the header listener.
     */
    public DialogActionClickListener(int kind, HourRankHeaderView headerView, RankItemInfo item) {
        this.kind = kind;
        this.callback = null;
        this.dialog = null;
        this.headerView = headerView;
        this.item = item;
        this.action = null;
    }

    /**
     * The fast-pay retain dialog's title row (RetainDialogFactory builds it with kind 1): the
     * action gets the dialog while it still shows, then the dialog is dismissed, as the report
     * row does with its callback.
     */
    public DialogActionClickListener(int kind, LtrDialog dialog, Function1 action) {
        this.kind = kind;
        this.callback = null;
        this.dialog = dialog;
        this.headerView = null;
        this.item = null;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.invoke(dialog);
            dialog.dismiss();
            return;
        }
        if (kind == 2) {
            Function1 listener = headerView.onItemClickListener;
            if (listener != null) {
                listener.invoke(item);
            }
            return;
        }
        callback.onPrimary(dialog);
        dialog.dismiss();
    }
}
