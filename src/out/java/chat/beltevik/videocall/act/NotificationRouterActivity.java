/*
 * Relays notification taps: it reads an integer notification type from the launching intent's
 * extras, relaunches the app if AppState is not ready, and otherwise routes by matching the type
 * against NotifyType ordinals. AnchorOnline and MoneyOnline open a user page for the target uid,
 * with only AnchorOnline reporting a click event. AnchorOffline logs, reports and forwards the
 * type to MainActivity. Any other or unreadable type just finishes.
 */
package chat.beltevik.videocall.act;

import actions.NotifyType;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import appcore.AppConfig;

import appstate.AppState;

import chat.beltevik.videocall.R;

import decoder.StringDecoder;

import entry.EntrySource;

import presenter.Presenter;

import tracking.TrackEvent;

import userpage.UserPageLauncher;

public final class NotificationRouterActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m7v);
        Integer notify_type;
        // Bundle.getInt returns 0 when the key is absent, so an intent without the key is routed
        // as ordinal 0; an exception while reading leaves the type null, which reaches the final
        // finish branch.
        try {
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                notify_type = extras.getInt(StringDecoder.decode("not$ify%_ex&tra"));
            } else {
                notify_type = null;
            }
        } catch (Exception e) {
            notify_type = null;
        }

        // The readiness check runs before routing, so no page is opened while AppState reports not
        // ready.
        if (AppState.Companion.isNotReady()) {
            AppState.Companion.relaunch(this);
            finish();
            return;
        }

        // Routes the tap by the notification type carried in the extras
        int anchorOnlineOrdinal = NotifyType.AnchorOnline.ordinal();
        int moneyOnlineOrdinal = NotifyType.MoneyOnline.ordinal();
        int anchorOfflineOrdinal = NotifyType.AnchorOffline.ordinal();
        if (notify_type != null && notify_type == anchorOnlineOrdinal) {
            String target_uid = getIntent().getStringExtra(StringDecoder.decode("tar$get%_ui&d"));
            // Without a target uid the method returns before opening a page or calling finish.
            if (target_uid == null) {
                return;
            }
            UserPageLauncher.open(this, target_uid, EntrySource.Notification, Presenter.Notification, 16);
            TrackEvent.report(new TrackEvent(StringDecoder.decode("anc$hor%_on&lin'e_l(oca)l_n*oti+_cl,ick")), false, 3);
            finish();
        } else if (notify_type != null && notify_type == moneyOnlineOrdinal) {
            String target_uid = getIntent().getStringExtra(StringDecoder.decode("tar$get%_ui&d"));
            if (target_uid == null) {
                return;
            }
            UserPageLauncher.open(this, target_uid, EntrySource.Notification, Presenter.Notification, 16);
            finish();
        } else if (notify_type != null && notify_type == anchorOfflineOrdinal) {
            String _app_config = AppConfig.TAG;
            String _logTag = StringDecoder.decode("not$ifi%Act&ivi'ty");
            String _logText = StringDecoder.decode("anc$hor% ma&nua'l o(ffl)ine");
            AppConfig.info(_logTag, _logText);
            TrackEvent.report(new TrackEvent(StringDecoder.decode("anc$hor%_of&fli'neb(ar_)cli*ck")), false, 3);
            // MainActivity receives the same notify key with the AnchorOffline ordinal, so it can
            // react to this tap.
            Intent intent = new Intent(this, MainActivity.class);
            String notifyKey = StringDecoder.decode("not$ify%_ex&tra");
            intent.putExtra(notifyKey, NotifyType.AnchorOffline.ordinal());
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }
}
