/*
 * Turns one click into one of several actions picked by the actionId fixed at construction, with
 * viewModel as the object acted on. Ids 0 and 1 go back from an activity, and 2 flips a stored
 * preference together with the arrow view that shows it. Any other id opens a web page for the
 * game fragment's current game.
 */
package app.ui4;

import app.account.UserNameChangeActivity;
import app.game.fragment.GameFragment;
import app.game3.GameItem;
import app.game3.GameSession;
import app.pay.web.WebPageActivity;
import app.prefs.AppPreferences;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.ui.binding.ExchangeFormBinding;
import app.ui2.BaseActivity;
import kotlin.Lazy;
import settings.AppSettings;
import threading.MainThread;

import android.os.Handler;

import com.beltevik.lib.appjoint.AppJoint;

/* Click listener whose behaviour is chosen by actionId: back navigation, a preference toggle, or opening a page built from the device id and the current game. */
public final class SwitchClickHandler implements android.view.View.OnClickListener {

    public final int actionId;

    /**
     * Holds a UserNameChangeActivity, WebPageActivity, ExchangeFormBinding or GameFragment,
     * depending on actionId; a mismatch throws ClassCastException on click.
     */
    public final Object viewModel;

    public SwitchClickHandler(Object viewModel, int actionId) {
        super();
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        int actionId = this.actionId;
        Object viewModel = this.viewModel;
        switch (actionId) {
            case 0: {
                BaseActivity activity = (UserNameChangeActivity) viewModel;
                int defaultFlag = UserNameChangeActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                return;
            }
            case 1: {
                WebPageActivity page = (WebPageActivity) viewModel;
                int defaultFlag = WebPageActivity.DEFAULT_FLAG;
                page.onBackPressed();
                return;
            }
            case 2: {
                ExchangeFormBinding binding = (ExchangeFormBinding) viewModel;
                Handler mainHandler = MainThread.handler;
                android.view.View toggle = binding.ivArrow2;
                Lazy instanceHolder = AppPreferences.instanceHolder;
                // Reads the flag with default false and inverts it, so the first tap with nothing
                // stored selects the arrow and stores true.
                boolean selected = !AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("ue_$too%l_e&nab'le"), false);
                toggle.setSelected(selected);
                AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("ue_$too%l_e&nab'le"), selected);
                return;
            }
            default: {
                GameFragment fragment = (GameFragment) viewModel;
                GameSession session = fragment.gameSession;
                // With no session or no current game the click does nothing.
                if (session != null) {
                    GameItem game = session.getCurrentGame();
                    if (game != null) {
                        Object service = AppJoint.b5.b5(AppSettings.class);
                        // If AppJoint has no AppSettings implementation, the click fails with an
                        // IllegalStateException naming the interface instead of continuing with a
                        // null.
                        if (service == null) {
                            String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), AppSettings.class, " in$ter%fac&e");
                            throw new IllegalStateException(message.toString());
                        }
                        // The address is the device id with the game path appended directly and no
                        // separator added: for id abc and path /play/7 it becomes abc/play/7.
                        String url = ((AppSettings) service).getDeviceId() + game.getPath();
                        // BrowserActivity is app.match.notify.WebPageActivity (named in full: this file imports another WebPageActivity).
                        String extraKey = app.match.notify.WebPageActivity.EXTRA_KEY;
                        app.match.notify.WebPageActivity.Launcher.start(fragment.getActivity(), url, true, null, null, null, 56);
                    }
                }
                return;
            }
        }
    }
}
