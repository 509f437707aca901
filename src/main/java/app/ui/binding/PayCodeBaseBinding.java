/*
 * Base for a binding with a root ConstraintLayout, one included EditTextBaseBinding and a TextView
 * in sendPhoneCodeView. ViewDataBinding is told of one observed local field, which is used for the
 * include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PayCodeBaseBinding extends ViewDataBinding
{

    public PayCodeBaseBinding(Object obj, View view, ConstraintLayout constraintlayout, EditTextBaseBinding edittextbasebinding, TextView textview)
    {
        super(obj, view, 1);
        rootLayout = constraintlayout;
        includedBinding = edittextbasebinding;
        sendPhoneCodeView = textview;
    }

    public final EditTextBaseBinding includedBinding;
    public final ConstraintLayout rootLayout;
    public final TextView sendPhoneCodeView;
}
