/*
 * Wraps a single NetworkComponents instance, exposed through the public Object field value.
 */
package app.util.result;

import app.net.NetworkComponents;

public final class ValueHolder<T> {
    public final Object value;

    public ValueHolder(NetworkComponents networkComponents) {
        this.value = networkComponents;
    }
}
