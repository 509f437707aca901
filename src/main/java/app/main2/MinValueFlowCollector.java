/*
 * Reduces each list of ConversationInfo from an upstream flow to one Long and forwards it to the
 * downstream collector held in $this_unsafeFlow. emit is a suspend function written as a state
 * machine. EmitContinuation keeps its label and resumed result; label 0 computes the value and
 * calls the downstream emit, and label 1 handles the resumption after that call suspended. The
 * first conversation seeds the running minimum, and each later one is compared against it.
 */
package app.main2;

import app.text.AppUtils;
import conversation.ConversationInfo;
import conversation.ConversationPeer;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.List;

// Emits the smallest positive intimacyRewardId of the conversations' peers, or Long.MAX_VALUE when there is none
public final class MinValueFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;
    public final ChatListViewModel this$0;

    public MinValueFlowCollector(FlowCollector flowCollector, ChatListViewModel chatListViewModel) {
        this.$this_unsafeFlow = flowCollector;
        this.this$0 = chatListViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Frame for one emit call; invokeSuspend records the resumed result, sets the sign bit of
        // label and re-enters emit with itself.
        final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this as a resumption, telling emit to reuse this frame
                // instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                return MinValueFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation $continuation;
        reuse: {
            // Only a continuation carrying the flag is reused, and the bit is cleared first so the
            // switch sees the real label; any other continuation gets a new EmitContinuation
            // wrapping it.
            if (EmitContinuation.class.isInstance(continuation)) {
                $continuation = (EmitContinuation) continuation;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            $continuation = new EmitContinuation(continuation);
        }
        Object result = $continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final List<ConversationInfo> list = (List) obj;
                // An empty list skips the block below and emits Long.MAX_VALUE.
                Iterator it = list.iterator();
                Comparable comparable = Long.valueOf(Long.MAX_VALUE);
                if (it.hasNext()) {
                    final ConversationPeer conversationPeer = ((ConversationInfo) it.next()).getPeer();
                    ConversationPeer.PeerInfo peerInfo;
                    // Peers that are not PeerInfo count as Long.MAX_VALUE, as do a null id and an
                    // id of 0 or less.
                    if (conversationPeer instanceof ConversationPeer.PeerInfo) {
                        peerInfo = (ConversationPeer.PeerInfo) conversationPeer;
                    } else {
                        peerInfo = null;
                    }
                    long expireTime;
                    if (peerInfo != null) {
                        Long rewardId = peerInfo.getIntimacyRewardId();
                        if (rewardId != null) {
                            if (rewardId.longValue() <= 0L) {
                                rewardId = null;
                            }
                            if (rewardId != null) {
                                expireTime = rewardId;
                            } else {
                                expireTime = Long.MAX_VALUE;
                            }
                        } else {
                            expireTime = Long.MAX_VALUE;
                        }
                    } else {
                        expireTime = Long.MAX_VALUE;
                    }
                    comparable = Long.valueOf(expireTime);
                    // Each later conversation is mapped the same way and replaces the running
                    // value only when strictly smaller; for ids 5, null, 0 and 3 the mapped values
                    // are 5, MAX, MAX and 3, so 3 is emitted.
                    while (it.hasNext()) {
                        final ConversationPeer conversationPeer3 = ((ConversationInfo) it.next()).getPeer();
                        ConversationPeer.PeerInfo peerInfo3;
                        if (conversationPeer3 instanceof ConversationPeer.PeerInfo) {
                            peerInfo3 = (ConversationPeer.PeerInfo) conversationPeer3;
                        } else {
                            peerInfo3 = null;
                        }
                        long expireTime3;
                        if (peerInfo3 != null) {
                            Long rewardId3 = peerInfo3.getIntimacyRewardId();
                            if (rewardId3 != null) {
                                if (rewardId3.longValue() <= 0L) {
                                    rewardId3 = null;
                                }
                                if (rewardId3 != null) {
                                    expireTime3 = rewardId3;
                                } else {
                                    expireTime3 = Long.MAX_VALUE;
                                }
                            } else {
                                expireTime3 = Long.MAX_VALUE;
                            }
                        } else {
                            expireTime3 = Long.MAX_VALUE;
                        }
                        Long comparable3 = Long.valueOf(expireTime3);
                        if (comparable.compareTo(comparable3) > 0) {
                            comparable = comparable3;
                        }
                    }
                }
                // label is set to 1 before the downstream emit, so a suspension there resumes in
                // case 1, which only checks for failure.
                $continuation.label = 1;
                if (this.$this_unsafeFlow.emit(Long.valueOf(((Long) comparable).longValue()), $continuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Rethrows if the downstream emit ended with an exception.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
