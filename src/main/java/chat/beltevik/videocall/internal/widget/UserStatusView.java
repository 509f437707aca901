/*
 * Shows a user's status as a text label plus either a small static icon or a lottie animation,
 * from a data-binding layout inflated into this frame. setData maps an int through
 * UserProperties.Companion.getUserStatus and switches on the result. Busy, Offline, Online and
 * Party each go through showStatus with their own string and icon. Live instead hides the icon and
 * plays the lottie view. Because showStatus hides the lottie view, moving from Live to one of the
 * other statuses removes the animation from view.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.UserStatusBindingBase;
import ext.ViewExtKt;
import logging.LogHelper;
import text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.misc.ViewUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class UserStatusView extends FrameLayoutWrapper {

    public UserStatusBindingBase binding;

    public UserStatusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final UserStatusBindingBase getBinding() {
        return binding;
    }

    /**
     * i is a string resource id and i2 is a drawable id. The icon is 12dp square when i is the
     * party string and 6dp square otherwise, so the size follows the label, not the icon.
     */
    public final void showStatus(int i, int i2) {
        binding.statusText.setText(ResourceUtils.getStringById(i));
        binding.iconView.setImageResource(i2);
        if (i == R.string.str_party) {
            ViewUtils.setSize(binding.iconView, (int) ViewExtKt.dpToPxFloat(12), (int) ViewExtKt.dpToPxFloat(12));
        } else {
            ViewUtils.setSize(binding.iconView, (int) ViewExtKt.dpToPxFloat(6), (int) ViewExtKt.dpToPxFloat(6));
        }
        ViewUtils.makeVisible(binding.iconView);
        ViewUtils.makeGone(binding.lottieView);
    }

    public final void setBinding(UserStatusBindingBase userStatusBindingBase) {
        binding = userStatusBindingBase;
    }

    /**
     * Logs the raw value, then maps it to a status. A status that matches no case leaves the label
     * and both views as they were.
     */
    public final void setData(int i) {
        AppLogger appLogger = AppLogger.instance;
        String str = AppUtils.stripNoiseChars("Use$rSt%atu&sVi'ew");

        LogHelper.logWithValue("use$rSt%atu&s=", new StringBuilder(), i, appLogger, str);

        switch (UserProperties.Companion.getUserStatus(i)) {
            case Busy:
                showStatus(R.string.str_busy, R.mipmap.icon_busy);
                break;
            case Live:
                // Live shows no static icon. It sets the label, then makes the lottie view visible
                // and starts it.
                UserStatusBindingBase userStatusBindingBase = binding;
                String stringById = ResourceUtils.getStringById(R.string.str_live);
                userStatusBindingBase.statusText.setText(stringById);
                ViewUtils.makeGone(userStatusBindingBase.iconView);
                ViewUtils.makeVisible(userStatusBindingBase.lottieView);
                userStatusBindingBase.lottieView.playAnimation();
            default:
                break;
            case Offline:
                showStatus(R.string.str_offline, R.mipmap.icon_offline);
                break;
            case Online:
                showStatus(R.string.str_active, R.mipmap.icon_active);
                break;
            case Party:
                showStatus(R.string.str_party, R.mipmap.icon_party_small);
                break;
        }
    }

    public UserStatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater layoutInflater = LayoutInflaters.from(context);
        // attachToRoot is true, so the layout's views become children of this frame and the
        // binding is usable right after construction.
        UserStatusBindingBase inflate = (UserStatusBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.view_user_status, this, true, null);

        binding = inflate;
    }
}
