/*
 * Builds Android data-binding objects for this module's layouts and maps root-view tag strings
 * back to layout resource ids. Two static tables drive it. layoutIds maps each of 47 layout
 * resource ids to a case number from 1 to 47, and LayoutTagLookup.layoutTags maps each expected
 * tag string to its layout resource id. For a single root view, getDataBinder looks up the case
 * number, requires the view to carry a tag, and compares that tag with the one string expected for
 * the layout. It then constructs the matching binding class or throws. Layouts unknown here yield
 * null or 0, and collectDependencies supplies the mappers of other modules that can be consulted
 * for them.
 */
package chat.beltevik.videocall.lib_earn;

import app.StringDecoder;

import text.StringFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.EarnLayoutBinding9;
import binding.EarnLayoutBinding12;
import binding.EarnLayoutBinding10;
import binding.M78Binding;
import binding.M7fBinding;
import binding.MVBinding;
import binding.McnBinding;
import binding.Me0Binding;
import binding.Me1Binding;
import binding.Me6Binding;
import binding.Me7Binding;
import binding.Me8Binding;
import binding.Me9Binding;
import binding.MeBinding;
import binding.MebBinding;
import binding.MecBinding;
import binding.MeqBinding;
import binding.MeuBinding;
import binding.MevBinding;
import binding.MewBinding;
import binding.MexBinding;
import binding.MeyBinding;
import binding.MezBinding;
import binding.MjbBinding;
import binding.MjcBinding;
import binding.MjdBinding;
import binding.Mk2Binding;
import binding.Mk5Binding;
import binding.MkiBinding;
import binding.MknBinding;
import binding.MkoBinding;
import binding.Ml2Binding;
import binding.Ml3Binding;
import binding.Ml4Binding;
import binding.Ml5Binding;
import binding.Ml6Binding;
import binding.Ml8Binding;
import binding.Ml9Binding;
import binding.MlBinding;
import binding.MoiBinding;
import binding.MojBinding;
import binding.MokBinding;
import binding.MolBinding;
import binding.EarnLayoutBinding6;
import binding.EarnLayoutBinding5;
import binding.EarnLayoutBinding8;
import binding.EarnLayoutBinding1;

