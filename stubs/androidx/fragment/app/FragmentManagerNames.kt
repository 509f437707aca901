package androidx.fragment.app

/**
 * Stand-in: the shrunk AndroidX FragmentManager's nested short names that the app's code reaches through
 * `FragmentManager.` (app.device3.MemoryTrimmer imports this holder under that name, as a nested class
 * can't be added to the served FragmentManager). bZ_2 is FragmentManager.FragmentLifecycleCallbacks.
 */
object FragmentManagerNames {
    abstract class bZ_2 : FragmentManager.FragmentLifecycleCallbacks()
}
