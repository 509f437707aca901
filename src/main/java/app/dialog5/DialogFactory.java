/*
 * Builds three dialogs from layout resources through DialogUtils: a bottom party-room confirm
 * dialog, a centered close-live-room dialog, and a centered punished-tips dialog. Each button is
 * wired to a listener that receives the dialog and the caller's Function0. The three builders
 * return the dialog without showing it, so callers must call show() themselves. The show method
 * here is the only one that both builds and shows.
 */
package app.dialog5;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import click.DismissInvokeClickListener;
import com.beltevik.lib.images.LayoutInflaters;
import common.DialogViews;
import app.diagnostics.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;

public final class DialogFactory {
    public static final LtrDialog showBottomPartyRoomDialog(Context context, String content, Function0 onConfirmClick, Function0 onCancelClick) {
        View inflate = LayoutInflaters.from(context).inflate(R.layout.dialog_bottom_party_room, null);
        // This dialog can be closed by touching outside, unlike the close-live-room dialog below.
        LtrDialog dialog = DialogUtils.createBottomDialog(context, inflate, false, 28);
        dialog.setCanceledOnTouchOutside(true);
        View cancelView = (TextView) inflate.findViewById(R.id.tvCancel);
        TextView confirmView = (TextView) inflate.findViewById(R.id.tvConfirm);
        // The content string becomes the confirm button's own label; there is no separate message
        // view here.
        confirmView.setText(content);
        cancelView.setOnClickListener(new DismissInvokeClickListener(dialog, onCancelClick));
        confirmView.setOnClickListener(new DismissOnClickListener2(confirmView, dialog, onConfirmClick));
        return dialog;
    }

    public static final LtrDialog showCloseLiveRoomDialog(Context context, String content, String confirmText, String cancelText, Function0 onConfirmClick, Function0 onCancelClick) {
        View inflate = LayoutInflaters.from(context).inflate(R.layout.dialog_close_live_room, null);
        LtrDialog dialog = DialogUtils.createCenterDialog(context, inflate, false, false, false, false, false, false, 0.0f, 508);
        // Outside touches do not close this dialog, so a tap outside never runs either callback.
        dialog.setCanceledOnTouchOutside(false);
        TextView textView = (TextView) inflate.findViewById(R.id.cancelTv);
        TextView textView2 = (TextView) inflate.findViewById(R.id.confirmTv);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tvContent);
        // Each text is replaced only when its argument is non-null. A null argument keeps the
        // default string from the layout; for example, a null cancelText leaves the cancel label
        // as inflated.
        if (content != null) {
            textView3.setText(content);
        }
        if (confirmText != null) {
            textView2.setText(confirmText);
        }
        if (cancelText != null) {
            textView.setText(cancelText);
        }
        textView.setOnClickListener(new CancelDismissClick(dialog, onCancelClick));
        textView2.setOnClickListener(new ConfirmDismissClick(textView2, dialog, onConfirmClick));
        return dialog;
    }

    public static final LtrDialog showPushAnchorPunishedTips(Context context, String title, String content, Function0 onConfirmClick) {
        View inflate = LayoutInflaters.from(context).inflate(R.layout.dialog_push_anchor_punished_tips, null);
        LtrDialog dialog = DialogUtils.createCenterDialog(context, inflate, false, false, false, false, false, false, 0.0f, 508);
        // The title view comes from DialogViews.configureAndFindView, which also receives the
        // dialog and two false flags.
        TextView textView = (TextView) DialogViews.configureAndFindView(dialog, false, false, inflate, R.id.tvTitle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvContent);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tvConfirm);
        textView.setText(title);
        textView2.setText(content);
        // Both texts are set first and then hidden when TextUtils.isEmpty holds (null or length
        // 0). For example, a null title hides the title view while the content and confirm button
        // stay visible.
        AppUtilsKt.setVisible(textView, !TextUtils.isEmpty(title));
        AppUtilsKt.setVisible(textView2, !TextUtils.isEmpty(content));
        textView3.setOnClickListener(new ConfirmOnClickListener(textView3, dialog, onConfirmClick));
        return dialog;
    }

    /** The punished-tips dialog with nothing more to do on confirm, shown; under the name the me page calls. */
    public static final LtrDialog show(Context context, String title, String content) {
        // A no-op Function0 fills the confirm slot. Unlike the builders above, this dialog is
        // shown before it is returned.
        LtrDialog dialog = showPushAnchorPunishedTips(context, title, content, () -> kotlin.Unit.INSTANCE);
        dialog.show();
        return dialog;
    }
}
