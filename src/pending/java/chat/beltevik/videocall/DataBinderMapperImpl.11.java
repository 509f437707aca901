package chat.beltevik.videocall;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AbstractActionBinding;
import app.ui.binding.AbstractImageBinding3;
import app.ui.binding.AbstractImageCardBinding;
import app.ui.binding.AbstractImageItemBinding;
import app.ui.binding.AbstractImageItemBinding2;
import app.ui.binding.AbstractImageTwoBinding;
import app.ui.binding.AbstractImageViewBinding;
import app.ui.binding.AbstractSvgaBinding2;
import app.ui.binding.AbstractSvgaImageBinding;
import app.ui.binding.AbstractTextTwoBinding;
import app.ui.binding.BagEnterCarBinding;
import app.ui.binding.BagEnterMessageBinding;
import app.ui.binding.BagListItemBinding;
import app.ui.binding.BagProfileCardBinding;
import app.ui.binding.BagProfileCardBinding2;
import app.ui.binding.BindingBase;
import app.ui.binding.CardContentBinding3;
import app.ui.binding.ChatBubbleBinding;
import app.ui.binding.DailyTaskItemBinding;
import app.ui.binding.EasterEggInfoBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.EnterMsgBagItemBinding;
import app.ui.binding.VelvoToPhotoItemBinding;
import app.ui.binding.VelvoToScrollBinding;
import app.ui.binding.FollowGirlsWallItemBinding;
import app.ui.binding.GiftMicListItemBinding;
import app.ui.binding.GiftPanelBannerBinding;
import app.ui.binding.GiftPanelFloatingBannerBinding;
import app.ui.binding.GiftPanelItemBinding;
import app.ui.binding.ImageTagBinding;
import app.ui.binding.MatchItemBinding;
import app.ui.binding.MayLikeBinding;
import app.ui.binding.MyBagBubbleListBinding;
import app.ui.binding.MyBagCouponBinding;
import app.ui.binding.MyCouponBinding;
import app.ui.binding.PartyTabBinding;
import app.ui.binding.PartyViewPagerBinding;
import app.ui.binding.PartyWallBadgeBinding;
import app.ui.binding.PartyWallCountBinding;
import app.ui.binding.PartyWallFooterBinding;
import app.ui.binding.PartyWallHeaderBinding;
import app.ui.binding.PartyWallItemBinding;
import app.ui.binding.PartyWallStatusBinding;
import app.ui.binding.PartyWallTagBinding;
import app.ui.binding.PartyWallTitleBinding;
import app.ui.binding.PaymentHalfItemBinding;
import app.ui.binding.PaymentHalfPrimaryBinding;
import app.ui.binding.PaymentHalfSecondaryBinding;
import app.ui.binding.PaymentLayoutBinding2;
import app.ui.binding.PaymentLayoutPrimaryBinding;
import app.ui.binding.PaymentLayoutSecondaryBinding;
import app.ui.binding.PrivateRoomBinding;
import app.ui.binding.PromotionItemBinding;
import app.ui.binding.RatingStarBinding;
import app.ui.binding.ResellerAvatarBinding;
import app.ui.binding.ResellerBadgeBinding;
import app.ui.binding.ResellerFooterBinding;
import app.ui.binding.ResellerHeaderBinding;
import app.ui.binding.ResellerInfoBinding;
import app.ui.binding.ResellerItemBinding;
import app.ui.binding.SearchResultItemBinding;
import app.ui.binding.SignInRewardBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.SubTabBinding;
import app.ui.binding.TabVideoBinding;
import app.ui.binding.UserGiftItemBinding;
import app.ui.binding.UserInfoAlbumBinding;
import app.ui.binding.UserInfoBinding2;
import app.ui.binding.UserInfoChangeBinding2;
import app.ui.binding.UserInfoEditBinding2;
import app.ui.binding.VibeListBinding;
import app.ui.binding.VideoPayGuideBinding;
import app.ui.binding.VideoRecordUploadBinding2;
import app.ui.binding.VipCardBinding4;
import app.ui.binding.VipCardRewardBinding2;
import app.ui.binding.VipCardRewardContentBinding;
import app.ui.binding.VipDailyRewardBinding;
import app.ui.binding.AlneVexItemBinding;
import app.ui.binding.WeeklyStarRewardBinding;
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import strings.StringDecoder;
import text.MessageComposer;

