/*
 * Stand-in giving ExoPlayer's BinarySearchSeeker.SeekTimestampConverter a public name: the served
 * interface is protected (nested in BinarySearchSeeker), so a class outside the package can't name
 * it; this one, in the library's package, extends it and adds nothing. A converter from a seek
 * position in microseconds to the target time the binary search looks for (the FLAC seeker's
 * sample number: app.click.ClickDispatchListener).
 */
package com.google.android.exoplayer2.extractor;

public interface TimestampConverter extends BinarySearchSeeker.SeekTimestampConverter {
}
