/*
 * Binding built straight from a root view: the public constructor calls e8 with count 1 and null
 * in the includes and viewIds positions, and the private one tags the root with itself and calls
 * bz so the binding starts dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class TextTagBinding extends AbstractBaseBinding {
    /**
     * The -1 is assigned after the super constructor returns and is replaced by 1 when the
     * constructor calls bz.
     */
    public long mDirtyFlags_ = -1;

    public TextTagBinding(View rootView, DataBindingComponent component
    ) {
        this(rootView, component, e8_2.e8(component, rootView, 1, null, null));
    }

    // the views are mapped once before the base constructor runs
    private TextTagBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(rootView, 0, component);

        ((TextView) bindings[0]
        ).setTag(null);
        // Storing the binding under R.id.dataBinding lets code holding the root view get it back
        // with getTag.
        rootView.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags_ = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
