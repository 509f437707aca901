package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * There are no includes: slot 0 is the FlexboxLayout root and slot 1 is tvClearWebViewCache. Dirty
 * flags start at -1 until bz() sets bit 1.
 */
public final class ClearWebViewCacheBinding extends AbstractTextActionBinding {
    public long mDirtyFlags_ = -1;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvClearWebViewCache, 1);
    }

    public ClearWebViewCacheBinding(View rootView, DataBindingComponent component
    ) {
        // Two slots are mapped and no include table is passed.
        this(rootView, component, e8_2.e8(component, rootView, 2, null, viewIds));
    }

    // the views are mapped once before the base constructor receives them
    private ClearWebViewCacheBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (TextView) bindings[1]
        );
        ((FlexboxLayout) bindings[0]
        ).setTag(null);
        // The root is tagged with this binding before bz() requests the first pass.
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
