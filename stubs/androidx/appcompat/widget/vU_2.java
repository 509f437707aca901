// Stand-in for androidx.appcompat.widget.TooltipCompat under its shrunk name (GUESS: the one public static (View, CharSequence) helper of the package): b5 sets the view's tooltip text.
package androidx.appcompat.widget;

import android.view.View;

public final class vU_2 {
    private vU_2() {
    }

    /** TooltipCompat.setTooltipText: the reward dialog's long click sets an empty tooltip. */
    public static void b5(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
