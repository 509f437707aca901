package chat.beltevik.videocall.live.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.imageload.ImageLoader
import app.diagnostics.dpToPx
import app.wrapper.ValueWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView

/**
 * One user row of the room lists (viewers, admins, fans club members, contribution rank, invite
 * and share lists): the avatar with its frame and cash level, the nickname with gender and role
 * marks, the fans club member icon, the intimacy and game icons, the location, an online dot and
 * the consumed coins (hidden unless a list shows it).
 *
 * The lists name the role and gender types differently; [Role] and [Gender] are the view's own,
 * the other nested types map onto them.
 */
class UserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val avatarView = AvatarImageView(context)
    val tvNickname = TextView(context)
    val ivGender = ImageView(context)
    val ivRole = ImageView(context)
    val ivMemberIcon = ImageView(context)
    val ivRelationIcon = ImageView(context)
    val ivGameIcon = ImageView(context)
    val tvLocation = TextView(context)
    val ivOnline = ImageView(context)
    val tvConsumeCoins = TextView(context)

    /** The uid of the user shown, for the lists' click handlers. */
    var uid: String? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = dpToPx(8)
        setPadding(pad * 2, pad, pad * 2, pad)

        addView(avatarView, LayoutParams(dpToPx(48), dpToPx(48)))

        val column = LinearLayout(context).apply { orientation = VERTICAL }
        val nameRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        tvNickname.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        nameRow.addView(tvNickname, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { weight = 0f })
        val iconSize = dpToPx(16)
        for (icon in listOf(ivGender, ivRole, ivMemberIcon, ivRelationIcon, ivGameIcon)) {
            icon.scaleType = ImageView.ScaleType.FIT_CENTER
            icon.visibility = View.GONE
            nameRow.addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, iconSize).apply { marginStart = dpToPx(4) })
        }
        column.addView(nameRow)
        tvLocation.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            maxLines = 1
            visibility = View.GONE
        }
        column.addView(tvLocation)
        addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dpToPx(10) })

        ivOnline.setImageResource(R.mipmap.ic_chat_list_item_online)
        ivOnline.visibility = View.GONE
        addView(ivOnline, LayoutParams(dpToPx(8), dpToPx(8)).apply { marginStart = dpToPx(6) })

        tvConsumeCoins.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvConsumeCoins.visibility = View.GONE
        addView(tvConsumeCoins, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dpToPx(6) })
    }

    /**
     * Shows one user. A null or blank icon URL hides its icon; a null location hides the
     * location line. [defaultDrawable] stands in while the avatar loads or when it has no URL.
     */
    fun setUserInfo(
        avatar: String?,
        userCoverUrl: String?,
        userCoverType: String?,
        role: Role,
        nickName: String?,
        gender: Gender,
        uid: String?,
        level: Int,
        isAnchor: Boolean,
        giftMemberIcon: String?,
        defaultDrawable: Drawable?,
        location: String? = null,
        relatedGiftIcon: String? = null,
        gameInfoIcon: String? = null
    ) {
        this.uid = uid
        avatarView.loadAvatar(
            avatarUrl = avatar,
            avatarFrameUrl = userCoverUrl,
            avatarFrameType = userCoverType,
            placeholder = defaultDrawable?.let { ValueWrapper(it) }
        )
        // As the room rank row does: the level label is styled for anchors; a negative (unknown)
        // level is never shown.
        avatarView.updateCashLevel(level, 0, isAnchor)

        tvNickname.text = nickName.orEmpty()

        when (gender) {
            Gender.Female -> showIcon(ivGender, R.mipmap.ic_live_call_gender_woman)
            Gender.Male -> showIcon(ivGender, R.mipmap.ic_live_call_gender_man)
            Gender.Unknown -> ivGender.visibility = View.GONE
        }
        when (role) {
            Role.Owner -> showIcon(ivRole, R.mipmap.ic_mic_seat_room_owner)
            Role.Manager -> showIcon(ivRole, R.mipmap.ic_mic_seat_room_admin)
            Role.User -> ivRole.visibility = View.GONE
        }
        showIcon(ivMemberIcon, giftMemberIcon)
        showIcon(ivRelationIcon, relatedGiftIcon)
        showIcon(ivGameIcon, gameInfoIcon)

        tvLocation.text = location.orEmpty()
        tvLocation.visibility = if (location.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /** [setUserInfo] as the share list calls it. */
    fun bind(
        avatar: String?, userCoverUrl: String?, userCoverType: String?, role: Role, nickName: String?,
        gender: Gender, uid: String?, level: Int, isAnchor: Boolean, giftMemberIcon: String?,
        defaultDrawable: Drawable?, location: String?, relatedGiftIcon: String?, gameInfoIcon: String?
    ) = setUserInfo(avatar, userCoverUrl, userCoverType, role, nickName, gender, uid, level, isAnchor,
        giftMemberIcon, defaultDrawable, location, relatedGiftIcon, gameInfoIcon)

    /** [setUserInfo] as the contribution rank list calls it. */
    fun bind(
        avatar: String?, userCoverUrl: String?, userCoverType: String?, role: RoleType, nickName: String?,
        gender: GenderType, uid: String?, level: Int, isAnchor: Boolean, giftMemberIcon: String?,
        defaultDrawable: Drawable?, location: String?, relatedGiftIcon: String?, gameInfoIcon: String?
    ) = setUserInfo(avatar, userCoverUrl, userCoverType, role.role, nickName, gender.gender, uid, level,
        isAnchor, giftMemberIcon, defaultDrawable, location, relatedGiftIcon, gameInfoIcon)

    /** [setUserInfo] as the room admin list calls it. */
    fun setUserInfo(
        avatar: String?, userCoverUrl: String?, userCoverType: String?, role: RoleFactory, nickName: String?,
        gender: AvatarStyle, uid: String?, level: Int, isAnchor: Boolean, giftMemberIcon: String?,
        defaultDrawable: Drawable?, location: String?, relatedGiftIcon: String?, gameInfoIcon: String?
    ) = setUserInfo(avatar, userCoverUrl, userCoverType, role.role, nickName, gender.gender, uid, level,
        isAnchor, giftMemberIcon, defaultDrawable, location, relatedGiftIcon, gameInfoIcon)

    fun setUserIsOnline(online: Boolean) {
        ivOnline.visibility = if (online) View.VISIBLE else View.GONE
    }

    private fun showIcon(view: ImageView, resId: Int) {
        view.setImageResource(resId)
        view.visibility = View.VISIBLE
    }

    private fun showIcon(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        ImageLoader.loadImage(context, view, url)
    }

    /** The user's role in the room, from the role string of the room's user lists. */
    enum class Role {
        User,
        Manager,
        Owner;

        companion object {
            /** Matches the role string by name, ignoring case; anything else is a plain user. */
            @JvmStatic
            fun fromString(value: String?): Role =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: User

            @JvmStatic
            fun fromValue(value: String?): Role = fromString(value)
        }
    }

    /** The user's gender, from the gender string (F or M) of the user lists. */
    enum class Gender {
        Unknown,
        Female,
        Male;

        companion object {
            @JvmStatic
            fun fromString(value: String?): Gender = when {
                value.isNullOrEmpty() -> Unknown
                value.contains("F") -> Female
                value.contains("M") -> Male
                else -> Unknown
            }

            @JvmStatic
            fun fromValue(value: String?): Gender = fromString(value)
        }
    }

    /** [Role] under the name the contribution rank and fans club lists use. */
    enum class RoleType(val role: Role) {
        User(Role.User),
        Manager(Role.Manager),
        Owner(Role.Owner);

        open class RoleLookup {
            fun fromString(value: String?): RoleType = of(value)

            companion object {
                @JvmStatic
                fun of(value: String?): RoleType = RoleType.values()[Role.fromString(value).ordinal]
            }
        }

        companion object : RoleLookup()
    }

    /** [Gender] under the name the contribution rank and fans club lists use. */
    enum class GenderType(val gender: Gender) {
        Unknown(Gender.Unknown),
        Female(Gender.Female),
        Male(Gender.Male);

        open class GenderLookup {
            fun fromString(value: String?): GenderType = of(value)

            companion object {
                @JvmStatic
                fun of(value: String?): GenderType = GenderType.values()[Gender.fromString(value).ordinal]
            }
        }

        companion object : GenderLookup()
    }

    /** [Role] under the name the room admin list uses. */
    enum class RoleFactory(val role: Role) {
        User(Role.User),
        Manager(Role.Manager),
        Owner(Role.Owner);

        companion object {
            @JvmStatic
            fun fromName(value: String?): RoleFactory = RoleFactory.values()[Role.fromString(value).ordinal]
        }
    }

    /** [Gender] under the name the room admin list uses. */
    enum class AvatarStyle(val gender: Gender) {
        Unknown(Gender.Unknown),
        Female(Gender.Female),
        Male(Gender.Male);

        companion object {
            @JvmStatic
            fun fromName(value: String?): AvatarStyle = AvatarStyle.values()[Gender.fromString(value).ordinal]
        }
    }

    /** [Role] under the name the viewer dialog compares the last viewer's type with. */
    enum class UserRoleType {
        User,
        Manager,
        Owner;

        companion object {
            @JvmStatic
            fun fromType(value: String?): UserRoleType = UserRoleType.values()[Role.fromString(value).ordinal]
        }
    }

    companion object {
        /** The default row style; the admin list reads it. */
        const val DEFAULT_STYLE = 0

        /** [setUserInfo] on [view], as the invite list calls it. */
        @JvmStatic
        fun bindUserInfo(
            view: UserItemView,
            avatar: String?,
            userCoverUrl: String?,
            userCoverType: String?,
            role: Role,
            nickName: String?,
            gender: Gender,
            uid: String?,
            level: Int,
            isAnchor: Boolean,
            giftMemberIcon: String?,
            defaultDrawable: Drawable?,
            location: String? = null,
            relatedGiftIcon: String? = null,
            gameInfoIcon: String? = null
        ) = view.setUserInfo(avatar, userCoverUrl, userCoverType, role, nickName, gender, uid, level,
            isAnchor, giftMemberIcon, defaultDrawable, location, relatedGiftIcon, gameInfoIcon)

        /** [setUserInfo] on [view], as the fans club member list calls it (no location or game icon). */
        @JvmStatic
        fun bindUser(
            view: UserItemView,
            avatar: String?,
            userCoverUrl: String?,
            userCoverType: String?,
            role: RoleType,
            nickName: String?,
            gender: GenderType,
            uid: String?,
            level: Int,
            isAnchor: Boolean,
            giftMemberIcon: String?,
            defaultDrawable: Drawable?,
            relatedGiftIcon: String?
        ) = view.setUserInfo(avatar, userCoverUrl, userCoverType, role.role, nickName, gender.gender, uid,
            level, isAnchor, giftMemberIcon, defaultDrawable, null, relatedGiftIcon, null)
    }
}
