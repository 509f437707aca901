/*
 * Stand-in for Jersey 2's auto-discoverable hook (jersey-common 2.x, javax.ws.rs; the registry serves
 * only the jakarta 3.x/4.x lines, whose configure takes jakarta's FeatureContext): a component a
 * Jersey runtime finds on the class path and lets configure its features (app.jersey.PriorityDiscoverable).
 */
package org.glassfish.jersey.internal.spi;

import javax.ws.rs.core.FeatureContext;

public interface AutoDiscoverable {
    /** The priority an auto-discoverable without its own {@code @Priority} runs at. */
    int DEFAULT_PRIORITY = 2000;

    void configure(FeatureContext context);
}
