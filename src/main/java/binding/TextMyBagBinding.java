package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.BagItemBinding;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

/**
 * Binding of the included layout extract_include_fragment_tab_my_bag_1347760080, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class TextMyBagBinding extends BagItemBinding {
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;
    /** The bag panel that handles the item, as the including row hands it on. */
    public BagItem mHandler;

    public TextMyBagBinding(Object bindingComponent, View root, TextView p0) {
        super(bindingComponent, root, p0);
        this.mboundView0 = p0;
    }

    /** The row's bag item; the next pass rebinds. */
    @Override
    public final void setBagItem(BagPropertyItem bagItem) {
        mBagItem = bagItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setHandler(BagItem handler) {
        mHandler = handler;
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
