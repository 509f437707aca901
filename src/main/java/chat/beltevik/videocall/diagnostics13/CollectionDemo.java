/*
 * Diagnostic routines that print small generated collections to standard output and write Android
 * debug log entries, with each tag and message passed through StringDecoder.decode. Several
 * methods read the system clock twice and write one of three entries, depending on whether the
 * later reading is earlier than, equal to, or after the first. StackFiller, MapHelper, ListFiller,
 * StackFactory and ClockSource supply setup and reset calls, containers and loop steps.
 * compareAndInit finishes through initSession, which resets StackFiller. The class has no fields,
 * so its methods share no state and can be called in any order.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import data.MapHelper;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import app.StackFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {
	private Object createPlaceholder(int par1,float par2,long par3,String par4) {
		ArrayList<String> list = new ArrayList<String>();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		Manifest manifest = new Manifest();
		return new Object();
	}

	public void logTimeCheck(int par1,float par2,boolean par3,String par4,String par5,int par6,String par7,boolean par8) 
	{
        long otherTime = System.currentTimeMillis();
        // otherTime is taken just before this test, so this branch runs only if the wall clock
        // moves backwards between readings. Each test calls currentTimeMillis again, so the
        // equality test uses a third reading. For example, with otherTime 1000, a first re-read of
        // 1000 and a second of 1001, neither test holds and the else branch logs.
        if (System.currentTimeMillis() < otherTime) 
        {
            Log.d(StringDecoder.decode("Vnb$gfT%xNc&k"), StringDecoder.decode("iER$FWx%lqv&Fnm'aqf"));
        } 
        else if (System.currentTimeMillis() == otherTime) 
        {
            Log.d(StringDecoder.decode("VlG$lcK%p"), StringDecoder.decode("UlV$Jsm%krW&SzM'k"));
        } 
        else 
        {
            Log.d(StringDecoder.decode("cfu$pLz%juC"), StringDecoder.decode("kUq$uPN%TBF"));
        }

        // This entry follows whichever branch ran, so every call writes exactly two log entries.
        Log.d(StringDecoder.decode("oOD$UvP%Xux&ITl"), StringDecoder.decode("hYJ$XvQ%ovc&tU"));
    }

	public SimpleDateFormat buildDateFormat(float par1,long par2,long par3,int par4,int par5) {
		Manifest obj2 = new Manifest();
		JarException obj3 = new JarException();
		JarException obj4 = new JarException();
		JarException obj5 = new JarException();
		JarException obj6 = new JarException();
		JarException obj7 = new JarException();
		JarException obj8 = new JarException();
		JarException obj9 = new JarException();
		JarException obj10 = new JarException();
		JarException obj11 = new JarException();
		HashMap<String, Object> map = new HashMap<String, Object>();
		DecimalFormat obj13 = new DecimalFormat();

		// The result comes entirely from StackFiller.createDateFormat. Only its second argument
		// goes through StringDecoder.decode; the first is passed as written.
		return StackFiller.createDateFormat("Zli$VLe%vUm&UFv'P", StringDecoder.decode("NdL$nvo%fPc&drc"));
	}

	public void prepareDates(long par1,boolean par2,String par3,double par4,long par5) {
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<String>();
        Date date1 = new Date();
        Date date2 = new Date();
    }

	public void pingService(float par1,String par2,boolean par3,int par4,int par5,int par6) {
        // Delegates wholly to StackFiller.prepare.
        StackFiller.prepare();
    }
	
	private void printStackItems(String cssTag) {
        // StackFactory supplies the stack, with a tag decoded by ClockSource.decodeTag.
        Stack<String> stack = StackFactory.createStack("vRh$kP", ClockSource.decodeTag("rsm$VXC%_wO&PWW's"));

        // The loop body is empty. StackFiller.pushNext receives the index and the stack, and its
        // return value becomes the next index, so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping until empty prints items last-in-first-out, so the last pushed item appears
        // first, and it leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

	public void logTimeChecks(int par1,String par2) {
		SimpleDateFormat dateFormat1 = new SimpleDateFormat();
		SimpleDateFormat dateFormat2 = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<String>();
		long otherTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < otherTime) {
			Log.d(StringDecoder.decode("iOk$IKk%lEn"), StringDecoder.decode("ETQ$srv%IAp"));
		} else if (System.currentTimeMillis() == otherTime) {
			Log.d(StringDecoder.decode("tqS$kX_%zcn&m"), StringDecoder.decode("vg"));
		} else {
			Log.d(StringDecoder.decode("HFj$QTy%OdG&RvO'mx"), StringDecoder.decode("inB$B"));
		}

		// This comparison uses the value from StackFiller.resolveTime rather than a fresh clock
		// reading, so any of the three branches can run, depending on what that call returns.
		long otherTime2 = StackFiller.resolveTime("hOP$CAo", StringDecoder.decode("ePj"));
		if (System.currentTimeMillis() < otherTime2) {
			Log.d(StringDecoder.decode("Shk$KCS%ean&_pR'o"), StringDecoder.decode("qgl$IwT%SrQ&Hdm"));
		} else if (System.currentTimeMillis() == otherTime2) {
			Log.d(StringDecoder.decode("irQ$uLR%x"), StringDecoder.decode("yKF$aGt%i"));
		} else {
			Log.d(StringDecoder.decode("cZ"), StringDecoder.decode("LQx$rL"));
		}
	}

	public void compareAndInit(boolean par1,int par2,long par3) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            Log.d(StringDecoder.decode("yHo$jUQ%aN"), StringDecoder.decode("jCg$kQJ%txg&Ogl"));
        } else if (System.currentTimeMillis() == otherTime) {
            Log.d(StringDecoder.decode("UBn$E_b%zqv&sS"), StringDecoder.decode("Xjo$uYO%qrW&ifz"));
        } else {
            Log.d(StringDecoder.decode("VEw$XyZ%Qgp&PYV'V"), StringDecoder.decode("iqn$Ejs%sOW&_Ms'VfI"));
        }
        // Ends by resetting StackFiller through initSession.
        initSession(5525L);
    }

	public void logCompare(long par1,long par2) {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            Log.d(StringDecoder.decode("iCJ$ozK%phh&l"), StringDecoder.decode("rT_$qMp%kIU&dL"));
        } else if (System.currentTimeMillis() == otherTime) {
            Log.d(StringDecoder.decode("Uwn$tOo%Q"), StringDecoder.decode("ShG$SWo"));
        } else {
            Log.d(StringDecoder.decode("MOw$Fw_%rJ"), StringDecoder.decode("skb$hgv%DMS&eIw'_y"));
        }

        Log.d(StringDecoder.decode("WtK$raq%al_&o"), StringDecoder.decode("snS$ylb"));
    }

	public void sumOddsAndLog(float par1,boolean par2,String par3,String par4,float par5,boolean par6,boolean par7,float par8) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, Object> table = new Hashtable<String, Object>();

        int sum = 0;
        for (int i = 0; i < 98; i++) {
        }

        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            Log.d(StringDecoder.decode("XtT$vlR%e"), StringDecoder.decode("rRo$LSk%VoP&L"));
        } else if (System.currentTimeMillis() == otherTime) {
            Log.d(StringDecoder.decode("cKY$oaM%z"), StringDecoder.decode("LyX$PkL%tTt&tgS'E"));
        } else {
            Log.d(StringDecoder.decode("P_T$pVY%AQ"), StringDecoder.decode("QbE$VLO%NnZ&LcI'_x"));
        }

        // Adds only odd i and prints the running total after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

	public void initSession(long par1) {
        // Delegates wholly to StackFiller.reset.
        StackFiller.reset();
    }


	public void noOpWithDates(long par1,boolean par2,double par3,long par4,String par5,boolean par6,double par7,String par8) {
		ArrayList<String> list = new ArrayList<String>();
	}


	
	public void printMapEntries(boolean par1,double par2,String par3) {
		// With rounds starting at 1, the map is built and printed exactly once before the break.
		int rounds = 1;
		int index;
		// index is reset before each round and stays 0 after the last one
		while (true) {
			index = 0;
			if (rounds <= 0) {
				break;
			}
			HashMap<String, String> map = new HashMap<String, String>();
			// ListFiller.buildKey makes each key from "Key" and the index, and MapHelper.putNext
			// stores it in the map. The value putNext returns becomes the next index, so the loop
			// ends only once it reaches 10.
			for (; index < 10; index = MapHelper.putNext(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
			}

			// HashMap has no defined iteration order, so entries may print in a different order
			// from insertion. Each entry prints as key=value.
			Iterator<?> iterator = map.entrySet().iterator();
			while (iterator.hasNext()) {
				System.out.println(iterator.next());
			}
			rounds--;
		}

		// Prints only the odd elements: 1, 3, 5.
		int[] numbers = {1, 2, 3, 4, 5};
		for (int k = 0; k < 5; k++) {
			int number = numbers[k];
			if (number % 2 != 0) {
				System.out.println(number);
			}
		}

		for (; index < 6; index++) {
		}
		
		// Building the Exception throws nothing itself. Any exception raised by
		// StringDecoder.decode inside the try is caught and rethrown wrapped in a
		// RuntimeException.
		try
        {
            Exception ex=new Exception(StringDecoder.decode("OjR$j"));
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
	}

	public void noOpTable(float par1, int par2, String par3, boolean par4) {
        Hashtable<String, Object> table = new Hashtable<String, Object>();
	}

	public void noOpSignal(int par1, boolean par2, double par3, long par4, String par5, float par6, String par7) {
	}


}
