package app.chat.input;

import acc.ResourceLookup;

import app.analytics.EventLogger;
import app.text.AppUtils;

import analytics.sender.EventSender;

/**
 * Logs room dialog events. Both methods send the same event with the room id and scene attached.
 */
public final class RoomDialogTracker implements DialogTracker {
    public final String roomId;
    public final String scene;

    public RoomDialogTracker(String str, String str2) {
        this.roomId = str;
        this.scene = str2;
    }

    @Override
    public final void trackAction(ClickType result) {
        // The click's action names the event action, so each ClickType gives a distinct event.
        String action = result.getAction();
        EventLogger eventLogger = new EventLogger(AppUtils.decode("im_$roo%m_d&ial'ogu(e"));
        // resolve returns the key under which the room id is stored.
        eventLogger.putParam(ResourceLookup.resolve("eve$nt_%act&ion", eventLogger, action, "rol$e"), this.roomId);
        eventLogger.putParam(AppUtils.decode("sce$ne"), this.scene);
        EventSender.Companion.send(eventLogger, false, 3);
    }

    @Override
    public final void trackShow() {
        // A fixed action string, not taken from a ClickType.
        String action = AppUtils.decode("sho$w");
        EventLogger eventLogger = new EventLogger(AppUtils.decode("im_$roo%m_d&ial'ogu(e"));
        eventLogger.putParam(ResourceLookup.resolve("eve$nt_%act&ion", eventLogger, action, "rol$e"), this.roomId);
        eventLogger.putParam(AppUtils.decode("sce$ne"), this.scene);
        EventSender.Companion.send(eventLogger, false, 3);
    }
}
