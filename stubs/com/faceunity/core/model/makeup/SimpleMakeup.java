package com.faceunity.core.model.makeup;

/** Stand-in for the FaceUnity beauty SDK (no engine here): a makeup effect, which nothing draws. */
public class SimpleMakeup {
}
