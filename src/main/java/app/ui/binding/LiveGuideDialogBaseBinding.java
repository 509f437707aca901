/*
 * Abstract base that holds a dialog layout's card, root layout, top view and seven included
 * bindings as public final fields. It has no logic of its own; the concrete subclass decides how
 * the includes are observed and rebound.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideDialogBaseBinding extends ViewDataBinding {
    public final CardBindingBase includeOne;
    public final CardView cardRender;
    public final ConstraintLayout layoutRoot;
    public final LiveGuideIncludeTwoBinding includeTwo;
    public final LiveGuideAnimBaseBinding includeSvga;
    public final LiveGuideProgressBaseBinding includeProgress;
    public final LiveGuideIncludeThreeBinding includeThree;
    public final LiveGuideIncludeFourBinding includeFour;
    public final View viewTopOne;
    public final LiveGuideIncludeFiveBinding includeFive;
    
    /**
     * Parameter order differs from field order: cardRender comes before includeOne, so callers
     * must follow this signature rather than the declaration order.
     */
    public LiveGuideDialogBaseBinding(Object bindingComponent, View root, CardView cardRender, final CardBindingBase includeOne, final ConstraintLayout layoutRoot, final LiveGuideIncludeTwoBinding includeTwo, final LiveGuideAnimBaseBinding includeSvga, final LiveGuideProgressBaseBinding includeProgress, final LiveGuideIncludeThreeBinding includeThree, final LiveGuideIncludeFourBinding includeFour, View viewTopOne, final LiveGuideIncludeFiveBinding includeFive) {
        // Seven observed local fields, one per included binding; a subclass handles them as ids 0
        // to 6.
        super(bindingComponent, root, 7);
        this.cardRender = cardRender;
        this.includeOne = includeOne;
        this.layoutRoot = layoutRoot;
        this.includeTwo = includeTwo;
        this.includeSvga = includeSvga;
        this.includeProgress = includeProgress;
        this.includeThree = includeThree;
        this.includeFour = includeFour;
        this.viewTopOne = viewTopOne;
        this.includeFive = includeFive;
    }
    
}
