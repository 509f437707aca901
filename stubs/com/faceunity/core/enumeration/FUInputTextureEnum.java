package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here): the input texture kinds the app names.
 */
public enum FUInputTextureEnum {
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
