/*
 * Abstract binding base for a pay-result screen that holds its root layout, progress widgets and
 * three included layout bindings, and caches the text views of two of those includes for direct
 * access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PayResultBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ViewContentBaseBinding payResultInclude;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final TextSubtitleBaseBinding progressInclude;
    public final TextView tvPayAmount;
    public final SingleTextBinding6 resultInclude;
    public final TextView progressText;
    public final TextView resultText;

    public static final int noTag = 0;

    public PayResultBaseBinding(Object _bindingComponent, View view_rootView, ConstraintLayout constraintLayout, ViewContentBaseBinding payResultInclude, FrameLayout frameLayout, ProgressBar progressBar, TextView tvProgress, TextSubtitleBaseBinding progressInclude, TextView tvPayAmount, SingleTextBinding6 resultInclude) {
        // Three local fields, one per included binding; the subclass's onFieldChange handles ids 0
        // to 2.
        super(_bindingComponent, view_rootView, 3);
        // Arguments are stored as given, so the caller decides which included binding fills each
        // slot.
        this.rootLayout = constraintLayout;
        this.payResultInclude = payResultInclude;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.progressInclude = progressInclude;
        this.tvPayAmount = tvPayAmount;
        this.resultInclude = resultInclude;
        // Dereferences progressInclude and resultInclude, so both must be non-null here or
        // construction fails with a NullPointerException.
        this.progressText = progressInclude.textView;
        this.resultText = resultInclude.textView;
    }
}
