/*
 * Closes the held IntStream when run, through StreamHelpers.closeIntStream, which calls the
 * stream's close().
 */
package com.google.common.collect;

import java.util.stream.IntStream;

public final class IntStreamCloser implements Runnable {
  public final IntStream stream;

  public IntStreamCloser(IntStream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    StreamHelpers.closeIntStream(stream);
  }

}
