package chat.beltevik.videocall;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table from a layout resource id to a small positive index. Every instance of
 * this mapper reads the same entries, and populateLayoutIds is the only code here that fills them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 714 is a sizing hint, not a limit. populateLayoutIds stores 500
   * entries, which fit without the backing arrays growing, and SparseIntArray would still grow
   * past 714 if more were put. Only the reference is final: the map itself can still have entries
   * put or deleted through this public field.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(714);

  // Maps layout resource ids to their binding indices.
  public static void populateLayoutIds() {
    // This local name points at the same shared map, so each put below changes LAYOUT_IDS itself.
    // Calling this method again leaves the map as it was, because put replaces the value for a key
    // it already holds and every key gets the same index each time. The map stays at 500 entries.
    SparseIntArray layoutIds = DataBinderMapperImpl.LAYOUT_IDS;
    // Indices start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
    // stays free to mean a layout with no entry here. Giving any layout index 0 would make it look
    // absent. For the same reason, a lookup made before this method runs sees 0 for every layout.
    layoutIds.put(R.layout.activity_about, 1);
    // The order of these calls does not matter for lookup. SparseIntArray keeps its keys sorted by
    // numeric resource id and binary-searches them, whatever order they were put in. What the
    // order does fix is the index values. They run 1, 2, 3 and so on in the alphabetical order of
    // the layout names, with no gap and no repeat. Inserting a line in sorted position shifts
    // every later index up by one, so anything that stores or compares these numbers must change
    // with them.
    layoutIds.put(R.layout.activity_anchor_record, 2);
    // Keys are R.layout constants resolved at build time. Renaming or deleting a layout file
    // therefore stops this method from compiling, rather than leaving a stale key in the map. If
    // the same constant were put twice, the later put would win and the earlier index could no
    // longer be reached by lookup.
    layoutIds.put(R.layout.activity_become_vip, 3);
    layoutIds.put(R.layout.activity_block_list, 4);
    layoutIds.put(R.layout.activity_dev_function, 5);
    layoutIds.put(R.layout.activity_fake_match, 6);
    layoutIds.put(R.layout.activity_feedback, 7);
    layoutIds.put(R.layout.activity_follow, 8);
    layoutIds.put(R.layout.activity_force_update, 9);
    layoutIds.put(R.layout.activity_interesting_info, 10);
    layoutIds.put(R.layout.activity_live_wall_full, 11);
    layoutIds.put(R.layout.activity_my_bag, 12);
    layoutIds.put(R.layout.activity_pay_code, 13);
    layoutIds.put(R.layout.activity_payment_half, 14);
    layoutIds.put(R.layout.activity_payment_layout, 15);
    layoutIds.put(R.layout.activity_task, 16);
    layoutIds.put(R.layout.activity_update_avatar, 17);
    layoutIds.put(R.layout.activity_user_content_show, 18);
    layoutIds.put(R.layout.activity_user_edit_text, 19);
    layoutIds.put(R.layout.activity_user_gift_wall, 20);
    layoutIds.put(R.layout.activity_user_info_change, 21);
    layoutIds.put(R.layout.activity_user_query, 22);
    layoutIds.put(R.layout.activity_video_flowing_main_layout, 23);
    layoutIds.put(R.layout.activity_vip_card, 24);
    // Dialog layouts take 25 through 64, 40 entries, directly after the 24 activity layouts at 1
    // through 24. Plain activity_ names sort before plain dialog_ names, and all plain names sort
    // before the extract_include_ ones.
    layoutIds.put(R.layout.dialog_anchor_coins_rate, 25);
    layoutIds.put(R.layout.dialog_crush_send_gift, 26);
    layoutIds.put(R.layout.dialog_crush_send_gift_result, 27);
    layoutIds.put(R.layout.dialog_daily_task_user, 28);
    layoutIds.put(R.layout.dialog_easter_egg, 29);
    layoutIds.put(R.layout.dialog_exchange_bottom, 30);
    layoutIds.put(R.layout.dialog_exchange_suc, 31);
    layoutIds.put(R.layout.dialog_exchange_too_much, 32);
    layoutIds.put(R.layout.dialog_fast_pay_retain, 33);
    layoutIds.put(R.layout.dialog_fast_pay_tips, 34);
    layoutIds.put(R.layout.dialog_follow_guide, 35);
    layoutIds.put(R.layout.dialog_game_pay_act, 36);
    layoutIds.put(R.layout.dialog_game_store_online, 37);
    layoutIds.put(R.layout.dialog_game_store_reward, 38);
    layoutIds.put(R.layout.dialog_golden_egg, 39);
    layoutIds.put(R.layout.dialog_golden_egg_keep, 40);
    layoutIds.put(R.layout.dialog_grade, 41);
    layoutIds.put(R.layout.dialog_group_voice, 42);
    layoutIds.put(R.layout.dialog_invite_room, 43);
    layoutIds.put(R.layout.dialog_live_guide, 44);
    layoutIds.put(R.layout.dialog_money_making_receive, 45);
    layoutIds.put(R.layout.dialog_money_making_reminder, 46);
    layoutIds.put(R.layout.dialog_monthly_card_recommend, 47);
    layoutIds.put(R.layout.dialog_new_version_update, 48);
    layoutIds.put(R.layout.dialog_offline_alert, 49);
    layoutIds.put(R.layout.dialog_overlay, 50);
    layoutIds.put(R.layout.dialog_pay_seven_guide, 51);
    layoutIds.put(R.layout.dialog_receive_free_card, 52);
    layoutIds.put(R.layout.dialog_recharge_reward, 53);
    layoutIds.put(R.layout.dialog_reward_claim, 54);
    layoutIds.put(R.layout.dialog_search_guide, 55);
    layoutIds.put(R.layout.dialog_speice_not_enough, 56);
    layoutIds.put(R.layout.dialog_sys_call_exit, 57);
    layoutIds.put(R.layout.dialog_sys_call_missed, 58);
    layoutIds.put(R.layout.dialog_transfer_beans_to_gems, 59);
    layoutIds.put(R.layout.dialog_update_anchor_album, 60);
    layoutIds.put(R.layout.dialog_user_task, 61);
    layoutIds.put(R.layout.dialog_vip_card_reward, 62);
    layoutIds.put(R.layout.dialog_vip_promotion, 63);
    layoutIds.put(R.layout.dialog_weekly_star_reward, 64);
    // Names starting with extract_include_ take 65 through 500. They are grouped by the layout
    // name that follows the prefix; for example, the three activity_about entries take 65, 66 and
    // 67. Within a group the order compares the suffix as text, not as a number. So a shorter
    // suffix can sort after a longer one: 1953730132 at 83 comes before 61204017 at 84, because
    // the character 1 sorts before 6.
    layoutIds.put(R.layout.extract_include_activity_about_1266983917, 65);
    layoutIds.put(R.layout.extract_include_activity_about_172896394, 66);
    layoutIds.put(R.layout.extract_include_activity_about_2000531598, 67);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1021029003, 68);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1155108368, 69);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1555561099, 70);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1700712867, 71);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_2074073615, 72);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_416891871, 73);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_596626766, 74);
    layoutIds.put(R.layout.extract_include_activity_become_vip_1905877161, 75);
    layoutIds.put(R.layout.extract_include_activity_become_vip_239874359, 76);
    layoutIds.put(R.layout.extract_include_activity_become_vip_814604731, 77);
    layoutIds.put(R.layout.extract_include_activity_dev_function_1278385448, 78);
    layoutIds.put(R.layout.extract_include_activity_fake_match_325484304, 79);
    layoutIds.put(R.layout.extract_include_activity_fake_match_963210740, 80);
    layoutIds.put(R.layout.extract_include_activity_feedback_1238904430, 81);
    layoutIds.put(R.layout.extract_include_activity_feedback_1560160877, 82);
    layoutIds.put(R.layout.extract_include_activity_feedback_1953730132, 83);
    layoutIds.put(R.layout.extract_include_activity_feedback_61204017, 84);
    layoutIds.put(R.layout.extract_include_activity_feedback_689126061, 85);
    layoutIds.put(R.layout.extract_include_activity_follow_165969897, 86);
    layoutIds.put(R.layout.extract_include_activity_force_update_103270719, 87);
    layoutIds.put(R.layout.extract_include_activity_force_update_1157172955, 88);
    layoutIds.put(R.layout.extract_include_activity_force_update_1667671220, 89);
    layoutIds.put(R.layout.extract_include_activity_force_update_853324684, 90);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1116279437, 91);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1525432646, 92);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1905535059, 93);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1928593014, 94);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_358701973, 95);
    layoutIds.put(R.layout.extract_include_activity_my_bag_1535089802, 96);
    layoutIds.put(R.layout.extract_include_activity_my_bag_1869682764, 97);
    layoutIds.put(R.layout.extract_include_activity_my_bag_472795653, 98);
    layoutIds.put(R.layout.extract_include_activity_pay_code_10833431, 99);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1125811282, 100);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1162210102, 101);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1536093310, 102);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1851628308, 103);
    layoutIds.put(R.layout.extract_include_activity_pay_code_25185894, 104);
    layoutIds.put(R.layout.extract_include_activity_payment_half_1295372978, 105);
    layoutIds.put(R.layout.extract_include_activity_payment_half_144973186, 106);
    layoutIds.put(R.layout.extract_include_activity_payment_half_1686869480, 107);
    layoutIds.put(R.layout.extract_include_activity_payment_half_1921070991, 108);
    layoutIds.put(R.layout.extract_include_activity_payment_half_2051887303, 109);
    layoutIds.put(R.layout.extract_include_activity_payment_half_2125495697, 110);
    layoutIds.put(R.layout.extract_include_activity_payment_half_269096211, 111);
    layoutIds.put(R.layout.extract_include_activity_payment_half_614722859, 112);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1262371550, 113);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1386261959, 114);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1484474334, 115);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1692592557, 116);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1799309859, 117);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1859475479, 118);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_384065471, 119);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_611996777, 120);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_775014410, 121);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_812695327, 122);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_944866940, 123);
    layoutIds.put(R.layout.extract_include_activity_task_1419097316, 124);
    layoutIds.put(R.layout.extract_include_activity_task_1424329331, 125);
    layoutIds.put(R.layout.extract_include_activity_task_1470720230, 126);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_1027090294, 127);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_1311310839, 128);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_1751310976, 129);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_2063174594, 130);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_570738030, 131);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1473677013, 132);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1534274555, 133);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1813595927, 134);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1889906794, 135);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_827369625, 136);
    layoutIds.put(R.layout.extract_include_activity_user_edit_text_1443771835, 137);
    layoutIds.put(R.layout.extract_include_activity_user_edit_text_1872074487, 138);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_1225871381, 139);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_1442616542, 140);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_1708222721, 141);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_998007516, 142);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_1506462128, 143);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_1519948581, 144);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_238433521, 145);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_906996291, 146);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_967897400, 147);
    layoutIds.put(R.layout.extract_include_activity_user_query_1361834370, 148);
    layoutIds.put(R.layout.extract_include_activity_user_query_1599318648, 149);
    layoutIds.put(R.layout.extract_include_activity_user_query_1747407545, 150);
    layoutIds.put(R.layout.extract_include_activity_user_query_969868253, 151);
    layoutIds.put(R.layout.extract_include_activity_video_flowing_main_layout_1565250182, 152);
    layoutIds.put(R.layout.extract_include_activity_video_flowing_main_layout_583050540, 153);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1005731017, 154);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1046553483, 155);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1181646983, 156);
    layoutIds.put(R.layout.extract_include_activity_vip_card_121029718, 157);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1253866525, 158);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1311201304, 159);
    layoutIds.put(R.layout.extract_include_activity_vip_card_137489642, 160);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1467853073, 161);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1581829039, 162);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1729404030, 163);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1777316930, 164);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1904008278, 165);
    layoutIds.put(R.layout.extract_include_activity_vip_card_212509287, 166);
    layoutIds.put(R.layout.extract_include_activity_vip_card_218497769, 167);
    layoutIds.put(R.layout.extract_include_activity_vip_card_290244390, 168);
    layoutIds.put(R.layout.extract_include_activity_vip_card_682371003, 169);
    layoutIds.put(R.layout.extract_include_activity_vip_card_844875838, 170);
    layoutIds.put(R.layout.extract_include_activity_vip_card_883212293, 171);
    layoutIds.put(R.layout.extract_include_activity_vip_card_973476693, 172);
    // The extract_include dialog_ entries run 173 through 386, 214 entries, the largest block in
    // the table. dialog_easter_egg alone takes 184 through 221, 38 entries. Adding one more
    // easter_egg layout in sorted position would move everything from there to 500 up by one.
    layoutIds.put(R.layout.extract_include_dialog_anchor_coins_rate_169989188, 173);
    layoutIds.put(R.layout.extract_include_dialog_anchor_coins_rate_570851830, 174);
    layoutIds.put(R.layout.extract_include_dialog_crush_send_gift_1559807180, 175);
    layoutIds.put(R.layout.extract_include_dialog_crush_send_gift_1869837995, 176);
    layoutIds.put(R.layout.extract_include_dialog_crush_send_gift_1910680423, 177);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_1518660777, 178);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_300619245, 179);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_326490359, 180);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_345313472, 181);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_373827874, 182);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_408735137, 183);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1045367037, 184);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1068907324, 185);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1083986173, 186);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1120754902, 187);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1169864522, 188);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1297435451, 189);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1300026603, 190);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1314874322, 191);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1333324555, 192);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1370891106, 193);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1382243940, 194);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1385889291, 195);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1463837759, 196);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_147292593, 197);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_152885762, 198);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1548034842, 199);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1736262221, 200);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1815300473, 201);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1841428143, 202);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1869139591, 203);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1921861528, 204);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_20980217, 205);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_2126391706, 206);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_231172444, 207);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_276542039, 208);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_305658878, 209);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_324430472, 210);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_475020891, 211);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_502056563, 212);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_515921019, 213);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_588611301, 214);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_590908685, 215);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_624393602, 216);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_643300977, 217);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_69930636, 218);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_757480573, 219);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_788673744, 220);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_850088771, 221);
    layoutIds.put(R.layout.extract_include_dialog_exchange_bottom_137014955, 222);
    layoutIds.put(R.layout.extract_include_dialog_exchange_bottom_2115893518, 223);
    layoutIds.put(R.layout.extract_include_dialog_exchange_bottom_520808596, 224);
    layoutIds.put(R.layout.extract_include_dialog_exchange_suc_2019095102, 225);
    layoutIds.put(R.layout.extract_include_dialog_exchange_suc_299083567, 226);
    layoutIds.put(R.layout.extract_include_dialog_exchange_suc_743554419, 227);
    layoutIds.put(R.layout.extract_include_dialog_exchange_too_much_288286538, 228);
    layoutIds.put(R.layout.extract_include_dialog_exchange_too_much_702909928, 229);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_retain_1137087474, 230);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_retain_2032071616, 231);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_1243651990, 232);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_1356281029, 233);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_198257723, 234);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_300674137, 235);
    layoutIds.put(R.layout.extract_include_dialog_follow_guide_115690320, 236);
    layoutIds.put(R.layout.extract_include_dialog_follow_guide_1458212234, 237);
    layoutIds.put(R.layout.extract_include_dialog_follow_guide_70323399, 238);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_1492424666, 239);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_1660245556, 240);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_2068912503, 241);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_739253121, 242);
    layoutIds.put(R.layout.extract_include_dialog_game_store_online_1946678436, 243);
    layoutIds.put(R.layout.extract_include_dialog_game_store_online_249381165, 244);
    layoutIds.put(R.layout.extract_include_dialog_game_store_reward_1136103837, 245);
    layoutIds.put(R.layout.extract_include_dialog_game_store_reward_1154457185, 246);
    layoutIds.put(R.layout.extract_include_dialog_game_store_reward_1208373571, 247);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1163208619, 248);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1431747488, 249);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1759684599, 250);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1871783305, 251);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_347027236, 252);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_482469234, 253);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_70479004, 254);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_773024092, 255);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_1449585277, 256);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_1635140183, 257);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_306709332, 258);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_84650232, 259);
    layoutIds.put(R.layout.extract_include_dialog_grade_112841387, 260);
    layoutIds.put(R.layout.extract_include_dialog_grade_148365394, 261);
    layoutIds.put(R.layout.extract_include_dialog_grade_1557688026, 262);
    layoutIds.put(R.layout.extract_include_dialog_grade_21725325, 263);
    layoutIds.put(R.layout.extract_include_dialog_grade_357947627, 264);
    layoutIds.put(R.layout.extract_include_dialog_grade_464927311, 265);
    layoutIds.put(R.layout.extract_include_dialog_grade_590813595, 266);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_1315126602, 267);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_2010794543, 268);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_208837760, 269);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_876616924, 270);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1176703753, 271);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1382578646, 272);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1467556990, 273);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1478758422, 274);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_727045303, 275);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1054783447, 276);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1121575651, 277);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1170382658, 278);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1222713775, 279);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1248960950, 280);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1328817828, 281);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1334550148, 282);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1340325323, 283);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1371514250, 284);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1468463773, 285);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1579508590, 286);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1593953680, 287);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1790596267, 288);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1851604129, 289);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1886033457, 290);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_2089740160, 291);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_226649726, 292);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_273672110, 293);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_307943068, 294);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_380991219, 295);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_427787236, 296);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_43661005, 297);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_437106409, 298);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_437889820, 299);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_490096945, 300);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_691184876, 301);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_72174851, 302);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_747547458, 303);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_848161669, 304);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_905111653, 305);
    layoutIds.put(R.layout.extract_include_dialog_money_making_receive_262178521, 306);
    layoutIds.put(R.layout.extract_include_dialog_money_making_receive_330706231, 307);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_1194319587, 308);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_1541995207, 309);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_37880985, 310);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_583520935, 311);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_80478686, 312);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_1599660137, 313);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_1721662512, 314);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_240564473, 315);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_620578209, 316);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_62559389, 317);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_627954044, 318);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_955209238, 319);
    layoutIds.put(R.layout.extract_include_dialog_new_version_update_1520222980, 320);
    layoutIds.put(R.layout.extract_include_dialog_new_version_update_1860886372, 321);
    layoutIds.put(R.layout.extract_include_dialog_new_version_update_76730038, 322);
    layoutIds.put(R.layout.extract_include_dialog_offline_alert_362096140, 323);
    layoutIds.put(R.layout.extract_include_dialog_offline_alert_856190787, 324);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1406715976, 325);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1707154272, 326);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1880155348, 327);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1930220741, 328);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_1097711933, 329);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_1656009700, 330);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_241689135, 331);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_362966345, 332);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_1397770956, 333);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_196113158, 334);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_2023808380, 335);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_40872427, 336);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_80767658, 337);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_1036859135, 338);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_1062843281, 339);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_1875558192, 340);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_420230480, 341);
    layoutIds.put(R.layout.extract_include_dialog_reward_claim_2031118263, 342);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_1013123127, 343);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_1361442410, 344);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_1958095437, 345);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_506013634, 346);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_918519420, 347);
    layoutIds.put(R.layout.extract_include_dialog_speice_not_enough_1826135175, 348);
    layoutIds.put(R.layout.extract_include_dialog_speice_not_enough_306974618, 349);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_1411170808, 350);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_1680625652, 351);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_170648347, 352);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_254229017, 353);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_1351392213, 354);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_1651764068, 355);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_555312052, 356);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_620422976, 357);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_764254316, 358);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_1211532338, 359);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_1217021876, 360);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_28617325, 361);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_512001789, 362);
    layoutIds.put(R.layout.extract_include_dialog_update_anchor_album_19432249, 363);
    layoutIds.put(R.layout.extract_include_dialog_update_anchor_album_515548679, 364);
    layoutIds.put(R.layout.extract_include_dialog_update_anchor_album_571399478, 365);
    layoutIds.put(R.layout.extract_include_dialog_user_task_1638177057, 366);
    layoutIds.put(R.layout.extract_include_dialog_user_task_184607350, 367);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_1037143280, 368);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_1692183290, 369);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_286133766, 370);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_971540440, 371);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_105353550, 372);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1177440708, 373);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1667090127, 374);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1784003557, 375);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1806800439, 376);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_2145117538, 377);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_262292185, 378);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_527896946, 379);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_557139718, 380);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_84062272, 381);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_870735339, 382);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_948176725, 383);
    layoutIds.put(R.layout.extract_include_dialog_weekly_star_reward_1855354906, 384);
    layoutIds.put(R.layout.extract_include_dialog_weekly_star_reward_1874383995, 385);
    layoutIds.put(R.layout.extract_include_dialog_weekly_star_reward_828179881, 386);
    // The extract_include fragment_ entries run 387 through 500, 114 entries. Here
    // fragment_dialog_ names come first, then fragment_game_v2, fragment_new_call,
    // fragment_party_wall_list, fragment_pay, fragment_promotion_pay, the fragment_tab_ names and
    // finally fragment_user_info. That is the text order of the names.
    layoutIds.put(R.layout.extract_include_fragment_dialog_enter_car_preview_1152192574, 387);
    layoutIds.put(R.layout.extract_include_fragment_dialog_enter_car_preview_602491079, 388);
    layoutIds.put(R.layout.extract_include_fragment_dialog_sign_in_2006465820, 389);
    layoutIds.put(R.layout.extract_include_fragment_dialog_sign_in_865448433, 390);
    layoutIds.put(R.layout.extract_include_fragment_dialog_sign_in_981759990, 391);
    layoutIds.put(R.layout.extract_include_fragment_dialog_system_notification_guide_1311357303, 392);
    layoutIds.put(R.layout.extract_include_fragment_dialog_system_notification_guide_81243218, 393);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_1929608367, 394);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_1943607575, 395);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_1979759397, 396);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_888990312, 397);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1000829553, 398);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1129721523, 399);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1466715696, 400);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1487935956, 401);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1489759289, 402);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_151689755, 403);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1556927946, 404);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1696815261, 405);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1707610423, 406);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1722362494, 407);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1851286489, 408);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_189605447, 409);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_453856340, 410);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_496442216, 411);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_965458110, 412);
    // fragment_game_v2 takes 413 through 420, eight entries. Its suffixes are again ordered as
    // text, so 1016322893 at 413 precedes 1558552487 at 414 even though the suffixes are not
    // adjacent numbers.
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1016322893, 413);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1558552487, 414);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1570294141, 415);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1612372536, 416);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1774818482, 417);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1935613541, 418);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_2040603419, 419);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_2108243747, 420);
    layoutIds.put(R.layout.extract_include_fragment_new_call_1218154188, 421);
    layoutIds.put(R.layout.extract_include_fragment_new_call_193862432, 422);
    layoutIds.put(R.layout.extract_include_fragment_new_call_97453816, 423);
    layoutIds.put(R.layout.extract_include_fragment_party_wall_list_1455366671, 424);
    layoutIds.put(R.layout.extract_include_fragment_pay_1164118993, 425);
    layoutIds.put(R.layout.extract_include_fragment_pay_1465648316, 426);
    layoutIds.put(R.layout.extract_include_fragment_pay_1611606824, 427);
    layoutIds.put(R.layout.extract_include_fragment_pay_1632049891, 428);
    layoutIds.put(R.layout.extract_include_fragment_pay_1754253310, 429);
    layoutIds.put(R.layout.extract_include_fragment_pay_1758323332, 430);
    layoutIds.put(R.layout.extract_include_fragment_pay_1957859916, 431);
    layoutIds.put(R.layout.extract_include_fragment_pay_1959912375, 432);
    layoutIds.put(R.layout.extract_include_fragment_pay_670375890, 433);
    layoutIds.put(R.layout.extract_include_fragment_pay_69979319, 434);
    layoutIds.put(R.layout.extract_include_fragment_pay_812457438, 435);
    layoutIds.put(R.layout.extract_include_fragment_pay_857628960, 436);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1033466607, 437);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1184752623, 438);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1274025825, 439);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1510712935, 440);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1652816289, 441);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_257519406, 442);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_26647804, 443);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_318831420, 444);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_88011805, 445);
    layoutIds.put(R.layout.extract_include_fragment_tab_choose_image_865038804, 446);
    layoutIds.put(R.layout.extract_include_fragment_tab_choose_image_89579700, 447);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1136390010, 448);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1169825602, 449);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1276979650, 450);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1546222073, 451);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1549327171, 452);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1557177177, 453);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_2060538408, 454);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_373605999, 455);
    // fragment_tab_fake_match and fragment_tab_fake_match_scroll are separate groups. The shorter
    // name sorts first because its suffix starts with a digit and a digit sorts before the letter
    // s. So fake_match takes 448 through 455 and fake_match_scroll takes 456 through 463.
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1080566924, 456);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1126574289, 457);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1255286659, 458);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1740260163, 459);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_54218293, 460);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_567540537, 461);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_842299879, 462);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_868086913, 463);
    layoutIds.put(R.layout.extract_include_fragment_tab_follow_group_1394213851, 464);
    layoutIds.put(R.layout.extract_include_fragment_tab_follow_group_830134942, 465);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_bag_1347760080, 466);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_bag_1622147991, 467);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_bag_2082906171, 468);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_coupon_1838605551, 469);
    // fragment_tab_my_coupon and fragment_tab_my_coupon_item each have a single entry, at 469 and
    // 470.
    layoutIds.put(R.layout.extract_include_fragment_tab_my_coupon_item_573380526, 470);
    layoutIds.put(R.layout.extract_include_fragment_tab_party_v2_1489379188, 471);
    layoutIds.put(R.layout.extract_include_fragment_tab_party_v2_1633350979, 472);
    layoutIds.put(R.layout.extract_include_fragment_tab_private_room_1131257066, 473);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_1331513799, 474);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_1355603980, 475);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_1723131087, 476);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_202673832, 477);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_246001535, 478);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_355428530, 479);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_689192410, 480);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_773668024, 481);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_814942411, 482);
    layoutIds.put(R.layout.extract_include_fragment_user_info_1328492966, 483);
    layoutIds.put(R.layout.extract_include_fragment_user_info_1560439543, 484);
    layoutIds.put(R.layout.extract_include_fragment_user_info_2026856190, 485);
    layoutIds.put(R.layout.extract_include_fragment_user_info_561677659, 486);
    layoutIds.put(R.layout.extract_include_fragment_user_info_610609884, 487);
    layoutIds.put(R.layout.extract_include_fragment_user_info_702404390, 488);
    // fragment_user_info_change and fragment_user_info_edit follow the six plain
    // fragment_user_info entries at 483 through 488. They take 489 through 492 and 493 through
    // 500, again because a digit in the plain name's suffix sorts before the letters c and e.
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_1216338096, 489);
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_323705308, 490);
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_332310933, 491);
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_341975803, 492);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1011115689, 493);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1516313163, 494);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1639279330, 495);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1907428466, 496);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_2028343367, 497);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_290030328, 498);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_467407459, 499);
    // This is the last entry, so 500 is the highest index and equals the number of entries after
    // this method runs. It is the sum 24 + 40 plain entries plus 108 + 214 + 114 extract_include
    // entries. A new layout whose name sorts after every current one would take 501. One that
    // sorts earlier takes the index of the entry it lands before, and that entry and all after it
    // move up by one.
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_690087239, 500);
  }
}
