/*
 * An Android Service that receives call-state and signaling callbacks and answers each one with a
 * fixed sequence of private helper calls, using constant arguments. The helpers construct views,
 * wrappers and library objects against this service as Context, print small multiplication tables
 * or collected strings to standard output, and write debug logs whose tags and messages pass
 * through AppUtils.stripNoiseChars. No fields are declared, so callbacks share no state and may
 * arrive in any order. Binding returns null, so the service can only be started, not bound.
 */
package chat.beltevik.videocall.feature.call.session.signaling;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallService extends Service implements CallStateListener, SignalingListener {
    /**
     * Android creates Service subclasses reflectively, which needs this public no-argument
     * constructor.
     */
    public CallService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bindService clients get no interface; only startService-style use is
        // possible.
        return null;
    }

    // ── CallStateListener ─────────────────────────────────────────────────────────

    @Override
    public void onCallConnected(float cameraOff, int participantId, String micMuted, int durationSeconds, String remoteScreenTrack, double threshold, int retryCount, boolean threshold2) {
        // Callback arguments are not passed on; every helper call here uses literal constants, so
        // the work done is the same on every connection.
        createButton(AppUtils.stripNoiseChars("SAA$Sry%OEP&W"), -5.84294176345568, AppUtils.stripNoiseChars("Ygd$vWx%bTQ"), 5.348153713508751);
        logTimeCheck();
        startWorker(-2.56306528301439, 4922L, 1636, 6741L, 2037L, AppUtils.stripNoiseChars("y_u$fkW%xIy"), AppUtils.stripNoiseChars("ld"), 1.0611437655619145, 0.0F);
    }

    @Override
    public void onCallEnded(float hasVideo, String micMuted, double threshold, int retryCount, long remoteScreenTrack, int participantId, int durationSeconds, long durationSeconds2, int remoteAudioTrack   ) {
        // Runs the clock-comparison log first, then the view construction and list printing, all
        // in a fixed order with constant inputs.
        logTimeCheck();
        initCheckBoxes(true);
        printListItems(AppUtils.stripNoiseChars("nPX$oFO%O"), AppUtils.stripNoiseChars("fWN$LN_%q"), AppUtils.stripNoiseChars("YKw$Grk%Ms"), 2809L, true, 0.0);
        initScrollAndList(1041, 9919);
    }

    @Override
    public void onParticipantLeft(long participantId, double micMuted, long durationSeconds, long durationSeconds2) {
        // Prints the 3x4 table twice before building a button.
        printMatrix();
        createButton(AppUtils.stripNoiseChars("tog$yel%JT"), -6.480236427463786, AppUtils.stripNoiseChars("GUa$iHt%JOU"), 2.3830365197632917);
    }

    @Override
    public void onVideoToggled(boolean hasAudio, int retryCount) {
        initRadioButton();
    }

    @Override
    public void onCallReset() {
        // The Thread returned by startWorker is not kept or started.
        startWorker(-3.59047691965759, 1371L, 9810, 2625L, 1190L, AppUtils.stripNoiseChars("Mwy"), AppUtils.stripNoiseChars("Cea$Ess%eA"), 4.53168696989108, -8.95911F);
        printMatrix();
        initRelativeLayouts(-1.3997471317835997);
    }

    // ── SignalingListener ─────────────────────────────────────────────────────────

    @Override
    public void onSessionStarted(double callDuration, String callId, float threshold  , int maxRetries, String serverUrl, int userId) {
        // Builds the relative-layout group before logging through startWorker.
        initRelativeLayouts(0.23683442624311835);
        startWorker(-2.949846126079785, 2936L, 2623, 9865L, 2404L, AppUtils.stripNoiseChars("UcO$nkp%wF"), AppUtils.stripNoiseChars("Ehi$qGm%D"), -1.5749244085961638, -0.07336736F);
    }

    @Override
    public void onPeerJoined(float threshold, String callId, float bitrate, String localSdp, long delay, float width, boolean useStun) {
        createButton(AppUtils.stripNoiseChars("Rei$_cp%W"), -6.780105832284506, AppUtils.stripNoiseChars("wLF$mzL%TDM&j"), 1.2037771445237255);
    }

    @Override
    public void onMessageReceived(String serverUrl, double bitrate, boolean duplicateEnabled) {
        startWorker(-1.4477189568399675, 877L, 3252, 3655L, 6849L, AppUtils.stripNoiseChars("OJG$NRR"), AppUtils.stripNoiseChars("pkW$PCM"), -3.774621431765583, 6.9484324F);
        // Passing true makes no difference, because initCheckBoxes never reads its flag.
        initCheckBoxes(true);
        initScrollAndList(8359, 9639);
    }

    @Override
    public void onStreamUpdated(long keepAlive, float volume, long threadPool, long delay, double threshold, float maxRetries, double callDuration, long renderLocal) {
        startWorker(-4.668280459830054, 1794L, 9253, 3541L, 2375L, AppUtils.stripNoiseChars("Crx"), AppUtils.stripNoiseChars("qqd$xr"), -1.7071370636534122, -4.727191F);
        logTimeCheck();
    }

    @Override
    public void onCallQualityChanged(float connectTimeout, double traceException, boolean useSsl, boolean localSdp, float bitrate, String userId) {
        printListItems(AppUtils.stripNoiseChars("Qgy"), AppUtils.stripNoiseChars("CQE$g"), AppUtils.stripNoiseChars("QMd$OGj"), 4444L, true, 5.177182645114111);
    }

    @Override
    public void onErrorReported(long hubName, String roomSid, double traceException, double keepAlive, float join, double callId) {
        logTimeCheck();
        printListItems(AppUtils.stripNoiseChars("DvR$lwx%ABf&E"), AppUtils.stripNoiseChars("wFM$ROa%lDq&R"), AppUtils.stripNoiseChars("GTK$OYE%GAt"), 387L, true, -0.5814589711479787);
        // The empty String returned here is not used by this callback.
        createEmptyText(593L, 2983, 0.2091738F, 3.9436503961301983, false, -1.324392F, 2581, 1555);
        createButton(AppUtils.stripNoiseChars("lNw$Zco%wHS"), 7.281898601594361, AppUtils.stripNoiseChars("dfS$Yud%rQO"), 5.009230551294583);
    }

    @Override
    public void onTrackMuted(String quality, long publishTimeout, long autoSubscribe, double connectTimeout, boolean autoPublishVideo, float retryInterval) {
        initTextAndProgress(false);
    }

    @Override
    public void onRoomEntered(boolean enabled, int join, float roomName, long quality, boolean threshold, double maxRetries, float weight) {
        initScrollAndList(5902, 4374);
    }

    @Override
    public void onBitrateChanged(long hubName, float maxRetries, float connectTimeoutSec) {
        initScrollAndList(92, 4509);
        createButton(AppUtils.stripNoiseChars("nRy"), -0.18934526048938816, AppUtils.stripNoiseChars("bsJ$mwo%WW"), -3.69712204592458);
        initTextAndProgress(false);
    }

    // ── Helpers ───────────────────────────────────────────────────────────────────
