package app.listeners

import androidx.lifecycle.Observer
import app.profile3.MeFragment

/**
 * Kind-indexed observer of a Boolean ready signal. Kind 1 is the me page watching MainViewModel's
 * isReady: once it turns true the page fetches the user's detail again (updateUserDetail). GUESS:
 * nothing in the tree posts isReady or shows what the page does with it; other kinds do nothing.
 */
class DataObservers(val target: Any, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (kind == 1 && value == true) {
            (target as MeFragment).updateUserDetail()
        }
    }
}
