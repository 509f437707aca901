/*
 * Adapts a downstream FlowCollector so that each upstream value, cast to UserConfigData, is
 * forwarded as its ImContactsTag list, with a null list replaced by the empty list. emit is a
 * suspendable state machine: label 0 maps the value and calls the downstream emit, and label 1
 * resumes after that call suspended. ImContactsFlow wraps each of its collectors in this class.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.ImContactsTag;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import text.StringDecoder;

public final class ContactsCollector<T> implements FlowCollector {
    /**
     * Downstream collector that receives the mapped lists; it is set once in the constructor and
     * shared by every emit call on this instance.
     */
    public final FlowCollector $this_unsafeFlow;

    public ContactsCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // Holds emit's state across a suspension: label is the resume point and result is the
        // value the downstream emit resumed with.
        final class ContactsCollector$emit$1 extends ContinuationImpl {
            public int label;
            public Object result;

            public ContactsCollector$emit$1(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this as a resumption, so the re-entered emit reuses
                // this continuation instead of wrapping it again. The null value is never read,
                // because label 1 skips the mapping.
                this.label |= Integer.MIN_VALUE;
                return ContactsCollector.this.emit(null, this);
            }
        }
        ContactsCollector$emit$1 contactsCollector$emit$1;
        // Reuse the continuation when this call is a resumption
        reuse: {
            if (ContactsCollector$emit$1.class.isInstance($completion)) {
                contactsCollector$emit$1 = (ContactsCollector$emit$1) $completion;
                int label2 = contactsCollector$emit$1.label;
                // A set sign bit means invokeSuspend re-entered emit, and clearing it restores the
                // plain label, for example 1 | MIN_VALUE becomes 1. Without the bit, a fresh
                // wrapper is built around the continuation that was passed in.
                if ((label2 & Integer.MIN_VALUE) != 0) {
                    contactsCollector$emit$1.label = label2 - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            contactsCollector$emit$1 = new ContactsCollector$emit$1($completion);
        }
        Object $result = contactsCollector$emit$1.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = contactsCollector$emit$1.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            List<ImContactsTag> imContactsTag = ((UserConfigData) value).getImContactsTag();
            // A null tag list becomes the empty list, so collectors fed by this class never
            // receive a null list.
            List value2 = imContactsTag == null ? EmptyList.INSTANCE : imContactsTag;
            // The label is set before the downstream call so that, if that call suspends,
            // resumption takes the label 1 branch and finishes without mapping again.
            contactsCollector$emit$1.label = 1;
            if (this.$this_unsafeFlow.emit(value2, contactsCollector$emit$1) == obj) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
