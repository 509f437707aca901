/*
 * A Runnable that holds an array of DoubleStreams by reference and, when run, passes that array to
 * Streams.fP.
 */
package com.google.common.collect;

import java.util.stream.DoubleStream;

public final class DoubleStreamArrayCloser implements Runnable {
  public final DoubleStream[] streams;

  public DoubleStreamArrayCloser(DoubleStream[] streams) {
    this.streams = streams;
  }

  @Override
  public void run() {
    Streams.fP(streams);
  }

}
