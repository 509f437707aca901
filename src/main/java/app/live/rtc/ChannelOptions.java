package app.live.rtc;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Immutable options for one session. Absent values fall back to defaults chosen through a bit
 * mask.
 */
public final class ChannelOptions {
    public final ViewGroup container;
    public final boolean enabled;
    public final int profile;
    public final int reserved;
    public final String tag;
    public final int uid;

    /** Options with only the tag given: no uid, container or flag, the default profile (mask 30). */
    public ChannelOptions(String tag) {
        this(tag, 0, null, false, 0, 30);
    }

    /** Options with the tag and uid given: no container or flag, the default profile (mask 28). */
    public ChannelOptions(String tag, int uid) {
        this(tag, uid, null, false, 0, 28);
    }

    /** Options with the default profile. */
    public ChannelOptions(String tag, int uid, FrameLayout frameLayout, boolean z) {
        this(tag, uid, frameLayout, z, 0, 16);
    }

    public ChannelOptions(String tag, int uid, FrameLayout frameLayout, boolean z, int i, int i2) {
        int i3 = 0;
        // Bit 2 resets uid to 0, bit 4 the container to null, bit 8 enabled to false and bit 16
        // profile to 0. The tag is always used as given.
        uid = (i2 & 2) != 0 ? 0 : uid;
        frameLayout = (i2 & 4) != 0 ? null : frameLayout;
        z = (i2 & 8) != 0 ? false : z;
        i = (i2 & 16) != 0 ? 0 : i;

        this.tag = tag;
        this.uid = uid;
        this.container = frameLayout;
        this.enabled = z;
        this.profile = i;
        // reserved is always 0, whatever arguments are passed.
        this.reserved = i3;
    }
}
