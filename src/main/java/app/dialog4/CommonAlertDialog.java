/*
 * Builds, fills and shows a centred alert from the dialog_common_alert layout, with a title,
 * content text, a confirm button and an optional cancel button. The eight-argument method does the
 * work. The two shorter overloads only pass a fixed defaultsMask, so each optional value comes
 * either from the caller or from its default. The dialog is built and returned in every case, but
 * it is shown only when the activity behind the context is not finishing.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.diagnostics.ActivityUtils;
import app.ui.ClickAction;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.util3.ResourceUtils;

import com.beltevik.lib.images.LayoutInflaters;

import chat.streammet.videocall.R;

public final class CommonAlertDialog {
    public static final LtrDialog showCommonAlert(Context context, String title, String content, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, int confirmColor, Integer gravity, kotlin.jvm.functions.Function0 onCancel, int defaultsMask) {
        String confirmText;
        kotlin.jvm.functions.Function0 noOpAction;
        // Set bits of defaultsMask select the default value of an optional argument
        if ((defaultsMask & 16) != 0) {
            confirmColor = 0;
        }
        // Bits 32 and 64 have no argument of their own, because the bit itself is the flag. A
        // caller that clears them gets no cancel button and a dialog that back press and outside
        // touches can't close.
        boolean showCancel = (defaultsMask & 32) != 0;
        boolean cancelable = (defaultsMask & 64) != 0;
        // When bit 128 is set, gravity is replaced by null, so the layout's own content gravity is
        // kept.
        Integer contentGravity = (defaultsMask & 128) != 0 ? null : gravity;
        if ((defaultsMask & 256) != 0) {
            noOpAction = NoOpAction.INSTANCE;
        } else {
            noOpAction = onCancel;
        }
        if ((defaultsMask & 512) != 0) {
            confirmText = ResourceUtils.getStringById(R.string.comm_confirm);
        } else {
            confirmText = null;
        }
        LayoutInflater from = LayoutInflaters.from(context);
        View inflate = from.inflate(R.layout.dialog_common_alert, null);
        LtrDialog dialog = DialogUtils.createCenterDialog$default(context, inflate, false, false, false, false, false, false, 0.0f, 508);
        TextView titleView = (TextView) inflate.findViewById(R.id.tvTitle);
        TextView contentView = (TextView) inflate.findViewById(R.id.tvContent);
        TextView confirmView = (TextView) inflate.findViewById(R.id.tvConfirm);
        TextView cancelView = (TextView) inflate.findViewById(R.id.tvCancel);
        // A missing title or content is GONE, so it takes no space.
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (content != null) {
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (confirmColor != 0) {
            confirmView.setTextColor(confirmColor);
        }
        if (contentGravity != null) {
            contentView.setGravity(contentGravity.intValue());
        }
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(new DismissClickListener(dialog, onConfirm, 0));
        // The cancel button gets a listener only when it is shown. When it is hidden it is GONE,
        // and onCancel (or the no-op default) is never wired.
        if (showCancel) {
            cancelView.setOnClickListener(new ClickAction(2, dialog, noOpAction));
        } else {
            cancelView.setVisibility(View.GONE);
        }
        // One flag drives both back-press cancelling and touch-outside cancelling, so the two
        // can't differ.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // On a finishing activity the show call is skipped, and the caller receives the dialog
        // unshown.
        if (!ActivityUtils.isActivityFinishing(context)) {
            dialog.show();
        }
        return dialog;
    }

    /** showCommonAlert with every argument after onConfirm at its default (all default bits set), as the icon change page calls it. */
    public static final LtrDialog showCommonAlert(Context context, String title, String content, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        // 1008 is 16+32+64+128+256+512. That gives colour 0 (the layout colour is kept), a visible
        // cancel button, a cancelable dialog, the layout gravity, the no-op cancel action and the
        // default confirm text.
        return showCommonAlert(context, title, content, onConfirm, 0, null, null, 1008);
    }

    /** showCommonAlert with the confirm colour given and the rest at their defaults, as the album's delete confirmation calls it. */
    public static final LtrDialog showCommonAlert(Context context, String title, String content, kotlin.jvm.functions.Function0 onConfirm, int confirmColor) {
        // 992 is 1008 without bit 16, so the caller's confirmColor is kept. Passing any non-zero
        // colour int tints the confirm text, and 0 leaves it unchanged.
        return showCommonAlert(context, title, content, onConfirm, confirmColor, null, null, 992);
    }
}
