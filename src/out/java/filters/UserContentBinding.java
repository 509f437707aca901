/*
 * Synchronizing processor that routes each sample by its time against a window held in inherited
 * fields. Samples that start before the inherited timestamp go to catch-up handling. Samples whose
 * end reaches endTimestamp are trimmed so that they end there. All other samples return success.
 */
package filters;

import app.audio.mix.BaseProcessor;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.audio.AudioConfig;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.MediaFormat;
import app.media.status.ResultCode;

public final class UserContentBinding extends SyncProcessor
{
    public UserContentBinding(String label, Port.PortDirection direction) {
        super(label, direction);
    }

    @Override
    public StatusCode2 trimToWindow(MediaSample sample) {
        if (sample.getCallback().majorType != MediaFormat.MajorType.AUDIO
                &&  sample.getCallback().subType != MediaFormat.SubType.PCM_DATA) {
            return ResultCode.SUCCESS;
        }
        // delta is how far the sample's end passes endTimestamp. If it is negative or at least the
        // sample's duration, the sample is passed through untouched.
        long delta = lastTimestamp.nanos - endTimestamp.nanos;
        if (delta < 0 || delta >= sample.getDuration().nanos) {
            return BaseProcessor.ProcessStatus.PASS;
        }

        long itemCount = sample.getCapacity();

        // Cut the part before the window start, rounded up to whole frames.
        AudioConfig ags = inputPort.format.audioConfig;
        long unitBytes = (long) ags.sampleFormat.getBytesPerSample() * ags.channelCount;
        // delta in ns becomes µs, then bytes at the input rate, rounded up to whole frames. For
        // example, 1 ms of 16-bit stereo at 48 kHz gives 1000 × 4 × 48000 / 1000000 = 192 bytes,
        // already a multiple of 4.
        long skipCount = (delta / 1000L * unitBytes * ags.sampleRate / 1000000L + unitBytes - 1L) / unitBytes * unitBytes;
        sample.setTrackIndex((int)(itemCount - skipCount));
        // Shortening the duration by delta makes the sample end exactly at endTimestamp.
        sample.getDuration().nanos -= delta;

        // A failed push returns its status; otherwise the trimmed sample counts as dropped here.
        StatusCode2 writeStatus = outputPort.push(sample);
        if (!writeStatus.isSuccess()) {
            return writeStatus;
        }
        return BaseProcessor.ProcessStatus.DROP;
    }

    @Override
    public StatusCode2 doProcess(MediaSample sample) {
        synchronized (lock) {
            // lastTimestamp is set to the sample's end, under the inherited lock, before both
            // window checks.
            lastTimestamp.nanos = sample.getTimestamp().nanos;
            lastTimestamp.add(sample.getDuration());
            if (sample.getTimestamp().isBefore(timestamp)) {
                return processCatchUp(sample);
            } else if (lastTimestamp.isNotBefore(endTimestamp)) {
                return trimToWindow(sample);
            }
            return ResultCode.SUCCESS;
        }
    }
}
