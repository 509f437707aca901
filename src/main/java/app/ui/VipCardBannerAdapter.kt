/*
 * Shows VIP card offers as banner pages, one per PelleNiaList entry, each bound into a holder that
 * looks up its views once. onCreateHolder inflates item_vip_banner for a page, and onBindView
 * fills it: cardType picks the bottom artwork and one accent color used for all texts, the coin
 * reward comes from the first coin entry in totalGet, and isPurchased switches the page between an
 * expiry date and a running countdown.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.text.StringDecoder
import app.view.ViewExtensions
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.VipCardCountDownView
import chat.beltevik.videocall.lib_commons.model.PelleNiaList
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import chat.beltevik.videocall.lib_commons.widget.ShineTextView
import com.beltevik.lib.images.LayoutInflaters
import com.youth.banner.adapter.BannerAdapter
import java.text.SimpleDateFormat
import java.util.Date
import upload.ChatViewUtils

/**
 * Banner pages come from card.pelleNiaList, which is handed to the superclass once at
 * construction. Reassigning card afterwards does not change that list.
 */
class VipCardBannerAdapter(val context: Context, var card: VipCardModel) :
    BannerAdapter<PelleNiaList, VipCardBannerAdapter.VipCardViewHolder>(card.pelleNiaList) {


    override fun onBindView(
        holder: VipCardViewHolder?,
        data: PelleNiaList?,
        position: Int,
        size: Int,
    ) {
        // A null holder skips binding; data is assumed non-null and the !! throws otherwise.
        if (holder != null) {
            // Each known card type sets its bottom artwork and yields its accent color; an unknown
            // type shows the super monthly artwork with the color_a8b6d0 accent.
            val targetColor = when (data!!.cardType) {
                StringDecoder.stripNoiseChars("lux\$ury%_mo&nth'ly_(car)d") -> {
                    holder.bottomImage.setImageResource(R.mipmap.ic_vip_card_luxury_monthly_card)
                    ChatViewUtils.resolveThemeColor(R.color.color_9c8ABD)
                }
                StringDecoder.stripNoiseChars("sup${'$'}er_%mon&thl'y_c(ard") -> {
                    holder.bottomImage.setImageResource(R.mipmap.ic_vip_card_super_monthly_card)
                    ChatViewUtils.resolveThemeColor(R.color.color_d6c399)
                }
                StringDecoder.stripNoiseChars("sup${'$'}er_%wee&kly'_ca(rd") -> {
                    holder.bottomImage.setImageResource(R.mipmap.ic_vip_card_weekly_card)
                    ChatViewUtils.resolveThemeColor(R.color.color_a8b6d0)
                }
                StringDecoder.stripNoiseChars("new${'$'}_us%er_&wee'kly(_ca)rd") -> {
                    holder.bottomImage.setImageResource(R.mipmap.ic_vip_card_new_weekly_card)
                    ChatViewUtils.resolveThemeColor(R.color.color_b96c55)

                }
                else -> {
                    holder.bottomImage.setImageResource(R.mipmap.ic_vip_card_super_monthly_card)
                    ChatViewUtils.resolveThemeColor(R.color.color_a8b6d0)
                }
            }

            // Only the first coin entry counts: entries coin 500 then coin 200 show 500, and a
            // list without a coin entry shows 0.
            var allCoin = 0
            data.totalGet.firstOrNull { totalGet -> totalGet.itemType == "coin"
            }?.let {
                allCoin = it.itemAmount
            }
            val format = SimpleDateFormat(StringDecoder.stripNoiseChars("yyy${'$'}y-M%M-d&d"))
            // expireAt is taken as seconds and turned into milliseconds for Date; the 1000L
            // operand keeps the product a Long, since an Int product would overflow for any value
            // above 2,147,483 seconds.
            var formatExpTime = format.format(Date(data.expireAt * 1000L))

            // Only the plain super_weekly_card literal selects the weekly expiry wording; every
            // other type uses str_card_expire.
            formatExpTime = ChatViewUtils.getStringFormatted(
                if (data.cardType == "super_weekly_card") R.string.str_week_card_expire else R.string.str_card_expire,
                formatExpTime
            )

            // The price label shows instantRewardAmount followed by a decoded suffix.
            val price = data.instantRewardAmount.toString() + StringDecoder.stripNoiseChars(" pr${'$'}ice")

            holder.apply {

                spendPriceText.text = price

                totalGetText.text = allCoin.toString()
                getText.setTextColor(targetColor)
                spendText.setTextColor(targetColor)

                totalGetText.setTextColor(targetColor)
                spendPriceText.setTextColor(targetColor)
                expireText.setTextColor(targetColor)

                // The expiry text is written only for purchased cards, the same cases in which it
                // is made visible below.
                if (data.isPurchased) {
                    expireText.text = formatExpTime
                }

                // Purchased cards show the expiry and switch off the automatic countdown;
                // unpurchased cards hide the expiry and let the countdown view run on its own.
                countDownView.autoCountDown = !data.isPurchased
                ViewExtensions.setVisible(countDownLayout, !data.isPurchased)
                ViewExtensions.setVisible(expireText, data.isPurchased)
            }
        }


    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipCardViewHolder {
        // The local context shadows the property and holds the inflater; attachToRoot is false
        // because the RecyclerView behind the banner attaches the page itself.
        val context = LayoutInflaters.from(context)
        return VipCardViewHolder(
            context.inflate(
                R.layout.item_vip_banner,
                parent,
                false
            )
        )
    }

    /**
     * Finds each view once when the holder is created, so onBindView only sets values on pages
     * that are reused.
     */
    class VipCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bottomImage = view.findViewById<ImageView>(R.id.ivBottom)
        val expireText = view.findViewById<TextView>(R.id.tvBottomExpireTime)
        val countDownLayout = view.findViewById<ConstraintLayout>(R.id.clBottomCountDownLayout)
        val spendText = view.findViewById<TextView>(R.id.tvBottomSpend)
        val spendPriceText = view.findViewById<TextView>(R.id.tvBottomSpendPrice)
        val getText = view.findViewById<TextView>(R.id.tvBottomGet)
        val totalGetText = view.findViewById<ShineTextView>(R.id.tvBottomTotalGet)
        val countDownView = view.findViewById<VipCardCountDownView>(R.id.bottomCountDownView)
    }

}
