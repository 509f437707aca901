package app.flow;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A copy-on-write set lets observers add or remove themselves while a write is notifying them.
 */
public abstract class Preference<T>{
  public final CopyOnWriteArraySet<Observer2<T>> listeners = new CopyOnWriteArraySet<>();

  public abstract T transform(T t);
}
