/*
 * Reads the device's advertising ID by binding to a system service and making raw Binder calls,
 * and it must run off the main thread. fetchAdInfo checks that a package is present, then binds an
 * intent whose action and package are decoded strings. It then blocks on AdServiceConnection's
 * one-slot queue until onServiceConnected hands over the IBinder. AdInfoBinder wraps that binder:
 * it writes a decoded interface token and sends transaction 1 for the ID string and transaction 2
 * for the limit flag. The service is unbound in a finally block whether or not these calls throw,
 * and only the ID is kept in AdInfo.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.text.StringDecoder;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 获取Google Ad Id
 */
public final class AdvertisingIdClient2 {

    /**
     * Google Ad Id 容器类
     */
    public static final class AdInfo {
        public final String id;

        public AdInfo(String id) {
            this.id = id;
        }

    }

    /**
     * 根据Context获取Google Ad Id
     */
    @SuppressLint("WrongConstant")
    public static AdInfo fetchAdInfo(Context context) throws Exception {
        // take() below waits until onServiceConnected runs, and Android delivers that callback on
        // the main looper, so waiting there would never finish.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.decode("Can$not% be& ca'lle(d f)rom* th+e m,ain- th.rea/d"));
        }

        PackageManager pm = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception leaves fetchAdInfo before any binding starts.
        pm.getPackageInfo(StringDecoder.decode("com$.an%dro&id.'ven(din)g"), 0);

        AdServiceConnection adServiceConnection = new AdServiceConnection();
        String action = StringDecoder.decode("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.s0erv1ice2.ST3ART");
        Intent intent0 = new Intent(action);
        intent0.setPackage(StringDecoder.decode("com$.go%ogl&e.a'ndr(oid).gm*s"));
        // A false return means nothing was bound, so the method throws IOException and
        // unbindService is never reached.
        if (context.bindService(intent0, adServiceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                // The flag marks this connection's single binder as claimed, so a second claim on
                // the same object throws IllegalStateException.
                if (adServiceConnection.connected) {
                    throw new IllegalStateException();
                }
                adServiceConnection.connected = true;
                // There is no timeout here: the thread waits for as long as the service takes to
                // connect.
                IBinder adInfoBinder = adServiceConnection.binderQueue.take();
                AdInfoBinder adInfoBinder1 = new AdInfoBinder(adInfoBinder);
                String id = adInfoBinder1.getId();
                // The result is not kept, but a RemoteException thrown here still aborts the fetch
                // and skips building AdInfo.
                adInfoBinder1.isLimitAdTrackingEnabled();
                AdInfo adInfo = new AdInfo(id);
                return adInfo;
            } finally {
                context.unbindService(adServiceConnection);
            }
        } else {
            throw new IOException(StringDecoder.decode("Goo$gle% Pl&ay 'con(nec)tio*n f+ail,ed"));
        }
    }

    public static final class AdInfoBinder implements IInterface {
        public final IBinder remote;

        public AdInfoBinder(IBinder remote) {
            this.remote = remote;

        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        /**
         * readException rethrows any exception the service wrote into the reply before the string
         * is read, and both parcels are recycled in finally on every path.
         */
        public final String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String id;
            try {
                data.writeInterfaceToken(StringDecoder.decode("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.i0nte1rna2l.I3Adv4ert5isi6ngI7dSe8rvi9ce"));
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return id;
        }

        /**
         * The request carries the token and then the int 1, and any nonzero int in the reply is
         * read as true.
         */
        public final boolean isLimitAdTrackingEnabled() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean limitAdTracking;
            try {
                data.writeInterfaceToken(StringDecoder.decode("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.i0nte1rna2l.I3Adv4ert5isi6ngI7dSe8rvi9ce"));
                data.writeInt(1);
                this.remote.transact(2, data, reply, 0);
                reply.readException();
                limitAdTracking = 0 != reply.readInt();
            } finally {
                reply.recycle();

                data.recycle();
            }

            return limitAdTracking;
        }
    }

    /**
     * The one-slot queue passes the binder from the callback thread to the thread waiting in
     * fetchAdInfo. If the put is interrupted, the interrupt is swallowed and the waiter keeps
     * blocking.
     */
    public static final class AdServiceConnection implements ServiceConnection {

        public boolean connected = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
                // ignored
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
