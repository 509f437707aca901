/*
 * Turns one click into one of several actions picked by the actionId fixed at construction. The
 * actions are going back from or finishing an activity, dismissing a dialog, hiding the gift
 * panel, or cancelling a WebDialog. Target must have the type its case casts it to, and any id
 * outside 0 to 4 reaches the WebDialog branch.
 */
package app.ui4;

import app.account.BlockListActivity;
import app.call.preview.UserQueryActivity;
import app.dialog.DialogUiState;
import app.chat.floatwindow.DialogManager;
import app.runtime.HostActivity;
import app.ui2.LtrDialog;
import app.ui2.BaseActivity;
import gift.panel.GiftPanelView;

import android.app.Dialog;

import com.facebook.internal.WebDialog;

/* Click listener whose behaviour is chosen by actionId: back navigation, finishing a screen, dismissing or cancelling dialogs, or hiding the gift panel. */
public final class DialogDismissClickRouter implements android.view.View.OnClickListener {

    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int actionId;

    public final java.lang.Object target;

    public DialogDismissClickRouter(java.lang.Object target, int actionId) {
        super();
        this.actionId = actionId;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        int actionId = this.actionId;
        java.lang.Object target = this.target;
        switch (actionId) {
            case 0: {
                BaseActivity activity = (BlockListActivity) target;
                int defaultFlag = BlockListActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                return;
            }
            case 1: {
                HostActivity activity = (UserQueryActivity) target;
                int defaultFlag = UserQueryActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 2: {
                Dialog dialog = (LtrDialog) target;
                DialogManager manager = DialogManager.INSTANCE;
                dialog.dismiss();
                return;
            }
            case 3: {
                // The state may hold no dialog, in which case the click does nothing.
                Dialog dialog = ((DialogUiState) target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 4: {
                ((GiftPanelView) target).hidePanel(true);
                return;
            }
            default: {
                WebDialog dialog = (WebDialog) target;
                int lm = WebDialog.lm;
                // cancel, unlike dismiss, also runs the dialog's cancel listener if one is set
                // before closing it.
                dialog.cancel();
                return;
            }
        }
    }
}
