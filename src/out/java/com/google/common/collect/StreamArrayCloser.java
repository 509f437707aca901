/*
 * A Runnable that holds an array of Streams by reference and passes it to Streams.aM when run.
 */
package com.google.common.collect;

import java.util.stream.Stream;

public final class StreamArrayCloser implements Runnable {
  public final Stream[] streams;

  public StreamArrayCloser(Stream[] streams) {
    this.streams = streams;
  }

  @Override
  public void run() {
    Streams.aM(streams);
  }

}
