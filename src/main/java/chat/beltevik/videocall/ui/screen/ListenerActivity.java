/*
 * An Android activity that answers lifecycle callbacks and a set of call, stream and playback
 * listener callbacks by sending each one to a few shared helper methods with fixed literal
 * arguments. None of the callback parameters are read. The helpers build views, formats and
 * collections as locals, write debug log lines whose tags and messages come from StringDecoder,
 * print small multiplication tables to standard output, and empty a stack that StackFiller fills.
 * The class has no fields, so no state carries from one callback to the next. The lifecycle
 * overrides run their helpers before calling super, except onCreate, which calls super first.
 */
package chat.beltevik.videocall.ui.screen;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import android.os.Bundle;
import android.widget.GridView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

/**
 * Receives the callbacks of PlaybackListener, CallEventListener, StreamListener and
 * SessionListener. Every override passes literals to the helpers and ignores its own arguments, so
 * the same calls happen whatever the event carries.
 */
public class ListenerActivity extends android.app.Activity 	implements PlaybackListener, CallEventListener, StreamListener, SessionListener {

	@Override
	public void onProgressUpdate(double progress, float ratio, long timestamp) {
		// printStackContents writes the popped stack entries to standard output, and
		// logWrapperSetup then adds one debug log line. Neither call reads the progress values.
		printStackContents(2.589064772335057, StringDecoder.decodeString("ToO$g"), 7673L, StringDecoder.decodeString("Vre$rHw%a"), 0.81481874F, true, false, false, -1.299033880931862);
		logWrapperSetup(-1.6779062341699347);
	}

	@Override
	public void onPlayerEvent(float volume, boolean playing, boolean muted, boolean looping, float speed) {
		initGridDisplay(-0.6761765767516887, 3.045043050913133);
		recordEvent(0.8701692178931453, StringDecoder.decodeString("CLm$ex"), StringDecoder.decodeString("rww$uOh%eNi"));
		initLayoutWrappers(1364L);
		prepareStackView(false);
	}

	@Override
	public void onVolumeChanged(float left, float right, int stream, long timestamp, float gain, long duration, boolean muted, float balance) {
		logTimestampCheck(7731, 5.959111673325009, -4.490207073768156);
		handleMetrics(4510, 1582L, 0.8122704052289973, 0.1409936F, 0.18252049751087318, false);
		recordEvent(-0.6563660423086309, StringDecoder.decodeString("sDg$W"), StringDecoder.decodeString("BZH$H"));
	}

	@Override
	public void onRecordingStopped(boolean saved, int code, boolean interrupted, String name, long duration, String label) {
		// The recording's name, code and duration are not reported. The only output is the three
		// tables that printMatrices writes.
		printMatrices();
	}

	/**
	 * Neither coordinate is read. The GridView gets this activity as its context but is never
	 * added to a parent, so nothing on screen changes.
	 */
	public void initGridDisplay(double x, double y) {
		GridView gridView = new GridView(this);
		java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
	}

	/**
	 * None of the nine parameters are read. The five JarExceptions are constructed but not thrown,
	 * so the method's visible effect is the three tables from printMatrices at the end.
	 */
	public void setupTableLayout(long start, float width, float height, boolean visible, long end, int rows, String title, int columns, long delay) {
		android.widget.StackView stackView = new android.widget.StackView(this);
		android.widget.TableLayout tableLayout = new android.widget.TableLayout(this);
		java.util.jar.JarException firstException = new java.util.jar.JarException();
		java.util.jar.JarException secondException = new java.util.jar.JarException();
		java.util.jar.JarException thirdException = new java.util.jar.JarException();
		java.util.jar.JarException fourthException = new java.util.jar.JarException();
		java.util.jar.JarException fifthException = new java.util.jar.JarException();
		printMatrices();
	}

	@Override
	public void onStreamEvent(double bitrate, boolean live, float quality, boolean buffering, int width, int height, long timestamp) {
		printStackContents(-2.4330526706566413, StringDecoder.decodeString("hpw$WVn%WQR&m"), 3866L, StringDecoder.decodeString("noe$raU%gkQ"), -5.6792483F, true, true, true, 0.2963283051611064);
	}

