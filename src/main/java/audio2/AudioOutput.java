package audio2;

import compat.AudioTrackCompat;

import log.Logger;

import app.audio.AudioConfig;

import pay.api.PayMarker;

import app.text.AppUtils;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import java.util.Vector;

/**
 * Plays audio through an {@link AudioTrack} created with a configuration supported by the current device.
 */
public final class AudioOutput implements PayMarker {
    /**
     * All candidate configurations for audio format, checked in this order.
     */
    public static final AudioConfig[] supportedConfigs = new AudioConfig[]{
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   48000, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  48000, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   48000, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  48000, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  16000, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   44100, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  44100, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   44100, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  44100, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   32000, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  32000, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   32000, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  32000, 1),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   16000, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_16_BIT,  16000, 2),
        new AudioConfig(AudioConfig.Encoding.PCM_FLOAT,   16000, 1),
    };

    /**
     * The list of audio configurations that is supported in the current device.
     */
    public final Vector<AudioConfig> usableConfigs;

    /**
     * The object used to play audio.
     */
    public AudioTrack audioTrack;

    /**
     * If {@link #audioTrack} has been initialized correctly.
     * This field is to prevent initializing multiple times.
     */
    public boolean initialized;

    /**
     * Creates an object and collects the configurations the current device can play.
     */
    public AudioOutput() {
        initialized = false;

        usableConfigs = new Vector<>();
        // Keeps the order of supportedConfigs, so the first entry in usableConfigs is the earliest
        // candidate the device accepts. A config is kept only when getMinBufferSize returns a
        // positive size, because the platform reports unsupported combinations with negative error
        // codes.
        for (int i = 0; i < supportedConfigs.length; i++) {
            AudioConfig config = supportedConfigs[i];
            if (AudioTrack.getMinBufferSize(
                    config.sampleRate,
                    AudioConfig.toChannelMask(config.channels),
                    AudioConfig.toEncodingValue(config.encoding)) > 0) {
                usableConfigs.add(config);
            }
        }
    }

    /**
     * Initialize the audio track instance (now {@link #audioTrack}) so that it could play audio.
     * This method has no effect if it has been initialized before.
     *
     * @param recommendConfig the desired configuration when create the instance
     * @return whether the audio track is initialized
     */
    public final boolean initTrack(AudioConfig recommendConfig) {
        // Returns early without comparing recommendConfig to the existing track, so a second call
        // with a different config keeps the first track.
        if (initialized) {
            return true;
        }

        // recommendConfig need not come from usableConfigs, so its support is checked again here.
        final int minBufferSize = AudioTrack.getMinBufferSize(
                recommendConfig.sampleRate,
                AudioConfig.toChannelMask(recommendConfig.channels),
                AudioConfig.toEncodingValue(recommendConfig.encoding));

        // A negative value is an error code from the platform. In that case no track is built and
        // audioTrack is left as it was.
        if (minBufferSize < 0) {
            return false;
        }

        // API 26 and later use the builder with audio attributes. Older versions fall back to the
        // stream-type constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.media.AudioFormat format = new android.media.AudioFormat.Builder()
                    .setSampleRate(recommendConfig.sampleRate)
                    .setEncoding(AudioConfig.toEncodingValue(recommendConfig.encoding))
                    .setChannelMask(AudioConfig.toChannelMask(recommendConfig.channels))
                    .build();

            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // Uses the smallest buffer the device reports for this format. MODE_STREAM means data
            // is written while the track plays.
            AudioTrack.Builder builder = new AudioTrack.Builder()
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(minBufferSize)
                    .setAudioAttributes(attributes)
                    .setTransferMode(AudioTrack.MODE_STREAM);
            // Runs after every setting above and before build, so the builder it receives is fully
            // set up.
            AudioTrackCompat.configure(builder);
            try {
                audioTrack = builder
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            try {
                audioTrack = new AudioTrack(
                        AudioManager.STREAM_MUSIC,
                        recommendConfig.sampleRate,
                        AudioConfig.toChannelMask(recommendConfig.channels),
                        AudioConfig.toEncodingValue(recommendConfig.encoding),
                        minBufferSize,
                        AudioTrack.MODE_STREAM);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // initialized stays false on this path, so releaseTrack does nothing and a later initTrack
        // call builds a new track.
        if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            // audioTrack is not guaranteed to be initialized when it's created
            Logger.log(AppUtils.stripNoiseChars("Aud$ioT%rac&kPl'ayb(ack"),
                    AppUtils.stripNoiseChars("Aud$ioT%rac&kPl'ayb(ack) in*it +aud,ioT-rac.k e/rro0r "));
            audioTrack.release();
            audioTrack = null;
            return false;
        }
        initialized = true;
        return true;
    }

    /**
     * Releases the native AudioTrack resources.
     * <p>
     * If audio is playing, this call will stop and flush the data.
     */
    public final void releaseTrack() {
        // Only a track this object initialized is stopped and released.
        if (!initialized) {
            return;
        }

        // stop can throw if the track is not playing. The finally block still clears the fields,
        // so the next initTrack starts from scratch.
        try {
            audioTrack.stop();
            audioTrack.flush();
            audioTrack.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            audioTrack = null;
            initialized = false;
        }
    }
}
