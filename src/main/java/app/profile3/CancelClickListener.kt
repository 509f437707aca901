/*
 * No-argument handler whose only action is calling showExchangeDialog on the fragment it holds.
 */
package app.profile3

class CancelClickListener(private val receiver: MeFragment) : () -> Unit {
    override fun invoke() {
        receiver.showExchangeDialog()
    }
}
