package app.jsbridge3;

import android.content.Context;

import app.device2.NetworkUtils;
import app.game4.Logger;
import app.text.AppUtils;

import Lists.CollectionCapacity;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Reports the network type as a numeric status in a single-entry map. Unlike the other commands,
 * it has no code or timestamp fields.
 */
public final class NetworkStatusCommand implements JsCommand {
    public final Context context;
    public final String tag;

    public NetworkStatusCommand(Context context) {
        this.context = context;
        this.tag = NetworkStatusCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("get$Net%wor&kSt'atu(s");
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> continuation) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));

        Lazy lazyValue = NetworkUtils.lazyValue;
        String netType = NetworkUtils.getNetworkType(context);
        // The status stays 0 for any type not confirmed below, including the type at case
        // -284840886.
        int status = 0;
        // The switch is on hashCode, so each case confirms with equals; a hash collision keeps the
        // status at 0.
        switch (netType.hashCode()) {
            case -1040310753:
                if (netType.equals(AppUtils.stripNoiseChars("no_$net"))) status = 1;
                break;
            case -284840886:
                // this match keeps the status at 0
                netType.equals(AppUtils.stripNoiseChars("unk$now%n"));
                break;
            // All four cases from 1621 to 1714 give status 3. Case -1040310753 gives 1, and case
            // 3649301 gives 2.
            case 1621:
                if (netType.equals(AppUtils.stripNoiseChars("2G"))) status = 3;
                break;
            case 1652:
                if (netType.equals(AppUtils.stripNoiseChars("3G"))) status = 3;
                break;
            case 1683:
                if (netType.equals(AppUtils.stripNoiseChars("4G"))) status = 3;
                break;
            case 1714:
                if (netType.equals(AppUtils.stripNoiseChars("5G"))) status = 3;
                break;
            case 3649301:
                if (netType.equals(AppUtils.stripNoiseChars("wif$i"))) status = 2;
                break;
            default:
                break;
        }

        return CollectionCapacity.singletonMap(
            new Pair<>(AppUtils.stripNoiseChars("sta$tus"), status)
        );
    }
}
