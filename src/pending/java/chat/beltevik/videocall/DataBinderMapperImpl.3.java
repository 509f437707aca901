package chat.beltevik.videocall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CaptionItemBinding;
import app.ui.binding.EditTextBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.FragmentItemBinding;
import app.ui.binding.FrameBinding145;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.ImageBinding128;
import app.ui.binding.ImageBinding129;
import app.ui.binding.ImageBinding135;
import app.ui.binding.ImageBinding150;
import app.ui.binding.ImageBinding3;
import app.ui.binding.ImageBindingBase;
import app.ui.binding.ImageHolderBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.ImageViewBinding2;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.NestedBinding123;
import app.ui.binding.NoticeItemBinding;
import app.ui.binding.PaymentHalfActivityBinding;
import app.ui.binding.PaymentLayoutBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.PlainRootBinding;
import app.ui.binding.PosterItemBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.ResellerListActivityBinding;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SvgaPlayerBinding;
import app.ui.binding.TextBinding127;
import app.ui.binding.TextBinding130;
import app.ui.binding.TextBinding131;
import app.ui.binding.TextBinding132;
import app.ui.binding.TextBinding134;
import app.ui.binding.TextBinding144;
import app.ui.binding.TextBinding147;
import app.ui.binding.TextBinding148;
import app.ui.binding.TextBinding149;
import app.ui.binding.TextBinding3;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TextViewBinding2;
import app.ui.binding.TitleBaseBinding2;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.UserGiftWallBinding;
import app.ui.binding.ViewBinding124;
import app.ui.binding.ViewBinding125;
import app.ui.binding.ViewBinding143;
import app.ui.binding.ViewContentBinding;
import app.ui.binding.ViewItemBinding;
import app.ui.binding.ViewOnlyBinding2;
import com.opensource.svgaplayer.SVGAImageView;
import app.text.AppUtils;
import app.view.ListLoopHelper;

