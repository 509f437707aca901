/*
 * Update prompt screen: it shows the new version name and scrolling release notes from intent
 * extras, builds the update button label from an icon and text, and makes the app exit on a second
 * back press within two seconds. A data binding made in initConfig is shared by initView,
 * initListener and onRelease, and each of them skips its work when the binding is null.
 */
package chat.beltevik.videocall.act;

import actions.UpdateClickListener;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import appcontext.ApplicationProvider;

import appcore.ActivityStack;
import appcore.ToastMessage;

import base.BaseActivity;

import bindings.UpdateBinding;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.ImageUtils;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;

import decoder.StringDecoder;

import dispatch.Dispatcher;

import dispatchers.DispatcherProvider;

import popup.PopupHelper;

import spans.DrawableSpan;
import spans.SpanBuilder;
import spans.SpanText;

import java.util.LinkedList;

public final class UpdateActivity extends BaseActivity {
    /**
     * Static, so the two-second window is kept across instances of the activity; it starts at 0.
     */
    public static long lastBackPressTime;
    public static final int STABILITY;
    public UpdateBinding binding;

    static {
        STABILITY = 0;
    }

    @Override
    public void initConfig(View rootView) {
        super.initConfig(rootView);
        int bindingId = UpdateBinding.BINDING_ID;
        DataBinderMapperImpl mapper = androidx.databinding.dq_2.b5;
        // The binding for layout m7b is made from the root view here; initView and initListener
        // later read it from the field.
        binding = (UpdateBinding) androidx.databinding.e8_2.b5(rootView, R.layout.m7b, null);
    }

    @Override
    public final void initView() {
        UpdateBinding binding = this.binding;
        if (binding != null) {
            String versionName = getIntent().getStringExtra(StringDecoder.decode("lat$est%_ve&rsi'on_(nam)e"));
            String releaseNote = getIntent().getStringExtra(StringDecoder.decode("upd$ate%_co&nte'nt"));
            // A missing version extra is appended as the text null, since Java string
            // concatenation renders a null reference that way.
            String versionText = StringDecoder.decode("v ") + versionName;
            binding.tvVersion.setText(versionText);
            // ScrollingMovementMethod lets the release notes scroll inside the text view when they
            // are longer than it.
            MovementMethod movementMethod = ScrollingMovementMethod.getInstance();
            TextView contentView = binding.tvContent;
            contentView.setMovementMethod(movementMethod);
            contentView.setText(releaseNote);
            // Looks for code 17 among the listed codes
            int[] codes = {7, 8};
            int index = 0;
            int enabled;
            int found;
            // With codes 7 and 8, neither equals 17, so the loop exits at index 2 with found set
            // to 0.
            while (true) {
                enabled = 1;
                if (index >= 2) {
                    found = 0;
                    break;
                }
                if (17 == codes[index]) {
                    found = 1;
                    break;
                }
                index++;
            }
            // The ternary yields 0 whenever found is 0 or PopupHelper.isEnabled() is false, and
            // the icon label is then built; only a found code with popups enabled yields 1 and
            // skips it.
            if ((found == 0 || !PopupHelper.isEnabled() ? 0 : enabled) == 0) {
                int iconHeight = getResources().getDimensionPixelSize(R.dimen.fqg);
                Drawable drawable = ImageUtils.getDrawable(this, R.mipmap.r66);
                // Without the r66 drawable the method returns and the button keeps its current
                // text.
                if (drawable == null) {
                    return;
                }
                // The width scales with the fixed height to keep the aspect ratio, multiplying
                // before dividing to keep integer precision: a 48x24 drawable with iconHeight 36
                // gets 48*36/24 = 72 by 36.
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth() * iconHeight / drawable.getIntrinsicHeight(),
                        iconHeight);
                int spanFlag = SpanBuilder.SPAN_FLAG;
                SpannableString iconText = new SpanText(StringDecoder.decode(""));
                SpannableStringBuilder builder = new SpanBuilder();
                DrawableSpan span = new DrawableSpan(drawable);
                int length = iconText.length();
                if (length >= 0) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                    // not join the drawable span.
                    iconText.setSpan(span, 0, length, 33);
                }
                String label = StringDecoder.decode("Upd$ate");
                // Each piece is appended only when non-empty, the icon first and then the decoded
                // label.
                if (iconText.length() != 0) {
                    builder.append(iconText);
                }
                SpannableString labelText = new SpanText(label);
                if (labelText.length() != 0) {
                    builder.append(labelText);
                }
                binding.btnUpdate.setText(builder);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.m7b;
    }

    @Override
    public final void onRelease() {
        super.onRelease();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.jM();
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObserver() {
    }

    @Override
    public final void initListener() {
        UpdateBinding binding = this.binding;
        if (binding != null) {
            // No listener is set while the binding is null, so the button stays inert in that
            // case.
            UpdateClickListener listener = new UpdateClickListener(binding, this, 0);
            binding.btnUpdate.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK; every other key goes to the base handler.
        if (keyCode == 4) {
            // A second back press within two seconds exits the app
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000L) {
                lastBackPressTime = SystemClock.elapsedRealtime();
                Application defaultApplication = ApplicationProvider.application;
                Application application = ApplicationProvider.Companion.get();
                GlobalScope scope = GlobalScope.INSTANCE;
                Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                CoroutineLauncher.launch(scope, DispatcherProvider.main, null, new ToastMessage(R.string.rzg, application, null), 2);
            } else {
                LinkedList<Activity> activities = ActivityStack.activities;
                ActivityStack.exitApp();
            }
            // Returning true consumes the back key in both branches, so the base onKeyDown is not
            // reached for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
