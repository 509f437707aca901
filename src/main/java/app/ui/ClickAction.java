/*
 * Provides one View.OnClickListener type for several unrelated taps. The action code picks a
 * branch, and each branch casts target and argument to the types it needs, so building it with
 * mismatched types fails with ClassCastException only when clicked. The branches remove a feedback
 * image, forward a chat list menu tap, dismiss a dialog before running a callback, and save a
 * previewed picture. Any other code invokes a function with the argument view.
 */
package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.QuickViewHolder;

import app.animation.MediaUtils;
import app.dialog.ChatListMenuHelper;
import app.picture.PictureBaseDialog;
import app.text.AppUtils;
import app.thread.ThreadUtil;
import app.util3.ToastUtils;
import app.ui2.LtrDialog;

import chat.streammet.videocall.R;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity$b5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

/** Click listener whose behaviour is chosen by the action code; target and argument depend on it. */
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public ClickAction(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    FeedbackAlbumAdapter adapter = (FeedbackAlbumAdapter) target;
                    RecyclerView.ViewHolder holder = (QuickViewHolder) argument;
                    // The position is read at click time, not bind time, so it follows rows
                    // shifted by earlier removals; notifyDataSetChanged then rebinds every row.
                    adapter.data.remove(holder.getAdapterPosition());
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    ChatListMenuHelper.ChatListMenuListener listener = (ChatListMenuHelper.ChatListMenuListener) target;
                    Dialog dialog = (Dialog) argument;
                    ChatListMenuHelper helper = ChatListMenuHelper.INSTANCE;
                    // A null listener makes the tap do nothing, and this branch leaves the dialog
                    // open either way.
                    if (listener != null) {
                        listener.onClick(dialog);
                    }
                    return;
                }
            case 2:
                {
                    Dialog dialog = (LtrDialog) target;
                    Function0 callback = (Function0) argument;
                    // Dismissing first means anything the callback shows appears after this dialog
                    // has closed.
                    dialog.dismiss();
                    callback.invoke();
                    return;
                }
            case 3:
                {
                    PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) target;
                    Dialog dialog = (PictureBaseDialog) argument;
                    boolean isHttpUrl = MediaUtils.isHttpUrl(activity.py);
                    activity.Ay();
                    // A remote URL is handed to a background task. A local path is handled here:
                    // content URIs go to EK with the parsed URI, and other paths go to Ei.
                    if (isHttpUrl) {
                        ThreadUtil.execute(new PictureExternalPreviewActivity$b5(activity));
                    } else {
                        try {
                            if (MediaUtils.isContentUri(activity.py)) {
                                activity.EK(MediaUtils.isContentUri(activity.py) ? Uri.parse(activity.py)
                                        : Uri.fromFile(new File(activity.py)));
                            } else {
                                activity.Ei();
                            }
                        } catch (Exception e) {
                            ToastUtils.show(activity,
                                    activity.getString(R.string.picture_save_error) + AppUtils.stripNoiseChars("\n") + e.getMessage());
                            activity.vs();
                            e.printStackTrace();
                        }
                    }
                    // The dialog is dismissed only while the activity is not finishing, so it is
                    // not dismissed against a window being torn down.
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    ((Function1) target).invoke((View) argument);
                    return;
                }
        }
    }
}
