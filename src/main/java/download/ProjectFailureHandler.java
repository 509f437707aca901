/*
 * Cleans up after a project fails. It logs the error and notifies the optional callback. It then
 * drops the project's id from the pending-id list it was given and, for a non-null project,
 * removes the project from the provider's pending set.
 */
package download;

import com.beltevik.lib.offline_resource.model.SSRProject;

import app.bridge5.AppLogger;
import app.download5.AppResources;
import app.download5.ConfigManager2;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProjectFailureHandler {
    public final CancellableListener callback;
    /**
     * The caller's list is stored by reference, so removals here are visible to the caller.
     */
    public final List<String> pendingIds;

    public ProjectFailureHandler(CancellableListener callback, ArrayList<String> pendingIds) {
        this.callback = callback;
        this.pendingIds = pendingIds;
    }

    public final void handleFailure(SSRProject project, Exception error) {
        AppLogger.instance.error("26673", "1aed8", error);

        if (callback != null) {
            callback.onError();
        }

        // A null project or id falls back to a fixed string; List.remove leaves the list unchanged
        // when that value is absent.
        String projectId = project != null ? project.getId() : null;
        if (projectId == null) {
            projectId = AppUtils.stripNoiseChars("");
        }

        pendingIds.remove(projectId);
        ConfigManager2 provider = AppResources.provider;
        if (project != null) {
            provider.removePendingSsrProject(project);
        }
    }
}
