package gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.gl.render.GlUtil;

import app.text.AppUtils;

/**
 * Draws an external 'OES' texture.
 * <p>
 * Extends {@link TextureDrawer} to implement the shaders and the texture binding:
 * - {@link #getFragmentShader()} to set OES texture related sampler.
 * - {@link #getVertexShader()} to set the texture transformation matrices.
 */
public final class OesTextureRenderer extends TextureDrawer {
    /**
     * External textures must be bound to GL_TEXTURE_EXTERNAL_OES, not GL_TEXTURE_2D.
     */
    @Override
    public final void bindTexture(int textureId) {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glB$ind%Tex&tur'e"));
    }

    @Override
    public final String getFragmentShader() {
        // The sampler declared here must be of the external type to match the bind target above.
        return AppUtils.stripNoiseChars("#ex$ten%sio&n G'L_O(ES_)EGL*_im+age,_ex-ter.nal/ : 0req1uir2e\np3rec4isi5on 6med7ium8p f9loa:t;\n;var<yin=g v>ec2? vT@extAureBCooCrd;D\nunEifoFrm GsamHpleIrExJterKnalLOESM uTNextOureP;\nvQoidR maSin(T) {U\n  V  gWl_FXragYColZor [= t\\ext]ure^2D(_uTe`xtuare,b vTcextdureeCoofrd)g;\n}h\n");
    }

    @Override
    public final String getVertexShader() {
        // Same text as the vertex source in Texture2dRenderer. A change to one is not reflected in
        // the other.
        return AppUtils.stripNoiseChars("uni$for%m m&at4' uM(VPM)atr*ix;+\nun,ifo-rm .mat/4 u0Tex1tur2eMa3tri4x;\n5att6rib7ute8 ve9c4 :aPo;sit<ion=;\na>ttr?ibu@te AvecB4 aCTexDturEePoFsitGionH;\nvIaryJingK veLc2 MvTeNxtuOreCPoorQd;\nRvoiSd mTainU() V{\n W   Xgl_YPosZiti[on \\= u]MVP^Mat_rix` * aaPobsitciond;\n e   fvTegxtuhreCioorjd =k (ulTexmturneMaotripx *q aTrextsuretPosuitivon)w.xyx;\n}y\n");
    }

    @Override
    public final void unbindTexture() {
        // Unbinds the same target bindTexture uses.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glB$ind%Tex&tur'e"));
    }
}
