package chat.beltevik.videocall;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * The table is filled exactly once, in the static block below, when the class is initialized.
 * Class initialization finishes before any other thread can use the class, so every reader sees
 * all entries. The constructor argument 714 is only an initial capacity: SparseIntArray grows past
 * it when needed, so adding more entries still works. Keeping the capacity equal to the highest
 * index written below avoids regrowth while the table is filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to the mapper's internal layout index.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(714);

    static {
        // This call runs before the puts below. SparseIntArray.put replaces the value of a key
        // that is already present. So if a layout id was also put there, the value written below
        // is the one that stays.
        populateLayoutIds();
        // Indices 501 to 631 belong to the extract_include_ layouts. Each has a numeric suffix, so
        // several variants of one base name get their own index. For example, the five
        // extract_include_item_fake_match variants take 508 to 512, while item_fake_match itself
        // takes 664 further down. A lookup for a missing key returns 0 by default, so 0 cannot
        // tell "mapped to 0" apart from "not mapped". Every index here starts at 501, so none of
        // them collides with that default.
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_1354509858, 501);
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_1960430041, 502);
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_2022348580, 503);
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_621593869, 504);
        LAYOUT_IDS.put(R.layout.extract_include_item_common_empty_list_839625846, 505);
        LAYOUT_IDS.put(R.layout.extract_include_item_daily_task_696605605, 506);
        LAYOUT_IDS.put(R.layout.extract_include_item_easter_egg_info_1972397051, 507);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_1308967228, 508);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_1388393468, 509);
        // Names are listed in alphabetical order and the values rise by one with each line.
        // Inserting a layout in the middle would shift every later number by one, so an index
        // could no longer be treated as fixed for a given layout. Appending at the end with the
        // next unused number leaves every existing entry unchanged.
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_2141306897, 510);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_333621338, 511);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_816449141, 512);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_photo_1538703598, 513);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_1231878234, 514);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_185696566, 515);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_255771140, 516);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_363378052, 517);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_883663209, 518);
        LAYOUT_IDS.put(R.layout.extract_include_item_follow_girls_wall_150481525, 519);
        LAYOUT_IDS.put(R.layout.extract_include_item_follow_girls_wall_1589277891, 520);
        LAYOUT_IDS.put(R.layout.extract_include_item_follow_girls_wall_168299063, 521);
        LAYOUT_IDS.put(R.layout.extract_include_item_gift_mic_list_243450794, 522);
        LAYOUT_IDS.put(R.layout.extract_include_item_msg_user_info_album_1034837698, 523);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_bubble_list_1300285416, 524);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_bubble_list_351894030, 525);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_coupon_1914724215, 526);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_coupon_203089476, 527);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_coupon_858896193, 528);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_enter_msg_list_1334829166, 529);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_enter_msg_list_1571766384, 530);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_list_1679981629, 531);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_list_225844187, 532);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_profile_card_list_2033959262, 533);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_profile_card_list_634452552, 534);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_1011059225, 535);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_1781669937, 536);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_222249916, 537);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_408972749, 538);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_660827351, 539);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_tab_749555505, 540);
        // Seven item_party_wall variants take 541 to 547, and the base item_party_wall is 679. The
        // suffix alone decides which entry a variant gets, so two variants with the same base name
        // never share an index.
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_1670619232, 541);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_1947381707, 542);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_271363715, 543);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_53454651, 544);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_563401959, 545);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_584480989, 546);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_923117016, 547);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_half_184413094, 548);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_half_379949002, 549);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_half_382377119, 550);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_layout_1450923743, 551);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_layout_1548180423, 552);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_layout_488785137, 553);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_177627569, 554);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_287662355, 555);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_38020517, 556);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_77822286, 557);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_9507482, 558);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_1289899407, 559);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_1589915773, 560);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_2135692939, 561);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_286436131, 562);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_303168924, 563);
        LAYOUT_IDS.put(R.layout.extract_include_item_search_result_list_1230187416, 564);
        LAYOUT_IDS.put(R.layout.extract_include_item_search_result_list_1569537726, 565);
        LAYOUT_IDS.put(R.layout.extract_include_item_search_result_list_639593831, 566);
        LAYOUT_IDS.put(R.layout.extract_include_item_sign_in_reward_layout_1031509103, 567);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_138032758, 568);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1393876599, 569);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1481206668, 570);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1533919950, 571);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_180386391, 572);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1970293271, 573);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_2083220188, 574);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_209114128, 575);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_782297806, 576);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_849923302, 577);
        LAYOUT_IDS.put(R.layout.extract_include_item_user_gifts_list_1017312127, 578);
        LAYOUT_IDS.put(R.layout.extract_include_item_user_gifts_list_577320729, 579);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_card_120801132, 580);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_card_518832052, 581);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_card_reward_1481056221, 582);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_promotion_1971107250, 583);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_reward_daily_2014529185, 584);
        LAYOUT_IDS.put(R.layout.extract_include_item_weekly_star_reward_736154378, 585);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_car_2076776293, 586);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_message_1426159719, 587);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_message_523737966, 588);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_message_78265630, 589);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1109861541, 590);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1117633535, 591);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1235842187, 592);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1379113854, 593);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1748037037, 594);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_2014704761, 595);
        LAYOUT_IDS.put(R.layout.extract_include_layout_chat_bubble_1661675753, 596);
        LAYOUT_IDS.put(R.layout.extract_include_layout_chat_bubble_434281225, 597);
        LAYOUT_IDS.put(R.layout.extract_include_layout_gift_panel_banner_860351673, 598);
        LAYOUT_IDS.put(R.layout.extract_include_layout_gift_panel_floating_banner_1712480452, 599);
        LAYOUT_IDS.put(R.layout.extract_include_layout_pay_result_half_1629852959, 600);
        LAYOUT_IDS.put(R.layout.extract_include_layout_pay_result_half_274273884, 601);
        LAYOUT_IDS.put(R.layout.extract_include_layout_pay_result_half_457524466, 602);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_1295688882, 603);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_1336776261, 604);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_1460197057, 605);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_673393216, 606);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_809830998, 607);
        LAYOUT_IDS.put(R.layout.extract_include_layout_tab_main_1833498988, 608);
        LAYOUT_IDS.put(R.layout.extract_include_layout_tab_main_1970836338, 609);
        LAYOUT_IDS.put(R.layout.extract_include_layout_tab_main_945398252, 610);
        LAYOUT_IDS.put(R.layout.extract_include_layout_vip_buy_toolbar_223179743, 611);
        LAYOUT_IDS.put(R.layout.extract_include_layout_vip_buy_toolbar_523085096, 612);
        LAYOUT_IDS.put(R.layout.extract_include_pop_my_bag_more_window_566206742, 613);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_1219877034, 614);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_1755236845, 615);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_191624144, 616);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_931575157, 617);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_936969032, 618);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_1006286042, 619);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_1075635526, 620);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_135246978, 621);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_141075983, 622);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_1737201607, 623);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_658967523, 624);
        LAYOUT_IDS.put(R.layout.extract_include_view_game_rank_entrance_1132109527, 625);
        LAYOUT_IDS.put(R.layout.extract_include_view_game_rank_entrance_1933443690, 626);
        LAYOUT_IDS.put(R.layout.extract_include_view_game_rank_entrance_528840699, 627);
        LAYOUT_IDS.put(R.layout.extract_include_view_sigin_in_enter_1323987581, 628);
        LAYOUT_IDS.put(R.layout.extract_include_view_user_status_1459435876, 629);
        LAYOUT_IDS.put(R.layout.extract_include_view_user_top_gift_1484414218, 630);
        LAYOUT_IDS.put(R.layout.extract_include_view_user_top_gift_2109255832, 631);
        // Indices 632 to 659 cover the fragment_ layouts. The run of consecutive numbers continues
        // straight on from 631, with no gap.
        LAYOUT_IDS.put(R.layout.fragment_crush_bonus_image_choose, 632);
        LAYOUT_IDS.put(R.layout.fragment_dialog_enter_car_preview, 633);
        LAYOUT_IDS.put(R.layout.fragment_dialog_sign_in, 634);
        LAYOUT_IDS.put(R.layout.fragment_dialog_system_notification_guide, 635);
        LAYOUT_IDS.put(R.layout.fragment_dialog_task_top_up_guide, 636);
        LAYOUT_IDS.put(R.layout.fragment_dialog_user_info_card, 637);
        LAYOUT_IDS.put(R.layout.fragment_follow, 638);
        LAYOUT_IDS.put(R.layout.fragment_game_v2, 639);
        LAYOUT_IDS.put(R.layout.fragment_new_call, 640);
        LAYOUT_IDS.put(R.layout.fragment_party_wall_list, 641);
        LAYOUT_IDS.put(R.layout.fragment_pay, 642);
        LAYOUT_IDS.put(R.layout.fragment_promotion_pay, 643);
        LAYOUT_IDS.put(R.layout.fragment_tab_choose_image, 644);
        LAYOUT_IDS.put(R.layout.fragment_tab_fake_match, 645);
        LAYOUT_IDS.put(R.layout.fragment_tab_fake_match_scroll, 646);
        LAYOUT_IDS.put(R.layout.fragment_tab_follow_girls, 647);
        LAYOUT_IDS.put(R.layout.fragment_tab_follow_group, 648);
        LAYOUT_IDS.put(R.layout.fragment_tab_my_bag, 649);
        LAYOUT_IDS.put(R.layout.fragment_tab_my_coupon, 650);
        LAYOUT_IDS.put(R.layout.fragment_tab_my_coupon_item, 651);
        LAYOUT_IDS.put(R.layout.fragment_tab_party_v2, 652);
        LAYOUT_IDS.put(R.layout.fragment_tab_private_room, 653);
        LAYOUT_IDS.put(R.layout.fragment_tab_vibe, 654);
        LAYOUT_IDS.put(R.layout.fragment_tab_video_record_upload, 655);
        LAYOUT_IDS.put(R.layout.fragment_user_info, 656);
        LAYOUT_IDS.put(R.layout.fragment_user_info_change, 657);
        LAYOUT_IDS.put(R.layout.fragment_user_info_edit, 658);
        LAYOUT_IDS.put(R.layout.fragment_video_tab, 659);
        // Indices 660 to 693 cover the item_ layouts. Each base item_ name here appears exactly
        // once, while its extract_include_ variants sit above at lower numbers.
        LAYOUT_IDS.put(R.layout.item_anchor_rating, 660);
        LAYOUT_IDS.put(R.layout.item_common_empty_list, 661);
        LAYOUT_IDS.put(R.layout.item_daily_task, 662);
        LAYOUT_IDS.put(R.layout.item_easter_egg_info, 663);
        LAYOUT_IDS.put(R.layout.item_fake_match, 664);
        LAYOUT_IDS.put(R.layout.item_fake_match_photo, 665);
        LAYOUT_IDS.put(R.layout.item_fake_match_scroll, 666);
        LAYOUT_IDS.put(R.layout.item_follow_girls_loading, 667);
        LAYOUT_IDS.put(R.layout.item_follow_girls_wall, 668);
        LAYOUT_IDS.put(R.layout.item_gift_mic_list, 669);
        LAYOUT_IDS.put(R.layout.item_image_wall_tag, 670);
        LAYOUT_IDS.put(R.layout.item_msg_user_info_album, 671);
        LAYOUT_IDS.put(R.layout.item_my_bag_bubble_list, 672);
        LAYOUT_IDS.put(R.layout.item_my_bag_coupon, 673);
        LAYOUT_IDS.put(R.layout.item_my_bag_enter_msg_list, 674);
        LAYOUT_IDS.put(R.layout.item_my_bag_list, 675);
        LAYOUT_IDS.put(R.layout.item_my_bag_profile_card_list, 676);
        LAYOUT_IDS.put(R.layout.item_panel_gift, 677);
        LAYOUT_IDS.put(R.layout.item_party_tab, 678);
        LAYOUT_IDS.put(R.layout.item_party_wall, 679);
        LAYOUT_IDS.put(R.layout.item_payment_list_half, 680);
        LAYOUT_IDS.put(R.layout.item_payment_list_layout, 681);
        LAYOUT_IDS.put(R.layout.item_promotion, 682);
        LAYOUT_IDS.put(R.layout.item_reseller, 683);
        LAYOUT_IDS.put(R.layout.item_search_result_list, 684);
        LAYOUT_IDS.put(R.layout.item_sign_in_reward_layout, 685);
        LAYOUT_IDS.put(R.layout.item_tab_video, 686);
        LAYOUT_IDS.put(R.layout.item_user_gifts_list, 687);
        LAYOUT_IDS.put(R.layout.item_vip_card, 688);
        LAYOUT_IDS.put(R.layout.item_vip_card_reward, 689);
        LAYOUT_IDS.put(R.layout.item_vip_promotion, 690);
        LAYOUT_IDS.put(R.layout.item_vip_reward_daily, 691);
        LAYOUT_IDS.put(R.layout.item_weekly_star_reward, 692);
        LAYOUT_IDS.put(R.layout.item_you_may_like, 693);
        // Indices 694 to 714 cover the remaining layout_, pop_ and view_ layouts, still in
        // alphabetical order of name.
        LAYOUT_IDS.put(R.layout.layout_bag_enter_car, 694);
        LAYOUT_IDS.put(R.layout.layout_bag_enter_message, 695);
        LAYOUT_IDS.put(R.layout.layout_bag_profile_card, 696);
        LAYOUT_IDS.put(R.layout.layout_chat_bubble, 697);
        LAYOUT_IDS.put(R.layout.layout_chat_title, 698);
        LAYOUT_IDS.put(R.layout.layout_gift_panel_banner, 699);
        LAYOUT_IDS.put(R.layout.layout_gift_panel_floating_banner, 700);
        LAYOUT_IDS.put(R.layout.layout_pay_result_half, 701);
        LAYOUT_IDS.put(R.layout.layout_recommend_live_room_pop_banner, 702);
        LAYOUT_IDS.put(R.layout.layout_tab_main, 703);
        LAYOUT_IDS.put(R.layout.layout_vip_buy_toolbar, 704);
        LAYOUT_IDS.put(R.layout.pop_my_bag_more_window, 705);
        LAYOUT_IDS.put(R.layout.view_anchor_record_task, 706);
        LAYOUT_IDS.put(R.layout.view_chat_title_intimacy, 707);
        LAYOUT_IDS.put(R.layout.view_crush_bonus_dialog_content, 708);
        LAYOUT_IDS.put(R.layout.view_game_rank_entrance, 709);
        LAYOUT_IDS.put(R.layout.view_intimacy_relation_call, 710);
        LAYOUT_IDS.put(R.layout.view_sigin_in_enter, 711);
        LAYOUT_IDS.put(R.layout.view_user_gift_gallery, 712);
        LAYOUT_IDS.put(R.layout.view_user_status, 713);
        // This is the highest index and it equals the initial capacity of 714. Across the block
        // the values 501 through 714 are used once each, with no gaps and no repeats. Keys are
        // resource ids, and SparseIntArray keeps them sorted internally however they were
        // inserted. So the order of these lines matters only for the numbering, not for lookups.
        LAYOUT_IDS.put(R.layout.view_user_top_gift, 714);
    }
}
