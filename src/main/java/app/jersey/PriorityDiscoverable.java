/*
 * Declares a Jersey auto-discoverable that carries a priority of 1999 and whose configuration step
 * does nothing.
 */
package app.jersey;

import javax.annotation.Priority;
import javax.ws.rs.core.FeatureContext;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

/**
 * A {@link javax.annotation.Priority Priority}-annotated {@link AutoDiscoverable}.
 */
@Priority(1999)
public final class PriorityDiscoverable implements AutoDiscoverable {

    /**
     * Registers nothing, so discovering this class adds no features to the context.
     */
    @Override
    public void configure(FeatureContext context) {
    }
}
