package frames;

import java.util.Locale;

/**
 * The dropped-frame levels the frame report counts (unnamed.ChatHelperUtils.onReport indexes its
 * frame counts by their ordinals), worst first.
 * GUESS: the five levels and their order; the tree shows only that every level has a count.
 */
public enum FrameStats {
    DROPPED_FROZEN,
    DROPPED_HIGH,
    DROPPED_MIDDLE,
    DROPPED_NORMAL,
    DROPPED_BEST;

    /** The report key of a level. */
    public static final class FrameField {
        private FrameField() {
        }

        /** GUESS: the level's name in lower case. */
        public static String toKey(String name) {
            return name.toLowerCase(Locale.ROOT);
        }
    }
}
