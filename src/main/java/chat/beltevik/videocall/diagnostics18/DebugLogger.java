/*
 * Groups diagnostic helpers that write debug lines through android.util.Log and System.out, with
 * log tags and messages taken from StringDecoder.decode. The class has no fields, so its methods
 * share no state and can be called in any order. A few methods call others here: runCheckedTask
 * ends in logDiagnostics, which runs StackFactory.init, warmUp calls createPlaceholder, and
 * runPreflight calls validateLoopCounter. Several methods record System.currentTimeMillis and
 * compare it with a fresh reading to choose one of three log messages.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import factory.StackFactory;

import text.StringFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {


	private void logSequence(float helperVal, double param, boolean flag, int index,
			double startVal, float metric, double divisor, float step, boolean isActive) {
		   new DecimalFormat();
		   new SimpleDateFormat();
		   new SimpleDateFormat();
		   Date date = new Date();

		   int sum=0;
		   // The running sum goes 1, 3, 6 and the loop breaks at the first total that reaches 5,
		   // so the value printed below is 6.
		   for(int x=1;x<=10;x++){
			   sum= sum + x;
			   if(sum >= 5){
				   break;
			   }
		   }
		   System.out.println(sum);
		   Log.d(StringDecoder.decode("JLB$yL_%yXj&_Ty'Df"), StringDecoder.decode("WMh$WJF"));


	}

	public void runCheckedTask(String name, int value, int limit, boolean enabled,
			double factor) {
		   // Creating an Exception does not throw it, so control normally goes on to
		   // logDiagnostics. The catch only wraps an Exception raised while decoding the text or
		   // building the object, and rethrows it as an unchecked RuntimeException.
		   try {
		      new Exception(StringDecoder.decode("gnF$miU"));
		   } catch (Exception e) {
		      throw new RuntimeException(e);
		   }
		logDiagnostics(true, -5.5673776F, StringDecoder.decode("xuM"));
	}

	public void validateLoopCounter(boolean enabled, double ratio, long duration, int counter, float progress) {
		int k;
		   new Manifest();
		   try {
		      new Exception(StringDecoder.decode("kia$qQH%FzA"));
		   } catch (Exception e) {
		      throw new RuntimeException(e);
		   }

		   // The loop body is the bare semicolon, so the only result is that k ends at 21.
		   for (k = 0; k < 21; k++);



	}

	/**
	 * The work is handed entirely to StackFactory.init(), and this method is reached from
	 * runCheckedTask.
	 */
	public void logDiagnostics(boolean enabled, float level, String note) {
			StackFactory.init();
					}

	/**
	 * Returns a new empty String (length 0) rather than a formatted time, after logging one debug
	 * line. A failure while preparing the exception text surfaces as a RuntimeException, and then
	 * nothing is returned.
	 */
	public String buildTimestampString(long millis) {
		   new HashMap();
		   new ArrayList();
		   Log.d(StringDecoder.decode("kvV$k"), StringDecoder.decode("KVo$CaD%XzI&Rao"));
		   try {
		      new Exception(StringDecoder.decode("vTa$anz%eHM"));
		   } catch (Exception e) {
		      throw new RuntimeException(e);
		   }

			String returnee = new String(); return returnee;


	}

	public void compareTimestamps() {
		int k;
		   new Hashtable();
		   for (k = 0; k < 46; k++);
		           // StackFiller.toMillis turns the two strings into a millisecond value, which is
		           // compared with the device clock. A clock reading below it logs the first
		           // message, an equal reading logs the second, and a later reading logs the
		           // third.
		           long sampleTimestamp = StackFiller.toMillis("IdZ$kxr%VzJ&bA", StringDecoder.decode("isJ$VY"));
		           if (System.currentTimeMillis() < sampleTimestamp) {
		               Log.d(StringDecoder.decode("TQ_$K_r%awg&qJw'dSS"), StringDecoder.decode("mQO$_Km%Tgb"));
		           } else if (System.currentTimeMillis() == sampleTimestamp) {
		               Log.d(StringDecoder.decode("aMi$wHm%gdB"), StringDecoder.decode("NTg$jrG%s"));
		           } else {
		               Log.d(StringDecoder.decode("uDI$KMz%Zen&rM_'K"), StringDecoder.decode("ZDp"));
		           }

		           // anotherSample is read from the same clock just before it is compared. The
		           // "less than" branch is taken only if the wall clock is set back between the
		           // two reads, so the equal or later branch is the usual outcome.
		           long anotherSample = System.currentTimeMillis();
		           if (System.currentTimeMillis() < anotherSample) {
		               Log.d(StringDecoder.decode("HNp$vz"), StringDecoder.decode("BYw$hQS%J"));
		           } else if (System.currentTimeMillis() == anotherSample) {
		               Log.d(StringDecoder.decode("xjG$uFS%wsE&rI"), StringDecoder.decode("CEp$hOB%CZc"));
		           } else {
		               Log.d(StringDecoder.decode("qEL$Fbj%KsJ&hdZ'Yh"), StringDecoder.decode("WAh$Crg%kU"));
		           }

	}
	public void initDiagnostics(long id, float scale, long start, boolean enabled, float weight, double ratio, String label, float offset, boolean visible) {

		new JarException(); new ArrayList(); new Manifest(); new HashMap();

	}

	/**
	 * Returns a fresh plain Object on each call; warmUp also reaches it.
	 */
	public Object createPlaceholder() {
		   Object instance;
		   new DecimalFormat();
		   new Date();
		   new JarException();
			instance = new Object(); return instance;



	}

	public void logTimeComparison(double value, boolean enabled, int count, String label, long duration, float scale) {
		   // This is the same three-way clock check as the second half of compareTimestamps. The
		   // recorded sample and the comparison reading are taken a moment apart, so an equal or
		   // later reading is the normal case.
		   long sample = System.currentTimeMillis();
		   if (System.currentTimeMillis() < sample) {
		      Log.d(StringDecoder.decode("ILY$Y"), StringDecoder.decode("ILF$MuW%ajh&FV"));
		   } else if (System.currentTimeMillis() == sample) {
		      Log.d(StringDecoder.decode("Vb_$VWC%PMz&_cJ"), StringDecoder.decode("nbq$AXl%o"));
		   } else {
		      Log.d(StringDecoder.decode("gyq$tcF%G_d&uA"), StringDecoder.decode("OAu$URL%IWz&N"));
		   }

	}

	public void logStartup() {
		   new JarException();
		   new JarException();

		   // The tag is built by nesting StringFormatter.combine calls: the inner call's result
		   // becomes the middle argument of the outer call. The message comes from a single
		   // decode.
		   Log.d(StringFormatter.combine("ytE$Q", StringFormatter.combine("gor", StringDecoder.decode("Unl"), "zOv$rLC%Rr"), "yCx$qF"), StringDecoder.decode("DEm$Obx%euD&uvv'VEZ"));
	}

	public void printOddValues() {
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new ArrayList();
		   // Prints 1, 3 and 5, the entries whose remainder modulo 2 is non-zero. The bound of 5
		   // equals the array length, so every element is checked and none is read out of range.
		   int intArray[] = { 1, 2, 3, 4, 5 };
		   for (int i = 0; i < 5; i++) {
		      if (intArray[i] % 2 != 0) {
		         System.out.println(intArray[i]);
		      }
		   }

		}

	public void logInfo() {
		Log.d(StringDecoder.decode("Gbh$Sle%qkW&n"), StringDecoder.decode("wuf$VDi%wYE&Ban"));
	}

	/**
	 * Ends by calling createPlaceholder and drops the Object it returns.
	 */
	public void warmUp() {
		   new Manifest();
		   new Manifest();
		   new Date();
		   new Manifest();
		   createPlaceholder();
	}

	public void runPreflight(int count, boolean enabled, String label, int limit, boolean visible, float scale, double ratio, String title, String key) {
		   new HashMap();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   new DecimalFormat();
		   // runPreflight passes fixed values to validateLoopCounter, and none of its own
		   // arguments are forwarded.
		   validateLoopCounter(false, -1.2630376504495362, 1945L, 8946, 5.481259F);

	}

	public void initFormats(int count, long start, String label, int limit, long end) {

		new DecimalFormat();
	}

}