import chat.beltevik.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings. All
 * lookup state is static and filled during class initialization, so instances carry no fields and
 * any two of them answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the case numbers that getDataBinder switches
     * on. SparseIntArray.get returns 0 for an absent key, which is why numbering starts at 1 and
     * callers test for > 0 or <= 0: a 0 means the layout belongs to another module. The capacity
     * 47 equals the number of puts below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(47);

    static {
        // The order of these puts fixes the numbers, from 1 for R.layout.m_w to 47 for
        // R.layout.moi. Each number must match the case with the same number in getDataBinder and
        // the tag in the same position in LayoutTagLookup. Changing one entry without the others
        // makes the tag comparison fail for correctly tagged views, or builds another layout's
        // binding class.
        layoutIds.put(R.layout.m_w, 1);
        layoutIds.put(R.layout.m_v, 2);
        layoutIds.put(R.layout.m78, 3);
        layoutIds.put(R.layout.m7f, 4);
        layoutIds.put(R.layout.m7t, 5);
        layoutIds.put(R.layout.m7y, 6);
        layoutIds.put(R.layout.mcn, 7);
        layoutIds.put(R.layout.me2, 8);
        layoutIds.put(R.layout.me5, 9);
        layoutIds.put(R.layout.me4, 10);
        layoutIds.put(R.layout.me6, 11);
        layoutIds.put(R.layout.me3, 12);
        layoutIds.put(R.layout.me9, 13);
        layoutIds.put(R.layout.me8, 14);
        layoutIds.put(R.layout.me_, 15);
        layoutIds.put(R.layout.me7, 16);
        layoutIds.put(R.layout.mec, 17);
        layoutIds.put(R.layout.meb, 18);
        layoutIds.put(R.layout.meq, 19);
        layoutIds.put(R.layout.mew, 20);
        layoutIds.put(R.layout.mev, 21);
        layoutIds.put(R.layout.mex, 22);
        layoutIds.put(R.layout.meu, 23);
        layoutIds.put(R.layout.me0, 24);
        layoutIds.put(R.layout.me1, 25);
        layoutIds.put(R.layout.mez, 26);
        layoutIds.put(R.layout.mey, 27);
        layoutIds.put(R.layout.mk2, 28);
        layoutIds.put(R.layout.mk5, 29);
        layoutIds.put(R.layout.mki, 30);
        layoutIds.put(R.layout.mko, 31);
        layoutIds.put(R.layout.mkn, 32);
        layoutIds.put(R.layout.mjc, 33);
        layoutIds.put(R.layout.mjb, 34);
        layoutIds.put(R.layout.mjd, 35);
        layoutIds.put(R.layout.ml2, 36);
        layoutIds.put(R.layout.ml5, 37);
        layoutIds.put(R.layout.ml4, 38);
        layoutIds.put(R.layout.ml6, 39);
        layoutIds.put(R.layout.ml3, 40);
        layoutIds.put(R.layout.ml9, 41);
        layoutIds.put(R.layout.ml8, 42);
        layoutIds.put(R.layout.ml_, 43);
        layoutIds.put(R.layout.mok, 44);
        layoutIds.put(R.layout.moj, 45);
        layoutIds.put(R.layout.mol, 46);
        // Last entry, so 47 is the highest case number. A layout added later needs a new number
        // here, a case in getDataBinder and a tag in LayoutTagLookup, all three agreeing.
        layoutIds.put(R.layout.moi, 47);
    }

    /**
     * Turns a root-view tag into a layout resource id. It returns 0, Android's null resource id,
     * when the tag is null or is not one of the keys in LayoutTagLookup.layoutTags, so callers can
     * read 0 as "not found here".
     */
    @Override
    public final int getLayoutId(String tag2) {
        Integer tmpVal;
        // The assignment inside the condition both fetches and tests the value. The null check on
        // tag2 short-circuits first, so the map is read only for a real string. This is the only
        // place the file reads LayoutTagLookup, so the first call that gets this far runs that
        // class's static block and fills the map.
        if (tag2 == null || (tmpVal = LayoutTagLookup.layoutTags.get(tag2)) == null) {
            // Returned both for a null tag and for a tag registered by some other module's mapper.
            return 0;
        }
        // Unboxes the stored Integer. For example, the tag placed last in the lookup yields
        // R.layout.moi.
        return tmpVal.intValue();
    }

    /**
     * Overload for layouts whose root is an array of views. It never returns a binding. It returns
     * null when the array is empty, when the layout is not in layoutIds, or when the first view
     * already has a tag. Only an untagged first view for a known layout ends in an exception.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The tests run left to right. view.length == 0 is checked before view[0] is read, so an
        // empty array returns null instead of raising ArrayIndexOutOfBoundsException. The
        // layoutIds test then sends layouts of other modules to null before any tag is inspected.
        if (view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            // The caller gets null in every non-throwing path, which the runtime treats as "this
            // mapper has no binding".
            return null;
        }
        // Reached only when the layout is known here and the first root view has no tag. It uses
        // the same decoded message as the single-view overload.
        throw new RuntimeException(StringDecoder.decode("vie$w m%ust& ha've (a t)ag"));
    }

    /**
     * Lists the mappers of the modules this one depends on, one new instance each. The
     * data-binding runtime merges them with this mapper so that layouts and tags unknown here can
     * still be resolved. Those are the cases where layoutIds gives 0 and getLayoutId gives 0.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight add calls that follow, so the list is never resized.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        // The first entry is the base-adapters mapper from the androidx data-binding library. The
        // other seven come from the packages named in each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new chat.beltevik.videocall.data.model.DataBinderMapperImpl());
        result.add(new chat.beltevik.videocall.lib_commons.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.frame_network.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.perfreport.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
        // A new list and new mapper instances are built on every call. Nothing is cached in this
        // class.
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view in two steps. First, layoutIds turns
     * the resource id into a case number. Then the chosen case checks the root view's tag against
     * the one string expected for that layout before calling the binding's (View,
     * DataBindingComponent) constructor.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module is absent from layoutIds, so get returns 0. The method then
        // skips straight to the final return null and leaves the request to the dependency
        // mappers.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once here and reused by every case, so each case compares against
            // the same value.
            Object tag = view.getTag();
            if (tag == null) {
                // The untagged check sits before the switch, so a view without a tag fails here
                // for every known layout, before any expected string is decoded.
                throw new RuntimeException(StringDecoder.decode("vie$w m%ust& ha've (a t)ag"));
            }
            // Each case has the same shape: decode the expected string, compare it with equals,
            // construct on a match, else throw IllegalArgumentException. The expected string is
            // the receiver of equals, so a tag that is not a String never matches and reaches the
            // exception instead of causing a ClassCastException.
            switch (localizedLayoutId) {
                // Worked trace: a view inflated from R.layout.m_w gets layoutIds value 1 and lands
                // here. It becomes an EarnLayoutBinding1 if its tag equals the decoded string. Any
                // other tag, even one that case 2 would accept, throws.
                case 1:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_an)cho*r_w+eek,_on-lin.e_0").equals(tag)) {
                        // The binding receives the view and the component passed in. No other
                        // state of this mapper is handed over.
                        return new EarnLayoutBinding1(view, component);
                    }
                    // The message is built by StringFormatter.format from a fixed text and a fresh
                    // StringBuilder, with the received tag passed as the last argument.
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*anc+hor,_we-ek_.onl/ine0 is1 in2val3id.4 Re5cei6ved7: ", new StringBuilder(), tag));
                case 2:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_an)cho*r_w+ith,dra-w_0").equals(tag)) {
                        return new MVBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*anc+hor,_wi-thd.raw/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
                // R.layout.m78 has number 3 and builds M78Binding. Its exception path, like every
                // case's, never returns null, so a known layout with a wrong tag always surfaces
                // as an error.
                case 3:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_ea)rn_*0").equals(tag)) {
                        return new M78Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*ear+n i,s i-nva.lid/. R0ece1ive2d: ", new StringBuilder(), tag));
                case 4:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_in)com*e_l+ist,_0").equals(tag)) {
                        return new M7fBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*inc+ome,_li-st .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
                // Pairings cannot be inferred from names. R.layout.m7t at number 5 builds
                // EarnLayoutBinding5, while R.layout.m78 at number 3 builds M78Binding. Each case
                // is the only record of which class goes with which layout.
                case 5:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_mo)nth*_st+atu,s_0").equals(tag)) {
                        return new EarnLayoutBinding5(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*mon+th_,sta-tus. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
                case 6:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_re)cor*d_d+eta,il_-0").equals(tag)) {
                        return new EarnLayoutBinding6(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*rec+ord,_de-tai.l i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
                case 7:
                    if (StringDecoder.decode("lay$out%/ac&tiv'ity(_wi)thd*raw+_li,st_-0").equals(tag)) {
                        return new McnBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*wit+hdr,aw_-lis.t i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
                // Cases 8 through 47 repeat the same pattern for the remaining layouts. Number 8
                // comes from R.layout.me2, while R.layout.me5 and R.layout.me4 take 9 and 10. Case
                // numbers follow the put order in layoutIds, not the sorted resource names.
                case 8:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wee1k_o2nli3ne_41075983663373_0").equals(tag)) {
                        return new EarnLayoutBinding8(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2eek3_on4lin5e_16079783683339 is: in;val<id.= Re>cei?ved@: ", new StringBuilder(), tag));
                case 9:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wee1k_o2nli3ne_43105986635_70").equals(tag)) {
                        return new EarnLayoutBinding9(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2eek3_on4lin5e_36109786385 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
                case 10:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wee1k_o2nli3ne_4993545267697_0").equals(tag)) {
                        return new EarnLayoutBinding10(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2eek3_on4lin5e_969347527869 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), tag));
                case 11:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_31274665597860_0").equals(tag)) {
                        return new Me6Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_15276665977808 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
                // R.layout.me3 has number 12 and builds EarnLayoutBinding12, although its
                // neighbour R.layout.me6 at 11 builds Me6Binding.
                case 12:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_31364357534168_0").equals(tag)) {
                        return new EarnLayoutBinding12(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_15363657374188 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
                case 13:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_31424925563063_0").equals(tag)) {
                        return new Me9Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_15429625673038 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
                case 14:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_32054472569661_0").equals(tag)) {
                        return new Me8Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_25054672679618 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
                case 15:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_32054970592668_0").equals(tag)) {
                        return new MeBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_25059670972688 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
                case 16:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_3239476152946_0").equals(tag)) {
                        return new Me7Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_253976612794 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
                case 17:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_3292480954666_0").equals(tag)) {
                        return new MecBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_259286094766 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
                case 18:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_3952483856556_0").equals(tag)) {
                        return new MebBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_w2ith3dra4w_955286386755 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
                // R.layout.meq has number 19. Neighbouring cases expect different strings and
                // equals demands an exact match, so a tag meant for the case next door is rejected
                // with IllegalArgumentException.
                case 19:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1107941405274_30").equals(tag)) {
                        return new MeqBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_11172944305744 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
                case 20:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1300071814235_30").equals(tag)) {
                        return new MewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_11302078314345 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
                case 21:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_130329104721_0").equals(tag)) {
                        return new MevBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1133229034714 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                case 22:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1508031230297_30").equals(tag)) {
                        return new MexBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_11582032330947 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
                case 23:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1901951769246_30").equals(tag)) {
                        return new MeuBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_11912957369446 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
                case 24:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_390488164321_0").equals(tag)) {
                        return new Me0Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1394288634314 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                case 25:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_480390166125_0").equals(tag)) {
                        return new Me1Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1483290636154 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                case 26:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_600327144725_0").equals(tag)) {
                        return new MezBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1603227434754 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                case 27:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_790501125825_0").equals(tag)) {
                        return new MeyBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1795201235854 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                case 28:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_930577135521_0").equals(tag)) {
                        return new Mk2Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1935277335514 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                // R.layout.mk5 has number 29 and builds Mk5Binding. After it, the numbering moves
                // on to R.layout.mki.
                case 29:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_950722118029_0").equals(tag)) {
                        return new Mk5Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ea0rn_1957222138094 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
                // R.layout.mki has number 30, R.layout.mko has 31 and R.layout.mkn has 32, built
                // as MkiBinding, MkoBinding and MknBinding in that order.
                case 30:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nco/me_0lis1t_12653399047735_0").equals(tag)) {
                        return new MkiBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0com1e_l2ist3_1645395907673 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
                case 31:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nco/me_0lis1t_72778369244_0").equals(tag)) {
                        return new MkoBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0com1e_l2ist3_77478659246 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
                case 32:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nco/me_0lis1t_729933726460_50").equals(tag)) {
                        return new MknBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0com1e_l2ist3_794937526660 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
                // Cases 33 to 35 cover R.layout.mjc, mjb and mjd, each building the binding class
                // with the matching name.
                case 33:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ont/h_s0tat1us_21043691483354_0").equals(tag)) {
                        return new MjcBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0nth1_st2atu3s_14046591863347 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
                case 34:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ont/h_s0tat1us_21283338493250_0").equals(tag)) {
                        return new MjbBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0nth1_st2atu3s_14283538963207 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
                case 35:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ont/h_s0tat1us_2171348848685_0").equals(tag)) {
                        return new MjdBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0nth1_st2atu3s_147145888668 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
                // R.layout.ml2 has number 36. The eight cases from 36 to 43 cover ml2, ml5, ml4,
                // ml6, ml3, ml9, ml8 and ml_. The last of them builds MlBinding.
                case 36:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1139414154502_60").equals(tag)) {
                        return new Ml2Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_41195411654072 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                case 37:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1335914541597_60").equals(tag)) {
                        return new Ml5Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_41355915641977 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                case 38:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1534464371502_60").equals(tag)) {
                        return new Ml4Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_41545463671072 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                case 39:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1631824373563_60").equals(tag)) {
                        return new Ml6Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_41615823673673 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                case 40:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_453746400051_0").equals(tag)) {
                        return new Ml3Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_4457546060017 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
                case 41:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_503790467757_0").equals(tag)) {
                        return new Ml9Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_4507590667777 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
                case 42:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_813768437452_0").equals(tag)) {
                        return new Ml8Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_4817568367427 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
                case 43:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_85348148145_0").equals(tag)) {
                        return new MlBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_re0cor1d_d2eta3il_48545818614 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
                // Cases 44 to 47 cover R.layout.mok, moj, mol and moi in that order. moi is the
                // last put both in layoutIds and in the LayoutTagLookup static block.
                case 44:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_1236764119597_60").equals(tag)) {
                        return new MokBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_wi0thd1raw2_li3st_41265761619977 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                case 45:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_1435294241556_60").equals(tag)) {
                        return new MojBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_wi0thd1raw2_li3st_41455292641576 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                case 46:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_1833334197525_60").equals(tag)) {
                        return new MolBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_wi0thd1raw2_li3st_41835331697275 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
                // Highest case number. Its layout, R.layout.moi, is the one the outer put in
                // LayoutTagLookup stores.
                case 47:
                    if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_643809403954_0").equals(tag)) {
                        return new MoiBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_wi0thd1raw2_li3st_4648509063947 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
                // Every value from 1 to 47 in layoutIds has a case. This branch is therefore
                // reached only if layoutIds holds a number that no case handles, and then it
                // returns null instead of throwing.
                default:
                    return null;
            }
        }
        // Reached for resource ids that layoutIds does not hold, where get returned 0.
        return null;
    }

    /**
     * Holds the reverse lookup used by getLayoutId. As a static nested class it is initialized on
     * first access to its field, not when DataBinderMapperImpl loads. The map is therefore filled
     * only once a tag is actually looked up.
     */
    public static final class LayoutTagLookup {
        /**
         * Keys are tag strings and values are R.layout ids, 47 entries in all. HashMap rounds the
         * requested capacity of 47 up to 64 buckets, and with the default load factor of 0.75 it
         * resizes only beyond 48 entries, so all 47 fit without rehashing.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(47);

        // Fills the tag-to-layout map; each nested call registers one layout and passes on the next tag.
        static {
            // The tag literals run in the same order as the cases of getDataBinder. The layouts
            // nest from R.layout.m_w innermost outward to R.layout.mol, and the outer put stores
            // what the nested calls return under R.layout.moi. As a result, the nth tag lines up
            // with the layout at number n in layoutIds.
            layoutTags.put(util.StackFactory.putEntry(R.layout.mol, layoutTags, util.StackFactory.putEntry(R.layout.moj, layoutTags, util.StackFactory.putEntry(R.layout.mok, layoutTags, util.StackFactory.putEntry(R.layout.ml_, layoutTags, util.StackFactory.putEntry(R.layout.ml8, layoutTags, util.StackFactory.putEntry(R.layout.ml9, layoutTags, util.StackFactory.putEntry(R.layout.ml3, layoutTags, util.StackFactory.putEntry(R.layout.ml6, layoutTags, util.StackFactory.putEntry(R.layout.ml4, layoutTags, util.StackFactory.putEntry(R.layout.ml5, layoutTags, util.StackFactory.putEntry(R.layout.ml2, layoutTags, util.StackFactory.putEntry(R.layout.mjd, layoutTags, util.StackFactory.putEntry(R.layout.mjb, layoutTags, util.StackFactory.putEntry(R.layout.mjc, layoutTags, util.StackFactory.putEntry(R.layout.mkn, layoutTags, util.StackFactory.putEntry(R.layout.mko, layoutTags, util.StackFactory.putEntry(R.layout.mki, layoutTags, util.StackFactory.putEntry(R.layout.mk5, layoutTags, util.StackFactory.putEntry(R.layout.mk2, layoutTags, util.StackFactory.putEntry(R.layout.mey, layoutTags, util.StackFactory.putEntry(R.layout.mez, layoutTags, util.StackFactory.putEntry(R.layout.me1, layoutTags, util.StackFactory.putEntry(R.layout.me0, layoutTags, util.StackFactory.putEntry(R.layout.meu, layoutTags, util.StackFactory.putEntry(R.layout.mex, layoutTags, util.StackFactory.putEntry(R.layout.mev, layoutTags, util.StackFactory.putEntry(R.layout.mew, layoutTags, util.StackFactory.putEntry(R.layout.meq, layoutTags, util.StackFactory.putEntry(R.layout.meb, layoutTags, util.StackFactory.putEntry(R.layout.mec, layoutTags, util.StackFactory.putEntry(R.layout.me7, layoutTags, util.StackFactory.putEntry(R.layout.me_, layoutTags, util.StackFactory.putEntry(R.layout.me8, layoutTags, util.StackFactory.putEntry(R.layout.me9, layoutTags, util.StackFactory.putEntry(R.layout.me3, layoutTags, util.StackFactory.putEntry(R.layout.me6, layoutTags, util.StackFactory.putEntry(R.layout.me4, layoutTags, util.StackFactory.putEntry(R.layout.me5, layoutTags, util.StackFactory.putEntry(R.layout.me2, layoutTags, util.StackFactory.putEntry(R.layout.mcn, layoutTags, util.StackFactory.putEntry(R.layout.m7y, layoutTags, util.StackFactory.putEntry(R.layout.m7t, layoutTags, util.StackFactory.putEntry(R.layout.m7f, layoutTags, util.StackFactory.putEntry(R.layout.m78, layoutTags, util.StackFactory.putEntry(R.layout.m_v, layoutTags, util.StackFactory.putEntry(R.layout.m_w, layoutTags, StringDecoder.decode("lay$out%/ac&tiv'ity(_an)cho*r_w+eek,_on-lin.e_0"), "lay$out%/ac&tiv'ity(_an)cho*r_w+ith,dra-w_0"), "lay$out%/ac&tiv'ity(_ea)rn_*0"), "lay$out%/ac&tiv'ity(_in)com*e_l+ist,_0"), "lay$out%/ac&tiv'ity(_mo)nth*_st+atu,s_0"), "lay$out%/ac&tiv'ity(_re)cor*d_d+eta,il_-0"), "lay$out%/ac&tiv'ity(_wi)thd*raw+_li,st_-0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wee1k_o2nli3ne_41075983663373_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wee1k_o2nli3ne_43105986635_70"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wee1k_o2nli3ne_4993545267697_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_31274665597860_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_31364357534168_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_31424925563063_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_32054472569661_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_32054970592668_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_3239476152946_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_3292480954666_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0wit1hdr2aw_3952483856556_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1107941405274_30"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1300071814235_30"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_130329104721_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1508031230297_30"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_1901951769246_30"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_390488164321_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_480390166125_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_600327144725_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_790501125825_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_930577135521_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_e.arn/_950722118029_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nco/me_0lis1t_12653399047735_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nco/me_0lis1t_72778369244_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nco/me_0lis1t_729933726460_50"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ont/h_s0tat1us_21043691483354_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ont/h_s0tat1us_21283338493250_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ont/h_s0tat1us_2171348848685_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1139414154502_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1335914541597_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1534464371502_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_1631824373563_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_453746400051_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_503790467757_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_813768437452_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_r.eco/rd_0det1ail2_85348148145_0"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_1236764119597_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_1435294241556_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_1833334197525_60"), "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_w.ith/dra0w_l1ist2_643809403954_0"), R.layout.moi);
        }
    }

    /**
     * Where getLayoutId signals "not found" with 0, this method signals it with null, and it does
     * so for every localId.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of binding-variable names, so no id is known here.
        return null;
    }
}
