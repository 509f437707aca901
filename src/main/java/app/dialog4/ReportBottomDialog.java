/*
 * Builds and shows a bottom sheet with unlike, report, pull-black and cancel rows. Each row is
 * wired to its own listener class, which receives the caller's DialogActionListener and the
 * dialog. Cancelling the sheet goes to DialogCancelListener, and the unlike row is visible only
 * when showUnlike is true.
 */
package app.dialog4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtilsKt;
import app.dialog.DialogActionClickListener;
import app.ui.ActionClickListener2;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;

import com.beltevik.lib.images.LayoutInflaters;

import chat.streammet.videocall.R;

public final class ReportBottomDialog {
    /** showReportDialog under the name the report flow opens the sheet by. */
    public static LtrDialog show(FragmentActivity context, DialogActionListener callback, boolean showUnlike) {
        return showReportDialog(context, callback, showUnlike);
    }

    public static final LtrDialog showReportDialog(FragmentActivity context, DialogActionListener callback, boolean showUnlike) {
        LayoutInflater from = LayoutInflaters.from(context);
        View inflate = from.inflate(R.layout.dialog_report_bottom, null);
        LtrDialog dialog = DialogUtils.createBottomDialogSimple$default(context, inflate, true, 24);
        TextView unlikeView = (TextView) inflate.findViewById(R.id.tvUnlike);
        TextView reportView = (TextView) inflate.findViewById(R.id.tvReport);
        TextView pullBlackView = (TextView) inflate.findViewById(R.id.tvPullBlack);
        TextView cancelView = (TextView) inflate.findViewById(R.id.tvCancel);
        // Only the unlike row uses ThrottledClickListener, and it also receives the view itself.
        unlikeView.setOnClickListener(new ThrottledClickListener(unlikeView, callback, dialog));
        reportView.setOnClickListener(new DialogActionClickListener(1, callback, dialog));
        pullBlackView.setOnClickListener(new ActionClickListener2(3, callback, dialog));
        // This fully qualified app.dialog.DialogActionListener is a click-listener class, not the
        // callback type. The unqualified DialogActionListener parameter resolves to this package's
        // own type.
        cancelView.setOnClickListener(new app.dialog.DialogActionListener(1, callback, dialog));
        dialog.setOnCancelListener(new DialogCancelListener(callback, dialog));
        // Visibility is set after the listeners are attached, so a hidden unlike row keeps its
        // listener but can't be tapped.
        AppUtilsKt.setVisible(unlikeView, showUnlike);
        dialog.show();
        return dialog;
    }
}
