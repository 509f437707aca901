package layout;

import androidx.compose.foundation.text.selection.CrossStatus;

/**
 * Whether a text selection's handles crossed (the end handle before the start), Compose's
 * CrossStatus under the name the selection adjusters (unnamed.CompositeMediaFactory.createScene)
 * compare a {@link Delays}' state with.
 */
public enum CriteoInfo {
    CROSSED, NOT_CROSSED, COLLAPSED;

    public static CriteoInfo of(CrossStatus status) {
        return valueOf(status.name());
    }
}
