package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

/**
 * Binding with one included layout at slot 1 and a title view at slot 2. Local field 0 uses bit 1,
 * and bit 2 marks a full rebind.
 */
public final class UserGiftWallBinding extends GiftWallBindingBase {
    /**
     * Sized 3: the root at slot 0, the include at 1 and tvCommonTitle at 2.
     */
    public static final e8_2.bs INCLUDES = new e8_2.bs(3);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // One tag for the single include, matching the one layout passed below.
        String[] includeTags = {AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-gif.t_w/all0_1710822227321")};
        INCLUDES.b5(0, new int[]{1}, new int[]{R.layout.extract_include_activity_user_gift_wall_1708222721}, includeTags);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvCommonTitle, 2);
    }

    /**
     * Takes its views already built. This constructor neither sets dirtyFlags nor calls bz().
     */
    public UserGiftWallBinding(Object bindingComponent, View root, ImageBindingBase includedBinding, ConstraintLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, includedBinding, rootLayout, titleView);
    }

    /**
     * Own flags are cleared before the include is visited, so a change flagged in the meantime
     * survives.
     */
    @Override
    public final void a7() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.includedBinding.bs();
    }

    @Override
    public final void bz() {
        synchronized (this) {
            // Plain assignment, so a pending bit 1 set by ha() is dropped.
            this.dirtyFlags = 2;
        }
        this.includedBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.fP()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field 0 with field id 0 marks a change. Every other combination returns false.
     */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // the cast checks the type of the included binding that changed
        ImageBindingBase imageBinding = (ImageBindingBase) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        this.includedBinding.kt(lifecycleOwner);
    }
}
