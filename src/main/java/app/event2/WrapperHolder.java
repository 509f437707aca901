/*
 * Wraps one AnchorConfig in a final field; holders compare by identity.
 */
package app.event2;

import app.util3.AnchorConfig;

public final class WrapperHolder {
    public final AnchorConfig wrapper;

    public WrapperHolder(AnchorConfig wrapper) {
        this.wrapper = wrapper;
    }
}
