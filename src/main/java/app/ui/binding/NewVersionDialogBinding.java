/*
 * Binds a layout whose LinearLayout root holds two included layouts and three text views. The
 * public constructor maps the six views, hands them to the superclass, registers both includes as
 * contained bindings and starts with a full invalidation. dirtyFlags uses bit 1 for a change in
 * the first include, bit 2 for the second and bit 4 for invalidateAll; executeBindings clears them
 * all and then runs each include's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to both includes so the three stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;

public final class NewVersionDialogBinding extends VersionUpdateIncludeBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public NewVersionDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        // The count 6 must match the size given to INCLUDES; both static tables tell mapBindings
        // which slot each view lands in.
        this(component, view, mapBindings(component, view, 6, INCLUDES, idMap));
    }

    private NewVersionDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Slots are passed out of index order: 5 (tvGo) comes second, 4 (tvThirdContent, an
        // IconTopTextView) fourth and 3 (tvTitle) last, so the superclass receives them in this
        // sequence.
        super(component, view, (VersionUpdateFirstIncludeBinding) objects[1], (TextView) objects[5], (VersionUpdateSecondIncludeBinding) objects[2], (IconTopTextView) objects[4], (TextView) objects[3]);
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        androidx.databinding.ViewDataBinding includeBinding = this.firstInclude;
        // Each include is registered only when present, making this binding its parent so its
        // rebind requests go through this one.
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }

        includeBinding = this.secondInclude;
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }

        view.setTag(R.id.dataBinding, this);
        // Runs after the includes are registered, since invalidateAll also invalidates both of
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // After the own flags are cleared, the first include and then the second perform their own
        // pending work.
        executeBindingsOn(this.firstInclude);
        executeBindingsOn(this.secondInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set here, not bits 1 and 2; the includes are invalidated directly by
            // the next two calls instead.
            this.dirtyFlags = 4L;
        }

        this.firstInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the includes are asked afterwards, so this
            // monitor is not held while theirs are taken; the first nonzero answer returns true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstInclude.hasPendingBindings()) {
            return true;
        } else if (this.secondInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        // The first argument picks which observed include reported a change: 0 is the first
        // include, 1 the second. Returning true asks the library to schedule a rebind.
        switch (i) {
            case 0:
                VersionUpdateFirstIncludeBinding firstIncludeBinding = (VersionUpdateFirstIncludeBinding) o;
                // Delegates to markFieldChanged, which accepts only field id 0.
                return this.markFieldChanged(j);
            case 1:
                VersionUpdateSecondIncludeBinding ecModelNewVersionDialog = (VersionUpdateSecondIncludeBinding) o;
                // Only field id 0 marks bit 2; any other value reaches the default branch and
                // returns false.
                if (j == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 2;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Accepts every id by returning true but keeps no value.
     */
    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so their observers share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 1 for field id 0: markFieldChanged(0) turns flags 0 into 1 and returns true, while
     * markFieldChanged(3) changes nothing and returns false.
     */
    public final boolean markFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 1;
            }

            return true;
        } else {
            return false;
        }
    }

    // Included layouts sit at indices 1 and 2; the remaining ids map to views 3 to 5
    static {
        // Six slots, the same count the constructor passes to mapBindings.
        INCLUDES = new IncludedLayouts(6);
        // The 0 says both includes sit inside slot 0, the root; the name, index and layout arrays
        // line up by position, so the first name goes to slot 1 with the first layout id.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_n+ew_,ver-sio.n_u/pda0te_11522022329840"), StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_n+ew_,ver-sio.n_u/pda0te_17672300338")}, new int[]{1, 2}, new int[]{R.layout.extract_include_dialog_new_version_update_1520222980, R.layout.extract_include_dialog_new_version_update_76730038});
        // Maps view ids to the slot numbers mapBindings fills for them.
        idMap = new SparseIntArray();
        idMap.put(R.id.tvTitle, 3);
        idMap.put(R.id.tvThirdContent, 4);
        idMap.put(R.id.tvGo, 5);
    }
}
