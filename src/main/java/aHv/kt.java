package aHv;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * The notification builder under the short names that the notification factory and the keep-alive
 * service use. The callers set its fields directly: {@link #sp} is the notification whose icon and
 * content view they set, {@link #bs}/{@link #cY} the title and text, {@link #fn} the tap intent,
 * {@link #jV}/{@link #nw}/{@link #m4} the custom, big and heads-up views, {@link #bz} the priority,
 * {@link #lm} the category, {@link #eG} whether the time is shown, {@link #oF} the visibility and
 * {@link #sR} silence; {@link #b5()} builds the notification through AndroidX's builder.
 */
public class kt {
    /** Longest title or text kept, as AndroidX's builder cuts them. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification sp = new Notification();
    public CharSequence bs;
    public CharSequence cY;
    public PendingIntent fn;
    public RemoteViews jV;
    public RemoteViews nw;
    public RemoteViews m4;
    public int bz;
    public String lm;
    public boolean eG = true;
    public int oF;
    public boolean sR;
    private Uri sound;
    private long[] vibrate;

    public kt(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.sp.when = System.currentTimeMillis();
    }

    /** The text cut to the longest a notification keeps; null stays null. */
    public static CharSequence n(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears one of the notification's flags (16 auto-cancel, 2 ongoing). */
    public void aM(int flag, boolean on) {
        if (on) {
            sp.flags |= flag;
        } else {
            sp.flags &= ~flag;
        }
    }

    /** The sound to play; null plays none. */
    public void bs(Uri sound) {
        this.sound = sound;
    }

    /** The vibration pattern; null vibrates not. */
    public void cY(long[] pattern) {
        this.vibrate = pattern;
    }

    /** Builds the notification from the fields set. */
    public Notification b5() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(sp.icon)
                .setWhen(sp.when)
                .setShowWhen(eG)
                .setContentTitle(bs)
                .setContentText(cY)
                .setContentIntent(fn)
                .setPriority(bz)
                .setCategory(lm)
                .setVisibility(oF)
                .setSilent(sR)
                .setSound(sound)
                .setVibrate(vibrate)
                .setAutoCancel((sp.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((sp.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (jV != null) {
            builder.setCustomContentView(jV);
        }
        if (nw != null) {
            builder.setCustomBigContentView(nw);
        }
        if (m4 != null) {
            builder.setCustomHeadsUpContentView(m4);
        }
        Notification notification = builder.build();
        notification.flags |= sp.flags;
        if (sp.contentView != null) {
            notification.contentView = sp.contentView;
        }
        return notification;
    }
}
