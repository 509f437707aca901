/*
 * Dispatches a click on kind and casts the stored target to match. A value of 0 clears the search
 * input of a UserQueryActivity. A value of 1 logs an analytics event for a SignInEnterController
 * and opens its current entrance link through DeeplinkRouter. A value of 2 dismisses an LtrDialog.
 * Any other value calls onHangupClick on a CallComponent. The target must have the type its kind
 * expects, or the cast fails when the view is clicked.
 */
package app.click;

import app.call.preview.UserQueryActivity;
import app.signin2.SignInEnterController;
import app.analytics.EventLogger;
import analytics.sender.ShowOptions;
import app.text.StringDecoder;
import app.ui2.LtrDialog;
import app.dialog.DefaultInstanceHolder;
import app.activity.ActivityItem;
import upload.DeeplinkRouter;
import lorrirel.CallComponent;

import android.app.Dialog;
import android.view.View;

public final class ContactClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ContactClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                UserQueryActivity activity = (UserQueryActivity) target;

                int offset = UserQueryActivity.INITIAL_OFFSET;
                activity.getBinding().searchInput.setText(StringDecoder.decode(""));
                break;

            case 1:
                SignInEnterController controller = (SignInEnterController) target;
                String event = StringDecoder.decode("cli$ck");
                EventLogger builder = new EventLogger(StringDecoder.decode("con$tac%t_e&ntr'anc(e"));
                // The decoded action string from the line above is stored as the event parameter
                // before the event is sent.
                builder.putParam(StringDecoder.decode("eve$nt_%act&ion"), event);
                // The click is logged before the link is checked, so it is recorded even when
                // nothing is opened.
                ShowOptions.Defaults.invokeWithDefaults(builder, false, 3);
                ActivityItem link = controller.currentEntrance;
                // With no entrance on screen, or a null link, the click ends after logging.
                if (link != null) {
                    String url = link.getLink();
                    if (url != null) {
                        androidx.fragment.app.FragmentActivity fra = controller.activity;
                        // The link opens within the controller's own activity.
                        DeeplinkRouter.INSTANCE.open(fra, url);
                    }
                }
                break;

            case 2:
                Dialog dialog = (LtrDialog) target;
                DefaultInstanceHolder holder = DefaultInstanceHolder.INSTANCE;
                dialog.dismiss();
                break;

            default:
                ((CallComponent) target).onHangupClick();
        }
    }
}
