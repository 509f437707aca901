/*
 * Describes three key-value stores for the DataRepair base class, and keeps a File for MMKV's root
 * directory and for two folders under the app's files directory. getSchemas builds one StoreSpec
 * per store, each pairing a store name with an ordered map from key names to the type of value
 * stored under that key (String, int, long or boolean). Every store name, key name and folder name
 * passes through stripNoiseChars before use. Each getSchemas call builds new maps and arrays, so
 * callers never share map instances between calls.
 */
package app.tracking2;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import Lists.CollectionCapacity;
import app.text.StringDecoder;
import app.util.ErrorHelpers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies fixed store and key layouts to DataRepair via the getSchemas override, plus three
 * directory handles set once in the constructor.
 */
public final class MmkvSchemaProvider extends DataRepair {

    /**
     * Comes from MMKV's configured root directory, so it is only meaningful once MMKV has been
     * initialized before this object is built.
     */
    public final File mmkvRootDir;

    /**
     * A File under the app's private files directory; the File is only a path, since constructing
     * it creates nothing on disk.
     */
    public final File firstFilesSubdir;

    public final File secondFilesSubdir;

    /**
     * The passed context is used twice: its application context goes to the base class, and its
     * files directory anchors the two subfolders.
     */
    public MmkvSchemaProvider(Context context) {
        // Handing the base class the application context keeps a short-lived context, such as an
        // Activity, from being held for as long as this object lives.
        super(context.getApplicationContext());
        this.mmkvRootDir = new File(MMKV.getRootDir());
        this.firstFilesSubdir = new File(context.getFilesDir(), StringDecoder.AppUtils.stripNoiseChars("mmk$v"));
        this.secondFilesSubdir = new File(context.getFilesDir(), StringDecoder.AppUtils.stripNoiseChars("net"));
    }

