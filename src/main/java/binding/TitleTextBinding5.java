package binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of extract_include_fragment_user_info_edit_2028343367, the title include of the profile
 * editor, which the app's data binder mapper builds from the one view it maps, under the name of its
 * base (app.ui.binding.TitleTextBinding5); the mapper sets mDirtyFlags, clears the view's tag and
 * calls invalidateAll. The layout declares no variables.
 */
public final class TitleTextBinding5 extends app.ui.binding.TitleTextBinding5 {

    public long mDirtyFlags = -1L;

    public TitleTextBinding5(Object bindingComponent, View root, TextView tvTitle) {
        super(bindingComponent, root, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
