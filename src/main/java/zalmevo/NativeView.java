/*
 * Empty marker type; the presenter and callbacks always cast a NativeView to NativeFragment.
 */
package zalmevo;

public interface NativeView {
}
