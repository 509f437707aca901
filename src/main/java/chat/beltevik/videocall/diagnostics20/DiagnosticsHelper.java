/*
 * Helper methods that write debug lines through Android's Log, print small arithmetic sequences to
 * standard output, and build local collections and formatters. Log tags and messages come from
 * StringDecoder.decode, and one tag is built with StringFormatter.format. The class has no fields
 * and its methods share no state. The only call between methods is logAndCallTwice invoking
 * logTwice, so every other method can be called alone and in any order.
 */
package chat.beltevik.videocall.diagnostics20;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
	
	/**
	 * Returns a newly built Thread that has not been started, and none of the parameters affect
	 * the result.
	 */
	public Thread spawnThread(long flags, double hours, long timeout, String foo, boolean before, String tag) {
		Thread myThread = new Thread();
		return new Thread();
    }
	
	public Thread newThread(String tag, long timeout, float taxes, String message, float percent, int hours, int term, long duration) {
		HashMap<String, String> table = new HashMap<String, String>();
		Manifest version = new Manifest();
		long timeA = System.currentTimeMillis();
		// Reading the clock again and comparing it with timeA picks one of three log lines. The
		// second read is lower only if the wall clock was set back between the reads, equal when
		// both reads fall in the same millisecond, and higher otherwise.
		if (System.currentTimeMillis() < timeA) {
		     Log.d(StringDecoder.decode("FbW$krE"), StringDecoder.decode("IjL$cwe"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("OLd$Bjn%uFH&XOU'hMB"), StringDecoder.decode("bla$Fli%xKg&g"));
		} else {
		    Log.d(StringDecoder.decode("T_g$jrY%jF_&laE'RG"), StringDecoder.decode("wcE$npX"));
		}
	    // The returned Thread is new and unstarted and has no Runnable, so starting it runs
	    // nothing.
	    return new Thread();
	}
	
    public void logAndCallTwice() {
        ArrayList<String> msgList = new ArrayList<String>();
        ArrayList<String> msgBuffer = new ArrayList<String>();
        ArrayList<String> msgLog = new ArrayList<String>();
        ArrayList<String> backup = new ArrayList<String>();
        JarException exception = new JarException();
        Date now = new Date();
        Log.d(StringDecoder.decode("vjV$EIU%Cjv&h"), StringDecoder.decode("Kns$dsS%NDd&IH"));
        // Logs its own line and then hands a fixed value to logTwice, so one call writes three
        // debug lines in total.
        logTwice(1749L);
    }
    
    public void logTwice(long desired) {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
          Log.d(StringDecoder.decode("sLK$B"), StringDecoder.decode("ECW$YLX%pMW&C"));
        } else if (System.currentTimeMillis() == timeA) {
          Log.d(StringDecoder.decode("SVi$Ow_%OG_&yyf'd"), StringDecoder.decode("Lss$xQd%BZY")); 
        } else {
          Log.d(StringDecoder.decode("Aw"), StringDecoder.decode("VOc$BQR"));
        }
        // The second round repeats the same three-way clock comparison with a fresh baseline. The
        // two rounds can take different branches, for example equal in the first and higher in the
        // second if a millisecond ticks over between them.
        long timeA2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA2) {
          Log.d(StringDecoder.decode("ty"), StringDecoder.decode("mdE$wRH%JIy&f"));
        } else if (System.currentTimeMillis() == timeA2) {
          Log.d(StringDecoder.decode("WAK$ceo%P"), StringDecoder.decode("EbG")); 
        } else {
          Log.d(StringDecoder.decode("Xrk$dSM%qpO"), StringDecoder.decode("mGP$XJd%eZ"));
        }
        // Runs 57 iterations with an empty body, so the method's output is only the two log lines
        // above.
        for (int j = 0; j < 57; j++) {
        }
    }
       
	public void logWithTag(boolean extra, int rate, double timeout, boolean before, int adjust) {
		ArrayList<String> errorMsgs = new ArrayList<String>();
		ArrayList<String> infoMsgs = new ArrayList<String>();
		HashMap<String, String> cache1 = new HashMap<String, String>();
		HashMap<String, String> cache = new HashMap<String, String>();
		HashMap<String, String> log = new HashMap<String, String>();
		HashMap<String, String> extendedCache = new HashMap<String, String>();
		HashMap<String, String> table = new HashMap<String, String>();
		HashMap<String, String> table2 = new HashMap<String, String>();
		HashMap<String, String> table3 = new HashMap<String, String>();
	    // The tag comes from StringFormatter.format, given a literal, one decoded string and one
	    // literal passed without decoding. The result is the tag for the log call below.
	    String tag = StringFormatter.format("fJW", StringDecoder.decode("vyY$ydk%OSR&Rf"), "ogD$Wkm%drU&iSk'C");
		Log.d(tag, StringDecoder.decode("PKd$vPX%AhV&Kna"));
	}
	
    public void sumLog(float cost, double timeout, int hours, String date, long time, int rate, double interval, long delay) {
    	HashMap<String, String> extendedCache = new HashMap<String, String>();
    	Manifest version = new Manifest();
    	HashMap<String, String> log = new HashMap<String, String>();
	    int sum = 0;
	    // Adds only odd n from 1 to 10 and prints the running total after each one, giving 1, 4,
	    // 9, 16 and 25.
	    for (int n = 1; n <= 10; n++) {
	        if (n % 2 != 0) {
	            sum += n;
	            System.out.println(sum);
	        }
	    }
    	Log.d(StringDecoder.decode("BtF$St"), StringDecoder.decode("avf$LYu%Wit"));
    }
	
	public void countOddsOnly(boolean enter, double amount, long number, String date, long wage, float gallons, String address, double timeout, long desired) {
		HashMap<String, String> table = new HashMap<String, String>();
		HashMap<String, String> threadMap = new HashMap<String, String>();
		HashMap<String, String> countMap = new HashMap<String, String>();
		DecimalFormat format5 = new DecimalFormat();
		int sum = 0;
		// Uses the same odd-number loop as sumLog and prints 1, 4, 9, 16 and 25, but writes no log
		// line afterwards.
		for (int n = 1; n <= 10; n++) {
		    if (n % 2 != 0) {
		        sum += n;
		        System.out.println(sum);
		    }
		}
	}
	
	public void countDates(int card, boolean hours, int term, float pass, long desired, String code1, String code2) {
		DecimalFormat format1 = new DecimalFormat();
		DecimalFormat format13 = new DecimalFormat();
		DecimalFormat format19 = new DecimalFormat();
		DecimalFormat format6 = new DecimalFormat();
		DecimalFormat format7 = new DecimalFormat();
		DecimalFormat format9 = new DecimalFormat();
		DecimalFormat format10 = new DecimalFormat();
		DecimalFormat format2 = new DecimalFormat();
		DecimalFormat format8 = new DecimalFormat();
		SimpleDateFormat date3 = new SimpleDateFormat();
		// Runs six iterations with an empty body.
		for (int j = 0; j < 6; j++) {
		}
	}
	
    /**
     * Only constructs local objects, and nothing is returned or stored.
     */
    public void touchCollections(float flag) {
	  DecimalFormat format22 = new DecimalFormat();
	  HashMap<String, String> table14 = new HashMap<String, String>();
	  Manifest signature = new Manifest();
    }
   
    /**
     * Builds eight empty local lists and returns without storing any of them.
     */
    public void touchLists() {
      ArrayList<String> msgList = new ArrayList<String>();
      ArrayList<String> msgBuffer = new ArrayList<String>();
      ArrayList<String> msgLog = new ArrayList<String>();
      ArrayList<String> backup = new ArrayList<String>();
      ArrayList<String> logCache = new ArrayList<String>();
      ArrayList<String> cache = new ArrayList<String>();
      ArrayList<String> cache2 = new ArrayList<String>();
      ArrayList<String> cacheList = new ArrayList<String>();
    }
	
	public void printOddsAndBreak(String amount, String date, double rate, double velocity, String address, String message, double count, boolean needed, float percent) {
		StackFactory.clear();
		int[] nums = {1, 2, 3, 4, 5};
		int sum = 0;
		// Prints the odd entries of the fixed array, 1, 3 and 5, each on its own line.
		for (int n : nums) {
		    if (n % 2 != 0) {
		        System.out.println(n);
		    }
		}
		// Stops once the running total reaches 5. The total is 1 after n=1, 3 after n=2 and 6
		// after n=3, so the break fires there and 6 is printed.
		for (int n = 1; n <= 10; n++) {
	        sum += n;
	        if (sum >= 5) break;
	    }
	    System.out.println(sum);
	}
	
	public void drainStack(boolean enter, int interval, boolean before, long delay, boolean needed, int adjust, float percent, String message, boolean extra) {
		Stack<String> stack = new Stack<String>();
		// The index moves only by the value StackFiller.fill returns, so the loop ends once that
		// value reaches 10. The stack is passed in so the call can fill it.
		for (int s = 0; s < 10; s = StackFiller.fill("Str$ing", new StringBuilder(), s, stack, s, 1)) {
		}
		// Pops until the stack is empty, printing entries from the most recently pushed to the
		// first.
		while (!stack.isEmpty()) {
		    System.out.println(stack.pop());
		}
	}
	
	/**
	 * The body is empty, so a call has no effect.
	 */
	public void noopFirst(boolean needed, String foo, float percent, double weight, double rate, long time) {
	
	}
	
	/**
	 * The body is empty, so a call has no effect.
	 */
	public void noopSecond(long delay, String foo) {

	}

	public void throwDates(float percent, boolean extra) {
		SimpleDateFormat date5 = new SimpleDateFormat();
		SimpleDateFormat date5a = new SimpleDateFormat();
		SimpleDateFormat date11 = new SimpleDateFormat();
		SimpleDateFormat date12 = new SimpleDateFormat();
		SimpleDateFormat date11a = new SimpleDateFormat();
		SimpleDateFormat date6 = new SimpleDateFormat();
		SimpleDateFormat date11b = new SimpleDateFormat();
		// Creating the Exception does not throw it, so the try returns normally. The catch runs
		// only if building the message throws, and then it rethrows that exception wrapped in an
		// unchecked RuntimeException.
		try {
			Exception e = new Exception(StringDecoder.decode("Hhh$XUU%cZg&Pww'EOF"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
}
