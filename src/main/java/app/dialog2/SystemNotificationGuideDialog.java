/*
 * A centred dialog fragment that prompts the user about system notification permission.
 * createBinding inflates the layout and dismisses the dialog at once if notifications are already
 * enabled. onInitialize reports a show event, and setupData attaches throttled click handlers to
 * the title and subtitle views. When shouldReportOnResume is set, the next onResume reports the
 * current permission state one time and closes the dialog if notifications are now on. Every
 * report goes through postSystemNotificationEvent or the same EventLogger pattern, each with one
 * parameter.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBinderMapperImpl;

import app.analytics.EventLogger;
import app.ui.binding.SystemNotificationGuideBaseBinding;
import app.diagnostics.ActivityUtils;
import params.FormatHelper;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.ui2.BaseDialogFragment;
import app.util3.AppLogger;
import app.util3.ClickUtils;

import chat.beltevik.videocall.DatingApplication;

public final class SystemNotificationGuideDialog extends BaseDialogFragment {
    public static final int FLAG_NONE = 0;
    /**
     * Holds the binding once createBinding has run; it is null before that.
     */
    public SystemNotificationGuideBaseBinding binding;
    /**
     * A one-shot flag that onResume reads and clears. The shown code never sets it.
     */
    public boolean shouldReportOnResume;

    /**
     * Builds an EventLogger for this dialog's event name, puts str in as its single action
     * parameter and sends it through ShowOptions.Defaults.invokeWithDefaults.
     */
    public static void postSystemNotificationEvent(String str) {
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("sys$tem%_no&tif'ica(tio)n_p*opu+p"));
        eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), str);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    @Override
    public final androidx.databinding.ViewDataBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int flagNone = SystemNotificationGuideBaseBinding.FLAG_NONE;
        DataBinderMapperImpl mapper = androidx.databinding.dq_2.b5;
        this.binding = (SystemNotificationGuideBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                chat.beltevik.videocall.R.layout.fragment_dialog_system_notification_guide, null, false, null);
        Handler mainHandler = ActivityUtils.mainHandler;
        // The binding is still returned after dismiss(), so the base class always gets a view even
        // when the dialog closes right away.
        if (ActivityUtils.isNotificationEnabled(getActivity())) {
            dismiss();
            return this.binding == null ? null : this.binding;
        }
        return this.binding == null ? null : this.binding;
    }

    @Override
    public final void onInitialize() {
        postSystemNotificationEvent(AppUtils.stripNoiseChars("sho$w"));
    }

    @Override
    public final float getDimAmount() {
        // Dims the window behind the dialog to 60%.
        return 0.6F;
    }

    @Override
    public final int getGravity() {
        // 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) combined with CENTER_HORIZONTAL (1).
        return 17;
    }

    @Override
    public final int getHeight() {
        // -2 is WRAP_CONTENT.
        return -2;
    }

    /**
     * Starts an activity for an Intent whose action and data URI come from stripNoiseChars. The
     * URI ends with the application's package name. Any exception is caught and printed, including
     * the NullPointerException raised when DatingApplication.context is null and a failure to
     * resolve the activity.
     */
    public final void openAppSettings() {
        try {
            Context context;
            startActivity(new Intent(AppUtils.stripNoiseChars("and$roi%d.s&ett'ing(s.A)PPL*ICA+TIO,N_D-ETA.ILS/_SE0TTI1NGS"),
                    Uri.parse(new StringBuilder().append(AppUtils.stripNoiseChars("pac$kag%e:"))
                    .append(((context = DatingApplication.context) == null ? null : context).getPackageName()).toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getWidth() {
        // -2 is WRAP_CONTENT, so the dialog sizes to its content.
        return -2;
    }

    @Override
    public final void setupData() {
        SystemNotificationGuideBaseBinding systemNotificationGuideBaseBinding = this.binding;
        if (systemNotificationGuideBaseBinding == null) {
            systemNotificationGuideBaseBinding = null;
        }
        // The title view closes the dialog through CloseClickHandler, and the subtitle view
        // continues through ContinueClickHandler. Both are throttled against repeated taps.
        ClickUtils.setThrottledClickListener(systemNotificationGuideBaseBinding.titleView, new CloseClickHandler(this));
        SystemNotificationGuideBaseBinding systemNotificationGuideBaseBinding2 = this.binding;
        ClickUtils.setThrottledClickListener((systemNotificationGuideBaseBinding2 != null ? systemNotificationGuideBaseBinding2 : null).subtitleView, new ContinueClickHandler(this));
    }

    @Override
    public final void loadData() {}

    @Override
    public final boolean isCancelableOnTouchOutside() {
        // A tap outside the dialog does not dismiss it, so the user must use one of the two
        // buttons.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the notification permission state once when flagged.
        if (this.shouldReportOnResume) {
            // The flag is cleared before the activity check, so a resume with no activity still
            // uses up the single report.
            this.shouldReportOnResume = false;
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                // Reads the permission state as it is now, which lets the report reflect a change
                // made in system settings.
                boolean areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                AppLogger appLogger = AppLogger.instance;
                String tag = AppUtils.stripNoiseChars("Not$ifi%cat&ion'Gui(deD)ial*og");
                FormatHelper.logFlag("rep$ort%Sys&tem'Not(ifi)cat*ion+Pop,upR-etu.rn /isN0oti1fic2ati3onE4nab5led6=",
                        new StringBuilder(), areNotificationsEnabled, appLogger, tag);
                // The state is sent as the string "true" or "false".
                String result = String.valueOf(areNotificationsEnabled);
                EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("sys$tem%_no&tif'ica(tio)n_p*opu+p_r,etu-rn"));
                eventLogger.putParam(AppUtils.stripNoiseChars("res$ult"), result);
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
                // If notifications are still off, the dialog stays open.
                if (areNotificationsEnabled) {
                    dismiss();
                }
            }
        }
    }
}
