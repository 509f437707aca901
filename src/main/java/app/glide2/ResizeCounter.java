/*
 * Holds one public static int counter that any code can read or change.
 */
package app.glide2;

public final class ResizeCounter {
	public static int counter;
}
