package com.netease.nimlib.push.packet.symmetry;

/** Stream cipher of the link, by its protocol value. */
public enum SymmetryType {
    RC4(1),
    AES(2),
    SM4(4);

    private final int value;

    SymmetryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type for a protocol value; RC4 for an unknown one. */
    public static SymmetryType value(int value) {
        for (SymmetryType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return RC4;
    }
}
