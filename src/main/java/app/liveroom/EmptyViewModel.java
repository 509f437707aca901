/*
 * A plain AndroidX ViewModel with no state or behaviour of its own.
 */
package app.liveroom;

public final class EmptyViewModel extends androidx.lifecycle.ViewModel {
}
