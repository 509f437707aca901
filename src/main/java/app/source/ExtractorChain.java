package app.source;

import android.media.MediaFormat;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.AudioConfig;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.errorcode.ErrorCode2;
import app.filter2.BufferFilter;
import app.filter2.LinkPin;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.media.status.AdsHandler;
import app.time.CountDownGate;
import app.time.Timestamp;
import media.source.AfterCallAction;
import video.VideoProfile;

/**
 * Source node for a media file. Prepare opens {@link #filePath} with the first of
 * {@link #createExtractors} that can read it and makes one output track for each audio or video
 * track the filter lets through. While started, a worker thread reads the samples, earliest track
 * first, into each track's pool and hands them to the linked input.
 */
public abstract class ExtractorChain extends AllocatingComponent {

    /** Which tracks of the file become outputs. */
    public enum ExtractorChainListener {
        ONLY_AUDIO,
        ONLY_VIDEO,
        BOTH
    }

    /** The track filters under the other name some callers use. */
    public static final class TrackFilter {
        public static final ExtractorChainListener ONLY_AUDIO = ExtractorChainListener.ONLY_AUDIO;
        public static final ExtractorChainListener ONLY_VIDEO = ExtractorChainListener.ONLY_VIDEO;
        public static final ExtractorChainListener BOTH = ExtractorChainListener.BOTH;

        private TrackFilter() {
        }
    }

    /** Path of the file to open; set before prepare. */
    public String filePath;

    public final boolean isLocal;

    public final ExtractorChainListener trackFilter;

    /** Formats of every track of the opened file, in file order. */
    public final ArrayList<MediaFormat> trackFormats = new ArrayList<>();

    public final Vector<TrackOutput> tracks = new Vector<>();

    /** The reader that opened the file; null before prepare and after release. */
    public AfterCallAction extractor;

    public final AtomicBoolean reading = new AtomicBoolean(false);

    public app.lifecycle3.CallBizInfo worker;

    public ExtractorChain(String name, boolean isLocal, ExtractorChainListener trackFilter) {
        super(name);
        this.isLocal = isLocal;
        this.trackFilter = trackFilter;
    }

    /** The readers to try, in order. */
    public abstract ArrayList createExtractors();

    @Override
    public CallHangupCallback getTrack(int index) {
        return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
    }

    @Override
    public int getTrackCount() {
        return tracks.size();
    }

