/*
 * Holds a Stream and closes it when run, which turns the close call into a reusable task.
 */
package com.google.common.collect;

import java.util.stream.Stream;

public final class StreamCloseTask implements Runnable {
  public final Stream stream;

  public StreamCloseTask(Stream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    stream.close();
  }

}
