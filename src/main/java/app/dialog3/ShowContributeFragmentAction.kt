/*
 * Opens AudienceContributeFragment over the live end screen. It passes the channel id under the
 * same stripped key that the contribute fragment reads. The transaction hides whatever fills
 * liveEndContainer, then either reshows a fragment already added under the tag or adds the new
 * one. It pushes the change on the back stack so PopBackStackClickListener can undo it.
 */
package app.dialog3

import android.os.Bundle
import android.util.Log
import android.view.View
import app.text.AppUtils
import chat.beltevik.videocall.R

/**
 * 显示贡献/排行榜（观众列表）片段
 */
class ShowContributeFragmentAction(val fragment: LiveEndFragment) : (View) -> Unit {
    override fun invoke(p1: View) {

        val channelId = fragment.channelId
        val contributeFragment = AudienceContributeFragment().apply {
            val args = Bundle()
            args.putString(AppUtils.stripNoiseChars("cha\$nne%l_i&d"), channelId)
            arguments = args
        }
        val hostActivity = fragment.hostActivity
        var tag = AppUtils.stripNoiseChars("Aud\$ien%ceC&ont'rib(ute)Fra*gme+nt")
        val fragmentManager = hostActivity!!.supportFragmentManager
        try {
            val transaction = fragmentManager.beginTransaction()

            val currentFragment = fragmentManager.findFragmentById(R.id.liveEndContainer)
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
            if (tag.isEmpty()) {
                tag = contributeFragment.javaClass.getSimpleName()
            }
            val fragmentByTag = fragmentManager.findFragmentByTag(tag)
            // When a fragment with this tag already exists, it is shown again and the newly built
            // one is discarded, so the new channel argument is not applied.
            if (fragmentByTag != null) {
                transaction.show(fragmentByTag)
            } else {
                transaction.add(R.id.liveEndContainer, contributeFragment, tag)
            }
            transaction.addToBackStack(tag)
            // commitAllowingStateLoss still commits after the activity state is saved, but the
            // change can be lost on restore. Any exception from the transaction is only logged.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Log.e(
                AppUtils.stripNoiseChars("Fra\$gme%ntU&til's"),
                AppUtils.stripNoiseChars("add\$Fra%gme&ntW'ith(Bac)kSt*ack+ er,ror- ") + e
            )
        }
    }
}
