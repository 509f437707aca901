package app.animation;

import androidx.compose.animation.core.AnimationVector4D;

/** A vector of 4 components: hands on to Compose's AnimationVector4D. */
public final class Vector4 extends Vector5 {
    public final AnimationVector4D vector;

    public Vector4(float v1, float v2, float v3, float v4) {
        this.vector = new AnimationVector4D(v1, v2, v3, v4);
    }

    @Override
    public AnimationVector4D getVector() {
        return vector;
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public float getComponent(int index) {
        switch (index) {
            case 0:
                return vector.getV1();
            case 1:
                return vector.getV2();
            case 2:
                return vector.getV3();
            case 3:
                return vector.getV4();
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
