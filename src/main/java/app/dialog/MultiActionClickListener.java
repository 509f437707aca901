/*
 * One click listener class serving three callers, chosen by type, with target and view cast to
 * what that type needs. Type 0 notifies a DialogCallback and dismisses the dialog. Type 1 passes a
 * user's uid to a fans-rank header's item listener. Any other type passes a marquee view's current
 * item to a function.
 */
package app.dialog;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import app.live.model2.UserDetail;
import chat.beltevik.videocall.live.view.FansRankHeaderView;
import chat.beltevik.videocall.live.view.VerticalMarqueeView;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final KeyEvent.Callback view;

    public MultiActionClickListener(int type, KeyEvent.Callback view, Object target) {
        this.type = type;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                // Casts happen at click time, so a type paired with the wrong target or view fails
                // only when tapped, with ClassCastException.
                DialogCallback callback = (DialogCallback) target;
                Dialog dialog = (Dialog) view;
                // The callback is called before dismiss, while the dialog is still showing.
                callback.onDialogShown(dialog);
                dialog.dismiss();
                break;
            }
            case 1: {
                UserDetail detail = (UserDetail) target;
                FansRankHeaderView headerView = (FansRankHeaderView) view;
                kotlin.jvm.functions.Function1 listener;
                String uid = detail.getUid();
                // Nothing happens when the uid is null or the header has no item listener set.
                if (uid != null && (listener = headerView.onHeaderItemClickListener) != null) {
                    listener.invoke(uid);
                }
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) target;
                VerticalMarqueeView marqueeView = (VerticalMarqueeView) view;
                // The current item is passed as it is, with no null check.
                listener.invoke(marqueeView.currentItem);
            }
        }
    }
}
