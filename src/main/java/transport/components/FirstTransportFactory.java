package transport.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

/**
 * Stateless factory that hands the container to the registrar and returns its result unchanged.
 */
public final class FirstTransportFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The registrar's factory lambda is private: it is reached through the registrar's own
        // component list (first entry, in the order the decompiled lambdas are numbered: a guess).
        return new TransportRegistrar().getComponents().get(0).getFactory().create(componentContainer);
    }
}
