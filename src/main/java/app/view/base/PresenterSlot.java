package app.view.base;

/**
 * Marker type for a screen that holds a {@link BasePresenter}, as pay.netbanking2.NetBankingView is
 * for the net banking screen. It declares no methods.
 */
public interface PresenterSlot<K extends BasePresenter> {
}
