/*
 * Sends one PopupContent entry into the MainViewModel's eventChannel. create copies both the view
 * model and the entry into the fresh instance, so every run of this lambda sends the same entry.
 * Label 0 issues the send and label 1 resumes after a send that had to wait.
 */
package app.main2;

import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.popup.PopupContent;
import text.StringDecoder;

public final class UpdateEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel this$0;
    /**
     * Entry captured at construction and sent unchanged.
     */
    public final PopupContent $entry;

    public UpdateEntryCoroutine(MainViewModel mainViewModel, PopupContent popupContent, Continuation<? super UpdateEntryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainViewModel;
        this.$entry = popupContent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateEntryCoroutine(this.this$0, this.$entry, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateEntryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            Channel batchSender = this.this$0.eventChannel;
            this.label = 1;
            // Channel.send suspends while the channel cannot accept the element, for example when
            // its buffer is full. A closed channel makes send throw, and nothing here catches
            // that.
            if (batchSender.send(this.$entry, this) == obj) {
                return obj;
            }
        }
        // A direct send and a resumed send both end here with Unit.
        return Unit.INSTANCE;
    }
}
