/*
 * Runnable task contract that also exposes a name and a result of type T.
 */
package app.codec.api;

public interface NamedTask<T> extends Runnable
{
    String getName();
    
    T getResult();
}
