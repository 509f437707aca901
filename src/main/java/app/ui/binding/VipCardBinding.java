/*
 * A data binding for a layout of twelve views. The root ConstraintLayout has four includes at
 * indices 2 to 5, the clRoot layout at index 1 holds a fifth include at index 6, and five id'd
 * views sit at 7 to 11. Each include is an observed local field with its own dirty bit (1, 2, 4,
 * 8, 16), and bit 32 marks invalidateAll. executeBindings, setLifecycleOwner, invalidateAll and
 * hasPendingBindings forward to all five includes. setVariable stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class VipCardBinding extends AbstractMainBinding {
    /**
     * The size 12 matches the view count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 32.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids map to dirty bits as follows: 0, the scroll include, sets 1; 1, the bottom
        // include, sets 2; 2, the top include, sets 4; 3, the container include, sets 8; 4, the
        // footer include, sets 16.
        switch (i) {
            case 0:
                IncludeScrollBinding includeScrollBinding = (IncludeScrollBinding) obj;
                return onFieldZeroChanged(i2);
            case 1:
                MainBottomBinding mainBottomBinding = (MainBottomBinding) obj;
                return onFieldOneChanged(i2);
            case 2:
                MainTopBinding mainTopBinding = (MainTopBinding) obj;
                return onFieldTwoChanged(i2);
            case 3:
                ContainerBaseBinding containerBaseBinding = (ContainerBaseBinding) obj;
                return onFieldThreeChanged(i2);
            case 4:
                MainFooterBinding mainFooterBinding = (MainFooterBinding) obj;
                // Only property id 0, a whole-object change, counts.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            // Unknown field ids are ignored.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing it.
        return true;
    }

    static {
        String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._84/487058318"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._88/321022913"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._12/102097118"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._29/024043910")};
        // These four layouts are included under the root (view 0) at view indices 2, 3, 4 and 5,
        // in that order.
        sIncludes.setIncludes(0, layouts,
                new int[]{2, 3, 4, 5}, new int[]{R.layout.extract_include_activity_vip_card_844875838,
                R.layout.extract_include_activity_vip_card_883212293,
                R.layout.extract_include_activity_vip_card_121029718,
                R.layout.extract_include_activity_vip_card_290244390});
        String[] bottomLayouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._10/0570310117")};
        // This include belongs to view 1, the clRoot layout, and takes view index 6.
        sIncludes.setIncludes(1, bottomLayouts, new int[]{6}, new int[]{R.layout.extract_include_activity_vip_card_1005731017});
        sViewsWithIds = new SparseIntArray();
        // The id'd views take indices 7 to 11. For example, views[8] and views[7] are passed to
        // the superclass as its first and second ImageView.
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.viewContinue, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvSubPrice, 11);
    }

    public VipCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private VipCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Views are passed in the superclass's parameter order. For example, views[5] is the
        // container include and views[6] is the bottom include.
        super(bindingComponent, view, (ConstraintLayout) views[1], (ContainerBaseBinding) views[5], (ImageView) views[8], (ImageView) views[7], (MainTopBinding) views[2], (IncludeScrollBinding) views[4], (MainFooterBinding) views[3], (MainBottomBinding) views[6], (TextView) views[10], (TextView) views[11], (View) views[9]);
        // Clears the tags on the layouts that data binding used for lookup, here and for views[0]
        // further on.
        this.clRoot.setTag(null);
        // Each non-null include is registered as a contained binding, so it follows this binding's
        // lifecycle and rebinds.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        if (this.includedTop != null) {
            setContainedBinding(this.includedTop);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        if (this.includedBody != null) {
            setContainedBinding(this.includedBody);
        }
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }
        if (this.includedBottom != null) {
            setContainedBinding(this.includedBottom);
        }
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, and then each include runs its bindings in a fixed order.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedTop);
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedBody);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedBottom);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each include is called directly, so all five must be non-null here.
        this.includedTop.setLifecycleOwner(owner);
        this.includedFooter.setLifecycleOwner(owner);
        this.includedBody.setLifecycleOwner(owner);
        this.includedHeader.setLifecycleOwner(owner);
        this.includedBottom.setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the sixth bit, just above the five include bits 1 to 16.
            this.dirtyFlags = 32L;
        }
        this.includedTop.invalidateAll();
        this.includedFooter.invalidateAll();
        this.includedBody.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set. Otherwise the includes are checked in turn,
            // stopping at the first one that is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedTop.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedBody.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Like the three helpers that follow, this sets its bit only for property id 0. For example, a
     * change in field 2 reaches onFieldTwoChanged and sets bit 4.
     */
    public final boolean onFieldZeroChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onFieldOneChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onFieldTwoChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onFieldThreeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }
}
