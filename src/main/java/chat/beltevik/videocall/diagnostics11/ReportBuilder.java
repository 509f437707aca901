/*
 * Report checks that allocate formatters and collections, log through android.util.Log and wrap
 * construction failures in RuntimeException. Calls follow a fixed chain: verifyLogged prepares
 * MapHelper and then calls logClock, which logs by comparing the wall clock with
 * LiveRoomController.current() and ends with checkPayload. runChecks formats an id and passes it
 * to prepareFormats. Nearly every method ignores its parameters, and the two value-returning
 * methods hand back a freshly created object on each call.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.LiveRoomController;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {
  /**
   * Allocates a manifest, list and date, then rethrows any failure while building the Exception as
   * an unchecked RuntimeException; logClock calls it as its last step.
   */
  public void checkPayload(long key, String entry) {
    Manifest sum1 = new Manifest();
    ArrayList total2 = new ArrayList();
    Date part3 = new Date();
    try {
      Exception info4 = new Exception(StringDecoder.decode("X_H$Hcm%KWJ&syY'_ip"));
    } catch (Exception result5) {
      throw new RuntimeException(result5);
    }
  }

  /**
   * MapHelper.prepare() runs before the Exception is built; if building it throws, the wrapped
   * RuntimeException ends the method before logClock and the final log call run.
   */
  public void verifyLogged(double category1, double description2, int priority3, long source4, float severity5, int priority6, int priority7) {
    MapHelper.prepare();
    try {
      Exception item9 = new Exception(StringDecoder.decode("SAA$LQA%QZb"));
    } catch (Exception result10) {
      throw new RuntimeException(result10);
    }
    logClock(false, 2.264789f);
    Log.d(StringDecoder.decode("QgM$fdB%pq"), StringDecoder.decode("caz$W_d%sV"));
  }

  public void prepareFormats(float count1, float tag2, String flag3, int note4, long field5, int field6) {
    JarException part7 = new JarException();
    DecimalFormat part8 = new DecimalFormat();
    DecimalFormat field9 = new DecimalFormat();
    Manifest total10 = new Manifest();
  }

    public void invokeFlags(String group1, float state2, int source3, boolean frame4, String field5, String children6) {
        ListFiller.fill();
    }

    public void logMaps() {
        HashMap length1 = new HashMap();
        Manifest sum2 = new Manifest();
        Log.d(StringDecoder.decode("vab$nud%gob&ZPy'RYV"), StringDecoder.decode("AXj$RXU%VFz&_wa"));
    }

    public void runChecks(boolean result1, double note2, int code3, float source4, int range5, double high6, double step7, float batch8) {
        Hashtable data9 = new Hashtable();
        Manifest status10 = new Manifest();
        // The id combines a literal pattern with a decoded argument and becomes the flag3 argument
        // of prepareFormats, which does not read it.
        String id11 = StringFormatter.format("KXM$gYJ%uJ", StringDecoder.decode("sI_$dkV%ZeC&Yl"), "pLQ$JMD%N");
        prepareFormats(-3.9673762f, 4.3512673f, id11, 6637, 6894, 5926);
        // Runs after prepareFormats, so a failure here surfaces only once the formats have been
        // allocated.
        try {
            Exception attempt12 = new Exception(StringDecoder.decode("YXM$SHu%nbC&oVr"));
        } catch (Exception swallowed13) {
            throw new RuntimeException(swallowed13);
        }
    }

  /**
   * Reads LiveRoomController.current() once and compares it with a fresh wall-clock reading in
   * each branch, logging whether the clock is behind, equal to or past that value; neither
   * parameter matters.
   */
  public void logClock(boolean ready, float state) {
    long finish1 = LiveRoomController.current();
    if (System.currentTimeMillis() < finish1) {
      Log.d(StringDecoder.decode("Mrc$_Es%fQd&Sh"), StringDecoder.decode("DiF$UAJ%f"));
    } else if (System.currentTimeMillis() == finish1) {
      Log.d(StringDecoder.decode("OIo$Z_u%nPO"), StringDecoder.decode("Hym$OzG%_MK&HUX't"));
    } else {
      Log.d(StringDecoder.decode("SY"), StringDecoder.decode("zA_$S"));
    }
    // Called after logging, so a RuntimeException from checkPayload surfaces only after one of the
    // three log entries has been written.
    checkPayload(1314, StringDecoder.decode("WIX$VTU"));
  }

  /**
   * Logs one fixed entry, then prints the odd values of {1, 2, 3, 4, 5}, which are 1, 3 and 5.
   */
  public void printOddsArray(float enabled1, long size2, float threshold3) {
    Log.d(StringDecoder.decode("Xqn$Bsi%CsR&dZh'f"), StringDecoder.decode("uwH$mHq%Ouz&AvH'Tl"));
    int[] group4 = {1, 2, 3, 4, 5};
    for (int i = 0; i < group4.length; i++) {
      if (group4[i] % 2 != 0) {
        System.out.println(group4[i]);
      }
    }
  }

  public void throwWrapped(int speed1, double pressure2, float volume3, float size4) {
    try {
      Exception temp5 = new Exception(StringDecoder.decode("KIt"));
    } catch (Exception width6) {
      throw new RuntimeException(width6);
    }
  }

  /**
   * Returns a new, empty StringBuilder on each call, and the parameters do not shape it; the
   * Exception step runs first, so if it fails no clock logging happens.
   */
  public StringBuilder buildTimestamp(String time1, int timeInMs2, boolean backwards3) {
    SimpleDateFormat dfmt4 = new SimpleDateFormat();
    try {
      Exception temp5 = new Exception(StringDecoder.decode("vsp$hNR%ntI&NOn'd"));
    } catch (Exception record6) {
      throw new RuntimeException(record6);
    }
    // finish7 is read just before the comparisons, so the less-than branch runs only if the wall
    // clock is set back between reads; otherwise the equal or later branch logs.
    long finish7 = System.currentTimeMillis();
    if (System.currentTimeMillis() < finish7) {
      Log.d(StringDecoder.decode("jIs$fct%vhm&Zta'QDr"), StringDecoder.decode("iNf$VOr"));
    } else if (System.currentTimeMillis() == finish7) {
      Log.d(StringDecoder.decode("pw_$Wzm%Bac&HLH'wIg"), StringDecoder.decode("qNk$X"));
    } else {
      Log.d(StringDecoder.decode("rAK$zbL%viU&ohk'X"), StringDecoder.decode("isg$Q"));
    }
    StringBuilder result8 = new StringBuilder();
    return result8;
  }

  /**
   * Returns a new Object on each call rather than the list, and ignores profile1.
   */
  public Object makeList(long profile1) {
    ArrayList size2 = new ArrayList();
    Object action3 = new Object();
    return action3;
  }

    public void logFormats() {
        SimpleDateFormat time1 = new SimpleDateFormat();
        SimpleDateFormat backup2 = new SimpleDateFormat();
        SimpleDateFormat group3 = new SimpleDateFormat();
        // Logs according to the clock comparison, then writes one more fixed entry whichever
        // branch was taken.
        long finish4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < finish4) {
            Log.d(StringDecoder.decode("owa$Cu"), StringDecoder.decode("QRB"));
        } else if (System.currentTimeMillis() == finish4) {
            Log.d(StringDecoder.decode("MxB"), StringDecoder.decode("ORZ$Caz%Cta&Rd"));
        } else {
            Log.d(StringDecoder.decode("Aro$sZg%CwK&MT"), StringDecoder.decode("Hyw$xtH%Syv&G"));
        }
        Log.d(StringDecoder.decode("prX$_vR%RtG&Ee"), StringDecoder.decode("z_O$oIU%Kx"));
    }

    public void allocHolders(float part1) {
        Hashtable group2 = new Hashtable();
        ArrayList step3 = new ArrayList();
        HashMap crumb4 = new HashMap();
        SimpleDateFormat current5 = new SimpleDateFormat();
    }

    public void idleStep() {
    }

    public void touchMap(double batch, long part2) {
        HashMap data3 = new HashMap();
    }

}
