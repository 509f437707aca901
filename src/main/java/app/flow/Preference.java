package app.flow;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A copy-on-write set lets observers add or remove themselves while a write is notifying them.
 */
public abstract class Preference<T>{
  public final CopyOnWriteArraySet<Observer2<T>> listeners = new CopyOnWriteArraySet<>();

  public abstract T transform(T t);

  /** Writes the value; true when the store reports it changed. */
  public abstract boolean write(Object value);

  /** The stored value, or def when nothing is stored. */
  public final T get(T def){
    return transform(def);
  }

  /** Same as write(value). */
  public final boolean put(T value){
    return write(value);
  }

  /** put under the name the VIP order result stores the purchase flag by. */
  public final boolean setValue(T value){
    return put(value);
  }

  /** put under the name the pay result page stores the purchase flag by. */
  public final boolean post(T value){
    return put(value);
  }
}
