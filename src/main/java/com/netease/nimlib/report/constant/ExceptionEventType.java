package com.netease.nimlib.report.constant;

/** Exception kinds the host probe looks at; each is an {@link EventType}. */
public enum ExceptionEventType {
    LINK(EventType.TCP_EXCEPTION),
    HTTP(EventType.HTTP_EXCEPTION);

    private final EventType type;

    ExceptionEventType(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public int getValue() {
        return type.getValue();
    }
}
