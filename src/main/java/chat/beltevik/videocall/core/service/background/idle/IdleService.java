/*
 * An Android Service that clients cannot bind to, whose ServiceAction entry point perform() only
 * builds an empty Properties object and discards it. The other methods are standalone utilities.
 * They construct widgets, layout wrappers and collections with the service as their Context, then
 * drop them, and write results to standard output or the Android debug log. The class declares no
 * fields, so no method reads state left by another and calls can come in any order.
 */
package chat.beltevik.videocall.core.service.background.idle;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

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

public class IdleService extends Service implements ServiceAction, CallbackMarker {

   public IdleService() {
   }

   @Override
   public IBinder onBind(Intent intent) {
      // this service doesn't bind
      return null;
   }

   /**
    * Every parameter is ignored. The method writes exactly two debug log lines: one picked by
    * comparing the clock against a reading taken moments earlier, then the one at the end.
    */
   private void logClockState(String appName, int number, String image, boolean binary, long longNumber, boolean bool) {
      new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
      new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      new JarException();

      // The first branch runs only if the system clock moves backwards between the two reads, the
      // second if both reads fall in the same millisecond, and the third otherwise.
      long currentTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTime) {
         Log.d(StringDecoder.decode("ZAm$BYn%MVs&jFL'CED"), StringDecoder.decode("lgc$boj%qKY&FTe"));
      } else if (System.currentTimeMillis() == currentTime) {
         Log.d(StringDecoder.decode("UUb$NNI%FRs&Rrz"), StringDecoder.decode("Pnj$PxG%nbC&QjH'iG"));
      } else {
         Log.d(StringDecoder.decode("NEb$eZP%u_E&gMo"), StringDecoder.decode("EYt$SGe%zOF&YD"));
      }

