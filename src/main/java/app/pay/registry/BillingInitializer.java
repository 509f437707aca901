/*
 * Sets up payment state when verify is called with a context. It stores two constant entries in an
 * EncryptedPreferences keyed from the install time and publishes that store as
 * SecurePrefs.instance. It then registers a GooglePlayRegistry with PaySdk, attaches a new billing
 * client to the BillingManager singleton and builds the Room order database. The steps run in that
 * order, and a missing purchases listener throws before the client and the database are set.
 */
package app.pay.registry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.billing2.BillingManager;
import app.billing2.BillingClientStateListener;
import app.callback.ContextCheck;
import app.core.Logger;
import androidx.room.Room;
import com.android.billingclient.api.BillingOptions;
import app.paysdk.PaySdk;
import app.pay.secure.SecurePrefs;
import app.pay.secure.SecurePrefs.EncryptedPreferences;
import app.pay.secure.SecurePrefs.EncryptedPreferences.EncryptedEditor;
import app.text.StringDecoder;
import app.text.TextHelpers;

import com.android.billingclient.api.fA;
import com.android.billingclient.api.u_2;
import com.jalrotia.pay3.old.googleplay.billing.db.BillingDatabase;

import java.util.UUID;

public final class BillingInitializer implements ContextCheck {
    @Override
    public void verify(final Context context) throws PackageManager.NameNotFoundException {
        // firstInstallTime stays the same across runs of one installation, and nameUUIDFromBytes
        // is deterministic, so the same id is derived each time. The first 16 characters of the
        // UUID text are eight hex digits, a hyphen, four hex digits, a hyphen and two hex digits.
        final long fi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        final String seed = String.valueOf(fi);
        final UUID uuid = UUID.nameUUIDFromBytes(seed.getBytes(TextHelpers.DEFAULT_CHARSET));
        final String id = uuid.toString().substring(0, 16);
        // The id is the preferences key, so it is not written to the log
        Logger.debug(SecurePrefs.log, "init");
        // The iv is the id reversed, so it too follows from the install time alone.
        final String iv = new StringBuilder(id).reverse().toString();
        final SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode("gp_$pay%_ke&y_p'ref(s"), Context.MODE_PRIVATE);
        final EncryptedPreferences ep = new EncryptedPreferences(id, iv, prefs);
        final EncryptedEditor editor = (EncryptedEditor) ep.edit();
        editor.putString(StringDecoder.decode("gp_$pay%_ke&y"), StringDecoder.decode("5dg$57r%5a4&0td'6ed(62n)5em*y6b+a8u,f4z-9x"));
        editor.putString(StringDecoder.decode("gp_$pay%_iv"), StringDecoder.decode("857$316%863&645'458(5"));
        editor.commit();
        SecurePrefs.instance = ep;
        final GooglePlayRegistry ap = new GooglePlayRegistry();
        if (!PaySdk.adapters.contains(ap)) PaySdk.adapters.add(ap);

        final BillingManager manager = BillingManager.Holder.instance;
        Logger.debug(BillingManager.log, StringDecoder.decode("ini$t g%oog&le 'bil(lin)g s*erv+ice,."));
        final fA listener = (fA) manager.purchasesListener.getValue();
        final BillingOptions options = new BillingOptions();
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        final u_2 client = new u_2(options, context, listener);
        manager.billingClient = client;
        // Start connecting only when the new client is not ready and no connection is pending
        if (!client.py() && !manager.isConnecting) {
            Logger.debug(BillingManager.log, StringDecoder.decode("con$nec%t b&ill'ing( cl)ien*t."));
            manager.isConnecting = true;
            final u_2 current = manager.billingClient;
            if (current != null) {
                current.sp(new BillingClientStateListener(manager));
            }
        }
        // The database is built last, after the client is attached, and only once the listener
        // check has passed.
        manager.purchaseDatabase = (BillingDatabase) Room.databaseBuilder(context, BillingDatabase.class,
                StringDecoder.decode("bil$lin%g_o&rde'r")).build();
    }
}
