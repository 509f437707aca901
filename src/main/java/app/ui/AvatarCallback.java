package app.ui;

import android.content.Context;

/**
 * The host that the copy and call clicks (CopyTextClickListener, CallClickListener2) read: the
 * context the copy runs in, and whether the call click skips its camera-permission step.
 */
public class AvatarCallback {
    public final Context context;
    public boolean cameraCheckDisabled;

    public AvatarCallback(Context context) {
        this.context = context;
    }
}
