package com.netease.nimlib.push.packet.asymmetric;

/** Key-exchange algorithm of the link handshake, by its protocol value. */
public enum AsymmetricType {
    RSA(1),
    SM2(2);

    private final int value;

    AsymmetricType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type for a protocol value; RSA for an unknown one. */
    public static AsymmetricType value(int value) {
        for (AsymmetricType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return RSA;
    }
}
