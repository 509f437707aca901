/*
 * Coroutine body that gathers the list of log file paths and starts their upload. It builds the
 * list from the value of AppLogger.defaultMessage, one file under logDir, and ten names under a
 * directory taken from the app's external files dir, then writes each path to the log. It then
 * switches to the main dispatcher and runs an UploadLogsJob with AppLogger.defaultTag and the
 * list. invoke first makes a fresh copy through create and then runs invokeSuspend on that copy,
 * and label records where the body resumes.
 */
package app.call.report;

import android.app.Application;

import app.util3.AppLogger;
import app.format.StringFormatter;
import app.logformat.PathLogger;
import app.network.form.ServiceType;
import app.text.StringDecoder;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CollectLogsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Application app;

    public final String logDir;
    /**
     * Resume point for invokeSuspend: 0 before the main-dispatcher switch and 1 after it; any
     * other value reaches the default branch and throws.
     */
    public int label;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CollectLogsJob) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CollectLogsJob(String str, Application application, Continuation<? super CollectLogsJob> continuation) {
        super(2, (Continuation) continuation);
        this.logDir = str;
        this.app = application;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CollectLogsJob(this.logDir, this.app, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String tag = AppLogger.defaultTag;
                String firstPath = AppLogger.defaultMessage;
                // Path list handed to UploadLogsJob; it ends with 12 entries: the defaultMessage
                // value, the file under logDir, then two per loop pass.
                ArrayList result = new ArrayList<>();
                result.add(firstPath);
                String logName = StringDecoder.decode("log");
                String logPath = new File(this.logDir, logName).getPath();
                result.add(logPath);
                File dir = this.app.getExternalFilesDir(StringDecoder.decode(""));
                String agoraName = StringDecoder.decode("ago$ra");
                String archivePath = new File(dir, agoraName).getPath();
                // Five passes build numbered names: pass 0 puts the decoded value where the index
                // goes, while pass 3, for example, inserts "3." between the decoded prefix and
                // suffix, once for each of the two prefixes.
                for (int i = 0; i < 5; i++) {
                    String substring = i == 0 ? StringDecoder.decode("") : i + ".";
                    result.add(StringFormatter.startWith(archivePath).append(StringDecoder.decode("sdk$.")).append(substring).append(StringDecoder.decode("log")).toString());
                    result.add(archivePath + StringDecoder.decode("api$.") + substring + StringDecoder.decode("log"));
                }
                for (String file : (ArrayList<String>) result) {
                    PathLogger.appendAndLog("log$Pat%h:", new StringBuilder(), file, AppLogger.instance, StringDecoder.decode("Gol$den%Eye&Hel'per"));
                }
                AppLogger.instance.d(StringDecoder.decode("Gol$den%Eye&Hel'per"), ServiceType.GartaTiaConfig.getValue() + "," + logPath);
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                UploadLogsJob uploadJob = new UploadLogsJob(tag, result, null);
                // Set before withContext so that, if the call suspends, the resumed invokeSuspend
                // enters case 1 instead of building the list again.
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, uploadJob, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            // Only rethrows a failure from the upload job, because the list was already handed
            // over.
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }
}
