/*
 * Applies WebEvents to one WebViewFragment. A close event dismisses the nearest enclosing
 * DialogFragment or finishes the activity. A nav-bar event posts each non-empty map value to the
 * fragment's viewModel. Any other event is ignored.
 */
package app.jsbridge

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.text.StringDecoder
import app.util3.AppLogger

class WebFragmentEventHandler(private val myFragment: WebViewFragment) : (WebEvent) -> Unit {
    override fun invoke(p1: WebEvent) {
        // Both the loop and the run block run on every close. The loop checks the fragment itself
        // and then its ancestors, stopping at the first DialogFragment. The run block then
        // finishes the activity when the parent is not a dialog and its child list lacks this
        // fragment; otherwise it dismisses a dialog parent. For example, a fragment with no parent
        // reaches finish() in both steps.
        if (p1 == WebEvent.CloseEvent) {
            // Case 1: dismiss the nearest dialog, or finish the activity when there is none
            var ff: Fragment? = myFragment
            while (true) {
                if (ff == null) {
                    myFragment.activity?.finish()
                    break
                }
                if (ff is DialogFragment) {
                    ff.dismiss()
                    break
                }
                ff = ff.parentFragment
            }
            run {
                // case 2: shown in parent fragment
                if (myFragment.parentFragment !is DialogFragment) {
                    val parent = myFragment.parentFragment
                    val parentFm = parent?.childFragmentManager
                    val parentFragList = parentFm?.fragments
                    // If I am not in the parent's fragment container
                    if (parent == null || parentFm == null || parentFragList == null || !parentFragList.contains(
                            myFragment
                        )
                    ) {
                        // case 3: shown in current activity
                        myFragment.activity?.finish()
                        return@run
                    }
                }

                (myFragment.parentFragment as? DialogFragment)?.dismiss()
            }
            return
        }


        // Absent or empty values leave that property unchanged; postValue lets the update land on
        // the main thread from any caller thread.
        if (p1 is WebEvent.UpdateNavBarEvent) {
            val vm = myFragment.viewModel
            val updates = p1.updates
            AppLogger.log(
                StringDecoder.decode("JSB\$-We%bFr&agm'ent"),
                StringDecoder.decode("upd\$ate%App&Bar',ma(p=") + updates
            )
            updates[StringDecoder.decode("vis\$ibl%e")]?.let {
                if (it.isNotEmpty()) {
                    // Only the exact string "1" shows the bar; any other non-empty value, such as
                    // "0" or "true", hides it.
                    val visible = it == "1"
                    vm.enabled.postValue(visible)
                }
            }
            updates[StringDecoder.decode("bac\$kgr%oun&dCo'lor")]?.let {
                if (it.isNotEmpty()) {
                    // The background color is parsed by ColorViewModel.parseColor before it is
                    // posted to colorRes.
                    val color = ColorViewModel.parseColor(it)
                    vm.colorRes.postValue(color)
                }
            }
            updates[StringDecoder.decode("tit\$le")]?.let {
                if (it.isNotEmpty()) {
                    vm.label.postValue(it)
                }
            }
            updates[StringDecoder.decode("tit\$leC%olo&r")]?.let {
                if (it.isNotEmpty()) {
                    // The title color is parsed the same way and posted to sizeSp.
                    val color = ColorViewModel.parseColor(it)
                    vm.sizeSp.postValue(color)
                }
            }
            return
        }
    }
}
