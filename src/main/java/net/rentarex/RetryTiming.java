/*
 * Supplies a minimum and a maximum delay, both in milliseconds.
 */
package net.rentarex;

public interface RetryTiming {
    long getMinDelayMillis();

    long getMaxDelayMillis();
}
