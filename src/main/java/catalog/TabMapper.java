/*
 * Copies the extra gift specie info into ExtraSpecieInfo for GiftCollector, flattening the mode
 * enum to its int value and replacing a null deeplink with the StringDecoder.stripNoiseChars
 * result.
 */
package catalog;

import app.gift.resource.ExtraSpecieInfo;
import app.gift3.ExtraGiftSpecieInfo2;
import app.text.StringDecoder;

public final class TabMapper {

    public static final ExtraSpecieInfo toTab(ExtraGiftSpecieInfo2 extra) {
        String deeplink;
        ExtraSpecieInfo extraSpecieInfo = new ExtraSpecieInfo(extra.getCurrentLevel(), extra.getCurrentSpecieRate(), extra.getSpecieToUpgrade(), extra.getCurrentProgress(), extra.isTopLevel(), extra.getMode().getValue(), (deeplink = extra.getDeeplink()) == null ? StringDecoder.stripNoiseChars("") : deeplink, extra.getNextSpecieRate(), extra.getTopSpecieRate(), extra.getExtraGiftSpecie());
        return extraSpecieInfo;
    }
}
