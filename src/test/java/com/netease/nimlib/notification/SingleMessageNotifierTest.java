package com.netease.nimlib.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.SessionAckInfoImpl;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleMessageNotifierTest {

    @Test
    public void readingTheNotifiedSessionRemovesItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        if (NimClient.getContext() == null) {
            NimClient.init(app, null, null);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        SingleMessageNotifier notifier = new SingleMessageNotifier(app);
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId("peer");
        message.setSessionType(SessionTypeEnum.P2P);
        message.setTime(1000L);
        manager.notify(NotifyHelper.Tag.getTag(), notifier.getNotificationId(message), new Notification());

        NotificationEvent otherRead = new NotificationEvent(2);
        otherRead.a(Collections.singletonList(new SessionAckInfoImpl(SessionTypeEnum.P2P, "other", 2000L)));
        notifier.cancelNotifications(manager, otherRead);
        assertEquals(1, shadowOf(manager).size());
        NotificationEvent read = new NotificationEvent(2);
        read.a(Collections.singletonList(new SessionAckInfoImpl(SessionTypeEnum.P2P, "peer", 1000L)));
        notifier.cancelNotifications(manager, read);
        assertEquals(0, shadowOf(manager).size());
    }
}
