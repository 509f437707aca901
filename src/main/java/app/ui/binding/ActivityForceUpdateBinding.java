/*
 * Binds a layout made of four included sub-layouts and three TextViews, and keeps no data
 * variables of its own. The static tables tell ViewDataBinding.mapBindings where each view belongs
 * in an eight-slot array: slot 0 is the root ConstraintLayout, slots 1 to 4 are the includes and
 * slots 5 to 7 are the TextViews. The private constructor hands those slots to ItemInfoBinding,
 * registers the includes as children and schedules the first bind. After that, dirtyFlags records
 * which include changed, and executeBindings clears the flags and forwards execution to the four
 * includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class ActivityForceUpdateBinding extends ItemInfoBinding {

    /**
     * Sized to the eight binding slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        final String[] variations0 = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fo,rce-_up.dat/e_100321707219"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fo,rce-_up.dat/e_805331246284"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fo,rce-_up.dat/e_1066716712220"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fo,rce-_up.dat/e_1015711722955")};
        // All four includes sit inside the view in slot 0. Each tag in variations0 pairs by
        // position with a target slot (1 to 4) and the layout resource inflated there.
        includes.setIncludes(0, variations0, new int[] {1, 2, 3, 4},
                new int[] {R.layout.extract_include_activity_force_update_103270719,
                        R.layout.extract_include_activity_force_update_853324684,
                        R.layout.extract_include_activity_force_update_1667671220,
                        R.layout.extract_include_activity_force_update_1157172955});


        // Views with these ids land in slots 5, 6 and 7, which the private constructor casts to
        // TextView.
        viewsWithIds.put(R.id.tvVersion,5);
        viewsWithIds.put(R.id.tvUpdateContent,6);
        viewsWithIds.put(R.id.tvInstall,7);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll. Bits 0x1 to 0x8 mark a changed include and 0x10 marks a full
     * rebind.
     */
    public long dirtyFlags = -1L;

    public ActivityForceUpdateBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ActivityForceUpdateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot types must match the casts: slots 1 to 4 hold include bindings and 5 to 7 hold
        // TextViews. Changing the static tables means changing these indexes too.
        super(bindingComponent, root, (FrameBinding) bindings[4], (AbstractIconBinding) bindings[2],
                (AbstractAvatarBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5], (AbstractSubtitleBinding) bindings[3]);
        // Each non-null include becomes a child binding; the null checks skip an include that
        // mapBindings did not fill.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (iconBinding != null) {
            setContainedBinding(iconBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(bodyBinding);
        executeBindingsOn(iconBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, dropping any per-include bits, then invalidates
                // every include before requestRebind schedules a pass.
                dirtyFlags = 0x10L;
        }
        bodyBinding.invalidateAll();
        iconBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first sign of work, checking its own flags first and then each
        // include in turn.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is one observed include, and only fieldId 0 counts. For example,
        // localFieldId 2 with fieldId 0 ORs in 0x4 and returns true; any other fieldId returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 : {
                AbstractIconBinding changed = (AbstractIconBinding) object;
                return onChangeFieldVersionFlag(fieldId);
            }
            case 1 : {
                FrameBinding changed = (FrameBinding) object;
                return onChangeFieldContentFlag(fieldId);
            }
            case 2 : {
                AbstractAvatarBinding changed = (AbstractAvatarBinding) object;
                return onChangeFieldUpdateFlag(fieldId);
            }
            case 3 : {
                AbstractSubtitleBinding changed = (AbstractSubtitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeFieldVersionFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldContentFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldUpdateFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts every id and ignores the value, since this binding keeps no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
