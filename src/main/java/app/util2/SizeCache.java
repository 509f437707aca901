package app.util2;

import android.view.KeyEvent;

import unnamed.ChatHelperUtils;

/**
 * The keys the text key mapping tests a key event against, packed as KeyMapper packs the event's
 * key code (the code in the upper half of a long).
 */
public final class SizeCache {
    public static final long DIRECTION_LEFT = ChatHelperUtils.packIntsToLong(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = ChatHelperUtils.packIntsToLong(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long MOVE_HOME = ChatHelperUtils.packIntsToLong(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = ChatHelperUtils.packIntsToLong(KeyEvent.KEYCODE_MOVE_END);

    private SizeCache() {
    }
}
