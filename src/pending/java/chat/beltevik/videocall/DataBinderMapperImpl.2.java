package chat.beltevik.videocall;

import app.text.AppUtils;
import chat.beltevik.videocall.MessageFormatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityAnchorBinding;
import app.ui.binding.ActivityForceUpdateBinding;
import app.ui.binding.ActivityUserInfoChangeBinding;
import app.ui.binding.ActivityUserQueryBinding;
import app.ui.binding.AbstractCaptionBinding;
import app.ui.binding.AbstractImageBinding;
import binding.AdsHandler;
import app.ui.binding.AnchorCoinsRateBinding;
import binding.AuditScene;
import binding.AuthCallback;
import binding.BaseDialogFragment;
import app.ui.binding.BaseDividerBinding;
import app.ui.binding.BaseImageOnlyBinding;
import app.ui.binding.BasePlainBinding;
import app.ui.binding.BaseSvgaBinding;
import app.ui.binding.BaseTitleBinding;
import app.ui.binding.BaseViewBinding3;
import app.ui.binding.DailyTaskUserDialogBindingImpl;
import app.ui.binding.DialogOfflineAlertBinding;
import binding.DnsProviderEntry;
import app.ui.binding.EasterEggDialogBinding;
import app.ui.binding.ExchangeBottomDialogBindingImpl;
import app.ui.binding.ExchangeSuccessDialogBindingImpl;
import app.ui.binding.ExchangeTooMuchBinding;
import app.ui.binding.FastPayRetainBinding;
import app.ui.binding.FastPayTipsBinding;
import app.ui.binding.FeedbackActivityBinding;
import app.ui.binding.FollowActivityBinding;
import app.ui.binding.FollowGuideBinding;
import app.ui.binding.GamePayDialogBinding;
import app.ui.binding.GameStoreRewardBinding;
import app.ui.binding.GiftDialogBinding;
import app.ui.binding.ZenleVexBinding;
import app.ui.binding.GoldenEggDialogBinding;
import app.ui.binding.GoldenEggKeepBinding;
import app.ui.binding.GradeDialogBinding;
import app.ui.binding.GroupVoiceDialogBinding;
import app.ui.binding.InterestingInfoBinding;
import app.ui.binding.InviteRoomBinding;
import app.ui.binding.LiveGuideDialogBinding;
import app.ui.binding.MoneyMakingReminderBinding;
import app.ui.binding.MoneyReceiveDialogBinding;
import app.ui.binding.PelleNiaRecommendBinding;
import app.ui.binding.MyBagBinding2;
import app.ui.binding.NewVersionUpdateBinding;
import app.ui.binding.OverlayDialogBinding;
import app.ui.binding.PayCodeBinding2;
import app.ui.binding.PaymentActivityBinding;
import app.ui.binding.PaymentLayoutBinding3;
import app.ui.binding.StoreOnlineDialogBinding;
import app.ui.binding.TaskBinding;
import app.ui.binding.ToolbarFrameBinding;
import app.ui.binding.UpdateAvatarBinding;
import app.ui.binding.UserContentShowBinding;
import app.ui.binding.UserEditTextBinding;
import app.ui.binding.UserGiftWallBinding2;
import app.ui.binding.VideoFlowingMainBinding;
import app.ui.binding.VipCardBinding;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Maps a numeric layout id to a freshly built ViewDataBinding. Each id owns exactly one expected
 * tag and one binding class, so adding a layout means adding a case whose number, tag and class
 * agree with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 1 to 50 once the view's tag matches the expected layout tag.
    public static ViewDataBinding createBinding(DataBindingComponent altId, View view, int type, Object o) {
        // The type chooses the case and o must equal that case's tag exactly. An id outside 1 to
        // 50 builds nothing. An id inside the range with a wrong tag throws.
        switch (type) {
            case 1: {
                // The decoded literal is the receiver of equals, so a null o never causes a
                // NullPointerException. Null, a non-String or a different string all fall through
                // to the throw below.
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_ab)out*_0").equals(o)) {
                    // Simple cases pass (view, altId) to the constructor. The cases built inline
                    // below pass altId first, so keep the order of the class being called.
                    return new BaseDialogFragment(view, altId);
                }
                // A known id with the wrong tag throws, while an unknown id returns null. Callers
                // can tell a mismatched layout from an unmapped one. The received object o goes
                // into the message.
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*abo+ut ,is -inv.ali/d. 0Rec1eiv2ed:3 ",
                        new StringBuilder(), o));
            }
            case 2: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_an)cho*r_r+eco,rd_-0").equals(o)) {
                    return new ActivityAnchorBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*anc+hor,_re-cor.d i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 3: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_be)com*e_v+ip_,0").equals(o)) {
                    return new AuditScene(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*bec+ome,_vi-p i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 4: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_bl)ock*_li+st_,0").equals(o)) {
                    return new DnsProviderEntry(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*blo+ck_,lis-t i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 5: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_de)v_f*unc+tio,n_0").equals(o)) {
                    // The count 4 sizes the returned array as slots 0 to 3. It must cover every
                    // index read below, or the casts fail with ArrayIndexOutOfBoundsException.
                    Object[] bindings = ViewDataBinding.mapBindings(altId, view, 4, AuthCallback.INCLUDES, AuthCallback.VIEW_IDS);
                    // Each slot is cast to the type its constructor parameter expects. A slot
                    // holding a different view type fails here with ClassCastException. Slot 2 is
                    // an included layout binding and the rest are plain views.
                    AuthCallback binding = new AuthCallback(altId, view, (BasePlainBinding) bindings[2],
                            (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (View) bindings[1]);
                    // -1L sets all 64 bits, which marks every tracked expression as dirty so the
                    // first rebind evaluates all of them.
                    binding.dirtyFlags = -1L;
                    // The included binding points back to this one so its changes reach the outer
                    // binding. It is skipped when the include wasn't resolved and the field is
                    // null.
                    ViewDataBinding includedLayout = binding.includedLayout;
                    if (includedLayout != null) {
                        includedLayout.mContainingBinding = binding;
                    }
                    // The root's tag was only needed to locate it while mapping. Clearing it keeps
                    // that view from matching a layout tag again.
                    binding.rootLayout.setTag(null);
                    // The binding is stored on the view under R.id.dataBinding, so it can later be
                    // read back from the view. This runs after all wiring, so anyone who fetches
                    // it gets a complete object.
                    view.setTag(R.id.dataBinding, binding);
                    // This comes last, after the flags are set and the includes are linked, so the
                    // rebind it schedules sees the finished graph.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*dev+_fu,nct-ion. is/ in0val1id.2 Re3cei4ved5: ",
                        new StringBuilder(), o));
            }
            case 6: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fa)ke_*mat+ch_,0").equals(o)) {
                    // Six slots, indices 0 to 5, are all read below, so the count and the highest
                    // index plus one must stay equal.
                    Object[] bindings = ViewDataBinding.mapBindings(altId, view, 6, AdsHandler.INCLUDES, AdsHandler.VIEW_IDS);
                    // Slots are read out of index order: 5, then 4, then 3 feed the image and the
                    // two SVGA views. The parameter order of the constructor decides this, not the
                    // slot numbers. Slots 1 and 2 hold included bindings.
                    AdsHandler binding = new AdsHandler(altId, view,
                            (ConstraintLayout) bindings[0], (AbstractCaptionBinding) bindings[1],
                            (ImageView) bindings[5], (SVGAImageView) bindings[4], (SVGAImageView) bindings[3],
                            (AbstractImageBinding) bindings[2]);
                    // All 64 bits are set so every expression counts as changed on the first pass.
                    binding.dirtyFlags = -1L;
                    // Here the root tag is cleared before the includes are linked. Neither step
                    // reads the other's result, so their order relative to each other doesn't
                    // matter.
                    binding.rootLayout.setTag(null);
                    // Each included binding gets its own null-checked back-link. A second include
                    // in the layout needs a second block like the one below.
                    ViewDataBinding firstIncluded = binding.firstIncluded;
                    if (firstIncluded != null) {
                        firstIncluded.mContainingBinding = binding;
                    }
                    ViewDataBinding secondIncluded = binding.secondIncluded;
                    if (secondIncluded != null) {
                        secondIncluded.mContainingBinding = binding;
                    }
                    // The binding goes onto the view only after both includes point back to it.
                    view.setTag(R.id.dataBinding, binding);
                    // A rebind is requested once the object is fully wired.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*fak+e_m,atc-h i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 7: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fe)edb*ack+_0").equals(o)) {
                    return new FeedbackActivityBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*fee+dba,ck -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 8: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fo)llo*w_0").equals(o)) {
                    return new FollowActivityBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*fol+low, is- in.val/id.0 Re1cei2ved3: ",
                        new StringBuilder(), o));
            }
            case 9: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fo)rce*_up+dat,e_0").equals(o)) {
                    return new ActivityForceUpdateBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*for+ce_,upd-ate. is/ in0val1id.2 Re3cei4ved5: ",
                        new StringBuilder(), o));
            }
            case 10: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_in)ter*est+ing,_in-fo_.0").equals(o)) {
                    return new InterestingInfoBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*int+ere,sti-ng_.inf/o i0s i1nva2lid3. R4ece5ive6d: ",
                        new StringBuilder(), o));
            }
            case 11: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_li)ve_*wal+l_f,ull-_0").equals(o)) {
                    return new ToolbarFrameBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*liv+e_w,all-_fu.ll /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 12: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_my)_ba*g_0").equals(o)) {
                    return new MyBagBinding2(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*my_+bag, is- in.val/id.0 Re1cei2ved3: ",
                        new StringBuilder(), o));
            }
            case 13: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_pa)y_c*ode+_0").equals(o)) {
                    return new PayCodeBinding2(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*pay+_co,de -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 14: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_pa)yme*nt_+hal,f_0").equals(o)) {
                    return new PaymentActivityBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*pay+men,t_h-alf. is/ in0val1id.2 Re3cei4ved5: ",
                        new StringBuilder(), o));
            }
            case 15: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_pa)yme*nt_+lay,out-_0").equals(o)) {
                    return new PaymentLayoutBinding3(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*pay+men,t_l-ayo.ut /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 16: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_ta)sk_*0").equals(o)) {
                    return new TaskBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*tas+k i,s i-nva.lid/. R0ece1ive2d: ",
                        new StringBuilder(), o));
            }
            case 17: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_up)dat*e_a+vat,ar_-0").equals(o)) {
                    return new UpdateAvatarBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*upd+ate,_av-ata.r i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 18: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*con+ten,t_s-how._0").equals(o)) {
                    return new UserContentShowBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_c,ont-ent._sh/ow 0is 1inv2ali3d. 4Rec5eiv6ed:7 ",
                        new StringBuilder(), o));
            }
            case 19: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*edi+t_t,ext-_0").equals(o)) {
                    return new UserEditTextBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_e,dit-_te.xt /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 20: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*gif+t_w,all-_0").equals(o)) {
                    return new UserGiftWallBinding2(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_g,ift-_wa.ll /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 21: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*inf+o_c,han-ge_.0").equals(o)) {
                    return new ActivityUserInfoChangeBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_i,nfo-_ch.ang/e i0s i1nva2lid3. R4ece5ive6d: ",
                        new StringBuilder(), o));
            }
            case 22: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*que+ry_,0").equals(o)) {
                    return new ActivityUserQueryBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_q,uer-y i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 23: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_vi)deo*_fl+owi,ng_-mai.n_l/ayo0ut_10").equals(o)) {
                    return new VideoFlowingMainBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*vid+eo_,flo-win.g_m/ain0_la1you2t i3s i4nva5lid6. R7ece8ive9d: ",
                        new StringBuilder(), o));
            }
            case 24: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_vi)p_c*ard+_0").equals(o)) {
                    return new VipCardBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*vip+_ca,rd -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 25: {
                if (AppUtils.decode("lay$out%/di&alo'g_a(nch)or_*coi+ns_,rat-e_0").equals(o)) {
                    return new AnchorCoinsRateBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_an*cho+r_c,oin-s_r.ate/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 26: {
                if (AppUtils.decode("lay$out%/di&alo'g_c(rus)h_s*end+_gi,ft_-0").equals(o)) {
                    return new GiftDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_cr*ush+_se,nd_-gif.t i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 27: {
                if (AppUtils.decode("lay$out%/di&alo'g_c(rus)h_s*end+_gi,ft_-res.ult/_0").equals(o)) {
                    return new ZenleVexBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_cr*ush+_se,nd_-gif.t_r/esu0lt 1is 2inv3ali4d. 5Rec6eiv7ed:8 ",
                        new StringBuilder(), o));
            }
            case 28: {
                if (AppUtils.decode("lay$out%/di&alo'g_d(ail)y_t*ask+_us,er_-0").equals(o)) {
                    return new DailyTaskUserDialogBindingImpl(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_da*ily+_ta,sk_-use.r i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 29: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(ast)er_*egg+_0").equals(o)) {
                    return new EasterEggDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ea*ste+r_e,gg -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 30: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(xch)ang*e_b+ott,om_-0").equals(o)) {
                    return new ExchangeBottomDialogBindingImpl(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ex*cha+nge,_bo-tto.m i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 31: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(xch)ang*e_s+uc_,0").equals(o)) {
                    return new ExchangeSuccessDialogBindingImpl(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ex*cha+nge,_su-c i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 32: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(xch)ang*e_t+oo_,muc-h_0").equals(o)) {
                    return new ExchangeTooMuchBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ex*cha+nge,_to-o_m.uch/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 33: {
                if (AppUtils.decode("lay$out%/di&alo'g_f(ast)_pa*y_r+eta,in_-0").equals(o)) {
                    return new FastPayRetainBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_fa*st_+pay,_re-tai.n i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 34: {
                if (AppUtils.decode("lay$out%/di&alo'g_f(ast)_pa*y_t+ips,_0").equals(o)) {
                    return new FastPayTipsBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_fa*st_+pay,_ti-ps .is /inv0ali1d. 2Rec3eiv4ed:5 ",
                        new StringBuilder(), o));
            }
            case 35: {
                if (AppUtils.decode("lay$out%/di&alo'g_f(oll)ow_*gui+de_,0").equals(o)) {
                    return new FollowGuideBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_fo*llo+w_g,uid-e i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 36: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(ame)_pa*y_a+ct_,0").equals(o)) {
                    return new GamePayDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ga*me_+pay,_ac-t i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 37: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(ame)_st*ore+_on,lin-e_0").equals(o)) {
                    return new StoreOnlineDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ga*me_+sto,re_-onl.ine/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 38: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(ame)_st*ore+_re,war-d_0").equals(o)) {
                    return new GameStoreRewardBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ga*me_+sto,re_-rew.ard/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 39: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(old)en_*egg+_0").equals(o)) {
                    return new GoldenEggDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_go*lde+n_e,gg -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 40: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(old)en_*egg+_ke,ep_-0").equals(o)) {
                    return new GoldenEggKeepBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_go*lde+n_e,gg_-kee.p i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 41: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(rad)e_0").equals(o)) {
                    return new GradeDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_gr*ade+ is, in-val.id./ Re0cei1ved2: ",
                        new StringBuilder(), o));
            }
            case 42: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(rou)p_v*oic+e_0").equals(o)) {
                    return new GroupVoiceDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_gr*oup+_vo,ice- is. in/val0id.1 Re2cei3ved4: ",
                        new StringBuilder(), o));
            }
            case 43: {
                if (AppUtils.decode("lay$out%/di&alo'g_i(nvi)te_*roo+m_0").equals(o)) {
                    // Nine slots, indices 0 to 8, so the count 9 must track the highest index read
                    // below plus one.
                    Object[] bindings = ViewDataBinding.mapBindings(altId, view, 9, InviteRoomBinding.INCLUDED_LAYOUTS, InviteRoomBinding.VIEW_IDS);
                    // Five of the nine slots are included bindings: 1, 2, 3, 4 and 5. Slots 6, 7
                    // and 8 are plain views and 0 is the root. Reordering the constructor's
                    // parameters means re-matching every cast to its slot.
                    InviteRoomBinding binding = new InviteRoomBinding(altId, view, (ConstraintLayout) bindings[0],
                            (BaseImageOnlyBinding) bindings[1], (ImageView) bindings[7], (BaseSvgaBinding) bindings[4],
                            (TextView) bindings[8], (BaseTitleBinding) bindings[3], (BaseDividerBinding) bindings[2],
                            (BaseViewBinding3) bindings[5], (View) bindings[6]);
                    // -1L marks every expression dirty for the first evaluation.
                    binding.dirtyFlags = -1L;
                    // The root tag is cleared once mapping has used it.
                    binding.rootLayout.setTag(null);
                    // There is one null-checked back-link per included binding, five in all. An
                    // include added to the layout without its own block here would not report its
                    // changes to this binding.
                    ViewDataBinding firstIncluded = binding.firstIncluded;
                    if (firstIncluded != null) {
                        firstIncluded.mContainingBinding = binding;
                    }
                    ViewDataBinding secondIncluded = binding.secondIncluded;
                    if (secondIncluded != null) {
                        secondIncluded.mContainingBinding = binding;
                    }
                    ViewDataBinding thirdIncluded = binding.thirdIncluded;
                    if (thirdIncluded != null) {
                        thirdIncluded.mContainingBinding = binding;
                    }
                    ViewDataBinding fourthIncluded = binding.fourthIncluded;
                    if (fourthIncluded != null) {
                        fourthIncluded.mContainingBinding = binding;
                    }
                    ViewDataBinding fifthIncluded = binding.fifthIncluded;
                    if (fifthIncluded != null) {
                        fifthIncluded.mContainingBinding = binding;
                    }
                    // The binding is stored on the view only after all five includes are linked.
                    view.setTag(R.id.dataBinding, binding);
                    // This runs last, so the initial rebind covers the root views and every linked
                    // include.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_in*vit+e_r,oom- is. in/val0id.1 Re2cei3ved4: ",
                        new StringBuilder(), o));
            }
            case 44: {
                if (AppUtils.decode("lay$out%/di&alo'g_l(ive)_gu*ide+_0").equals(o)) {
                    return new LiveGuideDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_li*ve_+gui,de -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 45: {
                if (AppUtils.decode("lay$out%/di&alo'g_m(one)y_m*aki+ng_,rec-eiv.e_0").equals(o)) {
                    return new MoneyReceiveDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_mo*ney+_ma,kin-g_r.ece/ive0 is1 in2val3id.4 Re5cei6ved7: ",
                        new StringBuilder(), o));
            }
            case 46: {
                if (AppUtils.decode("lay$out%/di&alo'g_m(one)y_m*aki+ng_,rem-ind.er_/0").equals(o)) {
                    return new MoneyMakingReminderBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_mo*ney+_ma,kin-g_r.emi/nde0r i1s i2nva3lid4. R5ece6ive7d: ",
                        new StringBuilder(), o));
            }
            case 47: {
                if (AppUtils.decode("lay$out%/di&alo'g_m(ont)hly*_ca+rd_,rec-omm.end/_0").equals(o)) {
                    return new PelleNiaRecommendBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_mo*nth+ly_,car-d_r.eco/mme0nd 1is 2inv3ali4d. 5Rec6eiv7ed:8 ",
                        new StringBuilder(), o));
            }
            case 48: {
                if (AppUtils.decode("lay$out%/di&alo'g_n(ew_)ver*sio+n_u,pda-te_.0").equals(o)) {
                    return new NewVersionUpdateBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ne*w_v+ers,ion-_up.dat/e i0s i1nva2lid3. R4ece5ive6d: ",
                        new StringBuilder(), o));
            }
            case 49: {
                if (AppUtils.decode("lay$out%/di&alo'g_o(ffl)ine*_al+ert,_0").equals(o)) {
                    return new DialogOfflineAlertBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_of*fli+ne_,ale-rt .is /inv0ali1d. 2Rec3eiv4ed:5 ",
                        new StringBuilder(), o));
            }
            case 50: {
                if (AppUtils.decode("lay$out%/di&alo'g_o(ver)lay*_0").equals(o)) {
                    return new OverlayDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ov*erl+ay ,is -inv.ali/d. 0Rec1eiv2ed:3 ",
                        new StringBuilder(), o));
            }
        }
        // Reached only for an id outside 1 to 50, since every case inside that range either
        // returns or throws. A null result means "no mapping for this id", not a tag mismatch.
        return null;
    }

}
