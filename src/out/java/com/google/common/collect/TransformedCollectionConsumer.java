/*
 * A Consumer that, for each argument, calls Collections2.TransformedCollection.n with the held
 * collection, the held consumer and that argument. Both references are kept exactly as given to
 * the constructor.
 */
package com.google.common.collect;

import java.util.function.Consumer;

public final class TransformedCollectionConsumer implements Consumer {
  public final Collections2.TransformedCollection collection;
  public final Consumer consumer;

  public TransformedCollectionConsumer(Collections2.TransformedCollection collection,
      Consumer consumer) {
    this.collection = collection;
    this.consumer = consumer;
  }

  @Override
  public void accept(Object arg) {
    Collections2.TransformedCollection.n(collection, consumer, arg);
  }

}
