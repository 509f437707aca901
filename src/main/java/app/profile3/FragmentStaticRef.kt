/*
 * No-argument handler that passes its fragment to the static MeFragment.openRechargeDialog.
 */
package app.profile3

class FragmentStaticRef(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        MeFragment.openRechargeDialog(receiver)
    }
}
