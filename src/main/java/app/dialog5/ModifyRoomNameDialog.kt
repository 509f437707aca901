/*
 * A dialog fragment for editing a room name and picking a theme. Launcher.show adds it once under
 * a fixed tag and stores the caller's "from" string as an argument. initViews binds the views and
 * the theme grid. setupData then wires the save button, the space-stripping watcher and the click
 * listeners. onViewReady starts loading room info and observes the view model's states. A true
 * save result toasts success and closes the dialog, and a theme tap moves the preview pointer.
 * Each nested function class holds a reference to the dialog or the view model and forwards one
 * event to it.
 */
package app.dialog5

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.achieve.PrivateRoomThemeAdapter
import app.helper.AudioMixingHelper
import coroutines.CoroutineLauncher
import app.decoration.GridSpacingItemDecoration
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPxFloat
import app.game.room.PrivateRoomInfoLoader
import app.game.room.PrivateRoomViewModel
import app.misc.ViewUtils
import app.socialgame.TaskRunnable
import app.state3.ObservableValue
import app.state3.StringHolder
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import app.ui4.CacheClearClickListener
import app.ui4.ClickDispatcher3
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

class ModifyRoomNameDialog : BaseDialogFragment() {
    /**
     * Assigned in initViews. The binders, the watcher and the save handler reach it through their
     * dialog reference, so none of them may run before initViews.
     */
    internal lateinit var nameInput: EditText
    internal lateinit var titleText: TextView
    private lateinit var leftTriangle: View
    private lateinit var tipsText: TextView
    private lateinit var themeList: RecyclerView
    private lateinit var rightTriangle: View
    internal lateinit var acceptingText: TextView
    private lateinit var saveButton: TextView
    private lateinit var refreshImage: ImageView
    internal val roomNameSignal: StringHolder = StringHolder(null)
    /**
     * Set in onViewReady from the current account's user info, and stays null when none is loaded.
     */
    private val userInfoSignal = ObservableValue<UserInfo?>(null)
    /**
     * Read once, on first access, from the argument key that Launcher.show writes. When there are
     * no arguments or the key is missing, it falls back to another stripNoiseChars result.
     */
    private val labelImageSource: String by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("fro\$m"), AppUtils.stripNoiseChars("")) ?: AppUtils.stripNoiseChars("")
    }
    /**
     * Scoped to this fragment itself, so the view model lives as long as this dialog instance and
     * is not shared with the hosting activity.
     */
    internal val viewModel: PrivateRoomViewModel by viewModels(ownerProducer = { this })

    /** [viewModel] under the call form the room name dialog's clicks use. */
    fun viewModel(): PrivateRoomViewModel = viewModel
    /**
     * The theme adapter is created on first access, which happens when initViews attaches it to
     * the theme list.
     */
    internal val adapterLazy = lazy { PrivateRoomThemeAdapter() }

    /**
     * Fills the name field from a room name and moves the cursor to its end, and a null name
     * leaves the field untouched. Because setupData adds the watcher, setting the text also strips
     * any spaces from it.
     */
    private class RoomInfoBinder(
        private val dialog: ModifyRoomNameDialog
    ) : (String?) -> Unit {
        override fun invoke(name: String?) {
            if (name == null) return
            dialog.nameInput.setText(name)
            dialog.nameInput.setSelection(dialog.nameInput.length())
        }
    }

    /**
     * Clears the view model's updateRoomTheme on every themeState emission, whatever theme was
     * emitted.
     */
    private class ThemeResetHandler(
        private val viewModel: PrivateRoomViewModel
    ) : (PrivateRoomThemeInfo?) -> Unit {
        override fun invoke(theme: PrivateRoomThemeInfo?) {
            viewModel.updateRoomTheme.setValue(null)
        }
    }

    private class TitleTextBinder(
        private val dialog: ModifyRoomNameDialog
    ) : (String?) -> Unit {
        override fun invoke(title: String?) {
            dialog.titleText.text = title
        }
    }

    /**
     * Mirrors each lastResult value onto the refresh icon's selected state.
     */
    private class ToggleIconBinder(
        private val dialog: ModifyRoomNameDialog
    ) : (Boolean) -> Unit {
        override fun invoke(selected: Boolean) {
            dialog.refreshImage.isSelected = selected
        }
    }

    /**
     * Forwards the tapped grid position to updateThemePreview and does not use the clicked view.
     */
    private class ThemeSelectHandler(
        private val dialog: ModifyRoomNameDialog
    ) : (View, Int) -> Unit {
        override fun invoke(itemView: View, position: Int) {
            dialog.updateThemePreview(position)
        }
    }

    /**
     * Sends the field's current text to saveRoomName, and since the watcher removes spaces as they
     * are typed, that text holds none.
     */
    private class PrivateRoomSaveHandler(
        private val dialog: ModifyRoomNameDialog
    ) : (View?) -> Unit {
        override fun invoke(view: View?) {
            dialog.viewModel.saveRoomName(dialog.nameInput.text.toString())
        }
    }

    // Removes spaces typed into the room name.
    private class TrimTextWatcher(
        private val dialog: ModifyRoomNameDialog,
        private val owner: LifecycleOwner
    ) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Replacing the text inside afterTextChanged calls this watcher again, but the second pass
         * finds no space and stops. For example, "a b" becomes "ab" with the cursor at 2, the end,
         * whatever its position was before.
         */
        override fun afterTextChanged(editable: Editable?) {
            val text = editable?.toString() ?: return
            if (text.contains(" ")) {
                val trimmed = text.replace(" ", "")
                dialog.nameInput.setText(trimmed)
                dialog.nameInput.setSelection(trimmed.length)
            }
        }
    }

    /**
     * Runs after the views are bound. It stores the account's user info, focuses the name field,
     * starts the room info load, then subscribes each view model state to its handler with this
     * dialog as the lifecycle owner.
     */
    override fun onViewReady() {
        // Keeps the window from resizing or panning when the keyboard opens.
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        AccountRepository.currentUserInfo?.let {
            userInfoSignal.setValue(it)
            AppLogger.instance.debug(
                AppUtils.stripNoiseChars("Pri\$vat%eMo&dif'yRo(omN)ame*Dia+log"),
                AppUtils.stripNoiseChars("upd\$ate%Inf&o ") + it.countryIcon
            )
        }
        nameInput.requestFocus()
        nameInput.postDelayed(TaskRunnable(this, 7), 250L)
        // Starts the room info load for this view model before the observers below are attached.
        CoroutineLauncher.launch(
            AudioMixingHelper.scopeOf(viewModel),
            null, null,
            PrivateRoomInfoLoader(viewModel, null),
            3
        )
        viewModel.roomInfoState.observeSafely(this, app.dialog5.RoomInfoBinder(this))
        // Only a true result shows the success toast and closes the dialog, and false leaves it
        // open with the entered name.
        viewModel.resultState.observeSafely(this) { success: Boolean ->
            if (success) {
                ToastUtils.showShortResource(R.string.common_success)
                dismiss()
            }
        }
        viewModel.nextTitle.observeSafely(this, TitleTextBinder(this))
        viewModel.themeState.observeSafely(this, ThemeResetHandler(viewModel))
        viewModel.lastResult.observeSafely(this, ToggleIconBinder(this))
    }

    /**
     * Reads the current themeState value rather than the adapter item at index, so the description
     * shown is whatever theme the view model holds. Index 0 shows the left pointer and hides the
     * right one, and any other index, such as 1, does the reverse.
     */
    internal fun updateThemePreview(index: Int) {
        val themeInfo = viewModel.themeState?.value as PrivateRoomThemeInfo?
        tipsText.setText(themeInfo?.themeDesc)
        if (index == 0) {
            ViewUtils.makeVisible(leftTriangle)
            ViewUtils.makeGone(rightTriangle)
        } else {
            ViewUtils.makeGone(leftTriangle)
            ViewUtils.makeVisible(rightTriangle)
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_modify_private_room_name
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun getGravity(): Int = 17
    override fun getDimAmount(): Float = 0.6f

    /**
     * Must run before setupData and onViewReady, which read the views assigned here.
     */
    override fun initViews() {
        rootView?.let { view ->
            themeList = view.findViewById(R.id.roomThemeRecycler)
            nameInput = view.findViewById(R.id.editName)
            titleText = view.findViewById(R.id.roomTitle)
            tipsText = view.findViewById(R.id.roomThemeTipsText)
            leftTriangle = view.findViewById(R.id.leftTriangleView)
            rightTriangle = view.findViewById(R.id.rightTriangleView)
            acceptingText = view.findViewById<TextView>(R.id.acceptingText)
            view.findViewById<TextView>(R.id.title)
            refreshImage = view.findViewById(R.id.refreshNameImage)
            saveButton = view.findViewById(R.id.tvSave)
        }
        themeList.adapter = adapterLazy.value
        // The spacing is 6 dp converted to pixels and truncated to a whole number by toInt, so
        // 16.5 px becomes 16.
        themeList.addItemDecoration(GridSpacingItemDecoration(2, dpToPxFloat(6).toInt(), false))
    }

    override fun setupData() {
        // Save clicks pass through the throttling helper instead of a plain click listener, so
        // repeated fast taps are limited before they reach saveRoomName.
        ClickUtils.setThrottledClickListener(saveButton, PrivateRoomSaveHandler(this))
        // Every later change to the field, including the fill from room info, passes through this
        // watcher.
        nameInput.addTextChangedListener(TrimTextWatcher(this, this))
        acceptingText.setOnClickListener(ClickDispatcher3(this, 4))
        bindItemClick(themeList, false, ThemeSelectHandler(this))
        refreshImage.setOnClickListener(CacheClearClickListener(this, 3))
    }

    /**
     * Creates the dialog, or shows it again, under one fixed tag, so this path never adds a second
     * instance to an activity's fragment manager.
     */
    companion object Launcher {
        /** The flags word the icon binder reads; no flag is set. */
        const val DEFAULT_FLAGS = 0

        // Shows the dialog, reusing an instance already added under the same tag.
        fun show(activity: FragmentActivity?, from: String): ModifyRoomNameDialog? {
            // Returns null without touching the fragment manager once the activity is destroyed
            // (or gone).
            if (activity == null || ActivityUtils.isDestroyed(activity)) return null
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            var fragment = fragmentManager.findFragmentByTag(
                AppUtils.stripNoiseChars("Pri\$vat%eMo&dif'yRo(omN)ame*Dia+log")
            )
            // An existing fragment is shown again and keeps its original arguments, so the new
            // from value is not used.
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                fragment = ModifyRoomNameDialog().apply {
                    arguments = Bundle().apply {
                        putString(AppUtils.stripNoiseChars("fro\$m"), from)
                    }
                }
                transaction.add(
                    fragment,
                    AppUtils.stripNoiseChars("Pri\$vat%eMo&dif'yRo(omN)ame*Dia+log")
                )
            }
            // Allowing state loss lets this commit run after the activity has saved its state, but
            // the add or show may then be lost if the activity is restored.
            transaction.commitAllowingStateLoss()
            // The as? cast returns null when the fragment found under the tag is not a
            // ModifyRoomNameDialog.
            return fragment as? ModifyRoomNameDialog
        }
    }
}
