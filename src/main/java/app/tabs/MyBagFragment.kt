/*
 * Shows one bag tab: a three-column grid of items from the bag list, above a preview area whose
 * content depends on the bagType argument. initData finds the views, sets up the grid and builds
 * the single preview widget for that type. onLoadData then observes three BagPropertyViewModel
 * streams and calls loadBagData, whose request hands its result to SelectFirstItemHandler or its
 * error to GetPackageErrorLogger. Each selected item refreshes the use button, the expiry text and
 * the preview. The nullable preview fields are the state shared between these steps, and onResume
 * sends two analytics events keyed by getStyleKey.
 */
package app.tabs

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.fragment.app.kt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsReporter
import app.bag.BagItem
import app.bag.ui.BagActivity
import app.bag2.BagPropertyViewModel
import app.bag2.GetPackageErrorLogger
import app.bag2.SelectFirstItemHandler
import app.chat.BaseFragment
import app.chat.floatwindow.FanRankBadges
import device.dpToPxFloat
import app.diagnostics.setVisible
import app.misc.makeGone
import app.misc.makeInvisible
import app.misc.makeVisible
import app.text.StringDecoder
import app.ui2.bindItemClick
import app.util3.ClickUtils
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import app.videocall.bridge.VideoCallBridge
import app.wrapper.ValueWrapper
import app.handlers.LogFormat.BundleHelper as BundleArgs
import meltatec.EnterMeltaTecDialog
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.ChatBubbleLayout
import chat.beltevik.videocall.internal.widget.bag.BagEnterCarView
import chat.beltevik.videocall.internal.widget.bag.BagEnterMessageView
import chat.beltevik.videocall.internal.widget.bag.BagUserCardView
import chat.beltevik.videocall.lib_commons.model.GiftAnimType
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import com.bumptech.glide.Glide
import app.decoration.GridSpacingItemDecoration
import lifecycle.RequestChain

class MyBagFragment : BaseFragment() {

    /**
     * Assigned in initData from rootView, and left unset if rootView is null; reading any of these
     * lateinit views before that throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var emptyTextView: TextView
    lateinit var useItButton: View
    lateinit var previewLayout: FrameLayout
    /**
     * initData creates at most one of these preview widgets, the one matching bagType, so the
     * others stay null and every later use goes through a safe call or a null check.
     */
    var chatBubbleLayout: ChatBubbleLayout? = null
    var avatarFrameView: AvatarImageView? = null
    var userCardView: BagUserCardView? = null
    var enterCarView: BagEnterCarView? = null
    var enterMessageView: BagEnterMessageView? = null
    lateinit var effectTimeText: TextView

