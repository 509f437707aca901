package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.makeup.SimpleMakeup;
import com.faceunity.core.model.prop.Prop;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here). It keeps the effects and props it is
 * given but draws none: a rendered frame comes back as
 * it went in (the output is the input texture).
 */
public final class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private final PropContainer propContainer = new PropContainer();
    private FaceBeauty faceBeauty;
    private SimpleMakeup makeup;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FURenderOutputData renderWithInput(FURenderInputData input) {
        return new FURenderOutputData(input.getTexture());
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public void setMakeup(SimpleMakeup makeup) {
        this.makeup = makeup;
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    /** Drops the cached effect resources: the effects and props given so far. */
    public void clearCacheResource() {
        faceBeauty = null;
        makeup = null;
        propContainer.props.clear();
    }

    public void releaseSafe() {
        clearCacheResource();
    }

    /** The props in use. */
    public static final class PropContainer {
        final List<Prop> props = new ArrayList<>();

        public void addProp(Prop prop) {
            if (!props.contains(prop)) {
                props.add(prop);
            }
        }

        public void removeProp(Prop prop) {
            props.remove(prop);
        }
    }
}
