/*
 * Starts a SuspendTask in a coroutine on the application scope through CoroutineLauncher.
 * LaunchBody is a hand-written suspend lambda whose label field records progress: 0 before the
 * task runs and 1 once it has started. A resume after suspension therefore only rechecks the
 * result and does not rerun the task.
 */
package app.offline.sync;

import app.download5.AppResources;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.CoroutineLauncher;

public final class ProjectTaskLauncher {
    public static void launch(SuspendTask task) {
        CoroutineLauncher.launch(AppResources.appScope, null, null, new LaunchBody(task, null), 3);
    }

    /** {@link #launch} under the name the game renderer starts its cached-resource deletes by. */
    public static void deleteResourceBatch(SuspendTask task) {
        launch(task);
    }

    public final static class LaunchBody extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        public int label;

        @Override
        public Object invokeSuspend(Object $result) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label == 0) {
                ResultKt.throwOnFailure($result);
                // The label is set before the call so that, if the task suspends, the later resume
                // enters the second branch instead of running the task again.
                this.label = 1;
                if (task.execute((Continuation<? super Unit>) this)
                        == suspended) {
                    // Passing on the suspension marker tells the caller the coroutine is paused;
                    // any other value the task returns is discarded.
                    return suspended;
                }
            } else {
                // Any label other than 0 or 1 means invokeSuspend was reached in a state this body
                // never sets.
                if (label != 1) {
                    throw new IllegalStateException(
                            StringDecoder.AppUtils.stripNoiseChars(
                                    "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"
                            )
                    );
                }

                // On resume, a failed result from the suspended task is rethrown here.
                ResultKt.throwOnFailure($result);
            }

            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new LaunchBody(task, completion);
        }

        @Override
        public Object invoke(Object value, Object completion) {
            // Each invoke builds a fresh body with the given completion and starts it with Unit.
            return (
                            (LaunchBody) this.create(
                                    value, (Continuation) completion
                            )
                    )
                    .invokeSuspend(Unit.INSTANCE);
        }

        public LaunchBody(SuspendTask task, Continuation continuation) {
            super(2, continuation);
            this.task = task;
        }

        private final SuspendTask task;
    }
}
