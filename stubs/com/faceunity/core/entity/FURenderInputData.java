/*
 * Holds one frame's fixed width and height, a texture and a render config; the config starts as a
 * new FURenderConfig and the texture stays null until setTexture is called.
 */
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here): one frame handed to the render kit, its
 * size, texture and render settings.
 */
public class FURenderInputData {
    private final int width;
    private final int height;
    private FUTexture texture;
    private FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public FUTexture getTexture() {
        return texture;
    }

    public void setTexture(FUTexture texture) {
        this.texture = texture;
    }

    public FURenderConfig getRenderConfig() {
        return renderConfig;
    }

    public void setRenderConfig(FURenderConfig renderConfig) {
        this.renderConfig = renderConfig;
    }

    /** A texture: its kind and GL id. */
    public static class FUTexture {
        private final FUInputTextureEnum inputTextureType;
        private int texId;

        public FUTexture(FUInputTextureEnum inputTextureType, int texId) {
            this.inputTextureType = inputTextureType;
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }

        public void setTexId(int texId) {
            this.texId = texId;
        }
    }

    /** How the frame is to be read: its source, camera and matrices. */
    public static class FURenderConfig {
        private FUExternalInputEnum externalInputType;
        private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        private FUTransformMatrixEnum inputTextureMatrix;
        private FUTransformMatrixEnum inputBufferMatrix;

        public void setExternalInputType(FUExternalInputEnum externalInputType) {
            this.externalInputType = externalInputType;
        }

        public void setCameraFacing(CameraFacingEnum cameraFacing) {
            this.cameraFacing = cameraFacing;
        }

        public void setInputTextureMatrix(FUTransformMatrixEnum inputTextureMatrix) {
            this.inputTextureMatrix = inputTextureMatrix;
        }

        public void setInputBufferMatrix(FUTransformMatrixEnum inputBufferMatrix) {
            this.inputBufferMatrix = inputBufferMatrix;
        }
    }
}
