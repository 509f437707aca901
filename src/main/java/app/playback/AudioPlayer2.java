/*
 * Plays PCM samples through an AudioTrack held by player, and every use of the track is guarded by
 * lock4. checkFormat initializes the track for the negotiated AudioConfig and doStart sets it
 * playing. render counts frames into stats and writes each sample with a blocking write, and
 * doStop and doRelease stop and free the track. Write results are turned into PlayerStatus values.
 * onStarted2 starts the stats poller, and onStopped halts it and logs the stuck and block counts.
 */
package app.playback;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.ArrayMap;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioStats;

import app.call.CallScene;
import app.codec.api.ComponentHost;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.PlaybackState;
import app.codec.api.StatusCode2;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.StreamFormat;
import app.log.Logger;
import app.media.status.AdsHandler;
import app.media.status.ShortCodeTable;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.audio.AudioConfig;
import audio2.AudioOutput;
import logutil.LogLine;
import textutil.BuilderText;

import java.nio.ByteBuffer;
import java.util.Vector;

public class AudioPlayer2 extends PlaybackSession implements ComponentHost.LifecycleListener {
	public final AudioOutput player = new AudioOutput();
	/**
	 * Held across render's blocking write, so stop, release and checkFormat wait until the current
	 * write returns.
	 */
	public final Object lock4 = new Object();
	/**
	 * Fed with frame counts by render; its poller starts in onStarted2 and is flagged off in
	 * onStopped and doRelease.
	 */
	public final AudioStats stats = new AudioStats();

	public AudioPlayer2(final String name) {
		super(name);
	}

	@Override
	public final StatusCode2 doRelease() {
		// The poller is flagged off and its thread quit before the track is released; the base
		// release runs last.
		final AudioStats.Poller poller = stats.poller;
		poller.running = false;
		poller.thread.quit();
		synchronized (lock4) {
			player.releaseTrack();
		}
		return super.doRelease();
	}
	
	@Override
	public StatusCode2 doStart(final CountDownGate countDownGate) {
		// The gate gets arrive(this) on both the uninitialized path and the normal path; play() is
		// called only when the track is not already playing.
		synchronized (lock4) {
			if (!player.initialized) {
				countDownGate.arrive(this);
				return PlayerStatus.DEVICE_ERROR;
			}
			if (player.audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
				player.audioTrack.play();
			}
		}
		countDownGate.arrive(this);
		return AdsHandler.SUCCESS;
	}
	
