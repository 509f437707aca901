package app.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RewardStoreBindingBase
import app.ui2.BaseDialogFragment
import app.popup.PopupContent
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPx
import app.text.StringDecoder
import app.ui.RewardAdapter

class GameStoreRewardDialog : BaseDialogFragment() {

    /**
     * Null when the argument is absent; initView dereferences it with !! and would then throw
     * NullPointerException.
     */
    val data: PopupContent? by lazy {
        arguments?.getSerializable(StringDecoder.from("pop\$up_%dat&a")) as PopupContent?
    }
    val adapter: RewardAdapter by lazy(LazyThreadSafetyMode.NONE) { RewardAdapter() }
    lateinit var binding: RewardStoreBindingBase

    override fun createBinding(): ViewDataBinding? {
        binding = RewardStoreBindingBase.inflate(layoutInflater)
        // The binding is still returned after dismiss so the caller always gets a view.
        if (ActivityUtils.isFinishingOrDestroyed(activity)) {
            dismiss()
        }
        return binding
    }
    override fun getGravity() = Gravity.CENTER

    override fun getWidth() = 300.dpToPx()

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * A zero dim leaves the content behind the dialog undimmed.
     */
    override fun getDimAmount() = 0f


    override fun setupData() {
        binding.closeImage.setOnClickListener { dismiss() }
        binding.confirmText.setOnClickListener { dismiss() }
        // Replaces the dismiss callback with one that does nothing.
        onDismissCallback = {}
    }


    override fun initViews() {
        // At most three columns
        val spanCount =
            if (data!!.items().size < 3) {
                data!!.items().size
            } else {
                3
            }
        binding.rewardList.layoutManager = GridLayoutManager(context, spanCount)
        binding.rewardList.adapter = adapter
        adapter.setNewData(data!!.items())

    }


    companion object {
        /** The dialog's style, which the game store reward step reads before showing it; nothing sets another (GUESS: 0, the default). */
        const val dialogStyle = 0 // GUESS: 0

        /**
         * The class's stability marker (Compose's generated static, which the decompiled coupon
         * click reads before it opens the deeplink); 0 as the tree's other STABILITY markers hold.
         */
        const val STABILITY = 0
    }
}
