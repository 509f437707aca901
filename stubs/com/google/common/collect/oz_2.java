package com.google.common.collect;

/**
 * Stand-in for a Guava collect function under the app's shrunk short name oz_2: the finisher that
 * Collectors.collectingAndThen takes (java.util.function.Function).
 */
public interface oz_2 extends java.util.function.Function<Object, Object> {
}
