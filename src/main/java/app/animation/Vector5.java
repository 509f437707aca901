package app.animation;

import androidx.compose.animation.core.AnimationVector;

/**
 * An animation value of one to four float components: Compose's AnimationVector (served by
 * androidx.compose.animation-core) under the name this package's animations take. Each size
 * (Vector1..Vector4) holds the served vector of its size and reads its components from it.
 */
public abstract class Vector5 {
    /** The served Compose vector that holds the components. */
    public abstract AnimationVector getVector();

    /** Number of components (1 to 4). */
    public abstract int getSize();

    /** The component at index (0-based); an index at or past getSize() throws. */
    public abstract float getComponent(int index);

    /** A vector of the given components, of the size their count gives (1 to 4). */
    public static Vector5 of(float[] components) {
        switch (components.length) {
            case 1:
                return new Vector1(components[0]);
            case 2:
                return new Vector2(components[0], components[1]);
            case 3:
                return new Vector3(components[0], components[1], components[2]);
            case 4:
                return new Vector4(components[0], components[1], components[2], components[3]);
            default:
                throw new IllegalArgumentException("size " + components.length);
        }
    }

    @Override
    public String toString() {
        return getVector().toString();
    }
}
