package com.faceunity.core.model.facebeauty;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here): a face beauty effect, which nothing
 * draws.
 */
public class FaceBeauty {
}
