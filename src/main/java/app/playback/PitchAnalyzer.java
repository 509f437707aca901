/*
 * Renderer that accepts only mono PCM_FLOAT audio at any sample rate, while advertising 48000 Hz
 * and then 44100 Hz. render reuses a pair of direct native-order buffers and reallocates both when
 * a sample is larger than the input buffer's capacity. As a SessionHost, openSession delegates to
 * createChildAction and close holds nothing.
 */
package app.playback;

import com.sydatro.Infrastructure.media.core.engine.media.audio.assess.PitchScoreCalculator;

import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.SessionHost;
import app.codec.api.StatusCode2;
import app.lifecycle3.StreamFormat;
import app.task2.ActionGroup;
import app.time.Timestamp;
import app.audio.AudioConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

public final class PitchAnalyzer extends AudioRenderer implements PitchScoreCalculator.Listener, SessionHost {
	/**
	 * Scratch buffers sized to the largest sample seen so far; both are replaced together, so they
	 * always share one capacity.
	 */
	public ByteBuffer inputBuffer;
	public ByteBuffer outputBuffer;
	
	@Override
	public final void onScoreReady() {}
	
	@Override
	public final StatusCode2 doRelease() {
		throw null;
	}
	
	@Override
	public final StatusCode2 render(MediaSample q) {
		try {
			final ByteBuffer dstBuffer = q.getBuffer();
			dstBuffer.rewind();
			dstBuffer.limit(q.getCapacity());

			// A first 4096-byte sample allocates both buffers, a later 2048-byte one reuses them,
			// and an 8192-byte one replaces both.
			if (inputBuffer == null || inputBuffer.capacity() < q.getSize()) {
				inputBuffer = ByteBuffer.allocateDirect(q.getSize()).order(ByteOrder.nativeOrder());
				outputBuffer = ByteBuffer.allocateDirect(q.getSize()).order(ByteOrder.nativeOrder());
			}
			inputBuffer.rewind();
			outputBuffer.rewind();

			throw null;
		} finally {
			q.release();
		}
	}
	
	@Override
	public final ConnectResult checkFormat(StreamFormat format) {
		if (format.majorType != StreamFormat.MajorType.AUDIO) return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
		if (format.subType != StreamFormat.SubType.PCM_DATA) return ConnectResult.SUB_TYPE_NOT_MATCHED;
		final AudioConfig config = format.audioConfig;
		// Checks run on type, subtype, encoding and then channel count, so the first mismatch
		// decides the result; the sample rate is never checked.
		if (config.encoding != AudioConfig.Encoding.PCM_FLOAT) return ConnectResult.BIT_WIDTH_NOT_MATCHED;
		if (config.channels != 1) return ConnectResult.CHANNEL_NOT_MATCHED;
		return ConnectResult.CONNECTED_SUCCESS;
	}
	
	@Override
	public final Vector<StreamFormat> getSupportedFormats() {
		final Vector<StreamFormat> vector = new Vector<StreamFormat>();
		vector.add(new StreamFormat(
				StreamFormat.MajorType.AUDIO,
				StreamFormat.SubType.PCM_DATA,
				new AudioConfig(AudioConfig.Encoding.PCM_FLOAT, 48000, 1), null));
		vector.add(new StreamFormat(
				StreamFormat.MajorType.AUDIO,
				StreamFormat.SubType.PCM_DATA,
				new AudioConfig(AudioConfig.Encoding.PCM_FLOAT, 44100, 1), null));
		return vector;
	}

    @Override
    public final void onActivationChanged(StreamFormat format, boolean active) {
		if (active) {
			final AudioConfig config = format.audioConfig;
			throw null;
		}
    }
	
	/** The session host's close: nothing is held open between sessions (as the other hosts). */
	@Override
	public final void close() {
	}

	/** The session host's open step is createChildAction. */
	@Override
	public final ActionGroup.ChildAction openSession(Timestamp timestamp) {
		return createChildAction(timestamp);
	}

	public final ActionGroup.ChildAction createChildAction(Timestamp timestamp) {
		throw null;
	}

	protected PitchAnalyzer() {
		super(null);
	}
}
