/*
 * Output pin base that negotiates a format with an input pin, arranges a shared sample queue
 * between them, and records the link. connect first tries this pin's own output formats against
 * the target, then the target's input formats against this pin. On success it either keeps the
 * target's existing allocator or builds a new one, installs it on the target, primes it, and calls
 * onConnected. disconnect undoes the link only when the owning node is in one of a listed set of
 * states and the peer agrees to reset.
 */
package app.filter2;

import app.audio.mix.AsyncVideoDecoder;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.GiftLevel;
import app.codec.api.NamedNode;
import app.codec.api.SampleQueue;
import app.lifecycle3.CodecResult;
import app.audio.AudioConfig;
import app.media.profile.AudioProfile;
import app.media3.DefaultMediaPool;
import app.media3.MediaPool;
import pay.api.PayMarker;

import java.util.Vector;

public abstract class LinkPin extends CallHangupCallback.BaseDialogFragment
{

    public abstract int getRequiredBuffers();

    public abstract int getAllocationSize(CodecResult fmt);

    /**
     * Must return CONNECTED_SUCCESS for formats this pin can produce; any other code is carried
     * back as the failure status.
     */
    public abstract CallBizInfo isFormatAcceptable(CodecResult fmt);


    public CallHangupCallback.AudioProfile peer;

    public LinkPin(NamedNode owner)
    {
        super(owner);
    }

    @Override
    public boolean isSource()
    {
        return false;
    }


    @Override
    public boolean disconnect()
    {


        // Unlinking is allowed only in these states; in any other state disconnect returns false
        // and leaves peer and allocator in place.
        GiftLevel.State[] checkStates =
                {GiftLevel.State.STATE_NONE, GiftLevel.State.STATE_PREPARED,
                        GiftLevel.State.STATE_STOP, GiftLevel.State.STATE_STOP_PREVIEW,
                        GiftLevel.State.STATE_ERROR};
        boolean statusMatch = false;
        for (GiftLevel.State state : checkStates) {
            if (node.isState(state)) {
                statusMatch = true;
                break;
            }
        }
        if (statusMatch) {
            if (isConnected() == false)
                return false;
            // The input side must agree to reset first. ConnectablePin refuses unless its node is
            // stopped or prepared, and in that case this pin keeps its link too.
            if (peer.reset() == false)
                return false;

            peer = null;
            // Releases the queue shared with the former peer; a ConnectablePin peer has already
            // dropped its own reference in reset.
            allocator.release();
            allocator = null;
            return true;
        } else
            return false;
    }

    /**
     * Pairs the negotiated status with the chosen format; format is null whenever status is a
     * failure.
     */
    public static final class ConnectAttempt implements PayMarker
    {
        public final CallBizInfo status;

        public final CodecResult format;

        public ConnectAttempt(CallBizInfo status, CodecResult format)
        {
            this.status = status;
            this.format = format;
        }
    }

