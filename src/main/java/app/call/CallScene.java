package app.call;

import app.audio.AudioConfig;

/**
 * The call's audio profile: the PCM format the playback graph runs at. The audio player
 * (app.playback.AudioPlayer2) counts the frames it writes by it and starts its stats at its sample
 * rate. 48 kHz stereo 16-bit, the first 16-bit format among the player's candidate outputs
 * (audio2.AudioOutput.supportedConfigs); GUESS, the tree shows no other.
 */
public final class CallScene {
	public static final AudioProfile audioProfile =
			new AudioProfile(new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, 48000, 2));

	private CallScene() {
	}

	/** One audio profile: its PCM format. */
	public static final class AudioProfile {
		public final AudioConfig config;

		public AudioProfile(final AudioConfig config) {
			this.config = config;
		}
	}
}
