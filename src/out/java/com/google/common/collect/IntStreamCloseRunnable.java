/*
 * A Runnable that closes one IntStream by passing it to StreamHelpers.closeIntStream, which calls
 * close() on it.
 */
package com.google.common.collect;

import java.util.stream.IntStream;

public final class IntStreamCloseRunnable implements Runnable {
  public final IntStream stream;

  public IntStreamCloseRunnable(IntStream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    StreamHelpers.closeIntStream(stream);
  }

}
