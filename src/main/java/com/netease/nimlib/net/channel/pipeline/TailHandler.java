/*
 * Acts as the last handler of a pipeline. It logs exceptions and inbound messages that no earlier
 * handler consumed, returns itself as its handler context, and ignores handler-added, inactive and
 * unregistered events.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.selector.ChannelHandlerContext;
import com.netease.nimlib.net.selector.ChannelHandlerImpl;

/**
 * Termination handler
 */
final class TailHandler extends ChannelHandlerBase implements ChannelHandlerImpl {

    public TailHandler(ChannelPipeline pipeline) {
        super(pipeline, AppUtils.stripNoiseChars("Tai$lCo%nte&xt"), true, false);
    }

    @Override
    public void handlerAdded(ChannelHandlerBase ctx) {
    }

    /**
     * Only logged at debug level with the throwable, not rethrown, so the exception goes no
     * further.
     */
    @Override
    public void exceptionCaught(Throwable cause) {
        LogProxy.logDebugWithThrowable(AppUtils.stripNoiseChars("Def$aul%tCh&ann'elP(ipe)lin*e"),
                AppUtils.stripNoiseChars("An $exc%ept&ion'Cau(ght)() *eve+nt ,was- fi.red/, a0nd 1it 2rea3che4d a5t t6he 7tai8l o9f t:he ;pip<eli=ne.> It? us@ualAly BmeaCns DtheE laFst GhanHdleIr iJn tKhe LpipMeliNne OdidP noQt hRandSle TtheU exVcepWtioXn."),
                cause);
    }

    @Override
    public void channelRead(Object msg) {
        LogProxy.logWarn(AppUtils.stripNoiseChars("Def$aul%tCh&ann'elP(ipe)lin*e"),
                AppUtils.stripNoiseChars("Dis$car%ded& in'bou(nd )mes*sag+e ") + msg + AppUtils.stripNoiseChars("  t$hat% re&ach'ed (at )the* ta+il ,of -the. pi/pel0ine1. P2lea3se 4che5ck 6you7r p8ipe9lin:e c;onf<igu=rat>ion?."));
    }

    @Override
    public ChannelHandlerContext getHandlerContext() {
        return this;
    }

    @Override
    public void channelInactive() {
        //empty
    }

    @Override
    public void channelUnregistered() {
        //empty
    }
}
