/*
 * Builds and shows the live reminder dialog as a coroutine body with no suspension point. It
 * inflates the layout, creates a centred dialog, colours part of the description and wires the
 * confirm button, the close icon and the dismiss listener before anything is shown. The show event
 * is logged and the dialog displayed only if the activity is still usable; otherwise the dialog is
 * built and wired but never shown.
 */
package upload;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsEvent;
import app.diagnostics.ActivityUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LiveRemindDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Inflates the layout and owns the dialog, and is checked for validity before showing.
     */
    public final Activity activity;
    /**
     * Passed only to the confirm listener, which needs an Activity to check permissions and to
     * join.
     */
    public final Activity hostActivity;

    public LiveRemindDialog(Activity activity, Activity activity2, Continuation<? super LiveRemindDialog> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = activity;
        this.hostActivity = activity2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new LiveRemindDialog(this.activity, this.hostActivity, (Continuation) continuation2);
    }

    @Override // Functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveRemindDialog) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no resume path, so the whole body runs from start to finish on its first
        // invocation.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        View inflate = LayoutInflaters.from(activity).inflate(R.layout.dialog_live_remind_task, null);
        LtrDialog createCenterDialog = DialogUtils.createCenterDialog(this.activity, inflate, false, false, false, false, false, false, 0.0f, 508);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_btn);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_desc);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
        // For stripped text of length n, the span covers indices n-10 through n-2. For a
        // 40-character text that is 30 to 38. The text must have at least 10 characters, or
        // setSpan gets a negative start and throws. The flag 18 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(AppUtils.stripNoiseChars("Ope$n l%ive& st'rea(min)g h*elp+\n y,ou -ear.n 1/0$ 0Dai1ly!"));
        // Colours the nine characters before the last one
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(AppUtils.stripNoiseChars("#ff$515%c"))), spannableStringBuilder.length() - 10, spannableStringBuilder.length() - 1, 18);
        textView2.setText(spannableStringBuilder);
        // The same TextView is passed as both the clicked view and the tagged view, and the
        // dismiss listener below is given that same view.
        textView.setOnClickListener(new LiveRemindButtonListener(textView, textView, this.hostActivity, createCenterDialog));
        imageView.setOnClickListener(new LiveRemindCloseListener(imageView, createCenterDialog));
        createCenterDialog.setOnDismissListener(new TagCheckDismissListener(textView));
        // Checked only here, after all wiring is done. An invalid activity skips both the show
        // event and show().
        if (!ActivityUtils.isActivityInvalid(activity)) {
            String action = AppUtils.stripNoiseChars("sho$w");
            AnalyticsEvent event = new AnalyticsEvent(AppUtils.stripNoiseChars("adv$oca%te_&liv'e_p(op_)up"));
            event.put(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            createCenterDialog.show();
        }
        return Unit.INSTANCE;
    }
}
