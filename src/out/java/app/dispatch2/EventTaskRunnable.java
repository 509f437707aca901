/*
 * Runnable that runs one of several unrelated tasks chosen by taskId, keeping its two arguments
 * untyped and casting them back in the matching case. The caller must pair each taskId with the
 * argument types that case expects, or run throws ClassCastException. The cases reset a camera use
 * case, report a package event under the crash guard, and forward to two library callbacks. Any id
 * outside 0 to 2 takes the last case.
 */
package app.dispatch2;

import android.content.Context;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.netease.nimlib.net.download.d;
import com.netease.nimlib.net.download.e;

public final class EventTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int taskId;

    public EventTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                EvaluationCallInfo closed = (EvaluationCallInfo) this.first;
                app.camera2.UseCase useCase = (app.camera2.UseCase) this.second;
                closed.log("Use case " + useCase + " RESET", null);
                // The config is stored under the name joined with hashCode, so two instances with
                // the same name get separate keys. The session is then reset and its config
                // rebuilt. It is reopened only when the camera is already OPENED.
                closed.attachState.updateConfig(useCase.getName() + useCase.hashCode(), useCase.sessionConfig);
                closed.resetSession();
                closed.updateSessionConfig();
                if (closed.state == EvaluationCallInfo.State.OPENED) {
                    closed.openSession();
                    return;
                }
                return;
            case 1:
                appinfo.PackageEvent.Kind kind = (appinfo.PackageEvent.Kind) this.first;
                Context context = (Context) this.second;
                appinfo.PackageReporter reporter = appinfo.PackageReporter.INSTANCE;
                // Nothing happens when CrashGuard has disabled PackageReporter. Otherwise any
                // throwable from report goes to CrashGuard.handle instead of escaping run.
                if (!app.fensatix.CrashGuard.disabledClasses.contains(appinfo.PackageReporter.class)) {
                    try {
                        appinfo.PackageReporter.INSTANCE.report(kind, context.getPackageName());
                    } catch (Throwable th) {
                        app.fensatix.CrashGuard.handle(appinfo.PackageReporter.class, th);
                    }
                }
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.b5((VideoRendererEventListener.EventDispatcher) this.first,
                        (DecoderCounters) this.second);
                return;
            default:
                // Any taskId other than 0, 1 or 2 lands here.
                d.cY((d) this.first, (e) this.second);
                return;
        }
    }
}
