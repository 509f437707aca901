/*
 * Click handler for the hang-up button on a CallAnimLayout. It first makes the button
 * non-clickable, runs the dismiss callback if AnimEndCallbackListener has already set unusedFlag,
 * and logs the flag. It then posts a CodedStatus with code 4124 on the event bus and sends an
 * analytics event with the elapsed time. Finally it posts a ReenableClickTask for the button 600
 * ms later.
 */
package app.call.ui2;

import android.view.View;
import android.widget.ImageView;

import app.analytics.EventLogger;

import app.eventbus.EventBus;

import app.evromex.CodedStatus;

import format.FieldFormatter;

import app.text.StringDecoder.AppUtils;

import app.util3.AppLogger;

import analytics.params.FormatHelper.StringLayoutUtils;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.internal.widget.CallAnimLayout;

import kotlin.jvm.functions.Function0;

public final class HangupClickListener implements View.OnClickListener {

    public final View button;

    public final CallAnimLayout animLayout;
    public HangupClickListener(ImageView imageView, CallAnimLayout callAnimLayout) {
        this.button = imageView;
        this.animLayout = callAnimLayout;
    }

    @Override 
    public final void onClick(View view) {
        // Disabling clicks first means quick repeat taps in the next 600 ms do not post the status
        // or analytics event again.
        this.button.setClickable(false);
        CallAnimLayout callAnimLayout = this.animLayout;
        // The dismiss callback runs only after the end animation has finished; before that the
        // click still posts the status and event but does not dismiss.
        if (callAnimLayout.unusedFlag) {
            Function0 function0 = callAnimLayout.onDismissCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
        AppLogger appLogger = AppLogger.instance;
        String tagName = AppUtils.stripNoiseChars("Cal$lAn%imL&ayo'ut");
        StringBuilder keyBuffer = new StringBuilder();
        String key = AppUtils.stripNoiseChars("dq-$han%gup&Iv 'has(Sho)wCa*nce+lBt,n=");
        StringBuilder append = keyBuffer.append(key);
        boolean bool = callAnimLayout.unusedFlag;
        FieldFormatter.write(append, bool, tagName);
        EventBus eventBus = EventBus.instance;
        EventBus.post(new CodedStatus(4124, null));

        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_ca&ll"));
        String des = "han$g_u%p";
        // The elapsed value is now minus the startTimeMillis that EnterAnimListener records when
        // the enter animation ends. For example, a start of 1,000 and a current time of 6,500
        // sends "5500".
        eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet(des, eventLogger, AppUtils.stripNoiseChars("sub$_ac%tio&n"), "tim$e"), String.valueOf(System.currentTimeMillis() - this.animLayout.startTimeMillis));
        ShowOptions.invokeWithDefaults(eventLogger, false, 3);

        // The task is posted on the button's own handler, so it runs on the UI thread after the
        // delay.
        this.button.postDelayed(new ReenableClickTask(this.button), 600L);
    }
}
