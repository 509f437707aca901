package app.wallet.view;

/**
 * Marker type for a screen that holds a {@link WalletBasePresenter}, as pay.netbanking2.NetBankingView is
 * for the net banking screen. It declares no methods.
 */
public interface WalletSlot<K extends WalletBasePresenter> {
}
