package com.faceunity.core.model.prop;

/** Stand-in for the FaceUnity beauty SDK (no engine here): a sticker prop, which nothing draws. */
public class Prop {
}
