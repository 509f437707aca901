/*
 * A Runnable that holds an array of IntStreams by reference and, when run, passes that array to
 * Streams.bs.
 */
package com.google.common.collect;

import java.util.stream.IntStream;

public final class IntStreamArrayCloser implements Runnable {
  public final IntStream[] streams;

  public IntStreamArrayCloser(IntStream[] streams) {
    this.streams = streams;
  }

  @Override
  public void run() {
    Streams.bs(streams);
  }

}
