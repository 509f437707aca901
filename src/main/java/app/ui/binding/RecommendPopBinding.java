/*
 * Concrete binding for a recommendation pop-up that inflates nothing itself: it maps an existing
 * view tree into an eleven-slot array, hands the views and four included bindings to
 * PriceItemBaseBinding, and then coordinates those includes. Each include reports changes through
 * onFieldChange, which sets one dirty bit per include; hasPendingBindings, executeBindings,
 * invalidateAll and setLifecycleOwner all fan out to the four includes. Construction ends with
 * invalidateAll, so a fresh binding always starts with work pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class RecommendPopBinding extends PriceItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Eleven slots: includes at 3, 4 and 6 live inside the view at slot 1, the include at 5
        // inside the view at slot 2, and the four views keyed below take slots 7 to 10.
        includes = new ViewDataBinding.IncludedLayouts(11);
        String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_r+eco,mme-nd_.liv/e_r0oom1_po2p_b3ann4er_51336677762681"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_r+eco,mme-nd_.liv/e_r0oom1_po2p_b3ann4er_51466019770587"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_r+eco,mme-nd_.liv/e_r0oom1_po2p_b3ann4er_580968307998")};
        includes.setIncludes(1, includedData, new int[] {3, 4, 6}, new int[] {R.layout.extract_include_layout_recommend_live_room_pop_banner_1336776261, R.layout.extract_include_layout_recommend_live_room_pop_banner_1460197057, R.layout.extract_include_layout_recommend_live_room_pop_banner_809830998});
        String[] includedData2 = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_r+eco,mme-nd_.liv/e_r0oom1_po2p_b3ann4er_567363937216")};
        includes.setIncludes(2, includedData2, new int[] {5}, new int[] {R.layout.extract_include_layout_recommend_live_room_pop_banner_673393216});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivClose, 7);
        viewIds.put(R.id.ivAvatar, 8);
        viewIds.put(R.id.tvAge, 9);
        viewIds.put(R.id.tvConfirm, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16. Bits 0x1,
     * 0x2, 0x4 and 0x8 mark changes in the price, label, crush-content and ImageContainerBinding
     * includes.
     */
    public long dirtyFlags = -1L;

    public RecommendPopBinding(View view_rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view once and returns the slots filled according to includes
        // and viewIds; the private constructor then casts each slot to its expected type.
        this(view_rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view_rootView, 11, includes, viewIds));
    }
    private RecommendPopBinding(View view_rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters: 6 is the IncludeFrameBinding, 5 the ImageContainerBinding, 3 the
        // ImageSubtitleBaseBinding and 4 the TextHolderBinding2, matching the include table; a
        // layout change that moves a view breaks these casts.
        super(bindingComponent, view_rootView, (IncludeFrameBinding) bindings[6], (ImageView) bindings[8], (ImageView) bindings[7], (ImageContainerBinding) bindings[5], (ImageSubtitleBaseBinding) bindings[3], (LinearLayout) bindings[2], (DtTextView) bindings[9], (DtTextView) bindings[10], (TextHolderBinding2) bindings[4]);
        // setContainedBinding makes this binding the include's container, so a rebind requested by
        // an include is routed through this binding.
        if (this.priceLayout != null) {
            setContainedBinding(this.priceLayout);
        } if (this.crushContentLayout != null) {
            setContainedBinding(this.crushContentLayout);
        } if (this.labelLayout != null) {
            setContainedBinding(this.labelLayout);
        }
        // Clears tags on the mapped container views once mapping is done.
        this.llPriceRow.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.pricePanel != null) {
            setContainedBinding(this.pricePanel);
        }
        // Tags the root so the binding can be found again from its view.
        view_rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    	// Runs each include's pending bindings in this fixed order after clearing the own flags;
    	// no expressions of this binding are evaluated.
    	executeBindingsOn(labelLayout);
    	executeBindingsOn(pricePanel);
    	executeBindingsOn(crushContentLayout);
    	executeBindingsOn(priceLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, a bit above the four include bits, marking a full refresh.
            dirtyFlags = 16;
        }
        labelLayout.invalidateAll();
        pricePanel.invalidateAll();
        crushContentLayout.invalidateAll();
        priceLayout.invalidateAll(); requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } if (labelLayout.hasPendingBindings()) {
            return true;
        } if (pricePanel.hasPendingBindings()) {
            return true;
        } if (crushContentLayout.hasPendingBindings()) {
            return true;
        } if (priceLayout.hasPendingBindings()) {
            return true;
        } return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelLayout.setLifecycleOwner(lifecycleOwner);
        pricePanel.setLifecycleOwner(lifecycleOwner);
        crushContentLayout.setLifecycleOwner(lifecycleOwner);
        priceLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Maps local ids to includes: 0 price layout, 1 label layout, 2 crush-content layout, 3
        // the ImageContainerBinding. Only field id 0 sets a bit; e.g. id 3 with field 0 ORs in 0x8
        // and returns true, while id 3 with field 2 returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0: {
                TextHolderBinding2 changed = (TextHolderBinding2) object;
                return onChangePriceLayout(fieldId);
            }
            case 1: {
                IncludeFrameBinding changed = (IncludeFrameBinding) object;
                return onChangeLabelLayout(fieldId);
            }
            case 2: {
                ImageSubtitleBaseBinding changed = (ImageSubtitleBaseBinding) object;
                return onChangeCrushContentLayout(fieldId);
            }
            case 3: {
                ImageContainerBinding changed = (ImageContainerBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    } return true;
                } return false;
            }
        } return false;
    }
    public final boolean onChangePriceLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                } return true;
            }
        } return false;
    }
    public final boolean onChangeLabelLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                } return true;
            }
        } return false;
    }
    public final boolean onChangeCrushContentLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                } return true;
            }
        } return false;
    }
}
