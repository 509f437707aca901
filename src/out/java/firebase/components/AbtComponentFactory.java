/*
 * Factory registered with the Firebase component container: create passes the container to the
 * static AbtRegistrar.b5 and returns its result unchanged.
 */
package firebase.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AbtComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.b5(componentContainer);
    }
}
