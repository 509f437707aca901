package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A member's place in a spatial chat room and the distance it hears within. */
public class ChatRoomSpatialLocation implements Serializable {
    private Double x;
    private Double y;
    private Double z;
    private Double distance;

    public ChatRoomSpatialLocation(Double x, Double y, Double z, Double distance) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.distance = distance;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public Double getZ() {
        return z;
    }

    public Double getDistance() {
        return distance;
    }
}
