/*
 * Abstract base for a profile layout that keeps references to its included sub-bindings and plain
 * views as final fields, each set once in the constructor. Sixteen of these are also published
 * under short names; each pair is assigned from the same argument, so both names reach the same
 * object. It passes 13 to ViewDataBinding as its count of observed local fields and leaves the
 * binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProfileBaseBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * avatar, name, bio and stats get no short name; neither does badgeImage further down.
     */
    public final CountdownBinding avatar;
    public final AbstractDailyCheckInBinding name;
    public final TimerBinding bio;
    public final WeeklyBinding stats;
    public final ImageView coverImage;
    public final AbstractBannerBinding banner;
    public final TitleBinding tagList;
    public final MetaBinding meta;
    public final TextView location;
    public final LabelBaseBinding detailsBlock;
    public final TextBaseBinding3 headerBlock;
    public final TextView followText;
    public final TextView likeText;
    public final TextView shareText;
    public final TextView commentText;
    public final RewardBinding footer;
    public final TextView countText;
    public final TextOnlyBinding5 cardBlock;
    public final ImageView badgeImage;
    public final ViewBaseBinding2 leftBlock;
    public final ContentViewBaseBinding rightBlock;

    // The same fields under the short names the including vip card binding (AbstractMainBinding) reads
    // them by. sR is the one banner; the others GUESS: the tree names no id for them, so each is the
    // field of its type in declaration order.
    public final AbstractBannerBinding sR;
    public final MetaBinding n7;
    public final RewardBinding rg;
    public final TextView rI;
    public final TitleBinding sa;
    public final LabelBaseBinding tK;
    public final TextView v9;
    public final TextView wB;
    public final TextView w3;
    public final TextView sj;
    public final TextBaseBinding3 vs;
    public final TextView vU;
    public final TextOnlyBinding5 wm;
    public final ImageView xW;
    public final ViewBaseBinding2 Al;
    public final ContentViewBaseBinding AN;

    public ProfileBaseBinding2(Object bindingComponent,
                               View view, CountdownBinding avatar, AbstractDailyCheckInBinding name, TimerBinding bio, WeeklyBinding stats, ImageView coverImage, ImageView thumbnailImage, AbstractBannerBinding banner, TitleBinding tagList, MetaBinding meta, TextView location, LabelBaseBinding detailsBlock, TextBaseBinding3 headerBlock, TextView followText, TextView likeText, TextView shareText, TextView extraText, TextView commentText, RewardBinding footer, TextView countText, TextOnlyBinding5 cardBlock, ImageView badgeImage, ViewBaseBinding2 leftBlock, ContentViewBaseBinding rightBlock) {
        // 13 sets how many observable local field slots the base class tracks for change
        // callbacks.
        super(bindingComponent, view, 13);
        this.avatar = avatar;
        this.name = name;
        this.bio = bio;
        this.stats = stats;
        this.coverImage = coverImage;
        this.banner = banner;
        this.tagList = tagList;
        this.meta = meta;
        this.location = location;
        this.detailsBlock = detailsBlock;
        this.headerBlock = headerBlock;
        this.followText = followText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.commentText = commentText;
        this.footer = footer;
        this.countText = countText;
        this.cardBlock = cardBlock;
        this.badgeImage = badgeImage;
        this.leftBlock = leftBlock;
        this.rightBlock = rightBlock;
        // From here each short name is given the same argument as its long-named field. Edit both
        // together, or readers of the two names will see different objects.
        this.sR = banner;
        this.n7 = meta;
        this.rg = footer;
        this.rI = location;
        this.sa = tagList;
        this.tK = detailsBlock;
        this.v9 = followText;
        this.wB = likeText;
        this.w3 = shareText;
        this.sj = commentText;
        this.vs = headerBlock;
        this.vU = countText;
        this.wm = cardBlock;
        // xW takes coverImage, the first ImageView parameter, not badgeImage.
        this.xW = coverImage;
        this.Al = leftBlock;
        this.AN = rightBlock;
    }
}
