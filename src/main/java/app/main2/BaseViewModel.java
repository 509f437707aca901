/*
 * An empty ViewModel subclass with no state or behavior of its own.
 */
package app.main2;

public final class BaseViewModel extends androidx.lifecycle.ViewModel {
}
