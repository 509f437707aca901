/*
 * Unchecked exception for pipeline connect and write failures. toString adds the cause's own text
 * after the normal message, so nested failures appear on one line.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

public class ChannelPipelineException extends RuntimeException {
    public ChannelPipelineException() {
    }

    public ChannelPipelineException(String m, Throwable t) {
        super(m, t);
    }

    public ChannelPipelineException(String m) {
        super(m);
    }

    public String toString() {
        if (getCause() != null) {
            return String.format(AppUtils.decode("%s,$ in%ner& ca'use(:%s"), new Object[]{super.toString(), getCause().toString()});
        }
        return super.toString();
    }
}
