package com.faceunity.core.entity;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here): a rendered frame: the texture that holds
 * it.
 */
public class FURenderOutputData {
    private final FURenderInputData.FUTexture texture;

    public FURenderOutputData(FURenderInputData.FUTexture texture) {
        this.texture = texture;
    }

    public FURenderInputData.FUTexture getTexture() {
        return texture;
    }
}
