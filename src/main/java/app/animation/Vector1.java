package app.animation;

import androidx.compose.animation.core.AnimationVector1D;

/** A vector of one component: hands on to Compose's AnimationVector1D. */
public final class Vector1 extends Vector5 {
    public final AnimationVector1D vector;

    public Vector1(float value) {
        this.vector = new AnimationVector1D(value);
    }

    @Override
    public AnimationVector1D getVector() {
        return vector;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public float getComponent(int index) {
        switch (index) {
            case 0:
                return vector.getValue();
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