	@Override
	public StatusCode2 render(final MediaSample q) {
		try {
			// The finally block releases the sample on every path, including these early returns:
			// a stopped session drops it as success, and an errored one reports STATE_ERROR.
			if (isState(PlaybackState.Kind.STATE_STOP)) {
				return AdsHandler.SUCCESS;
			}
			
			if (isState(PlaybackState.Kind.STATE_ERROR)) {
				return PlayerStatus.STATE_ERROR;
			}

			final int capacity = q.getCapacity();
			// Negative capacity is a parameter error; zero bytes is a no-op success.
			if (capacity < 0) {
				return PlayerStatus.PARAMETER_ERROR;
			}
			if (capacity == 0) {
				return AdsHandler.SUCCESS;
			}
			
			final ByteBuffer srcBuffer = q.getBuffer();
			// Limiting to capacity makes write send exactly the valid bytes; the limit is set back
			// to the full buffer capacity after the write.
			srcBuffer.rewind();
			srcBuffer.limit(q.getCapacity());

			final AudioConfig config = CallScene.audioProfile.config;
			// The frame count uses the call profile's config, not the sample's format: 3840 bytes
			// with 2 channels and 2 bytes per sample gives 960 frames.
			final int frames = q.getCapacity() / config.channels / config.encoding.bytesPerSample();
			stats.addFrames(frames);

			final long status;
			// An uninitialized track yields -32767 and a track that is not playing yields -32766,
			// the codes given to INVALID_OPERATION and NOT_PLAYING, so both go through the same
			// mapping as write errors.
			synchronized (lock4) {
				if (!player.initialized) {
					status = -32767;
				} else {
					if (player.audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
						status = -32766;
					} else {
						// The length is srcBuffer.limit(), which equals capacity because the
						// position was rewound to 0; the result is a byte count or a negative
						// error code.
						status = player.audioTrack.write(srcBuffer, srcBuffer.limit(), AudioTrack.WRITE_BLOCKING);
					}
				}
			}
			srcBuffer.limit(srcBuffer.capacity());

			// Known codes are matched through getIndex() in this order; any other negative result
			// becomes WRITE_FAILED, and zero or more bytes is success.
			if (status == PlayerStatus.INVALID_OPERATION.getIndex()) {
				return PlayerStatus.INVALID_OPERATION;
			}
			if (status == PlayerStatus.NOT_PLAYING.getIndex()) {
				return PlayerStatus.NOT_PLAYING;
			}
			if (status == PlayerStatus.DEVICE_ERROR.getIndex()) {
				return PlayerStatus.DEVICE_ERROR;
			}
			if (status == PlayerStatus.DEVICE_INVALID.getIndex()) {
				return PlayerStatus.DEVICE_INVALID;
			}
			if (status == PlayerStatus.DEVICE_OUT_OF_MEMORY.getIndex()) {
				return PlayerStatus.DEVICE_OUT_OF_MEMORY;
			}
			if (status < 0) {
				return PlayerStatus.WRITE_FAILED;
			}
			return AdsHandler.SUCCESS;
		} finally {
			q.release();
		}
	}
	
	@Override
	public StatusCode2 doStop(final CountDownGate countDownGate) {
		synchronized (lock4) {
			if (!player.initialized) {
				countDownGate.arrive(this);
				return PlayerStatus.DEVICE_ERROR;
			}
			if (player.audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
				player.audioTrack.stop();
			}
		}
		// The gate is arrived at here only when the track is uninitialized; otherwise the base
		// doStop's result is returned.
		return super.doStop(countDownGate);
	}

	@Override
	public final ConnectResult checkFormat(StreamFormat format2) {
		synchronized (lock4) {
			// Accepting a format also sets up the track, so a false initTrack reports
			// CONNECTED_FAILED.
			if (player.initTrack(format2.audioConfig)) {
				return ConnectResult.CONNECTED_SUCCESS;
			}
		}
		return ConnectResult.CONNECTED_FAILED;
	}

	@Override
	public final Vector<StreamFormat> getSupportedFormats() {
		final Vector<StreamFormat> vector = new Vector<StreamFormat>();
		// One PCM audio format per usable config, in list order; the result is empty when there
		// are none.
		for (final AudioConfig config : player.usableConfigs) {
			vector.add(new StreamFormat(StreamFormat.MajorType.AUDIO, StreamFormat.SubType.PCM_DATA, config, null));
		}
		return vector;
	}

