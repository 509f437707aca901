package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here): the input rotations and flips the app
 * names.
 */
public enum FUTransformMatrixEnum {
    CCROT90_FLIPHORIZONTAL,
    CCROT90_FLIPVERTICAL,
    CCROT270
}
