package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the include bindings and views of the user-info-change layout. The 3 passed up matches the
 * three localFieldId cases handled by onFieldChange() in the subclass.
 */
public abstract class UserInfoChangeBinding extends androidx.databinding.ViewDataBinding {
    public final IncludeBinding mBinding;
    public final AvatarIncludeBinding mBinding0;
    /** mBinding0, under the name ItemUserHeaderBinding reads. */
    public final AvatarIncludeBinding includeAvatar;
    public final ImageView ivAvatarMask;
    public final TextView tvGoodCase;
    public final TitleIncludeBinding mBinding00;
    /** mBinding00, under the name ItemUserHeaderBinding reads. */
    public final TitleIncludeBinding includeName;


    public UserInfoChangeBinding(Object _bindingComponent, android.view.View _root, final IncludeBinding mBinding,
          final AvatarIncludeBinding mBinding1, final ImageView ivAvatarMask, final TextView tvGoodCase,
          final TitleIncludeBinding mBinding2, final TextView tvTitle) {
        super( _bindingComponent, _root, 3);
        this.mBinding = mBinding;
        this.mBinding0 = mBinding1;
        this.includeAvatar = this.mBinding0;
        this.ivAvatarMask = ivAvatarMask;
        this.tvGoodCase = tvGoodCase;
        this.mBinding00 = mBinding2;
        this.includeName = this.mBinding00;

    }
}
