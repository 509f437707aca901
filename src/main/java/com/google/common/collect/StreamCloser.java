/*
 * A Runnable that closes the held Stream, so its close handlers run whenever the task runs.
 */
package com.google.common.collect;

import java.util.stream.Stream;

public final class StreamCloser implements Runnable {
  public final Stream stream;

  public StreamCloser(Stream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    stream.close();
  }

}
