/*
 * Keeps three tables keyed by channel and service id: response class, callback, and priority code.
 * Subclasses fill them in registerResponses, which the base constructor calls, by passing
 * annotated response classes to register. PacketHandler then uses newResponse, findCallback and
 * findResponseCode to build, route and schedule each packet.
 */
package com.netease.nimlib.biz.dispatch;

import app.text.AppUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.PacketHeader;

public abstract class ResponseFactory {
    private SparseArray<BaseHandler> responseCallbacks = new SparseArray<>();
    private SparseArray<Class<? extends BaseResponse>> responseClasses = new SparseArray<>();
    /**
     * Priority codes; only commands that carry a code have an entry here.
     */
    private SparseIntArray responseCodes = new SparseIntArray();

    /**
     * Runs inside the base constructor, before any subclass field initializer or constructor body.
     * Implementations must not depend on subclass fields.
     */
    public abstract void registerResponses();

    public ResponseFactory() {
        registerResponses();
    }

    /**
     * Channel goes in the upper bits and service in the low bits: channel 2, service 5 gives (2 <<
     * 16) | 5 = 131077.
     */
    public static int makeKey(byte b, byte b2) {
        return (b << 16) | b2;
    }

    public static int keyOf(PacketHeader packetHeader) {
        return makeKey(packetHeader.getChannelId(), packetHeader.getServiceId());
    }

    private Class<? extends BaseResponse> findResponseClass(PacketHeader packetHeader) {
        if (!(packetHeader == null || this.responseClasses == null)) {
            return this.responseClasses.get(keyOf(packetHeader));
        }
        return null;
    }

    /**
     * Returns null only for a null header; an unregistered key gives 0.
     */
    public Integer findResponseCode(PacketHeader packetHeader) {
        if (packetHeader == null || this.responseCodes == null) {
            return null;
        }
        return Integer.valueOf(this.responseCodes.get(keyOf(packetHeader)));
    }

    public BaseHandler findCallback(PacketHeader packetHeader) {
        if (!(packetHeader == null || this.responseCallbacks == null)) {
            return this.responseCallbacks.get(keyOf(packetHeader));
        }
        return null;
    }

    /**
     * Instantiates the class by reflection, so a response class needs an accessible no-argument
     * constructor. Instantiation errors are logged and turn into null.
     */
    public BaseResponse newResponse(PacketHeader packetHeader) {
        Class<? extends BaseResponse> findResponseClass = findResponseClass(packetHeader);
        if (findResponseClass == null) {
            return null;
        }
        try {
            return findResponseClass.newInstance();
        } catch (InstantiationException e) {
            LogProxy.logFatal(AppUtils.decode("Res$pon%seF&act'ory"), AppUtils.decode("new$Res%pon&se 'is (err)or"), e);
            return null;
        } catch (IllegalAccessException e2) {
            LogProxy.logFatal(AppUtils.decode("Res$pon%seF&act'ory"), AppUtils.decode("new$Res%pon&se 'is (err)or"), e2);
            return null;
        }
    }

    /**
     * true selects the primary factory and false the secondary one, each a holder-held single
     * instance.
     */
    public static ResponseFactory getInstance(boolean z) {
        if (z) {
            return PrimaryResponseFactory.Holder.INSTANCE;
        }
        return SecondaryResponseFactory.Holder.INSTANCE;
    }

    /**
     * A class without the Command annotation, or with an empty command list, registers nothing.
     * With channel 2 and a command split into ["5", "3"], key 131077 maps to the class and
     * callback with priority 3. Registering a key again replaces its earlier entries, because
     * SparseArray.append falls back to put. Service ids outside the byte range, or non-numeric
     * parts, make the parse calls throw out of register.
     */
    public void register(Class<? extends BaseResponse> responseClass, BaseHandler baseHandler) {
        Command command = responseClass.getAnnotation(Command.class);
        if (command != null) {
            byte channel = Command.Values.channel(command);
            String[] commands = Command.Values.commands(command);
            if (commands.length != 0) {
                for (String str : commands) {
                    // Each entry is "serviceId" or "serviceId#code".
                    String[] split = str.split(AppUtils.decode("#"));
                    if (split.length != 0) {
                        int makeKey = makeKey(channel, Byte.parseByte(split[0]));
                        if (split.length >= 2) {
                            this.responseCodes.append(makeKey, Integer.parseInt(split[1]));
                        }
                        this.responseClasses.append(makeKey, responseClass);
                        // A null handler leaves the class registered without a callback, so its
                        // responses reach only the listener hooks.
                        if (baseHandler != null) {
                            this.responseCallbacks.append(makeKey, baseHandler);
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks only the class table; a registered key may still have no callback or code.
     */
    public boolean isRegistered(PacketHeader packetHeader) {
        return packetHeader != null && this.responseClasses.indexOfKey(keyOf(packetHeader)) >= 0;
    }
}
