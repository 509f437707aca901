package app.main2

/**
 * The lucky-gift history and rank screens' request callback: whatever the request hands it, it
 * sets the view model's giftState to true (the empty view); the list observer that follows sets
 * it back to false when the list has rows.
 */
class SuccessTrueCallback(private val viewModel: MainViewModel2) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.giftState.value = true
    }
}

/** [SuccessTrueCallback] under the name the lucky-gift history screen attaches it by. */
typealias ConfirmTrueCallback = SuccessTrueCallback
