/*
 * A coroutine body that loads the stored schedule for the recharge-activity start notice popup
 * and, on success, shows it on the main thread. Step one awaits StateStore.load with that popup
 * type. Only a Success result has its value cast to PopupSchedule and passed, with the activity,
 * to a PopupNoticeJob run through withContext on the main dispatcher. Any other result ends the
 * job with Unit. label goes 0, 1, 2: 1 resumes with the load result, and 2 resumes after the
 * notice job and returns at once.
 */
package analytics.params;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;

import app.feature.PopupSchedule;

import chat.beltevik.videocall.act.MainActivity;

import app.paging2.Result2;
import app.paging2.Success;

import app.popup.PopupType;

import app.text.StringDecoder;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PopupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the load, 1 after the load suspended, 2 after the notice step
     * suspended. Other values throw IllegalStateException.
     */
    public int label;
    public final MainActivity context;

    public PopupJob(MainActivity context, kotlin.coroutines.Continuation<? super PopupJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PopupJob(this.context, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PopupJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                StateStore popupStore = ServiceAccessor.getService();
                PopupType popupType = PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE;
                this.label = 1;
                // result is overwritten with the load value, so the code after the switch reads
                // the loaded data the same way whether the load finished at once or came back
                // through case 1.
                result = popupStore.load(popupType, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        Result2 loadResult = (Result2) result;
        // A non-Success result is dropped without any log, and the job just completes.
        if (loadResult instanceof Success) {
            // The cast throws ClassCastException if the stored value is not a PopupSchedule.
            PopupSchedule schedule = (PopupSchedule) ((Success) loadResult).value;
            // Reading this field initialises the dispatcher holder before the main dispatcher is taken.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PopupNoticeJob noticeJob = new PopupNoticeJob(schedule, this.context, null);
            // Set before withContext so that a resumption goes to case 2 and returns without
            // showing the notice a second time.
            this.label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, noticeJob, this) == suspended) {
                return suspended;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
