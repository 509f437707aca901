/*
 * Maps Android key events to text-navigation actions when Alt is held, and hands every other event
 * to HeartbeatRequest.defaultKeyMapping. The key code is packed into a long and compared against
 * the SizeCache direction and move constants. With both Shift and Alt down, these yield the
 * SELECT_ variants; with Alt alone they yield the plain actions. Any unmatched key or modifier mix
 * leaves the action null and triggers the fallback.
 */
package app.util2;

import android.view.KeyEvent;

import app.input.KeyCodes;
import unnamed.ChatHelperUtils;

public final class KeyMapper {
    public static final HandleFunGameResultRequest altKeyMapping = new HandleFunGameResultRequest() {
            @Override
            public final HandleFunGameParam map(KeyEvent keyEvent) {
                // Shift+Alt is tested first, so the Alt-only branch only sees events where Shift
                // is not down.
                boolean shiftAlt = keyEvent.isShiftPressed() && keyEvent.isAltPressed();
                HandleFunGameParam action = null;
                if (shiftAlt) {
                    long combined = ChatHelperUtils.packIntsToLong(keyEvent.getKeyCode());
                    if (KeyCodes.matches(combined, SizeCache.DIRECTION_LEFT)) {
                        action = HandleFunGameParam.SELECT_LINE_LEFT;
                    } else if (KeyCodes.matches(combined, SizeCache.DIRECTION_RIGHT)) {
                        action = HandleFunGameParam.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.matches(combined, SizeCache.MOVE_HOME)) {
                        action = HandleFunGameParam.SELECT_HOME;
                    } else if (KeyCodes.matches(combined, SizeCache.MOVE_END)) {
                        action = HandleFunGameParam.SELECT_END;
                    }
                } else if (keyEvent.isAltPressed()) {
                    long combined = ChatHelperUtils.packIntsToLong(keyEvent.getKeyCode());
                    if (KeyCodes.matches(combined, SizeCache.DIRECTION_LEFT)) {
                        action = HandleFunGameParam.LINE_LEFT;
                    } else if (KeyCodes.matches(combined, SizeCache.DIRECTION_RIGHT)) {
                        action = HandleFunGameParam.LINE_RIGHT;
                    } else if (KeyCodes.matches(combined, SizeCache.MOVE_HOME)) {
                        action = HandleFunGameParam.HOME;
                    } else if (KeyCodes.matches(combined, SizeCache.MOVE_END)) {
                        action = HandleFunGameParam.END;
                    }
                }
                // A null action covers both the no-Alt case and an unmatched key code, so the
                // default mapping decides either way.
                if (action == null) {
                    return HeartbeatRequest.defaultKeyMapping.map(keyEvent);
                }
                return action;
            }
    };
}
