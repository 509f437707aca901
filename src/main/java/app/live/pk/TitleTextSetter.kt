/*
 * Function object that writes a given string into the fragment's countdownText, doing nothing when
 * that view is null.
 */
package app.live.pk

class TitleTextSetter(val fragment: PKScoreProgressFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.countdownText?.setText(p1)
    }
}
