package beauty;

/**
 * A beauty effect a face-beauty filter is told of when the user picks it
 * (IFaceBeauty.onEffectSelected): which effect, and how strong.
 * GUESS: no file builds one or reads its fields; the plainest form of a picked effect.
 */
public final class BeautyEffect {
    /** The effect's name (its key in the beauty panel). */
    public final String name;
    /** Its strength, 0 (off) to 1 (full). */
    public final float intensity;

    public BeautyEffect(String name, float intensity) {
        this.name = name;
        this.intensity = intensity;
    }
}
