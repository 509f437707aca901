package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.SwipeBinding;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of the included layout extract_include_fragment_tab_fake_match_scroll_1126574289: it
 * maps the layout's root and its SVGA view (the match search screen's footer animation, which it
 * reads as the swipe include's) and binds no variables.
 */
public final class ScrollRecyclerBinding extends SwipeBinding {
    public long mDirtyFlags = -1L;

    public ScrollRecyclerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ScrollRecyclerBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SVGAImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.svgaImageView.setTag(null);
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
