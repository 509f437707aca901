/*
 * Concrete binding over three buy-type views and their LinearLayout container, binding no data.
 * All views arrive through the constructor, which neither maps nor invalidates, so dirtyFlags
 * stays 0 until invalidateAll sets it to 0x1 and requests a rebind. executeBindings only clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import chat.beltevik.videocall.R;

public final class VipBuyTypeBinding extends AbstractVipBuyBinding {
    /**
     * Maps each buy-type view id to binding slot 1, 2 or 3, the id-to-slot form that mapBindings
     * accepts.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ic_vip_buy_type1, 1);
        viewsWithIds.put(R.id.ic_vip_buy_type2, 2);
        viewsWithIds.put(R.id.ic_vip_buy_type3, 3);
    }
 
    public long dirtyFlags = 0;

   public  VipBuyTypeBinding( Object bindingComponent, View root,  View buyType1,  View buyType2,  View buyType3, LinearLayout container) {
        super(bindingComponent, root, buyType1, buyType2, buyType3, container);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
         return false;
        }
}