/**
 * Maps layout ids 101 to 150 to their binding classes. Each id is paired with exactly one expected
 * view tag and one binding class. A view whose tag does not match is rejected rather than bound
 * with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns the binding for layout id i over view, or null when i lies outside 101 to 150. obj
     * is the view's tag and must equal the string that AppUtils.stripNoiseChars returns for the
     * literal in that case, or IllegalArgumentException is thrown. auditScene is handed to every
     * binding unchanged. Every case either returns or throws, so none falls through to the next.
     */
    public static ViewDataBinding createBinding2(DataBindingComponent auditScene, View view, int i, Object obj) {
        // The ids form a dense block with one case each. Adding a layout means adding a case with
        // its own tag literal, binding class and failure message.
        switch (i) {
            case 101:
                // equals is called on the expected string, not on obj, so a null tag is simply
                // unequal and reaches the throw below instead of raising a NullPointerException.
                // The same holds in every case.
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11162221031024_0").equals(obj)) {
                    // Cases 101 to 114, 124, 125, 139 and 143 pass the view first and the
                    // component second. This is the reverse of the argument order used by the
                    // bindings built through mapBindings.
                    return new ImageViewBinding(view, auditScene);
                }
                // Thrown when the tag is wrong or null. The received tag obj is passed into the
                // message so the value that failed the match can be reported.
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1136224101502 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), obj));
            case 102:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11536209333104_0").equals(obj)) {
                    return new PlainRootBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1533604933510 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), obj));
            case 103:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11851262833084_0").equals(obj)) {
                    return new EditTextBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1835164283508 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), obj));
            case 104:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_21518258934_0").equals(obj)) {
                    return new SingleImageBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_25318548945 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), obj));
            case 105:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21293537429758_0").equals(obj)) {
                    return new SingleTextBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_14295537269787 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 106:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2144397341865_0").equals(obj)) {
                    return new PaymentHalfActivityBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_144495731686 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), obj));
            case 107:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21683686494850_0").equals(obj)) {
                    return new SingleTextBinding2(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_14686586964807 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 108:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21923107409951_0").equals(obj)) {
                    return new TextOnlyBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_14921507069917 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            // From here to 150, except cases 124, 125, 139 and 143, the binding is assembled
            // inline from mapBindings instead of by a constructor that takes the view directly.
            case 109:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_22053188473053_0").equals(obj)) {
                    return new ImageHolderBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_24051588763037 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 110:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_22123549456957_0").equals(obj)) {
                    return new ResellerListActivityBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_24125549566977 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 111:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2269309642115_0").equals(obj)) {
                    return new ImageItemBinding2(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_246905962611 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), obj));
            case 112:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2614372248595_0").equals(obj)) {
                    return new ViewItemBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_641475228659 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), obj));
            case 113:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13262437155506_0").equals(obj)) {
                    return new PriceItemBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1256236715750 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 114:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13386426159596_0").equals(obj)) {
                    return new TitleItemBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1358626619759 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 115:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13484447453346_0").equals(obj)) {
                    // With a count of 1 and no include or id tables, the array holds only the root
                    // view. The root is cast to TextView, so a root of another type fails here
                    // with ClassCastException.
                    LabelItemBinding labelItemBinding = new LabelItemBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    // -1L sets all 64 bits, so every flag this binding tracks starts out marked
                    // dirty. Every inline case from here to 150 sets it the same way before
                    // invalidateAll.
                    labelItemBinding.dirtyFlags = -1L;
                    // The tag on rootView is cleared after the match above has been made.
                    labelItemBinding.rootView.setTag(null);
                    // The binding is stored under the R.id.dataBinding key. That key is separate
                    // from the plain tag cleared on the line above, so clearing one does not
                    // remove the other.
                    view.setTag(R.id.dataBinding, labelItemBinding);
                    // Called only after the dirty flags, tags and any back link are in place. Each
                    // inline case ends in this order.
                    labelItemBinding.invalidateAll();
                    return labelItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1458446743734 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 116:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13692459255576_0").equals(obj)) {
                    // The root is cast only to View, so any root type is accepted here.
                    ViewContentBinding viewContentBinding = new ViewContentBinding(auditScene, view, (View) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    viewContentBinding.dirtyFlags = -1L;
                    viewContentBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, viewContentBinding);
                    viewContentBinding.invalidateAll();
                    return viewContentBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1659256925757 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 117:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13799430958596_0").equals(obj)) {
                    // With a count of 3 the array holds the root LinearLayout at index 0, the
                    // included TitleBaseBinding2 at index 1 and a TextView at index 2.
                    // PaymentLayoutBinding.includedLayouts and viewIdMap tell mapBindings where
                    // each view goes, so the indexes used below must stay in step with those
                    // tables.
                    Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 3, PaymentLayoutBinding.includedLayouts, PaymentLayoutBinding.viewIdMap);
                    // The included binding sits at index 1 but is the last constructor argument.
                    PaymentLayoutBinding paymentLayoutBinding = new PaymentLayoutBinding(auditScene, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TitleBaseBinding2) bindings[1]);
                    paymentLayoutBinding.dirtyFlags = -1L;
                    paymentLayoutBinding.rootView.setTag((Object) null);
                    // The included binding gets a back reference to this outer binding. When
                    // containingBinding is null the link is skipped and nothing else changes.
                    ViewDataBinding includedBinding = paymentLayoutBinding.containingBinding;
                    if (includedBinding != null) {
                        includedBinding.mContainingBinding = paymentLayoutBinding;
                    }
                    view.setTag(R.id.dataBinding, paymentLayoutBinding);
                    paymentLayoutBinding.invalidateAll();
                    return paymentLayoutBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1759936098759 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 118:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13859447554796_0").equals(obj)) {
                    // The root must be an ImageView, or the cast fails.
                    PosterItemBinding posterItemBinding = new PosterItemBinding(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    posterItemBinding.dirtyFlags = -1L;
                    posterItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, posterItemBinding);
                    posterItemBinding.invalidateAll();
                    return posterItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1855946754779 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 119:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_338404654571_60").equals(obj)) {
                    CaptionItemBinding captionItemBinding = new CaptionItemBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    captionItemBinding.dirtyFlags = -1L;
                    captionItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, captionItemBinding);
                    captionItemBinding.invalidateAll();
                    return captionItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_385406654771 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 120:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_631194967577_60").equals(obj)) {
                    NoticeItemBinding noticeItemBinding = new NoticeItemBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    noticeItemBinding.dirtyFlags = -1L;
                    noticeItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, noticeItemBinding);
                    noticeItemBinding.invalidateAll();
                    return noticeItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_615199667777 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 121:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_737504144510_60").equals(obj)) {
                    // The root must be a RecyclerView, or the cast fails.
                    RecyclerItemBinding recyclerItemBinding = new RecyclerItemBinding(auditScene, view, (RecyclerView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    recyclerItemBinding.dirtyFlags = -1L;
                    recyclerItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, recyclerItemBinding);
                    recyclerItemBinding.invalidateAll();
                    return recyclerItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_775501644170 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 122:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_831264953527_60").equals(obj)) {
                    HeaderItemBinding headerItemBinding = new HeaderItemBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    headerItemBinding.dirtyFlags = -1L;
                    headerItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, headerItemBinding);
                    headerItemBinding.invalidateAll();
                    return headerItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_815269653277 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 123:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_934484669540_60").equals(obj)) {
                    // Same three-slot layout as case 117: index 0 is the root LinearLayout, index
                    // 1 the included NestedBinding123 and index 2 a TextView. The slots are placed
                    // by EmptyLayoutBinding.includedLayouts and viewIdMap.
                    Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 3, EmptyLayoutBinding.includedLayouts, EmptyLayoutBinding.viewIdMap);
                    // As in case 117, the included binding from index 1 is passed last.
                    EmptyLayoutBinding emptyLayoutBinding = new EmptyLayoutBinding(auditScene, view, (LinearLayout) bindings[0], (TextView) bindings[2], (NestedBinding123) bindings[1]);
                    emptyLayoutBinding.dirtyFlags = -1L;
                    emptyLayoutBinding.rootView.setTag((Object) null);
                    // The back reference from the included binding is set only when one exists.
                    ViewDataBinding includedBinding = emptyLayoutBinding.containingBinding;
                    if (includedBinding != null) {
                        includedBinding.mContainingBinding = emptyLayoutBinding;
                    }
                    view.setTag(R.id.dataBinding, emptyLayoutBinding);
                    emptyLayoutBinding.invalidateAll();
                    return emptyLayoutBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_945486669470 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 124:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1401901973216_30").equals(obj)) {
                    return new ViewBinding124(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ta0sk_11412909373146 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), obj));
            case 125:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1402431293231_30").equals(obj)) {
                    return new ViewBinding125(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ta0sk_11422432393341 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), obj));
            case 126:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1407071202230_30").equals(obj)) {
                    FragmentItemBinding fragmentItemBinding = new FragmentItemBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    fragmentItemBinding.dirtyFlags = -1L;
                    fragmentItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, fragmentItemBinding);
                    fragmentItemBinding.invalidateAll();
                    return fragmentItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ta0sk_11472072302340 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), obj));
            case 127:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1032704902594_60").equals(obj)) {
                    TextBinding127 textBinding = new TextBinding127(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_41025709602974 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 128:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1331134108539_60").equals(obj)) {
                    ImageBinding128 imageBinding = new ImageBinding128(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_41315131608379 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 129:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1735134109576_60").equals(obj)) {
                    ImageBinding129 imageBinding = new ImageBinding129(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_41755131609776 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 130:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_2036314745594_60").equals(obj)) {
                    TextBinding130 textBinding = new TextBinding130(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_42065317645974 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 131:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_573073480350_0").equals(obj)) {
                    TextBinding131 textBinding = new TextBinding131(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_4570573860307 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 132:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14473567760137_0").equals(obj)) {
                    TextBinding132 textBinding = new TextBinding132(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1467367770813 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 133:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14534527465557_0").equals(obj)) {
                    // Cast only to View, as in case 116, so any root type is accepted.
                    ViewOnlyBinding2 viewOnlyBinding = new ViewOnlyBinding2(auditScene, view, (View) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    viewOnlyBinding.dirtyFlags = -1L;
                    viewOnlyBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, viewOnlyBinding);
                    viewOnlyBinding.invalidateAll();
                    return viewOnlyBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1563427745855 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 134:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14813559569277_0").equals(obj)) {
                    TextBinding134 textBinding = new TextBinding134(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1861357959827 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 135:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14889590667947_0").equals(obj)) {
                    ImageBinding135 imageBinding = new ImageBinding135(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1868997067894 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 136:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_842735696625_70").equals(obj)) {
                    // The root must be an SVGAImageView from the svgaplayer library. A plain
                    // ImageView root fails the cast.
                    SvgaPlayerBinding svgaPlayerBinding = new SvgaPlayerBinding(auditScene, view, (SVGAImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    svgaPlayerBinding.dirtyFlags = -1L;
                    svgaPlayerBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, svgaPlayerBinding);
                    svgaPlayerBinding.invalidateAll();
                    return svgaPlayerBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_826736796285 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), obj));
            case 137:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_ed0it_1tex2t_13443477158356_0").equals(obj)) {
                    TextBinding3 textBinding = new TextBinding3(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1edi2t_t3ext4_1454376718735 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 138:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_ed0it_1tex2t_13872407454876_0").equals(obj)) {
                    TitleTextBinding2 titleTextBinding = new TitleTextBinding2(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    titleTextBinding.dirtyFlags = -1L;
                    titleTextBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, titleTextBinding);
                    titleTextBinding.invalidateAll();
                    return titleTextBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1edi2t_t3ext4_1857206744787 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 139:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13225487153816_0").equals(obj)) {
                    return new PlaceholderBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_1252586713781 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 140:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13442461655426_0").equals(obj)) {
                    ImageBinding3 imageBinding = new ImageBinding3(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_1454266165742 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 141:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13708422257216_0").equals(obj)) {
                    ImageViewBinding2 imageViewBinding = new ImageViewBinding2(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    imageViewBinding.dirtyFlags = -1L;
                    imageViewBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageViewBinding);
                    imageViewBinding.invalidateAll();
                    return imageViewBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_1750826227721 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 142:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_939804075516_60").equals(obj)) {
                    // The tables here are named INCLUDES and VIEW_IDS rather than includedLayouts
                    // and viewIdMap, but they fill the same three slots.
                    Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 3, UserGiftWallBinding.INCLUDES, UserGiftWallBinding.VIEW_IDS);
                    // The constructor takes the included ImageBindingBase from index 1 first and
                    // the ConstraintLayout root from index 0 second. This order differs from cases
                    // 117 and 123, so copying a line between these cases needs the indexes
                    // checked.
                    UserGiftWallBinding userGiftWallBinding = new UserGiftWallBinding(auditScene, view, (ImageBindingBase) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
                    userGiftWallBinding.dirtyFlags = -1L;
                    // Here the included binding is linked back before the root tag is cleared, the
                    // reverse of the order in cases 117 and 123.
                    ViewDataBinding includedBinding = userGiftWallBinding.containingBinding;
                    if (includedBinding != null) {
                        includedBinding.mContainingBinding = userGiftWallBinding;
                    }
                    userGiftWallBinding.rootView.setTag((Object) null);
                    view.setTag(R.id.dataBinding, userGiftWallBinding);
                    userGiftWallBinding.invalidateAll();
                    return userGiftWallBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_995800675176 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 143:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_1540645621628_70").equals(obj)) {
                    return new ViewBinding143(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_51506646721288 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), obj));
            case 144:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_1541995485681_70").equals(obj)) {
                    TextBinding144 textBinding = new TextBinding144(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_51516994785881 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), obj));
            case 145:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_234843535261_0").equals(obj)) {
                    // The root must be a FrameLayout, or the cast fails.
                    FrameBinding145 frameBinding = new FrameBinding145(auditScene, view, (FrameLayout) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    frameBinding.dirtyFlags = -1L;
                    frameBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, frameBinding);
                    frameBinding.invalidateAll();
                    return frameBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_5238643375218 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), obj));
            case 146:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_904699562961_0").equals(obj)) {
                    TextViewBinding2 textViewBinding = new TextViewBinding2(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textViewBinding.dirtyFlags = -1L;
                    textViewBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textViewBinding);
                    textViewBinding.invalidateAll();
                    return textViewBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_5906699672918 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), obj));
            case 147:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_964789574060_0").equals(obj)) {
                    TextBinding147 textBinding = new TextBinding147(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_5967689774008 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), obj));
            case 148:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1326183343470_50").equals(obj)) {
                    TextBinding148 textBinding = new TextBinding148(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_31364183543760 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), obj));
            case 149:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1529933186448_50").equals(obj)) {
                    TextBinding149 textBinding = new TextBinding149(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_31594931586468 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), obj));
            case 150:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1724743075445_50").equals(obj)) {
                    ImageBinding150 imageBinding = new ImageBinding150(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_31744740575465 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), obj));
            // Any id outside 101 to 150 falls through to here.
            default:
                // Unknown ids yield null rather than an exception, so callers must check the
                // result before using it.
                return null;
        }
    }
}
