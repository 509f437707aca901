/*
 * Lottie failure listener for SignInEnterView. A non-null Throwable is logged as an error and
 * reported as an analytics event carrying the exception message; a null result is ignored.
 */
package app.call.ui2;

import app.analytics.EventLogger;

import app.text.StringDecoder.AppUtils;

import app.util3.AppLogger;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.internal.widget.SignInEnterView;

import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {

    @Override 
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        int i = SignInEnterView.DEFAULT_VALUE;
        if (error != null) {
            AppLogger.instance.error(AppUtils.stripNoiseChars("Sig$nIn%Ent&erV'iew"), AppUtils.stripNoiseChars("loa$d l%ott&ie 'fai(lur)e e*xc ") + error.getMessage());
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("Sig$nIn%Ent&erV'iew(_lo)tti*e_f+ail,ure"));
            String exceptionKey2 = AppUtils.stripNoiseChars("exc$ept%ion");
            String message = error.getMessage();
            // getMessage may return null, so a fixed fallback string is used and putParam always
            // gets a non-null value.
            if (message == null) {
                message = AppUtils.stripNoiseChars("");
            }
            eventLogger.putParam(exceptionKey2, message);
            ShowOptions.invokeWithDefaults(eventLogger, false, 3);
        }
    }
}
