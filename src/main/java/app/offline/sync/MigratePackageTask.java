/*
 * Runs ResourceMigrator.migrateCocosScript, passing targetPath as the second argument, for each
 * type-6 project in the list that is a main package. The task runs synchronously and never
 * suspends.
 */
package app.offline.sync;

import app.bridge5.AppLogger;
import app.bridge5.ResourceMigrator;

import app.camera.impl.FieldAppender;

import com.beltevik.lib.offline_resource.model.Project;
import com.beltevik.lib.offline_resource.model.ResourceConfigKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class MigratePackageTask implements SuspendTask {

    public MigratePackageTask(List<Project> projects, String targetPath) {
        this.projects = projects;
        this.targetPath = targetPath;
    }

    @Override
    public final Object execute(Continuation<? super Unit> $completion) {
        // A null list does nothing. An exception from any project stops the loop, so later
        // projects are not migrated, and the exception is logged rather than rethrown.
        try {
            final List<Project> from = this.projects;
            if (from != null) {
                for (final var project : from) {
                    // Both checks must pass: a type-6 project that is not the main package is
                    // skipped.
                    if (project.getType() == 6) {
                        final boolean mainPackage =
                                ResourceConfigKt.isMainPackage(project);
                        if (mainPackage) {
                            ResourceMigrator.migrateCocosScript(project, this.targetPath);
                        }
                    }
                }
            }
        } catch (Exception e) {
            final String base2 =
                    "Mig$rat%eEn&gin'ePa(cka)geT*ask+, r,un,- er.ror/:";
            final StringBuilder builder = new StringBuilder();
            final String message =
                    FieldAppender.append(base2, builder, e);
            AppLogger.INSTANCE.error(
                    "0261237faa4",
                    message, e
            );
        }

        return Unit.INSTANCE;
    }

    public final List<Project> projects;

    public final String targetPath;
}
