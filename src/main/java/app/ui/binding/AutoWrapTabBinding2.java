/*
 * Holds the views of a tab layout built from three included bindings, a divider and a title. At
 * construction it copies the two AutoWrapTabView instances and the icon out of those includes into
 * its own final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

public abstract class AutoWrapTabBinding2 extends androidx.databinding.ViewDataBinding {
	public static final int defaultId = 0;

	public final TextBaseBinding2 headerBinding;
	public final AutoWrapTabBaseBinding toolbarBinding;
	public final AbstractTabContainerBinding footerBinding;
	public final View divider;
	public final TextView titleText;
	public final AutoWrapTabView toolbarTabView;
	public final AutoWrapTabView footerTabView;
	public final ImageView iconView;

	public AutoWrapTabBinding2(Object o, View view, TextBaseBinding2 headerBinding, AutoWrapTabBaseBinding toolbarBinding, AbstractTabContainerBinding footerBinding, View divider, TextView titleText) {
		// Passes 3 as the local field count to ViewDataBinding.
		super(o, view, 3);
		this.headerBinding = headerBinding;
		this.toolbarBinding = toolbarBinding;
		this.footerBinding = footerBinding;
		this.divider = divider;
		this.titleText = titleText;
		// From here on each included binding is dereferenced, so a null headerBinding,
		// toolbarBinding or footerBinding throws NullPointerException inside the constructor.
		TextView headerText = headerBinding.textView;
		// the tab views and the icon come from the included bindings
		this.toolbarTabView = toolbarBinding.autoWrapTabBinding.tabView;
		this.footerTabView = footerBinding.tabs.tabView;
		this.iconView = footerBinding.icon;
	}
}
