package app.ui.launch.notify.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.match.notify.NotificationActivity;

/**
 * The tap target of the anchor's offline notification (NotifyService's custom layout button):
 * it hands the tap, with its extras, on to the notification router (NotificationActivity, which
 * handles the AnchorOffline kind), then closes.
 */
public final class OfflineNotifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, NotificationActivity.class);
        Intent received = getIntent();
        if (received != null && received.getExtras() != null) {
            intent.putExtras(received.getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
