/*
 * Stand-in for the floating-window library's lifecycle listener (the library,
 * io.github.petterpx:floatingx, is not served): the window reports being attached, shown, hidden,
 * detached and dismissed.
 */
package floatview;

public interface FloatLifecycleListener {
    void onAttach();

    void onShow();

    void onHide();

    void onDetach();

    void onDismiss();
}