    @Override
    public final void onActivationChanged(StreamFormat format, boolean active) {
		// On activation only, logs a statistics warning whose single parameter is the format's
		// string form; deactivation logs nothing.
		if (active) {
			final String label = AppUtils.stripNoiseChars("aud$io_%pla&y_p'ara(ms");
			final ArrayMap<String, String> map = new ArrayMap<>();
			map.put(AppUtils.stripNoiseChars("ext$0"), String.valueOf(format));
			final String logTag = AppUtils.stripNoiseChars("Sta$tis%tic&sMa'nag(er");
			final StringBuilder builder = new StringBuilder();
			Logger.w(logTag,
					builder.append(BuilderText.begin("lis$ten%er &== 'nul(l, )los*t: ", builder)
					.append(AppUtils.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(label).append('\'')
					.append(AppUtils.stripNoiseChars(", m$Par%ams&=")).append(map).append(AppUtils.stripNoiseChars(", m$Pri%ori&ty=")).append(0)
					.append(AppUtils.stripNoiseChars(", m$Per%cen&t=")).append("100}").toString()).toString());
		}
    }

	@Override
	public void onStarted2() {
		// The sample rate is copied from the call profile before the poller starts.
		stats.sampleRate = CallScene.audioProfile.config.sampleRate;
		stats.start();
	}

	@Override
	public void onStopped() {
		final AudioStats.Poller poller = stats.poller;
		// Halts the poller and clears its handler's pending messages if a handler exists, then
		// reports the stuck and block counts twice: as a statistics warning and as an info line
		// under the session name.
		poller.running = false;
		final Handler handler = poller.handler;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		final long stuckCount = stats.stuckCount;
		final long blockCount = stats.blockCount;
		final String label = AppUtils.stripNoiseChars("aud$io_%ren&der'_st(uck)_ra*te");
		final ArrayMap<String, String> map = new ArrayMap<>();
		map.put(AppUtils.stripNoiseChars("ext$0"), String.valueOf(stuckCount));
		map.put(AppUtils.stripNoiseChars("ext$1"), String.valueOf(blockCount));
		final String logTag = AppUtils.stripNoiseChars("Sta$tis%tic&sMa'nag(er");
		final StringBuilder builder = new StringBuilder();
		Logger.w(logTag,
				builder.append(BuilderText.begin("lis$ten%er &== 'nul(l, )los*t: ", builder)
				.append(AppUtils.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(label).append('\'')
				.append(AppUtils.stripNoiseChars(", m$Par%ams&=")).append(map).append(AppUtils.stripNoiseChars(", m$Pri%ori&ty=")).append(0)
				.append(AppUtils.stripNoiseChars(", m$Per%cen&t=")).append("100}").toString()).toString());
		final StringBuilder builder1 = new StringBuilder();
		LogLine.appendPair("rep$ort%Aud&ioR'end(erS)tuc*k,b+adB,loc-kCo.unt/:", builder1, stuckCount, ", t$ota%lBl&ock'Cou(nt:");
		final String message = builder1.append(blockCount).toString();
		Logger.i(name, message);
	}

	@Override
	public void onReleased() {
	}

	/**
	 * Each status packs a domain category, a code looked up from this class's name, an index from
	 * 1 to 8 that is unique per constant, and a raw code.
	 */
	public static final class PlayerStatus extends PackedStatus {
		public static final PlayerStatus STATE_ERROR = new PlayerStatus(AdsHandler.STATE_ERROR, (short) 1, (short) 0);
		public static final PlayerStatus PARAMETER_ERROR = new PlayerStatus(AdsHandler.PARAMETER_ERROR, (short) 2, (short) 0);
		public static final PlayerStatus INVALID_OPERATION = new PlayerStatus(AdsHandler.STATE_ERROR, (short) 3, (short) -32767);
		public static final PlayerStatus NOT_PLAYING = new PlayerStatus(AdsHandler.STATE_ERROR, (short) 4, (short) -32766);
		public static final PlayerStatus DEVICE_ERROR = new PlayerStatus(AdsHandler.DEVICE_ERROR, (short) 5, (short) -3);
		public static final PlayerStatus DEVICE_INVALID = new PlayerStatus(AdsHandler.DEVICE_ERROR, (short) 6, (short) -2);
		public static final PlayerStatus DEVICE_OUT_OF_MEMORY = new PlayerStatus(AdsHandler.DEVICE_ERROR, (short) 7, (short) -6);
		public static final PlayerStatus WRITE_FAILED = new PlayerStatus(AdsHandler.DEVICE_ERROR, (short) 8, (short) -1);
		
		public PlayerStatus(final AdsHandler domain2, final short index2, final short code) {
			super(domain2.getCategory(), ShortCodeTable.INSTANCE.lookup(AudioPlayer2.class.getName()), index2, code);
		}
	}
}
