package callback

import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.MomentData
import chat.beltevik.videocall.square.activity.MomentActivity
import chat.beltevik.videocall.square.view.SquareItemView
import common.Kit
import dialog.ConfirmDialogHelper
import listener.SquareItemListener
import util.AppConfig

/**
 * The moment detail screen's answers to its moment's controls: like sends the like, more offers to
 * delete the (own) moment, comment puts the cursor in the comment field with the keyboard.
 */
class MomentItemCallback(private val activity: MomentActivity) : SquareItemListener {

    override fun onLikeClick(view: SquareItemView, data: MomentData, position: Int) {
        activity.viewModel.like(data.momentId)
    }

    override fun onMoreClick(view: SquareItemView, data: MomentData, position: Int) {
        ConfirmDialogHelper.showConfirm(
            activity,
            AppConfig.getString(R.string.moment_delete_confirm),
            AppConfig.getString(R.string.moment_delete)
        ) { activity.viewModel.deleteMoment(data.momentId) }
    }

    override fun onCommentClick(view: SquareItemView, data: MomentData, position: Int) {
        activity.binding.inputEdit.requestFocus()
        Kit.setKeyboardShown(true, activity, activity.binding.inputEdit)
    }
}
