/*
 * Builds four insertion-ordered string maps once, in the static initializer, from literal pairs
 * run through AppUtils.stripNoiseChars; nothing else here reads or changes them.
 */
package app.galvivia;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

import app.text.AppUtils;

public final class MappingTables {

	/**
	 * Built from four pairs.
	 */
	public static final LinkedHashMap<String, String> primaryMap;

	/**
	 * Built from eight pairs.
	 */
	public static final LinkedHashMap<String, String> extendedMap;

	public static final LinkedHashMap<String, String> singleEntryMap;

	public static final LinkedHashMap<String, String> alternateSingleEntryMap;
	
	static {
		// linkedMapOf keeps pair order as iteration order; if two cleaned keys were equal, the
		// later value would replace the earlier one at the earlier position.
		Pair[] primaryPairs = {
			new Pair<>(
				AppUtils.stripNoiseChars("com$.bo%loj&i.p'ro.(dev"), 
				AppUtils.stripNoiseChars("6cw$1ci")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.bo%loj&i.p'ro"), 
				AppUtils.stripNoiseChars("1wc$7i7")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.de%arm&et.'vid(eoc)all*.ch+at.,dev"), 
				AppUtils.stripNoiseChars("fp7$s2y")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.de%arm&et.'vid(eoc)all*.ch+at"), 
				AppUtils.stripNoiseChars("97j$3py"))
		};
		primaryMap = MapsKt.linkedMapOf(primaryPairs);
		
		// Repeats the four key literals of primaryPairs with different values, then adds four more
		// keys.
		Pair[] extendedPairs = {
			new Pair<>(
				AppUtils.stripNoiseChars("com$.bo%loj&i.p'ro.(dev"),
				AppUtils.stripNoiseChars("vxc$22d")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.bo%loj&i.p'ro"),
				AppUtils.stripNoiseChars("mjd$209")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.de%arm&et.'vid(eoc)all*.ch+at.,dev"),
				AppUtils.stripNoiseChars("l8d$r8y")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.de%arm&et.'vid(eoc)all*.ch+at"),
				AppUtils.stripNoiseChars("i8u$m0s")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.ch%at.&liv'e.d(ev"),
				AppUtils.stripNoiseChars("nol$xhz")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.er%asy&.vi'be"),
				AppUtils.stripNoiseChars("ih8$tpa")),
			new Pair<>(
				AppUtils.stripNoiseChars("com$.er%asy&.vi'be.(dev"),
				AppUtils.stripNoiseChars("cdv$gfd")),
			new Pair<>(
				AppUtils.stripNoiseChars("mil$aap%.vi&deo'.ch(at"),
				AppUtils.stripNoiseChars("vz3$3mg"))
		};
		extendedMap = MapsKt.linkedMapOf(extendedPairs);
		
		// Its key literal also appears as the fifth key in extendedPairs, with a different value.
		Pair[] singleEntryPairs = {
			new Pair<>(
				AppUtils.stripNoiseChars("com$.ch%at.&liv'e.d(ev"),
				AppUtils.stripNoiseChars("6ce$4gu"))
		};
		singleEntryMap = MapsKt.linkedMapOf(singleEntryPairs);
		
		// Same key literal as singleEntryPairs but a different value, so lookups of that key
		// differ by map.
		Pair[] alternateSingleEntryPairs = {
			new Pair<>(
				AppUtils.stripNoiseChars("com$.ch%at.&liv'e.d(ev"),
				AppUtils.stripNoiseChars("2bw$o3a"))	
		};
		alternateSingleEntryMap = MapsKt.linkedMapOf(alternateSingleEntryPairs);
	}
}