private void createButton(String acronym, double optMultiplier, String fabCode, double chainFactor) {
    // Constructing the Button with this service as Context is the method's only effect; none of
    // the four parameters are read.
    new Button(this);
}

public void initRelativeLayouts(double pointer) {
    // Five separate wrappers are created, each tied to this service's Context, then a Manifest and
    // a ListView.
    new RelativeLayoutWrapper(this);
    new RelativeLayoutWrapper(this);
    new RelativeLayoutWrapper(this);
    new RelativeLayoutWrapper(this);
    new RelativeLayoutWrapper(this);
    new Manifest();
    new ListView(this);
}

public void printMatrix(){
	    // Each cell holds (row+1)*(col+1); for row 2, col 3 that is 3*4=12, so the printed rows
	    // are "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ".
	    int[][] arr = new int[3][4];
	    for (int i = 0; i < arr.length; i++) {
		    for (int j = 0; j < arr[i].length; j++) {
			    arr[i][j] = (i + 1) * (j + 1);
			    System.out.print(arr[i][j] + " " );
		    }
		    System.out.println();
	    }

	    // Fills a second array with the same formula, so the same three-line table is printed a
	    // second time.
	    int[][] a =  new int[3][4];
        for(int i = 0; i < a.length; i++) {
  	        for(int j = 0; j < a[i].length; j++) {
		        a[i][j] = (i+1)*(j+1);
		        System.out.print(a[i][j] + " "
		        );
	        }
	        System.out.println();
        }
}

public String createEmptyText(long seed, int first, float factor, double weight, boolean flag, float bias, int second, int third) {
    new SimpleDateFormat();
    new JarException();
    new ScrollView(this);
    new Manifest();
    new ProgressBarWrapper(this);
    new ProgressBarWrapper(this);
    // Returns a fresh empty String, the same result for any arguments.
    return new String();
}

public void initCheckBoxes(boolean chainFactor) {
    new CheckBoxWrapper(this);
    new SeekBar(this);
    new LinearLayoutWrapper(this);
    new ImageViewWrapper(this);
    // The catch wraps any Exception in an unchecked RuntimeException, so the method needs no
    // throws clause; on the normal path it returns right after constructing the objects.
    try {
        // the exception is only created, never thrown
        new Exception(AppUtils.stripNoiseChars("xfp$HuT"));
        return;
    } catch(Exception e) { throw new RuntimeException(e); }
}