    @Override
    public CallBizInfo connect(CallHangupCallback.AudioProfile target)
    {
        // Dereferences target so that a null target throws NullPointerException before any
        // negotiation.
        target.getClass();
        if (CallHangupCallback.AfterCallActionData.PIN_DIRECTION_INPUT == CallHangupCallback.AfterCallActionData.PIN_DIRECTION_OUTPUT)
            return CallBizInfo.PIN_TYPE_NOT_MATCHED;
        if (CallHangupCallback.AfterCallActionData.PIN_DIRECTION_OUTPUT == CallHangupCallback.AfterCallActionData.PIN_DIRECTION_INPUT)
            return CallBizInfo.PIN_TYPE_NOT_MATCHED;
        if (isConnected())
            return CallBizInfo.PIN_ALREADY_CONNECTED;
        Vector<CodecResult> fmts = getOutputFormats();
        ConnectAttempt result = null;

        // Try our output formats first, then the target's input formats.
        {
            // Holds the last code returned, so when every format fails the reported status is the
            // rejection of the last format tried, or CONNECTED_FAILED when there was nothing to
            // try.
            CallBizInfo resultCode = CallBizInfo.CONNECTED_FAILED;
            if (fmts != null) {
                int i;
                for (i = 0; i < fmts.size(); i++) {
                    // Example: with outputs [A, B], the target rejects A, then accepts B, and B
                    // passes isFormatAcceptable, so the loop breaks with i = 1 and B is chosen. If
                    // the loop runs out, i equals the size and the second phase runs.
                    resultCode = target.connect(this, fmts.get(i));
                    if (resultCode == CallBizInfo.CONNECTED_SUCCESS) {
                        resultCode = isFormatAcceptable(fmts.get(i));
                        if (resultCode == CallBizInfo.CONNECTED_SUCCESS)
                            break;
                    }
                }
                if (i != fmts.size()) {
                    target.setFormat(fmts.get(i));
                    result = new ConnectAttempt(resultCode, fmts.get(i));
                }
            }

            if (result == null) {
                // The second phase reverses the order of checks: this pin vets each of the
                // target's input formats before the target is asked to connect.
                fmts = target.getInputFormats();
                if (fmts == null) {
                    // With no input formats offered, the failure code from the first phase is
                    // reported.
                    result = new ConnectAttempt(resultCode, null);
                } else {
                    CallBizInfo checkResult = CallBizInfo.CONNECTED_FAILED;
                    for (CodecResult fmt : fmts) {
                        checkResult = isFormatAcceptable(fmt);
                        if (checkResult == CallBizInfo.CONNECTED_SUCCESS) {
                            checkResult = target.connect(this, fmt);
                           if (checkResult == CallBizInfo.CONNECTED_SUCCESS) {
                                target.setFormat(fmt);
                                result = new ConnectAttempt(checkResult, fmt);
                                break;
                            }
                        }
                    }
                    if (result == null) {
                        resultCode = checkResult;
                        result = new ConnectAttempt(resultCode, null);
                    }
                }
            }
        }
        CallBizInfo status = result.status;
        // On any negotiation failure the target is told the link failed, which lets a
        // ConnectablePin reset its state.
        if (status != CallBizInfo.CONNECTED_SUCCESS) {
            target.onConnected(false, null);
            return status;
        }
        // The target must be a ConnectablePin here; any other AudioProfile type throws
        // ClassCastException.
        ConnectablePin pin = (ConnectablePin) target;
        SampleQueue queue = pin.getAllocator();
        CodecResult fmt = result.format;

        if(queue != null)
        {
            // The target's queue is kept only when needsOwnAllocator() is true and the queue
            // passes both checks: this pin's required buffer count and the allocation size for the
            // chosen format. Otherwise it is detached from the target and released.
            if(needsOwnAllocator() &&
                    queue.isReady(getRequiredBuffers()) &&
                            queue.hasRoomFor(getAllocationSize(fmt)))
               ;
            else
            {
                pin.clearAllocator();
                queue.release();
                queue = null;
            }
        }
        if(queue == null)
        {
            queue = createAllocator();
            // A new queue must accept the format, pass both size checks, and be taken by the
            // target; any failure releases it.
            if(queue != null && (
                    queue.offer(fmt) == false ||
                    queue.isReady(getRequiredBuffers()) == false ||
                    queue.hasRoomFor(getAllocationSize(fmt)) == false ||
                    pin.trySetAllocator(queue) == false))
            {
                queue.release();
                queue = null;
            }
        }
        // Reached when creation returned null or one of the checks failed.
        if(queue == null)
        {
            target.onConnected(false, null);
            return CallBizInfo.ALLOCATOR_NOT_CREATED;
        }
        target.setAllocator(queue);
        // The queue is installed on the target and primed before the target is notified, so the
        // input side already holds its allocator when onConnected runs.
        queue.prime();
        boolean ok = target.onConnected(true, this);
        if(ok)
        {
            // peer is set only after the target confirms, so isConnected stays false throughout
            // negotiation.
            peer = target;
            if(applyAllocator(queue,fmt))
            {

            }
            else
                return CallBizInfo.CONNECTED_FAILED;
        }
        else
            disconnect();

        return !ok ? CallBizInfo.CONNECTED_FAILED : result.status;
    }

    public boolean applyAllocator(SampleQueue queue, CodecResult fmt)
    {
        AudioConfig audioConfig = new AudioConfig();
        CodecResult.Sdk sdk = fmt.sdk;
        AudioConfig endpointFmt = fmt.audioConfig;
        if(endpointFmt != null)
            AudioConfig.copyFrom(audioConfig, endpointFmt);
        app.media.profile.AudioProfile encoderProfile = fmt.encodingProfile;
        // Stores the negotiated queue as this pin's allocator, so both ends of the link refer to
        // the same queue.
        allocator = queue;
        return true;
    }

    /**
     * Returns false only for AsyncVideoDecoder.VideoOutput, which makes connect discard any queue
     * the target already holds and build a fresh one.
     */
    public boolean needsOwnAllocator()
    {return !(this instanceof
            AsyncVideoDecoder.VideoOutput);
    }

    /**
     * Default queue for new links; subclasses may override, and returning null makes connect fail
     * with ALLOCATOR_NOT_CREATED.
     */
    public SampleQueue createAllocator()
    {
        MediaPool delegate = new DefaultMediaPool();
        return delegate;
    }

    public SampleQueue allocator;

    @Override
    public final SampleQueue getAllocator()
    {
        return allocator;
    }

    @Override
    public final CallHangupCallback.AudioProfile getPeer()
    {
        return peer;
    }

    @Override
    public final boolean isConnected()
    {
        if(peer != null)
            return true;
        return false;
    }

}
