/*
 * Defines the service side of the same Binder link. The proxy turns calls into transaction 1
 * (submitMap: title, map and an optional MapCallback binder, replying with a boolean) or
 * transaction 2 (sendMap: a map alone). Stub.onTransact unpacks each one in the same order and
 * calls the local implementation. Transaction 3 has no proxy method and returns the sharedMap of
 * the implementing WebServiceImpl. The callback travels as a binder, so the implementation can
 * later push a map back through MapCallback.deliverMap. postMap and onRelease only forward to
 * submitMap and sendMap.
 */
package app.game.web;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.service3.WebServiceImpl;
import app.text.AppUtils;

import java.util.HashMap;
import java.util.Map;

public interface RemoteMapService extends IInterface {
	void sendMap(HashMap data) throws RemoteException;
	boolean submitMap(String title, Map data, MapCallback callback) throws RemoteException;

	/** {@link #submitMap} under the name the web service (app.service3.WebServiceImpl) writes and calls it by. */
	default boolean postMap(String title, Map<?, ?> data, MapCallback callback) throws RemoteException {
		return submitMap(title, data, callback);
	}

	/** {@link #sendMap} under the name the game view's release hands its empty map on by. */
	default void onRelease(HashMap data) throws RemoteException {
		sendMap(data);
	}

	abstract class Stub extends Binder implements RemoteMapService {
		public static final int FLAG_NONE = 0;

		/** A {@link Proxy2} of the remote binder, under the name the service binder builds it by. */
		public static RemoteMapService Proxy(IBinder remote) {
			// Wraps the binder without querying for a local interface, so calls made through it
			// always go through transact, even inside one process.
			Proxy2 proxy = new Proxy2();
			proxy.remote = remote;
			return proxy;
		}

		@Override
		public final IBinder asBinder() {
			return this;
		}

		@Override
		public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			String descriptor = AppUtils.decode("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IW/ebv0iew1ToM2ain");
			boolean result;
			switch (code) {
				case 1:
				{
					data.enforceInterface(descriptor);
					String _arg0 = data.readString();
					HashMap _arg1 = data.readHashMap(getClass().getClassLoader());
					// Null when the caller passed no callback, which the proxy sends as a null
					// binder.
					IBinder callbackBinder = data.readStrongBinder();
					MapCallback _arg2;
					if (callbackBinder == null) {
						_arg2 = null;
					} else {
						// Use the local callback when it lives in this process, else wrap the binder.
						IInterface localInterface = callbackBinder.queryLocalInterface(AppUtils.decode("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IC/all0bac1kFr2omM3ain4ToW5ebV6iew"));
						if (localInterface != null && localInterface instanceof MapCallback) {
							_arg2 = (MapCallback) localInterface;
						} else {
							MapCallback.Stub.Proxy2 proxy = new MapCallback.Stub.Proxy2();
							proxy.remote = callbackBinder;
							_arg2 = proxy;
						}
					}
					result = this.submitMap(_arg0, _arg1, _arg2);
					reply.writeNoException();
					// The boolean travels as 1 or 0, and the proxy reads it back with readInt() !=
					// 0.
					reply.writeInt(result ? 1 : 0);
					return true;
				}
				case 2:
				{
					data.enforceInterface(descriptor);
					HashMap _arg0 = data.readHashMap(getClass().getClassLoader());
					this.sendMap(_arg0);
					reply.writeNoException();
					return true;
				}
				case 3:
				{
					data.enforceInterface(descriptor);
					// Works only when this stub is a WebServiceImpl; any other subclass fails the
					// cast.
					Map<Object, Object> sharedMap = ((WebServiceImpl) this).sharedMap;
					reply.writeNoException();
					// The map follows the no-exception header, which is the order a reader must
					// use.
					reply.writeMap(sharedMap);
					return true;
				}
				case 1598968902:
				{
					reply.writeString(descriptor);
					return true;
				}
				default: {
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		public static final class Proxy2 implements RemoteMapService {
			public IBinder remote;

			@Override
			public final IBinder asBinder() {
				return this.remote;
			}

			@Override
			public final void sendMap(HashMap _arg0) throws RemoteException {

				int flags = FLAG_NONE;
				Parcel reply = null, data = null;
				try {
					data = Parcel.obtain();
					reply = Parcel.obtain();

					data.writeInterfaceToken(AppUtils.decode("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IW/ebv0iew1ToM2ain"));
					data.writeMap(_arg0);
					// Flags 0 makes the call two-way, so it blocks until the service has run
					// sendMap and replied.
					boolean status = this.remote.transact(2, data, reply, flags);
					if (!status) {
						// Nothing else is done when the transaction fails.
						int unusedFlag = FLAG_NONE;
					}
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final boolean submitMap(String title, Map data, MapCallback callback)
					throws RemoteException {
				int flags = FLAG_NONE;
				Parcel reply = null, request = null;
				boolean result;
				try {
					request = Parcel.obtain();
					reply = Parcel.obtain();
					request.writeInterfaceToken(AppUtils.decode("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IW/ebv0iew1ToM2ain"));
					request.writeString(title);
					// Written in the order case 1 reads them: title, map, then the callback
					// binder.
					request.writeMap(data);
					IBinder callbackBinder = callback != null ? callback.asBinder() : null;
					request.writeStrongBinder(callbackBinder);
					boolean status = this.remote.transact(1, request, reply, flags);
					if (!status) {
						// Nothing else is done when the transaction fails.
						int unusedFlag = FLAG_NONE;
					}
					reply.readException();
					result = reply.readInt() != 0;
				} finally {
					// Both parcels go back to the pool even when transact or readException throws.
					reply.recycle();
					request.recycle();
				}
				return result;
			}
		}
	}
}
