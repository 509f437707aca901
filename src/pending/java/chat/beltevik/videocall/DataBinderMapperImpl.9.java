package chat.beltevik.videocall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AbstractTextBinding4;
import app.ui.binding.ActionTextBinding;
import app.ui.binding.AvatarItemBinding;
import binding.BadgeImageBinding;
import binding.CompositeItemBinding;
import binding.IconItemBinding;
import app.ui.binding.ImageActionBinding;
import app.ui.binding.ImageCardAltBinding2;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.ImageCardBinding5;
import app.ui.binding.ImageFiveBinding;
import app.ui.binding.ImageFooterBinding;
import app.ui.binding.ImageInflateBinding;
import app.ui.binding.ImageItemBinding6;
import app.ui.binding.ImageItemBinding7;
import app.ui.binding.ImageItemBinding8;
import app.ui.binding.ImageOnlyBinding6;
import app.ui.binding.ImageRowBinding2;
import app.ui.binding.ImageStripBinding;
import app.ui.binding.ImageTabBinding;
import app.ui.binding.ImageThreeBinding;
import app.ui.binding.ImageTwoBinding;
import app.ui.binding.ImageViewBinding5;
import app.ui.binding.ImageWidgetBinding;
import binding.InflatedBlockBinding;
import binding.InflatedCardBinding;
import binding.InflatedEntryBinding;
import binding.InflatedItemBinding;
import binding.InflatedListBinding;
import binding.InflatedPanelBinding;
import binding.InflatedRowBinding;
import binding.InflatedSectionBinding;
import binding.InflatedTileBinding;
import binding.InflatedViewBinding;
import app.ui.binding.ItemUserAgeGenderBinding;
import binding.LabelItemBinding;
import app.ui.binding.NumberInputBinding;
import binding.SingleImageBinding;
import app.ui.binding.SvgaImageBinding;
import binding.SvgaViewBinding;
import app.ui.binding.TextCardBinding2;
import app.ui.binding.TextFiveBinding;
import app.ui.binding.TextInflateBinding;
import app.ui.binding.TextItemBinding5;
import app.ui.binding.TextItemBinding6;
import app.ui.binding.TextItemBinding8;
import app.ui.binding.TextRowBinding3;
import app.ui.binding.TextTagBinding3;
import app.ui.binding.TextViewBinding4;
import app.ui.binding.ValueTextOnlyBinding;
import app.ui.binding.ViewItemBinding3;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;
import chat.beltevik.videocall.MessageFormatter;
import strings.StringDecoder;

