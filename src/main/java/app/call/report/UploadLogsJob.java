/*
 * Coroutine body that registers the collected log paths with the GazeManager. It registers two
 * uploaders over the same paths and name: one from app.logupload fed a SessionState, and one from
 * app.logupload2 fed a PageGroup. It runs on whatever dispatcher it is launched on, and
 * CollectLogsJob runs it on the main one.
 */
package app.call.report;

import app.logupload.LogUploader;
import app.logupload.SessionState;
import app.logupload2.PageGroup;
import app.task3.GazeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadLogsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<String> logs;

    public final String tag;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadLogsJob) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public UploadLogsJob(String str, List list, Continuation continuation) {
        super(2, continuation);
        this.logs = list;
        this.tag = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        List<String> list = this.logs;
        return (Continuation<Unit>) (Continuation) new UploadLogsJob(this.tag, list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GazeManager client = GazeManager.Holder.getInstance();
        // Without a GazeManager instance the job does nothing and the paths are not kept.
        if (client != null) {
            SessionState.Snapshot snapshot = new SessionState.Snapshot();
            Collection collection = (Collection) this.logs;
            // Each uploader gets its own ArrayList copy of logs, so later changes to the caller's
            // list do not reach them; state then shares the snapshot's copy.
            snapshot.entries = new ArrayList<>(collection);
            String label = snapshot.label = this.tag;
            SessionState state = new SessionState();
            state.entries = snapshot.entries;
            // extra is taken from a snapshot that never sets it, so state keeps whatever value
            // Snapshot starts with.
            state.extra = snapshot.extra;
            state.label = snapshot.label;
            // logupload's LogUploader is registered first, then logupload2's over the same paths
            // under the same name.
            client.registerGaze(new LogUploader(state));
            PageGroup.Builder builder = new PageGroup.Builder();
            builder.items = new ArrayList<>(collection);
            builder.name = label;
            PageGroup group = builder.build();
            client.registerGaze(new app.logupload2.LogUploader(group));
        }
        return Unit.INSTANCE;
    }
}
