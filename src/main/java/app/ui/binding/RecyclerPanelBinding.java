/*
 * Abstract binding for a panel with a RecyclerView, a frame, two text views and three included
 * layouts. The constructor stores these and then exposes the root view of each include as a view
 * field of its own. It keeps three observed local fields and no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends androidx.databinding.ViewDataBinding  
{


    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final SignInPanelBinding includedBinding;
    public final TextView titleView;
    public final ImageView closeIcon;
    public final SignInListBinding headerBinding;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final SignInHeaderBinding footerBinding;
    public final TextView emptyText;
    public final FrameLayout frameContainer;
    public final ImageView iconView;

    static
    {
        NONE = 0;
    }

    public RecyclerPanelBinding(Object bindingComponent, View root, 
            ConstraintLayout rootLayout,
            FrameLayout frameContainer,
            SignInPanelBinding includedBinding,
            TextView titleView,
            SignInListBinding headerBinding,
            RecyclerView recyclerView,
            TextView emptyText,
            SignInHeaderBinding footerBinding
)
    {
        // 3 is the count of observed local fields, one per include.
        super(bindingComponent, 
root 
, 3);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.includedBinding = includedBinding;
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerBinding = footerBinding;
        // These three read the includes' root views, so every include must be non-null: iconView
        // comes from includedBinding, closeIcon from headerBinding and footerText from
        // footerBinding.
        this.iconView = this.includedBinding.rootLayout;
        this.closeIcon = this.headerBinding.rootLayout;
        this.footerText = this.footerBinding.rootLayout;
    }
}