      Log.d(StringDecoder.decode("cOF$k"), StringDecoder.decode("FCF$WZK"));
   }

   public void prepareStackView(double x, float y, float z, String string, String string2, boolean bool) {
      new StackView(this);
      new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
      new Manifest();
   }

   /**
    * The loop stops at the first running total of 5 or more. That gives 1, then 3, then 6 at i =
    * 3, so the method always prints 6.
    */
   public void sumToThreshold() {
      new JarException();
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      int sum = 0;
      for (int i = 1; i <= 10; i++) {
         sum += i;

         if (sum >= 5) {
            break;
         }
      }
      System.out.println(sum);
   }

   public void printMatrix(boolean x, int y, long z, long w, float c, float d, String e, boolean f) {
      new DecimalFormat();
      int[][] matrix = new int[3][4];

      for (int i = 0; i < 3; i++) {
         for (int j = 0; j < 4; j++) {
            // Each cell holds the product of its one-based row and column numbers, so row 2,
            // column 3 (i = 1, j = 2) gets 2 * 3 = 6, and the largest value is 3 * 4 = 12.
            matrix[i][j] = (i + 1) * (j + 1);
            MatrixPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
         }

         // This ends the line after each row's four values, so the output is three lines.
         System.out.println();
      }
   }

   /**
    * The arguments have no effect on the result. The method logs one line chosen the same way as
    * in logClockState, prints the built list, and returns a fresh Object.
    */
   public Object createLoggedObject(long x, float y, int z, boolean a, int b, float c, boolean d, double w) {
      new Date();
      new ArrayList<String>();
      new HashMap<String, String>();
      new Date();

      long currentTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTime) {
         Log.d(StringDecoder.decode("R_p$rMA%jse&Iwt'jR"), StringDecoder.decode("qwK$F"));
      } else if (System.currentTimeMillis() == currentTime) {
         Log.d(StringDecoder.decode("tto$muz%RJP&OWz"), StringDecoder.decode("vdf$ATf%gJW&Iy"));
      } else {
         Log.d(StringDecoder.decode("Civ$ynR%aBA&Sr"), StringDecoder.decode("nRZ$zPF%Ksg"));
      }

      for (int i = 0; i < 57; i++) {
      }

      ArrayList<String> stringList = new ArrayList<>();
      // Only the value returned by ListFiller.appendAndAdvance moves i forward. The loop ends once
      // that value reaches 10, so the number of strings added depends entirely on that helper.
      for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
      }
      // Each element is printed on its own line, in insertion order.
      Iterator<String> iterator = stringList.iterator();
      while (iterator.hasNext()) {
         System.out.println(iterator.next());
      }

      return new Object();
   }

   public void printWidgetItems(float f, String string, double d, int n, long l, double d2, long l2) {
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new SeekBar(this);
      new HashMap<String, String>();
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

      for (int i = 0; i < 20; i++) {
      }

      ArrayList<String> list = new ArrayList<>();
      // The list is filled the same way as in createLoggedObject, and here it is then printed.
      for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
      }

      Iterator<String> iterator = list.iterator();
      while (iterator.hasNext()) {
         System.out.println(iterator.next());
      }
   }

   public void setupTable(boolean bool) {
      new Manifest();
      new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      new Hashtable<String, String>();

      for (int i = 0; i < 35; i++) {
      }
   }

   public void createGridView(long x, String string, long y, long z, String string2, boolean bool, double d, boolean b) {
      new HashMap<String, String>();
      new GridView(this);
   }

   /**
    * This builds and prints a list in the same way as printWidgetItems, but takes no arguments and
    * creates only two layout wrappers first.
    */
   public void printListItems() {
      new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

      ArrayList<String> stringList = new ArrayList<>();
      for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
      }

      Iterator<String> iterator = stringList.iterator();
      while (iterator.hasNext()) {
         System.out.println(iterator.next());
      }
   }

   public void attachCheckBoxes(float f, String string, long z, long l, String string2, String string3, float f2) {
      new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
      new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
   }

   public SimpleDateFormat createDateFormatter(boolean a, double b, boolean c, float d, long f, int i, long j) {
      new GridView(this);
      new DecimalFormat();
      new ArrayList<String>();

      // This runs attachCheckBoxes with fixed arguments before the formatter is made; that call's
      // only effect is creating two checkbox wrappers.
      attachCheckBoxes(-2.1660204f, StringDecoder.decode("jOx$uBM%S"), 626L, 2748L, StringDecoder.decode("VXV$sLL%y"), StringDecoder.decode("dnE$vAM%Bhe&B"), -4.343483f);

      // The no-argument constructor uses the default pattern and symbols of the default locale, so
      // the output format varies by device locale.
      SimpleDateFormat dateFormatter = new SimpleDateFormat();
      return dateFormatter;
   }

   public void logDateStamp(String appName, int number, boolean bool, String string, long l) {
      new Manifest();
      new Date();
      new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
   }

   /**
    * None of the parameters are read. The printed sum is always 6, for the same reason as in
    * sumToThreshold.
    */
   public void computeSum(boolean b, long x, boolean x2, String a, String b1, double x1, boolean y, int a1, float y1) {
      int count = 0;
      int sum = 0;

      for (int i = 1; i <= 10; i++) {
         sum += i;

         if (sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
      for (; count < 21; count++) {
      }
   }

   public void noOpAction(double x, int a, boolean b, boolean c, int i, String d, double e, double y, long t) {
   }

   /**
    * The result is always a new, empty Properties, whatever the arguments.
    */
   public Properties createProperties(float d, int i, long j, boolean b, int a, float e, double x) {
      Properties properties = new Properties();
      return properties;
   }

   /**
    * This is the ServiceAction entry point. It passes fixed literal values to createProperties and
    * discards the returned object.
    */
   @Override
   public void perform() {
      float d = 0.564977f;
      int i = 7288;
      long j = 2470L;
      boolean b = true;
      int a = 8882;
      float e = 0.10735208f;
      double x = 0.2767257862597755;

      createProperties(d, i, j, b, a, e, x);
   }

}
