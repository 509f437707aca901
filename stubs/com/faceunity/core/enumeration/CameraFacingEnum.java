package com.faceunity.core.enumeration;

/** Stand-in for the FaceUnity beauty SDK (no engine here): which camera a frame comes from. */
public enum CameraFacingEnum {
    CAMERA_FRONT,
    CAMERA_BACK
}
