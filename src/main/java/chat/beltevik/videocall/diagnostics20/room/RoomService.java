/*
 * Implements the playback, sync and state listener callbacks in an Android Service that clients
 * cannot bind to. Each event runs a fixed sequence of helper calls with constant arguments. The
 * helpers include logStateChange, which logs one of three decoded tag and message pairs depending
 * on how two back-to-back clock readings compare, and printMatrixReport, which prints a 3-by-4
 * multiplication table. buildProperties fills a list through ListFiller and prints it, and
 * initPlaceholders is also called from several handlers. The class holds no fields, so nothing in
 * it carries over from one event to the next.
 */
package chat.beltevik.videocall.diagnostics20.room;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class RoomService extends Service implements PlaybackListener, SyncListener, StateListener {
   /**
    * Builds and prints the property list first, then sets up the stack views and the placeholders.
    */
   @Override
   public void handleConfigEvent(int code, String label, boolean enabled, int count, float scale, long duration, double start, double end) {
      this.buildProperties();
      this.initStackViews(4922L, 2.4592121324698653, -7.717050140385346, 0.6426277429977576, true, 4099, StringDecoder.decode("ioN"), false, StringDecoder.decode("zvD$MBM%n"));
      this.initPlaceholders(0.0, 2.180376404944312, 2825, 0.33281386F, -0.4994089F);
   }

   /**
    * Logs a state change, then runs initDefaults, which does its own clock-comparison logging, and
    * then initFormatters, in that order.
    */
   @Override
   public void handleSyncEvent(long start, long end, long duration, double offset, int count, String label, double ratio) {
      this.logStateChange(StringDecoder.decode("LEY$AYG"));
      this.initDefaults(StringDecoder.decode("Vgp$jH"));
      this.initFormatters(StringDecoder.decode("f_U"));
   }

   public void logStateChange(String state) {
      new Date();
      new Manifest();
      new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
      new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
      long startTime = System.currentTimeMillis();
      // The second clock read is normally equal to or later than startTime. Only a backward clock
      // change selects the first branch.
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("RNJ$_IA%Guw&g"), StringDecoder.decode("kLF$PFu%lgo&I"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("sv"), StringDecoder.decode("IA_$eSK%LrZ&Mht\'l"));
      } else {
         Log.d(StringDecoder.decode("vlU$NCU%Ujl&do"), StringDecoder.decode("yOZ$nWK%FLD&xVF\'Q"));
      }
   }

   public SimpleDateFormat createDateFormatter(double offset, int count) {
      // The threshold comes from StackFiller.resolveTime over a converted string. The current time
      // is compared against it, and one of three log pairs is written.
      long threshold = StackFiller.resolveTime("xi", StringFormatter.convert("nHs"));
      if(System.currentTimeMillis() < threshold) {
         Log.d(StringDecoder.decode("Elu$XXE"), StringDecoder.decode("u_m"));
      } else if(System.currentTimeMillis() == threshold) {
         Log.d(StringDecoder.decode("Ncw$HHj%fMm"), StringDecoder.decode("Ivq"));
      } else {
         Log.d(StringDecoder.decode("DFR$oaV%TXG&cnJ\'I"), StringDecoder.decode("Hiq$ZyE"));
      }

      // Returns a formatter with the default pattern and locale, whichever branch logged above.
      return new SimpleDateFormat();
   }

   public void printMatrixReport(float scale, float ratio, boolean enabled, long start, long end, String label) {
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      new Manifest();
      new Manifest();
      new Manifest();
      new HashMap<>();
      new Hashtable<>();
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            // Cell (row, col) holds (row + 1) * (col + 1). For example, cell (1, 3) is 2 * 4 = 8,
            // and the last cell, (2, 3), is 12.
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }
         // Ends the current line, so each of the 3 rows prints on its own line.
         System.out.println();
      }
   }

   public void initPlaceholders(double start, double end, int count, float scale, float ratio) {
      new SimpleDateFormat();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
   }

   @Override
   public void handleRefreshEvent(long start, long end) {
      // Logs the state change, calls noOpSink, builds an empty text and then prints the matrix
      // report, so every refresh writes the table to System.out.
      this.logStateChange(StringDecoder.decode("kWd$_vr%uSF"));
      this.noOpSink(5.277219318887088, false, -0.5485663367723044, 3493L, 201);
      this.createEmptyText();
      this.printMatrixReport(5.994169F, -0.94944733F, false, 5597L, 7110L, StringDecoder.decode("Rz"));
   }

   public void initFormatters(String label) {
      new ScrollView(this);
      new DecimalFormat();
   }

   @Override
   public void handleScaleEvent(double start, double end, int count) {
      // Each scale event prints the 3-by-4 table once.
      this.printMatrixReport(-1.3281498F, 5.260822F, true, 3083L, 3072L, StringDecoder.decode("hpz$yb"));
   }

   @Override
   public void handleResizeEvent(float scale, double offset) {
      // Sets up placeholders before buildProperties, so the list printed by buildProperties is the
      // last output of a resize.
      this.initPlaceholders(0.0, -8.78761897116345, 5376, -3.7140546F, 1.2688396F);
      this.buildProperties();
   }

   /**
    * Returns a new zero-length String after a loop of 17 passes, and each call gets a fresh
    * instance.
    */
   public String createEmptyText() {
      new HashMap<>();
      new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
      new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

      for(int index = 0; index < 17; ++index) {
      }

      return new String();
   }

   public Properties buildProperties() {
      new JarException();
      new HashMap<>();
      ArrayList list = new ArrayList<>();

      // ListFiller.addNext receives the list and the current index and returns the next index. The
      // loop ends once that value is 10 or more.
      for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
      }

      // An ArrayList iterates in insertion order, so the entries print in the order they were
      // added, unlike the reversed order of the stack drained in DiagnosticService.
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

      // The returned Properties is new and empty, and nothing from the printed list is copied into
      // it.
      return new Properties();
   }

   public void initStackViews(long duration, double start, double middle, double end, boolean enabled, int count, String label, boolean visible, String title) {
      new ArrayList<>();
      new StackView(this);
      new SimpleDateFormat();
   }

   public void logLinearEvent(float scale, String label, boolean enabled, boolean visible) {
      new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
      // The tag is built by StringFormatter.combine from a literal, a decoded string and a second
      // literal, and the message is decoded separately.
      Log.d(StringFormatter.combine("TWp$Zuw%QHg&bYq\'v", StringDecoder.decode("AdO$evl%vEO&wHU\'jd"), "pdy"), StringDecoder.decode("fpd"));
   }

   /**
    * Prints the table and only after that writes a single debug log entry.
    */
   public void printMatrixWithLog(String label, boolean enabled, int count, float scale, int limit, long duration) {
      new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }
         System.out.println();
      }

      Log.d(StringDecoder.decode("LPJ$AQp%QKk&JVi"), StringDecoder.decode("LAz$Efn%W"));
   }

   @Override
   public void handleDataEvent(String data, long timestamp) {
      // Runs four steps in this order: the linear log entry, the matrix report, the state-change
      // log and the placeholders.
      this.logLinearEvent(-3.2958913F, StringDecoder.decode("nbZ"), false, false);
      this.printMatrixReport(-1.6755819F, -1.7535778F, true, 296L, 5242L, StringDecoder.decode("jjC"));
      this.logStateChange(StringDecoder.decode("rSE$mqp%k"));
      this.initPlaceholders(2.8577887142804164, -0.12746519284014157, 643, -0.6700675F, 1.1163486F);
   }

   public void prepareFormats() {
      new DecimalFormat();
      new Hashtable<>();
      new Manifest();
   }

   /**
    * Returns a new empty Properties after the three-way clock-comparison logging.
    */
   public Properties initDefaults(String label) {
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("qKi$TBC%cE"), StringDecoder.decode("Akk$ze"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("JtC$SGd%Ii"), StringDecoder.decode("eod$rPX%rPd&IJ"));
      } else {
         Log.d(StringDecoder.decode("ddj"), StringDecoder.decode("Bck$YfC%uef&LaP\'Qy"));
      }

      return new Properties();
   }

   @Override
   public void handleUpdateEvent(boolean enabled, boolean visible, long start, int count, long end, double offset, String label) {
      // Calls noOpSink, then logs the state change and sets up the placeholders.
      this.noOpSink(1.4816850479313302, true, 1.562785141743749, 5437L, 732);
      this.logStateChange(StringDecoder.decode("SpI$hcw%SL"));
      this.initPlaceholders(-1.5121760643524995, 0.20272620140737918, 4204, -0.15508866F, -3.990428F);
   }

   public RoomService() {
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   private Date createTimestamp(boolean enabled, String label, boolean visible, boolean active, double offset, String title, float scale, double ratio) {
      // Returns the current time as a new Date.
      return new Date();
   }

   @Override
   public void resetState() {
      // Delegates to noOpSink, whose body is empty, so a reset changes nothing in this class.
      this.noOpSink(0.0, true, -3.946176042563949, 6771L, 1336);
   }

   public void noOpSink(double start, boolean enabled, double end, long duration, int count) {
   }

   public void noOpReceiver(long start, float scale, int count, String label, long end, int limit, long duration, double offset) {
   }

   @Override
   public void handleCloseEvent(boolean enabled, String label, boolean visible) {
      // Close events only set up the placeholders.
      this.initPlaceholders(-0.44721585260985597, 1.5349609740094738, 7115, -1.3452315F, -1.0356578F);
   }
}
