package transport.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

/**
 * Stateless factory that hands the container to the registrar and returns its result unchanged.
 */
public final class ThirdTransportFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.b5(componentContainer);
    }
}