/**
 * Mapper for one block of layout ids. Every id either yields a binding or throws, and ids outside
 * the block fall through to a null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
    public static ViewDataBinding createBindingForLayout2(DataBindingComponent scene, View view, int layoutId, Object existingBindings) {
        // Each id accepts exactly one expected tag. A view whose tag belongs to another layout
        // variant is rejected here rather than bound with the wrong class.
        switch (layoutId) {
            case 551:
                // The decoded constant is the receiver of equals, so a null existingBindings
                // compares false and ends in the exception below rather than a
                // NullPointerException. The constant is decoded again on every call.
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_31454092537463_0").equals(existingBindings)) {
                    // Constructor-built bindings take (view, scene), the reverse of the
                    // inline-built cases further down. Keep the order when moving a case between
                    // the two styles.
                    return new ImageInflateBinding(view, scene);
                }
                // The message is built from a constant prefix with the received object appended
                // through a fresh StringBuilder, so the exception shows which tag was actually
                // found.
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_la3you4t_15450692377438 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), existingBindings));
            case 552:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_31544818504263_0").equals(existingBindings)) {
                    // Same tag check as above. A mismatch still throws and never falls through to
                    // the next id.
                    return new NumberInputBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_la3you4t_15548618074238 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), existingBindings));
            case 553:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_3488478551376_0").equals(existingBindings)) {
                    // Built by its own constructor, with no view mapping or flag setup in this
                    // method.
                    return new InflatedItemBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_la3you4t_458876851737 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 554:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_107761275269_30").equals(existingBindings)) {
                    // One of the constructor-built cases. Any setup for TextInflateBinding happens
                    // in its constructor, not here.
                    return new TextInflateBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_172762375649 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 555:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_208761623255_30").equals(existingBindings)) {
                    // Constructor-built like the neighbouring cases, with arguments in (view,
                    // scene) order.
                    return new TextFiveBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_282766323545 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 556:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_30802105127_0").equals(existingBindings)) {
                    // Constructor-built. This method attaches no tag to the view for it.
                    return new InflatedRowBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_38202035174 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 557:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_70782122826_0").equals(existingBindings)) {
                    // Constructor-built, with arguments passed as (view, scene).
                    return new InflatedCardBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_77282232864 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 558:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_9050714822_0").equals(existingBindings)) {
                    // Constructor-built. The thrown message for this id appends the received tag
                    // just like the others.
                    return new ImageFiveBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_952074382 4is 5inv6ali7d. 8Rec9eiv:ed:; ", new StringBuilder(), existingBindings));
            case 559:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_1208981994207_30").equals(existingBindings)) {
                    // Constructor-built. The tag match must be exact, because equals does no
                    // trimming or case folding.
                    return new InflatedPanelBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_11282989394047 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 560:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_1508991157273_30").equals(existingBindings)) {
                    // Constructor-built like the rest of this group.
                    return new InflatedEntryBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_11582991357743 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 561:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_2103561929239_30").equals(existingBindings)) {
                    // Constructor-built. A wrong tag throws IllegalArgumentException and never
                    // returns null.
                    return new InflatedListBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_12132569329349 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 562:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_280643161321_0").equals(existingBindings)) {
                    // Constructor-built, with arguments passed as (view, scene).
                    return new InflatedViewBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_1286243631314 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 563:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_300316189224_0").equals(existingBindings)) {
                    // Constructor-built like its neighbours.
                    return new InflatedTileBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_1303216839244 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 564:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_13230418754166_0").equals(existingBindings)) {
                    // Last constructor-built case before the inline-built ones begin.
                    return new InflatedBlockBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sea/rch0_re1sul2t_l3ist4_1253016874716 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 565:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_13569453757266_0").equals(existingBindings)) {
                    // mapBindings walks the view tree and fills one slot. Slot 0 is the only bound
                    // view, and the cast below needs it to be a TextView or a ClassCastException
                    // is thrown.
                    Object[] mapBindings = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    // Inline-built bindings take (scene, view, boundView), unlike the
                    // constructor-built cases above.
                    ItemUserAgeGenderBinding itemUserAgeGenderBinding = new ItemUserAgeGenderBinding(scene, view, (TextView) mapBindings[0]);
                    // -1L sets all 64 dirty bits, so every binding expression counts as changed on
                    // the first pass.
                    itemUserAgeGenderBinding.dirtyFlags = -1L;
                    // Clears the layout tag left by inflation on the bound view, so that view is
                    // not mistaken for a binding root by a later lookup.
                    itemUserAgeGenderBinding.textView.setTag(null);
                    // Registering the binding under R.id.dataBinding lets
                    // DataBindingUtil.getBinding find this instance from the root view. This is
                    // done before the rebind request.
                    view.setTag(R.id.dataBinding, itemUserAgeGenderBinding);
                    // Requests a rebind, so the values are applied on the next
                    // executePendingBindings or frame rather than right away.
                    itemUserAgeGenderBinding.invalidateAll();
                    return itemUserAgeGenderBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sea/rch0_re1sul2t_l3ist4_1556956377726 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 566:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_633954938531_60").equals(existingBindings)) {
                    // Constructor-built, with arguments passed as (view, scene). It differs from
                    // the inline case just above.
                    return new InflatedSectionBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sea/rch0_re1sul2t_l3ist4_635959638371 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            case 567:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_si-gn_.in_/rew0ard1_la2you3t_14031550961037_0").equals(existingBindings)) {
                    // Same single-slot mapping as id 565. Slot 0 must be an ImageView for
                    // SingleImageBinding.
                    Object[] mapBindings2 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    SingleImageBinding singleImageBinding = new SingleImageBinding(scene, view, (ImageView) mapBindings2[0]);
                    // All dirty bits are set, so the first rebind evaluates every expression.
                    singleImageBinding.dirtyFlags = -1L;
                    // SingleImageBinding exposes the view as imageView. Its inflation tag is
                    // cleared before the binding claims the root.
                    singleImageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, singleImageBinding);
                    singleImageBinding.invalidateAll();
                    return singleImageBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sig/n_i0n_r1ewa2rd_3lay4out5_1063157091803 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), existingBindings));
            case 568:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_103801327258_30").equals(existingBindings)) {
                    // Four slots are mapped here, with CompositeItemBinding's include table and
                    // sparse id table. Resulting slots: 0 LinearLayout, 1 included binding, 2
                    // TextView, 3 ImageView. The constructor order below depends on these indices.
                    Object[] mapBindings3 = ViewDataBinding.mapBindings(scene, view, 4, CompositeItemBinding.includedLayouts, CompositeItemBinding.sparseViewIds);
                    // Constructor parameters are not in slot order. The ImageView from slot 3
                    // comes first, then slots 0, 2 and 1.
                    CompositeItemBinding compositeItemBinding = new CompositeItemBinding(scene, view, (ImageView) mapBindings3[3], (LinearLayout) mapBindings3[0], (TextView) mapBindings3[2], (AbstractTextBinding4) mapBindings3[1]);
                    compositeItemBinding.dirtyFlags = -1L;
                    // Of the four mapped slots, only imageView has its tag cleared in this case.
                    compositeItemBinding.imageView.setTag(null);
                    ViewDataBinding includedBinding = compositeItemBinding.includedBinding;
                    // The included layout's slot can be null when the include is absent from the
                    // inflated tree, so the parent link is set only when it exists.
                    if (includedBinding != null) {
                        // Linking the included binding to its container lets rebind requests from
                        // the include go through this parent binding.
                        includedBinding.mContainingBinding = compositeItemBinding;
                    }
                    // The parent registers on the root only after the include link is set.
                    view.setTag(R.id.dataBinding, compositeItemBinding);
                    compositeItemBinding.invalidateAll();
                    return compositeItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_132803327548 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 569:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10393187625993_0").equals(existingBindings)) {
                    // Single slot again. Slot 0 must be an ImageView for ImageOnlyBinding6.
                    Object[] mapBindings4 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageOnlyBinding6 imageOnlyBinding6 = new ImageOnlyBinding6(scene, view, (ImageView) mapBindings4[0]);
                    imageOnlyBinding6.dirtyFlags = -1L;
                    imageOnlyBinding6.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageOnlyBinding6);
                    // The full rebind is requested only after the binding is stored on the root
                    // view.
                    imageOnlyBinding6.invalidateAll();
                    return imageOnlyBinding6;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1329383765499 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 570:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10481120626683_0").equals(existingBindings)) {
                    // Slot 0 must be an SVGAImageView, a plain ImageView here fails the cast. The
                    // field is svgaView, not imageView.
                    Object[] mapBindings5 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    SvgaViewBinding svgaViewBinding = new SvgaViewBinding(scene, view, (SVGAImageView) mapBindings5[0]);
                    svgaViewBinding.dirtyFlags = -1L;
                    // The tag is cleared on svgaView, the name SvgaViewBinding uses for its bound
                    // view.
                    svgaViewBinding.svgaView.setTag(null);
                    view.setTag(R.id.dataBinding, svgaViewBinding);
                    svgaViewBinding.invalidateAll();
                    return svgaViewBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1428123066468 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 571:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10533191929503_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageItemBinding7.
                    Object[] mapBindings6 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageItemBinding7 imageItemBinding7 = new ImageItemBinding7(scene, view, (ImageView) mapBindings6[0]);
                    imageItemBinding7.dirtyFlags = -1L;
                    imageItemBinding7.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageItemBinding7);
                    imageItemBinding7.invalidateAll();
                    return imageItemBinding7;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1523393199450 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 572:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_108031863291_30").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageActionBinding.
                    Object[] mapBindings7 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageActionBinding imageActionBinding = new ImageActionBinding(scene, view, (ImageView) mapBindings7[0]);
                    imageActionBinding.dirtyFlags = -1L;
                    imageActionBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageActionBinding);
                    imageActionBinding.invalidateAll();
                    return imageActionBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_182038363941 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 573:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10970129322713_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageCardBinding3.
                    Object[] mapBindings8 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageCardBinding3 imageCardBinding3 = new ImageCardBinding3(scene, view, (ImageView) mapBindings8[0]);
                    imageCardBinding3.dirtyFlags = -1L;
                    imageCardBinding3.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageCardBinding3);
                    imageCardBinding3.invalidateAll();
                    return imageCardBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1927023932471 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 574:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_20083122021883_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextItemBinding6. An image-rooted layout under
                    // this tag fails the cast.
                    Object[] mapBindings9 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    TextItemBinding6 textItemBinding6 = new TextItemBinding6(scene, view, (TextView) mapBindings9[0]);
                    textItemBinding6.dirtyFlags = -1L;
                    textItemBinding6.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textItemBinding6);
                    textItemBinding6.invalidateAll();
                    return textItemBinding6;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_2028323201488 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 575:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_200911141228_30").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageItemBinding6.
                    Object[] mapBindings10 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageItemBinding6 imageItemBinding6 = new ImageItemBinding6(scene, view, (ImageView) mapBindings10[0]);
                    imageItemBinding6.dirtyFlags = -1L;
                    imageItemBinding6.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageItemBinding6);
                    imageItemBinding6.invalidateAll();
                    return imageItemBinding6;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_202911341248 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 576:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_708221978206_30").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageViewBinding5.
                    Object[] mapBindings11 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageViewBinding5 imageViewBinding5 = new ImageViewBinding5(scene, view, (ImageView) mapBindings11[0]);
                    imageViewBinding5.dirtyFlags = -1L;
                    imageViewBinding5.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageViewBinding5);
                    imageViewBinding5.invalidateAll();
                    return imageViewBinding5;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_782229378046 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 577:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_804991233202_30").equals(existingBindings)) {
                    // Slot 0 must be an SVGAImageView. SvgaImageBinding also names its field
                    // svgaView.
                    Object[] mapBindings12 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    SvgaImageBinding svgaImageBinding = new SvgaImageBinding(scene, view, (SVGAImageView) mapBindings12[0]);
                    svgaImageBinding.dirtyFlags = -1L;
                    svgaImageBinding.svgaView.setTag(null);
                    view.setTag(R.id.dataBinding, svgaImageBinding);
                    svgaImageBinding.invalidateAll();
                    return svgaImageBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_842992333042 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 578:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_us-er_.gif/ts_0lis1t_12017331241275_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for IconItemBinding.
                    Object[] mapBindings13 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    IconItemBinding iconItemBinding = new IconItemBinding(scene, view, (ImageView) mapBindings13[0]);
                    iconItemBinding.dirtyFlags = -1L;
                    iconItemBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, iconItemBinding);
                    iconItemBinding.invalidateAll();
                    return iconItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.use/r_g0ift1s_l2ist3_1041735121627 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), existingBindings));
            case 579:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_us-er_.gif/ts_0lis1t_527733207429_50").equals(existingBindings)) {
                    // Slot 0 must be a TextView for LabelItemBinding.
                    Object[] mapBindings14 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    LabelItemBinding labelItemBinding = new LabelItemBinding(scene, view, (TextView) mapBindings14[0]);
                    labelItemBinding.dirtyFlags = -1L;
                    labelItemBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, labelItemBinding);
                    labelItemBinding.invalidateAll();
                    return labelItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.use/r_g0ift1s_l2ist3_574732507269 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), existingBindings));
            case 580:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_120080111322_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextItemBinding5.
                    Object[] mapBindings15 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    TextItemBinding5 textItemBinding5 = new TextItemBinding5(scene, view, (TextView) mapBindings15[0]);
                    textItemBinding5.dirtyFlags = -1L;
                    textItemBinding5.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textItemBinding5);
                    textItemBinding5.invalidateAll();
                    return textItemBinding5;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_ca0rd_1120280131324 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 581:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_510883120522_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextCardBinding2.
                    Object[] mapBindings16 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    TextCardBinding2 textCardBinding2 = new TextCardBinding2(scene, view, (TextView) mapBindings16[0]);
                    textCardBinding2.dirtyFlags = -1L;
                    textCardBinding2.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textCardBinding2);
                    textCardBinding2.invalidateAll();
                    return textCardBinding2;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_ca0rd_1518283230524 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 582:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_re0war1d_12481305642215_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextViewBinding4.
                    Object[] mapBindings17 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    TextViewBinding4 textViewBinding4 = new TextViewBinding4(scene, view, (TextView) mapBindings17[0]);
                    textViewBinding4.dirtyFlags = -1L;
                    textViewBinding4.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textViewBinding4);
                    textViewBinding4.invalidateAll();
                    return textViewBinding4;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_ca0rd_1rew2ard3_1448105562621 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), existingBindings));
            case 583:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_p.rom/oti0on_11972110372540_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageThreeBinding.
                    Object[] mapBindings18 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageThreeBinding imageThreeBinding = new ImageThreeBinding(scene, view, (ImageView) mapBindings18[0]);
                    imageThreeBinding.dirtyFlags = -1L;
                    imageThreeBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageThreeBinding);
                    imageThreeBinding.invalidateAll();
                    return imageThreeBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_pr0omo1tio2n_13971410752506 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), existingBindings));
            case 584:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_r.ewa/rd_0dai1ly_22013452491855_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for ValueTextOnlyBinding.
                    Object[] mapBindings19 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ValueTextOnlyBinding valueTextOnlyBinding = new ValueTextOnlyBinding(scene, view, (TextView) mapBindings19[0]);
                    valueTextOnlyBinding.dirtyFlags = -1L;
                    valueTextOnlyBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, valueTextOnlyBinding);
                    valueTextOnlyBinding.invalidateAll();
                    return valueTextOnlyBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_re0war1d_d2ail3y_24014552961857 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), existingBindings));
            case 585:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_we-ekl.y_s/tar0_re1war2d_733614543578_60").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for BadgeImageBinding.
                    Object[] mapBindings20 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    BadgeImageBinding badgeImageBinding = new BadgeImageBinding(scene, view, (ImageView) mapBindings20[0]);
                    badgeImageBinding.dirtyFlags = -1L;
                    badgeImageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, badgeImageBinding);
                    badgeImageBinding.invalidateAll();
                    return badgeImageBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.wee/kly0_st1ar_2rew3ard4_735615643778 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            case 586:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_ca1r_22076377642935_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageTwoBinding.
                    Object[] mapBindings21 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageTwoBinding imageTwoBinding = new ImageTwoBinding(scene, view, (ImageView) mapBindings21[0]);
                    imageTwoBinding.dirtyFlags = -1L;
                    imageTwoBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageTwoBinding);
                    imageTwoBinding.invalidateAll();
                    return imageTwoBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2car3_2047675762693 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), existingBindings));
            case 587:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_31424615597169_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for ActionTextBinding.
                    Object[] mapBindings22 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ActionTextBinding actionTextBinding = new ActionTextBinding(scene, view, (TextView) mapBindings22[0]);
                    actionTextBinding.dirtyFlags = -1L;
                    actionTextBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, actionTextBinding);
                    actionTextBinding.invalidateAll();
                    return actionTextBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2mes3sag4e_15426615977198 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), existingBindings));
            case 588:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_3523473759666_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageItemBinding8.
                    Object[] mapBindings23 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageItemBinding8 imageItemBinding8 = new ImageItemBinding8(scene, view, (ImageView) mapBindings23[0]);
                    imageItemBinding8.dirtyFlags = -1L;
                    imageItemBinding8.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageItemBinding8);
                    imageItemBinding8.invalidateAll();
                    return imageItemBinding8;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2mes3sag4e_552376379766 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 589:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_37824656530_60").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageStripBinding.
                    Object[] mapBindings24 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageStripBinding imageStripBinding = new ImageStripBinding(scene, view, (ImageView) mapBindings24[0]);
                    imageStripBinding.dirtyFlags = -1L;
                    imageStripBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageStripBinding);
                    imageStripBinding.invalidateAll();
                    return imageStripBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2mes3sag4e_75826656370 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            case 590:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13109486155416_0").equals(existingBindings)) {
                    // Slot 0 must be an AvatarImageView, a plain ImageView fails the cast. The
                    // field is avatarView.
                    Object[] mapBindings25 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    AvatarItemBinding avatarItemBinding = new AvatarItemBinding(scene, view, (AvatarImageView) mapBindings25[0]);
                    avatarItemBinding.dirtyFlags = -1L;
                    // The tag is cleared on avatarView, the name AvatarItemBinding uses for its
                    // bound view.
                    avatarItemBinding.avatarView.setTag(null);
                    view.setTag(R.id.dataBinding, avatarItemBinding);
                    avatarItemBinding.invalidateAll();
                    return avatarItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1150986615741 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 591:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13117463355356_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageWidgetBinding.
                    Object[] mapBindings26 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageWidgetBinding imageWidgetBinding = new ImageWidgetBinding(scene, view, (ImageView) mapBindings26[0]);
                    imageWidgetBinding.dirtyFlags = -1L;
                    imageWidgetBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageWidgetBinding);
                    imageWidgetBinding.invalidateAll();
                    return imageWidgetBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1151766335735 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 592:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13235484251876_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageCardAltBinding2.
                    Object[] mapBindings27 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageCardAltBinding2 imageCardAltBinding2 = new ImageCardAltBinding2(scene, view, (ImageView) mapBindings27[0]);
                    imageCardAltBinding2.dirtyFlags = -1L;
                    imageCardAltBinding2.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageCardAltBinding2);
                    imageCardAltBinding2.invalidateAll();
                    return imageCardAltBinding2;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1253586421787 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 593:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13379411358546_0").equals(existingBindings)) {
                    // Slot 0 is cast only to View, so any view type is accepted here. The field is
                    // named view.
                    Object[] mapBindings28 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ViewItemBinding3 viewItemBinding3 = new ViewItemBinding3(scene, view, (View) mapBindings28[0]);
                    viewItemBinding3.dirtyFlags = -1L;
                    // This clears the tag on the bound view field, not on the root parameter of
                    // the same name.
                    viewItemBinding3.view.setTag(null);
                    view.setTag(R.id.dataBinding, viewItemBinding3);
                    viewItemBinding3.invalidateAll();
                    return viewItemBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1357916138754 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 594:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13748403750376_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageRowBinding2.
                    Object[] mapBindings29 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageRowBinding2 imageRowBinding2 = new ImageRowBinding2(scene, view, (ImageView) mapBindings29[0]);
                    imageRowBinding2.dirtyFlags = -1L;
                    imageRowBinding2.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageRowBinding2);
                    imageRowBinding2.invalidateAll();
                    return imageRowBinding2;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1754806370737 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 595:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_23014470457616_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextItemBinding8.
                    Object[] mapBindings30 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    TextItemBinding8 textItemBinding8 = new TextItemBinding8(scene, view, (TextView) mapBindings30[0]);
                    textItemBinding8.dirtyFlags = -1L;
                    textItemBinding8.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textItemBinding8);
                    textItemBinding8.invalidateAll();
                    return textItemBinding8;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_2051476047761 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 596:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-cha.t_b/ubb0le_11662167357543_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageCardBinding5.
                    Object[] mapBindings31 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageCardBinding5 imageCardBinding5 = new ImageCardBinding5(scene, view, (ImageView) mapBindings31[0]);
                    imageCardBinding5.dirtyFlags = -1L;
                    imageCardBinding5.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageCardBinding5);
                    imageCardBinding5.invalidateAll();
                    return imageCardBinding5;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_c/hat0_bu1bbl2e_13661467557536 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), existingBindings));
            case 597:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-cha.t_b/ubb0le_1434228132254_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageTabBinding.
                    Object[] mapBindings32 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageTabBinding imageTabBinding = new ImageTabBinding(scene, view, (ImageView) mapBindings32[0]);
                    imageTabBinding.dirtyFlags = -1L;
                    imageTabBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageTabBinding);
                    imageTabBinding.invalidateAll();
                    return imageTabBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_c/hat0_bu1bbl2e_433424812525 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), existingBindings));
            case 598:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-gif.t_p/ane0l_b1ann2er_3860435156736_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextRowBinding3.
                    Object[] mapBindings33 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    TextRowBinding3 textRowBinding3 = new TextRowBinding3(scene, view, (TextView) mapBindings33[0]);
                    textRowBinding3.dirtyFlags = -1L;
                    textRowBinding3.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textRowBinding3);
                    textRowBinding3.invalidateAll();
                    return textRowBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_g/ift0_pa1nel2_ba3nne4r_856036516773 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 599:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-gif.t_p/ane0l_f1loa2tin3g_b4ann5er_61717248804592_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageFooterBinding.
                    Object[] mapBindings34 = ViewDataBinding.mapBindings(scene, view, 1, null, null);
                    ImageFooterBinding imageFooterBinding = new ImageFooterBinding(scene, view, (ImageView) mapBindings34[0]);
                    imageFooterBinding.dirtyFlags = -1L;
                    imageFooterBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageFooterBinding);
                    imageFooterBinding.invalidateAll();
                    return imageFooterBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_g/ift0_pa1nel2_fl3oat4ing5_ba6nne7r_187129480:452; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), existingBindings));
            case 600:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_1632984529559_60").equals(existingBindings)) {
                    // The last id of the block is constructor-built again, with arguments passed
                    // as (view, scene).
                    return new TextTagBinding3(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_p/ay_0res1ult2_ha3lf_41625985629579 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            // Only ids 551 to 600 are handled. Any other id returns null and never throws,
            // whatever the tag.
            default:
                return null;
        }
    }

}