	@Override
	public void onConnectionStateChanged(boolean connected, String address, boolean secure, long since, float strength, long latency, boolean roaming, long retries) {
		// The connection state, address and retry count are ignored. The call only builds a
		// Hashtable, a GridView and a StackView in locals.
		initTableView(-0.7746741F);
		prepareStackView(true);
	}

	@Override
	public void onScreenChanged(boolean landscape, float density) {
		logSummary(StringDecoder.decodeString("hqE$teL%lSx"), StringDecoder.decodeString("htB$enb%T"), 7627, 3522, StringDecoder.decodeString("ZdK"), 5397, 2.9899175071989905);
	}

	@Override
	public void onError(String message) {
		// The error message is not logged. Only the fixed debug lines from logTimestampCheck are
		// written.
		logTimestampCheck(9328, 3.5416436265707754, 7.977831919468038);
	}

	@Override
	public void onLayoutRequested(boolean changed, long timestamp, double scale, String name, int width, int height, float density, double offsetX, double offsetY) {
		printStackContents(-2.4087088794586036, StringDecoder.decodeString("PZH$YFs%K"), 5018L, StringDecoder.decodeString("bRw"), 0.0F, true, true, true, 3.1801102613366);
		prepareGridView(1.971132F, false, 3714L);
	}

	@Override
	public void onDetachedFromWindow() {
		// setupTableLayout runs before super, so its tables print while the activity's window is
		// still attached.
		setupTableLayout(8297L, 8.05449F, -0.27845037F, true, 2844L, 9961, StringDecoder.decodeString("bGj$swV%nZZ&E"), 6723, 2870L);
		super.onDetachedFromWindow();
	}

	@Override
	public void onPause() {
		// Log.d writes at debug level. The tag here is the same decoded literal that onResume,
		// closeContextMenu and finishAfterTransition use.
		android.util.Log.d(StringDecoder.decodeString("Wlx$sdj%ikk&u4e'Act(ivi)ty"), StringDecoder.decodeString("onP$aus%e"));
		prepareGridView(-3.7716587F, true, 2037L);
		super.onPause();
	}

	@Override
	public void onResume() {
		// KeyValueHelper.lookup runs first and its result becomes recordEvent's name argument.
		// Because recordEvent has an empty body, only the lookup's own effects and the
		// decodeString calls matter.
		recordEvent(3.1349105291000594, KeyValueHelper.lookup("onR$esu%me", StringDecoder.decodeString("Wlx$sdj%ikk&u4e'Act(ivi)ty"), "WoY$hBC%DPv&R"), StringDecoder.decodeString("Ugk$E_w%H"));
		handleMetrics(9294, 9835L, -7.216851376029744, 2.9607382F, 0.3149945669786425, false);
		setupTableLayout(9909L, -0.39724052F, 4.144412F, false, 6432L, 9243, StringDecoder.decodeString("INX$iNX%UO"), 4466, 4945L);
		prepareGridView(5.1508865F, true, 775L);
		// All four helpers run before super.onResume, so any exception from them stops the base
		// class from resuming.
		super.onResume();
	}

	@Override
	public void onFrameUpdate(float alpha, double x, double y, float width, float height, float rotation, double scale, boolean visible) {
		prepareStackView(true);
		logTimestampCheck(5648, 1.8391575385806553, -1.9342903637451188);
	}

	@Override
	public void onUserLeaveHint() {
		// The lookup result is passed to logSummary as its title, which logSummary does not read.
		// The call still pays for the lookup and for every decodeString argument.
		logSummary(KeyValueHelper.lookup("onU$ser%Lea&veH'int", StringDecoder.decodeString("Wlx$sdj%ikk&u4e'Act(ivi)ty"), "Zv"), StringDecoder.decodeString("JmA$MJ"), 9137, 725, StringDecoder.decodeString("sVh$fNZ%Mse&f"), 1815, -1.3838949658318431);
		initLayoutWrappers(1149L);
		initTableView(-4.29605F);
		handleMetrics(1371, 9976L, -3.0400321064781806, 0.0F, -2.8716047856100584, false);
		super.onUserLeaveHint();
	}

	@Override
	public void onCallStateChanged(float volume, double duration, int state, double quality, long startTime, float gain, long endTime, boolean video) {
		printMatrices();
		prepareGridView(-2.5409956F, true, 6035L);
		logWrapperSetup(0.0);
		logSummary(StringDecoder.decodeString("cdB$rTI%_D"), StringDecoder.decodeString("nJG$_iC%xXT&w"), 1491, 3330, StringDecoder.decodeString("uKF$pG"), 657, 3.4209283593885513);
	}

