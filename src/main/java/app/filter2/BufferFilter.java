package app.filter2;

import app.codec.api.GiftLevel;
import app.codec.api.MediaSample;
import app.codec.api.NamedNode;
import app.codec.api.SampleFilter;
import app.codec.api.StatusCode2;
import app.lifecycle3.NamedComponent;
import app.media.status.AdsHandler;
import app.time.Timestamp;

/**
 * Input pin that hands samples to processBuffer, and it always reports itself done.
 */
public abstract class BufferFilter extends ConnectablePin implements SampleFilter
{
    @Override
    public boolean isDone()
    {
        return true;
    }

    public BufferFilter(NamedNode owner)
    {
        super(owner);
    }

    @Override
    public final BufferFilter asFilter()
    {
        return this;
    }

    public abstract StatusCode2 processBuffer(MediaSample sample);

    public final StatusCode2 deliverBuffer(MediaSample sample)
    {
        // The owning node must be a NamedComponent, otherwise this cast throws ClassCastException.
        NamedComponent component = (NamedComponent) node;
        // Samples are processed only while the owner is neither running nor stopped. Otherwise the
        // sample is released here and success is returned, so the caller must not reuse it.
        if(!(component.running.get()) && !(component.isState(GiftLevel.State.STATE_STOP)))
            return processBuffer(sample);
        else
        {
            sample.release();
            return AdsHandler.SUCCESS;
        }
    }


    /** {@link #deliverBuffer} under the name some outputs call it by. */
    public final StatusCode2 deliver(MediaSample sample)
    {
        return deliverBuffer(sample);
    }

    /** {@link #deliverBuffer} under the name some outputs call it by. */
    public final StatusCode2 send(MediaSample sample)
    {
        return deliverBuffer(sample);
    }

    /** {@link #deliverBuffer} under the name some outputs call it by. */
    public final StatusCode2 receive(MediaSample sample)
    {
        return deliverBuffer(sample);
    }

    /** {@link #accepts} (a new segment starting at this time) under the name some outputs call it by. */
    public final boolean requestFrame(Timestamp timestamp)
    {
        return accepts(timestamp);
    }

}
