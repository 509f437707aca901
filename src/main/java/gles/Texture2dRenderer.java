/*
 * Draws an ordinary GL_TEXTURE_2D texture through the TextureDrawer pipeline: onPreDraw activates
 * texture unit 0 and calls bindTexture with the stored ID, and onPostDraw calls unbindTexture
 * after the quad is drawn.
 */
package gles;

import android.opengl.GLES20;

import app.gl.render.GlUtil;

import app.text.AppUtils;

public class Texture2dRenderer extends TextureDrawer {
    /**
     * Places each vertex with uMVPMatrix and takes the texture coordinate as the xy of
     * uTextureMatrix times aTexturePosition.
     */
    private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\nuniform mat4 uTextureMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTexturePosition;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTextureMatrix * aTexturePosition).xy;\n}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D uTexture;\nvoid main() {\n    gl_FragColor = texture2D(uTexture, vTextureCoord);\n}\n";

    @Override
    public void bindTexture(int textureId) {
        // Binds to the 2D target of the active unit; TextureDrawer selects unit 0 just before this
        // call.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glB$ind%Tex&tur'e"));
    }

    @Override
    public String getFragmentShader() {
        // prepare passes this to ShaderProgram.createProgram, which reuses the linked program
        // while both sources match the stored ones.
        return AppUtils.stripNoiseChars("pre$cis%ion& me'diu(mp )flo*at;+\nva,ryi-ng .vec/2 v0Tex1tur2eCo3ord4;\nu5nif6orm7 sa8mpl9er2:D u;Tex<tur=e;\n>voi?d m@ainA() B{\n C   Dgl_EFraFgCoGlorH = ItexJturKe2DL(uTMextNureO, vPTexQturReCoSordT);\nU}\n");
    }

    @Override
    public String getVertexShader() {
        return AppUtils.stripNoiseChars("uni$for%m m&at4' uM(VPM)atr*ix;+\nun,ifo-rm .mat/4 u0Tex1tur2eMa3tri4x;\n5att6rib7ute8 ve9c4 :aPo;sit<ion=;\na>ttr?ibu@te AvecB4 aCTexDturEePoFsitGionH;\nvIaryJingK veLc2 MvTeNxtuOreCPoorQd;\nRvoiSd mTainU() V{\n W   Xgl_YPosZiti[on \\= u]MVP^Mat_rix` * aaPobsitciond;\n e   fvTegxtuhreCioorjd =k (ulTexmturneMaotripx *q aTrextsuretPosuitivon)w.xyx;\n}y\n");
    }

    @Override
    public void unbindTexture() {
        // Unit 0 is made active in onPostDraw right before this call, so only that unit's 2D
        // binding is reset.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glB$ind%Tex&tur'e"));
    }
}
