/*
 * Abstract base for the binding of the fragment_dialog_enter_car_preview layout. It keeps the anim
 * view, the close image and the included content binding, copies the include's rootLayout into its
 * own field, and leaves setCar to the subclass. The inflate methods build the concrete binding
 * through the library from that layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import meltatec.EnterMeltaTecDialog;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

public abstract class EnterMeltaTecBaseBinding extends androidx.databinding.ViewDataBinding  
{


    public static final int NONE;
    public final AnimEffectView meltaTecAnim;
    public final ImageView meltaTecClose;
    public final MeltaTecContentBinding includedBinding;

    public final LinearLayout rootLayout;

    static
    {
        NONE = 0;
    }

    public EnterMeltaTecBaseBinding(Object bindingComponent, View root, 
            AnimEffectView meltaTecAnim,
            ImageView meltaTecClose,
            MeltaTecContentBinding includedBinding
)
    {
        // 1 is the count of observed local fields; it matches the single include, which the
        // subclass handles as local field 0 in onFieldChange.
        super(bindingComponent, 
root 
, 1);
        this.meltaTecAnim = meltaTecAnim;
        this.meltaTecClose = meltaTecClose;
        this.includedBinding = includedBinding;
        // Read after includedBinding is stored, so a null include throws NullPointerException
        // during construction.
        this.rootLayout = this.includedBinding.rootLayout;
        TextView title = this.includedBinding.headerBinding.titleView;
    }

    public abstract void setCar(EnterMeltaTecDialog car);

    public EnterMeltaTecDialog car;

    public static EnterMeltaTecBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller has to add the returned root
     * view itself.
     */
    public static EnterMeltaTecBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (EnterMeltaTecBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.fragment_dialog_enter_car_preview, null, false, component);
    }
}
