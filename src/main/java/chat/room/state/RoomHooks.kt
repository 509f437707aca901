package chat.room.state

import android.content.Context
import android.view.View

/**
 * Lifecycle hooks a fragment hands to the implementation bound for it in AppJoint under its cache
 * key. createView may supply the fragment's view; null lets the fragment inflate its own layout.
 */
interface RoomHooks {
    fun onAttach(context: Context)
    fun onCreate()
    fun createView(): View?
    fun onViewCreated()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onInvisible()
    fun onDestroyView()
    fun onDestroy()
    fun onDetach()
}
