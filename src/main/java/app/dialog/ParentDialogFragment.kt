/*
 * Shows a bottom dialog where the user builds a photo album in a three-column grid, with an
 * add-photo footer entry that takes a slot of its own. launchPicker opens a cropping gallery and
 * hands the result to MediaPickCallback. Photos that arrive on albumViewModel.imageResultLiveData
 * are placed in the adapter and passed to userProfileViewModel for upload. deleteItem does the
 * reverse. Both paths end in updateUploadButton, which enables the title button once enough photos
 * exist. The loading dialog is shared state, and each album view model observer dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.diagnostics.ActivityUtils as ActivityState
import app.collect.AppUtils
import app.account3.AccountRepository as AnchorConfigStore
import app.listener.AdapterClickListener
import app.loading.LoadingDialogs
import app.main2.UploadViewModel
import app.main2.UserProfileViewModel
import com.luck.picture.lib.PictureSelector as MediaPicker
import app.util3.ResourceUtils
import app.text.StringDecoder
import app.ui.AlbumUploadAdapter
import app.ui.binding.UpdateAnchorAlbumBindingBase
import app.ui2.BaseDialogFragment
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util.clicks
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData

class ParentDialogFragment : BaseDialogFragment() {


    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Reached through DeleteItemAction. The view model is given the id first, then the first
         * matching entry is removed from the adapter. An id that is not in the list gives index
         * -1, which the range check skips, so only the view model call and the footer check run.
         */
        fun deleteItem(parent: ParentDialogFragment, itemId: String) {
            parent.userProfileViewModel.startAnchorAlbum(itemId)
            val adapter = parent.getAlbumAdapter()
            val index = adapter.dataSource.indexOfFirst { it.itemId == itemId }
            AppLogger.d(
                "u",
                StringDecoder.decode("del\$ete% it&em ") + itemId + StringDecoder.decode(" in\$dex% ") + index
            )
            if (index in 0 until adapter.dataSource.size) {
                adapter.dataSource.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // Put the "add photo" footer back once there is room again
            if (!adapter.needTakePhoto()) {
                val data = ContentData()
                data.setFooter(true)
                adapter.addData(DEFAULT_INDEX, data)
            }
            // While the footer is present it fills one slot, so the photo count is size minus one:
            // a footer plus three photos gives 3.
            parent.updateUploadButton(if (parent.getAlbumAdapter().needTakePhoto()) parent.getAlbumAdapter().dataSource.size - 1 else parent.getAlbumAdapter().dataSource.size)
        }
    }

    /**
     * Set in createBinding and read null-safely everywhere else, so view updates made before
     * inflation do nothing.
     */
    private var binding: UpdateAnchorAlbumBindingBase? = null
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    val albumViewModel: UploadViewModel by viewModels()

    @JvmField var uploadCallback: (() -> Unit)? = null
    /**
     * Built on first use without locking, so it must only be touched from the main thread; the
     * click action is given this fragment.
     */
    private val albumUploadAdapter: AlbumUploadAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AlbumUploadAdapter(AlbumItemClickAction(this))
    }
    /**
     * Built once on first read. If context is null at that moment, the lazy keeps null and every
     * later dismiss is skipped.
     */
    @get:JvmName("albumLoadingDialog") // the delegated getter would be getDialog(), DialogFragment's own
    private val dialog: Dialog? by lazy { context?.let { LoadingDialogs.create(it, false, 62) } }

    /**
     * [dialog], the loading dialog, as the Lazy the media pick step (app.dialog.MediaPickCallback)
     * shows it through (its Java read it as loadingDialog, which names the base's own loading
     * dialog property here, so it reads this name).
     */
    @JvmField val loadingDialogLazy: Lazy<Dialog?> = lazy { dialog }

    /**
     * Keeps the inflated binding for the other methods and returns the same object to the base
     * class.
     */
    override fun createBinding(): ViewDataBinding {
        binding = UpdateAnchorAlbumBindingBase.inflate(layoutInflater)
        return binding!!
    }

    /**
     * Wrap-content height together with bottom gravity places the dialog at the foot of the
     * screen, sized to its content.
     */
    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity() = Gravity.BOTTOM
    override fun setupData() {
        getAlbumAdapter().onItemClickListener = AdapterClickListener(this, 6)
        binding?.countView clicks CountViewClickAction(this)
        binding?.titleView clicks TitleViewClickAction(this)
        binding?.imageView clicks ImageViewClickAction(this)

    }

    fun getAlbumAdapter(): AlbumUploadAdapter {
        return albumUploadAdapter
    }

    override fun initViews() {
        binding?.let { safeBinding ->
            val manager = GridLayoutManager(context, 3)
            safeBinding.albumList.apply {
                layoutManager = manager
                adapter = getAlbumAdapter()
            }
            // A missing config or count gives 0, so the tip shows 0.
            val uploadCount = AnchorConfigStore.anchorConfig?.albumConfig?.needUploadCount ?: 0
            val spannable =
                ResourceUtils.getFormattedString(
                    R.string.text_anchor_album_upload_tips,
                    uploadCount
                )
            // The formatted text is copied into a SpannableString so that a colour span can be
            // attached.
            val spannableString = SpannableString(spannable)
            val color =
                Color.parseColor(StringDecoder.decode("#FF\$772%8"))
            val foregroundColorSpan = ForegroundColorSpan(color)
            // The count is highlighted where the format placeholder sits in the raw string
            val start = ResourceUtils.getString(R.string.text_anchor_album_upload_tips)
                .indexOf(StringDecoder.decode("%1\$\$d"))
            // The end is the start plus the digit count of the number: a count of 12 gives start +
            // 2. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end also takes the colour.
            val end = start + (AnchorConfigStore.anchorConfig?.albumConfig?.needUploadCount ?: 0).toString().length
            spannableString.setSpan(
                foregroundColorSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            safeBinding.subtitleView.setText(spannableString)

            val data = ContentData()
            data.setFooter(true)
            // The list starts with the add-photo footer as its only entry.
            getAlbumAdapter().addData(data)
        }
    }


    fun launchPicker() {
        activity?.let {
            // Returns early when the activity is unusable. A null activity is not checked here,
            // and the picker is still built.
            if (ActivityState.isUnavailable(it)) {
                return
            }
        }
        with(
            MediaPicker(
                activity,
                this
            ).openGallery(1)
        ) {
            applyDefaults()
            // One image at a time, no GIFs, compressed at quality 30 and cropped to 3:4 without
            // rotation. In interview mode, free-style crop and the camera are both turned off.
            config.apply {
                this.selectionMode = 1
                this.freeStyleCropEnabled = !AppUtils.isInterviewMode()
                this.isGif = false
                this.isCompress = true
                this.compressQuality = 30
                withAspectRatio(3, 4)
                this.rotateEnabled = false
                showCropFrame(true)
                this.enableCrop = true
                if (AppUtils.isInterviewMode()) {
                    this.isCamera = false
                }
            }
            forResult(MediaPickCallback(this@ParentDialogFragment))
        }
    }


    override fun setupListeners() {
        // Each of the three album observers closes the loading dialog before doing anything else.
        albumViewModel.mediaTypeLiveData.observe(this) {
            dialog?.dismiss()
        }
        albumViewModel.imageResultLiveData.observe(this) { data ->

            dialog?.dismiss()

            val adapter = getAlbumAdapter()
            // At 6 or more entries the list does not grow. If a footer is present, the photo
            // replaces it and the list stays at 6. With no footer, the list is left unchanged.
            if (adapter.dataSource.size >= 6) {
                if (adapter.needTakePhoto()) {
                    adapter.replaceFooter(data)
                }
            } else {
                // Below 6 entries, a footer is restored at index 0 if it is missing, and the photo
                // goes in at index 1 right after it. The footer's data shadows the photo only
                // inside the if, so addData(1, data) inserts the received photo. Example: a footer
                // plus 2 photos becomes a footer plus 3.
                if (!adapter.needTakePhoto()) {
                    val data = ContentData()
                    data.setFooter(true)
                    adapter.addData(DEFAULT_INDEX, data)
                }
                adapter.addData(1, data)
            }


            updateUploadButton(if (getAlbumAdapter().needTakePhoto()) getAlbumAdapter().dataSource.size - 1 else getAlbumAdapter().dataSource.size)

            // The upload starts only when the first attachment has a big image URL and the item
            // has an id. The list change above happens either way.
            val url = data.attachment?.get(0)?.imgBigUrl
            val itemId = data.getItemId()

            if (url != null && itemId != null) {
                userProfileViewModel.startUploadAnchorItem(url, itemId)
            }

        }

        albumViewModel.errorMessage.observe(this) {
            dialog?.dismiss()
            // A null or empty message closes the dialog without a toast.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShortText(it)
            }
        }

        userProfileViewModel.uploadStatus.observe(this) {
            it?.also {
                val outerItem = it.scoreInfo
                // A score dialog appears only when the upload result carries score info that is
                // flagged for showing.
                if (outerItem != null && outerItem.isShowContent) {

                    context?.let { safeContext ->
                        DialogFactory.createScoreDialog(
                            activity = safeContext,
                            score = outerItem.currentScore,
                            modifyTips = outerItem.showContent,
                            modifyClick = {
                                val itemId = it.itemId
                                if (itemId != null) {
                                    // The refresh callback is set only for an item with an id, but
                                    // the picker opens in both cases.
                                    uploadCallback = ItemRefreshAction(this, it)
                                }
                                launchPicker()
                            }
                        ).show()
                    }

                }
            }
        }

    }

    /**
     * The count excludes the footer. Below the configured need, the button is greyed and disabled:
     * with a need of 3, a count of 2 disables it and a count of 3 enables it. With no config the
     * need is 0, so any count enables it.
     */
    fun updateUploadButton(uploadCount: Int) {
        val needUploadCount = AnchorConfigStore.anchorConfig?.albumConfig?.needUploadCount ?: 0

        if (uploadCount < needUploadCount) {
            binding?.titleView?.setBackgroundResource(R.drawable.bg_comm_dialog_cancel)
            binding?.titleView?.isEnabled = false
        } else {
            binding?.titleView?.setBackgroundResource(R.drawable.bg_main_gradient_26)
            binding?.titleView?.isEnabled = true
        }
    }

}
