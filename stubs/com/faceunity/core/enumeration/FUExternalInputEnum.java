package com.faceunity.core.enumeration;

/** Stand-in for the FaceUnity beauty SDK (no engine here): the input sources the app names. */
public enum FUExternalInputEnum {
    EXTERNAL_INPUT_TYPE_CAMERA
}
