/*
 * Concrete binding for a main tab item that maps the tab's view tree into seven slots, passes
 * three included bindings and two text views to LottieCardBinding, and then drives the includes.
 * Changes from the includes set one dirty bit each, and executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TabMainBinding extends LottieCardBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;

	static {
		// Seven slots: includes at 1, 2 and 3 inside the root at slot 0, and tvTabTitle, spBadge
		// and tvBadge at 4, 5 and 6.
		includes = new ViewDataBinding.IncludedLayouts(7);
		String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_t+ab_,mai-n_9.453/982052"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_t+ab_,mai-n_1.833/4980988"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_t+ab_,mai-n_1.970/8360338")};
		includes.setIncludes(0, includedData, new int[] {1, 2, 3}, new int[] {R.layout.extract_include_layout_tab_main_945398252, R.layout.extract_include_layout_tab_main_1833498988, R.layout.extract_include_layout_tab_main_1970836338});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tvTabTitle, 4);
		viewIds.put(R.id.spBadge, 5);
		viewIds.put(R.id.tvBadge, 6);
	}

	/**
	 * All bits set until the constructor's invalidateAll writes 8; bits 0x1, 0x2 and 0x4 then
	 * record changes from the header, body and lottie includes.
	 */
	public long dirtyFlags = -1L;

	public TabMainBinding(View view_rootView, DataBindingComponent bindingComponent) {
		this(view_rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view_rootView, 7, includes, viewIds));
	}
	private TabMainBinding(View view_rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 3 goes to the ImageViewBinding6, 2 to the ImageHolderBinding5, 1 to the
		// LottieViewBinding, and the text views come from slots 6 and 4 in that order; the casts
		// depend on the include table above.
		super(bindingComponent, view_rootView, (ImageViewBinding6) bindings[3], (ImageHolderBinding5) bindings[2], (LottieViewBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[4]);
		Space spBadge = (Space) bindings[5];
		// Each non-null include is attached as a contained binding so rebind requests from it go
		// through this binding.
		if (this.headerBinding != null) {
			setContainedBinding(this.headerBinding);
		} if (this.bodyBinding != null) {
			setContainedBinding(this.bodyBinding);
		} if (this.lottieBinding != null) {
			setContainedBinding(this.lottieBinding);
		}
		ConstraintLayout layoutBottomTab = (ConstraintLayout) bindings[0];
		layoutBottomTab.setTag(null);
		view_rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
    	// Own flags are cleared first, then the includes are flushed lottie, body, header.
    	executeBindingsOn(lottieBinding);
    	executeBindingsOn(bodyBinding);
    	executeBindingsOn(headerBinding);
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8;
		}
		lottieBinding.invalidateAll();
		bodyBinding.invalidateAll();
		headerBinding.invalidateAll(); requestRebind();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		} if (lottieBinding.hasPendingBindings()) {
			return true;
		} if (bodyBinding.hasPendingBindings()) {
			return true;
		} if (headerBinding.hasPendingBindings()) {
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
		lottieBinding.setLifecycleOwner(lifecycleOwner);
		bodyBinding.setLifecycleOwner(lifecycleOwner);
		headerBinding.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Local id 0 is the header include, 1 the body include and 2 the lottie include; for
		// instance a field 0 change on id 2 ORs in 0x4 and returns true, and any other field id
		// returns false.
		switch (localFieldId) {
			case 0: {
				ImageViewBinding6 changed = (ImageViewBinding6) object;
				return onChangeHeaderBinding_(fieldId);
			}
			case 1: {
				ImageHolderBinding5 changed = (ImageHolderBinding5) object;
				return onChangeBodyBinding(fieldId);
			}
			case 2: {
				LottieViewBinding changed = (LottieViewBinding) object;
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			}
		} return false;
	}
	public final boolean onChangeHeaderBinding_(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		} return false;
	}
	public final boolean onChangeBodyBinding(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		} return false;
	}
}
