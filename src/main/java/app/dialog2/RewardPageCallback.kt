/*
 * Takes the current sign-in day as a Number and stores it as the adapter's currentDay.
 */
package app.dialog2

/**
 * 当前签到天数回调
 */
class RewardPageCallback(val fragment: SignInDialog) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Number value throws here.
        val day = (value as Number).toInt()
        fragment.adapter.currentDay = day
    }
}
