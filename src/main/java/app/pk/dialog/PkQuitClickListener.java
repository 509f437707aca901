/*
 * Handles a tap on PkAgainDialog's quit icon. It builds a quit confirmation dialog whose text and
 * confirm action depend on the static pkStatus, stores that dialog on the fragment, shows it, and
 * posts a delayed runnable on the icon.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.ImageView;

import app.ui2.LtrDialog;
import app.util2.DialogUtils;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

/**
 * Click listener for quit button - checks PK status and shows quit dialog
 */
public final class PkQuitClickListener implements View.OnClickListener {
    public final View view;
    public final PkAgainDialog fragment;

    public PkQuitClickListener(ImageView view, PkAgainDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        int status = PkAgainDialog.pkStatus;
        // Status 3 pairs text_pk_quit_tips with ShowInviteDialogAction. Every other status pairs
        // text_pk_again_quit_tips with ClosePkDialogAction.
        if (status == 3) {
            String title = ResourceUtils.getStringById(R.string.text_pk_quit_tips);
            LtrDialog dialog = DialogUtils.showPkQuitDialog(
                    fragment.requireActivity(), title, new ShowInviteDialogAction(fragment));
            // The dialog is stored in fragment.subDialog before it is shown, so the fragment keeps
            // a reference to it.
            fragment.subDialog = dialog;
            dialog.show();
        } else {
            String title = ResourceUtils.getStringById(R.string.text_pk_again_quit_tips);
            LtrDialog dialog = DialogUtils.showPkQuitDialog(
                    fragment.requireActivity(), title, new ClosePkDialogAction(fragment));
            fragment.subDialog = dialog;
            dialog.show();
        }

        // This is posted after either branch, 600 ms after the tap.
        view.postDelayed(new PkQuitReenableRunnable(view), 600);
    }
}
