/*
 * Provider2 that builds each object by reflection through Class.newInstance on the stored class,
 * which needs an accessible no-argument constructor, and passes the reflection exceptions on to
 * the caller.
 */
package app.subsampling;

public final class InstanceFactory<T> implements Provider2<T> {
    public final Class<? extends T> type;

    public InstanceFactory(Class<? extends T> type) {
        this.type = type;
    }

    @Override // app.subsampling.Provider2
    public final T create() throws IllegalAccessException, InstantiationException {
        return this.type.newInstance();
    }
}
