package app.overlay2;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.overlay.PermissionResultHandler;
import app.text.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Same flow as OverlayPermissionFragment, built on the platform android.app.Fragment.
 */
public final class LegacyOverlayPermissionFragment extends Fragment implements OverlayCallback {

    public final LinkedHashMap callbacks = new LinkedHashMap<>();
    public boolean requestPending;

    @Override
    public final void onResult(String str, PermissionResultHandler handler) {
        // The handler is stored before the pending check, so late callers are still answered.
        callbacks.put(str, handler);
        if (requestPending) {
            return;
        }
        try {
            String stripNoiseChars = AppUtils.stripNoiseChars("pac$kag%e:");
            Context context = getContext();
            String packageName = null;
            if (context != null) {
                packageName = context.getPackageName();
            }
            if (packageName == null) {
                return;
            }
            Uri parse = Uri.parse(stripNoiseChars + packageName);
            startActivityForResult(new Intent(AppUtils.stripNoiseChars("and$roi%d.s&ett'ing(s.a)cti*on.+MAN,AGE-_OV.ERL/AY_0PER1MIS2SIO3N"), parse), 5001);
            // Set only once the launch succeeded. A swallowed failure leaves the next request free
            // to retry.
            requestPending = true;
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only the request started in onResult is handled here.
        if (i != 5001) {
            return;
        }
        boolean canDrawOverlays;
        try {
            requestPending = false;
            canDrawOverlays = Settings.canDrawOverlays(getActivity());
        }
        catch (Throwable th) {
            return;
        }
        LinkedHashMap callbacks = this.callbacks;
        try {
            for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
                Function1 value = (Function1) entry.getValue();
                if (value != null) {
                    value.invoke(Boolean.valueOf(canDrawOverlays));
                }
                // Nulling instead of removing avoids a structural change to the map while its
                // entrySet is iterated.
                callbacks.put(entry.getKey(), null);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained so pending handlers survive a configuration change.
        setRetainInstance(true);
    }
}
