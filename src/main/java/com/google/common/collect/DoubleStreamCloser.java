/*
 * Holds a DoubleStream and closes it when run, which turns the close call into a deferred Runnable
 * task.
 */
package com.google.common.collect;

import java.util.stream.DoubleStream;

public final class DoubleStreamCloser implements Runnable {
  public final DoubleStream stream;

  public DoubleStreamCloser(DoubleStream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    stream.close();
  }

}
