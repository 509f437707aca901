package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Binding of the included layout extract_include_dialog_weekly_star_reward_1855354906, which the
 * app's data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ViewBinding384 extends ActionPanelBinding {
    public long mDirtyFlags = -1L;
    public final TextView textView;

    public ViewBinding384(Object bindingComponent, View root, TextView p0) {
        super(bindingComponent, root, p0);
        this.textView = p0;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