    @Override
    public final List<DataRepair.StoreSpec> getSchemas() {
        // Computed once because two groups in different stores hold exactly three keys, and both
        // reuse it at their map creation.
        int capacityForThree = CollectionCapacity.mapCapacity(3);
        // Slot 0, 1 and 2 are each filled once below, in that order, before the array is returned.
        DataRepair.StoreSpec[] storeSpecs = new DataRepair.StoreSpec[3];
        int capacity;
        // The number of entries in each key array must equal its loop bound below; here 13 strings
        // match the 13-pass loop, and a bound larger than the array would throw
        // ArrayIndexOutOfBoundsException while a smaller one would silently drop keys.
        String[] strArr = {StringDecoder.AppUtils.stripNoiseChars("act$iva%tio&n_i'nst(all)_ch*ann+el"), StringDecoder.AppUtils.stripNoiseChars("ent$ert%ain&_sn's_c(ha"), StringDecoder.AppUtils.stripNoiseChars("ent$ert%ain&_sn's_s(ub"), StringDecoder.AppUtils.stripNoiseChars("sub"), StringDecoder.AppUtils.stripNoiseChars("ins$tin%fo"), StringDecoder.AppUtils.stripNoiseChars("sid"), StringDecoder.AppUtils.stripNoiseChars("ent$ert%ain&_sn's_d(id"), StringDecoder.AppUtils.stripNoiseChars("gai$d"), StringDecoder.AppUtils.stripNoiseChars("aid"), StringDecoder.AppUtils.stripNoiseChars("abs$lot"), StringDecoder.AppUtils.stripNoiseChars("ipc$oun%try"), StringDecoder.AppUtils.stripNoiseChars("las$tve%r"), StringDecoder.AppUtils.stripNoiseChars("cur$ver")};
        String[] strArr2 = {StringDecoder.AppUtils.stripNoiseChars("who"), StringDecoder.AppUtils.stripNoiseChars("ins$tal%l_w&ho")};
        String[] strArr3 = {StringDecoder.AppUtils.stripNoiseChars("did$_ge%n_t&ime"), StringDecoder.AppUtils.stripNoiseChars("ins$tti%me"), StringDecoder.AppUtils.stripNoiseChars("fst$ope%n")};
        // Each store maps its key names to the type of the value kept under them
        LinkedHashMap map5 = new LinkedHashMap();
        capacity = CollectionCapacity.mapCapacity(13);
        // Floors the initial capacity at 16: whatever mapCapacity returns for 13, a result below
        // 16 is raised to 16, and a larger one is used as is.
        Map mapAsMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 13; i++) {
            // String keys map to String.class, while the numeric and flag groups below use the
            // primitive class objects, so a check against the spec must compare with int.class,
            // long.class and boolean.class, not the boxed classes.
            mapAsMap.put(strArr[i], String.class);
        }
        // Because map5 is a LinkedHashMap, its iteration order is the 13 String keys, then the 2
        // int keys, then the 3 long keys; a key repeated in a later group would keep its first
        // position but take the later type.
        map5.putAll(mapAsMap);
        capacity = CollectionCapacity.mapCapacity(2);
        Map mapAsMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 2; i++) {
            // Integer.TYPE is the Class object for primitive int, not Integer.class.
            mapAsMap2.put(strArr2[i], Integer.TYPE);
        }
        map5.putAll(mapAsMap2);
        Map mapAsMap3 = new LinkedHashMap(capacityForThree < 16 ? 16 : capacityForThree);
        for (int i = 0; i < 3; i++) {
            // Long.TYPE is the Class object for primitive long.
            mapAsMap3.put(strArr3[i], Long.TYPE);
        }
        map5.putAll(mapAsMap3);
        // First store: 13 + 2 + 3 = 18 typed keys.
        storeSpecs[0] = new DataRepair.StoreSpec(StringDecoder.AppUtils.stripNoiseChars("ent$ert%ain&_sn's_a(cti)vat*ion"), map5);
        String[] strArr4 = {StringDecoder.AppUtils.stripNoiseChars("key$_ta%g_r&ead'_co(unt")};
        String[] strArr5 = {StringDecoder.AppUtils.stripNoiseChars("liv$e_r%eco&rd_'aut(hor)ize"), StringDecoder.AppUtils.stripNoiseChars("key$_sh%ow_&anc'hor(_mo)ney*_ma+kin,g_c-oun.t"), StringDecoder.AppUtils.stripNoiseChars("cha$rge%_di&alo'g_n(umb)er_*of_+ope,ns"), StringDecoder.AppUtils.stripNoiseChars("key$_su%per&_lu'cky(_sh)ow_*cou+nt"), StringDecoder.AppUtils.stripNoiseChars("key$_sh%ow_&dou'ble(_ti)me_*cou+nt")};
        String[] strArr6 = {StringDecoder.AppUtils.stripNoiseChars("key$_su%per&_lu'cky(_la)st_*sho+w_d,ate"), StringDecoder.AppUtils.stripNoiseChars("key$_in%_ma&in_'tim(e_m)ill*is"), StringDecoder.AppUtils.stripNoiseChars("key$_la%st_&sho'w_d(oub)le_*tim+e_t,ime")};
        String[] strArr7 = {StringDecoder.AppUtils.stripNoiseChars("key$_sh%ow_&mon'ey_(mak)ing*_di+alo,g"), StringDecoder.AppUtils.stripNoiseChars("key$_no%t_s&how'_do(ubl)e_t*ime+_di,alo-g")};
        LinkedHashMap map6 = new LinkedHashMap();
        capacity = CollectionCapacity.mapCapacity(1);
        Map mapAsMap4 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Only one String key in this store, so it is put directly instead of looping.
        mapAsMap4.put(strArr4[0], String.class);
        map6.putAll(mapAsMap4);
        capacity = CollectionCapacity.mapCapacity(5);
        Map mapAsMap5 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 5; i++) {
            mapAsMap5.put(strArr5[i], Integer.TYPE);
        }
        map6.putAll(mapAsMap5);
        // Reuses the three-slot capacity from the start of the method because this long group also
        // has three keys.
        Map mapAsMap6 = new LinkedHashMap(capacityForThree < 16 ? 16 : capacityForThree);
        for (int i = 0; i < 3; i++) {
            mapAsMap6.put(strArr6[i], Long.TYPE);
        }
        map6.putAll(mapAsMap6);
        capacity = CollectionCapacity.mapCapacity(2);
        Map mapAsMap7 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 2; i++) {
            // Boolean.TYPE is the Class object for primitive boolean.
            mapAsMap7.put(strArr7[i], Boolean.TYPE);
        }
        map6.putAll(mapAsMap7);
        // Second store: 1 String, 5 int, 3 long and 2 boolean keys, 11 in all, in that order.
        storeSpecs[1] = new DataRepair.StoreSpec(StringDecoder.AppUtils.stripNoiseChars("use$r_c%onf&ig_'fil(e"), map6);
        String[] strArr8 = {StringDecoder.AppUtils.stripNoiseChars("key$_ac%ces&s_t'oke(n"), StringDecoder.AppUtils.stripNoiseChars("use$r_p%ers&ona'l_a(ppe)ara*nce"), StringDecoder.AppUtils.stripNoiseChars("roo$m_c%ar_&ani'm"), StringDecoder.AppUtils.stripNoiseChars("par$ty_%sub&_ta'b_l(ist"), StringDecoder.AppUtils.stripNoiseChars("gam$e_m%ini&miz'e_r(eso)urc*e"), StringDecoder.AppUtils.stripNoiseChars("anc$hor%_mi&c_o'ff_(dur)ati*on"), StringDecoder.AppUtils.stripNoiseChars("fac$ebo%ok_&id"), StringDecoder.AppUtils.stripNoiseChars("fac$ebo%ok_&tok'en"), StringDecoder.AppUtils.stripNoiseChars("anc$hor%_le&vel'_li(st"), StringDecoder.AppUtils.stripNoiseChars("use$r_l%eve&l_l'ist"), StringDecoder.AppUtils.stripNoiseChars("upl$oad%ed_&vid'eo_(pat)h"), StringDecoder.AppUtils.stripNoiseChars("upl$oad%ed_&vid'eo_(dur)ati*on"), StringDecoder.AppUtils.stripNoiseChars("app$_re%sou&rce"), StringDecoder.AppUtils.stripNoiseChars("pri$vat%e_r&oom'_th(eme)_re*sou+rce"), StringDecoder.AppUtils.stripNoiseChars("sl_$ban%ner&_re'sou(rce"), StringDecoder.AppUtils.stripNoiseChars("sl_$sou%nd_&res'our(ce"), StringDecoder.AppUtils.stripNoiseChars("gam$e_i%mag&e_r'eso(urc)e"), StringDecoder.AppUtils.stripNoiseChars("is_$con%tai&n_g'ame(_ra)nk_*uid"), StringDecoder.AppUtils.stripNoiseChars("is_$ope%n_u&plo'ad_(alb)um_*dia+log"), StringDecoder.AppUtils.stripNoiseChars("spl$ash%_sc&ree'n_i(nfo"), StringDecoder.AppUtils.stripNoiseChars("hot$_su%b_t&ag_'lis(t")};
        String[] strArr9 = {StringDecoder.AppUtils.stripNoiseChars("key$_li%ve_&sho'w"), StringDecoder.AppUtils.stripNoiseChars("key$_ch%at_&sho'w"), StringDecoder.AppUtils.stripNoiseChars("fak$e_v%ide&o_c'onf(ig"), StringDecoder.AppUtils.stripNoiseChars("sho$w_g%ame&_lo'bby"), StringDecoder.AppUtils.stripNoiseChars("rec$har%ge_&pop'_co(nfi)g_t*rig+ger,_ti-mes"), StringDecoder.AppUtils.stripNoiseChars("rec$har%ge_&pop'_co(nfi)g_t*ota+l_l,imi-t"), StringDecoder.AppUtils.stripNoiseChars("rec$har%ge_&pop'_co(nfi)g_h*ave+_sh,ow_-tot.al"), StringDecoder.AppUtils.stripNoiseChars("anc$hor%_li&mit'_se(nd_)msg"), StringDecoder.AppUtils.stripNoiseChars("bat$ch_%inf&o_p'age(_si)ze"), StringDecoder.AppUtils.stripNoiseChars("use$r_r%epl&y_r'ewa(rd")};
        String[] strArr10 = {StringDecoder.AppUtils.stripNoiseChars("key$_po%pul&ari'ze_(tim)e"), StringDecoder.AppUtils.stripNoiseChars("key$_op%en_&tim'e"), StringDecoder.AppUtils.stripNoiseChars("key$_pa%y_a&ct_'ts"), StringDecoder.AppUtils.stripNoiseChars("key$_vi%p_c&ard'_da(y"), StringDecoder.AppUtils.stripNoiseChars("key$_vi%p_c&rea'te_(tim)e"), StringDecoder.AppUtils.stripNoiseChars("key$_ra%tin&g_g'p_d(ay"), StringDecoder.AppUtils.stripNoiseChars("par$ty_%roo&m_g'em_(box)_op*en_+tim,e"), StringDecoder.AppUtils.stripNoiseChars("gam$e_r%oom&_ge'm_b(ox_)ope*n_t+ime"), StringDecoder.AppUtils.stripNoiseChars("key$_ge%m_b&ox_'rew(ard)_sh*ow_+tim,e"), StringDecoder.AppUtils.stripNoiseChars("ope$n_l%ow_&pri'ce_(rec)har*ge_+ts"), StringDecoder.AppUtils.stripNoiseChars("fir$st_%pay&_ti'me"), StringDecoder.AppUtils.stripNoiseChars("las$t_s%how&_fo'llo(w_a)vat*ar_+dat,e")};
        String[] strArr11 = {StringDecoder.AppUtils.stripNoiseChars("key$_pi%p_e&nab'le"), StringDecoder.AppUtils.stripNoiseChars("key$_po%pul&ari'ze"), StringDecoder.AppUtils.stripNoiseChars("key$_mo%ney&_in'vit(e"), StringDecoder.AppUtils.stripNoiseChars("key$_sh%ow_&bea'ns_(tra)nsf*er_+gem,s_g-uid.e"), StringDecoder.AppUtils.stripNoiseChars("ope$n_i%nvi&te_'sha(re"), StringDecoder.AppUtils.stripNoiseChars("par$ty_%roo&m_s'how(_mo)ney*_ja+r"), StringDecoder.AppUtils.stripNoiseChars("gam$e_r%oom&_sh'ow_(mon)ey_*jar"), StringDecoder.AppUtils.stripNoiseChars("sen$d_t%o_a&ll_'swi(tch"), StringDecoder.AppUtils.stripNoiseChars("sho$w_g%ame&_ta'b"), StringDecoder.AppUtils.stripNoiseChars("sho$w_l%ive&_ta'b"), StringDecoder.AppUtils.stripNoiseChars("sho$w_p%art&y_t'ab"), StringDecoder.AppUtils.stripNoiseChars("sho$w_n%ew_&fra'me"), StringDecoder.AppUtils.stripNoiseChars("vip$_pr%omo&tio'n"), StringDecoder.AppUtils.stripNoiseChars("pub$lis%h_e&ntr'anc(e"), StringDecoder.AppUtils.stripNoiseChars("pri$vat%e_c&all'_di(alo)g_s*how"), StringDecoder.AppUtils.stripNoiseChars("sho$w_p%riv&ate'_ro(om_)wal*l"), StringDecoder.AppUtils.stripNoiseChars("ope$n_p%riv&ate'_ro(om"), StringDecoder.AppUtils.stripNoiseChars("pri$vat%e_r&oom'_gu(ide"), StringDecoder.AppUtils.stripNoiseChars("sho$w_r%ech&arg'e_h(ist)ory"), StringDecoder.AppUtils.stripNoiseChars("is_$ope%n_m&erg'e_l(ist"), StringDecoder.AppUtils.stripNoiseChars("im_$rep%ly_&rew'ard(_sw)itc*h"), StringDecoder.AppUtils.stripNoiseChars("sl_$sou%nd_&ope'n"), StringDecoder.AppUtils.stripNoiseChars("sho$wed%_ga&me_'ran(k_g)uid*e"), StringDecoder.AppUtils.stripNoiseChars("nee$d_t%o_s&how'_ga(me_)svg*a"), StringDecoder.AppUtils.stripNoiseChars("is_$sho%w_g&ame'_bl(ue_)dia*mon+d_m,ask"), StringDecoder.AppUtils.stripNoiseChars("im_$tra%nsl&ate'_st(atu)s"), StringDecoder.AppUtils.stripNoiseChars("sho$w_c%ame&ra_'new")};
        LinkedHashMap map7 = new LinkedHashMap();
        // Group sizes for the third store are 21, 10, 12 and 27, each matching the length of
        // strArr8 to strArr11 respectively.
        capacity = CollectionCapacity.mapCapacity(21);
        Map mapAsMap8 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 21; i++) {
            mapAsMap8.put(strArr8[i], String.class);
        }
        map7.putAll(mapAsMap8);
        capacity = CollectionCapacity.mapCapacity(10);
        Map mapAsMap9 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 10; i++) {
            mapAsMap9.put(strArr9[i], Integer.TYPE);
        }
        map7.putAll(mapAsMap9);
        capacity = CollectionCapacity.mapCapacity(12);
        Map mapAsMap10 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 12; i++) {
            mapAsMap10.put(strArr10[i], Long.TYPE);
        }
        map7.putAll(mapAsMap10);
        capacity = CollectionCapacity.mapCapacity(27);
        Map mapAsMap11 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < 27; i++) {
            // The largest group; with 27 keys the capacity returned by mapCapacity is used unless
            // it is below 16.
            mapAsMap11.put(strArr11[i], Boolean.TYPE);
        }
        map7.putAll(mapAsMap11);
        // Third store: 21 + 10 + 12 + 27 = 70 typed keys, listed as String, then int, then long,
        // then boolean.
        storeSpecs[2] = new DataRepair.StoreSpec(StringDecoder.AppUtils.stripNoiseChars("mmk$v.d%efa&ult"), map7);
        // All three slots are set by this point, so the array handed to listOfOrEmpty holds no
        // null specs.
        return ErrorHelpers.AppUtils.listOfOrEmpty(storeSpecs);
    }
}
