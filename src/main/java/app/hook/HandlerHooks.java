/*
 * Wraps a Handler.Callback so each message is classified before it reaches the wrapped callback,
 * and registered listeners are told when the first message marking application launch arrives.
 * handleMessage decides this from msg.what and, on versions above O_MR1, by reflecting into
 * msg.obj. It logs messages while a countdown lasts, notifies every CreateListener the first time
 * a matching message arrives, and then delegates. The flag and the listener set are static, so
 * every wrapper instance shares them and the notification fires only for the first matching
 * message handled by any wrapper.
 */
package app.hook;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import app.config.MonitorConfig;
import app.text.StringDecoder;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;

/**
 * Handler callback wrapper that notifies listeners once the application has been created.
 */
public final class HandlerHooks {
    public static long lastDispatchTime;
    /**
     * Iterated under its own lock during notification. Code that adds or removes listeners should
     * hold the same lock. A listener that changes the set from inside onAppCreated gets a
     * ConcurrentModificationException.
     */
    public final static HashSet<CreateListener> listeners = new HashSet<>();

    public interface CreateListener {
        void onAppCreated();
    }

    public final static class CallbackWrapper implements Handler.Callback {
        public final Handler.Callback mCallback;
        /**
         * Looked up on the first qualifying message, then reused by this wrapper.
         */
        public Method mCallbacksM = null;

        /**
         * Static, so the first matching message seen by any wrapper sets it and later messages
         * skip the notification.
         */
        public static boolean activityThreadLaunchedApplicationCreated;
        // remaining number of messages to log
        public static int justForLogging = Integer.MAX_VALUE;

        public CallbackWrapper(Handler.Callback callback) {
            mCallback = callback;
        }

        @Override
        public final boolean handleMessage(Message msg) {
            boolean isLaunchActivityItem = false;

            // Below level 1 there is no classification, logging or notification; the message only
            // goes to the wrapped callback.
            if (MonitorConfig.level < 1) {
                return isLaunchActivityItem || (mCallback != null && mCallback.handleMessage(msg));
            }

            // Above O_MR1, the value 159 with a payload is inspected by reflection, and 100 still
            // counts on its own.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                if (msg.what == 159 && msg.obj != null) {
                    try {
                        if (mCallbacksM == null) {
                            mCallbacksM = Class.forName(StringDecoder.stripNoiseChars("and$roi%d.a&pp.'ser(ver)tra*nsa+cti,on.-Cli.ent/Tra0nsa1cti2on")).getDeclaredMethod(StringDecoder.stripNoiseChars("get$Cal%lba&cks"));
                            mCallbacksM.setAccessible(true);
                        }
                        // Only the first item of the returned list is checked, against a
                        // class-name suffix. Any failure, such as a missing class or an unexpected
                        // payload, goes to the catch, which logs it and leaves the flag false.
                        List<Object> items = (List) mCallbacksM.invoke(msg.obj);
                        if (!items.isEmpty()) {
                            final Object item = items.get(0);
                            final String endsWithThis = StringDecoder.stripNoiseChars(".La$unc%hAc&tiv'ity(Ite)m");
                            isLaunchActivityItem = item.getClass().getName().endsWith(endsWithThis);
                        }
                    } catch (Exception error) {
                        Log.e(StringDecoder.stripNoiseChars("Act$ivi%tyT&hre'adH(ack)er"),
                                StringDecoder.stripNoiseChars("[is$Lau%nch&Act'ivi(ty]) ") + error.getMessage(), error);
                    }

                }
                isLaunchActivityItem = isLaunchActivityItem || msg.what == 100;
            } else {
                // At O_MR1 and below, the value 100 or 126 alone marks a launch.
                isLaunchActivityItem = isLaunchActivityItem || (msg.what == 100 || msg.what == 126);
            }

            // justForLogging starts at Integer.MAX_VALUE and drops by one per logged message, so
            // logging stops when it reaches zero.
            if (justForLogging > 0) {
                Log.i(StringDecoder.stripNoiseChars("Act$ivi%tyT&hre'adH(ack)er"),
                        StringDecoder.stripNoiseChars("[ha$ndl%eMe&ssa'ge]( ms)g.w*hat+:") + msg.what +
                                StringDecoder.stripNoiseChars(" be$gin%:") + SystemClock.uptimeMillis() +
                                StringDecoder.stripNoiseChars(" is$Lau%nch&Act'ivi(ty:") + isLaunchActivityItem +
                                StringDecoder.stripNoiseChars(" SD$K_I%NT=") + Build.VERSION.SDK_INT);
                --justForLogging;
            }

            // The values 114 and 113 also trigger the notification, even when the message is not a
            // launch item.
            if (!activityThreadLaunchedApplicationCreated && (isLaunchActivityItem ||
                    msg.what == 114 || msg.what == 113)) {

                final long startTime = SystemClock.uptimeMillis();

                activityThreadLaunchedApplicationCreated = true;

                Log.i(StringDecoder.stripNoiseChars("Act$ivi%tyT&hre'adH(ack)er"),
                        StringDecoder.stripNoiseChars("app$lic%ati&on 'cre(ate) en*d, +sAp,pli-cat.ion/Cre0ate1Sce2ne:") +
                                msg.what +
                                StringDecoder.stripNoiseChars(", i$sLa%unc&hAc'tiv(ity):") +
                                isLaunchActivityItem);

                synchronized (listeners) {
                    for (CreateListener listener : listeners) {
                        listener.onAppCreated();
                    }
                }
            }

            // With no wrapped callback the result is false. By Handler.Callback rules the Handler
            // then runs its own handleMessage, so the wrapper only observes.
            boolean handled = false;
            if (mCallback != null) {
                handled = mCallback.handleMessage(msg);
            }
            return handled;
        }
    }
}
