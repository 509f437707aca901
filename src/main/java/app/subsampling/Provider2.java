/*
 * Factory contract that yields an instance of T on each call and declares the reflection
 * exceptions that creation may raise.
 */
package app.subsampling;

public interface Provider2<T> {
    T create() throws IllegalAccessException, InstantiationException;
}
