/*
 * Wraps one LongStream in a Runnable, so that closing it and running its close handlers can be
 * deferred.
 */
package com.google.common.collect;

import java.util.stream.LongStream;

public final class LongStreamCloseRunnable implements Runnable {
  public final LongStream stream;

  public LongStreamCloseRunnable(LongStream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    stream.close();
  }

}
