/*
 * Draws the frames held in an OpenGL ES external texture as one quad that fills the output, taking
 * colour from one region of the video and alpha from another. The constructor links the program,
 * looks up its attribute and uniform locations, and creates the texture. updateTransform fills the
 * three vertex attributes from a FrameLayout2. setSize marks the viewport for a reset, and draw
 * binds everything and issues the quad. GL calls need a current context on the calling thread, so
 * construction, drawing and release must all run on a thread where the context is current.
 */
package quavivio;

import app.call.tasks.ChatHelper;
import app.collect.AppUtils;
import app.text.StringDecoder;
import geometry.VertexCoords;
import gl.VertexAttrib;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

public final class ExternalTextureRenderer implements Renderer {
	/**
	 * Holds the last positive size passed to setSize. draw applies it to the viewport only while
	 * viewportDirty is set.
	 */
	public int viewHeight;
	public int viewWidth;
	public final int alphaCoordAttr;
	public final VertexAttrib alphaCoordBuffer;
	public final int positionAttr;
	public final VertexAttrib positionBuffer;
	public final int program;
	public final int rgbCoordAttr;
	public final VertexAttrib rgbCoordBuffer;
	/**
	 * One-element array because glGenTextures fills an int array. Its single name is the value
	 * getTextureId returns.
	 */
	public final int[] textureIds;
	public final TextureHolder textureHolder;
	public final int textureUniform;
	/**
	 * Set by setSize and cleared by draw once it calls glViewport, so the viewport is reset once
	 * per size change rather than on every frame.
	 */
	public boolean viewportDirty;

	public ExternalTextureRenderer(final SurfaceTexture texture) {
		this.positionBuffer = new VertexAttrib();
		this.alphaCoordBuffer = new VertexAttrib();
		this.rgbCoordBuffer = new VertexAttrib();
		this.textureHolder = new TextureHolder();
		this.textureIds = new int[1];
		this.textureHolder.init(texture);
		// Links a program from two decoded shader sources. The location lookups below use names
		// decoded the same way and must match that source, or GL returns -1 for the location.
		this.program = ChatHelper.createProgram(StringDecoder.decode("att$rib%ute& ve'c4 (vPo)sit*ion+;\na,ttr-ibu.te /vec04 v1Tex2Coo3rdi4nat5eAl6pha7;\na8ttr9ibu:te ;vec<4 v=Tex>Coo?rdi@natAeRgBb;\nCvarDyinEg vFec2G v_HTexICooJrdiKnatLeAlMphaN;\nvOaryPingQ veRc2 Sv_TTexCUoorVdinWateXRgbY;\n\nZvoi[d m\\ain]() ^{\n _   `v_TaexCboorcdindateeAlpfha g= vhec2i(vTjexCkoorldinmatenAlpoha.px, qvTerxCosordtinauteAvlphwa.yx);\ny   z v_{Tex|Coo}rdi~nat eRg!b =\" ve#c2($vTe%xCo&ord'ina(teR)gb.*x, +vTe,xCo-ord.ina/teR0gb.1y);2\n  3  g4l_P5osi6tio7n =8 vP9osi:tio;n;\n<}"), StringDecoder.decode("#ex$ten%sio&n G'L_O(ES_)EGL*_im+age,_ex-ter.nal/ : 0req1uir2e\np3rec4isi5on 6med7ium8p f9loa:t;\n;uni<for=m s>amp?ler@ExtAernBalOCES DtexEturFe;\nGvarHyinIg vJec2K v_LTexMCooNrdiOnatPeAlQphaR;\nvSaryTingU veVc2 Wv_TXexCYoorZdin[ate\\Rgb];\n\n^voi_d m`aina ()b {\nc   d veec4 falpghaCholoir =j tekxtulre2mD(tnextourep, vq_TerxCosordtinauteAvlphwa);x\n  y  vzec4{ rg|bCo}lor~ =  tex!tur\"e2D#(te$xtu%re,& v_'Tex(Coo)rdi*nat+eRg,b);-\n  .  g/l_F0rag1Col2or 3= v4ec45(rg6bCo7lor8.r,9 rg:bCo;lor<.g,= rg>bCo?lor@.b,A alBphaCColDor.Er);F\n}"));
		this.textureUniform = GLES20.glGetUniformLocation(this.program, StringDecoder.decode("tex$tur%e"));
		this.positionAttr = GLES20.glGetAttribLocation(this.program, StringDecoder.decode("vPo$sit%ion"));
		this.alphaCoordAttr = GLES20.glGetAttribLocation(this.program, StringDecoder.decode("vTe$xCo%ord&ina'teA(lph)a"));
		this.rgbCoordAttr = GLES20.glGetAttribLocation(this.program, StringDecoder.decode("vTe$xCo%ord&ina'teR(gb"));
		GLES20.glGenTextures(1, this.textureIds, 0);
		// 36197 is GL_TEXTURE_EXTERNAL_OES. Every bind of this texture, including the one in draw,
		// must use this target rather than GL_TEXTURE_2D.
		GLES20.glBindTexture(36197, this.textureIds[0]);
		// Minification uses GL_NEAREST (9728) and magnification uses GL_LINEAR (9729). Neither
		// filter uses mipmaps, which external textures cannot have.
		GLES20.glTexParameterf(36197, 10241, (float)9728);
		GLES20.glTexParameterf(36197, 10240, (float)9729);
		// Both wrap axes clamp to edge (33071), so sampling at the edges of a rect never pulls
		// texels from the opposite side.
		GLES20.glTexParameteri(36197, 10242, 33071);
		GLES20.glTexParameteri(36197, 10243, 33071);
	}

