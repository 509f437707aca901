/*
 * Starts an SSR project download unless the project's id is already in the shared
 * AppResources.ready list. A listed id is rejected: a warning is logged and the listener, if
 * present, gets onError. Otherwise the id is added to ready and an SsrResourceDownloader is
 * launched with a ProjectFailureHandler that holds both the listener and the same ready list.
 */
package app.download5;

import app.bridge5.AppLogger;
import download.CancellableListener;
import download.ProjectFailureHandler;
import app.offline.sync.ProjectTaskLauncher;
import app.offline.sync.SsrResourceDownloader;
import app.text.AppUtils;
import com.beltevik.lib.offline_resource.model.SSRProject;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SsrProjectQueue {

    public static void enqueue(SSRProject project, CancellableListener listener, String todo) {
        AppResources.instance.getClass();
        ArrayList ready = AppResources.ready;
        // The check uses the raw getId() value, before the null replacement below.
        if (CollectionsKt.contains(ready, project.getId())) {
            String reason = AppUtils.stripNoiseChars("it $is %che&cki'ng (ssr), p*roj+ect,:")
                    + project.getId();
            AppLogger.instance.warn("f67ba6", reason);
            if (listener != null) {
                new IllegalStateException(reason);
                // onError takes no arguments, so the listener learns only that the request was
                // refused, not why.
                listener.onError();
            }
            return;
        }
        String id = project.getId();
        if (id == null) id = AppUtils.stripNoiseChars("");
        // The id is recorded before the launch, so any later call for this id is rejected from
        // here on. The ProjectFailureHandler receives the list alongside the listener.
        ready.add(id);
        ProjectTaskLauncher.launch(new SsrResourceDownloader(project, new ProjectFailureHandler(listener, ready),
                todo));
    }
}
