package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.LiveListBinding;

/**
 * Binding of the included layout extract_include_fragment_game_v2_1016322893: it maps the layout's
 * root, a TextView (the footer text the game home binding reads), and binds no variables.
 */
public final class IncludeBinding3 extends LiveListBinding {
    public long mDirtyFlags = -1L;

    public IncludeBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeBinding3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The root is the text the game home shows as its first footer (the blue diamonds).
        this.footerText = (TextView) bindings[0];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
