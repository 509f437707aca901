/*
 * Marker interface typed by the net banking presenter its view works with.
 */
package pay.netbanking2;

public interface NetBankingView<K extends NetBankingPresenter>
{

}
