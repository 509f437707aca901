package app.overlay2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.overlay.PermissionResultHandler;
import app.text.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Opens the system overlay-permission screen and reports the result to every registered handler.
 */
public final class OverlayPermissionFragment extends Fragment implements OverlayCallback {
    /**
     * Maps key to handler in insertion order. Registering the same key again replaces the earlier
     * handler.
     */
    public final LinkedHashMap callbacks = new LinkedHashMap<>();
    /**
     * True while the settings screen is open, so further requests only add a handler.
     */
    public boolean requestPending;

    public OverlayPermissionFragment() {
        super(0);
    }

    @Override // app.overlay2.OverlayCallback
    public final void onResult(String str, PermissionResultHandler handler) {
        // The handler is stored before the pending check, so callers arriving mid-request still
        // get the result.
        this.callbacks.put(str, handler);
        if (this.requestPending) {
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
            // 5001 must match the request code checked in onActivityResult.
            startActivityForResult(new Intent(AppUtils.stripNoiseChars("and$roi%d.s&ett'ing(s.a)cti*on.+MAN,AGE-_OV.ERL/AY_0PER1MIS2SIO3N"), parse), 5001);
            // Set only after a successful launch. A failed launch is swallowed and leaves the next
            // request free to retry.
            this.requestPending = true;
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i != 5001) {
            return;
        }
        boolean canDrawOverlays;
        try {
            this.requestPending = false;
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
                // Entries are nulled instead of removed, because removing during entrySet
                // iteration would throw, while re-putting an existing key does not.
                callbacks.put(entry.getKey(), null);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps the handler map across configuration changes while settings
        // is open.
        setRetainInstance(true);
    }
}
