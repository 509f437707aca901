/*
 * Shows a user's profile details, fed by a UserStatusViewModel scoped to the host activity.
 * initData looks up the views and hides the honor, wealth level, top gift, gift gallery and
 * gallery sections in review mode. onInit attaches throttled click handlers. onLoadData observes
 * the view model and, on each usable emission, refreshes the intro, interest tags, languages,
 * level badge, top gifts, gallery, gift gallery and verification badge. The click handlers read
 * userInfo, so they act on whatever profile was last observed. onInit and onLoadData use lateinit
 * views, so they must run after initData assigns them.
 */
package app.profile

import analytics.params.EventParams as EventParamHelper
import analytics.params.StatEvent
import analytics.sender.EventSender as StatSender
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InterestAdapter
import app.adapter.WrapTabCategory
import app.chat.BaseFragment
import app.diagnostics.MmkvStore
import app.diagnostics.setGone
import app.imageload.ImageLoader
import app.main2.ContentViewModel
import app.main2.UserStatusViewModel
import app.match.notify.WebPageActivity
import app.misc.ViewUtils
import app.prefs.AppPreferences
import app.text.AppUtils
import app.ui.LanguageAdapter
import app.util3.ClickUtils
import app.util3.LevelIconUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity
import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView
import chat.beltevik.videocall.internal.widget.user.GalleryItem
import chat.beltevik.videocall.internal.widget.user.GalleryItemView
import chat.beltevik.videocall.internal.widget.user.UserGalleryView
import chat.beltevik.videocall.internal.widget.user.UserGiftGalleryView
import chat.beltevik.videocall.internal.widget.user.UserTopGiftView
import chat.beltevik.videocall.internal.widget.user.UserWealthLevelItemView
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import unnamed.ChatHelperUtils
import upload.ChatViewUtils

