package app.chat.session3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.StringDecoder;

/**
 * Which gifts the gift panel lists under a tab (filterGiftList, as the list-loaded handler calls
 * it): the tab's group, sorted by the tab's sort value; the bag tab only gifts in stock and not
 * expired; in position-pick mode only plain normal gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelFilterTest {

    private static GiftInfo gift(String json) {
        return new Gson().fromJson(json, GiftInfo.class);
    }

    private static List<String> ids(List<GiftInfo> gifts) {
        List<String> ids = new ArrayList<>();
        for (GiftInfo gift : gifts) {
            ids.add(gift.getGiftId());
        }
        return ids;
    }

    private final List<GiftInfo> gifts = Arrays.asList(
            gift("{\"gift_id\":\"a\",\"gift_group\":\"hot, bag\",\"gift_group_sort\":\"{\\\"hot\\\":3}\",\"count\":0,\"gift_type\":\"gift_normal\"}"),
            gift("{\"gift_id\":\"b\",\"gift_group\":\"hot\",\"gift_group_sort\":\"{\\\"hot\\\":1}\",\"gift_type\":\"gift_lucky\"}"),
            gift("{\"gift_id\":\"c\",\"gift_group\":\"bag\",\"count\":2,\"remaining_hours\":\"0\"}"),
            gift("{\"gift_id\":\"d\",\"gift_group\":\"bag\",\"count\":1,\"remaining_hours\":\"5\"}"),
            gift("{\"gift_id\":\"e\",\"gift_group\":\"hotter\",\"gift_type\":\"gift_normal\"}"));

    @Test
    public void listsTheTabsGiftsSortedAndOnlyUsableBagGifts() {
        GiftPanelFragment panel = new GiftPanelFragment();
        assertNull(GiftPanelFragment.filterGiftList(panel, "hot"));
        panel.setAllGifts(gifts);
        assertEquals(Arrays.asList("b", "a"), ids(GiftPanelFragment.filterGiftList(panel, "hot")));
        // a is out of stock and c has expired.
        assertEquals(Arrays.asList("d"), ids(GiftPanelFragment.filterGiftList(panel, "bag")));
    }

    @Test
    public void pickingAGiftForAPositionOffersOnlyNormalGifts() {
        GiftPanelFragment panel = new GiftPanelFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.get("sel$ect%_gi&ft_'for(_ac)tio*n_i+nde,x"), 2);
        panel.setArguments(args);
        panel.setAllGifts(gifts);
        assertEquals(Arrays.asList("a"), ids(GiftPanelFragment.filterGiftList(panel, "hot")));
    }
}
