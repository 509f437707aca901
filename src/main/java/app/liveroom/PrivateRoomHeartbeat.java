/*
 * Sends one heartbeat for a private room and applies the server's reply to the
 * PrivateRoomViewModel it was built with. A successful reply can mark the room as ended, which
 * emits a check event once, and can reset the polling schedule when the server asks for a
 * different interval. A failed reply is only logged. Any Exception thrown while calling, resuming
 * or handling the reply is caught and logged under the room's tag, so the coroutine ends with
 * Unit.
 */
package app.liveroom;

import app.call6.PrivateRoomCallInfo2;
import app.call6.PrivateRoomStatus;
import app.call6.PrivateRoomStatusInfo2;
import app.call6.RoomHeartbeatResponse;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import app.util3.AppLogger;
import app.util5.TextPair;
import analytics.params.FormatHelper;
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;

import java.util.Timer;

public final class PrivateRoomHeartbeat extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The room or call id sent with the heartbeat and written to the success log.
     */
    public final String $roomId;

    public int step;

    public final PrivateRoomViewModel room;

    /**
     * Passed through unchanged as the mode argument of sendHeartbeat.
     */
    public final int mode;

    public PrivateRoomHeartbeat(
            final String roomId,
            final PrivateRoomViewModel room,
            final int mode,
            final kotlin.coroutines.Continuation<? super PrivateRoomHeartbeat> continuation
    ) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$roomId = roomId;
        this.room = room;
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object obj, final kotlin.coroutines.Continuation<?> continuation) {
        // Each run starts from a fresh instance at step 0 with the same room id, view model and
        // mode.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PrivateRoomHeartbeat(this.$roomId, room, mode, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((PrivateRoomHeartbeat) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int step = this.step;
        Object result = o;
        done:
        {
            Exception ex;
            failed:
            {
                if (step != 0) {
                    if (step != 1) {
                        throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // On resume, o holds the heartbeat result; a failed result is rethrown
                        // here, caught and logged like any other error.
                        kotlin.ResultKt.throwOnFailure(o);
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(o);
                    try {
                        final PrivateRoomApi service2 = ServiceLocator.getService();
                        final String $roomId2 = this.$roomId;
                        // Sends the room's stored begin time with the System.currentTimeMillis()
                        // value read at the moment of the call.
                        final long beginTimeMillis = this.room.beginTimeMillis;
                        final long currentTimeMillis = System.currentTimeMillis();
                        final int mode = this.mode;
                        // Stored before the call so that a suspended call resumes in the step-1
                        // branch and goes on to the reply handling.
                        this.step = 1;
                        result = service2.sendHeartbeat($roomId2, beginTimeMillis, currentTimeMillis, mode, this);
                        if (result == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                }
                try {
                    PrivateRoomViewModel room = this.room;
                    final Result2 value = (Result2) result;
                    final String $roomId3 = this.$roomId;
                    PrivateRoomStatusInfo2 statusInfo;
                    PrivateRoomStatus status;
                    if (value instanceof Success) {
                        final RoomHeartbeatResponse heartbeatResponse = (RoomHeartbeatResponse) ((Success) value).value;
                        PrivateRoomCallInfo2 callInfo = heartbeatResponse.getCallInfo();
                        // A missing call info or status info leaves status null, which is logged
                        // as null and never triggers the end handling.
                        if (callInfo != null && (statusInfo = callInfo.getStatusIno()) != null) {
                            status = statusInfo.getStatus();
                        } else {
                            status = null;
                        }
                        // The isCallActive flag guards the end event: the first reply with the end
                        // status sets it and emits the check event, and later end replies skip it
                        // while the flag stays true.
                        if (status == PrivateRoomStatus.PRIVATE_ROOM_STATUS_END && !room.isCallActive) {
                            room.isCallActive = true;
                            room.emitEvent(new TextPair(StringDecoder.AppUtils.stripNoiseChars("eve$nt_%che&ck_'roo(m_e)xis*t")));
                        }
                        // The server's next heartbeat time is scaled by 1000 to match
                        // pollIntervalMillis, so 15 becomes 15000. A zero or negative value, or
                        // one equal to the current interval, leaves the schedule as it is.
                        final long n = heartbeatResponse.getNextHeartbeatTime() * 1000;
                        if (n > 0L && n != room.pollIntervalMillis) {
                            room.pollIntervalMillis = n;
                            final Timer pollTimer = room.pollTimer;
                            if (pollTimer != null) {
                                // A cancelled java.util.Timer cannot schedule new tasks, so the
                                // old timer is dropped and a new Timer is created below.
                                pollTimer.cancel();
                            }
                            final kotlinx.coroutines.Job reportJob = room.reportJob;
                            if (reportJob != null) {
                                reportJob.cancel(null);
                            }
                            // The report job is cancelled and cleared along with the timer before
                            // the new schedule starts.
                            room.reportJob = null;
                            // The new timer runs HeartbeatTask at once (delay 0) and then every
                            // pollIntervalMillis.
                            room.pollTimer = new Timer();
                            (room.pollTimer).schedule(new HeartbeatTask(room), 0L, room.pollIntervalMillis);
                        }
                        final AppLogger instance = AppLogger.instance;
                        final String logTag = PrivateRoomViewModel.logTag;
                        final StringBuilder message = new StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("hea$rtb%eat& su'cce(ss ")).append(room.pollIntervalMillis).append(StringDecoder.AppUtils.stripNoiseChars(",ca$llI%d:")).append($roomId3).append(StringDecoder.AppUtils.stripNoiseChars(",st$atu%s:"));
                        instance.d(logTag, message.append(status).toString());
                    }
                    // Success and Failure are checked separately; a result of any other Result2
                    // type produces no log.
                    room = this.room;
                    if (value instanceof Failure) {
                        final Throwable cause2 = ((Failure) value).cause;
                        final AppLogger instance2 = AppLogger.instance;
                        final String logTag2 = PrivateRoomViewModel.logTag;
                        final StringBuilder message2 = new StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("hea$rtb%eat& fa'il (nex)t t*ime+:")).append(room.pollIntervalMillis).append(StringDecoder.AppUtils.stripNoiseChars(",ca$llI%d:"));

                        // The failure log takes the call id from the room's callInfo, writing null
                        // when there is none, rather than the room id passed in.
                        final PrivateRoomCallInfo callInfo = room.callInfo;
                        instance2.e(
                                logTag2,
                                message2.append(callInfo != null ? callInfo.getRoomCallId() : null).append(StringDecoder.AppUtils.stripNoiseChars(",er$ror%:")).append(cause2.getMessage()).toString()
                        );
                    }
                    break done;
                } catch (Exception e) {
                    ex = e;
                }
            }
            // Logs the caught exception with the room's tag and falls through to return Unit, so
            // the caller sees a normal completion.
            FormatHelper.ComposeMeasureHelper.logException("sin$gle% he&art'bea(t e)rro*r e+:", new StringBuilder(), ex, AppLogger.instance, PrivateRoomViewModel.logTag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
