/*
 * One click listener shared by several screens, where kind picks the action and target is cast to
 * the object that action needs. Most kinds finish, dismiss or call straight into the target; kind
 * 4 builds a withdrawal-rate dialog from configuration, and kind 0 counts rapid taps on the about
 * page. A kind with no case falls to the default branch, which treats target as a PopupDialog.
 */
package app.ui4;

import app.account.AboutActivity;
import app.chat.ui.AnchorViewHolder;
import app.dialog.DefaultInstanceHolder;
import app.main2.MainViewModel;
import app.popup.PopupDialog;
import app.profile3.MeFragment;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.video.flowing.VideoFlowingActivity;
import app.widget.MultiClickCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;
import chat.beltevik.videocall.lib_commons.model.WithDrawConfig;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.beltevik.lib.images.LayoutInflaters;

public final class SwitchClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public SwitchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                ((PictureExternalPreviewActivity.u_2) target).this$0.finish();
                break;
            }
            case 6: {
                // The served ExoPlayer keeps this step private (jk in the shrunk build): the
                // full-screen button's click.
                try {
                    // The full-screen handler is looked up by name on the player control view and
                    // made accessible, so renaming it in the library breaks this lookup at
                    // runtime.
                    java.lang.reflect.Method onFullScreenButtonClicked = StyledPlayerControlView.class.getDeclaredMethod("onFullScreenButtonClicked", View.class);
                    onFullScreenButtonClicked.setAccessible(true);
                    onFullScreenButtonClicked.invoke((StyledPlayerControlView) target, view);
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure, whether a missing method, blocked access or an
                    // exception from the handler, is rethrown unchecked and reaches the click
                    // dispatch.
                    throw new IllegalStateException(e);
                }
                break;
            }
            case 5: {
                ((Dialog) target).dismiss();
                break;
            }
            case 4: {
                MeFragment this$0 = (MeFragment) this.target;
                // With no view model yet there is no config to show, so the click does nothing.
                MainViewModel mainVM = this$0.userConfigHolder.getValue();
                if (mainVM == null) {
                    break;
                }
                WithDrawConfig drawConfig = null;
                // The anchor config's withdrawal settings win; the user config is only consulted
                // when the anchor config or its withdrawal part is null, and if both are missing
                // no dialog appears.
                AnchorConfigData configData = mainVM.anchorConfig.getValue();
                if (configData != null) {
                    drawConfig = configData.getWithDrawConfig();
                }
                if (drawConfig == null) {
                    UserConfigData value = mainVM.userConfig.getValue();
                    if (value != null) {
                        drawConfig = value.getWithDrawConfig();
                    }
                }
                if (drawConfig == null) {
                    break;
                }
                DefaultInstanceHolder instance = DefaultInstanceHolder.INSTANCE;
                Context context = view.getContext();
                String rateDesc = drawConfig.getRateDesc();
                instance.getClass();
                View inflate = LayoutInflaters.from(context).inflate(R.layout.dialog_anchor_coins_rate, null, false);
                TextView textView = (TextView) inflate.findViewById(R.id.tvRate);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivClose);
                LtrDialog createCenterDialog$default = DialogUtils.createCenterDialog$default(context, inflate, false, false, false, false, false, false, 0.0f, 508);
                // The rate text is set before the dialog is shown, and the close icon's
                // ClickDispatcher2 is bound to this dialog with kind 1.
                textView.setText(rateDesc);
                imageView.setOnClickListener(new ClickDispatcher2(createCenterDialog$default, 1));
                createCenterDialog$default.show();
                break;
            }
            case 3: {
                ((Function0) this.target).invoke();
                break;
            }
            case 2: {
                FragmentActivity toFinish;
                AnchorViewHolder this$02 = (AnchorViewHolder) this.target;
                FragmentActivity activity = this$02.activity;
                // The holder's activity may be null, and in that case the click is ignored instead
                // of failing.
                if (activity != null) {
                    toFinish = activity;
                } else {
                    toFinish = null;
                }
                if (toFinish != null) {
                    toFinish.finish();
                }
                break;
            }
            case 1: {
                ((VideoFlowingActivity) target).hideEmptyView();
                break;
            }
            case 0: {
                // Counts rapid taps; once enough taps arrive within the interval the callback fires
                MultiClickCounter counter = ((AboutActivity) target).viewModel.initializer;
                boolean triggered = counter.triggered;
                Function0<Unit> onTrigger = counter.onTrigger;
                // Once the counter has fired, every later tap calls onTrigger at once and no more
                // taps are counted.
                if (triggered) {
                    onTrigger.invoke();
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastClickTime = counter.lastClickTime;
                    // A tap that comes more than interval ms after the last counted tap only
                    // resets the count and is not itself counted, so the next tap starts again
                    // from one.
                    if (lastClickTime != 0L && currentTimeMillis - lastClickTime > counter.interval) {
                        counter.clickCount = 0;
                        counter.lastClickTime = 0L;
                    } else {
                        counter.lastClickTime = currentTimeMillis;
                        int count = ++counter.clickCount;
                        int required = counter.requiredClicks;
                        Function1<Integer, Unit> onProgress = counter.onProgress;
                        if (onProgress != null) {
                            // The callback gets the number of taps still missing; with
                            // requiredClicks 5, the first tap reports 4 and the fifth reports 0.
                            onProgress.invoke(required - count);
                        }
                        // On reaching the required count, onTrigger runs, the count goes back to 0
                        // and triggered stays true for the rest of the counter's life.
                        if (counter.clickCount >= required) {
                            onTrigger.invoke();
                            counter.clickCount = 0;
                            counter.triggered = true;
                        }
                    }
                }
                break;
            }
            default: {
                ((PopupDialog) target).dismiss();
                break;
            }
        }
    }
}
