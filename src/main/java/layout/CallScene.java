package layout;

import androidx.compose.foundation.text.selection.Selection;

/** A text selection (Compose's Selection): start and end anchors, and whether the handles crossed. */
public final class CallScene {
    public final Selection selection;

    public CallScene(Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed) {
        this.selection = new Selection(start, end, handlesCrossed);
    }
}