class UserInfoFragment : BaseFragment() {
    private lateinit var viewModel: UserStatusViewModel
    private lateinit var galleryView: UserGalleryView
    /**
     * Holds the most recent non-null emission, including blocked or deleted profiles that are not
     * rendered; stays null until the first emission, so the click handlers treat every flag as not
     * true before then.
     */
    internal var userInfo: UserInfo? = null
    private lateinit var honorText: TextView
    private lateinit var descText: TextView
    private lateinit var wealthLevelView: UserWealthLevelItemView
    private lateinit var topGiftView: UserTopGiftView
    private lateinit var giftGalleryView: UserGiftGalleryView
    private lateinit var interestTabView: AutoWrapTabView
    private lateinit var interestTagText: TextView
    private lateinit var languageList: RecyclerView
    private lateinit var verificationText: TextView
    private lateinit var verificationIcon: ImageView
    /**
     * The interests string last rendered into the tag views; onLoadData compares against it to
     * skip rebuilding identical tags.
     */
    private var lastInterests: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info
    }

    /**
     * The view model comes from requireActivity(), so this fragment shares one instance with the
     * host activity and any sibling fragments.
     */
    override fun initView() {
        ViewModelProvider(requireActivity())[ContentViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[UserStatusViewModel::class.java]
    }

    override fun onInit() {
        ClickUtils.setThrottledClickListener(wealthLevelView) {
            if (userInfo?.isUser == true) {
                // The listener returns without navigating whenever MmkvStore.getBoolean2 reports
                // true for this key; the web page opens only when it reads false.
                val mmkvId = AppUtils.stripNoiseChars("fir\$st_%rev&iew'_si(nce)_3_*0_1")
                if (MmkvStore.getBoolean2(mmkvId, true)) {
                    return@setThrottledClickListener
                }
                // The URL is the WebPageActivity prefix, a query fragment and the uid; a null uid
                // is appended as the text "null".
                val url = buildString {
                    unnamed.FragmentedMp4Factory.appendTwoStrings(this, WebPageActivity.webUrlPrefix, "&ta\$rge%t_u&id=")
                    append(userInfo?.uid)
                }
                WebPageActivity.start(requireActivity(), url, false)
            }
        }

        ClickUtils.setThrottledClickListener(topGiftView) {
            // showRank != true also covers a missing rank info object; the user's own profile
            // bypasses the hidden-rank toast.
            if (userInfo?.getUserRankInfo()?.showRank != true && userInfo?.isMe != true) {
                ToastUtils.showShortResource(R.string.user_top_rank_hidden_tips)
                return@setThrottledClickListener
            }
            // Anchors open the fans ranking and other users open the idol ranking; both branches
            // send a stat event carrying the action, the viewer's role key and the target's role
            // before starting the activity.
            if (userInfo?.isAnchor == true) {
                val action = AppUtils.stripNoiseChars("cli\$ck")
                val role = app.util4.AppUtils.getRoleKey()
                val targetRole = userInfo?.getStatUserRole() ?: AppUtils.stripNoiseChars("")
                val event = StatEvent(AppUtils.stripNoiseChars("pro\$fil%e_p&age's_t(op_)fan*s"))
                EventParamHelper.putTwo("eve\$nt_%act&ion", event, action, "rol\$e", role)
                event.put(AppUtils.stripNoiseChars("tar\$get%_ro&le"), targetRole)
                // The event is sent with false and 3; their meaning lives in StatSender.
                StatSender.send(event, false, 3)
                val context = requireActivity()
                // The target uid extra falls back to the stripNoiseChars result when userInfo or
                // its uid is null.
                context.startActivity(
                    Intent(
                        context, UserTopFansRankActivity::class.java
                    ).putExtra(
                        AppUtils.stripNoiseChars("tar\$get%Uid"),
                        userInfo?.uid ?: AppUtils.stripNoiseChars("")
                    )
                )
            } else {
                // Same event and navigation as the anchor branch, differing only in the event name
                // and the target activity.
                val action = AppUtils.stripNoiseChars("cli\$ck")
                val role = app.util4.AppUtils.getRoleKey()
                val targetRole = userInfo?.getStatUserRole() ?: AppUtils.stripNoiseChars("")
                val event = StatEvent(AppUtils.stripNoiseChars("pro\$fil%e_p&age's_t(op_)ido*l"))
                EventParamHelper.putTwo("eve\$nt_%act&ion", event, action, "rol\$e", role)
                event.put(AppUtils.stripNoiseChars("tar\$get%_ro&le"), targetRole)
                StatSender.send(event, false, 3)
                val context = requireActivity()
                context.startActivity(
                    Intent(
                        context, UserTopIdolRankActivity::class.java
                    ).putExtra(
                        AppUtils.stripNoiseChars("tar\$get%Uid"),
                        userInfo?.uid ?: AppUtils.stripNoiseChars("")
                    )
                )
            }
        }

        ClickUtils.setThrottledClickListener(verificationIcon, AvatarPreviewClick(this@UserInfoFragment))
    }

    override fun getLayoutDirection(): Int {
        // Mirrors the layout right-to-left when the activity's locale is Arabic.
        return if (app.util4.AppUtils.isArabicLocale(requireActivity())) android.view.View.LAYOUT_DIRECTION_RTL else android.view.View.LAYOUT_DIRECTION_LTR
    }

    override fun initData() {
        // If rootView is null, none of these lateinit views are assigned and the first later
        // access throws UninitializedPropertyAccessException.
        rootView?.let { root ->
            honorText = root.findViewById(R.id.tvHonor)
            wealthLevelView = root.findViewById(R.id.viewUserWealthLevelItem)
            topGiftView = root.findViewById(R.id.userTopGiftView)
            giftGalleryView = root.findViewById(R.id.giftGalleryView)
            galleryView = root.findViewById(R.id.viewUserGallery)
            descText = root.findViewById(R.id.tvDesc)
            interestTagText = root.findViewById(R.id.interestTagTv)
            interestTabView = root.findViewById(R.id.awInterest)
            languageList = root.findViewById(R.id.rvLan)
            verificationText = root.findViewById(R.id.tvVerification)
            verificationIcon = root.findViewById(R.id.ivVerification)
        }
        // Review mode hides these sections once here; onLoadData checks review mode again so later
        // updates do not reveal the level badge or gallery.
        if (ChatHelperUtils.isReviewMode()) {
            ViewUtils.makeGone(honorText)
            ViewUtils.makeGone(wealthLevelView)
            ViewUtils.makeGone(topGiftView)
            ViewUtils.makeGone(giftGalleryView)
            ViewUtils.makeGone(galleryView)
        }
    }

    override fun onLoadData() {
        // Observes with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.liveData.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            // userInfo is updated before the blocked or deleted check, so click handlers see the
            // new profile even though the views keep their previous content.
            userInfo = data
            if (userInfo?.isBlocked() == true || userInfo?.isDeleted() == true) {
                return@observe
            }

            // A null or empty intro falls back to the default intro string resource.
            var intro = userInfo?.getIntro()
            if (intro.isNullOrEmpty()) {
                intro = ChatViewUtils.getString2(R.string.user_intro_default)
            }
            descText.text = intro

            // The rebuild runs when nothing was rendered yet or interests are null; only two equal
            // non-null strings skip it.
            val interests = userInfo?.getInterests()
            // Interest tags are only rebuilt when the interests changed
            if (lastInterests == null || interests == null || lastInterests != interests) {
                if (!interests.isNullOrEmpty()) {
                    val categories = ArrayList<WrapTabCategory>()
                    ViewUtils.makeVisible(interestTagText)
                    ViewUtils.makeVisible(interestTabView)
                    // With several pieces, each non-empty one becomes a tag prefixed with "#"; for
                    // "a,,b" the empty middle piece is dropped, giving "#a" and "#b", and the size
                    // check after each add stops the loop once five tags exist.
                    if (interests.contains(AppUtils.stripNoiseChars(","))) {
                        // At most five tags are shown
                        for (tag in interests.split(AppUtils.stripNoiseChars(","))) {
                            if (tag.length > 0) {
                                categories.add(WrapTabCategory(5, "#$tag", false))
                            }
                            if (categories.size == 5) {
                                break
                            }
                        }
                    } else {
                        // Without a separator, the whole string becomes one tag of type 4 with no
                        // "#" prefix.
                        categories.add(WrapTabCategory(4, interests, false))
                    }
                    interestTabView.setAdapter(InterestAdapter(categories), true)
                } else {
                    ViewUtils.makeGone(interestTagText)
                    ViewUtils.makeGone(interestTabView)
                }
                // Storing null here means a later null emission rebuilds again, which just
                // re-hides the views.
                lastInterests = interests
            }

            // A null language leaves the list showing whatever adapter it had before.
            val language = userInfo?.getLanguage()
            if (language != null) {
                val languages = if (language.contains(AppUtils.stripNoiseChars(","))) {
                    language.split(AppUtils.stripNoiseChars(","))
                } else {
                    // An empty language is replaced by a fixed fallback string so the list always
                    // holds at least one entry.
                    if (language.isNotEmpty()) app.util.AppUtils.toArrayList(language)
                    else app.util.AppUtils.toArrayList(AppUtils.stripNoiseChars("Eng\$lis%h"))
                }
                // Each emission installs a new FlexboxLayoutManager and a new LanguageAdapter
                // rather than updating the existing ones.
                languageList.let { recycler ->
                    recycler.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                        flexDirection = 0
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START
                    }
                    val adapter = LanguageAdapter()
                    adapter.n(languages)
                    recycler.adapter = adapter
                }
            }

            // A null levelV2 counts as 0 and passes the non-negative test, so the badge depends on
            // the display icon and review mode.
            val hasLevelBadge = userInfo?.getDisplayLevelIcon() != null &&
                ((userInfo?.levelV2 ?: 0) >= 0) &&
                !ChatHelperUtils.isReviewMode()
            // Both views receive the same flag, so the honor header and the level item always
            // share one state.
            setGone(honorText, hasLevelBadge)
            setGone(wealthLevelView, hasLevelBadge)

            wealthLevelView.let { view ->
                val level = userInfo?.levelV2 ?: 0
                // Any profile whose isUser is not true, including null, gets the charm title, the
                // anchor background and the anchor level icon.
                val isAnchor = userInfo?.isUser != true
                view.titleView?.setText(if (isAnchor) R.string.comm_charm_level else R.string.comm_wealth_level)
                view.backgroundView?.setBackgroundResource(
                    if (isAnchor) R.mipmap.bg_anchor_wealth_level_item else R.mipmap.bg_user_wealth_level_item
                )
                LevelIconUtils.loadLevelIcon(level, view.levelView, isAnchor)
            }

            // Passes the whole profile to the top gift view, which derives its own content.
            userInfo?.let { topGiftView.setData(it) }

            // A negative displayLevelThreshold is raised to 0: with threshold -3 a level 0 user
            // takes the else branch, while with threshold 10 a level 7 user (7 < 10) takes this
            // branch.
            if (userInfo?.isUser == true && (userInfo?.levelV2 ?: 0) < Math.max(
                    AppPreferences.displayLevelThreshold, 0
                )
            ) {
                // Non-users always reach the else branch regardless of level.
                setGone(galleryView, false)
            } else {
                setGone(galleryView, true)
                galleryView.let { gallery ->
                    val avatarItems = userInfo?.getAvatarFrameList()?.mapNotNull { info ->
                        info.itemId?.let { id ->
                            GalleryItem.AvatarItem(
                                avatarId = id,
                                url = info.resItem?.rscUrl,
                                resourceType = if (info.resItem?.rscType == "svga") {
                                    // Only the exact rscType "svga" selects SVGA; any other value,
                                    // or a missing resItem, is treated as an image.
                                    GalleryItemView.ResourceType.SVGA
                                } else {
                                    GalleryItemView.ResourceType.IMAGE
                                }
                            )
                        }
                    } ?: emptyList()
                    // As with avatar frames, entries without an itemId are dropped by mapNotNull
                    // and a null list becomes empty.
                    val entryItems = userInfo?.getEntryCarList()?.mapNotNull { info ->
                        info.itemId?.let { id ->
                            GalleryItem.EntryCard(
                                itemId = id,
                                icon = info.resItem?.icon
                            )
                        }
                    } ?: emptyList()

                    // The gallery is hidden when both lists are empty or review mode is on, even
                    // after setGone above.
                    if (avatarItems.isEmpty() && entryItems.isEmpty() || ChatHelperUtils.isReviewMode()) {
                        gallery.visibility = android.view.View.GONE
                    } else {
                        // Titles embed the item counts, for example 2 avatar frames and 0 entry
                        // cars, so an empty section still gets a count in its title.
                        gallery.avatarFrameTitle.text = gallery.context.getString(
                            R.string.title_gallery_avatar_frame, avatarItems.size
                        )
                        gallery.entryCarTitle.text = gallery.context.getString(
                            R.string.title_gallery_entry_car, entryItems.size
                        )
                        UserGalleryView.bindSection(gallery.avatarFrameTitle, gallery.avatarFrameRow, avatarItems)
                        UserGalleryView.bindSection(gallery.entryCarTitle, gallery.entryCarRow, entryItems)
                    }
                }
            }

            // Gift gallery data is set on every usable emission, even in review mode where
            // initData has hidden the view.
            userInfo?.let { giftGalleryView.setData(it) }

            // A blank URL, not only a null or empty one, hides both the verification text and
            // icon.
            val certUrl = userInfo?.getAnchorStarCertUrl()
            if (!certUrl.isNullOrBlank()) {
                ViewUtils.makeVisible(verificationText)
                ViewUtils.makeVisible(verificationIcon)
                // Reads getAnchorStarCertUrl again for the load rather than reusing certUrl.
                ImageLoader.loadImage(
                    requireContext(),
                    verificationIcon,
                    userInfo?.getAnchorStarCertUrl()
                )
            } else {
                ViewUtils.makeGone(verificationText)
                ViewUtils.makeGone(verificationIcon)
            }
        }
    }
}
