package chat.beltevik.videocall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import binding.ActionPanelBinding;
import binding.BadgeImageBinding;
import app.ui.binding.CaptionTextBinding;
import app.ui.binding.CardItemBinding;
import binding.ConstraintContainerBinding;
import binding.ContainerPanelBinding;
import binding.ContentPanelBinding;
import binding.DescriptionTextBinding;
import binding.DetailPanelBinding;
import binding.DividerViewBinding;
import app.ui.binding.DtTextBinding;
import binding.FooterTextBinding;
import binding.FramePanelBinding;
import binding.HintTextBinding;
import binding.IconImageBinding;
import binding.IconTopTextBinding;
import app.ui.binding.ImageHeaderBinding;
import app.ui.binding.ImageItemBinding3;
import app.ui.binding.ImageItemBinding4;
import app.ui.binding.ImageSlotBinding;
import app.ui.binding.ImageTileBinding;
import binding.InfoTextBinding;
import binding.LabelTextBinding;
import binding.LinearContainerBinding;
import binding.MaskViewBinding;
import binding.MessageTextBinding;
import binding.NestedContentBinding;
import binding.NestedHeaderBinding;
import binding.NoteTextBinding;
import binding.NoticeTextBinding;
import binding.OverviewPanelBinding;
import binding.PictureImageBinding;
import app.ui.binding.PlainItemBinding;
import app.ui.binding.PlainTextBinding2;
import binding.PromptPanelBinding;
import binding.RecyclerListBinding;
import app.ui.binding.SingleTextBinding5;
import app.ui.binding.StatusTextBinding;
import binding.SummaryPanelBinding;
import app.ui.binding.TextBlockBinding;
import app.ui.binding.TextCaptionBinding;
import app.ui.binding.TextHeaderBinding;
import app.ui.binding.TextItemBinding2;
import app.ui.binding.TextItemBinding3;
import app.ui.binding.TextLabelBinding2;
import app.ui.binding.TextTileBinding;
import binding.TipTextBinding;
import app.ui.binding.TitleTextBinding4;
import binding.ValueTextBinding;
import app.ui.binding.ViewItemBinding2;
import app.ui.binding.ViewPanelBinding;
import app.ui.binding.ViewSlotBinding;
import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;
import messages.MessageBuilder;
import strings.StringDecoder;

 public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  public static ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view, int mLayoutId, Object tag) {
        switch(mLayoutId) {
            case 301:
                // The expected constant is the receiver of equals, so a null tag gives false and
                // raises IllegalArgumentException rather than a NullPointerException. The check
                // runs before any binding is built, so on a mismatch the view keeps its tag and
                // nothing is attached to it.
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_619112848376_40").equals(tag)) {
                    // The received tag is passed into the message, so a failure shows which tag
                    // the view actually carried.
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_693118448756 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                // In this form nothing beyond the tag check happens in this method; the new
                // binding is returned directly, with no slot mapping or tag handling done here.
                return new FramePanelBinding(view, bindingComponent);
            case 302:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_71217248531_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_72317448515 is6 in7val8id.9 Re:cei;ved<: ",
                            new StringBuilder(), tag));
                }
                return new ContentPanelBinding(view, bindingComponent);
            case 303:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_714752474358_40").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_743754474558 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                return new DetailPanelBinding(view, bindingComponent);
            case 304:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_814812616369_40").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_843816416659 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                return new CardItemBinding(view, bindingComponent);
            case 305:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_910512116353_40").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_903511416553 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                return new TextItemBinding3(view, bindingComponent);
            case 306:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2cei3ve_4262517865217_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rec4eiv5e_266217785821 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new ImageItemBinding4(view, bindingComponent);
            case 307:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2cei3ve_4330570662317_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rec4eiv5e_363077062831 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new ViewItemBinding2(view, bindingComponent);
            case 308:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_1159436195787_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_61197431895897 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                return new ImageSlotBinding(view, bindingComponent);
            case 309:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_1554196952707_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_61547199852097 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                return new ImageHeaderBinding(view, bindingComponent);
            case 310:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_37588069857_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_63787809885 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new PlainItemBinding(view, bindingComponent);
            case 311:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_585352609375_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_6583752089359 is: in;val<id.= Re>cei?ved@: ",
                            new StringBuilder(), tag));
                }
                return new TextHeaderBinding(view, bindingComponent);
            case 312:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_80547866867_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_68047786886 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new ActionPanelBinding(view, bindingComponent);
            case 313:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_15599666071378_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_1579968601937 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                            new StringBuilder(), tag));
                }
                return new SummaryPanelBinding(view, bindingComponent);
            // Braces give this case its own scope. The locals binding and bindings are declared
            // again in many cases, and without braces they would clash in the shared switch scope
            // and not compile.
            case 314:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_15721666275128_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_1772168625912 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                            new StringBuilder(), tag));
                }
                // A count of 1, with no included layouts and no id table, maps only the root, so
                // index 0 is the root view itself. The cast throws ClassCastException if the
                // layout's root is not an ImageView.
                IconImageBinding binding = new IconImageBinding(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                // Setting every bit marks every binding expression dirty, so the first binding
                // pass evaluates all of them instead of only changed ones.
                binding.dirtyFlags = -1L;
                // Clears the layout tag that was just checked, so after binding the root's plain
                // tag no longer carries it.
                binding.rootView.setTag(null);
                // Storing the binding under R.id.dataBinding lets later lookups for this view
                // return this binding instead of binding the view a second time.
                view.setTag(R.id.dataBinding, binding);
                // This call comes last so the rebind it requests runs on a binding that is already
                // dirty-flagged and registered on its view.
                binding.invalidateAll();
                return binding;
            }
            case 315:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_254056644773_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_247056844793 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                LabelTextBinding binding = new LabelTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 316:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_652056782709_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_627057882099 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                NoteTextBinding binding = new NoteTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 317:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_65255693879_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_62755983899 is: in;val<id.= Re>cei?ved@: ",
                            new StringBuilder(), tag));
                }
                HintTextBinding binding = new HintTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 318:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_652796540744_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_627795840494 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                // The root is only cast to View here, so any root view type passes this cast.
                DividerViewBinding binding = new DividerViewBinding(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 319:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_955526092738_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_957520892398 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                MessageTextBinding binding = new MessageTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 320:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_1542025229680_70")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_n/ew_0ver1sio2n_u3pda4te_51526022729880 i9s i:nva;lid<. R=ece>ive?d: ",
                            new StringBuilder(), tag));
                }
                DescriptionTextBinding binding = new DescriptionTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 321:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_1846085863672_70")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_n/ew_0ver1sio2n_u3pda4te_51866088763782 i9s i:nva;lid<. R=ece>ive?d: ",
                            new StringBuilder(), tag));
                }
                return new PromptPanelBinding(view, bindingComponent);
            case 322:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_76473050386_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_n/ew_0ver1sio2n_u3pda4te_57676300738 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                            new StringBuilder(), tag));
                }
                // The root must be the custom IconTopTextView; a layout whose root is a plain
                // TextView would fail this cast.
                IconTopTextBinding binding = new IconTopTextBinding(bindingComponent, view, (IconTopTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 323:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-off.lin/e_a0ler1t_326203961440_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ffl0ine1_al2ert3_364209561460 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                NoticeTextBinding binding = new NoticeTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 324:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-off.lin/e_a0ler1t_825613907487_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ffl0ine1_al2ert3_854619507867 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                SingleTextBinding5 binding = new SingleTextBinding5(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 325:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10406171529763_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1420673159476 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                ImageItemBinding3 binding = new ImageItemBinding3(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 326:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10707115422723_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1720713542472 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                InfoTextBinding binding = new InfoTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 327:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10880115523483_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1828013553448 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                TitleTextBinding4 binding = new TitleTextBinding4(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 328:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10930122027413_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1923023207441 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                TextLabelBinding2 binding = new TextLabelBinding2(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 329:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_1039774119533_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_41095771619373 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                ImageTileBinding binding = new ImageTileBinding(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 330:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_1635604097500_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_41655600697070 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                TextItemBinding2 binding = new TextItemBinding2(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 331:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_243168491355_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_4241568961357 is8 in9val:id.; Re<cei=ved>: ",
                            new StringBuilder(), tag));
                }
                TextTileBinding binding = new TextTileBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 332:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_363296463455_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_4362596663457 is8 in9val:id.; Re<cei=ved>: ",
                            new StringBuilder(), tag));
                }
                TextBlockBinding binding = new TextBlockBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 333:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_31394777509566_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_15397677079568 is9 in:val;id.< Re=cei>ved?: ",
                            new StringBuilder(), tag));
                }
                // The root is cast to View only, so no specific widget type is required of it.
                ViewSlotBinding binding = new ViewSlotBinding(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 334:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_3196411351586_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_159616131758 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                            new StringBuilder(), tag));
                }
                return new DtTextBinding(view, bindingComponent);
            case 335:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_32024380583860_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_25023680873808 is9 in:val;id.< Re=cei>ved?: ",
                            new StringBuilder(), tag));
                }
                // Two slots are mapped. Index 0 is the LinearLayout root, and index 1 holds the
                // binding of the layout listed in includedLayouts, not a plain view.
                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, LinearContainerBinding.includedLayouts, null);
                LinearContainerBinding binding = new LinearContainerBinding(bindingComponent, view, (NestedContentBinding) bindings[1], (LinearLayout) bindings[0]);
                binding.dirtyFlags = -1L;
                // The link must be set before invalidateAll at the end of this case, so the nested
                // binding's rebind requests already reach this container. It is skipped when the
                // included binding is null.
                ViewDataBinding included = binding.includedBinding;
                if (included != null) {
                    included.mContainingBinding = binding;
                }
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 336:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_34084724527_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_45087624277 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                // As in the other View-typed cases, any root view type is accepted by this cast.
                ViewPanelBinding binding = new ViewPanelBinding(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 337:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_38074676558_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_85076676578 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                // The root must be an ImageView, as in the other image cases; a different root
                // type fails this cast.
                BadgeImageBinding binding = new BadgeImageBinding(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 338:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1033684591535_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_41035685691375 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                TextCaptionBinding binding = new TextCaptionBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 339:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1036284432581_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_41065284632871 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                ValueTextBinding binding = new ValueTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 340:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1837554581592_60").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_41875555681972 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                return new ContainerPanelBinding(view, bindingComponent);
            case 341:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_423023404850_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_4420523064807 is8 in9val:id.; Re<cei=ved>: ",
                            new StringBuilder(), tag));
                }
                FooterTextBinding binding = new FooterTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 342:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rew.ard/_cl0aim1_2023113182463_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ewa0rd_1cla2im_32034111582663 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                // The root must be a RecyclerView; any other root type fails the cast with
                // ClassCastException.
                RecyclerListBinding binding = new RecyclerListBinding(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 343:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1021313231427_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_31014312531267 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                return new OverviewPanelBinding(view, bindingComponent);
            case 344:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1326143424410_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_31364144524160 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                // The cast to View places no type requirement on the root.
                MaskViewBinding binding = new MaskViewBinding(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 345:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1925803954437_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_31954809554367 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                CaptionTextBinding binding = new CaptionTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 346:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_502601336344_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_3506401356346 is7 in8val9id.: Re;cei<ved=: ",
                            new StringBuilder(), tag));
                }
                TipTextBinding binding = new TipTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 347:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_912851394240_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_3918451954206 is7 in8val9id.: Re;cei<ved=: ",
                            new StringBuilder(), tag));
                }
                PictureImageBinding binding = new PictureImageBinding(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 348:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-spe.ice/_no0t_e1nou2gh_31824613551765_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/pei0ce_1not2_en3oug4h_15826613571758 is9 in:val;id.< Re=cei>ved?: ",
                            new StringBuilder(), tag));
                }
                // Four slots are mapped: the ConstraintLayout root, the included header binding,
                // and two TextViews found through viewsWithIds. The count must cover the highest
                // index read below, or the array access throws.
                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ConstraintContainerBinding.includedLayouts, ConstraintContainerBinding.viewsWithIds);
                // The constructor takes slot 3 before slot 2, so the two TextView arguments are
                // deliberately out of slot order. Both are TextView, so swapping them would not
                // fail a cast; each field would quietly bind to the other view.
                ConstraintContainerBinding binding = new ConstraintContainerBinding(bindingComponent, view,
                        (ConstraintLayout) bindings[0], (NestedHeaderBinding) bindings[1],
                        (TextView) bindings[3], (TextView) bindings[2]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                // Pointing the included header binding back at this one means rebind requests from
                // the header are forwarded to the container, so both refresh together. The null
                // check skips the link when no included binding was produced.
                ViewDataBinding included = binding.includedBinding;
                if (included != null) {
                    included.mContainingBinding = binding;
                }
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 349:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-spe.ice/_no0t_e1nou2gh_3306497456186_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/pei0ce_1not2_en3oug4h_350696746718 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                            new StringBuilder(), tag));
                }
                // The root must be a TextView; the single mapped slot is the root itself, as in
                // the other one-view cases.
                StatusTextBinding binding = new StatusTextBinding(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 350:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_12411317048085_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_1441115708608 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                            new StringBuilder(), tag));
                }
                PlainTextBinding2 binding = new PlainTextBinding2(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            // Ids outside 301 to 350 return null rather than throwing, so handling an unknown
            // layout id is left to the caller.
            default:
                return null;
        }
  }

 }
