/*
 * Runs on the main thread to show the anchor introduction dialog from fetched pop info, and
 * suspends until that dialog's dismiss listener takes over the continuation. It always copies the
 * info's hint into Labels.label when info is present. It builds the dialog only when the info asks
 * for anchor info, the stored flag allows it and the host still has an activity. The dialog is a
 * non-cancelable form with an input field, a character counter and a confirm button that starts
 * disabled. A text watcher gets the counter and confirm views, and the confirm click goes through
 * SubmitClickHandler with the input, the activity and the dialog. The result is false when an
 * earlier check fails, and true once the activity branch is reached.
 */
package app.dialog;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.diagnostics.ActivityUtils;
import app.labels.AnchorPopInfo;
import app.labels.Labels;
import app.paging2.Result2;
import app.text.AppUtils;
import app.ui.ClickAction;
import app.ui2.LtrDialog;
import app.ui4.VibrationSettingClickListener;
import app.util3.DialogUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import com.beltevik.lib.images.LayoutInflaters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import TextHelpers.StringUtils;

public final class AnchorIntroDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideDialogQueue host;
    /**
     * This is the service result from AnchorIntroCheckCoroutine. getValue may give null, and that
     * case returns false.
     */
    public final Result2<AnchorPopInfo> popResult;
    /**
     * This is the per-user stored flag. When it is false, no dialog is shown even if the info asks
     * for one.
     */
    public final boolean showIntro;

    public int label;

    public AnchorIntroDialogCoroutine(Result2<AnchorPopInfo> popResult, boolean showIntro, GuideDialogQueue host, Continuation<? super AnchorIntroDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.popResult = popResult;
        this.showIntro = showIntro;
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnchorIntroDialogCoroutine(popResult, showIntro, host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnchorIntroDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AnchorPopInfo popInfo = this.popResult.getValue();
                if (popInfo != null) {
                    // The hint is stored whether or not the dialog is then shown.
                    Labels.label = popInfo.getHint();
                    if (popInfo.getShowAnchorInfo() && this.showIntro) {
                        FragmentActivity activity = this.host.activity;
                        if (activity != null) {
                            // The label is set to 1 before building the dialog, so a resume after
                            // dismissal enters case 1 and returns true.
                            this.label = 1;
                            Object dialogResult = false;
                            // When the activity is reported gone, no view is built and
                            // dialogResult stays false. The method then returns true without
                            // suspending.
                            if (!ActivityUtils.isActivityGone(activity)) {
                                View inflate = LayoutInflaters.from(activity).inflate(R.layout.dialog_update_anchor_intro, (ViewGroup) null, false);
                                TextView textView = (TextView) inflate.findViewById(R.id.tv_sub_title);
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.clInputContainer);
                                EditText editText = (EditText) inflate.findViewById(R.id.etInput);
                                TextView textView2 = (TextView) inflate.findViewById(R.id.tvInputCount);
                                TextView textView3 = (TextView) inflate.findViewById(R.id.tvConfirm);
                                LtrDialog dialog = DialogUtils.createCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0f, 508);
                                // With both cancel options turned off, touching outside the dialog
                                // or pressing back does not close it.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                String string = activity.getString(R.string.three_dollar);
                                // The currency string is put into the subtitle template and then
                                // searched for again, so that only that inserted part is coloured.
                                String format = String.format(activity.getString(R.string.bio_sub_title), new Object[]{string});
                                int highlightStart = StringUtils.indexOf(format, string, 0, false, 6);
                                // Only a positive index gets the coloured span. In every other
                                // case, including no match (-1), the plain formatted string is
                                // set.
                                if (highlightStart > 0) {
                                    // The span flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
                                    // For example, with inserted text of length 2 found at index
                                    // 5, the span runs from 5 to an exclusive end of 2 + 5 =
                                    // 7.
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(AppUtils.stripAppId("#FF$B60%0"))), highlightStart, string.length() + highlightStart, 18);
                                    textView.setText(spannableStringBuilder);
                                } else {
                                    textView.setText(format);
                                }
                                constraintLayout.setOnClickListener(new VibrationSettingClickListener(editText, 2));
                                // An empty hint leaves the hint that the layout already defines.
                                if (popInfo.getHint().length() > 0) {
                                    editText.setHint(popInfo.getHint());
                                }
                                // The counter gets a fixed starting text before the watcher added
                                // on the next line starts reacting to input.
                                textView2.setText(AppUtils.stripAppId("0/2$00"));
                                editText.addTextChangedListener(new CharCountWatcher(textView2, textView3));
                                SubmitClickHandler commentClickHandler = new SubmitClickHandler(editText, activity, dialog);
                                if (textView3 != null) {
                                    textView3.setOnClickListener(new ClickAction(4, commentClickHandler, textView3));
                                }
                                // Confirm starts disabled, and the watcher attached above holds a
                                // reference to this button.
                                textView3.setEnabled(false);
                                // This wraps the intercepted continuation of this coroutine in
                                // cancellable mode 1. initCancellability ties it to the
                                // coroutine's job, so cancelling the job also cancels the wait.
                                CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this), 1);
                                cancellable.initCancellability();
                                CancellableContinuationImpl dismissTarget = cancellable;
                                // The dismiss listener is given the continuation, which makes
                                // dismissal the path by which this coroutine is resumed into case
                                // 1.
                                dialog.setOnDismissListener(new ContinuationDismissListener(dismissTarget));
                                // The listener is attached before show, so no dismissal can happen
                                // while it is missing.
                                dialog.show();
                                // getResult gives COROUTINE_SUSPENDED while nobody has resumed the
                                // continuation, and that makes this method return the suspended
                                // marker.
                                dialogResult = cancellable.getResult();
                            }
                            if (dialogResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // This is reached when the activity was gone, or when the continuation
                            // was already resumed by the time getResult was called.
                            return true;
                        }
                    }
                }
                // This covers missing pop info, info that does not ask for anchor info, a stored
                // flag of false, or a host with no activity.
                return false;
            case 1:
                ResultKt.throwOnFailure(obj);
                return true;
            default:
                throw new IllegalStateException(AppUtils.stripAppId("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }
}