    @Override
    public StatusCode2 doPrepare() {
        if (TextUtils.isEmpty(filePath)) {
            return AdsHandler.PARAMETER_ERROR;
        }
        releaseExtractor();
        for (Object candidate : createExtractors()) {
            AfterCallAction reader = (AfterCallAction) candidate;
            ErrorCode2 result = reader.prepare(filePath);
            if (result != null && result.isZero()) {
                extractor = reader;
                break;
            }
            reader.release();
        }
        if (extractor == null) {
            return AdsHandler.DEVICE_ERROR;
        }
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackMediaFormat(i);
            if (format == null) {
                continue;
            }
            trackFormats.add(format);
            String mime = format.containsKey(MediaFormat.KEY_MIME) ? format.getString(MediaFormat.KEY_MIME) : null;
            if (mime == null) {
                continue;
            }
            boolean audio = mime.startsWith("audio/");
            boolean video = mime.startsWith("video/");
            if ((audio && trackFilter != ExtractorChainListener.ONLY_VIDEO)
                    || (video && trackFilter != ExtractorChainListener.ONLY_AUDIO)) {
                tracks.add(new TrackOutput(this, i, formatOf(format, audio)));
            }
        }
        return AdsHandler.SUCCESS;
    }

    /** The stream format of a file track: the encoded bytes, with the track's layout or size. */
    public static CodecResult formatOf(MediaFormat format, boolean audio) {
        if (audio) {
            int rate = format.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 0;
            int channels = format.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : 0;
            return new CodecResult(CodecResult.MediaType.AUDIO, CodecResult.SubType.BINARY_DATA,
                    new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, rate, channels), null, format);
        }
        int width = format.containsKey(MediaFormat.KEY_WIDTH) ? format.getInteger(MediaFormat.KEY_WIDTH) : 0;
        int height = format.containsKey(MediaFormat.KEY_HEIGHT) ? format.getInteger(MediaFormat.KEY_HEIGHT) : 0;
        int fps = format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 0;
        return new CodecResult(CodecResult.MediaType.VIDEO, CodecResult.SubType.BINARY_DATA, null,
                new VideoProfile(width, height, fps), format);
    }

    @Override
    public StatusCode2 doStart(CountDownGate gate) {
        StatusCode2 result = super.doStart(gate);
        if (extractor != null && reading.compareAndSet(false, true)) {
            worker = new app.lifecycle3.CallBizInfo(getName());
            worker.start();
            worker.post(new ReadTask(this));
        }
        return result;
    }

    @Override
    public StatusCode2 doStop(CountDownGate gate) {
        stopReading();
        return super.doStop(gate);
    }

    @Override
    public StatusCode2 doRelease() {
        stopReading();
        releaseExtractor();
        return AdsHandler.SUCCESS;
    }

    /**
     * Ends the read loop after its current sample. The worker is not waited for: it may be blocked
     * on a pool that only the stop that follows releases.
     */
    private void stopReading() {
        reading.set(false);
        app.lifecycle3.CallBizInfo w = worker;
        worker = null;
        if (w != null) {
            w.quit();
        }
    }

    private void releaseExtractor() {
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        trackFormats.clear();
        tracks.clear();
    }

    /**
     * Reads one sample from the connected track whose last sample is earliest and hands it on.
     * False once every connected track has ended or no sample could be had.
     */
    public final boolean readNext() {
        AfterCallAction reader = extractor;
        if (reader == null) {
            return false;
        }
        TrackOutput next = null;
        for (TrackOutput track : tracks) {
            if (track.ended || !track.isConnected()) {
                continue;
            }
            if (next == null || track.lastTime.nanos < next.lastTime.nanos) {
                next = track;
            }
        }
        if (next == null) {
            return false;
        }
        SampleQueue pool = next.getAllocator();
        MediaSample sample = pool == null ? null : pool.get();
        if (sample == null) {
            return false;
        }
        ByteBuffer buffer = sample.getBuffer();
        buffer.clear();
        int size = reader.read(next.trackIndex, buffer, 0);
        if (size < 0) {
            next.ended = true;
            sample.release();
            return true;
        }
        Timestamp time = reader.getSampleTime(next.trackIndex);
        next.lastTime.nanos = time.nanos;
        sample.setTrackIndex(size);
        // The pool's setters cross (setDuration fills what getTimestamp returns), so the sample
        // time goes through setDuration and its length through setTimestamp.
        sample.setTimestamp(new Timestamp(reader.getSampleDuration(next.trackIndex).nanos));
        sample.setDuration(new Timestamp(time.nanos));
        CallHangupCallback.AudioProfile peer = next.getPeer();
        if (peer instanceof BufferFilter) {
            return ((BufferFilter) peer).deliverBuffer(sample).isSuccess();
        }
        sample.release();
        return true;
    }

    /** Reads samples until stopped, the tracks end or a delivery fails. */
    public static final class ReadTask implements Runnable {
        public final ExtractorChain chain;

        public ReadTask(ExtractorChain chain) {
            this.chain = chain;
        }

        @Override
        public void run() {
            while (chain.reading.get() && chain.readNext()) {
                // one sample each pass
            }
            chain.reading.set(false);
        }
    }

    /** Output pin of one file track. */
    public static final class TrackOutput extends LinkPin {
        public final ExtractorChain chain;

        public final int trackIndex;

        public final CodecResult format;

        public final Timestamp lastTime = new Timestamp(Long.MIN_VALUE);

        public volatile boolean ended;

        public TrackOutput(ExtractorChain chain, int trackIndex, CodecResult format) {
            super(chain);
            this.chain = chain;
            this.trackIndex = trackIndex;
            this.format = format;
        }

        @Override
        public boolean isSource() {
            return true;
        }

        @Override
        public Vector<CodecResult> getOutputFormats() {
            Vector<CodecResult> formats = new Vector<>();
            formats.add(format);
            return formats;
        }

        @Override
        public int getRequiredBuffers() {
            return 4;
        }

        /** Room for the largest sample the track declares, else one megabyte. */
        @Override
        public int getAllocationSize(CodecResult fmt) {
            MediaFormat media = (MediaFormat) format.extraData;
            if (media != null && media.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                return media.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            }
            return 1 << 20;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult fmt) {
            return CallBizInfo.fromMatch(FormatMatcher.match(format, fmt));
        }
    }
}
