/*
 * Acts as a pass-through target for taps on local notifications: it reads a notify type from the
 * extras, acts on it, and finishes on every path without staying on screen. A pending update takes
 * priority over any notification handling. The anchor-online and money-online types need a target
 * uid and pass it to BagCountUtils.bz, the anchor-online and anchor-offline types log a click
 * event, and the anchor-offline type forwards its type to MainActivity.
 */
package app.match.notify;

import app.text.AppUtils;
import app.text.BagCountUtils;
import chat.beltevik.videocall.act.MainActivity;
import app.util3.AppLogger;
import app.galvivia.FollowRelation;
import app.update2.UpdateHelper;
import app.handlers.NotifyType;
import app.analytics.EventLogger;
import app.push.PushChannel;
import analytics.sender.ShowOptions;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import chat.beltevik.videocall.R;

public final class NotificationActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_notification);

        // num stays null when the extras are absent or reading them throws, and then only the
        // final else branch runs. Bundle.getInt returns 0 for a missing key, so that case matches
        // whichever NotifyType has ordinal 0.
        Integer num = null;
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                num = extras.getInt(AppUtils.stripNoiseChars("not$ify%_ex&tra"));
            }
        } catch (Exception e) {
        }

        // Checked before the type so an update launch replaces the notification action.
        if (UpdateHelper.UpdateLauncher.shouldLaunch()) {
            UpdateHelper.UpdateLauncher.launch(this);
            finish();
            return;
        }

        if (num != null && num.intValue() == NotifyType.AnchorOnline.ordinal()) {
            // Without a target uid there is nothing to open, so the screen just closes.
            String targetUid = getIntent().getStringExtra(AppUtils.stripNoiseChars("tar$get%_ui&d"));
            if (targetUid == null) {
                finish();
                return;
            }

            BagCountUtils.bz(this, targetUid, PushChannel.Notification, FollowRelation.Notification, 16);
            ShowOptions.Defaults.invokeWithDefaults(
                    new EventLogger(
                            AppUtils.stripNoiseChars(
                                    "anc$hor%_on&lin'e_l(oca)l_n*oti+_cl,ick"
                            )
                    ),
                    false, 3
            );
            finish();
            return;
        } else if (num != null && num.intValue() == NotifyType.MoneyOnline.ordinal()) {
            String targetUidForMoney = getIntent().getStringExtra(AppUtils.stripNoiseChars("tar$get%_ui&d"));
            if (targetUidForMoney == null) {
                finish();
                return;
            }

            BagCountUtils.bz(this, targetUidForMoney, PushChannel.Notification, FollowRelation.Notification, 16);
            finish();
        } else if (num != null && num.intValue() == NotifyType.AnchorOffline.ordinal()) {
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(
                    AppUtils.stripNoiseChars("not$ifi%Act&ivi'ty"),
                    AppUtils.stripNoiseChars("anc$hor% ma&nua'l o(ffl)ine")
            );
            ShowOptions.Defaults.invokeWithDefaults(
                    new EventLogger(AppUtils.stripNoiseChars("anc$hor%_of&fli'neb(ar_)cli*ck")),
                    false, 3
            );
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(AppUtils.stripNoiseChars("not$ify%_ex&tra"), NotifyType.AnchorOffline.ordinal());
            startActivity(intent);

            finish();
        } else {
            finish();
        }
    }
}
