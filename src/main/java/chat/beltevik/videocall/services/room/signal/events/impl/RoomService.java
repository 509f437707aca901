/*
 * Runs as an Android Service whose room, call and media event callbacks each dispatch to a few
 * helper methods. Those helpers print strings gathered by ListFiller, print a 3x4 product grid and
 * the running sums of odd numbers, and write debug log lines whose tags and messages come from
 * StringDecoder.decode or StackFactory.label. Some callbacks compare the current time with an
 * earlier reading or with MatrixPrinter.now() and log one of three messages depending on the
 * outcome. Others build widgets and PackageImageLayoutInflaterWrapper objects with this service as
 * their Context. The class keeps no fields, so each callback stands alone and callbacks may arrive
 * in any order.
 */
package chat.beltevik.videocall.services.room.signal.events.impl;

import helpers.StringDecoder;

import printing.MatrixPrinter;

import support.StackFactory;

import lists.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements three listener interfaces; the methods marked as overrides are the entry points, and
 * every helper below is reached only through them.
 */
public class RoomService extends Service implements RoomEventListener, CallEventListener, MediaEventListener {
    /**
     * Creates a list with ListFiller.create, grows it through ListFiller.fill, and prints each
     * element in iteration order. It returns a fresh default SimpleDateFormat on every call, so
     * callers never share a formatter instance.
     */
    public SimpleDateFormat buildFormatter(float f, int i, long j) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = ListFiller.create("dys$tEl%pVL&elx", StringDecoder.decode("Gij$_UG%YfU"));
        int i2 = 0;
        // ListFiller.fill returns the next index, and that value is fed back in as i2, so the loop
        // ends only once fill returns 10 or more.
        while (i2 < 10) {
            i2 = ListFiller.fill("Str$ing", new StringBuilder(), i2, arrayList, i2, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        return new SimpleDateFormat();
    }

    /**
     * Creates views through setupViews, prints the 3x4 grid whose last row is 3 6 9 12, then logs
     * which way a new clock reading compares with a saved one.
     */
    public void compareTimes(double d, float f, String str, int i, float f2, float f3, long j, int i2) {
        setupViews(4191, true, 3.171320419524584d, 72, 1.942514067999714d);
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i3 = 0;
        while (i3 < 3) {
            int i4 = 0;
            while (i4 < 4) {
                iArr[i3][i4] = ((i3 + 1) * 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
                i4++;
            }
            System.out.println();
            i3++;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Each comparison reads the clock again after it was saved. The first branch is taken only
        // if the system clock moved backwards, and the second only if both reads fall within the
        // same millisecond. Otherwise the last branch runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("hSA"), StringDecoder.decode("moR$ZlQ%i"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("BAN$MCx%hzh&X"), StringDecoder.decode("kAx$_qt%c"));
        } else {
            Log.d(StringDecoder.decode("tV_$pIp%lHO&tlg'r"), StringDecoder.decode("vL_$Lfd%ISA&AkQ'X"));
        }
    }

    public void logPair(String str, String str2, String str3, boolean z, float f, long j, double d) {
        Log.d(StringDecoder.decode("HtY$Aj"), StringDecoder.decode("UyE"));
    }

    /**
     * The tag comes from StackFactory.label and the message from StringDecoder.decode, so the tag
     * follows a different rule from the other log calls in this class.
     */
    public void logTag(String str) {
        Log.d(StackFactory.label("TFi$JMa%I_t&cwT'VOP"), StringDecoder.decode("fVJ"));
    }

    /**
     * Logs one of three messages depending on whether the current time is before, equal to or
     * after the value returned by MatrixPrinter.now().
     */
    public void compareNow(double d) {
        long now = MatrixPrinter.now();
        // Each branch test calls System.currentTimeMillis again, so the equality case compares a
        // later reading than the first test did.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("oHa$lGv%ioE&m"), StringDecoder.decode("HlB$VXr%HHq&ai"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("arO"), StringDecoder.decode("mjc$hDb%g"));
        } else {
            Log.d(StringDecoder.decode("HCd$Ax_%HM"), StringDecoder.decode("wyq$vWY"));
        }
    }

    /**
     * Creates a Manifest and two TableLayouts, fills an empty list through ListFiller.fill until
     * the returned index reaches 10, prints every element, then logs once through logTag.
     */
    public void collectAndLog(String str, int i, double d) {
        Manifest manifest = new Manifest();
        TableLayout tableLayout = new TableLayout(this);
        TableLayout tableLayout2 = new TableLayout(this);
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (i2 < 10) {
            i2 = ListFiller.fill("Str$ing", new StringBuilder(), i2, arrayList, i2, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        logTag(StringDecoder.decode("OfY$AJP"));
    }

    public void setupViews(long j, boolean z, double d, int i, double d2) {
        ScrollView scrollView = new ScrollView(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    }

    /**
     * Creates a ProgressBarWrapper, DecimalFormat, JarException and Hashtable; onRoomCreated,
     * onTrackAdded, onTrackRemoved and onScreenShared all call it.
     */
    public void setupMisc(long j, String str, long j2, int i, int i2, int i3, boolean z) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Calls StackFactory.prepare first, then prints the 3x4 grid followed by the running odd sums.
     */
    public void printAll() {
        StackFactory.prepare();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i = 0;
        int i2 = 0;
        while (i2 < 3) {
            int i3 = 0;
            while (i3 < 4) {
                iArr[i2][i3] = ((i2 + 1) * 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", System.out);
                i3++;
            }
            System.out.println();
            i2++;
        }
        // Restarts i2 at 1 after the grid loop left it at 3, so the sums printed are 1, 4, 9, 16,
        // 25.
        for (i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    @Override
    public void onRoomCreated(double d, double d2, long j, float f, long j2, int i, long j3) {
        // Prints ListFiller strings, builds miscellaneous objects, prints a grid and the odd sums,
        // then prints a second ListFiller list and logs, in that order.
        buildFormatter(0.5055796f, 1182, 5661);
        setupMisc(4168, StringDecoder.decode("sNG$GHh%sOA"), 2990, 6238, 7685, 9987, false);
        printAll();
        collectAndLog(StringDecoder.decode("TFk"), 7390, -3.620611115479975d);
    }

    @Override
    public void onTrackAdded(float f) {
        // Runs the three decode blocks in checkExceptions before setupMisc, so a RuntimeException
        // there stops setupMisc from running.
        checkExceptions(0.3364787f, 7.12238511704904d, -1.305242409838585d, false, 2364, 4.775654154533165d);
        setupMisc(8306, StringDecoder.decode("qAU$eu"), 5726, 1959, 4071, 8592, false);
    }

    @Override
    public void onLayoutChanged(String str, String str2, int i, double d, float f, float f2, float f3, boolean z) {
        // Prints ListFiller strings and logs through logTag, then runs the decode blocks in
        // checkExceptions.
        collectAndLog(StringDecoder.decode("RRw$ivf"), 9649, -3.341167695574151d);
        checkExceptions(1.0713208f, -1.7049254963820446d, -0.12421172738652841d, true, 877, 0.0d);
    }

    @Override
    public void onQualityChanged(long j, float f, boolean z, long j2) {
        checkExceptions(1.3999693f, 0.0d, 7.80143846414076d, true, 5986, -0.9556496544252132d);
    }

    @Override
    public void onTrackRemoved(long j, boolean z, boolean z2, String str, String str2, long j2, float f, boolean z3) {
        // Prints a list and discards the returned formatter, logs a tag, then builds miscellaneous
        // objects.
        buildFormatter(-1.5266662f, 5881, 6808);
        logTag(StringDecoder.decode("lNE$BXE%r"));
        setupMisc(2910, StringDecoder.decode("DGi$DNa%dOv&q"), 3829, 9238, 2470, 4944, true);
    }

    @Override
    public void onRecordingStarted(float f, boolean z, int i, int i2, long j, int i3, long j2) {
        // Logs the outcome of the clock comparison, then calls printStatus, whose body is empty.
        compareTimes(0.0d, -6.9235096f, StringDecoder.decode("qgi$jOq%_wl&x"), 6069, -0.017099142f, -1.6884499f, 4838, 5400);
        printStatus(-3.266984141230069d, -7.696703f, StringDecoder.decode("uIP$GQ"), -2.12243f, 4515, -0.16228664f, StringDecoder.decode("Vpc$kES"));
    }

    /**
     * Empty body; onRecordingStarted is its only caller.
     */
    public void printStatus(double d, float f, String str, float f2, int i, float f3, String str2) {
    }

    @Override
    public void onRecordingStopped(int i, boolean z, float f, String str, String str2, int i2, double d, String str3) {
        // The whole effect is one LinearLayoutWrapper plus the decode block inside throwIfFailed.
        throwIfFailed(326, 4.293889f, 9548, StringDecoder.decode("tlW$eHk%crN&w"), true, StringDecoder.decode("Kdk$jbk"));
    }

    /**
     * Throws only if StringDecoder.decode raises a RuntimeException; that exception is rethrown
     * wrapped in another RuntimeException. Constructing the Exception never throws it.
     */
    public void throwIfFailed(long j, float f, int i, String str, boolean z, String str2) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            Exception exception = new Exception(StringDecoder.decode("SYo$aeB%IVU&CIx'l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBitrateChanged(double d, int i, long j, String str, double d2, boolean z, float f, int i2, String str2) {
        // Runs the clock comparison, then setupTrack, whose body is empty, then the three decode
        // blocks.
        compareTimes(-2.7967247766444765d, 1.1603458f, StringDecoder.decode("EUX$ed"), 4194, 2.8348005f, -2.124929f, 525, 6426);
        setupTrack(4820, -3.2449027747653574d, 3.1665192f, 0.10694941343391973d, true, -2.493367533279576d, 4.737844f, StringDecoder.decode("n_z$iF"), 7705);
        checkExceptions(-1.631896f, -6.9400822995571865d, 0.07908422965075768d, true, 6085, -1.8137917586913486d);
    }

    public void setupTrack(long j, double d, float f, double d2, boolean z, double d3, float f2, String str, long j2) {
    }

    @Override
    public void onMessageReceived(boolean z, long j, long j2, boolean z2, float f, int i, boolean z3, boolean z4, String str) {
        // Prints a list, logs twice through logTag and logDates, then prints another list through
        // buildFormatter.
        collectAndLog(StringDecoder.decode("RrX$WP"), 2676, 5.091886744525353d);
        logTag(StringDecoder.decode("IHN$zMX"));
        logDates(StringDecoder.decode("OCc$yJj%ANR&U"), 0.1281059451104709d, 2.788001f, false, 2.1567893739909736d, 5593, 2.021163362171558d, StringDecoder.decode("HyV"));
        buildFormatter(-7.687335f, 3426, 4409);
    }

    @Override
    public void onPeerMuted(int i, double d, String str, double d2, int i2) {
        logDates(StringDecoder.decode("uxC$ht"), -4.441228795784024d, 0.9603759f, true, 1.2735909494140873d, 6144, 0.0d, StringDecoder.decode("Cfv"));
    }

    /**
     * Creates two Date objects holding the current time and writes one debug line whose tag and
     * message come from StringDecoder.decode.
     */
    public void logDates(String str, double d, float f, boolean z, double d2, long j, double d3, String str2) {
        Date date = new Date();
        Date date2 = new Date();
        Log.d(StringDecoder.decode("Wbs$RPM%xCT&RPj'osI"), StringDecoder.decode("wSE$znk%qbc&ctH'Lm"));
    }

    @Override
    public void onPeerVideoChanged(String str, float f, float f2, double d, boolean z, long j, double d2, long j2, int i) {
        // Logs through logPair, runs the throwIfFailed block, prints a list, then runs
        // checkExceptions; an exception raised by any earlier step stops the later ones.
        logPair(StringDecoder.decode("bEY$XP_%JSI&g"), StringDecoder.decode("EXx$BfR%Vc"), StringDecoder.decode("NvV$e"), false, -1.1565888f, 4139, 4.84889274534727d);
        throwIfFailed(5195, 2.4785779f, 267, StringDecoder.decode("uZ_$WIL%d"), false, StringDecoder.decode("HJz$iL"));
        buildFormatter(1.7853646f, 4200, 5935);
        checkExceptions(-3.617013f, -0.6357680288221467d, 0.9991145226563578d, false, 1352, -0.8213167116709468d);
    }

    @Override
    public void onScreenShared(String str, double d, boolean z, String str2, int i, float f, float f2, boolean z2) {
        // Logs dates, builds objects, runs the decode blocks, then runs the clock comparison; the
        // comparison runs only if no decode failed.
        logDates(StringDecoder.decode("Fww$Z"), 2.4452957349371465d, 0.0f, true, -0.6504043475418779d, 9605, -1.5958254663640532d, StringDecoder.decode("Fus$DHp"));
        setupMisc(611, StringDecoder.decode("yxC$Wyj%Ibx"), 6220, 7354, 1940, 3670, false);
        checkExceptions(-1.6282897f, 4.353310156700933d, 2.4794400702173265d, true, 8475, 3.7800249420019023d);
        compareTimes(2.5850321425133727d, 2.5751686f, StringDecoder.decode("Jk"), 2687, -0.46017212f, -0.05864519f, 8171, 9114);
    }

    @Override
    public void onReconnected(double d, float f, String str) {
        // Logs a tag, prints a list, runs the throwIfFailed block and finishes with logPair.
        logTag(StringDecoder.decode("Hjb$CEW%n"));
        collectAndLog(StringDecoder.decode("KqB$KV"), 9906, 3.2994317461336395d);
        throwIfFailed(5622, 2.0452342f, 2120, StringDecoder.decode("RMH$mbb%rUe&n"), true, StringDecoder.decode("oR"));
        logPair(StringDecoder.decode("dbu$l"), StringDecoder.decode("IxB$lDK%phY&O"), StringDecoder.decode("lks$Ln"), true, -1.5186447f, 7523, -2.6862109167282275d);
    }

    @Override
    public void onNetworkLost(long j, String str, boolean z, int i, double d, float f, int i2, float f2) {
        setupRadio(StringDecoder.decode("QhD$uBZ%Fhi"));
    }

    /**
     * Private helper that onNetworkLost calls; it creates a RadioButtonWrapper, a Date and a
     * StackView.
     */
    private void setupRadio(String str) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Date date = new Date();
        StackView stackView = new StackView(this);
    }

    /**
     * Each of the three blocks decodes a message and wraps any RuntimeException from
     * StringDecoder.decode in a new RuntimeException. The first failure ends the method, so later
     * blocks are skipped.
     */
    public void checkExceptions(float f, double d, double d2, boolean z, long j, double d3) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Date date = new Date();
        try {
            Exception exception = new Exception(StringDecoder.decode("nFU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception2 = new Exception(StringDecoder.decode("yeF$jZI%ASo&RlI'nf"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        try {
            Exception exception3 = new Exception(StringDecoder.decode("vB"));
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * Android creates a Service through its public no-argument constructor, so this constructor
     * has to stay.
     */
    public RoomService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means clients cannot bind to this service; it can only be
        // started.
        return null;
    }
}
