/*
 * Wraps one non-null object as a Glide resource. The constructor rejects null before storing the
 * value. The resource class is read from the stored object at runtime, the reported size is always
 * 1, and recycle does nothing, so the wrapped value is handed out as is.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    public final T value;

    public SimpleResource(T t) {
        Preconditions.checkNotNull(t);
        this.value = t;
    }

    @Override
    public final Class<T> getResourceClass() {
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
