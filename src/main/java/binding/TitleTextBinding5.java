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
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
