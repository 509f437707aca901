/*
 * Shows a 480dp bottom dialog that embeds a ProfilerFragment in roomInfoLayout. It forwards its
 * own liveId and owner flag to that fragment under the same argument keys.
 */
package app.cyvalia

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.diagnostics.dpToPxFloat
import app.fans.ProfilerFragment
import app.text.decrypt2
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R

class RoomInfoDialog: BaseDialogFragment() {
    companion object {
        const val defaultCode = 0
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = 480.dpToPxFloat().toInt()
    override fun getGravity() = Gravity.BOTTOM
    override fun getDimAmount(): Float = 0F

    override fun getLayoutRes() = R.layout.dialog_room_info_by_anchor

    private val liveId by lazy {
        arguments?.getString("key\$_li%ve_&id".decrypt2()) ?: "".decrypt2()
    }

    /**
     * False when there are no arguments or the key is missing.
     */
    private val isOwner by lazy {
        arguments?.getBoolean("key\$_is%_ow&ner".decrypt2(), false) ?: false
    }

    override fun initView() {

        // The child fragment manager ties the embedded fragment's lifecycle to this dialog, so the
        // fragment goes away when the dialog does.
        val ft = childFragmentManager
        ft.beginTransaction().apply {
            this.add(
                R.id.roomInfoLayout,
                ProfilerFragment().apply {
                    arguments = Bundle().apply {
                        putString("key\$_li%ve_&id".decrypt2(), liveId)
                        putBoolean("key\$_is%_ow&ner".decrypt2(), isOwner)
                    }
                },
                null
            )
        }.commit()
    }
}
