/*
 * Runs as a coroutine body that gathers the records of this$0.uploadList that have a file, sends
 * them through the RemoteDataSource from PayConfigProvider.lazyPayConfig with the view model's
 * task type, and calls uploadProgress.eG with the outcome. invokeSuspend is a two-state machine
 * keyed by label: state 0 filters the records and starts sendMessages, and state 1 receives its
 * Result2 when the call had suspended. Both states then share the Success/Failure handling at the
 * end.
 */
package app.main2;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.pay.provider.PayConfigProvider;
import app.pay.provider.RemoteDataSource;
import app.text.AppUtils;
import app.util3.AppLogger;
import audio.AnchorAudioTemplateRecord;
import com.beltevik.lib.wire.publish.NetException;

import java.util.ArrayList;
import java.util.List;

// Submits the recorded clips that have a file and publishes the outcome to uploadProgress
public final class AnchorSubmitAudioJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the send, 1 once sendMessages has been started; any other value
     * throws IllegalStateException.
     */
    public int label;
    public final IxreVioViewModel this$0;

    public AnchorSubmitAudioJob(IxreVioViewModel ixreVioViewModel, kotlin.coroutines.Continuation<? super AnchorSubmitAudioJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = ixreVioViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new AnchorSubmitAudioJob(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AnchorSubmitAudioJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2;
        List filter;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                AppLogger.instance.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("beg$in %sub&mit'Aud(io"));
                // A null LiveData value leaves filter null, which the empty check below treats the
                // same as an empty list.
                List<AnchorAudioTemplateRecord> list0 = (List) this.this$0.uploadList.getValue();
                if (list0 != null) {
                    Iterable<AnchorAudioTemplateRecord> $this$filterTo$iv$iv = list0;
                    filter = new ArrayList();
                    for (Object element$iv$iv : $this$filterTo$iv$iv) {
                        final AnchorAudioTemplateRecord it = (AnchorAudioTemplateRecord) element$iv$iv;
                        // Only records with a non-null file are kept; for example, three records
                        // of which one has no file give a two-element list.
                        boolean isCompleted = it.file != null;
                        if (isCompleted) {
                            filter.add(element$iv$iv);
                        }
                    }
                } else {
                    filter = null;
                }
                final List uploadList = filter;
                // With nothing to send, FALSE is reported and the job ends without calling the
                // data source or changing label.
                if (uploadList == null || uploadList.isEmpty()) {
                    this.this$0.uploadProgress.eG(Boolean.FALSE);
                    AppLogger.instance.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("sub$mit%Aud&io 'upl(oad)Lis*t i+s n,ull- "));
                    return kotlin.Unit.INSTANCE;
                }
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("sub$mit%Aud&io 'siz(e=") + uploadList.size() + AppUtils.stripNoiseChars(" up$loa%dLi&st=") + uploadList);
                RemoteDataSource lhs = PayConfigProvider.lazyPayConfig.getValue();
                IxreVioViewModel ixreVioViewModel = this.this$0;
                // label must be set before the call so that, if sendMessages suspends, the
                // resumption lands in case 1 instead of running the filter again.
                this.label = 1;
                // A new ArrayList built from the filtered records is what the data source
                // receives.
                obj2 = lhs.sendMessages(ixreVioViewModel.getTaskType(), new java.util.ArrayList(uploadList), this);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resumption obj is the sendMessages result; throwOnFailure rethrows if the
                // call ended with an exception, so the result handling is skipped.
                kotlin.ResultKt.throwOnFailure(obj);
                obj2 = obj;
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Reached from both states with the Result2 of sendMessages, whether it returned directly
        // or after suspending.
        Result2 it2 = (Result2) obj2;
        if (it2 instanceof Success) {
            AppLogger.instance.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("sub$mit%Aud&io 'suc(ces)s"));
            this.this$0.uploadProgress.eG(Boolean.TRUE);
        }
        if (it2 instanceof Failure) {
            Result2 result = it2;
            final Throwable cause = ((Failure) result).cause;
            // Only a NetException cause is logged and reported as FALSE here.
            if (cause instanceof NetException) {
                AppLogger.instance.error(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("sub$mit%Aud&io 'err(or:) ") + ((NetException) cause));
                this.this$0.uploadProgress.eG(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
