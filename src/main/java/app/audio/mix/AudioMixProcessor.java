package app.audio.mix;

/**
 * The two-input PCM float mixer (AudioMixer2) under the name the live-play scenes and the live
 * stream mixer build it by: their chains convert both inputs to PCM float before it.
 */
public final class AudioMixProcessor extends AudioMixer2 {
    public AudioMixProcessor(String name) {
        super(name);
    }
}
