/*
 * Shows a blocking update screen with the latest version name and update notes taken from intent
 * extras. initConfig inflates the view binding, onInitViews fills it and builds a title with an
 * icon, and onInitData makes the title clickable. The back key is consumed: the first press shows
 * a hint, and a second press within two seconds closes every activity on the stack.
 */
package app.update;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.dq_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e8_2;

import app.span.BitmapCenterSpan;
import app.span.SpannedTextBuilder;
import app.span.StyledString;

import app.text.AppUtils;

import app.ui.binding.ItemInfoBinding;

import app.ui2.BaseActivity;

import app.util3.ActivityStack;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import clicks.BindingClickListener;

import com.beltevik.lib.images.ImageUtils;

import kotlin.Lazy;

import strings.StringConcat;

public final class ForceUpdateActivity extends BaseActivity {
    public static final int initialIndex = 0;
    /**
     * Static, so it is shared across instances. It holds the elapsedRealtime of the last press
     * that showed the hint. It starts at 0, so the first press normally shows the hint.
     */
    public static long lastBackPressTime = 0;
    /**
     * Null until initConfig runs. onInitViews, onInitData and releaseResources each skip their
     * work while it is null.
     */
    public ItemInfoBinding binding;

    @Override
    public final void initLayout() {
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        // The binding is unbound on release, but the field keeps its reference.
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.unbind();
        }
    }

    @Override
    public void initConfig(View view) {
        super.initConfig(view);
        int pageId = ItemInfoBinding.PAGE_ID;
        DataBinderMapperImpl dataBinderMapperImpl = dq_2.b5;
        // The inflated binding is stored for the later lifecycle callbacks listed on the field.
        this.binding = (ItemInfoBinding) e8_2.b5(view, R.layout.activity_force_update, null);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Example: with a press at 10,000 ms and another at 11,500 ms,
        // the gap of 1,500 is not above 2,000, so all activities close. A press at 13,000 after
        // 10,000 shows the hint again and resets the timestamp.
        if (keyCode == 4) {
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
                lastBackPressTime = SystemClock.elapsedRealtime();
                Lazy toastInstance = ToastUtils.instance;
                ToastUtils.showShortResource(R.string.double_back);
            } else {
                ActivityStack.instance.getClass();
                ActivityStack.closeAllActivities();
            }
            // Back is consumed in both branches, so the superclass never handles it.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_force_update;
    }

    @Override
    public final void onInitViews() {
        ItemInfoBinding itemInfoBinding = this.binding;
        if (itemInfoBinding == null) {
            return;
        }
        String stringExtra = getIntent().getStringExtra(AppUtils.stripNoiseChars("lat$est%_ve&rsi'on_(nam)e"));
        String stringExtra2 = getIntent().getStringExtra(AppUtils.stripNoiseChars("upd$ate%_co&nte'nt"));
        // The version label is the prefix "v " followed by the latest-version-name extra.
        String versionText = StringConcat.build("v ", new StringBuilder(), stringExtra);
        itemInfoBinding.descView.setText(versionText);
        // Makes long update notes scroll inside their text view.
        itemInfoBinding.subtitleView.setMovementMethod(ScrollingMovementMethod.getInstance());
        itemInfoBinding.subtitleView.setText(stringExtra2);
        // The update icon is left out in interview mode when 12 is among these codes
        int[] codes = {6, 7, 8, 40, 43};
        int index = 0;
        while (true) {
            if (index >= 5) {
                break;
            }
            if (12 != codes[index]) {
                index++;
            } else {
                if (app.collect.AppUtils.isInterviewMode()) {
                    return;
                }
                break;
            }
        }
        Resources resources = getResources();
        int dimenRes = R.dimen.dp_16;
        // The icon is scaled to a height of dp_16 with its aspect ratio kept. For example, a 64x32
        // intrinsic icon with a 48 px target gets width 64*48/32 = 96 and height 48. Multiplying
        // before dividing avoids integer truncation of the ratio.
        int dimensionPixelSize = resources.getDimensionPixelSize(dimenRes);
        Drawable drawable = ImageUtils.getDrawable(this, R.mipmap.ic_update_download);
        // Without the icon, the title text is left as the layout set it.
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, (drawable.getIntrinsicWidth() * dimensionPixelSize) / drawable.getIntrinsicHeight(), dimensionPixelSize);
        int noneFlag = SpannedTextBuilder.NONE;
        SpannedTextBuilder.Builder builder = SpannedTextBuilder.BuilderFactory.create();
        StyledString styledString = builder.text;
        styledString.getClass();
        // The centred image span is attached before the label is appended. output is read only
        // after flush().
        styledString.applyStyle(new BitmapCenterSpan(drawable));
        builder.append(AppUtils.stripNoiseChars("Upd$ate"));
        builder.flush();
        itemInfoBinding.titleView.setText(builder.output);
    }

    @Override
    public final void onInitData() {
        ItemInfoBinding itemInfoBinding = this.binding;
        if (itemInfoBinding == null) {
            return;
        }
        // Title clicks go to a BindingClickListener created with code 0, the binding and this
        // activity.
        itemInfoBinding.titleView.setOnClickListener(new BindingClickListener(0, itemInfoBinding, this));
    }
}
