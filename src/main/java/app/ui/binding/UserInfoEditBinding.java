package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the include bindings and views of the user-info-edit layout. The 2 passed up matches the
 * two localFieldId cases handled by onFieldChange() in the subclass.
 */
public abstract class UserInfoEditBinding extends androidx.databinding.ViewDataBinding {
    public final EditIncludeBinding mBinding;
    public final ImageView ivContentDelete;
    public final ConstraintLayout layoutContent;
    public final RecyclerView rvContent;
    public final TitleTextBinding5 mBinding0;
    /** mBinding0, under the name RecyclerListBinding4 reads. */
    public final TitleTextBinding5 includeTitle;


    public UserInfoEditBinding(Object _bindingComponent, android.view.View _root, final EditIncludeBinding mBinding,
          final ImageView ivContentDelete, final ConstraintLayout layoutContent, final RecyclerView rvContent,
          final TitleTextBinding5 mBinding1, final TextView tvGalleryTitle) {
        super( _bindingComponent, _root, 2);
        this.mBinding = mBinding;
        this.ivContentDelete = ivContentDelete;
        this.layoutContent = layoutContent;
        this.rvContent = rvContent;
        this.mBinding0 = mBinding1;
        this.includeTitle = this.mBinding0;

    }
}
