package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the gift sponsor layout's footer include: its root, content row, list and title, the views
 * GiftSponsorInfo reads from it.
 */
public abstract class IncludeFooterBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final LinearLayout llContent;
    public final RecyclerView rvList;
    public final TextView tvTitle;

    public IncludeFooterBinding(Object bindingComponent, View root, ConstraintLayout clRoot, LinearLayout llContent, RecyclerView rvList, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.clRoot = clRoot;
        this.llContent = llContent;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
