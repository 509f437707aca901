/*
 * Concrete toolbar binding that maps a three-slot view tree, hands its one included content
 * binding to ToolbarBaseBinding and then forwards rebinding, invalidation, pending-work checks and
 * the lifecycle owner to that include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class VipBuyToolbarBinding2 extends ToolbarBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;

	static {
		// Three slots: the include at 1 inside the root at 0, and ivVipBack at 2.
		includes = new ViewDataBinding.IncludedLayouts(3);
		String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_v+ip_,buy-_to.olb/ar_022311792743")};
		includes.setIncludes(0, includedData, new int[] {1}, new int[] {R.layout.extract_include_layout_vip_buy_toolbar_223179743});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ivVipBack, 2);
	}

	/**
	 * All bits set until the constructor's invalidateAll writes 2; bit 0x1 records a change
	 * reported by the include.
	 */
	public long dirtyFlags = -1L;

	public VipBuyToolbarBinding2(View view_rootView, DataBindingComponent bindingComponent) {
		this(view_rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view_rootView, 3, includes, viewIds));
	}
	private VipBuyToolbarBinding2(View view_rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view_rootView, (VipBuyContentBinding) bindings[1]);
		ImageView ivVipBack = (ImageView) bindings[2];
		// Attaching the include as a contained binding routes its rebind requests through this
		// binding.
		if (this.contentInclude != null) {
			setContainedBinding(this.contentInclude);
		}
		ConstraintLayout toolbar = (ConstraintLayout) bindings[0];
		// Clears the toolbar root's tag after mapping, then the root view is tagged with this
		// binding and invalidateAll schedules the first rebind.
		toolbar.setTag(null);
		view_rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
    	executeBindingsOn(contentInclude);
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		contentInclude.invalidateAll(); requestRebind();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		} if (contentInclude.hasPendingBindings()) {
			return true;
		} return false;
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		contentInclude.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only local id 0, the content include, exists; a field 0 change ORs in 0x1 and returns
		// true, e.g. flags 0 become 1, and every other case returns false.
		switch (localFieldId) {
			case 0: {
				VipBuyContentBinding changed = (VipBuyContentBinding) object;
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
		} return false;
	}
}
