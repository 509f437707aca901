package acc;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the IM's do-not-disturb notification channel: low importance, so its notifications make
 * no sound.
 */
public final class PurchaseTicketResponse {
    private PurchaseTicketResponse() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
