/*
 * Prints buffered strings, stack contents, a 3x4 product table and odd running sums to standard
 * output. It also logs constant debug lines, and in several methods the line chosen depends on
 * comparing clock readings. Lists and stacks are filled through ListFiller.fill and
 * StackFiller.fill, whose returned index drives each fill loop. buildDateFormatter calls
 * createMapsAndDate, runPlaceholderCall calls noOpStub, and runTimeCheckAndLog calls
 * compareTimeAndPrintMatrix before its own log line. There are no fields, so the only ordering is
 * the sequence of statements inside each method.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import timing.ClockSource;

import app.StackFiller;

import collect.ListFiller;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeRunner {

  public SimpleDateFormat buildDateFormatter(double percent, String tag, double ratio, String tag1, float debug) {
    SimpleDateFormat fmt1 = new SimpleDateFormat();
    SimpleDateFormat fmt2 = new SimpleDateFormat();
    SimpleDateFormat fmt = new SimpleDateFormat();
    ArrayList<String> buffer = new ArrayList<>();
    int i, sum = 0;
    // The loop has no body. ListFiller.fill receives the buffer and the current index, and its
    // return value becomes the next i, so the loop ends only once fill returns 10 or more. The
    // string literal is passed as written, not decoded.
    for (i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, buffer, i, 1)) {
    }
    // Prints whatever fill placed in the buffer, in list order.
    for (String s : buffer) {
      System.out.println(s);
    }
    // Prints the odd running sums 1, 4, 9, 16, 25.
    for (i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
    createMapsAndDate();
    // Returns a fresh default-pattern SimpleDateFormat, not any of the three built above.
    return new SimpleDateFormat();
  }

  public void failOnException(double percent, long id, long id1) {
    Map<String, Object> cache = new Hashtable<>();
    try {
      new Exception(StringDecoder.decode("Eqr$AQf%GJT"));
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void createMapsAndDate() {
    HashMap<String, String> result1 = new HashMap<>();
    result1 = new HashMap<>();
    JarException result2 = new JarException();
    Date date = new Date();
  }

  public void drainListAndLog(boolean flag, double percent, boolean verbose) {
    // MapHelper.load runs before the buffer is filled. The bodyless loop after it only counts i
    // from 0 to 33.
    MapHelper.load();
    for (int i = 0; i < (1 + 33); i++) ;
    ArrayList<String> buffer = new ArrayList<>();
    for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, buffer, i, 1)) {
    }
    for (String s : buffer) {
      System.out.println(s);
    }
    Log.d(StringDecoder.decode("XhY$KBV%KDI&exc"),
            StringDecoder.decode("Cel$Vtf%ftv"));
  }

  public void runPlaceholderCall(int i, long id, float debug, String tag) {
    Map<String, Object> cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    cache = new Hashtable<>();
    // Each assignment above replaces the map with a new Hashtable. noOpStub has an empty body, so
    // this call does nothing with its literal arguments.
    noOpStub(1.522941066342733,true,2698L,StringDecoder.decode("xmq$EuI"));
  }

  public void noOpStub(double sample, boolean flag, long delay, String tag) {
  }

  public void prepareFactory(String tag, String message, double percent, String tag1, String label, String tag2) {
    StackFactory.prepare();
  }

  public void compareTimeAndPrintMatrix(long id, int i) {
    DecimalFormat df = new DecimalFormat();
    Date date = new Date();
    List<String> buffer = new ArrayList<>();
    Map<String, Object> cache = new HashMap<>();
    // Baseline reading, and each test calls currentTimeMillis again. The first branch needs the
    // wall clock to step back, the second needs a read in the same millisecond, and the else takes
    // any later read. The table is printed after the log line whichever branch ran.
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis)
      Log.d(StringDecoder.decode("AjM$El"),
              StringDecoder.decode("zFR$xzx%CYo&YDF"));
    else if (System.currentTimeMillis() == currentTimeMillis)
      Log.d(StringDecoder.decode("xjn$GhS%Ppl"),
              StringDecoder.decode("Hkr$Fyz%nlE&gDG"));
    else
      Log.d(StringDecoder.decode("hGK$SLl%iNu&Z_L'ix"),
              StringDecoder.decode("VAc$Oby%Jdb&IKL'eF"));
    // Builds the same 3x4 table as the other probes, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
    int[][] arr = new int[3][4];
    for (int j = 0; j < 3; j++) {
      for (int k = 0; k < 4; k++) {
        arr[j][k] = (j + 1) * (k + 1);
        MatrixPrinter.printValue(new StringBuilder(), arr[j][k], " ", System.out);
      }
      System.out.println();
    }
  }

  public void allocateHelpers(float debug) {
    JarException result3 = new JarException();
    JarException result4 = new JarException();
    List<String> buffer = new ArrayList<>();
  }

  public Thread startStackWorker(float debug, boolean flag, int i, int count) {
    // ClockSource.tick runs first, then a bodyless loop counts 75 steps (20 * 3 + 15).
    ClockSource.tick();
    for (int j = 0; j < (20 * 3 + 15); j++) ;
    Stack<String> stack = new Stack<>();
    // StackFiller.fill's return value becomes the next k, so the loop ends only once that value
    // reaches 10. Popping then prints the stack's elements from top to bottom and leaves the stack
    // empty.
    for (int k = 0; k < 10; k = StackFiller.fill("Str$ing", new StringBuilder(), k, stack, k, 1)) {
    }
    while (!stack.isEmpty()) {
      System.out.println(stack.pop());
    }
    // The returned Thread has no Runnable and is not started here.
    return new Thread();
  }

  public void compareTimesAndLog(boolean flag, String tag, double percent, float debug, boolean verbose, double ratio, float debug1, long id, int i) {
    // start comes from StackFiller.timestamp, not System.currentTimeMillis, so which of the three
    // log lines runs depends on how that value compares with wall-clock milliseconds.
    long start = StackFiller.timestamp();
    if (System.currentTimeMillis() < start)
      Log.d(StringDecoder.decode("GIk$j"),
              StringDecoder.decode("PNf$viP%eCc&okn'K"));
    else if (System.currentTimeMillis() == start)
      Log.d(StringDecoder.decode("qhe$xss%cJ_&Jeu'la"),
              StringDecoder.decode("Idc$TUh%A"));
    else
      Log.d(StringDecoder.decode("kHc$PJ"),
              StringDecoder.decode("J_E$XAK%cNt&Fc"));
    // The next two blocks repeat the pattern with a currentTimeMillis baseline. Every block logs
    // exactly one line, so each call writes four log lines, counting the final one.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      Log.d(StringDecoder.decode("gON$vtJ%VFD&IP"),
              StringDecoder.decode("cFG$eZf%irU"));
    else if (System.currentTimeMillis() == now)
      Log.d(StringDecoder.decode("WFC$vkz%bdQ&Wmg"),
              StringDecoder.decode("tGk$fjd%LiP&_hu'Vzg"));
    else
      Log.d(StringDecoder.decode("LWF$uoH%nCc"),
              StringDecoder.decode("XBr$IA"));
    long later = System.currentTimeMillis();
    if (System.currentTimeMillis() < later)
      Log.d(StringDecoder.decode("ZNH$ubD%LxC&fT"),
              StringDecoder.decode("fcJ$uk"));
    else if (System.currentTimeMillis() == later)
      Log.d(StringDecoder.decode("YCy$p"),
              StringDecoder.decode("fOJ$xfz"));
    else
      Log.d(StringDecoder.decode("isC$Thn%ank&OO"),
              StringDecoder.decode("shs$FDu%qAc&fe"));
    Log.d(StringDecoder.decode("uyX$Cer%isM&c"),
            StringDecoder.decode("sK_$QJD%gQh&nyN"));
  }

  public SimpleDateFormat logOddSumAndFormatter(int i, float debug, double ratio, double percent, String tag, boolean flag, String label, long id) {
    // Logs one of three lines chosen by the clock comparison, then one constant line, then prints
    // the odd sums 1 through 25.
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis)
      Log.d(StringDecoder.decode("HIv$Kdm%SrO&sjP'VBh"),
              StringDecoder.decode("SJp$sRF%bRQ&Ldl'_Ib"));
    else if (System.currentTimeMillis() == currentTimeMillis)
      Log.d(StringDecoder.decode("vqo$BW"),
              StringDecoder.decode("gGW$Pyd%VzY&UXc'_K"));
    else
      Log.d(StringDecoder.decode("Wvu$Fts%KpM&TaI'q"),
              StringDecoder.decode("UAl$x_x%J"));
    Log.d(StringDecoder.decode("zl"),
            StringDecoder.decode("erv$dy"));
    int j, sum = 0;
    for (j = 1; j <= 10; j++) {
      if (j % 2 != 0) {
        sum = sum + j;
        System.out.println(sum);
      }
    }
    return new SimpleDateFormat();
  }

  public void sumOddNumbers(float debug, boolean flag, double percent, boolean verbose) {
    int j, sum = 0;
    for (j = 1; j <= 10; j++) {
      if (j % 2 != 0) {
        sum = sum + j;
        System.out.println(sum);
      }
    }
  }

  public void runTimeCheckAndLog(int i, float debug, boolean flag) {
    Date date = new Date();
    List<String> buffer = new ArrayList<>();
    Manifest result5 = new Manifest();
    List<Long> list = new ArrayList<>();
    for (int j = 0; j < 58; j++) ;
    // The literal arguments are ignored by compareTimeAndPrintMatrix, so its output depends only
    // on the clock.
    compareTimeAndPrintMatrix(4971L,2448);
    Log.d(StringDecoder.decode("jON$DSO%OUf&lra'NkR"),
            StringDecoder.decode("zdd$LsO%adl"));
  }

  public void createHashMap(long id) {
    Map<String, Object> cache = new HashMap<>();
  }
}
