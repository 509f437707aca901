/*
 * Uploads planar YUV frames into three luminance textures and draws them as one quad, taking alpha
 * and colour from separate regions of the video. The shader applies an offset vector and a 3x3
 * matrix to the sampled values. updateFrame stores the wrapped planes and picks an unpack
 * alignment. The next draw uploads the planes, draws, then drops them, so each frame is drawn at
 * most once. updateTransform fills the vertex attributes from a FrameLayout2. setSize does
 * nothing, so this class never sets the viewport.
 */
package quavivio;

import app.call.tasks.ChatHelper;
import app.collect.AppUtils;
import app.text.StringDecoder;
import geometry.VertexCoords;
import gl.VertexAttrib;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class YuvTextureRenderer implements Renderer {
	public final int alphaCoordAttr;
	public final VertexAttrib alphaCoordBuffer;
	public final float[] colorMatrix;
	public final int matrixUniform;
	public ByteBuffer uBuffer;
	public final int uUniform;
	public final float[] offsetValues;
	public final int offsetUniform;
	public final int positionAttr;
	public final VertexAttrib positionBuffer;
	public final int program;
	public final int rgbCoordAttr;
	public final VertexAttrib rgbCoordBuffer;
	/**
	 * Size of the luma plane from the last updateFrame. The chroma planes are taken as half this
	 * size in each dimension.
	 */
	public int frameHeight;
	public int frameWidth;
	/**
	 * Texture names for the Y, U and V planes, in that order. draw binds them to units 0, 1 and 2.
	 */
	public final int[] textureIds;
	public final TextureHolder container;
	/**
	 * Row alignment applied to GL_UNPACK_ALIGNMENT before the uploads. It starts at GL's default
	 * of 4, and only updateFrame changes it, always to 1 or 2.
	 */
	public int unpackAlignment;
	public ByteBuffer vBuffer;
	public final int vUniform;
	/**
	 * Set by updateFrame and nulled after each completed draw. While any of the three planes is
	 * null, draw does nothing beyond clearing.
	 */
	public ByteBuffer yBuffer;
	public final int yUniform;

	public YuvTextureRenderer(final SurfaceTexture texture) {
		this.positionBuffer = new VertexAttrib();
		this.alphaCoordBuffer = new VertexAttrib();
		this.rgbCoordBuffer = new VertexAttrib();
		this.container = new TextureHolder();
		this.unpackAlignment = 4;
		this.textureIds = new int[3];
		// YUV to RGB conversion: chroma offset and column-major matrix
		this.offsetValues = new float[]{0.0F, -0.5019608F, -0.5019608F};
		// Uploaded with transpose false, so the columns are (1,1,1), (0,-0.3441,1.772) and
		// (1.402,-0.7141,0). A vector (y,u,v) therefore maps to R = y+1.402v, G =
		// y-0.3441u-0.7141v and B = y+1.772u.
		this.colorMatrix = new float[]{1.0F, 1.0F, 1.0F, 0.0F, -0.3441F, 1.772F, 1.402F, -0.7141F, 0.0F};
		this.container.init(texture);

		// Links a program from two decoded shader sources. The attribute and uniform names looked
		// up below must match that source, or GL returns -1 for the location.
		this.program = ChatHelper.createProgram(StringDecoder.decode("att$rib%ute& ve'c4 (v_P)osi*tio+n;\n,att-rib.ute/ ve0c2 1vTe2xCo3ord4ina5teA6lph7a;\n8att9rib:ute; ve<c2 =vTe>xCo?ord@inaAteRBgb;C\nvaDryiEng FvecG2 vH_TeIxCoJordKinaLteAMlphNa;\nOvarPyinQg vRec2S v_TTexUCooVrdiWnatXeRgYb;\nZ\nvo[id \\mai]n()^ {\n_   ` v_aTexbCoocrdidnateeAlfphag = hvTeixCojordkinalteAmlphna;\no   p v_qTexrCoosrditnatueRgvb =w vTxexCyoorzdin{ate|Rgb};\n ~    gl_!Pos\"iti#on $= v%_Po&sit'ion(;\n}"),
			StringDecoder.decode("pre$cis%ion& me'diu(mp )flo*at;+\nun,ifo-rm .sam/ple0r2D1 sa2mpl3er_4y;\n5uni6for7m s8amp9ler:2D ;sam<ple=r_u>;\nu?nif@ormA saBmplCer2DD sEampFlerG_v;H\nvaIryiJng KvecL2 vM_TeNxCoOordPinaQteARlphSa;\nTvarUyinVg vWec2X v_YTexZCoo[rdi\\nat]eRg^b;\n_uni`foram mbat3c codnveertMfatrgix;h\nuniifojrm kvecl3 omffsnet;o\n\nvpoidq marin(s) {t\n  u hivghpw vexc3 yyuvzCol{orA|lph}a;\n~    hig!hp \"vec#3 y$uvC%olo&rRG'B;\n(   )hig*hp +vec,3 r-gbC.olo/rAl0pha1;\n 2  h3igh4p v5ec36 rg7bCo8lor9RGB:;\n ;  y<uvC=olo>rAl?pha@.x A= tBextCureD2D(EsamFpleGr_yH,v_ITexJCooKrdiLnatMeAlNphaO).rP;\n Q  yRuvCSoloTrRGUB.xV = WtexXturYe2DZ(sa[mpl\\er_]y,v^_Te_xCo`ordainabteRcgb)d.r;e\n  f yugvCohloriAlpjha.ky =l temxtunre2oD(spampqlerr_u,sv_TtexCuoorvdinwatexAlpyha)z.r;{\n  | yu}vCo~lor Alp!ha.\"z =# te$xtu%re2&D(s'amp(ler)_v,*v_T+exC,oor-din.ate/Alp0ha)1.r;2\n  3 yu4vCo5lor6RGB7.y 8= t9ext:ure;2D(<sam=ple>r_u?,v_@TexACooBrdiCnatDeRgEb).Fr;\nG   HyuvIColJorRKGB.Lz =M teNxtuOre2PD(sQampRlerS_v,Tv_TUexCVoorWdinXateYRgbZ).r[;\n \\  y]uvC^olo_rAl`phaa +=b ofcfsedt;\ne   fyuvgColhorRiGB j+= kofflsetm;\n n  rogbCpoloqrAlrphas = tconuvervtMawtrixx *y yuzvCo{lor|Alp}ha;~ \n    r!gbC\"olo#rRG$B =% co&nve'rtM(atr)ix ** y+uvC,olo-rRG.B; /\n  0 gl1_Fr2agC3olo4r=v5ec46(rg7bCo8lor9RGB:, r;gbC<olo=rAl>pha?.r)@;\n}"));
		this.positionAttr = GLES20.glGetAttribLocation(this.program, StringDecoder.decode("v_P$osi%tio&n"));
		this.rgbCoordAttr = GLES20.glGetAttribLocation(this.program, StringDecoder.decode("vTe$xCo%ord&ina'teR(gb"));
		this.alphaCoordAttr = GLES20.glGetAttribLocation(this.program, StringDecoder.decode("vTe$xCo%ord&ina'teA(lph)a"));
		this.yUniform = GLES20.glGetUniformLocation(this.program, StringDecoder.decode("sam$ple%r_y"));
		this.uUniform = GLES20.glGetUniformLocation(this.program, StringDecoder.decode("sam$ple%r_u"));
		this.vUniform = GLES20.glGetUniformLocation(this.program, StringDecoder.decode("sam$ple%r_v"));
		this.matrixUniform = GLES20.glGetUniformLocation(this.program, StringDecoder.decode("con$ver%tMa&tri'x"));
		this.offsetUniform = GLES20.glGetUniformLocation(this.program, StringDecoder.decode("off$set"));
		GLES20.glGenTextures(3, this.textureIds, 0);

		// Each plane uses GL_TEXTURE_2D (3553), clamp-to-edge wrapping and GL_LINEAR (9729)
		// filtering in both directions. No mipmaps are built, so a non-mipmap minification filter
		// is required for the textures to be complete.
		for (int i = 0; i < 3; ++i) {
			GLES20.glBindTexture(3553, this.textureIds[i]);
			GLES20.glTexParameteri(3553, 10242, 33071);
			GLES20.glTexParameteri(3553, 10243, 33071);
			GLES20.glTexParameteri(3553, 10241, 9729);
			GLES20.glTexParameteri(3553, 10240, 9729);
		}

	}

	@Override
	public final void clearFrame() {
		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		GLES20.glClear(16384);
		// Presents a transparent frame without drawing, by clearing and then swapping through the
		// holder.
		this.container.swapBuffers();
	}

	@Override
	public final void deleteTextures() {
		GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
	}

	@Override
	public final void draw() {
		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		GLES20.glClear(16384);
		// Requires a positive frame size and all three planes. Otherwise only the clear above
		// happens, leaving a transparent frame.
		if (this.frameWidth > 0 && this.frameHeight > 0 && this.yBuffer != null && this.uBuffer != null && this.vBuffer != null) {
			GLES20.glUseProgram(this.program);
			this.positionBuffer.enable(this.positionAttr);
			this.alphaCoordBuffer.enable(this.alphaCoordAttr);
			this.rgbCoordBuffer.enable(this.rgbCoordAttr);
			// 3317 is GL_UNPACK_ALIGNMENT. It must be set before the uploads, or rows whose width
			// is not a multiple of 4 would be read with padding that the byte arrays lack.
			GLES20.glPixelStorei(3317, this.unpackAlignment);
			GLES20.glActiveTexture('蓀');
			GLES20.glBindTexture(3553, this.textureIds[0]);
			final int yWidth = this.frameWidth;
			final int yHeight = this.frameHeight;
			final ByteBuffer yPlane = this.yBuffer;
			// The Y plane goes to unit 0 as GL_LUMINANCE (6409) unsigned bytes (5121), one byte
			// per texel at the full frame size. glTexImage2D respecifies the storage on every
			// frame.
			GLES20.glTexImage2D(3553, 0, 6409, yWidth, yHeight, 0, 6409, 5121, yPlane);
			// '蓁' is 0x84C1, GL_TEXTURE1, and '蓂' further down is 0x84C2, GL_TEXTURE2.
			GLES20.glActiveTexture('蓁');
			GLES20.glBindTexture(3553, this.textureIds[1]);
			// Chroma planes are uploaded at half width and half height, so a 640x480 frame gives
			// 320x240 U and V textures. Integer division drops an odd column, so a width of 641
			// gives 320.
			final int uWidth = this.frameWidth / 2;
			final int uHeight = this.frameHeight / 2;
			final ByteBuffer uPlane = this.uBuffer;
			GLES20.glTexImage2D(3553, 0, 6409, uWidth, uHeight, 0, 6409, 5121, uPlane);
			GLES20.glActiveTexture('蓂');
			GLES20.glBindTexture(3553, this.textureIds[2]);
			final int vWidth = this.frameWidth / 2;
			final int vHeight = this.frameHeight / 2;
			final ByteBuffer vPlane = this.vBuffer;
			GLES20.glTexImage2D(3553, 0, 6409, vWidth, vHeight, 0, 6409, 5121, vPlane);
			// Each sampler uniform takes a unit index matching the glActiveTexture calls above: Y
			// uses 0, U uses 1 and V uses 2.
			GLES20.glUniform1i(this.yUniform, 0);
			GLES20.glUniform1i(this.uUniform, 1);
			GLES20.glUniform1i(this.vUniform, 2);
			final int offsetLocation = this.offsetUniform;
			final float[] offsets = this.offsetValues;
			// FloatBuffer.wrap is backed by the array, so glUniform3fv reads the three offset
			// values as they currently stand.
			final FloatBuffer offsetBuffer = FloatBuffer.wrap(offsets);
			GLES20.glUniform3fv(offsetLocation, 1, offsetBuffer);
			GLES20.glUniformMatrix3fv(this.matrixUniform, 1, false, this.colorMatrix, 0);
			GLES20.glDrawArrays(5, 0, 4);
			// clear resets each buffer's position and limit without erasing the bytes. Dropping
			// the references afterwards makes a later draw without a new updateFrame fail the
			// guard and show only the clear.
			final ByteBuffer usedY = this.yBuffer;
			if (usedY != null) {
				usedY.clear();
			}

			final ByteBuffer usedU = this.uBuffer;
			if (usedU != null) {
				usedU.clear();
			}

			final ByteBuffer usedV = this.vBuffer;
			if (usedV != null) {
				usedV.clear();
			}

			this.yBuffer = null;
			this.uBuffer = null;
			this.vBuffer = null;
			// The attribute arrays end up disabled, so the next draw relies on the enable calls at
			// its start.
			GLES20.glDisableVertexAttribArray(this.positionAttr);
			GLES20.glDisableVertexAttribArray(this.rgbCoordAttr);
			GLES20.glDisableVertexAttribArray(this.alphaCoordAttr);
		}
	}

	@Override
	public final int getTextureId() {
		return this.textureIds[0];
	}

	@Override
	public final void release() {
		this.deleteTextures();
		this.container.release();
	}

	@Override
	public final void setSize(int width, int height) {
	}

	@Override
	public final void swapBuffers() {
		this.container.swapBuffers();
	}

	@Override
	public final void updateFrame(int width, int height, byte[] yData, byte[] uData, byte[] vData) {
		// ByteBuffer.wrap does not copy, so the caller's arrays must stay unchanged until the next
		// draw has uploaded them.
		this.frameWidth = width;
		this.frameHeight = height;
		this.yBuffer = ByteBuffer.wrap(yData);
		this.uBuffer = ByteBuffer.wrap(uData);
		this.vBuffer = ByteBuffer.wrap(vData);
		// Luma rows are the frame width and chroma rows half of it; lower the unpack alignment when either is not 4-byte aligned.
		int halfWidth = this.frameWidth / 2;
		// For width 100, half is 50 and 50 % 4 is 2, so the alignment becomes 2. For width 90,
		// half is 45, which is odd, so it becomes 1. For width 360, half is 180, and the alignment
		// keeps its current value.
		if (halfWidth % 4 != 0 || this.frameWidth % 4 != 0) {
			this.unpackAlignment = halfWidth % 2 != 0 || this.frameWidth % 2 != 0 ? 1 : 2;
		}

	}

	@Override
	public final void updateTransform(FrameLayout2 layout) {
		// Positions cover the full layout, and each coordinate set maps its rect within the video
		// size, filled into each attribute's own value array.
		int width = layout.width;
		int height = layout.height;
		Rect2 bounds = new Rect2(0, 0, width, height);
		VertexAttrib positions = this.positionBuffer;
		float[] positionValues = positions.values;
		VertexCoords.computePositions(width, height, bounds, positionValues);
		positions.setValues(positionValues);
		VertexAttrib alphaCoords = this.alphaCoordBuffer;
		float[] alphaValues = alphaCoords.values;
		AppUtils.rectToMatrixValues(layout.videoWidth, layout.videoHeight, layout.alphaRect, alphaValues);
		VertexAttrib rgbCoords = this.rgbCoordBuffer;
		float[] rgbValues = rgbCoords.values;
		AppUtils.rectToMatrixValues(layout.videoWidth, layout.videoHeight, layout.rgbRect, rgbValues);
		alphaCoords.setValues(alphaValues);
		rgbCoords.setValues(rgbValues);
	}
}
