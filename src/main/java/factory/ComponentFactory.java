package factory;

import app.callstate.CallState;
import app.factory.ConstructorFactory1;
import app.factory.ConstructorFactory10;
import app.factory.ConstructorFactory11;
import app.factory.ConstructorFactory13;
import app.factory.ConstructorFactory14;
import app.factory.ConstructorFactory15;
import app.factory.ConstructorFactory16;
import app.factory.ConstructorFactory17;
import app.factory.ConstructorFactory2;
import app.factory.ConstructorFactory3;
import app.factory.ConstructorFactory4;
import app.factory.ConstructorFactory5;
import app.factory.ConstructorFactory7;
import app.factory.ConstructorFactory8;
import app.factory.ConstructorFactory9;
import app.ui2.ComponentLifecycleBase;
import androidx.annotation.NonNull;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

/**
 * The call screen's component registry: the call engine by call type, the connect and loading
 * components by identity type (1 in interview mode, 2 otherwise) and type, and the component
 * shown before the call connects (createFactory). Each entry is one of the constructor functions
 * of app.factory, so every lookup builds a new component.
 */
public final class ComponentFactory {

    /** How the call connects; its type is part of the connect component's key. */
    public enum ConnectType {
        NormalConnect(1); // GUESS: the tree shows no value; only this registry and CallFragment's key read it

        public final int type;

        ConnectType(int type) {
            this.type = type;
        }
    }

    /** Which connecting screen the call shows; its type is part of the loading component's key. */
    public enum LoadingType {
        // GUESS: the tree shows no values; only this registry and CallFragment's keys read them
        VelvoTo(1),
        Callback(2),
        NormalIncoming(3),
        LiveInComing(4);

        public final int type;

        LoadingType(int type) {
            this.type = type;
        }
    }

    /**
     * The constructor functions by key; get answers the registered one (non-null, as the call
     * screen invokes it at once) and throws for a key nothing registered.
     */
    public static final class Registry {
        private final Map<String, Function0<? extends ComponentLifecycleBase<CallState>>> map = new HashMap<>();

        public void put(String key, Function0<? extends ComponentLifecycleBase<CallState>> creator) {
            map.put(key, creator);
        }

        @NonNull
        public Function0<? extends ComponentLifecycleBase<CallState>> get(String key) {
            Function0<? extends ComponentLifecycleBase<CallState>> creator = map.get(key);
            if (creator == null) {
                throw new IllegalArgumentException(key);
            }
            return creator;
        }
    }

    public final Registry creatorMap = new Registry();
    public final Registry componentMap = new Registry();

    public ComponentFactory() {
        creatorMap.put(StringDecoder.decode("cal$lTy%pe"), ConstructorFactory13.INSTANCE);

        componentMap.put(connectKey(1, ConnectType.NormalConnect), ConstructorFactory4.INSTANCE);
        componentMap.put(connectKey(2, ConnectType.NormalConnect), ConstructorFactory4.INSTANCE);

        // The anchor side (1) calls back, the user side (2) comes from the fake match; both have
        // the two incoming screens (app.factory holds two constructors of each of those).
        componentMap.put(loadingKey(1, LoadingType.Callback), ConstructorFactory10.INSTANCE);
        componentMap.put(loadingKey(1, LoadingType.NormalIncoming), ConstructorFactory9.INSTANCE);
        componentMap.put(loadingKey(1, LoadingType.LiveInComing), ConstructorFactory8.INSTANCE);
        componentMap.put(loadingKey(2, LoadingType.VelvoTo), ConstructorFactory15.INSTANCE);
        componentMap.put(loadingKey(2, LoadingType.NormalIncoming), ConstructorFactory16.INSTANCE);
        componentMap.put(loadingKey(2, LoadingType.LiveInComing), ConstructorFactory14.INSTANCE);
    }

    private static String connectKey(int identityType, ConnectType connectType) {
        return StringDecoder.decode("ide$nti%tyT&ype'_") + identityType + StringDecoder.decode("_co$nne%ctT&ype'_") + connectType.type;
    }

    private static String loadingKey(int identityType, LoadingType loadingType) {
        return StringDecoder.decode("ide$nti%tyT&ype'_") + identityType + StringDecoder.decode("_lo$adi%ngT&ype'_") + loadingType.type;
    }

    /**
     * The component shown before the call connects: 1 incoming, 2 outgoing, 4 match, 6 anchor
     * incoming, 7 system call; in interview mode the outgoing and system-call screens are the
     * anchor's.
     */
    public ComponentLifecycleBase<CallState> create(int identity, boolean isInterviewMode) {
        return createFactory(identity, isInterviewMode);
    }

    /** {@link #create} as the call fragment names it. */
    public ComponentLifecycleBase<CallState> createFactory(int identity, boolean isInterviewMode) {
        switch (identity) {
            case 1:
                return ConstructorFactory1.INSTANCE.invoke();
            case 2:
                return isInterviewMode ? ConstructorFactory17.INSTANCE.invoke() : ConstructorFactory5.INSTANCE.invoke();
            case 4:
                return ConstructorFactory3.INSTANCE.invoke();
            case 6:
                return ConstructorFactory2.INSTANCE.invoke();
            case 7:
                return isInterviewMode ? ConstructorFactory7.INSTANCE.invoke() : ConstructorFactory11.INSTANCE.invoke();
            default:
                throw new IllegalArgumentException("identity " + identity);
        }
    }
}
