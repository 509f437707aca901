/*
 * Abstract base holding the root layout, an SVGA view, two plain views and two included bindings
 * as public final fields, with no logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class LiveGuideSvgaBaseBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final LiveGuideIconBaseBinding includeGuide;
    public final TextBindingBase2 includeGuideLive;
    public final SVGAImageView guideSvga;
    public final View viewTopOne;
    public final View viewBottomOne;
    
    public LiveGuideSvgaBaseBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot, final LiveGuideIconBaseBinding includeGuide, final TextBindingBase2 includeGuideLive, SVGAImageView guideSvga, View viewTopOne, View viewBottomOne) {
        // Two observed local fields, one per included binding, which the subclass handles as ids 0
        // and 1.
        super(bindingComponent, root, 2);
        this.layoutRoot = layoutRoot;
        this.includeGuide = includeGuide;
        this.includeGuideLive = includeGuideLive;
        this.guideSvga = guideSvga;
        this.viewTopOne = viewTopOne;
        this.viewBottomOne = viewBottomOne;
    }
    
}
