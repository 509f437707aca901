package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Service whose probe reports print a fixed grid. No field of the report is read.
 */
public class PlaceholderService extends Service implements ProbeListener {
   public PlaceholderService() {
   }

   public void handleMessage(String message) {
   }

   @Override
   public IBinder onBind(Intent intent) {
      // Returning null tells the system that clients cannot bind, so bindService callers never
      // receive an IBinder.
      return null;
   }

   @Override
   public void onProbeReport(String source, String target, boolean success, double latency, double jitter) {
      this.printGrid(true, -4.539564857165327D, 9330, 0.0F, 547, true, 2516L, -0.6742499F, -6.842661F);
   }

   /**
    * The arguments are not read. The widgets are created with this service as their Context and
    * then dropped.
    */
   public void initControls(String title, String subtitle, int count, boolean checked, String label, boolean enabled, String description) {
      new CheckBoxWrapper(this);
      new ArrayList();
      new SeekBar(this);
   }

   public void notifyUser(int id, String title, String message, boolean silent) {
   }

   public void verifyConfig(int version, long timestamp, int retries, boolean strict, boolean cached, boolean remote, String name, int flags) {
      new RadioButtonWrapper(this);
      new ScrollView(this);
      new Manifest();

      // Constructing these exceptions does not throw them. A catch is reached only if building a
      // message fails, and it rethrows that failure unchecked.
      try {
         new Exception(AppUtils.stripNoiseChars("FSx$zqb%rD_&vpA'x"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      try {
         new Exception(AppUtils.stripNoiseChars("NpW$kYj%FDR"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void printGrid(boolean flag, double ratio, int width, float scale, int height, boolean visible, long timestamp, float x, float y) {
      new HashMap();
      new TableLayout(this);
      // A 3 by 4 grid where each entry is (row + 1) * (column + 1). The width and height arguments
      // play no part. For example, the middle row prints 2 4 6 8.
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            PrintStream out = System.out;
            FieldFormatter.printValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         System.out.println();
      }

   }

   public void runDelay(int start, int end, double factor, int step, int limit) {
      new ProgressBarWrapper(this);
      new ListView(this);

      // Same rule as above: only a failure while the message is built is caught and rethrown.
      try {
         new Exception(AppUtils.stripNoiseChars("SUf$qqV"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      for(int index = 0; index < 86; ++index) {
      }

   }

   public Properties loadProperties(boolean reload, float version, String name, float threshold) {
      new ImageViewWrapper(this);
      new ListView(this);
      new JarException();
      new HashMap();
      Stack stack = new Stack();

      // The helper's return value is the next index. The loop ends once that value reaches 10 or
      // more.
      for(int index = 0; index < 10; index = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      // Items come off the stack last in, first out, so they print in the reverse of the order
      // they were pushed.
      while(!stack.isEmpty()) {
         String item = (String)stack.pop();
         System.out.println(item);
      }

      // Always a new, empty Properties object. The arguments are not read and nothing is loaded.
      return new Properties();
   }

   public void showDebugLog() {
      int number = 1;
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new StackView(this);
      new Manifest();
      new Manifest();
      new SeekBar(this);
      Log.d(AppUtils.stripNoiseChars("Tfe$Vfb%nkY&A"), AppUtils.stripNoiseChars("TFc$x_l%oCF&Fsj'I"));
      int sum = 0;

      // Prints the running odd sums 1, 4, 9, 16, 25. The counter ends at 11.
      while(number <= 10) {
         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }

         ++number;
      }

   }

   public void configureScroll(double position, boolean smooth, boolean horizontal, float speed, int offset, String tag) {
      new Hashtable();
      new HashMap();
      new ScrollView(this);
   }

   public void setupViews() {
      new ListView(this);
      new ScrollView(this);
      new GridView(this);
      new LinearLayoutWrapper(this);
   }

   public void showNotice(float duration) {
      new SeekBar(this);
      new SeekBar(this);
      new SeekBar(this);
      new SeekBar(this);
      new SeekBar(this);
      new SeekBar(this);
      new SeekBar(this);
      new SeekBar(this);
      // notifyUser has an empty body, so this call shows nothing, even with silent set to true.
      this.notifyUser(1049, AppUtils.stripNoiseChars("mtd$ily%D"), AppUtils.stripNoiseChars("ekx$c"), true);
   }

   public void printTwoMatrices(boolean flag, int count, long timestamp) {
      new Date();
      new ImageViewWrapper(this);
      new TableLayout(this);
      int[][] firstMatrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            firstMatrix[row][column] = (row + 1) * (column + 1);
            PrintStream out = System.out;
            FieldFormatter.printValue(new StringBuilder(), firstMatrix[row][column], " ", out);
         }

         System.out.println();
      }

      // Filled exactly like the first grid, so the same three rows are printed twice.
      int[][] secondMatrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            secondMatrix[row][column] = (row + 1) * (column + 1);
            PrintStream out = System.out;
            FieldFormatter.printValue(new StringBuilder(), secondMatrix[row][column], " ", out);
         }

         System.out.println();
      }

      Log.d(AppUtils.stripNoiseChars("uFB$uXz%BUU&qU_'V"), AppUtils.stripNoiseChars("Q_u$YSy%AWK&Q"));
   }

   public void printStackItems(int count, boolean reverse) {
      new Date();
      new Manifest();
      new ListView(this);
      new Hashtable();
      new Hashtable();
      Log.d(AppUtils.stripNoiseChars("Zhg$Ocn%GAe&NOg'o"), AppUtils.stripNoiseChars("Myp$nkn%mVt&Kds'cBH"));
      Stack stack = new Stack();

      for(int index = 0; index < 10; index = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      // Pops until the stack is empty, so a second call starts from a new, empty stack.
      while(!stack.isEmpty()) {
         String item = (String)stack.pop();
         System.out.println(item);
      }

   }

   public void logWithLayout(String tag, boolean verbose, int level, boolean persist, int limit, long timestamp, String message) {
      new DecimalFormat();
      new RelativeLayoutWrapper(this);
      Log.d(AppUtils.stripNoiseChars("C_y$Q"), AppUtils.stripNoiseChars("TOi$lTU%woJ"));
   }
}
