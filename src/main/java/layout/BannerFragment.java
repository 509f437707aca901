package layout;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectableInfo;

/**
 * One selectable text of a selection in progress (Compose's SelectableInfo): first and second are
 * its raw start and end handle offsets, convert gives the selection anchor at an offset.
 */
public final class BannerFragment {
    public final SelectableInfo info;
    public final int first;
    public final int second;

    public BannerFragment(SelectableInfo info) {
        this.info = info;
        this.first = info.getRawStartHandleOffset();
        this.second = info.getRawEndHandleOffset();
    }

    public Selection.AnchorInfo convert(int offset) {
        return info.anchorForOffset(offset);
    }
}
