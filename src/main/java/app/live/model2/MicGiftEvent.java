package app.live.model2;

import chat.beltevik.videocall.live.data.MicGiftUserInfo;

/**
 * An immutable gift event. Every field is set once in the constructor, in the order the fields are
 * declared.
 */
public final class MicGiftEvent {
    public final int rank;
    public final String giftName;
    public final MicGiftUserInfo sender;
    public final int count;
    public final String giftIcon;
    public final int giftId;
    public final int price;
    public final boolean isCombo;
    public final String senderName;
    public final boolean isAnonymous;
    public final String roomName;
    public final String timestamp;
    public final String message;
    public final int total;

    /**
     * Many int and String parameters sit next to each other, for example giftId and price. A
     * swapped argument still compiles, so keep call sites in this order.
     */
    public MicGiftEvent(int rank, String giftName, MicGiftUserInfo sender, int count, String giftIcon, int giftId, int price, boolean isCombo, String senderName, boolean isAnonymous, String roomName, String timestamp, String message, int total) {
        this.rank = rank;
        this.giftName = giftName;
        this.sender = sender;
        this.count = count;
        this.giftIcon = giftIcon;
        this.giftId = giftId;
        this.price = price;
        this.isCombo = isCombo;
        this.senderName = senderName;
        this.isAnonymous = isAnonymous;
        this.roomName = roomName;
        this.timestamp = timestamp;
        this.message = message;
        this.total = total;
    }

    /**
     * {@link #total} (what PayArgsBundleBuilder hands the gift panel as the index its
     * getSelectGiftPosition reads) under the name the app service's panel refresh reads it by.
     */
    public int getSelectIndex() {
        return total;
    }

    /**
     * {@link #message} (what PayArgsBundleBuilder hands the gift panel as its selectGiftGroup: the
     * tab it opens at) under the name the app service's panel refresh reads it by.
     */
    public String getTabTag() {
        return message;
    }

    /*
     * The event's fields under the names the app service's gift panel refresh reads them by; each
     * is the one PayArgsBundleBuilder hands the panel for the panel field named beside it.
     */

    /** {@link #giftName} (the gift panel's ownerUid). */
    public String getTargetUserId() {
        return giftName;
    }

    /** {@link #sender} (the gift panel's targetUserInfo). */
    public MicGiftUserInfo getMicUser() {
        return sender;
    }

    /** {@link #giftId} (the gift panel's roomType). */
    public int getMicPosition() {
        return giftId;
    }

    /**
     * {@link #timestamp} (what PayArgsBundleBuilder hands the gift panel as its selectGiftId: the
     * gift GiftPanelController asks to select) under the name the app service's panel refresh
     * reads it by.
     */
    public String getExtra() {
        return timestamp;
    }

    /** {@link #count} (the gift panel's effectId: the id of the view the gift effects play in). */
    public int getAnchorViewId() {
        return count;
    }

    /**
     * Whether the app service's panel refresh selects the panel's default tab when the event
     * names no tab. GUESS: no field of the event carries it, so it stays false (the first tab).
     */
    public boolean getSelectDefaultTab() {
        return false;
    }
}
