/*
 * A Runnable that holds an array of LongStreams by reference and, when run, passes that array to
 * Streams.gh.
 */
package com.google.common.collect;

import java.util.stream.LongStream;

public final class LongStreamArrayCloser implements Runnable {
  public final LongStream[] streams;

  public LongStreamArrayCloser(LongStream[] streams) {
    this.streams = streams;
  }

  @Override
  public void run() {
    Streams.gh(streams);
  }

}
