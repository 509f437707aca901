package chat.beltevik.videocall;

import app.text.AppUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.EditTextBaseBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.SingleTextItemBinding;
import app.ui.binding.VipBuyTypeBinding;
import app.ui.binding.CaptionBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.EditTextBinding2;
import app.ui.binding.LabelBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.AvatarBinding;
import app.ui.binding.ViewHolderBinding;
import app.ui.binding.TabBinding;
import app.ui.binding.AbstractTabBinding;
import app.ui.binding.ActivityInterestingInfoBinding;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.InterestEmptyBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.ImageBaseBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.AutoWrapTabLayoutBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.PayCodeBinding;
import app.ui.binding.MyBagBinding;
import app.ui.binding.TextOnlyBinding2;
import app.ui.binding.PaySevenGuideDialogBinding;
import app.ui.binding.ReceiveFreeCardDialogBinding;
import app.ui.binding.RewardClaimDialogBinding;
import app.ui.binding.RechargeRewardDialogBinding;
import app.ui.binding.SearchGuideDialogBinding;
import app.ui.binding.MissedCallDialogBinding;
import app.ui.binding.NotEnoughDialogBinding;
import app.ui.binding.TransferBeansToGemsBinding;
import app.ui.binding.VipCardRewardBinding;
import app.ui.binding.SysCallExitDialogBinding;
import app.ui.binding.UpdateAnchorAlbumDialogBinding;
import app.ui.binding.TextOnlyBinding3;
import app.ui.binding.UserTaskDialogBinding;
import app.ui.binding.AlneVexDialogBinding;
import app.ui.binding.WeeklyStarRewardDialogBinding;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.RootBinding;
import app.ui.binding.SingleTextBinding4;
import app.ui.binding.SubtitleTextBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.RecordActivityBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.TwoPartRecordBinding;
import app.ui.binding.BaseViewBinding2;
import app.ui.binding.PagerBinding2;
import app.ui.binding.ScrollBinding;
import app.ui.binding.ViewHolderBinding2;
import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;
import com.google.android.material.tabs.TabLayout;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the generated binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 51 to 100 are handled here. Every case validates the tag before building
        // anything, so a mismatched view never gets a binding attached.
        switch (layoutId) {
        case 51:
            // equals is called on the expected string, so a null tag just fails the check and
            // throws the IllegalArgumentException below instead of a NullPointerException.
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_p(ay_)sev*en_+gui,de_-0").equals(tag)) {
                // The received tag goes into the message, so a mismatch shows what was actually
                // found on the root view.
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_pa*y_s+eve,n_g-uid.e i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            // This binding comes straight from its two-argument constructor. None of the
            // dirty-flag, tag or invalidate steps used by the braced cases are done here.
            return new PaySevenGuideDialogBinding(view, component);
        case 52:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_r(ece)ive*_fr+ee_,car-d_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_re*cei+ve_,fre-e_c.ard/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            return new ReceiveFreeCardDialogBinding(view, component);
        case 53:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_r(ech)arg*e_r+ewa,rd_-0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_re*cha+rge,_re-war.d i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            return new RechargeRewardDialogBinding(view, component);
        case 54:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_r(ewa)rd_*cla+im_,0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_re*war+d_c,lai-m i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
            }
            return new RewardClaimDialogBinding(view, component);
        case 55:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(ear)ch_*gui+de_,0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_se*arc+h_g,uid-e i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
            }
            return new SearchGuideDialogBinding(view, component);
        case 56:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(pei)ce_*not+_en,oug-h_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_sp*eic+e_n,ot_-eno.ugh/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            return new NotEnoughDialogBinding(view, component);
        case 57:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(ys_)cal*l_e+xit,_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_sy*s_c+all,_ex-it .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            return new SysCallExitDialogBinding(view, component);
        case 58:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(ys_)cal*l_m+iss,ed_-0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_sy*s_c+all,_mi-sse.d i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            return new MissedCallDialogBinding(view, component);
        case 59:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_t(ran)sfe*r_b+ean,s_t-o_g.ems/_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_tr*ans+fer,_be-ans._to/_ge0ms 1is 2inv3ali4d. 5Rec6eiv7ed:8 ", new StringBuilder(), tag));
            }
            return new TransferBeansToGemsBinding(view, component);
        case 60:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_u(pda)te_*anc+hor,_al-bum._0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_up*dat+e_a,nch-or_.alb/um 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
            }
            return new UpdateAnchorAlbumDialogBinding(view, component);
        case 61:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_u(ser)_ta*sk_+0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_us*er_+tas,k i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
            }
            return new UserTaskDialogBinding(view, component);
        case 62:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_v(ip_)car*d_r+ewa,rd_-0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_vi*p_c+ard,_re-war.d i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            return new VipCardRewardBinding(view, component);
        case 63:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_v(ip_)pro*mot+ion,_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_vi*p_p+rom,oti-on .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            return new AlneVexDialogBinding(view, component);
        case 64:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_w(eek)ly_*sta+r_r,ewa-rd_.0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_we*ekl+y_s,tar-_re.war/d i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            return new WeeklyStarRewardDialogBinding(view, component);
        // The case is braced so it can declare its own local named binding without clashing with
        // the same name in the other cases.
        case 65: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_10266198329173_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ab0out1_1226693839417 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            // mapBindings is asked for one slot, and slot 0 is the root. The root must be a
            // TextView or the cast throws ClassCastException.
            SubtitleTextBinding binding = new SubtitleTextBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            // -1L sets all 64 dirty bits, so every binding expression counts as changed until the
            // first rebind runs. Leaving it at zero would let that first pass skip expressions.
            binding.dirtyFlags = -1L;
            // Index 0 from mapBindings is the root view itself, so this clears the same plain tag
            // that was just checked. The binding is stored next under a separate keyed tag, so the
            // two do not collide.
            binding.textView.setTag(null);
            // The binding is stored under R.id.dataBinding so it can be found again from the root
            // view. This keyed tag is separate from the plain tag cleared just above.
            view.setTag(R.id.dataBinding, binding);
            // This runs last, after the fields and the keyed tag are in place, so the rebind it
            // schedules sees a fully wired binding.
            binding.invalidateAll();
            return binding;
        }
        case 66: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_107281963294_30").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ab0out1_172289363944 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
            }
            // Same shape as above: one slot, and the root must be a TextView.
            TextOnlyBinding3 binding = new TextOnlyBinding3(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 67: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_20000153125983_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ab0out1_2020053315498 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            SingleTextBinding4 binding = new SingleTextBinding4(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 68:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1032104290503_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41025102690073 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // This is built directly from its constructor, like the other two-argument cases, with
            // no extra setup here.
            return new PlainViewBinding(view, component);
        case 69: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1135514083568_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41155510683678 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // The root of this layout must be an ImageView, or the cast fails.
            ImageCardBinding binding = new ImageCardBinding(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 70: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1535554610599_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41555556610979 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // The root of this layout must be a LinearLayout, or the cast fails.
            LinearLayoutBinding binding = new LinearLayoutBinding(component, view, (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.linearLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 71: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1730074128567_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41705071628677 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            ButtonTextBinding binding = new ButtonTextBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 72: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_2037404736515_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_42075407636175 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // There are three slots with an includes table and no id table. The indexes cast below
            // must match the slots that TwoPartRecordBinding.includes declares; a mismatch shows
            // up as a ClassCastException.
            Object[] views = ViewDataBinding.mapBindings(component, view, 3, TwoPartRecordBinding.includes, null);
            // The constructor takes the slots in reverse order, 2, 1, 0. The root LinearLayout at
            // index 0 comes last.
            TwoPartRecordBinding binding = new TwoPartRecordBinding(component, view, (RootBinding) views[2], (BaseViewBinding2) views[1],
                    (LinearLayout) views[0]);
            binding.dirtyFlags = -1L;
            // Included bindings point back to the binding that contains them.
            ViewDataBinding firstInclude = binding.firstInclude;
            // The include field can be null, so the back-link is set only when it is present.
            if (firstInclude != null) {
                firstInclude.mContainingBinding = binding;
            }
            ViewDataBinding secondInclude = binding.secondInclude;
            if (secondInclude != null) {
                secondInclude.mContainingBinding = binding;
            }
            // Nothing in the back-link steps reads the root tag, so clearing it after them gives
            // the same result as clearing it before.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 73:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_413689418751_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_4416589168717 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new ViewHolderBinding2(view, component);
        case 74:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_593662467656_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_4596562667667 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new RecordActivityBinding(view, component);
        case 75: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_1920583771461_50").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_be0com1e_v2ip_31904587571661 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
            }
            // The root must be a ViewPager2, or the cast fails.
            PagerBinding2 binding = new PagerBinding2(component, view, (ViewPager2) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.viewPager.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 76: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_232987343549_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_be0com1e_v2ip_3239487453596 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            ImageOnlyBinding binding = new ImageOnlyBinding(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 77: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_812460347341_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_be0com1e_v2ip_3814460457316 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            // There are four slots with no includes. Index 0 is the root LinearLayout, and 1 to 3
            // are plain views found through viewsWithIds.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, VipBuyTypeBinding.viewsWithIds);
            // The arguments are passed as slots 1, 2, 3 and then the root at slot 0.
            VipBuyTypeBinding binding = new VipBuyTypeBinding(component, view, (View) views[1], (View) views[2],
                    (View) views[3], (LinearLayout) views[0]);
            binding.dirtyFlags = -1L;
            // Slot 0 is the root, so this clears the tag that was checked above.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 78:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_d.ev_/fun0cti1on_21273838454458_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_de0v_f1unc2tio3n_14278538564487 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new ScrollBinding(view, component);
        case 79: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.ake/_ma0tch1_322548343044_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fa0ke_1mat2ch_3325448453046 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            ImageItemBinding binding = new ImageItemBinding(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 80: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.ake/_ma0tch1_962321307440_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fa0ke_1mat2ch_3963421057406 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            CaptionBinding binding = new CaptionBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 81: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11238290434304_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_1233894044530 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            HeaderBinding binding = new HeaderBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 82:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11560216038774_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_1536014608577 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            return new SingleTextItemBinding(view, component);
        case 83: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11953273031324_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_1935374301532 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            // The root must be an EditText, or the cast fails.
            EditTextBinding2 binding = new EditTextBinding2(component, view, (EditText) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.editText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 84: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_61120240137_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_61320440175 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            LabelBinding binding = new LabelBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 85: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_618912260361_40").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_683912460651 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
            }
            // The root must be a RecyclerView, or the cast fails.
            ListBinding binding = new ListBinding(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 86: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.oll/ow_0165196928973_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0llo1w_126593698497 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            // The root must be a ViewPager2, or the cast fails.
            PagerBinding binding = new PagerBinding(component, view, (ViewPager2) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.viewPager.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 87: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_2103327047195_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_140325707619 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
            }
            AvatarBinding binding = new AvatarBinding(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 88:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_21153717429555_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_14157517269557 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new ViewHolderBinding(view, component);
        case 89: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_21663767412250_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_14667567162207 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            SingleTextBinding3 binding = new SingleTextBinding3(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 90: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_2853332446845_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_845335246684 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
            }
            IconBinding binding = new IconBinding(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 91: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1141625794637_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51116627794387 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            // The root must be an AutoWrapTabView. Any other root type throws ClassCastException
            // before the binding exists.
            TabBinding binding = new TabBinding(component, view, (AutoWrapTabView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.tabView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 92: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1542545326646_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51526543726486 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            // Both tables are passed here. They decide that slot 1 comes back as an included
            // binding and slot 2 as a plain ImageView.
            Object[] views = ViewDataBinding.mapBindings(component, view, 3, InterestEmptyBinding.includedLayouts, InterestEmptyBinding.viewIdMap);
            // The arguments are passed in slot order 1, 2, 0, with the root ConstraintLayout last.
            InterestEmptyBinding binding = new InterestEmptyBinding(component, view, (AbstractTabBinding) views[1],
                    (ImageView) views[2], (ConstraintLayout) views[0]);
            binding.dirtyFlags = -1L;
            // This is the same back-link as in the other include cases, and it is skipped when the
            // include field is null.
            ViewDataBinding includedBinding = binding.includedBinding;
            if (includedBinding != null) {
                includedBinding.mContainingBinding = binding;
            }
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 93: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1940555350659_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51906553750589 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            // The root must be an AutoWrapTabView, or the cast fails.
            AutoWrapTabLayoutBinding binding = new AutoWrapTabLayoutBinding(component, view, (AutoWrapTabView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.tabView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 94:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1942855930614_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51926859730184 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            return new ActivityInterestingInfoBinding(view, component);
        case 95: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_354870519763_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_5358670179738 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
            }
            TextBinding binding = new TextBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 96: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_01531508298032_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_my0_ba1g_12535308948025 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            ImageBinding binding = new ImageBinding(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 97: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_01861968227634_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_my0_ba1g_12869368247645 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            // There are four slots. Slot 1 is an included binding, slots 2 and 3 are plain views,
            // and slot 0 is the root.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, MyBagBinding.includedLayouts, MyBagBinding.viewIdMap);
            // The arguments are passed in slot order 1, 3, 0, 2. Reordering these casts without
            // changing the constructor would swap views or fail a cast.
            MyBagBinding binding = new MyBagBinding(component, view, (ImageBaseBinding) views[1], (ImageView) views[3],
                    (ConstraintLayout) views[0], (TextView) views[2]);
            binding.dirtyFlags = -1L;
            ViewDataBinding includedBinding = binding.includedBinding;
            // The include field can be null, so the back-link to this binding is set only when it
            // is present.
            if (includedBinding != null) {
                includedBinding.mContainingBinding = binding;
            }
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 98: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_0472179526533_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_my0_ba1g_427273956453 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            // The root must be a TabLayout, or the cast fails.
            TabLayoutBinding binding = new TabLayoutBinding(component, view, (TabLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.tabLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 99: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11083234331_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_10383344315 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            // There are three slots. Slot 0 is the root ConstraintLayout, slot 1 an included
            // binding and slot 2 a TextView.
            Object[] views = ViewDataBinding.mapBindings(component, view, 3, PayCodeBinding.includedLayouts, PayCodeBinding.viewIdMap);
            // Here the arguments follow slot order 0, 1, 2.
            PayCodeBinding binding = new PayCodeBinding(component, view, (ConstraintLayout) views[0],
                    (EditTextBaseBinding) views[1], (TextView) views[2]);
            binding.dirtyFlags = -1L;
            // This case clears the root tag before the back-link, unlike the other include cases.
            // The two steps touch different objects, so either order works.
            binding.rootLayout.setTag(null);
            ViewDataBinding includedBinding = binding.includedBinding;
            // The include field can be null, so the back-link to this binding is set only when it
            // is present.
            if (includedBinding != null) {
                includedBinding.mContainingBinding = binding;
            }
            // The binding is stored under the keyed tag only after the back-link is set, so
            // anything that finds the binding through the root view sees it already linked.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 100: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11125281132824_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1132584112582 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            TextOnlyBinding2 binding = new TextOnlyBinding2(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        }
        // Any layout id outside 51 to 100 ends up here. It gets null rather than an exception, so
        // a caller must treat null as "not handled by this range".
        return null;
    }

}
