package chat.streammet.videocall;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.text.AppUtils;
import messages.ErrorMessages;
import app.ui.binding.FlexboxItemBinding;
import app.ui.binding.SingleTextItemBinding2;
import app.ui.binding.ImageItemBinding5;
import app.ui.binding.TextItemBinding4;
import app.ui.binding.TextLabelBinding3;
import binding.RecyclerRootBinding3;
import binding.ImageRootBinding3;
import app.ui.binding.BarBinding;
import binding.IncludeBinding6;
import binding.TextRootBinding5;
import binding.TextRootBinding4;
import binding.ImageRootBinding4;
import binding.IncludeBinding7;
import binding.ImageRootBinding6;
import binding.TextRootBinding6;
import binding.ViewRootBinding2;
import binding.ImageRootBinding5;
import binding.TextRootBinding8;
import binding.CrushBonusListBinding;
import binding.TextRootBinding7;
import binding.ImageRootBinding7;
import binding.RandomMatchBinding;
import binding.IncludeBinding8;
import binding.LottieRootBinding;
import binding.SvgaRootBinding;
import app.ui.binding.TabSearchBinding;
import app.ui.binding.BaseTextBinding3;
import app.ui.binding.BaseSvgaBinding2;
import app.ui.binding.ImageBindingImpl2;
import app.ui.binding.ViewBindingImpl;
import app.ui.binding.ImageStateBindingImpl;
import app.ui.binding.ImageHolderBindingImpl;
import app.ui.binding.ImageViewBindingImpl;
import binding.IncludeBinding1;
import app.ui.binding.ButtonBinding;
import binding.IncludeBinding2;
import binding.IncludeBinding3;
import binding.IncludeBinding4;
import binding.EdgeListBinding2;
import binding.IncludeBinding5;
import binding.TextRootBinding1;
import binding.FrameRootBinding2;
import binding.RecyclerRootBinding1;
import binding.EdgeListBinding1;
import binding.GameRankEntranceBinding;
import binding.ImageRootBinding1;
import binding.ImageRootBinding2;
import binding.FrameRootBinding1;
import binding.RecyclerRootBinding2;
import binding.ConstraintIncludesBinding;
import binding.ViewRootBinding1;
import binding.NestedIncludeBinding;
import binding.TextRootBinding2;
import binding.TextRootBinding3;
import chat.streammet.videocall.internal.widget.GameRankEntranceView;
import chat.streammet.videocall.internal.widget.RandomMatchView;
import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView;
import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

