/*
 * An Android Service that gives no binder and reacts to call, media and network callbacks from the
 * three listener interfaces it implements. Each callback ignores the values passed to it and calls
 * a fixed series of helpers with constant arguments. Those helpers print a 3×4 product grid
 * through MatrixPrinter, print running sums of odd numbers, or print a list filled by ListFiller,
 * all to standard output. Others write debug log lines whose tag and message come from
 * StringDecoder, or build view wrappers that live only in local variables. The class declares no
 * fields, so nothing carries from one callback to the next, and output order follows the order of
 * calls inside each callback.
 */
package chat.beltevik.videocall.call3;

import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallService extends Service implements MediaEventListener, CallEventSink, CallStateListener {
   /**
    * Fills a 3-row, 4-column grid where each cell is (row + 1) * (column + 1) and prints it one
    * row per line through MatrixPrinter with a space separator; for example, row index 1 and
    * column index 2 hold 2 * 3 = 6. The applyCodecConfig call runs before any printing and has an
    * empty body.
    */
   private void printTableGrid(float scale, int count, boolean enabled) {
      Manifest manifest = new Manifest();
      PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
      ArrayList list = new ArrayList();
      this.applyCodecConfig(9596, 9729L, 0.80757856F, 2898L, -3.855152970357297, -0.07739230098979011, 36L);
      // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields an int[3][4] of zeros,
      // the same as new int[3][4].
      int[][] grid = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
      int row = 0;

      while(true) {
         int rows = grid.length;
         int column = 0;
         // The outer loop leaves only through the return once row reaches grid.length, which is 3,
         // so exactly three lines are printed.
         if(row < rows) {
            while(column < grid[row].length) {
               int factor = row + 1;
               grid[row][column] = factor * (column + 1);
               // A new empty builder is handed to printCell for every cell, so nothing built for
               // one cell reaches the next.
               StringBuilder builder = new StringBuilder();
               PrintStream out = System.out;
               MatrixPrinter.printCell(builder, grid[row][column], " ", out);
               ++column;
            }

            // Ends the row after its four cells, which gives the grid shape on the console.
            System.out.println();
            row = row + 1;
            continue;
         }

         return;
      }
   }

   /**
    * Reads the wall clock twice and writes one of three debug lines, chosen by whether the second
    * reading is earlier than, equal to, or later than the first; each tag and message is decoded
    * by StringDecoder.
    */
   private void logClockComparison(String label, float ratio, boolean enabled, float offset, long timestamp, String tag) {
      long startTime = System.currentTimeMillis();
      // The second reading can be smaller only if the system clock is set back between the two
      // calls, because currentTimeMillis is wall-clock time; readings in the same millisecond take
      // the equal branch.
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("SkY$SAI"), StringDecoder.decode("nfZ$FhQ%bp"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("L_r$r"), StringDecoder.decode("FvA$FRH%Tba&pl"));
      } else {
         Log.d(StringDecoder.decode("Cjw$XYC%a"), StringDecoder.decode("jpa$QWS%YLa"));
      }

      int counter = 0;

      for(int step = 0; step < 6; ++step) {
      }

      while(counter < 68) {
         ++counter;
      }

   }

   /**
    * Creates view wrappers and buttons in the service context and logs one of three
    * clock-comparison lines. It then fills a list through ListFiller and prints each entry on its
    * own line.
    */
   private void printCollectedStrings(float ratio, boolean enabled, long timestamp, float offset, boolean visible, boolean active) {
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper firstProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper secondProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper thirdProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper fourthProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper fifthProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper sixthProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper seventhProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper eighthProgress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      Button firstButton = new Button(this);
      Button secondButton = new Button(this);
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("Fxn$Bpd%wgy&eri'hRe"), StringDecoder.decode("zBd$Nyk%aHS"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("DIw$rpm%br"), StringDecoder.decode("n_c$WBI%qlG&VhE'Swr"));
      } else {
         Log.d(StringDecoder.decode("IHC$qSP%oAg&_wh'uG"), StringDecoder.decode("cRS$lW"));
      }

      ArrayList list = new ArrayList();

      // the helper adds an entry for the index and returns the next index
      for(int index = 0; index < 10; ) {
         StringBuilder builder = new StringBuilder();
         // The loop has no increment of its own, so it ends only when appendEntry returns 10 or
         // more; each call must return a value above the index it is given.
         index = ListFiller.appendEntry("Str$ing", builder, index, list, index, 1);
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         // The list is a raw ArrayList, so every entry must be a String, or this cast throws
         // ClassCastException.
         String entry = (String)iterator.next();
         PrintStream out = System.out;
         out.println(entry);
      }

   }

   /**
    * The JarException is only constructed and never thrown, so control always reaches the single
    * debug log call.
    */
   private void logRadioSetup(boolean enabled, boolean checked, double value) {
      JarException exception = new JarException();
      Hashtable firstTable = new Hashtable();
      PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      Hashtable secondTable = new Hashtable();
      Log.d(StringDecoder.decode("iaa$OsG%kq"), StringDecoder.decode("ZiB$vXa%p"));
   }

   /**
    * Prints the odd-number running sums through buildCallLayout, then the ListFiller entries.
    */
   @Override
   public void onCallStateUpdated(boolean enabled, long timestamp, double primary, double secondary, int code, long duration) {
      this.buildCallLayout(5992, 5522, StringDecoder.decode("Ik"), 3.801159F, -0.31941477914455363, true, -2.4985235F, 0.0F, true);
      this.printCollectedStrings(0.8209149F, true, 9147L, -3.9649832F, false, true);
   }

   /**
    * Prints the 3×4 product grid. The applyCodecConfig call after it returns at once because its
    * body is empty.
    */
   @Override
   public void onCallSignal(String signal, long timestamp, double value, String tag, boolean enabled) {
      this.printTableGrid(-2.252837F, 7731, true);
      this.applyCodecConfig(1423, 3089L, -4.644642F, 5092L, -0.4778953809154781, -1.186618134650693, 6982L);
   }

   /**
    * Prints the two identical runs of odd-number sums through buildCallLayout.
    */
   @Override
   public void onStreamUpdate(int code, long timestamp) {
      this.buildCallLayout(1603, 9589, StringDecoder.decode("Y_G$d"), -0.96377456F, 0.1374864780220142, true, 4.207482F, -3.6828437F, true);
   }

   /**
    * Builds a text view wrapper through configureCaptionView and then prints the odd-number sums.
    */
   @Override
   public void onSessionInfo(long first, String label, long second, String tag, long third, int code, int count) {
      this.configureCaptionView(-4.4737215F, -2.1078634F, StringDecoder.decode("HVt$RyJ%SFS"), 5.723497F, 759L, 1366);
      this.buildCallLayout(1101, 7742, StringDecoder.decode("mvx$txM"), 2.9016972F, -0.8796135872090166, true, 0.0F, -1.4075716F, false);
   }

   /**
    * The output comes in this order: one run of odd sums and the list entries from
    * recordSessionMetrics, the product grid, two more runs of odd sums, and last a
    * clock-comparison log line.
    */
   @Override
   public void onFrameReceived(long timestamp, double first, double second, int code, double third, float ratio, String label, boolean enabled, float offset) {
      this.recordSessionMetrics(StringDecoder.decode("ErI$ZPd"), 156L, -73L, StringDecoder.decode("xTE$kLk%N"), true, 558, StringDecoder.decode("mQk$P"));
      this.printMatrixGrid(8681);
      this.buildCallLayout(6706, 8875, StringDecoder.decode("wNH$Zyq%wr"), 1.9929428F, -6.315368378415773, true, -0.8580507F, -2.3196864F, true);
      this.logClockComparison(StringDecoder.decode("yxO$x_f%Kfk&s"), 5.430201F, false, 2.3227067F, 7190L, StringDecoder.decode("hG_$C"));
   }

   /**
    * Prints the list entries, then the two runs of odd-number sums.
    */
   @Override
   public void onMuteToggled(boolean muted, float level, String label, long timestamp) {
      this.printCollectedStrings(-6.362326F, true, 352L, -3.6376715F, true, false);
      this.buildCallLayout(3650, 881, StringDecoder.decode("OCI$NOv%CAD&f"), 0.0F, -1.5399072958212154, true, 0.35595417F, 3.6953733F, false);
   }

   /**
    * Prints the list entries, then recordSessionMetrics prints the odd sums and the list a second
    * time. Last, it gets a Thread from startWorkerThread and does not keep the returned reference.
    */
   @Override
   public void onSessionRestored(String label, boolean enabled, boolean active, boolean visible, long start, long end, double value, String tag) {
      this.printCollectedStrings(1.6761754F, false, 7459L, -8.527527F, true, true);
      this.recordSessionMetrics(StringDecoder.decode("Bgk$Meb"), 7558L, 3815L, StringDecoder.decode("mOf$_Hr"), true, 9227, StringDecoder.decode("gSQ$xMk%cZ"));
      this.startWorkerThread(3042L, 7731, StringDecoder.decode("zls$PjD%GNl&s"), 5.8278573583767415, 492L, -4.027396040866626, true);
   }

   /**
    * Prints the running sum of odd numbers from 1 to 10 twice, as 1, 4, 9, 16 and 25 each time;
    * after 1, 3 and 5 the sum is 9. The view wrappers and the DecimalFormat are local and are
    * dropped on return.
    */
   public void buildCallLayout(int code, int count, String label, float ratio, double value, boolean enabled, float offset, float scale, boolean visible) {
      PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
      PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      DecimalFormat format = new DecimalFormat();
      int counter = 0;
      int number = 1;
      int firstSum = 0;

      for(int current = 1; current <= 10; ++current) {
         if(current % 2 != 0) {
            firstSum += current;
            System.out.println(firstSum);
         }
      }

      int secondSum = 0;

      // number was set to 1 above, so this loop covers 1 to 10 with no initializer and repeats the
      // first sequence exactly.
      for(; number <= 10; ++number) {
         if(number % 2 != 0) {
            secondSum += number;
            System.out.println(secondSum);
         }
      }

      for(; counter < 2; ++counter) {
      }

   }

   /**
    * resetCallState prints the product grid, applyNetworkProfile has an empty body, and the last
    * call writes a clock-comparison log line.
    */
   @Override
   public void onConnectionConfigured(int code, int mode, boolean enabled, boolean active, long timestamp, boolean visible, int index, boolean flag) {
      this.resetCallState();
      this.applyNetworkProfile(false, -4.410820692902783, 5.2381525F, 2148L, StringDecoder.decode("SI"), 1385L, -1.7395758097519098);
      this.logClockComparison(StringDecoder.decode("wmA$MML%S"), -0.4865052F, false, -1.3132392F, 1708L, StringDecoder.decode("nFh$mbB%VRW"));
   }

   /**
    * Every message is handled the same way, whatever its content, by printing the product grid
    * through resetCallState.
    */
   @Override
   public void onMessageReceived(String message) {
      this.resetCallState();
   }

   /**
    * Logs one of three clock-comparison lines, then returns the Thread that StackFactory.newThread
    * gives. The local lists and the TableLayout are dropped.
    */
   public Thread startWorkerThread(long start, int code, String label, double value, long end, double ratio, boolean enabled) {
      ArrayList firstList = new ArrayList();
      ArrayList secondList = new ArrayList();
      ArrayList thirdList = new ArrayList();
      ArrayList fourthList = new ArrayList();
      ArrayList fifthList = new ArrayList();
      TableLayout tableLayout = new TableLayout(this);
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("iVx$tIe%yo"), StringDecoder.decode("KdC"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("oKP$fvI%Dok&lc"), StringDecoder.decode("Nx"));
      } else {
         Log.d(StringDecoder.decode("UTl$dxz%WlH&hqx"), StringDecoder.decode("msn$uhm%VAH"));
      }

      // The first argument is passed as the literal itself, while the second goes through
      // StringDecoder first.
      return StackFactory.newThread("ZEp$IkW", StringDecoder.decode("EHS$K"));
   }

   /**
    * Prints the same 3×4 product grid as printTableGrid, but calls applyCodecConfig after the last
    * row rather than before the first.
    */
   public void printMatrixGrid(int seed) {
      int[][] grid = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
      int row = 0;

      while(true) {
         int rows = grid.length;
         int column = 0;
         if(row < rows) {
            while(column < grid[row].length) {
               int factor = row + 1;
               grid[row][column] = factor * (column + 1);
               StringBuilder builder = new StringBuilder();
               PrintStream out = System.out;
               MatrixPrinter.printCell(builder, grid[row][column], " ", out);
               ++column;
            }

            System.out.println();
            row += 1;
            continue;
         }

         // Runs only once the row loop has ended, so it follows all grid output.
         this.applyCodecConfig(8181, 6715L, -0.56529176F, 5088L, -0.391563631358514, 3.8221507501916414, 4600L);
         return;
      }
   }

   /**
    * Writes one decoded debug log line; the exception and table are local and are never used after
    * they are created.
    */
   public void logPeerTick(long timestamp, int code) {
      JarException exception = new JarException();
      Hashtable table = new Hashtable();
      Log.d(StringDecoder.decode("uCu"), StringDecoder.decode("w_X$UMM%Kz"));
   }

   /**
    * Allocates only local maps, a progress bar wrapper, a date and a list, so no object state
    * changes; its only visible effect is the grid printed by printMatrixGrid.
    */
   public void resetCallState() {
      HashMap firstMap = new HashMap();
      HashMap secondMap = new HashMap();
      HashMap thirdMap = new HashMap();
      HashMap fourthMap = new HashMap();
      HashMap fifthMap = new HashMap();
      HashMap sixthMap = new HashMap();
      PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      Date date = new Date();
      ArrayList list = new ArrayList();
      this.printMatrixGrid(7452);
   }

   @Override
   public void onNetworkProfileUpdated(float ratio, String first, String second, String third, boolean enabled, long timestamp, double value, int code, boolean active) {
      // applyNetworkProfile returns at once, so this handler's visible output is the
      // clock-comparison log line; buildTableLayout only creates a local TableLayout.
      this.applyNetworkProfile(false, 2.0951576764862736, 4.955995F, 5948L, StringDecoder.decode("CFP$ef"), 322L, 4.4656314039431795);
      this.logClockComparison(StringDecoder.decode("Krl$fjl%fK"), 3.55687F, true, -3.0794318F, 7965L, StringDecoder.decode("cwj$P"));
      this.buildTableLayout(5.596433F, 2.0121536F, 0.14165018054476608, false, 8125, true, 4325L);
   }

   @Override
   public void onPeerJoined(double value, String label, long timestamp, boolean enabled, String tag, long start, long end, double ratio) {
      // Prints the odd sums and logs one line, builds a caption text view wrapper, then logs a
      // clock-comparison line inside startWorkerThread before getting a Thread.
      this.buildCallLayout(7583, 8172, StringDecoder.decode("Vra$UqH%zjW&p"), 4.6893215F, 0.060634451298536285, true, 0.46933007F, -6.789979F, true);
      this.logPeerTick(-47L, 8618);
      this.configureCaptionView(-0.18462145F, -7.3001604F, StringDecoder.decode("pw"), -0.6521654F, 2690L, 6472);
      this.startWorkerThread(6517L, 6302, StringDecoder.decode("oiU$nU"), -0.7259986520656462, 8692L, -1.042279325767613, true);
   }

   @Override
   public void onVolumeChanged(float volume) {
      // The only visible effect is the single debug line written by logRadioSetup.
      this.logRadioSetup(true, true, 5.058087446731939);
   }

   /**
    * The body is empty, so every call returns at once with no effect.
    */
   public void applyCodecConfig(int code, long start, float ratio, long end, double first, double second, long duration) {}

   public void buildTableLayout(float ratio, float scale, double value, boolean enabled, int code, boolean visible, long timestamp) {
      // The TableLayout is built with the service as its Context and is dropped on return.
      TableLayout tableLayout = new TableLayout(this);
   }

   public void configureCaptionView(float ratio, float scale, String label, float offset, long timestamp, int code) {
      JarException exception = new JarException();
      PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
   }

   public void initCheckBoxView(int code, int count, double value) {
      PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
   }

   /**
    * Prints the odd-number running sums 1, 4, 9, 16, 25 once, then the ListFiller entries through
    * printCollectedStrings.
    */
   public void recordSessionMetrics(String label, long start, long end, String tag, boolean enabled, int count, String name) {
      PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
      int counter = 0;
      int sum = 0;

      for(int current = 1; current <= 10; ++current) {
         if(current % 2 != 0) {
            sum += current;
            System.out.println(sum);
         }
      }

      this.printCollectedStrings(-1.0651386F, false, 7183L, 0.0F, false, true);

      while(counter < 56) {
         ++counter;
      }

   }

   /**
    * Android creates a service through its public no-argument constructor, so this constructor
    * must stay.
    */
   public CallService() {
   }

   @Override
   public IBinder onBind(Intent intent) {
      // Returning null tells the system that clients cannot bind to this service.
      return null;
   }

   /**
    * The body is empty, so callers get no effect from it.
    */
   public void applyNetworkProfile(boolean enabled, double first, float ratio, long start, String label, long end, double second) {}
}
