package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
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
    public static final e8_2.bs INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new e8_2.bs(8);
        // The slot, layout and name arrays are parallel.
        INCLUDES.b5(0, new int[]{1, 2, 3},
                new int[]{R.layout.extract_include_activity_about_2000531598, R.layout.extract_include_activity_about_1266983917, R.layout.extract_include_activity_about_172896394},
                new String[]{"extract_include_activity_about_2000531598", "extract_include_activity_about_1266983917", "extract_include_activity_about_172896394"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.container, 5);
        VIEW_IDS.put(R.id.divider, 6);
        VIEW_IDS.put(R.id.tvContent, 7);
    }

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long dirtyFlags = -1L;

    public BaseDialogFragment(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private BaseDialogFragment(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextBinding2) bindings[1], (TextViewBinding) bindings[2], (TextView) bindings[4], (TitleTextBinding) bindings[3], (LinearLayout) bindings[5], (View) bindings[6], (TextView) bindings[7]);
        if (header != null) {
            header.iS = this;
        }
        if (body != null) {
            body.iS = this;
        }
        if (actions != null) {
            actions.iS = this;
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (header != null) {
            header.bs();
        }
        if (body != null) {
            body.bs();
        }
        if (actions != null) {
            actions.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        if (header != null) {
            header.bz();
        }
        if (body != null) {
            body.bz();
        }
        if (actions != null) {
            actions.bz();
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
        if (header != null && header.fP()) {
            return true;
        }
        if (body != null && body.fP()) {
            return true;
        }
        if (actions != null && actions.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 2) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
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
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        if (header != null) {
            header.kt(lifecycleOwner);
        }
        if (body != null) {
            body.kt(lifecycleOwner);
        }
        if (actions != null) {
            actions.kt(lifecycleOwner);
        }
    }
}