// Maps a layout id to the matching binding object for a group of layouts, checking each tag first.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id in the range 401 to 450 after checking that the
     * caller's tag matches the tag expected for that id. Ids outside that range fall through to
     * the null at the end: no tag check, no exception, and the view is left unchanged. For ids in
     * the range, a mismatched tag throws IllegalArgumentException before any binding is created or
     * any tag is changed. A null tag also throws, because the check calls equals on the expected
     * string and passes the tag as the argument.
     */
    public static ViewDataBinding createBindingForLayout3( DataBindingComponent component, View view,
            int layoutId, Object tag ) {
        {
            // Each case pairs one layout id with exactly one binding class. Moving a binding to
            // another id without also moving its expected tag makes every call for that id throw.
            switch ( layoutId ) {
                case ( 401 ): {
                    // The expected tag is the literal with its noise characters removed by
                    // stripNoiseChars. Only the stripped result is compared, so edits to the
                    // literal must keep it equal to the tag the layout actually carries.
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51486793759586_0" )
                            .equals( tag ) ) {
                        // The received tag is passed to compose so the message can include it. The
                        // message literal is separate from the expected tag above, so changing one
                        // does not update the other.
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1748789359956: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    // Ids 401 to 412 and the constructor-only cases later on hand the view and
                    // component straight to the binding's constructor, in that argument order. Any
                    // mapping, flag setting and view tagging happens inside that constructor, not
                    // here.
                    return new TextItemBinding4( view, component );
                }
                case ( 402 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51486975792889_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1748987599289: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new FlexboxItemBinding( view, component );
                }
                case ( 403 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5151668977558_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_175168897955 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new SingleTextItemBinding2( view, component );
                }
                case ( 404 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51556692779486_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1755689279946: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new TextLabelBinding3( view, component );
                }
                case ( 405 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51696681752681_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1769688159261: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ViewBindingImpl( view, component );
                }
                case ( 406 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51706761704283_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1770786109423: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageItemBinding5( view, component );
                }
                case ( 407 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51726236724984_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1772283629494: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageBindingImpl2( view, component );
                }
                case ( 408 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51856128764889_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1785182869489: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageHolderBindingImpl( view, component );
                }
                case ( 409 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5189660574478_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_178968054947 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    // Like its neighbours, this case is only reached after the tag check. A view
                    // that carries another layout's tag therefore never reaches this constructor.
                    return new IncludeBinding1( view, component );
                }
                case ( 410 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5453685673408_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_475388563940 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageStateBindingImpl( view, component );
                }
                case ( 411 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5496644272168_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_479648422916 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageViewBindingImpl( view, component );
                }
                case ( 412 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5965645871108_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_976548581910 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding2( view, component );
                }
                case ( 413 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1011632228393_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21013632428953 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding3( view, component );
                }
                case ( 414 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1515852524387_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21553855424857 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding4( view, component );
                }
                case ( 415 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1517022941341_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21573029441451 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding5( view, component );
                }
                case ( 416 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1611232725336_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21613237425356 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    // From this case on, most cases map exactly one bound view, which is element
                    // 0: the layout root. It is cast to the type the binding expects. The null
                    // includes and ids arrays mean no nested bindings or id lookups are collected.
                    // If the inflated root is a different widget, the cast throws
                    // ClassCastException even though the tag matched.
                    TextRootBinding1 binding = new TextRootBinding1( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    // All bits are set (-1 in two's complement), which marks every bound field as
                    // needing an update. Together with invalidateAll this makes the first rebind
                    // refresh everything rather than only fields changed later.
                    binding.dirtyFlags = -1;
                    // Clears the plain tag on the root view. The keyed tag set on the next line is
                    // stored separately, so the binding stays reachable from the view after this
                    // reset.
                    binding.rootView.setTag( null );
                    // Attaches the binding to the view under the keyed tag before a rebind is
                    // requested. Code that looks the binding up from the view during that rebind
                    // then finds this instance.
                    view.setTag( R.id.dataBinding, binding );
                    // Requests the full rebind only after the flags and tags are in place. Moving
                    // this above the tag lines would request it while the view still carries its
                    // layout tag and no binding.
                    binding.invalidateAll();
                    return binding;
                }
                case ( 417 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1717482184382_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21773481484852 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be an EdgeTriggerRecyclerView. A plain RecyclerView root fails
                    // this cast, although it would pass the cast in cases 419, 424 and 434.
                    EdgeListBinding1 binding = new EdgeListBinding1( component, view, (EdgeTriggerRecyclerView) ViewDataBinding.mapBindings( component,
                            view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 418 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1913562135341_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21933561435451 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    EdgeListBinding2 binding = new EdgeListBinding2( component, view, (EdgeTriggerRecyclerView) ViewDataBinding.mapBindings(
                            component, view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 419 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_2014062034319_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_22043060434159 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    RecyclerRootBinding1 binding = new RecyclerRootBinding1( component, view, (RecyclerView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 420 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_2110822437347_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_22103824437457 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be the custom GameRankEntranceView. The binding keeps this
                    // typed reference, so the layout cannot swap the root for a plain View.
                    GameRankEntranceBinding binding = new GameRankEntranceBinding( component, view, (GameRankEntranceView) ViewDataBinding.mapBindings( component,
                            view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 421 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_11218215431884_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ne0w_c1all2_1231814541588 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                                new StringBuilder(), tag ) );
                    }
                    FrameRootBinding1 binding = new FrameRootBinding1( component, view, (FrameLayout) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 422 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_119382624332_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ne0w_c1all2_193386424352 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    FrameRootBinding2 binding = new FrameRootBinding2( component, view, (FrameLayout) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 423 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_91745238136_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ne0w_c1all2_97345348165 is6 in7val8id.9 Re:cei;ved<: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding1 binding = new ImageRootBinding1( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 424 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.art/y_w0all1_li2st_31454536566761_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0rty1_wa2ll_3lis4t_15455636676718 is9 in:val;id.< Re=cei>ved?: ",
                                new StringBuilder(), tag ) );
                    }
                    RecyclerRootBinding2 binding = new RecyclerRootBinding2( component, view, (RecyclerView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 425 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1160411189923_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11164211839934 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root is cast only to View, so any widget type passes here. The tag check
                    // is the only thing tying this binding to its layout. Case 437 behaves the
                    // same way.
                    ViewRootBinding1 binding = new ViewRootBinding1( component, view, (View) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 426 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1460564183126_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11465264833164 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding2 binding = new ImageRootBinding2( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 427 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1610160168224_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11611260638244 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    // Maps four entries, indices 0 to 3, using the binding's INCLUDES and
                    // VIEWS_WITH_IDS tables. Which index holds which view or nested binding is
                    // decided by those tables, not by this call.
                    Object[] bindings = ViewDataBinding.mapBindings( component, view, 4,
                            ConstraintIncludesBinding.INCLUDES, ConstraintIncludesBinding.VIEWS_WITH_IDS );
                    // The constructor takes index 3 before index 2. Index 3 is the ImageView and
                    // index 2 is the nested include, so the casts follow the table order, not the
                    // parameter order. Reordering the tables requires changing these indices and
                    // casts together, or a cast fails at runtime.
                    ConstraintIncludesBinding binding = new ConstraintIncludesBinding( component, view, (ConstraintLayout) bindings[0],
                            (BarBinding) bindings[1], (ImageView) bindings[3], (NestedIncludeBinding) bindings[2] );
                    // Flags and the root tag are reset before the included bindings are linked.
                    // This matches the single-view cases, so the nested bindings see an outer
                    // binding already marked fully dirty.
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    // Links the first included binding back to this outer binding. The null check
                    // skips the link when the include was not present in the mapped view tree, so
                    // an absent include is tolerated rather than failing.
                    ViewDataBinding firstInclude = binding.firstInclude;
                    if ( firstInclude != null ) {
                        firstInclude.mContainingBinding = binding;
                    }
                    // Same linking for the second include. Each include is checked on its own, so
                    // one can be missing while the other is still linked.
                    ViewDataBinding secondInclude = binding.secondInclude;
                    if ( secondInclude != null ) {
                        secondInclude.mContainingBinding = binding;
                    }
                    // Tagging and invalidation happen only after both includes are linked. The
                    // first full rebind therefore runs with the nesting already in place.
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 428 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1630204198921_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11632204938914 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding2 binding = new TextRootBinding2( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 429 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1750425133120_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11754225333104 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding3 binding = new ImageRootBinding3( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 430 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1750832133322_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11758232333324 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    ButtonBinding binding = new ButtonBinding( component, view, (Button) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 431 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1950785199126_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11957285939164 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding3 binding = new TextRootBinding3( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 432 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1950991123725_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11959291233754 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    // A constructor-only case inside the run of mapped single-view cases. The
                    // binding's constructor does all setup itself, so nothing below the tag check
                    // is repeated here.
                    return new IncludeBinding6( view, component );
                }
                case ( 433 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/670037518902_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_617032758390 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding4 binding = new TextRootBinding4( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 434 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/6990793119_20" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_61997293139 i4s i5nva6lid7. R8ece9ive:d: ",
                                new StringBuilder(), tag ) );
                    }
                    RecyclerRootBinding3 binding = new RecyclerRootBinding3( component, view, (RecyclerView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 435 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/812045714382_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_811242574338 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding4 binding = new ImageRootBinding4( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 436 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/857062819602_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_815762289360 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
                                new StringBuilder(), tag ) );
                    }
                    // Another constructor-only case. Its constructor takes the view first and the
                    // component second, the reverse of the mapped cases' constructors.
                    return new IncludeBinding7( view, component );
                }
                case ( 437 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1033344666507_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41035346666077 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    ViewRootBinding2 binding = new ViewRootBinding2( component, view, (View) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 438 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1138474526523_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41185475626273 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding5 binding = new TextRootBinding5( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 439 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1237404258525_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41275402658275 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding6 binding = new TextRootBinding6( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 440 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1531074129535_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41515071629375 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding5 binding = new ImageRootBinding5( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 441 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1635284162589_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41655281662879 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding7 binding = new TextRootBinding7( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 442 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_253751494056_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_4257551964067 is8 in9val:id.; Re<cei=ved>: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding6 binding = new ImageRootBinding6( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 443 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_26364748045_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_42665478604 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding8 binding = new TextRootBinding8( component, view, (TextView) ViewDataBinding.mapBindings( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 444 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_313883414250_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_4318583164207 is8 in9val:id.; Re<cei=ved>: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding7 binding = new ImageRootBinding7( component, view, (ImageView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 445 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_88301148055_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_48805118605 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be a LottieAnimationView from the Lottie library. A different
                    // animation view in the layout fails this cast.
                    LottieRootBinding binding = new LottieRootBinding( component, view, (LottieAnimationView) ViewDataBinding.mapBindings( component, view,
                            1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 446 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/cho0ose1_im2age3_864503588064_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_c1hoo2se_3ima4ge_5865603878048 is9 in:val;id.< Re=cei>ved?: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be a CrushBonusListView. No nested includes are mapped, so any
                    // children it has are not bound here.
                    CrushBonusListBinding binding = new CrushBonusListBinding( component, view, (CrushBonusListView) ViewDataBinding.mapBindings( component,
                            view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 447 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/cho0ose1_im2age3_89457957006_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_c1hoo2se_3ima4ge_58956797700 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    RandomMatchBinding binding = new RandomMatchBinding( component, view, (RandomMatchView) ViewDataBinding.mapBindings( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 448 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13136439050106_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1153636900710 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be an SVGAImageView from the SVGA player library.
                    SvgaRootBinding binding = new SvgaRootBinding( component, view, (SVGAImageView) ViewDataBinding.mapBindings( component, view,
                            1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 449 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13169482556026_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1156986256702 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    // Maps five entries, indices 0 to 4, using this binding's own INCLUDES and
                    // VIEWS_WITH_IDS tables. The count must equal the highest index used below
                    // plus one, or the index 4 read throws ArrayIndexOutOfBoundsException.
                    Object[] bindings = ViewDataBinding.mapBindings( component, view, 5, TabSearchBinding.INCLUDES,
                            TabSearchBinding.VIEWS_WITH_IDS );
                    // Index 0 is the ConstraintLayout root, 1 and 2 are the included bindings, and
                    // 3 and 4 are TextViews. The constructor takes index 2 last, after both
                    // TextViews, so the indices follow the tables rather than the parameter order.
                    TabSearchBinding binding = new TabSearchBinding( component, view,
                            (ConstraintLayout) bindings[0], (BaseSvgaBinding2) bindings[1],
                            (TextView) bindings[3], (TextView) bindings[4],
                            (BaseTextBinding3) bindings[2] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    // As in case 427, each include is linked back to the outer binding only when
                    // it was found. A missing include leaves its field null, and this step does
                    // not fail.
                    ViewDataBinding firstInclude = binding.firstInclude;
                    if ( firstInclude != null ) {
                        firstInclude.mContainingBinding = binding;
                    }
                    ViewDataBinding secondInclude = binding.secondInclude;
                    if ( secondInclude != null ) {
                        secondInclude.mContainingBinding = binding;
                    }
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 450 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13276497956506_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1257696796750 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    // The last constructor-only case. Like the others, it returns without the flag
                    // reset and tagging done in the mapped cases.
                    return new IncludeBinding8( view, component );
                }
            }
        }
        // Reached only for ids that no case handles. The caller receives null, not an exception,
        // and no tag is checked or changed.
        return null;
    }
}
