package presenter;

import android.widget.TextView;

/** The bag profile card's wearing tag under the name its binding calls: hands on to {@link helper.WearingHelper}. */
public final class WearingHelper {
    private WearingHelper() {
    }

    public static void setWearingState(int wearing, TextView view, boolean newRes) {
        helper.WearingHelper.setWearing(wearing, view, newRes);
    }
}
