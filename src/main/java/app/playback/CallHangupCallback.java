package app.playback;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.codec.api.CallBizInfo;
import app.codec.api.EventSink;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.log.Logger;
import app.media.gl.MediaFormatState;
import app.media.status.AdsHandler;
import app.time.CountDownGate;
import app.time.Timestamp;
import frame.FrameType;

/**
 * The muxer node the transcode's streams end in (NotifyingStage builds on it): the encoded samples
 * that reach its two input pins (the video stream's, then the audio stream's) are written into an
 * MP4 file with MediaMuxer. The file is written in the cache directory and moved to the output path
 * once both streams have ended; the source rotation becomes the file's orientation hint.
 *
 * <p>A pin's track is added from the MediaFormat its samples carry (their MediaFormatState); the
 * muxer starts once every connected pin has its track, and samples that come before are dropped
 * (MediaMuxer takes none before it starts). Codec-config samples are not written: the format
 * carries them. After each written sample the sample's time goes to {@link #dispatchTimestamp};
 * an input's flush calls {@link #onFlush}.</p>
 */
public abstract class CallHangupCallback extends BaseNode {
	public final int rotation;
	public final String outputPath;
	public final String cacheDir;
	public final MuxerInput[] inputs;
	public final Object lock = new Object();
	public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
	public MediaMuxer muxer;
	public File tempFile;
	public boolean started;

	public CallHangupCallback(final int rotation, final String name, final String outputPath, final String cacheDir) {
		super(name);
		this.rotation = rotation;
		this.outputPath = outputPath;
		this.cacheDir = cacheDir;
		inputs = new MuxerInput[] {new MuxerInput(this, 0), new MuxerInput(this, 1)};
	}

	/** An input was flushed; nothing by default. */
	public void onFlush() {
	}

	/** A sample with this time was written; nothing by default. */
	public void dispatchTimestamp(final Timestamp timestamp) {
	}

	@Override
	public final int getChildCount() {
		return inputs.length;
	}

	@Override
	public final app.codec.api.CallHangupCallback getChild(final int index) {
		return index >= 0 && index < inputs.length ? inputs[index] : null;
	}

	/** Opens a new muxer on a temporary file in the cache directory. */
	@Override
	public StatusCode2 doPrepare() {
		synchronized (lock) {
			closeMuxer(false);
			for (final MuxerInput input : inputs) {
				input.track = -1;
				input.ended = false;
			}
			try {
				tempFile = File.createTempFile("mux", ".mp4", new File(cacheDir));
				muxer = new MediaMuxer(tempFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
				muxer.setOrientationHint(rotation);
			} catch (IOException | RuntimeException e) {
				Logger.error(name, String.valueOf(e));
				closeMuxer(false);
				return AdsHandler.DEVICE_ERROR;
			}
		}
		return AdsHandler.SUCCESS;
	}

	/** A stop ends the file as it is (the streams may not have ended). */
	@Override
	public StatusCode2 doStop(final CountDownGate countDownGate) {
		synchronized (lock) {
			closeMuxer(true);
		}
		countDownGate.arrive(this);
		return AdsHandler.SUCCESS;
	}

	@Override
	public StatusCode2 doRelease() {
		synchronized (lock) {
			closeMuxer(false);
		}
		return AdsHandler.SUCCESS;
	}

	/** Writes one encoded sample of the given input; the sample is released in every case. */
	public final StatusCode2 write(final MuxerInput input, final MediaSample sample) {
		try {
			synchronized (lock) {
				if (muxer == null || input.ended || sample.getFrameType() == FrameType.CODEC_CONFIG) {
					return AdsHandler.SUCCESS;
				}
				if (input.track < 0) {
					final MediaFormat format = formatOf(sample);
					if (format == null) {
						return AdsHandler.SUCCESS;
					}
					input.track = muxer.addTrack(format);
					startIfReady();
				}
				final int size = sample.getCapacity();
				if (!started || size <= 0) {
					return AdsHandler.SUCCESS;
				}
				final ByteBuffer buffer = sample.getBuffer();
				buffer.position(0);
				buffer.limit(size);
				info.set(0, size, sample.getTimestamp().nanos / 1000L,
						sample.getFrameType() == FrameType.KEY_FRAME ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
				muxer.writeSampleData(input.track, buffer, info);
				buffer.limit(buffer.capacity());
			}
			dispatchTimestamp(sample.getTimestamp());
			return AdsHandler.SUCCESS;
		} catch (RuntimeException e) {
			Logger.error(name, String.valueOf(e));
			return AdsHandler.DEVICE_ERROR;
		} finally {
			sample.release();
		}
	}

	/** An input's stream ended: once every connected input has ended, the file is finished. */
	public final boolean endInput(final MuxerInput input) {
		synchronized (lock) {
			input.ended = true;
			for (final MuxerInput other : inputs) {
				if (other.isConnected() && !other.ended) {
					return true;
				}
			}
			closeMuxer(true);
		}
		return true;
	}

	/** The MediaFormat a sample carries (its MediaFormatState), or null when it carries none. */
	public static MediaFormat formatOf(final MediaSample sample) {
		final EventSink listener = sample.getListener();
		return listener instanceof MediaFormatState ? ((MediaFormatState) listener).format : null;
	}

	/** Starts the muxer once every connected input has its track. */
	public final void startIfReady() {
		if (started) {
			return;
		}
		for (final MuxerInput input : inputs) {
			if (input.isConnected() && input.track < 0) {
				return;
			}
		}
		muxer.start();
		started = true;
	}

	/**
	 * Stops and releases the muxer. With keep, a file that was started is moved to the output
	 * path; otherwise the temporary file is deleted.
	 */
	public final void closeMuxer(final boolean keep) {
		boolean written = false;
		if (muxer != null) {
			try {
				if (started) {
					muxer.stop();
					written = true;
				}
			} catch (RuntimeException e) {
				Logger.error(name, String.valueOf(e));
			}
			muxer.release();
			muxer = null;
		}
		started = false;
		if (tempFile != null) {
			if (!(keep && written && tempFile.renameTo(new File(outputPath)))) {
				tempFile.delete();
			}
			tempFile = null;
		}
	}

	/** One input pin of the muxer: samples, flush and end of stream go to its node. */
	public static final class MuxerInput extends BufferFilter {
		public final CallHangupCallback muxerNode;
		public final int index;
		public int track = -1;
		public boolean ended;

		public MuxerInput(final CallHangupCallback muxerNode, final int index) {
			super(muxerNode);
			this.muxerNode = muxerNode;
			this.index = index;
		}

		@Override
		public final int getBufferAlignment() {
			return 0;
		}

		@Override
		public final int getBufferCount() {
			return 0;
		}

		/** Any encoded format is taken: the muxer reads the track format from the samples. */
		@Override
		public final CallBizInfo acceptFormat(final CodecResult format) {
			return CallBizInfo.CONNECTED_SUCCESS;
		}

		@Override
		public final StatusCode2 processBuffer(final MediaSample sample) {
			return muxerNode.write(this, sample);
		}

		@Override
		public final boolean isDone() {
			return muxerNode.endInput(this);
		}

		@Override
		public final boolean isReady() {
			muxerNode.onFlush();
			return true;
		}

		@Override
		public final boolean accepts(final Timestamp timestamp) {
			return true;
		}
	}
}
