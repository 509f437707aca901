package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * onBind returns null, so clients calling bindService get no binder.
 */
class DiagnosticsService extends Service {
  
    /**
     * The service has no attached Context yet. Methods that pass this into views or wrappers must
     * only run after the system has created the service.
     */
    public DiagnosticsService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
      // Returning null tells the system this service does not support binding.
      return null;
    }
    
    private void logDates(long desired) {
      SimpleDateFormat date23 = new SimpleDateFormat();
      SimpleDateFormat date10 = new SimpleDateFormat();
      SimpleDateFormat date12 = new SimpleDateFormat();
      SimpleDateFormat date10a = new SimpleDateFormat();
      SimpleDateFormat date8 = new SimpleDateFormat();
      SimpleDateFormat date11a = new SimpleDateFormat();
      SimpleDateFormat date2 = new SimpleDateFormat();
      SimpleDateFormat date7a = new SimpleDateFormat();
      SimpleDateFormat date1 = new SimpleDateFormat();
      Log.d(StringDecoder.decode("bLq$B_q%oG"), StringDecoder.decode("cLk$TaG%bO_&MEI'f"));
    }
    
    public void createWrapper(long flags, int size, double cost, String foo, double wage, double count, String date) {
      DecimalFormat format15 = new DecimalFormat();
      PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }
    
    public void logOdds(boolean difference, double minute, String day, float mile, boolean flags, double timeout, float adjust, String tag, float foo) {
        Hashtable<String, Double> extended = new Hashtable<String, Double>();
        JarException position = new JarException();
        JarException difference2 = new JarException();
        JarException recipeLIST = new JarException();
        JarException event = new JarException();
        // The SeekBar uses this service as its Context, which is only valid once the service is
        // attached.
        SeekBar customView = new SeekBar(this);
        Log.d(StringDecoder.decode("jNh$Ecy%xjH&mr"), StringDecoder.decode("jJb"));
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    
	public void logDate(double weight, String city, boolean enter, boolean width, double timeout, long delay, boolean needed, float percent) {
		JarException newDifference = new JarException();
		Date aflags = new Date();
		Log.d(StringDecoder.decode("e_v$NVj%aSu&N"), StringDecoder.decode("mji$WNt"));
	}
	
	public void printGridAndThrow() {
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
		    for (int c = 0; c < 4; c++) {
		        matrix[r][c] = (r + 1) * (c + 1);
		        MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    System.out.println();
		}
		// Runs after the grid is printed. An exception raised while decoding the message is
		// rethrown wrapped in RuntimeException; otherwise the method returns.
		try {
			Exception sze = new Exception(StringDecoder.decode("qU"));
			return;
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}
	
	public void runVisibility(double timeout, long weight, double cost, float change) {
		Manifest signature = new Manifest();
		// The grid and clock log from printGrid come out before this method's own log line.
		printGrid(true);
		Log.d(StringDecoder.decode("Tjp$_wN%SNs&Z"), StringDecoder.decode("xVz$eEF%jwe&l"));
	}
	
	private void drainStack(int card, float pass) {
        HashMap<String, String> table = new HashMap<String, String>();
        HashMap<String, String> table2 = new HashMap<String, String>();
        // The baseline comes from StackFiller.startTime rather than currentTimeMillis, so which
        // branch runs depends on the value that call returns.
        long timeA = StackFiller.startTime("tSQ$Psq%kAu&Zdg'hS", StringDecoder.decode("fd"));
        if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("XxQ$eI"), StringDecoder.decode("Wtj$YvU%lQe&caf'i"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("eYn$K_C"), StringDecoder.decode("wly$sel%mHF&XNl'GIU")); 
		} else {
		    Log.d(StringDecoder.decode("xTe$rDZ%cSW&fYF"), StringDecoder.decode("xoa$iVc%VsJ&v"));
		}
        Stack<String> stack10 = new Stack<String>();
        // The loop ends only once StackFiller.fill returns 10 or more.
        for (int s = 0; s < 10; s = StackFiller.fill("Str$ing", new StringBuilder(), s, stack10, s, 1)) {
        }
        // Entries print last-pushed first, and stack10 is empty before the sum step.
        while (!stack10.isEmpty()) {
            System.out.println(stack10.pop());
        }
        int sum = 0;
        // The totals go 1, 3, 6. The loop breaks at 6, which is the value printed.
        for (int n = 1; n <= 10; n++) {
	        sum += n;
	        if (sum >= 5) break;
	    }
	    System.out.println(sum);
    }
	
	public void throwAndLog(int width, boolean event) {
        HashMap<String, String> table = new HashMap<String, String>();
        GridView gridView = new GridView(this);
        ListView listView = new ListView(this);
        Manifest signature = new Manifest();
        // There is no return in the try, so the log below runs whenever decoding succeeds. A
        // decoding failure is rethrown wrapped and skips the log.
        try {
	       Exception e1 = new Exception(StringDecoder.decode("Qe_$OMz%NKr&H_S'xh"));
	    } catch (Exception e) {
	       throw new RuntimeException(e);
	    }
	    Log.d(StringDecoder.decode("jqY$e_M%siS&DeZ"), StringDecoder.decode("mV"));
	}
	
	public void drainList(double amount, boolean difference, float quantity, long duration, int card) {
		ArrayList<String> list = ListFiller.create("boM$h", StringFormatter.format("CK_$LAI%erb&yQm'sN", StringFormatter.normalize("mln$P_P%Wad"), "FPM$_BG%ClT&GVF'z"));
		// The value ListFiller.fill returns replaces l, so the loop ends only at 10 or above.
		for (int l = 0; l < 10; l = ListFiller.fill("Str$ing", new StringBuilder(), l, list, l, 1)) {
		}
		// Prints in list order. Unlike the stack methods, this leaves the list contents in place.
		for (String s : list) {
		    System.out.println(s);
		}
	}

	public void logTime(boolean diff, long desired, float event, int term, double interval, int adjust, float duration, String date) {
		PackageImageLayoutInflaterWrapper.EditTextWrapper editWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		Manifest version = new Manifest();
		long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("FPx$d"), StringDecoder.decode("qlb$iNE%TVN&Mq"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("oo_$Oli"), StringDecoder.decode("LnE$eHu%Kl_&JnM'Ug")); 
		} else {
		    Log.d(StringDecoder.decode("WJE$yrz%YEE"), StringDecoder.decode("KWM$ruL%vLy&_Nv'qNZ"));
		}
	}
	
	public void printGrid(boolean extra) {
    	// Both the StackView and the wrapper take this service as their Context, so this method
    	// needs an attached service.
    	StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("BvL$LXt%fQr&D"), StringDecoder.decode("Xfz$QeQ%D"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("hCY$JBE"), StringDecoder.decode("Lfm$prC")); 
		} else {
		    Log.d(StringDecoder.decode("gBx$TXH%_Rj&Qjr'i"), StringDecoder.decode("UjG$pdB%j"));
		}
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 4; c++) {
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    System.out.println();
		}
	}
	
	public void logTimeOnly() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("eFG$rkv%JcD&ay"), StringDecoder.decode("sfC$MUc%VXc&rCS'Sl"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("IEs$h"), StringDecoder.decode("moE$TRA%rnr&HQu")); 
		} else {
		    Log.d(StringDecoder.decode("jgl$O"), StringDecoder.decode("RRu$ZVs%Doe&ZN"));
		}
    }
	
	public void drainStackWith(float cost, String foo, String img, String message, float taxes, long wage, String adjust) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		JarException position = new JarException();
    	PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioWrapper2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    	Stack<String> stack1 = new Stack<String>();
        // The loop ends only once StackFiller.fill returns 10 or more.
        for (int t = 0; t < 10; t = StackFiller.fill("Str$ing", new StringBuilder(), t, stack1, t, 1)) {
        }
        // The drain prints in reverse of push order and leaves stack1 empty.
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
    }
    
	public void flushStack(String comment) {
    	StackFiller.flush();
    }
    
	public void createLayout(long desired, String year, boolean enter, String message, boolean differences, float timeout, double cost) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
}
