/*
 * Carries one call, deliverMap, across a Binder connection. Proxy2 writes the interface token and
 * the map into a parcel and sends transaction 1 to the remote binder. On the receiving side,
 * Stub.onTransact checks the token, reads the map back as a HashMap and hands it to the local
 * deliverMap. Both sides must use the same descriptor and code for the call to be accepted.
 */
package app.game.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.text.AppUtils;

import java.util.HashMap;
import java.util.Map;

public interface MapCallback extends IInterface {
	void deliverMap(Map map) throws RemoteException;

	abstract class Stub extends Binder implements MapCallback {
		public static final int FLAG_NONE 
= 0;

		@Override
		public final IBinder asBinder() {
			return this;
		}

		@Override
		public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			String descriptor = AppUtils.decode("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IC/all0bac1kFr2omM3ain4ToW5ebV6iew");
			switch (code) {
				case 1:
				{
					data.enforceInterface(descriptor);
					// The stub's class loader is used to rebuild any non-framework values stored
					// in the map.
					HashMap _arg0 = data.readHashMap(getClass().getClassLoader());
					this.deliverMap(_arg0);
					reply.writeNoException();
					return true;
				}
				// Code 1598968902 is Binder's INTERFACE_TRANSACTION, answered with the descriptor
				// so a caller can check which interface it reached.
				case 1598968902:
				{
					reply.writeString(descriptor);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static final class Proxy2 implements MapCallback {
			public IBinder remote;

			@Override
			public final IBinder asBinder() {
				return this.remote;
			}

			@Override
			public final void deliverMap(Map map) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(AppUtils.decode("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IC/all0bac1kFr2omM3ain4ToW5ebV6iew"));
					data.writeMap(map);
					int flags = FLAG_NONE;
					boolean status = this.remote.transact(1, data, reply, flags);
					if (!status) {
						// Nothing else is done when the transaction fails.
						int unusedFlag = FLAG_NONE;
					}
					// Rethrows any exception the remote side wrote into the reply; after a
					// successful deliverMap the stub writes only the no-exception header.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