	@Override
	public final void clearFrame() {
		// Clears to fully transparent black (16384 is GL_COLOR_BUFFER_BIT), then swaps through the
		// holder, presenting an empty frame without drawing the quad.
		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		GLES20.glClear(16384);
		this.textureHolder.swapBuffers();
	}

	@Override
	public final void deleteTextures() {
		GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
	}

	@Override
	public final void draw() {
		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		GLES20.glClear(16384);
		// Skips the viewport call until a positive size has arrived. setSize already refuses
		// non-positive sizes, so this mainly covers the initial 0x0 state.
		if (this.viewportDirty && this.viewWidth > 0 && this.viewHeight > 0) {
			this.viewportDirty = false;
			GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
		}

		GLES20.glUseProgram(this.program);
		this.positionBuffer.enable(this.positionAttr);
		// '蓀' is the char 0x84C0, which is GL_TEXTURE0. It matches the sampler value 0 set below.
		GLES20.glActiveTexture('蓀');
		GLES20.glBindTexture(36197, this.textureIds[0]);
		GLES20.glUniform1i(this.textureUniform, 0);
		this.alphaCoordBuffer.enable(this.alphaCoordAttr);
		this.rgbCoordBuffer.enable(this.rgbCoordAttr);
		// Mode 5 is GL_TRIANGLE_STRIP, so the four vertices form the two triangles of the quad.
		GLES20.glDrawArrays(5, 0, 4);
	}

	@Override
	public final int getTextureId() {
		return this.textureIds[0];
	}

	@Override
	public final void release() {
		// Deletes the GL texture first, then releases the holder.
		this.deleteTextures();
		this.textureHolder.release();
	}

	@Override
	public final void setSize(int width, int height) {
		// Ignores zero or negative sizes and leaves the previous viewport in place.
		if (width > 0 && height > 0) {
			this.viewportDirty = true;
			this.viewWidth = width;
			this.viewHeight = height;
		}
	}

	@Override
	public final void swapBuffers() {
		this.textureHolder.swapBuffers();
	}

	/**
	 * Empty: YUV byte planes are not used here, and draw samples only the external texture.
	 */
	@Override
	public final void updateFrame(int width, int height, byte[] yData, byte[] uData, byte[] vData) {
	}

	@Override
	public final void updateTransform(FrameLayout2 layout) {
		// Positions span the whole output; texture coordinates pick the alpha and RGB regions of the video.
		int width = layout.width;
		int height = layout.height;
		Rect2 bounds = new Rect2(0, 0, width, height);
		VertexAttrib positions = this.positionBuffer;
		float[] positionValues = positions.values;
		// computePositions writes into the attribute's own value array, and setValues then
		// receives that same array back.
		VertexCoords.computePositions(width, height, bounds, positionValues);
		positions.setValues(positionValues);
		VertexAttrib alphaCoords = this.alphaCoordBuffer;
		float[] alphaValues = alphaCoords.values;
		// Both coordinate sets are computed against the full video size, so each rect selects its
		// own part of the same texture.
		AppUtils.rectToMatrixValues(layout.videoWidth, layout.videoHeight, layout.alphaRect, alphaValues);
		VertexAttrib rgbCoords = this.rgbCoordBuffer;
		float[] rgbValues = rgbCoords.values;
		AppUtils.rectToMatrixValues(layout.videoWidth, layout.videoHeight, layout.rgbRect, rgbValues);
		alphaCoords.setValues(alphaValues);
		rgbCoords.setValues(rgbValues);
	}
}
