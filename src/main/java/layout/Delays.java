package layout;

import androidx.compose.foundation.text.selection.SelectionLayout;

/**
 * A selection in progress over one selectable text (Compose's SelectionLayout), what a
 * {@link BillingListener} adjusts into a {@link CallScene}: bannerFragment is the text's handle
 * offsets, getState whether the handles crossed.
 */
public final class Delays {
    public final SelectionLayout layout;
    public final BannerFragment bannerFragment;

    public Delays(SelectionLayout layout) {
        this.layout = layout;
        this.bannerFragment = new BannerFragment(layout.getCurrentInfo());
    }

    public CriteoInfo getState() {
        return CriteoInfo.of(layout.getCrossStatus());
    }
}
