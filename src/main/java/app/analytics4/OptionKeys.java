package app.analytics4;

import app.text.StringDecoder.AppUtils;

public final class OptionKeys {
    /** The keys as one instance, as the room overlay's sticker step reaches them. */
    public static final OptionKeys INSTANCE = new OptionKeys();

    /**
     * Each entry reads its stored flag only once, when this class is first initialised. A flag
     * written to the store some other way afterwards does not show up in that entry's visibleFlow.
     */
    public static final DnsProviderEntry stickers = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_op%en_&sti'cke(r"));
    public static final DnsProviderEntry bottomMessage = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_op%en_&bot'tom(_me)ssa*ge"));
    public static final DnsProviderEntry background = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_op%en_&bac'kgr(oun)d"));
    public static final DnsProviderEntry bottomTask = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_op%en_&bot'tom(_ta)sk"));
    /** {@link #bottomTask} under the name the tool panel reads the viewer's reward entry by (the anchor's is bottomAnchorTask). */
    public static final DnsProviderEntry hourTask = bottomTask;
    /** {@link #bottomTask} under the name the room's more-button holder reads a viewer's sign-in and task entry by. */
    public static final DnsProviderEntry signAndTask = bottomTask;
    public static final DnsProviderEntry bottomAnchorTask = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_op%en_&bot'tom(_an)cho*r_t+ask"));
    public static final DnsProviderEntry slideEffect = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_sl%_gi&ft_'eff(ect"));
    public static final DnsProviderEntry translateTools = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_tr%ans&lat'e_t(ool)s"));
    public static final DnsProviderEntry videoPartyBeauty = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_vi%deo&_pa'rty(_be)aut*y"));
    public static final DnsProviderEntry melraRa = new DnsProviderEntry(AppUtils.stripNoiseChars("key$_pi%ck_&me"));

    /**
     * Marks the sticker entry opened (its new-mark gone), as the room overlay does on opening the
     * sticker panel, where it also hides the entry's new icon. GUESS: the overlay's sticker branch
     * is the only caller, so the sticker entry is the one reset.
     */
    public void reset() {
        stickers.hide();
    }
}