	@Override
	public void onDataLoaded(long size, double progress) {
		prepareStackView(false);
		setupTableLayout(12L, -0.1700213F, -3.4057064F, false, 8173L, 4651, StringDecoder.decodeString("FbM$lYW%srg&G"), 1298, 5591L);
	}

	/**
	 * Returns a new, empty StringBuilder on each call. The Date and the two wrappers are built
	 * with this activity as context but not kept, and every caller in this class discards the
	 * returned builder.
	 */
	public StringBuilder createReportBuilder() {
		java.util.Date date = new java.util.Date();
		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		StringBuilder builder = new StringBuilder();
		return builder;
	}

	/**
	 * None of the three parameters are read. The eight Manifests, two DecimalFormats and one
	 * GridView exist only as locals.
	 */
	private void logTimestampCheck(int count, double minimum, double maximum) {
		java.util.jar.Manifest firstManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest secondManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest thirdManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest fourthManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest fifthManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest sixthManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest seventhManifest = new java.util.jar.Manifest();
		java.util.jar.Manifest eighthManifest = new java.util.jar.Manifest();
		java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
		android.widget.GridView gridView = new android.widget.GridView(this);
		java.text.DecimalFormat secondDecimalFormat = new java.text.DecimalFormat();
		// startTime is read once, but each branch condition reads the clock again. For example,
		// with startTime 1000, the first recheck may read 1000 and fail, then the equality check
		// may read 1001 and also fail, so the else branch logs even though the clock had not moved
		// at the first check.
		long startTime = System.currentTimeMillis();
		// Logs whether the clock went backwards, stood still or moved on
		if (System.currentTimeMillis() < startTime) {
			android.util.Log.d(StringDecoder.decodeString("OEu$C"), StringDecoder.decodeString("mxf$xcL%arn"));
		} else if (System.currentTimeMillis() == startTime) {
			android.util.Log.d(StringDecoder.decodeString("mzU$ALG%Bmn&wF"), StringDecoder.decodeString("SAC$XLx%_ux"));
		} else {
			android.util.Log.d(StringDecoder.decodeString("MYE$koj%bEi&MD"), StringDecoder.decodeString("XMt"));
		}
		int index = 0;
		// Runs 18 iterations with an empty body. index ends at 18 and is not read afterwards.
		for (index = 0; index < 18; index++) {
		}
	}

	/**
	 * value is not read. The ArrayList, the JarException and both wrappers stay local, and one
	 * debug line is logged.
	 */
	public void logWrapperSetup(double value) {
		java.util.jar.JarException jarException = new java.util.jar.JarException();
		java.util.ArrayList list = new java.util.ArrayList();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		android.util.Log.d(StringDecoder.decodeString("WBr$LQu%YSQ&mBE'S"), StringDecoder.decodeString("YFd$b"));
	}

	/**
	 * The body is empty, so every call, including the ones that pass reset as true, has no effect
	 * beyond evaluating its literal arguments.
	 */
	public void handleMetrics(int count, long duration, double average, float ratio, double deviation, boolean reset) {
	}

	/**
	 * No parameter is read. The four check boxes and the layout wrapper take this activity as
	 * context and are discarded when the method returns.
	 */
	public void printStackContents(double weight, String label, long timestamp, String category, float ratio, boolean sorted, boolean unique, boolean reversed, double threshold) {
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper firstCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper secondCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper thirdCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper fourthCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		int index = 0;
		// 91 iterations with an empty body.
		for (index = 0; index < 91; index++) {
		}
		// The stack is a raw type. Popped items are cast to String below, so anything non-String
		// that StackFiller pushes would throw ClassCastException there.
		java.util.Stack stack = new java.util.Stack();
		int position = 0;
		// The helper pushes onto the stack and returns the next position
		while(position < 10) {
			// position is passed both as the index and as the start, with a step of 1. The loop
			// ends only once the returned value reaches 10. If the helper returns position plus
			// one, the loop runs ten times, for 0 through 9.
			position = StackFiller.fillStack("Str$ing", new StringBuilder(), position, stack, position, 1);
		}
		// Popping goes last-in first-out, so lines print in the reverse of the order they were
		// pushed, and the stack ends empty.
		while(!stack.isEmpty()) {
			System.out.println((String)stack.pop());
		}
	}

