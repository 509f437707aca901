/*
 * Inflates the sign-in entry layout with data binding into this frame and keeps the binding, a
 * close callback field and a lottie effect that pauseAnimation can cancel. The constructor
 * attaches a throttled SignInEnterCloseListener to the effect container and a LottieErrorListener
 * to the lottie view. The nested RechargeTypeMapper turns a type string into a short code string,
 * and eventType exposes it statically.
 */
package chat.beltevik.videocall.internal.widget;

import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.AnimEffectBinding;
import app.call.ui2.LottieErrorListener;
import app.call.ui2.SignInEnterCloseListener;
import text.AppUtils;
import app.util3.AppLogger;
import app.util3.ClickUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import kotlin.Unit;

public final class SignInEnterView extends com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper {

    public AnimEffectBinding binding;
    public kotlin.jvm.functions.Function0<Unit> inCloseClick;

    /** RechargeTypeMapper.toCode, under the name the sign-in popup controller reads an entry's event type by. */
    public static String eventType(String type) {
        return RechargeTypeMapper.toCode(type);
    }

    public static final class RechargeTypeMapper {
        /**
         * Returns one of seven codes for a recognized type. Null and any unmatched input both
         * reach the same fallback string.
         */
        public static String toCode(String type) {
            if (type == null) return AppUtils.stripNoiseChars("");
            // Dispatch on the hash first, then confirm with equals
            switch (type.hashCode()) {
                // Each case constant has to stay equal to the hashCode of the text its equals
                // check compares against. If a literal is edited without updating its constant,
                // that type never reaches its return and falls through to the fallback.
                case -1500456077:
                    if (!type.equals(AppUtils.stripNoiseChars("com$m_r%a_0"))) {
                        // A hash match whose text differs breaks out of the switch to the fallback
                        // return; it does not fall into the next case.
                        break;
                    }
                    return AppUtils.stripNoiseChars("3");
                case -1500456015:
                    if (!type.equals(AppUtils.stripNoiseChars("com$m_r%a_n"))) {
                        break;
                    }
                    return AppUtils.stripNoiseChars("4");
                case -1322567507:
                    if (!type.equals(AppUtils.stripNoiseChars("onc$e_r%a"))) {
                        break;
                    }
                    return AppUtils.stripNoiseChars("2");
                case -813857291:
                    if (!type.equals(AppUtils.stripNoiseChars("mon$thl%y_c&ard'_en(try"))) {
                        break;
                    }
                    return AppUtils.stripNoiseChars("7");
                case 787560835:
                    if (!type.equals(AppUtils.stripNoiseChars("pay$_tu%rn_&tab'le"))) {
                        break;
                    }
                    return AppUtils.stripNoiseChars("5");
                case 1466533631:
                    if (!type.equals(AppUtils.stripNoiseChars("nor$mal%_re&cha'rge"))) {
                        break;
                    }
                    return AppUtils.stripNoiseChars("6");
                case 1536888764:
                    if (!type.equals(AppUtils.stripNoiseChars("che$ck_%in"))) {
                        break;
                    }
                    return AppUtils.stripNoiseChars("1");
                default:
                    break;
            }
            return AppUtils.stripNoiseChars("");
        }
    }

    public SignInEnterView(FragmentActivity activity) {
        // Passes null attributes and DEFAULT_VALUE, which is 0, as the default style attribute.
        this(activity, null, DEFAULT_VALUE);
    }

    public static final int DEFAULT_VALUE = 0;

    public final AnimEffectBinding getBinding() {
        return binding;
    }

    public final kotlin.jvm.functions.Function0<Unit> getInCloseClick() {
        return inCloseClick;
    }

    public final void pauseAnimation() {
        // Cancels and logs only while the lottie view is animating; an idle view is left as it is.
        // binding must be non-null here.
        if (binding.lottieEffect.isAnimating()) {
            binding.lottieEffect.cancelAnimation();
            AppLogger appLogger = AppLogger.instance;
            appLogger.d(AppUtils.stripNoiseChars("Sig$nIn%Ent&erV'iew"), AppUtils.stripNoiseChars("pau$seA%nim&ati'on"));
        }
    }

    /** {@link #pauseAnimation} under the name the messages tabs pause the entry by when they are hidden. */
    public final void onHidden() {
        pauseAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void setBinding(AnimEffectBinding animEffectBinding) {
        // Replacing the binding does not move the click and failure listeners set in the
        // constructor. They stay on the views of the binding inflated there.
        binding = animEffectBinding;
    }

    public final void setInCloseClick(kotlin.jvm.functions.Function0<Unit> function0) {
        inCloseClick = function0;
    }

    public SignInEnterView(FragmentActivity activity, AttributeSet attributeSet, int defStyleAttr) {
        super(activity, attributeSet, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflaters.from(activity);
        // attachToRoot is true, so the inflated views become children of this frame immediately,
        // and the binding is ready for the listeners set below.
        AnimEffectBinding inflate = (AnimEffectBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_sigin_in_enter, this, true, null);
        binding = inflate;
        ClickUtils.setThrottledClickListener(inflate.effectContainer, new SignInEnterCloseListener(this));
        binding.lottieEffect.setFailureListener(new LottieErrorListener());
    }
}
