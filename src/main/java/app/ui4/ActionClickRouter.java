/*
 * Turns one click into one of several actions picked by the actionId given at construction, with
 * target as the object that action works on. Target must have the type its case casts it to. Ids 0
 * to 4 each handle a specific activity, binding or fragment, and every other id treats target as a
 * ClickAction and calls perform. Both fields are final, so one instance always runs the same
 * branch.
 */
package app.ui4;

import app.account.UserLanguageChangeActivity;
import app.action.ClickAction;
import app.analytics2.AnalyticsReporter;
import app.callhistory.CallHistoryActivity;
import app.kyc.ui.KycActivity;
import app.pellenia.CoinPayFragment;
import app.prefs.AppPreferences;
import app.runtime.HostActivity;
import app.text.AppUtils;
import app.ui.binding.ExchangeFormBinding;
import app.ui2.BaseActivity;
import webbase.BaseWebActivity;
import kotlin.Lazy;
import threading.MainThread;

import android.os.Handler;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

/* Click listener whose behaviour is chosen by actionId: back navigation, closing screens, a preference toggle, or reporting and closing the coin payment window. */
public final class ActionClickRouter implements android.view.View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value other than 0 to 4 goes to the default
     * branch.
     */
    public final int actionId;

    /**
     * The object the chosen branch acts on; a type that does not match that branch throws
     * ClassCastException on click.
     */
    public final java.lang.Object target;

    public ActionClickRouter(java.lang.Object target, int actionId) {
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
                BaseActivity activity = (UserLanguageChangeActivity) target;
                int defaultFlag = UserLanguageChangeActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                return;
            }
            case 1: {
                HostActivity activity = (CallHistoryActivity) target;
                int defaultFlag = CallHistoryActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 2: {
                KycActivity activity = (KycActivity) target;
                BaseWebActivity.Companion baseCompanion = KycActivity.baseCompanion;
                activity.onBackPressed();
                return;
            }
            case 3: {
                ExchangeFormBinding binding = (ExchangeFormBinding) target;
                Handler mainHandler = MainThread.handler;
                android.view.View toggle = binding.toggleView;
                Lazy instanceHolder = AppPreferences.instanceHolder;
                // Reads the stored flag with default true and inverts it, so on a first tap with
                // nothing stored the result is false and the toggle shows unselected.
                boolean selected = !AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("ue_$dok%it_&too'l_e(nab)le"), true);
                toggle.setSelected(selected);
                // Writes back the same value that was just shown, so the toggle and the stored
                // flag stay equal after each tap.
                AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("ue_$dok%it_&too'l_e(nab)le"), selected);
                return;
            }
            case 4: {
                CoinPayFragment fragment = (CoinPayFragment) target;
                int defaultFlag = CoinPayFragment.DEFAULT_FLAG;
                EventScene eventScene = fragment.getEventScene();
                String sceneName = eventScene.name();
                String source = fragment.source;
                // Reports the close with the scene name and source read above; the fragment is
                // closed only after the report call returns.
                AnalyticsReporter.reportEvent(AppUtils.stripNoiseChars("pay$_wi%ndo&w"), AppUtils.stripNoiseChars("pay$_wi%ndo&w_c'los(e"), sceneName, null, null, null, null,
                        null, null, AppUtils.stripNoiseChars("typ$e_c%oin"), null, null, source, null, null, AppUtils.stripNoiseChars("coi$n_p%age"),
                        null, null, null, null, null, null, null, null, 16739832);
                fragment.close();
                return;
            }
            default: {
                ((ClickAction) target).perform();
                return;
            }
        }
    }
}
