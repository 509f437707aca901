/*
 * Runs as a coroutine body that takes queued chat room messages from
 * ChatRoomManager.pendingMessages one per pass and hands each to ChatRoomManager.pendingCallback.
 * It pauses 500 ms after a gift message, 100 ms when five non-gift messages land within 100 ms of
 * the window start, and 100 ms after each pass that leaves the queue empty. invokeSuspend is a
 * state machine: before every suspension it copies its locals into the fields and sets state, and
 * on resume it reads them back, so those fields must be written together.
 */
package app.chatroom2;

import analytics.params.FormatHelper.StringAppendUtils;

import app.text.StringDecoder.AppUtils;

import app.util3.AppLogger;

import chat.attachment.GiftMsgAttachment;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Drains the pending chat room messages, pacing delivery, and stops after several idle checks.
 */
public final class ChatRoomCheckLoop extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Start of the current pacing window in epoch milliseconds; reset when five non-gift messages
     * took longer than 100 ms.
     */
    public long startTime;
    /**
     * Consecutive passes that found the queue empty; restored as checkTimes on resume.
     */
    public int idleCount;
    /**
     * Elapsed window time saved before the burst pause, so it can be logged after resuming in
     * state 2.
     */
    public long delayMs;
    /**
     * Resume point: 0 for the first run, 1 after the gift pause, 2 after the burst pause, 3 after
     * an idle pause.
     */
    public int state;
    /**
     * Non-gift messages delivered in the current window; restored as checkCount.
     */
    public int loopCount;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ChatRoomCheckLoop(2, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ChatRoomCheckLoop) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ChatRoomCheckLoop() {
        super(0);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeState = this.state;
        long start;
        int checkTimes;
        int checkCount;
        resume: {
            // Any state outside 0 to 3 throws IllegalStateException.
            if (resumeState != 0) {
                if (resumeState != 1) {
                    if (resumeState != 2) {
                        if (resumeState != 3) {
                            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        start = this.startTime;
                        checkTimes = this.idleCount;
                        checkCount = this.loopCount;
                        // throwOnFailure rethrows an exception delivered to the suspended delay,
                        // such as cancellation, so the loop ends there.
                        ResultKt.throwOnFailure(suspendResult);
                        break resume;
                    }
                    long elapsed = this.delayMs;
                    start = this.startTime;
                    checkTimes = this.idleCount;
                    checkCount = this.loopCount;
                    ResultKt.throwOnFailure(suspendResult);
                    AppLogger lg = AppLogger.instance;
                    String tag = AppUtils.stripNoiseChars("xhs$-Ch%atR&oom'Man(age)r");
                    StringBuilder builder = new StringBuilder();
                    StringAppendUtils.appendLabeledInt("del$ay %cou&nt=", builder, checkCount, ",ts$=");
                    lg.d(tag, builder.append(elapsed).toString());
                } else {
                    start = this.startTime;
                    checkTimes = this.idleCount;
                    checkCount = this.loopCount;
                    ResultKt.throwOnFailure(suspendResult);
                }
                // Resuming from the gift or burst pause lands here, past the message step, so the
                // same empty-queue check as at the loop's end runs before rejoining it.
                if (ChatRoomManager.pendingMessages.isEmpty()) {
                    checkTimes++;
                    this.loopCount = checkCount;
                    this.idleCount = checkTimes;
                    this.startTime = start;
                    this.state = 3;
                    if (DelayKt.delay(100L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
            } else {
                ResultKt.throwOnFailure(suspendResult);
                start = System.currentTimeMillis();
                checkTimes = 0;
                checkCount = 0;
            }
        }
        while (true) {
            // Exit needs checkTimes of 4 and an empty queue. Traced with an empty queue from the
            // start: each pass adds one and waits 100 ms, so after the fourth pause checkTimes is
            // 4 and the next check returns, after about 400 ms idle.
            if (checkTimes > 3 && ChatRoomManager.pendingMessages.isEmpty()) {
                return Unit.INSTANCE;
            }
            AppLogger lg = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("xhs$-Ch%atR&oom'Man(age)r");
            StringBuilder builder = new StringBuilder();
            StringAppendUtils.appendLabeledInt("run$ ta%sk &che'ckT(ime)s=", builder, checkTimes, ",si$ze=");
            ConcurrentLinkedQueue<ChatRoomMessage> queue = ChatRoomManager.pendingMessages;
            lg.d(tag, builder.append(queue.size()).toString());
            // Only one message is taken per pass; the callback runs only when one is registered,
            // and the message leaves the queue either way.
            if (!queue.isEmpty()) {
                ChatRoomMessage message = queue.poll();
                ChatRoomListener currentCallback = ChatRoomManager.pendingCallback;
                if (currentCallback != null) {
                    currentCallback.onRoomEvent(-1, null, message, 0, null, null);
                }
                lg.d(AppUtils.stripNoiseChars("xhs$-Ch%atR&oom'Man(age)r"), AppUtils.stripNoiseChars("res$ume% ms&g"));
                // Gift messages get a 500 ms pause and reset the idle count, but they do not count
                // toward the five-message window.
                if ((message != null ? message.getAttachment() : null) instanceof GiftMsgAttachment) {
                    this.loopCount = checkCount;
                    this.idleCount = 0;
                    this.startTime = start;
                    this.state = 1;
                    if (DelayKt.delay(500L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    checkTimes = 0;
                } else {
                    // On the fifth non-gift message, diff decides. Example: messages at 0, 10, 20,
                    // 30 and 40 ms give a diff of 40, so the loop waits 100 ms and keeps the
                    // window. The next message, now over 100 ms in, restarts the window with
                    // counts at 0. Had the fifth come at 250 ms, the window would restart with no
                    // pause.
                    long diff = System.currentTimeMillis() - start;
                    checkCount++;
                    if (checkCount >= 5) {
                        if (diff <= 100L) {
                            this.loopCount = checkCount;
                            this.idleCount = 0;
                            this.startTime = start;
                            this.delayMs = diff;
                            this.state = 2;
                            if (DelayKt.delay(100L, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                            checkTimes = 0;
                        } else {
                            start = System.currentTimeMillis();
                            checkTimes = 0;
                            checkCount = 0;
                        }
                    } else {
                        checkTimes = 0;
                    }
                    // diff still holds the pre-reset time when the window was just restarted.
                    AppLogger l2 = AppLogger.instance;
                    String tag2 = AppUtils.stripNoiseChars("xhs$-Ch%atR&oom'Man(age)r");
                    StringBuilder builder2 = new StringBuilder();
                    StringAppendUtils.appendLabeledInt("del$ay %cou&nt=", builder2, checkCount, ",ts$=");
                    l2.d(tag2, builder2.append(diff).toString());
                }
            }
            // A non-empty queue loops again at once, with checkTimes already reset to 0 above;
            // only an empty queue counts as idle.
            if (ChatRoomManager.pendingMessages.isEmpty()) {
                checkTimes++;
                this.loopCount = checkCount;
                this.idleCount = checkTimes;
                this.startTime = start;
                this.state = 3;
                if (DelayKt.delay(100L, this) == COROUTINE_SUSPENDED) {
                    // A suspended delay leaves the loop to return COROUTINE_SUSPENDED, and the
                    // state 3 resume re-enters at the top.
                    break;
                }
            }
        }
        return COROUTINE_SUSPENDED;
    }

    public ChatRoomCheckLoop(int arity, Continuation completion) {
        super(arity, completion);
    }
}
