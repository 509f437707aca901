/*
 * Concrete binding for a reseller row with five included bindings (header, action, content, footer
 * and price) and no variables of its own. Each lifecycle, invalidation, pending-check and
 * execution call is passed on to all five includes. onFieldChange turns a change reported by one
 * include into that include's bit in dirtyFlags. executeBindings clears the mask and runs every
 * include's bindings, whichever bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class ResellerItemBinding extends AbstractResellerItemBinding {

    /**
     * There are eleven bound views: the root at 0, the five includes at 1 to 5 and the mapped
     * views at 6 to 10. All five includes sit inside the root view (index 0).
     */
    public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Gives five plain views slots 6 to 10, after the root and the five includes.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * One bit per include (footer 1, price 2, content 4, action 8, header 16), and 32 for a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        String stripNoiseChars = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*res+ell,er_-303.168/924");
        String stripNoiseChars2 = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*res+ell,er_-158.991/57703");
        String stripNoiseChars3 = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*res+ell,er_-286.436/131");
        String stripNoiseChars4 = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*res+ell,er_-128.989/94007");
        includeMap.setIncludes(0, new String[]{stripNoiseChars, stripNoiseChars2, stripNoiseChars3, stripNoiseChars4, AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*res+ell,er_-213.569/29309")}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.extract_include_item_reseller_303168924, R.layout.extract_include_item_reseller_1589915773, R.layout.extract_include_item_reseller_286436131, R.layout.extract_include_item_reseller_1289899407, R.layout.extract_include_item_reseller_2135692939});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewStatus, 6);
        viewIdMap.put(R.id.lottiePartyStatus, 7);
        viewIdMap.put(R.id.tvName, 8);
        viewIdMap.put(R.id.tvWhatsapp, 9);
        viewIdMap.put(R.id.tvSalesCount, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the includes run, so a bit set while they execute is kept
            // for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.priceBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 32 sits above the five per-include bits, so a full invalidation never overlaps them.
            // Each include is then invalidated as well before the rebind request.
            this.dirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.priceBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The || chain stops at the first include that has pending work.
        if (this.headerBinding.hasPendingBindings() || this.actionBinding.hasPendingBindings() || this.contentBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings() || this.priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int requestIndex) {
        // Field indexes map to includes as 0 footer, 1 price, 2 content, 3 action and 4 header;
        // any other index returns false.
        if (fieldIndex != 0) {
            boolean changed = true;
            if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        if (fieldIndex != 4) {
                            return false;
                        }
                        ResellerHeaderBinding headerBinding = (ResellerHeaderBinding) obj;
                        // The header case is handled inline with the same rule as the helpers
                        // below: only request 0 sets its bit (16), and other requests return
                        // false.
                        if (requestIndex == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    ResellerActionBinding actionBinding = (ResellerActionBinding) obj;
                    // For example, an action include reporting request 0 reaches
                    // onChangeStatus(0); a mask of 0 becomes 8 and true is returned.
                    return onChangeStatus(requestIndex);
                }
                ResellerContentBinding contentBinding = (ResellerContentBinding) obj;
                return onChangePhoto(requestIndex);
            }
            ResellerPriceBinding priceBinding = (ResellerPriceBinding) obj;
            return onChangeNote(requestIndex);
        }
        ResellerFooterBinding footerBinding = (ResellerFooterBinding) obj;
        return onChangeFooter(requestIndex);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and stores nothing, since this row has no
        // variables.
        return true;
    }

    /**
     * Reached from field 3, the action include.
     */
    public final boolean onChangeStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 1, the price include; for example, a mask of 8 becomes 10 after request
     * 0.
     */
    public final boolean onChangeNote(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 2, the content include.
     */
    public final boolean onChangePhoto(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 0, the footer include.
     */
    public final boolean onChangeFooter(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes every view to AbstractResellerItemBinding. That class reads the includes' inner
     * views, so none of the five include bindings may be null.
     */
    public ResellerItemBinding(Object obj, View view, ConstraintLayout constraintLayout, ResellerHeaderBinding resellerHeaderBinding, ImageView imageView, ResellerContentBinding resellerContentBinding, ResellerFooterBinding resellerFooterBinding, ResellerActionBinding resellerActionBinding, TextView textView, ResellerPriceBinding resellerPriceBinding, TextView textView2, TextView textView3, View view2) {
        super(obj, view, constraintLayout, resellerHeaderBinding, imageView, resellerContentBinding, resellerFooterBinding, resellerActionBinding, textView, resellerPriceBinding, textView2, textView3, view2);
    }
}