public void printListItems(  String theInvContext, String quarWin,String mPrefix,long eps,boolean useGpu,double initInISRR) {
        ArrayList list1 = new ArrayList<>();
        // The counter moves only by the value ListLoopHelper.addNext returns, so whether the loop
        // stops at 10 depends on that helper; list1 is passed in so it can collect the entries
        // printed below.
        for (int i = 0; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, list1, i, 1)) {
        }
        Iterator iterator = list1.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the list ever holds a non-String element.
            System.out.println((String) iterator.next());
        }

        for(int i = 0; i < 16; i++) {
        }
    }

    public Thread startWorker(double pinPower, long stringMap, int rlen, long lmodifiedMB, long usedMB,String mRGBA,String mBGRA,double pinStrid,float maxHeap) {
// Tag and message both come from AppUtils.stripNoiseChars applied to constant strings.
Log.d(AppUtils.stripNoiseChars("vtX$pZS"), AppUtils.stripNoiseChars("gWA$AVo"));
// Returns a new Thread that has not been started; a caller would have to call start() itself.
return new Thread();
    }

public void logTimeCheck() {
      new StackView(this);
      // Each branch below reads the clock again instead of reusing one reading, so the first test
      // holds only if the clock moves backwards. The second holds when the new reading is still in
      // the same millisecond. Otherwise the last branch logs.
      long timeInit = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeInit)
             Log.d(AppUtils.stripNoiseChars("Srx$FV"), AppUtils.stripNoiseChars("CeY$PGr%Ep"));
         else if(System.currentTimeMillis() == timeInit)
             Log.d(AppUtils.stripNoiseChars("QOJ$LmA%yUl&BnY'Rf"), AppUtils.stripNoiseChars("g_d$WjN%Rsg&HrR'QA"));
         else
             Log.d(AppUtils.stripNoiseChars("cne$jg"), AppUtils.stripNoiseChars("PWu$hmA%suH&s"));
}

public void initScrollAndList(int weigthFactor,int matrixSize) {
       // Builds a ScrollView, an empty HashMap and ArrayList, and a RelativeLayoutWrapper; both
       // int arguments are ignored.
       new ScrollView(this);
       new HashMap<>();
       new ArrayList<>();
       new RelativeLayoutWrapper(this);
}

/**
 * Builds several objects and runs 15 iterations with an empty body, then returns a new
 * SimpleDateFormat with the default pattern and locale.
 */
public SimpleDateFormat createDateFormat(double pinPower, int rlen, double initInISRR,String dd1,double boysNoForm) {
new ArrayList<>();
new Button(this);
new SimpleDateFormat();
new SimpleDateFormat();
new SimpleDateFormat();
new SimpleDateFormat();
new SimpleDateFormat();
new Manifest();
for (int i= 0;i<15;i++) { }
return new SimpleDateFormat();
}

public void printProgressMatrix(String label, float factor, long start, long end, int first, int second, float bias, String suffix) {
    new ProgressBarWrapper(this);
	    // Prints the same 3x4 table as printMatrix, but only once, after creating a
	    // ProgressBarWrapper.
	    int[][] arr = new int[3][4];
	    for (int i = 0; i < arr.length; i++) {
		    for (int j = 0; j < arr[i].length; j++) {
			    arr[i][j] = (i + 1) * (j + 1);
			    System.out.print(arr[i][j] + " " );
		    }
		    System.out.println();
	    }
}

public void printMatrixAndStack() {
	    int[][] arr = new int[3][4];
	    for (int i = 0; i < arr.length; i++) {
		    for (int j = 0; j < arr[i].length; j++) {
			    arr[i][j] = (i + 1) * (j + 1);
			    System.out.print(arr[i][j] + " " );
		    }
		    System.out.println();
	    }
        Stack stack = new Stack<>();
        // StackLoopHelper.pushNext decides both the next counter value and what lands on the
        // stack, so the loop bound depends on its return value.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Popping until empty prints elements in reverse order of pushing; a non-String
            // element would throw ClassCastException.
            System.out.println((String) stack.pop());
        }
}

public void initTextAndProgress(boolean param2) {
    // The boolean parameter has no effect; a TextViewWrapper and a ProgressBarWrapper are created
    // on every call.
    new TextViewWrapper(this);
    new ProgressBarWrapper(this);
    }

public void initRadioButton() {
    // Creates one RadioButtonWrapper bound to this service; onVideoToggled uses it for any
    // argument values.
    new RadioButtonWrapper(this);
    }
}