    /**
     * Created on first use from this fragment's own viewModelStore, so the ViewModel is scoped to
     * this fragment instance.
     */
    val viewModel: BagPropertyViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BagPropertyViewModel::class]
    }
    /**
     * Null when the fragment has no arguments or the key is absent; every when over bagType then
     * matches no branch, and loadBagData substitutes a decoded default.
     */
    val bagType by lazy {
        arguments?.getString(StringDecoder.decode("my_\$bag%_ty&pe"))
    }
    /**
     * Grid adapter built with the same bagType; its contents come only from submitList in
     * onLoadData.
     */
    private val adapter by lazy { BagItem(bagType) }
    /**
     * Null unless the host activity is a BagActivity; the profile and banner previews then skip
     * user details, and the avatar preview is given a null URL.
     */
    private val userInfo by lazy {
        (activity as? BagActivity)?.bagState
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_my_bag
    }

    override fun initView() {
    }

    /**
     * Routes grid item taps to BagItemSelectAction and throttled use-button taps to
     * CouponUseAction; both views are lateinit, so this must run after initData has assigned them.
     */
    override fun onInit() {
        recyclerView.bindItemClick(false, BagItemSelectAction(this))
        ClickUtils.setThrottledClickListener(useItButton, CouponUseAction(this))
    }

    /**
     * Views are looked up first because the grid setup and the preview branches below dereference
     * them.
     */
    override fun initData() {
        rootView?.run {
            emptyTextView = findViewById(R.id.bagEmptyTv)
            recyclerView = findViewById(R.id.bagRvContent)
            useItButton = findViewById(R.id.useItBtn)
            previewLayout = findViewById(R.id.previewLayout)
            effectTimeText = findViewById(R.id.bagEffTimeTv)
        }
        // Vertical grid of three columns; the decoration gets the same count 3 and an 8dp gap, so
        // the two numbers must change together.
        recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 8.dpToPxFloat().toInt(), false))
        recyclerView.adapter = adapter
        // Builds only the preview widget for this tab's bagType and adds it to previewLayout; a
        // null or unmatched bagType adds nothing.
        when (bagType) {
            // Chat frame preview: the bubble is centered horizontally, 40dp below the top, and its
            // frame resource arrives later from the selectedProperty observer.
            StringDecoder.decode("cha\$t_f%ram&e") -> {
                chatBubbleLayout = ChatBubbleLayout(requireContext())
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER_HORIZONTAL
                params.topMargin = 40.dpToPxFloat().toInt()
                chatBubbleLayout?.layoutParams = params
                previewLayout.addView(chatBubbleLayout)
            }
            // Profile card preview: user details are filled in once here from userInfo, while the
            // selected item's resource is applied later through setData.
            StringDecoder.decode("pro\$fil%e_f&ram'e") -> {
                userCardView = BagUserCardView(requireContext())
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER
                userCardView?.layoutParams = params
                previewLayout.addView(userCardView)
                val cardView = userCardView
                if (cardView != null) {
                    val user = userInfo
                    if (user != null) {
                        cardView.binding.nicknameText.text = user.nickName ?: StringDecoder.decode("")
                        cardView.binding.avatarView.loadAvatar(
                            user.avatarUrl,
                            placeholder = ValueWrapper(R.mipmap.avatar_default_round)
                        )
                        FanRankBadges.setRankBadge(
                            cardView.binding.rankBadgeIcon,
                            cardView.binding.rankBadgeLabel,
                            user.uid
                        )
                        // A negative level hides the icon, e.g. level -1, yet loadLevelIcon is
                        // still called with it.
                        cardView.binding.levelIcon.setVisible(user.level >= 0)
                        LevelIconUtils.loadLevelIcon(
                            user.level,
                            cardView.binding.levelIcon,
                            user.isAnchor
                        )
                        val addressNew = user.addressNew
                        // The address line is hidden when addressNew is null or empty, and
                        // otherwise shown with its text.
                        if (TextUtils.isEmpty(addressNew)) {
                            cardView.binding.addressText.setVisible(false)
                        } else {
                            cardView.binding.addressText.setVisible(true)
                            cardView.binding.addressText.text = addressNew
                        }
                        cardView.binding.ageText.text = user.age.toString()
                        val ageText = cardView.binding.ageText
                        // Only the male or female flag picks a background and a leading icon; with
                        // neither set, the age text keeps its layout defaults. A missing drawable
                        // leaves the icon unset but keeps the background.
                        if (user.isMale) {
                            ageText.setBackgroundResource(R.drawable.shape_call_age_bg_man)
                            val drawable = ResourceUtils.getDrawable(R.mipmap.icon_male_18)
                            if (drawable != null) {
                                ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                            }
                        } else if (user.isFemale) {
                            ageText.setBackgroundResource(R.drawable.shape_call_age_bg_woman)
                            val drawable = ResourceUtils.getDrawable(R.mipmap.icon_female_18)
                            if (drawable != null) {
                                ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                            }
                        }
                    }
                }
            }
            // Avatar frame preview: a centered 125dp square that shows the user's avatar with a
            // round default placeholder; the selected frame is applied later via setAvatar.
            StringDecoder.decode("ava\$tar%_fr&ame") -> {
                avatarFrameView = AvatarImageView(requireContext())
                val params =
                    FrameLayout.LayoutParams(
                        125.dpToPxFloat().toInt(),
                        125.dpToPxFloat().toInt()
                    )
                params.gravity = Gravity.CENTER
                avatarFrameView?.layoutParams = params
                previewLayout.addView(avatarFrameView)
                avatarFrameView?.loadAvatar(
                    userInfo?.avatarUrl,
                    placeholder = ValueWrapper(R.mipmap.avatar_default_round)
                )
            }
            // Entry car preview: previewLayout is hidden until the first selected item arrives,
            // and onClickPlay opens a preview dialog for a chosen item.
            StringDecoder.decode("ent\$ry_%car") -> {
                enterCarView = BagEnterCarView(requireContext())
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER_HORIZONTAL
                enterCarView?.layoutParams = params
                previewLayout.addView(enterCarView)
                previewLayout.makeGone()
                // A null item is ignored; a missing rscUrl or rscType falls back to a decoded
                // default before being passed to the dialog.
                enterCarView?.onClickPlay = { item ->
                    if (item != null) {
                        val activity = requireActivity()
                        val rscUrl = item.rscUrl ?: StringDecoder.decode("")
                        val rscType = item.rscType ?: StringDecoder.decode("")
                        // The dialog is skipped entirely when the activity is finishing or
                        // destroyed.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val fragmentManager = activity.supportFragmentManager
                            val transaction = fragmentManager.beginTransaction()
                            // The tag lookup prevents a second dialog: an existing one is passed
                            // to transaction.kt instead of adding another copy. The same tag
                            // string is used in add below, so both must stay identical.
                            val existing = fragmentManager.findFragmentByTag(
                                StringDecoder.decode("Ent\$erC%arP&rev'iew(Dia)log")
                            )
                            if (existing != null) {
                                transaction.kt(existing)
                            } else {
                                val dialog = EnterMeltaTecDialog()
                                val bundle = Bundle()
                                // These keys must match those EnterMeltaTecDialog reads from its
                                // arguments.
                                BundleArgs.putStrings(
                                    "key\$_an%im_&url",
                                    bundle,
                                    rscUrl,
                                    "key\$_an%im_&typ'e",
                                    rscType
                                )
                                dialog.arguments = bundle
                                transaction.add(dialog, StringDecoder.decode("Ent\$erC%arP&rev'iew(Dia)log"))
                            }
                            // commitAllowingStateLoss lets the commit proceed even after the
                            // activity has saved its state, though the change may then be lost
                            // when that state is restored.
                            transaction.commitAllowingStateLoss()
                        }
                    }
                }
            }
            // Entry banner preview: placed 30dp below the top and hidden until the first
            // selection; its texts and animation are filled in by the selectedProperty observer.
            StringDecoder.decode("ent\$ry_%ban&ner") -> {
                enterMessageView = BagEnterMessageView(requireContext())
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.topMargin = 30.dpToPxFloat().toInt()
                params.gravity = Gravity.CENTER_HORIZONTAL
                enterMessageView?.layoutParams = params
                previewLayout.addView(enterMessageView)
                previewLayout.makeGone()
            }
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they receive updates only while it
     * is at least started and are removed when it is destroyed.
     */
    override fun onLoadData() {
        // True means no items: the empty text shows and the grid becomes invisible, which keeps
        // its layout space instead of collapsing it.
        viewModel.selectionState.observe(this) { isEmpty ->
            emptyTextView.setVisible(isEmpty)
            if (isEmpty) recyclerView.makeInvisible()
            else recyclerView.makeVisible()
        }
        viewModel.bagProperties.observe(this) { dataSource ->
            adapter.submitList(dataSource)
        }
        // On each selection the use button is disabled if the item is already being worn, the
        // expiry text is refreshed, and the preview for this bagType is updated.
        viewModel.selectedProperty.observe(this) { item ->
            useItButton.isEnabled = !item.isNowWearing
            effectTimeText.text = item.getExpireTimeStr()
            when (bagType) {
                StringDecoder.decode("cha\$t_f%ram&e") -> {
                    // Making previewLayout visible here is needed for the car and banner types
                    // because initData hid it; for chat frames it simply ensures it is shown.
                    previewLayout.makeVisible()
                    chatBubbleLayout?.setChatFrameRsc(item.resItem?.chatFrameRsc)
                }
                StringDecoder.decode("pro\$fil%e_f&ram'e") -> {
                    userCardView?.setData(item.resItem)
                }
                StringDecoder.decode("ava\$tar%_fr&ame") -> {
                    avatarFrameView?.setAvatar(item.resItem?.rscUrl, item.resItem?.rscType)
                }
                StringDecoder.decode("ent\$ry_%car") -> {
                    previewLayout.makeVisible()
                    enterCarView?.setData(item.resItem)
                }
                StringDecoder.decode("ent\$ry_%ban&ner") -> {
                    previewLayout.makeVisible()
                    // User details and the animation are applied only when both the banner view
                    // and resItem exist; user details also need userInfo.
                    val edv = enterMessageView
                    if (edv != null) {
                        val resItem = item.resItem
                        val user = userInfo
                        if (resItem != null) {
                            if (user != null) {
                                edv.binding.joinedText.text = ResourceUtils.getStringWithArgs(
                                    R.string.bag_joined_room,
                                    user.nickName ?: StringDecoder.decode("")
                                )
                                FanRankBadges.setRankBadge(
                                    edv.binding.rankBadgeIcon,
                                    edv.binding.rankBadgeLabel,
                                    user.uid
                                )

                                edv.binding.levelIcon.setVisible(user.level >= 0)
                                LevelIconUtils.loadLevelIcon(
                                    user.level,
                                    edv.binding.levelIcon,
                                    user.isAnchor
                                )
                            }

                            // For animated resources, selecting an item with the same URL again
                            // changes nothing, neither playback nor the stored edv.bagResItem.
                            if (resItem.isAnim()) {
                                // Restart the animation only when a different resource is selected
                                if (resItem.rscUrl != edv.bagResItem?.rscUrl) {
                                    // A running animation is stopped and flagged false first, so
                                    // the old playback does not continue under the new one.
                                    if (edv.binding.animEffectView.playing) {
                                        edv.binding.animEffectView.playing = false
                                        edv.binding.animEffectView.stopPlayback()
                                    }
                                    edv.bagResItem = resItem
                                    edv.binding.secondaryIcon.makeInvisible()
                                    edv.binding.animEffectView.makeVisible()
                                    // The mode is 2 for an MP4 rscType and 1 for anything else;
                                    // the key is the URL's hashCode as text, e.g. a null rscUrl
                                    // gives the key "0".
                                    edv.binding.animEffectView.startPlayback(
                                        if (edv.bagResItem?.rscType == GiftAnimType.MP4.value) 2 else 1,
                                        edv.bagResItem?.rscUrl.hashCode().toString(),
                                        edv.bagResItem?.rscUrl,
                                        false
                                    )
                                }
                            } else {
                                // Static resources always overwrite bagResItem, swap the animation
                                // view for the icon and load the image through Glide bound to the
                                // banner view.
                                edv.bagResItem = resItem
                                edv.binding.secondaryIcon.makeVisible()
                                edv.binding.animEffectView.makeGone()
                                Glide.with(edv).load(resItem.rscUrl).into(edv.binding.secondaryIcon)
                            }
                        }
                    }
                }
            }
        }
        // The first fetch starts only after the three observers above are registered.
        loadBagData()
    }

    /**
     * Maps bagType to the key sent with the analytics in onResume; each of the five known types
     * has its own key, and anything else, including null, falls to the else branch.
     */
    fun getStyleKey(): String {
        return when (bagType) {
            StringDecoder.decode("cha\$t_f%ram&e") -> StringDecoder.decode("cha\$t_s%tyl&e")
            StringDecoder.decode("pro\$fil%e_f&ram'e") -> StringDecoder.decode("pro\$fil%e_c&ard")
            StringDecoder.decode("ava\$tar%_fr&ame") -> StringDecoder.decode("ava\$tar%_fr&ame")
            StringDecoder.decode("ent\$ry_%car") -> StringDecoder.decode("ent\$ry_%car")
            StringDecoder.decode("ent\$ry_%ban&ner") -> StringDecoder.decode("ent\$ran%ce_&bub'ble")
            else -> StringDecoder.decode("")
        }
    }

    /**
     * Fetches the list for the current bagType and launches it in viewModelScope, so the request
     * is cancelled when the ViewModel is cleared, not when the view goes away. BagRefreshHandler
     * also calls this for error code "4001".
     */
    fun loadBagData() {
        val viewModel = viewModel
        val type = bagType ?: StringDecoder.decode("")
        val request = oq.bz(VideoCallBridge.getService().fetchBagList(type))
        // compareAndSet against null installs each handler only while its slot is still empty, so
        // a handler already on the request is kept. On success SelectFirstItemHandler receives the
        // ViewModel, and errors go to GetPackageErrorLogger.
        request.onSuccess.compareAndSet(null, SelectFirstItemHandler(viewModel))
        request.onError.compareAndSet(null, GetPackageErrorLogger)
        RequestChain.launch(request, viewModel.viewModelScope)
    }

    override fun onResume() {
        super.onResume()
        // Both events are sent on every resume, not only the first, and each carries the same
        // style key.
        AnalyticsReporter.reportMessageBagDefault(StringDecoder.decode("cli\$ck"), getStyleKey())
        AnalyticsReporter.reportMessageBagDefault(StringDecoder.decode("sho\$w"), getStyleKey())
    }

}
