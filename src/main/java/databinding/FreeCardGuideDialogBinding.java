package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the free-card guide dialog's layout (R.layout.mac): the views FreeCardGuideDialog
 * reads, the dim view and the claim button that close it, and the task and amount texts.
 */
public abstract class FreeCardGuideDialogBinding extends ViewDataBinding {
    public final View focusDimView;
    public final View claimLayout;
    public final TextView titleText;
    public final TextView amountText;

    protected FreeCardGuideDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.focusDimView = root.findViewById(R.id.focusDimView);
        this.claimLayout = root.findViewById(R.id.claimLayout);
        this.titleText = root.findViewById(R.id.titleText);
        this.amountText = root.findViewById(R.id.amountText);
    }

    public static FreeCardGuideDialogBinding bind(View view) {
        return (FreeCardGuideDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mac);
    }
}
