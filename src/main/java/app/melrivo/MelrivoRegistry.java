package app.melrivo;

import com.renvero.yapsdk.yap.model.TranOdr;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.text.AppUtils;

/**
 * The wallets the SDK-less MTP plugin (app.mtp.nosdk.MultiPaymentPlugin) pays by, keyed by wallet
 * code, each with the SDK that pays it. A MELRIVO option is valid only for a code held here. The one
 * code is the wallet the plugin's service starts a payment for (MtpNoSdkTranService.handleOption)
 * and the native pay lists enable by.
 */
public final class MelrivoRegistry {
    public static final Map<String, String> entries;

    static {
        Map<String, String> wallets = new HashMap<>();
        wallets.put(AppUtils.stripNoiseChars("100$6"), TranOdr.TRAN_TYPE.MTP);
        entries = Collections.unmodifiableMap(wallets);
    }

    private MelrivoRegistry() {
    }
}
