/*
 * Centered, dimmed dialog that shows a campaign command's rewards in a grid, reading the command
 * from its arguments. The command is copied into pendingCommand, whose collector submits the
 * rewards to the adapter for each value it emits. initViews also sets up the grid and submits the
 * list directly. Both the close and confirm buttons dismiss the dialog through throttled click
 * listeners.
 */
package app.dialog

import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import chat.beltevik.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import app.ui.WeeklyStarRewardAdapter
import app.ui.binding.ListBindingBase
import app.ui2.BaseDialogFragment
import app.util3.ClickUtils
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPx
import app.state3.ObservableValue
import app.text.StringDecoder
import kotlinx.coroutines.launch
import pager.GridSpacingItemDecoration
import shape.ShapeBuilder

class WeeklyStarRewardDialog : BaseDialogFragment() {

    companion object {
        /** The marker the reward dialog's removal step reads first (the tree's 0 flag; nothing else reads it). */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built lazily on first use, so it reads the command's reward style only then; a missing
     * command passes null.
     */
    val adapter by lazy { WeeklyStarRewardAdapter(command?.rewardStyle()) }
    val command: CommonCampaignDialogCmd? by lazy {
        // Null when there are no arguments or no entry, or when the parcel is not a
        // CommonCampaignDialogCmd.
        arguments?.getParcelable<Parcelable>(StringDecoder.from("dat\$a")) as? CommonCampaignDialogCmd
    }
    val pendingCommand = ObservableValue<CommonCampaignDialogCmd?>(null)

    /** [pendingCommand] under the name the dialog's binding (WeeklyStarRewardDialogBinding) observes it by. */
    @JvmField
    val flag: ObservableValue<CommonCampaignDialogCmd?> = pendingCommand
    lateinit var binding: ListBindingBase

    override fun createBinding(): ViewDataBinding? {
        binding = ListBindingBase.inflate(layoutInflater)
        // Binding expressions that observe values need a lifecycle owner before they can update.
        binding.lifecycleOwner = this
        // Rounded background filled with the campaign's colour
        binding.container.background = ShapeBuilder(ShapeBuilder.Shape.RECTANGLE).apply {
            corners = ShapeBuilder.Corners().apply { radius = 14f.dpToPx() }
            // Falls back to -1, which as an ARGB colour int is opaque white, when there is no
            // command or no parsed colour.
            solid = ShapeBuilder.Solid().apply { color = command?.parseBackgroundColor() ?: -1 }
        }.build()
        // The binding is still returned after dismissing, so the caller gets a view either way.
        if (ActivityUtils.isFinishingOrDestroyed(activity)) {
            dismiss()
        }
        return binding

    }

    override fun onInitialize() {
        if (ActivityUtils.isFinishingOrDestroyed(activity)) {
            return
        }
        // The collector runs in the lifecycle's scope, so it stops when the dialog's lifecycle is
        // destroyed. Null commands and commands without rewards submit nothing.
        pendingCommand.set(command)
        lifecycle.coroutineScope.launch {
            pendingCommand.collect { cmd ->
                cmd?.rewards?.let { adapter.submitList(it) }
            }
        }
    }

    override fun getGravity() = Gravity.CENTER

    override fun getWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDimAmount() = 0.6f


    override fun setupData() {
        // Throttling keeps rapid repeated taps from calling dismiss more than once in a short
        // window.
        ClickUtils.setThrottledClickListener(binding.closeButton, DismissOnClick(this))
        ClickUtils.setThrottledClickListener(binding.confirmButton, DismissOnClick2(this))
    }


    override fun initViews() {
        // With no command, null rewards or an empty list, the grid is left without an adapter or
        // layout manager.
        val queue = command?.rewards ?: return
        if (queue.isEmpty()) {
            return
        }
        binding.recyclerView.also {
            it.adapter = adapter
            // One reward gives one column, and two or more give two: 5 rewards coerce to 2.
            it.layoutManager = GridLayoutManager(requireContext(), queue.size.coerceIn(1, 2))
            it.addItemDecoration(GridSpacingItemDecoration(8.dpToPx()))
            // Reads the rewards from the command again rather than using the local queue.
            adapter.submitList(command?.rewards)
        }
    }

}
