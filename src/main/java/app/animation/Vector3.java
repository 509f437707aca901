package app.animation;

import androidx.compose.animation.core.AnimationVector3D;

/** A vector of 3 components: hands on to Compose's AnimationVector3D. */
public final class Vector3 extends Vector5 {
    public final AnimationVector3D vector;

    public Vector3(float v1, float v2, float v3) {
        this.vector = new AnimationVector3D(v1, v2, v3);
    }

    @Override
    public AnimationVector3D getVector() {
        return vector;
    }

    @Override
    public int getSize() {
        return 3;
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
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