	/**
	 * scale is not read. The Hashtable and GridView are locals only.
	 */
	public void initTableView(float scale) {
		java.util.Hashtable hashtable = new java.util.Hashtable();
		android.widget.GridView gridView = new android.widget.GridView(this);
	}

	/**
	 * The body is empty. Callers still evaluate their arguments, so the decodeString calls at each
	 * call site run even though their results are dropped.
	 */
	public void recordEvent(double value, String name, String detail) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate, which is why it comes before setContentView. None of
		// the helpers here look up views from the inflated layout.
		super.onCreate(savedInstanceState);
		recordEvent(4.186672788312651, StringDecoder.decodeString("Zdz$I"), StringDecoder.decodeString("Nyw$J"));
		setContentView(R.layout.lhv);
		createReportBuilder();
		initTableView(1.2038226F);
	}

	/**
	 * delay is not read. The Manifest, both HashMaps and the wrapper are locals only.
	 */
	public void initLayoutWrappers(long delay) {
		java.util.jar.Manifest manifest = new java.util.jar.Manifest();
		java.util.HashMap firstMap = new java.util.HashMap();
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		java.util.HashMap secondMap = new java.util.HashMap();
	}

	@Override
	public void onPreviewReady(float width, float height, boolean mirrored, long timestamp, int format, String camera, float zoom, String mode, int rotation) {
		prepareGridView(4.793889F, true, 7949L);
		recordEvent(3.27672566032715, StringDecoder.decodeString("Log$ACg%O"), StringDecoder.decodeString("ACu$QSy%b"));
		logTimestampCheck(5439, -2.369860651163904, -4.415755833567001);
		handleMetrics(8354, 5099L, 0.0, 4.179231F, 1.691100847186355, false);
	}

	@Override
	public void closeContextMenu() {
		android.util.Log.d(StringDecoder.decodeString("Wlx$sdj%ikk&u4e'Act(ivi)ty"), StringDecoder.decodeString("clo$seC%ont&ext'Men(u"));
		logWrapperSetup(1.774341289545202);
		printMatrices();
		logTimestampCheck(2428, 1.5638467198875534, -2.040527121644197);
		// throwWrapped only throws if decodeString or an Exception constructor throws. In the
		// normal case, super.closeContextMenu is reached after three tables and several log lines.
		throwWrapped(7.990233F, 0.0F, true, 8585L, 2.3028693F, true, -1.4272563F, 2.4503626054898495, -6.111413F);
		super.closeContextMenu();
	}

	/**
	 * None of the nine parameters are read. The ListView is built outside the try, so a failure
	 * there is not wrapped.
	 */
	public void throwWrapped(float x, float y, boolean animate, long duration, float scale, boolean visible, float rotation, double alpha, float elevation) {
		android.widget.ListView listView = new android.widget.ListView(this);
		try {
			// The Exception is created but not thrown, so the catch runs only if decodeString or
			// the constructor itself throws.
			java.lang.Exception exception = new java.lang.Exception(StringDecoder.decodeString("gBc"));
		} catch (Exception e) {
			// catch (Exception) also catches runtime exceptions, so any failure inside the try
			// reaches the caller as a RuntimeException with the original as its cause.
			throw new java.lang.RuntimeException(e);
		}
	}

	/**
	 * animated is not read. The StackView and Date are locals only.
	 */
	public void prepareStackView(boolean animated) {
		android.widget.StackView stackView = new android.widget.StackView(this);
		java.util.Date date = new java.util.Date();
	}

	@Override
	public void onMessageReceived(long timestamp, float priority, int type, boolean read, String sender, String body) {
		createReportBuilder();
		printMatrices();
		prepareStackView(true);
	}

	@Override
	public void onPeerJoined(long peerId, float volume, int slot, long joinedAt, float audioLevel, float videoLevel, int role, boolean muted, double latency) {
		// The peer's id, slot and role are ignored. The only call goes to the empty handleMetrics.
		handleMetrics(5160, 4954L, 0.8553404592645301, 0.0F, -3.348731108446356, false);
	}

	@Override
	public void startLockTask() {
		// The reset flag is true here, but handleMetrics ignores it. throwWrapped must return
		// normally for initTableView and super.startLockTask to run.
		handleMetrics(1585, 6741L, -0.284476509893814, 0.0F, -1.6895461615927354, true);
		throwWrapped(1.9276584F, -3.4624252F, false, 6967L, 0.86380506F, false, -3.4192631F, 2.170580001751521, -5.252492F);
		initTableView(0.06986046F);
		super.startLockTask();
	}

	@Override
	public void onAudioLevel(double level, float gain, int channel, int sampleRate, float peak, double average, int frames) {
		handleMetrics(898, 2735L, 2.1757136059492623, 0.8185449F, -1.7644646612369366, false);
		initGridDisplay(-1.575723862601536, 0.06425505338663473);
		// Because throwWrapped sits between the other calls, logSummary runs only if it returns
		// without throwing.
		throwWrapped(-0.10744238F, 6.37233F, false, 9492L, 2.2613857F, true, 2.6060205F, -1.5745602364416644, -6.3594604F);
		logSummary(StringDecoder.decodeString("Lkt$IO"), StringDecoder.decodeString("itD$KVc%PZS"), 1773, 4304, StringDecoder.decodeString("Xlj$nni%NSY"), 2047, -1.5265662969517848);
	}

	/**
	 * Every parameter is ignored. The method writes one fixed debug line and then runs 73 empty
	 * iterations.
	 */
	public void logSummary(String title, String subtitle, int count, int total, String footer, int limit, double score) {
		android.util.Log.d(StringDecoder.decodeString("ZrT$vYJ%Mc_&wPH'V"), StringDecoder.decodeString("Oid$g_j%L"));
		int index;
		for (index = 0; index < 73; index++) {
		}
	}

	@Override
	public void onNetworkChanged(double bandwidth, String type, float signal, boolean connected, boolean metered, boolean roaming, long timestamp) {
		printMatrices();
		logWrapperSetup(3.3539981926902946);
	}

	@Override
	public void onBufferChanged(double buffered, float rate) {
		// limit is passed as -76, but logSummary does not read it, so negative values need no
		// guard.
		logSummary(StringDecoder.decodeString("DIk$GR_%Dg"), StringDecoder.decodeString("Qio$I"), 9349, 3928, StringDecoder.decodeString("l_w$NBT%s"), -76, 0.8433409129305058);
		prepareStackView(true);
		handleMetrics(5300, 3999L, -0.5445299007657167, -2.948306F, 1.5015553908357075, false);
	}

	@Override
	public void onStateUpdate(boolean active, boolean paused, long timestamp, String state, boolean changed, String reason, double progress) {
		printMatrices();
		handleMetrics(9269, 4739L, 0.2782136149544252, 5.4970803F, 3.971112643922536, false);
		prepareStackView(false);
	}

	@Override
	public void onCameraSwitched(double width, double height, String cameraId, double zoom, long timestamp, float exposure, boolean front) {
		printMatrices();
	}

	/**
	 * Private and used only inside this class. Its three parameters are not read, and the GridView
	 * never gets a parent.
	 */
	private void prepareGridView(float spacing, boolean visible, long delay) {
		java.util.Date date = new java.util.Date();
		android.widget.GridView gridView = new android.widget.GridView(this);
	}

	@Override
	public void onRefreshRequested() {
		createReportBuilder();
		initLayoutWrappers(6483L);
	}

	@Override
	public void finishAfterTransition() {
		android.util.Log.d(StringDecoder.decodeString("Wlx$sdj%ikk&u4e'Act(ivi)ty"), StringDecoder.decodeString("fin$ish%Aft&erT'ran(sit)ion"));
		createReportBuilder();
		printMatrices();
		prepareStackView(true);
		super.finishAfterTransition();
	}

	@Override
	public void onSignalReceived(float strength, long timestamp, double quality, float noise) {
		prepareGridView(4.0863886F, false, 2622L);
		recordEvent(-1.6087539653064025, StringDecoder.decodeString("PbK"), StringDecoder.decodeString("hUt$yV"));
		createReportBuilder();
		throwWrapped(-4.9097495F, -8.53571F, true, 9059L, 2.5076218F, true, -0.19992399F, 2.976385482985619, 3.8889852F);
	}

	@Override
	public void onStatusText(String text) {
		logSummary(StringDecoder.decodeString("BUn$Vcy%kh"), StringDecoder.decodeString("kiy$ewz%Ja_&v"), 7122, 195, StringDecoder.decodeString("dmc$dzm%_d"), 5060, 3.4632587930779524);
		initGridDisplay(-0.07446105778320522, -2.3420374119272402);
	}

	@Override
	public void onRotationChanged(int rotation, double angle) {
		prepareStackView(true);
		initGridDisplay(-0.0947805061349758, 6.687398145464696);
		recordEvent(-5.325859186724913, StringDecoder.decodeString("bU"), StringDecoder.decodeString("rV_$GFR"));
		throwWrapped(3.9159224F, 0.32173252F, true, 1451L, -1.6851833F, true, -2.8005664F, 0.0, -1.5992941F);
	}

	/**
	 * The eight DecimalFormats and the layout wrapper are not used by the printing below, which
	 * goes through MatrixPrinter and System.out.
	 */
	public void printMatrices() {
		java.text.DecimalFormat firstFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat secondFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat thirdFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat fourthFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat fifthFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat sixthFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat seventhFormat = new java.text.DecimalFormat();
		java.text.DecimalFormat eighthFormat = new java.text.DecimalFormat();
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		// Each cell holds (row + 1) * (column + 1), so the printed rows are 1 2 3 4, then 2 4 6 8,
		// then 3 6 9 12. The bottom-right cell is 3 * 4 = 12.
		int[][] firstMatrix = new int[3][4];

		// row is declared once and shared by all three table loops, and each loop resets it to 0.
		int row;
		for (row = 0; row < 3; row++)  {
			for (int column = 0; column < 4; column++) {
				firstMatrix[row][column] = (row + 1) * (column + 1);
				java.io.PrintStream out = System.out;
				StringBuilder builder = new StringBuilder();
				// A fresh StringBuilder is passed for each cell, so nothing builds up between
				// cells. The value, a single-space separator and the output stream all go to
				// MatrixPrinter.
				MatrixPrinter.printValue(builder, firstMatrix[row][column], " ", out);
			}
			// Ends the row's output line, so each of the three rows appears on its own line.
			System.out.println();
		}

		// Rebuilds the same values in a new array, so the same table prints a second time.
		int[][] secondMatrix = new int[3][4];
		for (row = 0; row < 3; row++) {
			for (int column = 0; column < 4; column++) {
				secondMatrix[row][column] = (row + 1) * (column + 1);
				java.io.PrintStream out = System.out;
				StringBuilder builder = new StringBuilder();
				MatrixPrinter.printValue(builder, secondMatrix[row][column], " ", out);
			}
			System.out.println();
		}
		// The same clock check as in logTimestampCheck. Each branch condition reads the time
		// again, so which message is logged depends on when the millisecond ticks over.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			android.util.Log.d(StringDecoder.decodeString("Bb_$iZb%GtO&Wux'L"), StringDecoder.decodeString("qXo"));
		} else if (System.currentTimeMillis() == startTime) {
			android.util.Log.d(StringDecoder.decodeString("DLm$sQz%FQo&lKd"), StringDecoder.decodeString("LQR$QGH%jcZ&_Sz'CK"));
		} else {
			android.util.Log.d(StringDecoder.decodeString("Sbi$ttm%p"), StringDecoder.decodeString("UeQ$AaZ%qv"));
		}
		// A third copy of the table, printed after the timing log line, so one call writes nine
		// table rows in total.
		int[][] thirdMatrix = new int[3][4];
		for (row = 0; row < 3; row++) {
			for (int column = 0; column < 4; column++) {
				thirdMatrix[row][column] = (row + 1) * (column + 1);
				java.io.PrintStream out = System.out;
				StringBuilder builder = new StringBuilder();
				MatrixPrinter.printValue(builder, thirdMatrix[row][column], " ", out);
			}
			System.out.println();
		}
	}

	@Override
	public void onTimerTick(long elapsed, long remaining, float progress, long interval) {
		// Each tick prints three tables. handleMetrics, with reset as true, still does nothing.
		printMatrices();
		handleMetrics(5300, 9140L, 0.5518409200422545, -4.592009F, 0.5737677836447026, true);
	}
}
