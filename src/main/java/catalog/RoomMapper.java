/*
 * Converts the activation gift bag response into the app's ActivityGiftBag for TabListCollector.
 * When a gift bag is present, each Gift2 becomes a Gift and each Decoration becomes a ShopItem,
 * kept in response order, and the two lists form a GiftCatalog; without a bag the catalog is null.
 * The pop-up flag, task id, title and content are copied as they are, and the room type and gift
 * bag type enums are stored as their int values.
 */
package catalog;

import chat.beltevik.videocall.data.model.gift.Gift;

import app.activation2.ActivationGiftbagResp;
import app.activation2.GiftBundle;
import app.gift3.Gift2;
import app.gift.resource.ActivityGiftBag;
import app.gift.resource.GiftCatalog;
import decoration.Decoration;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import unnamed.ShopItem;

public final class RoomMapper {

    public static final ActivityGiftBag toRoomInfo(ActivationGiftbagResp response) {
        GiftCatalog giftCatalog;
        int showPopup = response.getShowPopup();
        GiftBundle giftbag = response.getGiftbag();
        // For example, a bag with three gifts and no decorations gives a GiftCatalog of three Gift
        // objects and an empty ShopItem list.
        if (giftbag != null) {
            Iterable<Gift2> giftList = (Iterable) giftbag.getGiftList();
            // The capacity from collectionSizeOrDefault only affects allocation; the list's contents come from the
            // loop below.
            ArrayList<Gift> listGift = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(giftList, 10));
            for (Gift2 gift2 : giftList) {
                long giftId = gift2.getGiftId();
                String giftName = gift2.getGiftName();
                String giftIcon = gift2.getGiftIcon();
                String giftType = gift2.getGiftType();
                long displayCoins = gift2.getDisplayCoins();
                long amount = gift2.getAmount();
                listGift.add(new Gift(giftId, giftName, giftIcon, giftType, displayCoins, amount));
            }
            Iterable<Decoration> decorationList = (Iterable) giftbag.getDecorationList();
            // Same pattern as the gift list: one ShopItem per decoration, with all fourteen fields
            // passed in the constructor's order.
            ArrayList<ShopItem> listDecoration = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decorationList, 10));
            for (Decoration decoration : decorationList) {
                String itemId = decoration.getItemId();
                String itemType = decoration.getItemType();
                int itemUtype = decoration.getItemUtype();
                String itemName = decoration.getItemName();
                String itemRscType = decoration.getItemRscType();
                String itemRscUrl = decoration.getItemRscUrl();
                String itemAnimUrl = decoration.getItemAnimUrl();
                String itemDisplayUrl = decoration.getItemDisplayUrl();
                int coins = decoration.getCoins();
                int effectiveDay = decoration.getEffectiveDay();
                String ext = decoration.getExt();
                int isOnline = decoration.getIsOnline();
                long ctime = decoration.getCtime();
                long utime = decoration.getUtime();
                listDecoration.add(new ShopItem(itemId, itemType, itemUtype, itemName, itemRscType, itemRscUrl, itemAnimUrl, itemDisplayUrl, coins, effectiveDay, ext, isOnline, ctime, utime));
            }
            giftCatalog = new GiftCatalog(listGift, listDecoration);
        } else {
            // A missing gift bag does not stop the mapping; the remaining pop-up fields are still
            // copied below.
            giftCatalog = null;
        }
        String taskId = response.getTaskId();
        String popTitle = response.getPopTitle();
        String popContent = response.getPopContent();
        int value = response.getRoomType().getValue();
        int value2 = response.getGiftbagType().getValue();
        return new ActivityGiftBag(showPopup, giftCatalog, taskId, popTitle, popContent, value, value2);
    }
}
