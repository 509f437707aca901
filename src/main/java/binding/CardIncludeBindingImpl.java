package binding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.e8_2;

/**
 * Binding of the included layout extract_include_dialog_live_guide_1886033457, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class CardIncludeBindingImpl extends e8_2 {
    public static final e8_2.bs includes = new e8_2.bs(2);

    public long dirtyFlags = -1L;
    public final CardView rootView;
    public final binding.CardContentBinding includedBinding;

    public CardIncludeBindingImpl(Object bindingComponent, View root, CardView p0, binding.CardContentBinding p1) {
        super(root, 1, bindingComponent);
        this.rootView = p0;
        this.includedBinding = p1;
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (includedBinding != null) {
            includedBinding.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        if (includedBinding != null) {
            includedBinding.bz();
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding != null && includedBinding.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 0) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        if (includedBinding != null) {
            includedBinding.kt(lifecycleOwner);
        }
    }
}
