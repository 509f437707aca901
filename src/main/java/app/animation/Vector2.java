package app.animation;

import androidx.compose.animation.core.AnimationVector2D;

/** A vector of 2 components: hands on to Compose's AnimationVector2D. */
public final class Vector2 extends Vector5 {
    public final AnimationVector2D vector;

    public Vector2(float v1, float v2) {
        this.vector = new AnimationVector2D(v1, v2);
    }

    @Override
    public AnimationVector2D getVector() {
        return vector;
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public float getComponent(int index) {
        switch (index) {
            case 0:
                return vector.getV1();
            case 1:
                return vector.getV2();
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