/**
 * Maps the internal layout ids 651 to 700 to their generated binding classes. The view must
 * already be inflated from the layout whose tag is checked, because each binding reads its child
 * views from that hierarchy.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for internal layout ids 651 to 700; the view's tag must name the
     * expected layout, otherwise an IllegalArgumentException is thrown.
     */
    public static ViewDataBinding createBinding651To700(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case follows the same contract. A matching tag returns a new binding. A mismatched
        // tag throws, even when the id is in range. An id with no case falls through to the null
        // return at the end.
        switch (internalId) {
            case 651 : {
                // The match is an exact equals on the decoded string, with tag only passed as the
                // argument. A null tag or a tag from a different layout variant fails the match
                // and reaches the throw below.
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_m*y_c+oup,on_-ite.m_0").equals(tag)) {
                    // Single-call cases leave view lookup, dirty flags and tag handling to the
                    // binding's own constructor. Note the (view, component) argument order, which
                    // is the reverse of the expanded cases.
                    return new MyCouponBinding(view, component);
                }
                // The received tag is handed to the message builder, so the exception shows which
                // tag arrived instead of the expected one.
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_my,_co-upo.n_i/tem0 is1 in2val3id.4 Re5cei6ved7: ", new StringBuilder(), tag));
            }
            case 652 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_p*art+y_v,2_0").equals(tag)) {
                    return new PartyViewPagerBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_pa,rty-_v2. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
            }
            case 653 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_p*riv+ate,_ro-om_.0").equals(tag)) {
                    return new PrivateRoomBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_pr,iva-te_.roo/m i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            case 654 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_v*ibe+_0").equals(tag)) {
                    return new VibeListBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_vi,be -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
            }
            case 655 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_v*ide+o_r,eco-rd_.upl/oad0_0").equals(tag)) {
                    return new VideoRecordUploadBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_vi,deo-_re.cor/d_u0plo1ad 2is 3inv4ali5d. 6Rec7eiv8ed:9 ", new StringBuilder(), tag));
            }
            case 656 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_us)er_*inf+o_0").equals(tag)) {
                    return new UserInfoBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*use+r_i,nfo- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 657 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_us)er_*inf+o_c,han-ge_.0").equals(tag)) {
                    return new UserInfoChangeBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*use+r_i,nfo-_ch.ang/e i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            case 658 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_us)er_*inf+o_e,dit-_0").equals(tag)) {
                    return new UserInfoEditBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*use+r_i,nfo-_ed.it /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 659 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_vi)deo*_ta+b_0").equals(tag)) {
                    return new VideoPayGuideBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*vid+eo_,tab- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 660 : {
                if (StringDecoder.decode("lay$out%/it&em_'anc(hor)_ra*tin+g_0").equals(tag)) {
                    return new RatingStarBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_a)nch*or_+rat,ing- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 661 : {
                if (StringDecoder.decode("lay$out%/it&em_'com(mon)_em*pty+_li,st_-0").equals(tag)) {
                    return new EmptyListBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_c)omm*on_+emp,ty_-lis.t i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 662 : {
                if (StringDecoder.decode("lay$out%/it&em_'dai(ly_)tas*k_0").equals(tag)) {
                    return new DailyTaskItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_d)ail*y_t+ask, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 663 : {
                if (StringDecoder.decode("lay$out%/it&em_'eas(ter)_eg*g_i+nfo,_0").equals(tag)) {
                    return new EasterEggInfoBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_e)ast*er_+egg,_in-fo .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 664 : {
                if (StringDecoder.decode("lay$out%/it&em_'fak(e_m)atc*h_0").equals(tag)) {
                    return new MatchItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)ake*_ma+tch, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 665 : {
                if (StringDecoder.decode("lay$out%/it&em_'fak(e_m)atc*h_p+hot,o_0").equals(tag)) {
                    // The count 2 sizes the returned array, and each slot is indexed by the
                    // binding's layout order. Passing null as the last map means no views-with-ids
                    // lookup, so only tagged views and included layouts fill the array. Any slot
                    // not found stays null.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, VelvoToPhotoItemBinding.SCHEMA, null);
                    // The array indices must line up with the constructor parameters and their
                    // casts. A layout change that shifts indices breaks this with a
                    // ClassCastException here, or leaves a wrong child in a field.
                    VelvoToPhotoItemBinding binding = new VelvoToPhotoItemBinding(component, view, (CardView) bindings[0], (ImageTagBinding) bindings[1]);
                    // -1L sets every dirty bit, so the first executeBindings evaluates every
                    // expression, not just those changed later.
                    binding.mDirtyFlags = -1L;
                    // The layout tag on this view has already been consumed by mapBindings.
                    // Clearing it leaves the plain tag free and stops it from being matched again.
                    binding.rootView.setTag(null);
                    // An included layout's binding may be absent, in which case its slot was null.
                    // Hence the null check before linking it.
                    ViewDataBinding holder = binding.holder;
                    if (holder != null) {
                        // Linking the child to its containing binding makes a rebind request from
                        // the child go through this parent, so parent and child execute together.
                        holder.mContainingBinding = binding;
                    }
                    // Storing the binding under the R.id.dataBinding key is how data binding finds
                    // an existing binding for this view later. The keyed tag does not touch the
                    // plain tag cleared above.
                    view.setTag(R.id.dataBinding, binding);
                    // This marks everything invalid and requests a rebind, so values appear on the
                    // next pending-bindings pass rather than immediately. It comes last, after all
                    // children are linked.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)ake*_ma+tch,_ph-oto. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
            }
            case 666 : {
                if (StringDecoder.decode("lay$out%/it&em_'fak(e_m)atc*h_s+cro,ll_-0").equals(tag)) {
                    return new VelvoToScrollBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)ake*_ma+tch,_sc-rol.l i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 667 : {
                if (StringDecoder.decode("lay$out%/it&em_'fol(low)_gi*rls+_lo,adi-ng_.0").equals(tag)) {
                    return new SimpleLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)oll*ow_+gir,ls_-loa.din/g i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            case 668 : {
                if (StringDecoder.decode("lay$out%/it&em_'fol(low)_gi*rls+_wa,ll_-0").equals(tag)) {
                    return new FollowGirlsWallItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)oll*ow_+gir,ls_-wal.l i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 669 : {
                if (StringDecoder.decode("lay$out%/it&em_'gif(t_m)ic_*lis+t_0").equals(tag)) {
                    return new GiftMicListItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_g)ift*_mi+c_l,ist- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 670 : {
                if (StringDecoder.decode("lay$out%/it&em_'ima(ge_)wal*l_t+ag_,0").equals(tag)) {
                    return new SubTabBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_i)mag*e_w+all,_ta-g i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
            }
            case 671 : {
                if (StringDecoder.decode("lay$out%/it&em_'msg(_us)er_*inf+o_a,lbu-m_0").equals(tag)) {
                    return new UserInfoAlbumBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)sg_*use+r_i,nfo-_al.bum/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 672 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_bu*bbl+e_l,ist-_0").equals(tag)) {
                    return new MyBagBubbleListBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+bub,ble-_li.st /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 673 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_co*upo+n_0").equals(tag)) {
                    return new MyBagCouponBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+cou,pon- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 674 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_en*ter+_ms,g_l-ist._0").equals(tag)) {
                    return new EnterMsgBagItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+ent,er_-msg._li/st 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
            }
            case 675 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_li*st_+0").equals(tag)) {
                    return new BagListItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+lis,t i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
            }
            case 676 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_pr*ofi+le_,car-d_l.ist/_0").equals(tag)) {
                    return new BagProfileCardBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+pro,fil-e_c.ard/_li0st 1is 2inv3ali4d. 5Rec6eiv7ed:8 ", new StringBuilder(), tag));
            }
            case 677 : {
                if (StringDecoder.decode("lay$out%/it&em_'pan(el_)gif*t_0").equals(tag)) {
                    return new GiftPanelItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)ane*l_g+ift, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 678 : {
                if (StringDecoder.decode("lay$out%/it&em_'par(ty_)tab*_0").equals(tag)) {
                    return new PartyTabBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)art*y_t+ab ,is -inv.ali/d. 0Rec1eiv2ed:3 ", new StringBuilder(), tag));
            }
            case 679 : {
                if (StringDecoder.decode("lay$out%/it&em_'par(ty_)wal*l_0").equals(tag)) {
                    // Fourteen slots are filled here. The includes map comes before the
                    // views-with-ids map, matching the mapBindings parameter order.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, PartyWallItemBinding.viewsWithIds, PartyWallItemBinding.sViewsWithIds);
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image12 = (ImageView) bindings[12];
                    ImageView image11 = (ImageView) bindings[11];
                    TextView text10 = (TextView) bindings[10];
                    TextView text13 = (TextView) bindings[13];
                    // The indices are not in parameter order (for example, the header include is
                    // slot 6 and the first ConstraintLayout is slot 1). Each cast must keep
                    // matching its slot.
                    PartyWallItemBinding binding = new PartyWallItemBinding(component, view, (PartyWallHeaderBinding) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (PartyWallFooterBinding) bindings[8], (PartyWallTitleBinding) bindings[5], (PartyWallTagBinding) bindings[7], (PartyWallCountBinding) bindings[3], (PartyWallStatusBinding) bindings[2], (PartyWallBadgeBinding) bindings[4]);
                    // The same all-dirty start as the other expanded cases, so every expression is
                    // evaluated on the first pass.
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding root = binding.root;
                    if (root != null) {
                        root.mContainingBinding = binding;
                    }
                    // Both tagged container views lose their layout tags once they have been
                    // mapped, so only the root keeps a tag.
                    binding.contentView.setTag(null);
                    binding.rowView.setTag(null);
                    // Every include that may be missing is linked only when present. Skipping one
                    // would make that child rebind on its own, out of step with this binding.
                    ViewDataBinding second = binding.second;
                    if (second != null) {
                        second.mContainingBinding = binding;
                    }
                    ViewDataBinding fifth = binding.fifth;
                    if (fifth != null) {
                        fifth.mContainingBinding = binding;
                    }
                    ViewDataBinding fourth = binding.fourth;
                    if (fourth != null) {
                        fourth.mContainingBinding = binding;
                    }
                    ViewDataBinding sixth = binding.sixth;
                    if (sixth != null) {
                        sixth.mContainingBinding = binding;
                    }
                    ViewDataBinding seventh = binding.seventh;
                    if (seventh != null) {
                        seventh.mContainingBinding = binding;
                    }
                    ViewDataBinding third = binding.third;
                    if (third != null) {
                        third.mContainingBinding = binding;
                    }
                    // Registered last, once all included bindings point back at this parent.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)art*y_w+all, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 680 : {
                if (StringDecoder.decode("lay$out%/it&em_'pay(men)t_l*ist+_ha,lf_-0").equals(tag)) {
                    // Five slots are filled here. Slots 1 and 2 are the included bindings and the
                    // rest are plain views.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, PaymentHalfItemBinding.includes, PaymentHalfItemBinding.viewIdMap);
                    PaymentHalfItemBinding binding = new PaymentHalfItemBinding(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (PaymentHalfSecondaryBinding) bindings[2], (PaymentHalfPrimaryBinding) bindings[1], (TextView) bindings[4]);
                    // This binding class names its flag field dirtyFlags, but the all-dirty start
                    // has the same effect as in the cases above.
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    // Included bindings can be null when the include is not present in the
                    // inflated hierarchy.
                    ViewDataBinding inner = binding.inner;
                    if (inner != null) {
                        inner.mContainingBinding = binding;
                    }
                    ViewDataBinding second = binding.second;
                    if (second != null) {
                        second.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)aym*ent+_li,st_-hal.f i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 681 : {
                if (StringDecoder.decode("lay$out%/it&em_'pay(men)t_l*ist+_la,you-t_0").equals(tag)) {
                    // Five slots again, but the constructor takes the two includes from slots 2
                    // and 1 in that order, and the plain views from slots 4 and 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, PaymentLayoutBinding2.includes, PaymentLayoutBinding2.viewIdMap);
                    PaymentLayoutBinding2 binding = new PaymentLayoutBinding2(component, view, (ConstraintLayout) bindings[0], (PaymentLayoutSecondaryBinding) bindings[2], (ImageView) bindings[4], (PaymentLayoutPrimaryBinding) bindings[1], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding holder = binding.holder;
                    if (holder != null) {
                        holder.mContainingBinding = binding;
                    }
                    ViewDataBinding second = binding.second;
                    if (second != null) {
                        second.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)aym*ent+_li,st_-lay.out/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 682 : {
                if (StringDecoder.decode("lay$out%/it&em_'pro(mot)ion*_0").equals(tag)) {
                    return new PromotionItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)rom*oti+on ,is -inv.ali/d. 0Rec1eiv2ed:3 ", new StringBuilder(), tag));
            }
            case 683 : {
                if (StringDecoder.decode("lay$out%/it&em_'res(ell)er_*0").equals(tag)) {
                    // Eleven slots are filled here. Slot 6 is cast only to View, so any view type
                    // placed there is accepted.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, ResellerItemBinding.viewIdMap, ResellerItemBinding.includeMap);
                    // Argument order jumps between slots (0, 1, 7, 3, 4, 2, 8, 5, 10, 9, 6). Keep
                    // this sequence aligned with the constructor when editing the layout.
                    ResellerItemBinding binding = new ResellerItemBinding(component, view, (ConstraintLayout) bindings[0], (ResellerInfoBinding) bindings[1], (ImageView) bindings[7], (ResellerAvatarBinding) bindings[3], (ResellerBadgeBinding) bindings[4], (ResellerHeaderBinding) bindings[2], (TextView) bindings[8], (ResellerFooterBinding) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (View) bindings[6]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding holder = binding.holder;
                    if (holder != null) {
                        holder.mContainingBinding = binding;
                    }
                    ViewDataBinding second = binding.second;
                    if (second != null) {
                        second.mContainingBinding = binding;
                    }
                    ViewDataBinding fifth = binding.fifth;
                    if (fifth != null) {
                        fifth.mContainingBinding = binding;
                    }
                    ViewDataBinding fourth = binding.fourth;
                    if (fourth != null) {
                        fourth.mContainingBinding = binding;
                    }
                    ViewDataBinding seventh = binding.seventh;
                    if (seventh != null) {
                        seventh.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_r)ese*lle+r i,s i-nva.lid/. R0ece1ive2d: ", new StringBuilder(), tag));
            }
            case 684 : {
                if (StringDecoder.decode("lay$out%/it&em_'sea(rch)_re*sul+t_l,ist-_0").equals(tag)) {
                    return new SearchResultItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_s)ear*ch_+res,ult-_li.st /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 685 : {
                if (StringDecoder.decode("lay$out%/it&em_'sig(n_i)n_r*ewa+rd_,lay-out._0").equals(tag)) {
                    return new SignInRewardBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_s)ign*_in+_re,war-d_l.ayo/ut 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
            }
            case 686 : {
                if (StringDecoder.decode("lay$out%/it&em_'tab(_vi)deo*_0").equals(tag)) {
                    // Nineteen slots are filled here, the largest layout in this range. Several
                    // includes share abstract binding types, so each cast relies on the exact
                    // slot.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, TabVideoBinding.includes, TabVideoBinding.viewsWithIds);
                    StyledPlayerView playerView = (StyledPlayerView) bindings[10];
                    // Slot 8 is cast only to BindingBase, so any binding of that base type fits
                    // there.
                    TabVideoBinding binding = new TabVideoBinding(component, view, (ConstraintLayout) bindings[0], (View) bindings[12], (AbstractImageItemBinding2) bindings[7], (AbstractImageItemBinding) bindings[2], (ImageView) bindings[11], (AbstractImageBinding3) bindings[3], (AbstractImageViewBinding) bindings[5], (AbstractImageCardBinding) bindings[1], (AbstractActionBinding) bindings[9], (ImageView) bindings[16], (ImageView) bindings[14], (BindingBase) bindings[8], (AbstractSvgaImageBinding) bindings[6], (AbstractSvgaBinding2) bindings[4], (SVGAImageView) bindings[17], (TextView) bindings[15], (CustomImgAndTextView) bindings[13], (ProgressBar) bindings[18]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    // Nine possible includes are each linked only if present, so rebinds from any
                    // of them go through this binding.
                    ViewDataBinding inner = binding.inner;
                    if (inner != null) {
                        inner.mContainingBinding = binding;
                    }
                    ViewDataBinding second = binding.second;
                    if (second != null) {
                        second.mContainingBinding = binding;
                    }
                    ViewDataBinding fourth = binding.fourth;
                    if (fourth != null) {
                        fourth.mContainingBinding = binding;
                    }
                    ViewDataBinding sixth = binding.sixth;
                    if (sixth != null) {
                        sixth.mContainingBinding = binding;
                    }
                    ViewDataBinding seventh = binding.seventh;
                    if (seventh != null) {
                        seventh.mContainingBinding = binding;
                    }
                    ViewDataBinding third = binding.third;
                    if (third != null) {
                        third.mContainingBinding = binding;
                    }
                    ViewDataBinding tenth = binding.tenth;
                    if (tenth != null) {
                        tenth.mContainingBinding = binding;
                    }
                    ViewDataBinding eleventh = binding.eleventh;
                    if (eleventh != null) {
                        eleventh.mContainingBinding = binding;
                    }
                    ViewDataBinding twelfth = binding.twelfth;
                    if (twelfth != null) {
                        twelfth.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_t)ab_*vid+eo ,is -inv.ali/d. 0Rec1eiv2ed:3 ", new StringBuilder(), tag));
            }
            case 687 : {
                if (StringDecoder.decode("lay$out%/it&em_'use(r_g)ift*s_l+ist,_0").equals(tag)) {
                    return new UserGiftItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_u)ser*_gi+fts,_li-st .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 688 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_ca)rd_*0").equals(tag)) {
                    return new VipCardBinding4(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*car+d i,s i-nva.lid/. R0ece1ive2d: ", new StringBuilder(), tag));
            }
            case 689 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_ca)rd_*rew+ard,_0").equals(tag)) {
                    // Three slots are filled here. The include slot 1 becomes the content binding
                    // and slot 2 an ImageView.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, VipCardRewardBinding2.fourth, VipCardRewardBinding2.viewIdsToIndex);
                    VipCardRewardBinding2 binding = new VipCardRewardBinding2(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (VipCardRewardContentBinding) bindings[1]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding inner = binding.inner;
                    if (inner != null) {
                        inner.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*car+d_r,ewa-rd .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 690 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_pr)omo*tio+n_0").equals(tag)) {
                    // Four slots are filled here, with one include in slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, AlneVexItemBinding.includeMap, AlneVexItemBinding.viewIdMap);
                    AlneVexItemBinding binding = new AlneVexItemBinding(component, view, (ConstraintLayout) bindings[0], (AbstractImageTwoBinding) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding holder = binding.holder;
                    if (holder != null) {
                        holder.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*pro+mot,ion- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 691 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_re)war*d_d+ail,y_0").equals(tag)) {
                    // Four slots are filled here. Slot 2 is taken as a plain View.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, VipDailyRewardBinding.includes, VipDailyRewardBinding.viewIdsToIndex);
                    VipDailyRewardBinding binding = new VipDailyRewardBinding(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (AbstractTextTwoBinding) bindings[1], (View) bindings[2]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBinding inner = binding.inner;
                    if (inner != null) {
                        inner.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*rew+ard,_da-ily. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
            }
            case 692 : {
                if (StringDecoder.decode("lay$out%/it&em_'wee(kly)_st*ar_+rew,ard-_0").equals(tag)) {
                    return new WeeklyStarRewardBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_w)eek*ly_+sta,r_r-ewa.rd /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 693 : {
                if (StringDecoder.decode("lay$out%/it&em_'you(_ma)y_l*ike+_0").equals(tag)) {
                    return new MayLikeBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_y)ou_*may+_li,ke -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
            }
            case 694 : {
                if (StringDecoder.decode("lay$out%/la&you't_b(ag_)ent*er_+car,_0").equals(tag)) {
                    return new BagEnterCarBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ba*g_e+nte,r_c-ar .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 695 : {
                if (StringDecoder.decode("lay$out%/la&you't_b(ag_)ent*er_+mes,sag-e_0").equals(tag)) {
                    return new BagEnterMessageBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ba*g_e+nte,r_m-ess.age/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 696 : {
                if (StringDecoder.decode("lay$out%/la&you't_b(ag_)pro*fil+e_c,ard-_0").equals(tag)) {
                    return new BagProfileCardBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ba*g_p+rof,ile-_ca.rd /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 697 : {
                if (StringDecoder.decode("lay$out%/la&you't_c(hat)_bu*bbl+e_0").equals(tag)) {
                    return new ChatBubbleBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ch*at_+bub,ble- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 698 : {
                if (StringDecoder.decode("lay$out%/la&you't_c(hat)_ti*tle+_0").equals(tag)) {
                    // This constructor takes an array of root views. A single-root inflation
                    // passes a one-element array holding only the given view.
                    View[] views = new View[1];
                    views[0] = view;
                    return new CardContentBinding3(component, views);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ch*at_+tit,le -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
            }
            case 699 : {
                if (StringDecoder.decode("lay$out%/la&you't_g(ift)_pa*nel+_ba,nne-r_0").equals(tag)) {
                    return new GiftPanelBannerBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_gi*ft_+pan,el_-ban.ner/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 700 : {
                if (StringDecoder.decode("lay$out%/la&you't_g(ift)_pa*nel+_fl,oat-ing._ba/nne0r_0").equals(tag)) {
                    return new GiftPanelFloatingBannerBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_gi*ft_+pan,el_-flo.ati/ng_0ban1ner2 is3 in4val5id.6 Re7cei8ved9: ", new StringBuilder(), tag));
            }
        }
        // Any id with no case returns null rather than throwing, so callers must treat null as
        // "not handled here". An in-range id with the wrong tag throws instead.
        return null;
    }
}
