/*
 * Writes a list of tasks as JSON text to a file, as a coroutine body. create makes a fresh
 * TaskListWriter carrying the same file and list. invoke runs create and then invokeSuspend, which
 * rethrows a failed incoming result, serializes the list with JsonUtils.toJson and writes it as
 * UTF-8, replacing any earlier contents. It then returns Unit without suspending.
 */
package com.beltevik.lib.downloader.db;

import com.google.gson.Gson;

import app.device2.JsonUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.io.FilesKt;

import java.io.File;
import java.util.List;

public final class TaskListWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public final List tasks;

    public TaskListWriter(final File file, final List tasks, final Continuation continuation) {
        // The arity given to SuspendLambda is 2, matching the two arguments of Function2.
        super(2, continuation);
        this.file = file;
        this.tasks = tasks;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TaskListWriter(file, tasks, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Gson gson = JsonUtils.gson;
        String json = JsonUtils.toJson(tasks);
        FilesKt.writeText(file, json, kotlin.text.Charsets.UTF_8);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((TaskListWriter) (Object) create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
