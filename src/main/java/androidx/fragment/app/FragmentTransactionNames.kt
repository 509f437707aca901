package androidx.fragment.app

import android.os.Bundle

/** The fragment under tag, under the short name the app's screens call it by. */
fun FragmentManager.rX(tag: String?): Fragment? = findFragmentByTag(tag)

/** A transaction's show, add-by-class and commit under the short names b5 gives them. */
fun FragmentTransaction.kt(fragment: Fragment): FragmentTransaction = show(fragment)

fun FragmentTransaction.n(containerViewId: Int, fragmentClass: Class<out Fragment>, args: Bundle?, tag: String?): FragmentTransaction =
    add(containerViewId, fragmentClass, args, tag)

fun FragmentTransaction.eG(allowStateLoss: Boolean, reordering: Boolean): Int =
    if (allowStateLoss) commitAllowingStateLoss() else commit()

/** A transaction's remove and commit under the short names the lucky gift tips dialog calls before it shows itself again. */
fun FragmentTransaction.jz(fragment: Fragment): FragmentTransaction = remove(fragment)

fun FragmentTransaction.bz(): Int = commit()
