/*
 * Binds the bag screen. A 5-slot map holds two includes of the root view in slots 1 and 2 and two
 * id-found views in slots 3 and 4, and the private constructor hands them to TabPagerBinding.
 * Dirty bits 1 and 2 record changes from local fields 0 and 1, while invalidateAll sets bit 4 and
 * invalidates both includes. executeBindings clears the bits and then runs the includes, content
 * first.
 */
package binding;

import app.ui.binding.TabPagerBinding;
import app.ui.binding.TabLayoutBaseBinding;
import app.ui.binding.MyBagBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class GameType extends TabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdsMap;
    static {
        final String[] camera1 = { AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_my,_ba-g_1.869/6820764"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_my,_ba-g_4.727/956053")
                };
        final int[] connectedTo0 = new int[] {
                R.layout.extract_include_activity_my_bag_1869682764,
                R.layout.extract_include_activity_my_bag_472795653
                };
        // 5 slots: slot 0 is the root ConstraintLayout, 1 and 2 come from its includes, and 3 and
        // 4 from the ids below. The constructor's mapBindings call uses the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                camera1, new int[] {
                        1,
                        2
                }, connectedTo0
                );
        sViewIdsMap = new SparseIntArray();
        sViewIdsMap.put(R.id.bagBg, 3);
        sViewIdsMap.put(R.id.vpBag, 4);
        }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 4.
     */
    public long dirtyFlags = -1L;

    // The views are mapped once and handed to the private constructor.
    public GameType(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdsMap));
    }

    private GameType(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Parent order is ImageView 3, tab include 2, bag include 1, pager 4. Slot 0 is used only
        // to clear its tag.
        super(bindingComponent, root, (ImageView) bindings[3], (TabLayoutBaseBinding) bindings[2], (MyBagBaseBinding) bindings[1], (ViewPager2) bindings[4]);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 4 sits above field bits 1 and 2 and marks a full refresh. Only the flag write holds the
     * lock.
     */
    @Override public final void invalidateAll() { synchronized(this) { dirtyFlags = 4; } contentBinding.invalidateAll(); headerBinding.invalidateAll(); requestRebind(); }

    @Override public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } if (contentBinding.hasPendingBindings()) { return true; }if (headerBinding.hasPendingBindings()) { return true; } return false; }

    @Override public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) { super.setLifecycleOwner(lifecycleOwner); contentBinding.setLifecycleOwner(lifecycleOwner);headerBinding.setLifecycleOwner(lifecycleOwner); }

    /**
     * Local field 0 goes through onChangeHeaderFlag and sets 1, and field 1 sets 2 inline. Both
     * need fieldId 0, so field 1 with fieldId 3 returns false, as does any local id above 1.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object fieldInstance, int fieldId) {
        switch (localFieldId) { case 0 :
        {
                return onChangeHeaderFlag(fieldId);
            }
            case 1 :
        {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeHeaderFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Flags are cleared before the includes run, so a bit set during the pass survives for the
     * next one.
     */
    @Override public final void executeBindings() {
        synchronized(this) { dirtyFlags = 0; }
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
    }

}
