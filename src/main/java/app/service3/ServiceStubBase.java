package app.service3;

import android.os.RemoteException;

import app.game.web.MapCallback;
import app.game.web.RemoteMapService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ServiceStubBase extends RemoteMapService.Stub {
    public Map<Object, Object> serviceMap;

    /**
     * The same map as {@link #serviceMap}, under the name the stub's transaction code 3 hands back
     * (RemoteMapService); sendMap and WebServiceImpl's constructor set both.
     */
    public Map<Object, Object> sharedMap;

    /** The stub's submitMap (transaction code 1) hands on to postMap, the name WebServiceImpl writes it under. */
    @Override // app.game.web.RemoteMapService
    public final boolean submitMap(String title, Map data, MapCallback callback) throws RemoteException {
        return postMap(title, data, callback);
    }

    @Override // app.game.web.RemoteMapService
    public abstract boolean postMap(String title, Map<?, ?> data, MapCallback callback) throws RemoteException;

    @Override // app.game.web.RemoteMapService
    public final void sendMap(HashMap hashMap) throws RemoteException {
        // A null map becomes an empty one, so serviceMap is never null. A non-null map is kept
        // as-is, not copied.
        if (hashMap != null) {
            this.serviceMap = hashMap;
        } else {
            this.serviceMap = new LinkedHashMap();
        }
        this.sharedMap = this.serviceMap;
    }
}
