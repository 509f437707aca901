package app.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.diagnostics.ActivityUtils
import app.imageload.ImageLoader
import app.ui.animation.AnimationHolder
import app.ui.animation.AnimationViewHolderAdapter
import app.ui.animation.AuthCallback
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.beltevik.lib.images.LayoutInflaters
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class IntimacyLevelUpBanner(
    val selfAvatar: String?,
    val otherAvatar: String?,
    val otherUid: String?,
    val avatarPlaceholder: String?,
    val avatarDefaultRes: Int = R.mipmap.avatar_default_round,
    val onClick: (String) -> Unit
) : AnimationViewHolderAdapter() {

    init {
        // The banner's click hands the other user's uid to onClick: DebounceClickListener reads
        // them as the banner's link and link handler.
        link = avatarPlaceholder
        linkHandler = onClick
    }

    /**
     * The form IntimacyBannerController builds from an IntimacyLevelCmd. Its arguments go in one
     * place on from the field names, as bindViewHolder reads them (otherUid is loaded as the
     * level image).
     */
    constructor(selfAvatar: String?, targetAvatar: String?, levelIcon: String?, targetUid: String?,
                onBannerClick: (String) -> Unit) :
        this(selfAvatar, targetAvatar, levelIcon, targetUid, onClick = onBannerClick)

    override val totalDuration: Duration = 5.seconds

    override fun bindViewHolder(holder: AnimationHolder, callback: AuthCallback.Listener) {
        // The holder must come from newViewHolder; any other holder type throws ClassCastException
        // here.
        holder as ViewHolder
        val itemView = holder.view
        ImageLoader.loadAvatar(
            context = itemView.context,
            view = itemView.findViewById(R.id.ivLocalAvatar),
            pathUrl = selfAvatar,
            placeHolderId = avatarDefaultRes
        )
        ImageLoader.loadAvatar(
            context = itemView.context,
            view = itemView.findViewById(R.id.ivOtherAvatar),
            pathUrl = otherAvatar,
            placeHolderId = avatarDefaultRes
        )
        itemView.setOnClickListener(DebounceClickListener(itemView, callback, this))
        val ivClose = itemView.findViewById<View>(R.id.ivClose)
        ivClose.setOnClickListener(SimpleDebounceClickListener(ivClose, callback))
        val tvIntimacyLevelUpdate = itemView.findViewById<TextView>(R.id.tvIntimacyLevelUpdate)
        // The text is set before the destroyed check, so the banner shows it even when the image
        // load is skipped.
        tvIntimacyLevelUpdate.text = itemView.context.getString(R.string.content_intimacy_level_up)
        // Skip the image load when the context can no longer be used.
        if (ActivityUtils.isDestroyed(itemView.context)) {
            // Both avatars and the text are already bound; only the Glide load below is skipped.
            return
        }
        // With a null otherUid no image is requested and the text stays as set above.
        otherUid?.let {
            Glide.with(tvIntimacyLevelUpdate).`as`(Drawable::class.java).load(it)
                .into(LevelUpTextTarget(itemView, tvIntimacyLevelUpdate))
        }
    }

    override fun newViewHolder(context: Context): AnimationHolder {
        // Inflated with no parent, so the layout's root layout_ attributes are not applied here.
        return ViewHolder(LayoutInflaters.from(context).inflate(R.layout.layout_banner_intimacy_level_up, null))
    }

}
