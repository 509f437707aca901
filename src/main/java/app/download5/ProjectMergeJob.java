/*
 * A Kotlin suspend-lambda body that merges one project. It forms a key from the "w_"
 * stripNoiseChars result plus the project id and looks that key up in
 * AppResources.provider.pendingProjects(). A match launches a MigratePackageTask on a one-element
 * list. No match produces a warning log and an analytics event through
 * CoroutineLauncher.reportEvent. Any Exception raised in the lookup or the launch is caught,
 * logged with its stack and reported through a second event. The body therefore ends by returning
 * Unit without rethrowing those exceptions.
 */
package app.download5;

import events.CoroutineLauncher;
import app.bridge5.AppLogger;
import app.camera.impl.FieldAppender;
import app.offline.sync.MigratePackageTask;
import app.offline.sync.ProjectTaskLauncher;
import app.text.AppUtils;
import com.beltevik.lib.offline_resource.model.Project;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ProjectMergeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String projectId;

    public ProjectMergeJob(String projectId, Continuation completion) {
        super(2, completion);
        this.projectId = projectId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new ProjectMergeJob(this.projectId, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProjectMergeJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Built the same way as the key in PrefixedWorkJob. It is also the value sent in the first
        // event parameter on both failure paths.
        String key = AppUtils.stripNoiseChars("w_") + this.projectId;

        AppResources instance = AppResources.instance;
        // getClass has no effect here beyond throwing NullPointerException when resourceCache is
        // null. This line sits outside the try, so that exception is not caught below.
        AppResources.resourceCache.getClass();

        try {
            // Dereferencing instance inside the try means a null instance is caught and reported
            // like any other exception.
            instance.getClass();
            // A null result, meaning nothing pending under this key, takes the warning branch.
            Project project = AppResources.provider.pendingProjects().get(key);
            if (project != null) {
                // MigratePackageTask receives an ArrayList, so the single project is wrapped in a
                // one-element list.
                ArrayList projects = kotlin.collections.CollectionsKt.arrayListOf(new Project[]{project});
                String type = AppUtils.stripNoiseChars("5");
                ProjectTaskLauncher.launch(new MigratePackageTask(projects, type));
            } else {
                // The key is appended to a fixed prefix. The same text is used for the warning log
                // and as the last event parameter.
                String message = AppUtils.stripNoiseChars("it $is %no &thi's p(roj)ect*:").concat(key);
                AppLogger.instance.warn("3f96694ec1", message);
                String eventName = AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge");
                // Five name/value pairs. The first value is the key and the last is the warning
                // message. The catch branch sends the same names with a different fourth value and
                // its own message.
                Pair[] params = new Pair[]{new Pair<>(AppUtils.stripNoiseChars("tag$_id"), key), new Pair<>(AppUtils.stripNoiseChars("typ$e"), AppUtils.stripNoiseChars("5")), new Pair<>(AppUtils.stripNoiseChars("res$ult"), AppUtils.stripNoiseChars("0")), new Pair<>(AppUtils.stripNoiseChars("err$or_%cod&e"), AppUtils.stripNoiseChars("100$2")), new Pair<>(AppUtils.stripNoiseChars("err$or_%mes&sag'e"), message)};
                CoroutineLauncher.reportEvent(eventName, params);
            }
        } catch (Exception e) {
            // The resulting text goes both to the error log, together with the exception, and into
            // the error event.
            String errorMessage = FieldAppender.buildErrorMessage("che$ckW%ebG&ame'Eng(ine), e*rro+r:", new StringBuilder(), e);
            AppLogger.instance.error("3f96694ec1", errorMessage, e);
            String errorEventName = AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge");
            Pair[] errorParams = new Pair[]{new Pair<>(AppUtils.stripNoiseChars("tag$_id"), key), new Pair<>(AppUtils.stripNoiseChars("typ$e"), AppUtils.stripNoiseChars("5")), new Pair<>(AppUtils.stripNoiseChars("res$ult"), AppUtils.stripNoiseChars("0")), new Pair<>(AppUtils.stripNoiseChars("err$or_%cod&e"), AppUtils.stripNoiseChars("100$6")), new Pair<>(AppUtils.stripNoiseChars("err$or_%mes&sag'e"), errorMessage)};
            CoroutineLauncher.reportEvent(errorEventName, errorParams);
        }

        // Every path, found, missing or failed, returns Unit, so the caller never sees an outcome.
        return Unit.INSTANCE;
    }
}
