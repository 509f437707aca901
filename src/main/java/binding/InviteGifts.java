package binding;

import app.ui.binding.ViewBaseBinding;
import app.ui.binding.PayCodeBaseBinding;
import app.ui.binding.ImageViewBaseBinding;
import app.ui.binding.SingleImageBaseBinding;
import app.ui.binding.TextOnlyBaseBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Abstract holder for the views of ActivityHost's layout. Some views are passed in directly, and
 * the rest are read from the include bindings.
 */
public abstract class InviteGifts extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    // views
    public final ConstraintLayout rootLayout;
    public final ViewBaseBinding headerBinding;
    public final EditText phoneEditText;
    public final View headerView;
    public final TextView confirmTv;
    public final TextView imageTv;
    public final TextView loginAreaImgTv;
    public final TextView loginPhoneErrMsgTv;
    public final EditText loginPhoneEditEt;
    public final TextView phoneHintTv;
    public final ImageView SysImageView;
    public final View lineView;
    public final PayCodeBaseBinding phoneBinding;
    public final ImageViewBaseBinding areaBinding;
    public final SingleImageBaseBinding errorBinding;
    public final TextOnlyBaseBinding imageBinding;
    /** The area code text (loginAreaImgTv) under the name the area list's selection step sets it by (GUESS: the area row's other text). */
    public final TextView countryCodeText;
    /** The dialling prefix text (imageTv, which the page sends as the national code) under the name the area list's selection step sets it by. */
    public final TextView mccText;

    static {
        DEFAULT_VALUE = 0;
    }

    public InviteGifts(Object bindingComponent, View root, ViewBaseBinding headerBinding, PayCodeBaseBinding phoneBinding, TextView confirmTv, ImageViewBaseBinding areaBinding,
            View lineView, TextView loginAreaImgTv, TextOnlyBaseBinding imageBinding, SingleImageBaseBinding errorBinding, EditText loginPhoneEditEt, TextView loginPhoneErrMsgTv, ConstraintLayout rootLayout) {
        // The 5 matches the five local fields, 0 to 4, that ActivityHost.ha handles.
        super(bindingComponent, root, 5);
        this.headerBinding = headerBinding;
        this.phoneBinding = phoneBinding;
        this.confirmTv = confirmTv;
        this.areaBinding = areaBinding;
        this.lineView = lineView;
        this.loginAreaImgTv = loginAreaImgTv;
        this.imageBinding = imageBinding;
        this.errorBinding = errorBinding;
        this.loginPhoneEditEt = loginPhoneEditEt;
        this.loginPhoneErrMsgTv = loginPhoneErrMsgTv;
        this.rootLayout = rootLayout;
        // These reads dereference the include bindings without null checks. Every include must
        // therefore be present, or construction throws.
        this.headerView = this.headerBinding.rootView;
        ConstraintLayout phoneRootLayout = this.phoneBinding.rootLayout;
        this.phoneEditText = this.phoneBinding.includedBinding.rootView;
        this.phoneHintTv = this.phoneBinding.sendPhoneCodeView;
        this.SysImageView = this.areaBinding.imageView;
        this.imageTv = this.imageBinding.textView;
        this.countryCodeText = loginAreaImgTv;
        this.mccText = this.imageTv;
        ImageView errorImageView = this.errorBinding.imageView;
    }

    /** The binding of activity_pay_code, inflated through the data binding mapper. */
    public static InviteGifts inflate(LayoutInflater inflater) {
        return (InviteGifts) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The send-code button, whose text the view model's countdown message replaces. */
    public TextView getTitleText() {
        return phoneHintTv;
    }

    /** The close image (the area include's image) under the name PayCodeActivity reads it by. */
    public ImageView getAreaImageView() {
        return SysImageView;
    }
}
