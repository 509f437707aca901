/*
 * Abstract base for a bean-transfer dialog binding. It holds three included child bindings and a
 * text view, and it reads a container view from inside the content include. The subclass's
 * constructor passes in the mapped views through the base constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chat.beltevik.videocall.design.component.text.DtTextView;

public abstract class TransferBeansBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int sDefaultIndex;
    public final TransferBeansIconBinding mHeaderBinding;
    public final TransferBeansFooterBinding mContentBinding;
    public final DtTextView mConfirmView;
    public final TransferBeansTitleBinding mFooterBinding;
    public final LinearLayout mContainer;

    static {
        sDefaultIndex = 0;
    }

    public TransferBeansBaseBinding(Object bindingComponent, View root, TransferBeansIconBinding mHeaderBinding, TransferBeansFooterBinding mContentBinding, DtTextView mConfirmView, TransferBeansTitleBinding mFooterBinding) {
        // 3 is the count of observed field slots; the subclass's onFieldChange handles slots 0 to
        // 2 to match.
        super(bindingComponent, root, 3);
        this.mHeaderBinding = mHeaderBinding;
        this.mContentBinding = mContentBinding;
        this.mConfirmView = mConfirmView;
        this.mFooterBinding = mFooterBinding;
        ImageView icon = mHeaderBinding.titleIcon;
        LinearLayout layout = mContentBinding.container;
        // Requires mContentBinding and its innerBinding to be non-null when the constructor runs,
        // because their container is read here.
        this.mContainer = mContentBinding.innerBinding.container;
        DtTextView titleText = mFooterBinding.titleText;
    }

    public static TransferBeansBaseBinding bind(android.view.View view) {
        // Uses the library's default binding component when the caller gives none.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TransferBeansBaseBinding bind(android.view.View view, Object component) {
        // The result is cast to this type, so the given view must be inflated from the layout id
        // named here.
        return (TransferBeansBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_transfer_beans_to_gems);
    }
}
