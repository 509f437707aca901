package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.ui.binding.DetailBaseBinding;
import app.ui.binding.TextBinding2;
import app.ui.binding.TextViewBinding;
import app.ui.binding.TitleTextBinding;
import chat.beltevik.videocall.R;

/**
 * Binding of activity_about, which the app's data binder mapper builds (layout 1; BaseDialogFragment is the
 * name the mapper gives it). Slot 0 is the root, slots 1 to 3 the includes (the copyright, version and
 * files lines, by the bindings the mapper builds for them), slots 4 to 7 the views by id
 * (GUESS: ids chosen by the base's names; the layout declares no variables).
 */
public final class BaseDialogFragment extends DetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The slot, layout and name arrays are parallel.
        INCLUDES.setIncludes(0, new String[]{"extract_include_activity_about_2000531598", "extract_include_activity_about_1266983917", "extract_include_activity_about_172896394"},
                new int[]{1, 2, 3},
                new int[]{R.layout.extract_include_activity_about_2000531598, R.layout.extract_include_activity_about_1266983917, R.layout.extract_include_activity_about_172896394});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.container, 5);
        VIEW_IDS.put(R.id.divider, 6);
        VIEW_IDS.put(R.id.tvContent, 7);
    }

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long dirtyFlags = -1L;

    public BaseDialogFragment(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private BaseDialogFragment(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextBinding2) bindings[1], (TextViewBinding) bindings[2], (TextView) bindings[4], (TitleTextBinding) bindings[3], (LinearLayout) bindings[5], (View) bindings[6], (TextView) bindings[7]);
        if (header != null) {
            setContainedBinding(header);
        }
        if (body != null) {
            setContainedBinding(body);
        }
        if (actions != null) {
            setContainedBinding(actions);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (header != null) {
            executeBindingsOn(header);
        }
        if (body != null) {
            executeBindingsOn(body);
        }
        if (actions != null) {
            executeBindingsOn(actions);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        if (header != null) {
            header.invalidateAll();
        }
        if (body != null) {
            body.invalidateAll();
        }
        if (actions != null) {
            actions.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header != null && header.hasPendingBindings()) {
            return true;
        }
        if (body != null && body.hasPendingBindings()) {
            return true;
        }
        if (actions != null && actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 2) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (header != null) {
            header.setLifecycleOwner(lifecycleOwner);
        }
        if (body != null) {
            body.setLifecycleOwner(lifecycleOwner);
        }
        if (actions != null) {
            actions.setLifecycleOwner(lifecycleOwner);
        }
    }
}
