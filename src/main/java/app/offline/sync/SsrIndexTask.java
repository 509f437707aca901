/*
 * Removes stored SSR index files, and their local config entries, for a list of project ids. For
 * each id it looks up the SSR project and deletes the matching file under a fixed subdirectory of
 * the app's files directory. The delete happens only when the resolved path stays inside that
 * directory, and the project is then removed from the local config. Failures are caught, wrapped
 * in a Result2.Failure and logged, so the task returns Unit and does not suspend.
 */
package app.offline.sync;

import app.bridge5.AppLogger;

import app.download5.AppResources;
import app.download5.ConfigManager2;

import app.files.FileUtils;

import app.text.StringDecoder;

import com.beltevik.lib.offline_resource.model.SSRConfigKt;
import com.beltevik.lib.offline_resource.model.SSRProject;

import common.Result2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.List;

public final class SsrIndexTask implements SuspendTask {

    public SsrIndexTask(List<String> projectIds) {
        this.projectIds = projectIds;
    }

    @Override
    public final Object execute(Continuation<? super Unit> $completion) {
        Object result;

        final List<String> validIds = this.projectIds;
        try {
            AppLogger.INSTANCE.info(
                    "7bc289ab64",
                    "bbd527f" + validIds
            );

            // A null id list throws inside the try and is logged. An exception for one id also
            // ends the loop, leaving later ids untouched.
            for (final var id : validIds) {
                final ConfigManager2 config = AppResources.provider;

                final SSRProject ssrProject =
                        ConfigManager2.findSsrProjectById(id);

                if (ssrProject == null) {
                    AppLogger.INSTANCE.warn(
                            "7bc289ab64",
                            "fd5f1946b0" + id
                    );
                    // Unknown ids are logged and skipped without touching files or config.
                    continue;
                }

                final String fileName =
                        SSRConfigKt.getFileName(ssrProject);

                final File parent = new File(
                        AppResources.getContext()
                                .getFilesDir().getAbsolutePath() +
                                StringDecoder.AppUtils.stripNoiseChars("/we$bvi%ew/&ssr'_in(dex")
                );
                final String localPath =
                        parent.getAbsolutePath() +
                                File.separator
                                + fileName;
                // Comparing canonical paths with a trailing separator resolves .. segments and
                // symbolic links. A file name such as ../other fails the check, and so does a
                // sibling directory whose name merely begins with the same text.
                final String parentPath = parent.getCanonicalPath() + File.separator;
                // Delete the stored index file, then drop the project from the local config
                if (new File(localPath).getCanonicalPath().startsWith(parentPath)) {
                    FileUtils.deleteFileAt(localPath);
                } else {
                    AppLogger.INSTANCE.warn(
                            "7bc289ab64",
                            "ssr index path outside index dir, skipped: " + fileName
                    );
                }

                AppLogger.INSTANCE.info(
                        "7bc289ab64",
                        "8f40a9ba3" + localPath
                );

                // The config entry is removed even when the delete was skipped because the path
                // fell outside the directory.
                config.removeLocalSsrProject(ssrProject);
            }

            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Result2.Failure(t);
        }
        final var exceptionOrNull = Result2.exceptionOrNull(
                result
        );
        if (exceptionOrNull != null) {
            final Throwable it = exceptionOrNull;
            AppLogger.INSTANCE.error(
                    "7bc289ab64",
                    "f3bab2" + it.getMessage(),
                    it
            );
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    public final List<String> projectIds;
}
