/*
 * Supplies the fragment for the profile screen. It returns the fragment held by the
 * UploadController from AppJoint.b5.b5 when that controller and its fragment are both non-null.
 * Otherwise it returns a new UserInfoFragment.
 */
package app.click

import androidx.fragment.app.Fragment
import app.call.preview.UserInfoVideoActivity
import app.profile.UserInfoFragment
import app.text.stripNoiseChars
import chat.room.state.UploadController
import com.beltevik.lib.appjoint.AppJoint
import kotlin.jvm.internal.Lambda

class FragmentProvider(val activity: UserInfoVideoActivity) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        // With no UploadController available, the default fragment is returned at once.
        val uc: UploadController = AppJoint.b5.b5(UploadController::class.java) as UploadController? ?: return UserInfoFragment()
        val source = stripNoiseChars("fro\$m_u%ser&_in'fo")
        val targetUid = activity.targetUid
        val frag = uc.fragment
        // A null fragment from the controller also falls back to a new UserInfoFragment.
        if (frag != null) {
            return frag
        }
        return UserInfoFragment()
    }
}
