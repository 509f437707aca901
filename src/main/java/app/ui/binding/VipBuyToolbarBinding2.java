package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

public final class VipBuyToolbarBinding2 extends ToolbarBaseBinding {

	public static final e8_2.bs includes;
	public static final SparseIntArray viewIds;

	static {
		// Three slots, matching the count given to e8: 0 is the toolbar ConstraintLayout, 1 is the
		// content include, and 2 is ivVipBack.
		includes = new e8_2.bs(3);
		String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_v+ip_,buy-_to.olb/ar_022311792743")};
		includes.b5(0, new int[] {1}, new int[] {R.layout.extract_include_layout_vip_buy_toolbar_223179743}, includedData);
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ivVipBack, 2);
	}

	public long dirtyFlags = -1L;

	public VipBuyToolbarBinding2(View view_rootView, DataBindingComponent bindingComponent) {
		this(view_rootView, bindingComponent, e8_2.e8(bindingComponent, view_rootView, 3, includes, viewIds));
	}
	private VipBuyToolbarBinding2(View view_rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view_rootView, (VipBuyContentBinding) bindings[1]);
		ImageView ivVipBack = (ImageView) bindings[2];
		// Links the include back to this binding through its iS field.
		if (this.contentInclude != null) {
			this.contentInclude.iS = this;
		}
		ConstraintLayout toolbar = (ConstraintLayout) bindings[0];
		toolbar.setTag(null);
		view_rootView.setTag(R.id.dataBinding, this);
		bz();
	}

	@Override
	public final void a7() {
		synchronized(this) {
			dirtyFlags = 0;
		}
    	contentInclude.bs();
	}
	@Override
	public final void bz() {
		synchronized (this) {
			// Bit 0x1 is kept for content include changes, so bz marks with 0x2.
			dirtyFlags = 2;
		}
		contentInclude.bz(); j1();
	}
	@Override
	public final boolean fP() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		} if (contentInclude.fP()) {
			return true;
		} return false;
	}
	@Override
	public final boolean iS(int variableId, Object variable) {
		return true;
	}
	@Override
	public final void kt(LifecycleOwner lifecycleOwner) {
		super.kt(lifecycleOwner);
		contentInclude.kt(lifecycleOwner);
	}
	@Override
	public final boolean ha(final int localFieldId, final int fieldId, final Object object) {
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
