/*
 * Builds one SpringDimension per component of the sample vector, all sharing the same damping
 * ratio and stiffness. get returns the spring for one component, and an index outside the sample's
 * size throws ArrayIndexOutOfBoundsException.
 */
package app.animation;

public final class VectorSpring implements InterpolatorProvider {

    public final SpringDimension[] springs;

    public VectorSpring(float dampingRatio, float stiffness, Vector5 sample) {
        int size = sample.getSize();
        SpringDimension[] arr = new SpringDimension[size];
        for (int i = 0; i < size; i++) {
            arr[i] = new SpringDimension(dampingRatio, stiffness, sample.getComponent(i));
        }
        this.springs = arr;
    }

    @Override
    public Interpolator2 get(int dimension) {
        return springs[dimension];
    }
}
