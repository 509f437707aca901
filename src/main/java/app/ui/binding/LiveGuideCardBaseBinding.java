/*
 * Abstract base that holds a card layout's plain views and six included bindings, each as a public
 * final field. It does no rebinding itself: subclasses supply that logic, and this class only
 * stores exactly what the caller passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideCardBaseBinding extends ViewDataBinding {
    public final CardIncludeBaseBinding includeTitle;
    public final CardView cardRender;
    public final ConstraintLayout layoutRoot;
    public final BaseLottieBinding includeGoButton;
    public final ImageHolderBaseBinding includeImage;
    public final TextCardBaseBinding includeProgress;
    public final TextView tvNameLiveOne;
    public final TextView tvGoBtn;
    public final ViewHolderBaseBinding includeButton;
    public final View viewLiveOne;
    public final ViewBaseBinding4 includeView;
    
    /**
     * Arguments are stored as given with no null checks, so each field is only as valid as the
     * view or binding the caller passes.
     */
    public LiveGuideCardBaseBinding(Object bindingComponent, View root, final CardIncludeBaseBinding includeTitle, CardView cardRender, ConstraintLayout layoutRoot, final BaseLottieBinding includeGoButton, final ImageHolderBaseBinding includeImage, final TextCardBaseBinding includeProgress, TextView tvNameLiveOne, TextView tvGoBtn, final ViewHolderBaseBinding includeButton, View viewLiveOne, final ViewBaseBinding4 includeView) {
        // The count 6 equals the number of included bindings here, giving each include its own
        // observed local field; subclasses handle these as ids 0 to 5.
        super(bindingComponent, root, 6);
        this.includeTitle = includeTitle;
        this.cardRender = cardRender;
        this.layoutRoot = layoutRoot;
        this.includeGoButton = includeGoButton;
        this.includeImage = includeImage;
        this.includeProgress = includeProgress;
        this.tvNameLiveOne = tvNameLiveOne;
        this.tvGoBtn = tvGoBtn;
        this.includeButton = includeButton;
        this.viewLiveOne = viewLiveOne;
        this.includeView = includeView;
    }
    
}
