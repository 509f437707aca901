/*
 * Gives input pins a shared base for linking. It refuses a connection unless the owning node is
 * stopped or prepared, remembers the peer source pin once onConnected reports success, and keeps
 * the negotiated format and the sample queue used as allocator. The queue is created lazily from
 * the format in getAllocator, installed by trySetAllocator when it passes this pin's buffer-count
 * and alignment checks, or set directly. reset clears peer, format and queue together.
 */
package app.filter2;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.GiftLevel;
import app.codec.api.NamedNode;
import app.codec.api.SampleQueue;
import app.lifecycle3.CodecResult;
import app.media3.DefaultMediaPool;
import app.media3.MediaPool;

public abstract class ConnectablePin extends CallHangupCallback.AudioProfile
{

    public abstract int getBufferCount();
    public abstract int getBufferAlignment();

    public CallHangupCallback.BaseDialogFragment peer;
     public ConnectablePin(NamedNode owner)
     {
          super(owner);
     }

    @Override
    public boolean isSource()
    {
        return false;
    }

    public SampleQueue allocator;

    public CodecResult format;

    @Override
    public boolean reset()
    {
        // Refuses in any other node state and keeps the link; onConnected(false) relies on this
        // same check.
        if(node.isNotState(GiftLevel.State.STATE_STOP) && node.isNotState(GiftLevel.State.STATE_PREPARED))
            return false;
        peer = null;
        format = null;
        allocator = null;
        return true;
    }

    public abstract CallBizInfo acceptFormat(CodecResult fmt);

    @Override
    public final CallBizInfo connect(CallHangupCallback.BaseDialogFragment source, CodecResult fmt)
    {
        // Connecting is only allowed while the node is stopped or prepared.
        if(node.isNotState(GiftLevel.State.STATE_STOP) && node.isNotState(GiftLevel.State.STATE_PREPARED))
            return CallBizInfo.NODE_STATE_NOT_MATCHED;
        CallHangupCallback.AfterCallActionData direction = CallHangupCallback.AfterCallActionData.PIN_DIRECTION_INPUT;
        // The subclass's verdict on the format is returned unchanged; the format itself is stored
        // later through setFormat.
        return acceptFormat(fmt);
    }

    @Override
    public final CallHangupCallback.BaseDialogFragment getPeer()
    {
        return peer;
    }

    @Override
    public void setFormat(CodecResult fmt)
    {
        format = fmt;
    }

    @Override
    public boolean onConnected(boolean isConnected, CallHangupCallback.BaseDialogFragment source)
    {
        if(isConnected)
        {
            // A non-null peer is exactly what isConnected reports.
            peer = source;
        }
        else
            reset();
        return isConnected;
    }

    @Override
    public final SampleQueue getAllocator()
    {
        // Without a negotiated format no queue can be built, so null is returned and nothing is
        // cached.
        if(format == null)
            return null;
        if(allocator == null)
        {
            allocator = createAllocator(format);
            if(allocator != null)
            {
                allocator.isReady(getBufferCount());
                allocator.hasRoomFor(getBufferAlignment());
            }
        }
        return allocator;
    }

    public final boolean trySetAllocator(SampleQueue candidate)
    {
        // Refuses while an allocator is held, so a caller must clearAllocator first. The candidate
        // must also pass both the buffer-count and alignment checks.
        if(allocator != null)
            return false;
        if(candidate.isReady(getBufferCount()) == false)
            return false;
        if(candidate.hasRoomFor(getBufferAlignment()) == false)
            return false;
        allocator = candidate;
        return true;
    }

    public void clearAllocator()
    {
        allocator = null;
    }

    public SampleQueue createAllocator(CodecResult fmt)
    {
        // Default pool seeded with the format; subclasses may override this to supply another
        // queue type.
        MediaPool pool = new DefaultMediaPool();
        pool.offer(fmt);
        return pool;
    }

    @Override
    public final void setAllocator(SampleQueue pool)
    {
        allocator = pool;
    }



    @Override
    public final boolean isConnected()
    {
        if(peer != null)
            return true;
        return false;
    }
}
