/*
 * Builds two lookup tables sized to the array from EnumArrays.values(5), mapping ordinals to case
 * numbers 1 to 4; slots left unset stay 0. mappingA maps ordinals 0, 1, 4 and 3 to cases 1, 2, 3
 * and 4, while mappingB maps ordinals 1 to 4 to themselves.
 */
package app.measurement;

import app.util.EnumArrays;

public abstract class SwitchOrdinalMaps {
	public static final int[] mappingB = new int[EnumArrays.values(5).length];
	public static final int[] mappingA;

    // Ordinal-to-case tables for switches over the enum values.
    static {

	try {
	    mappingB[1] = 1;
	} catch (NoSuchFieldError e) {
	}
	try {
	    mappingB[2] = 2;
	} catch (NoSuchFieldError e) {
	}
		try {
	    mappingB[3] = 3;
	} catch (NoSuchFieldError e) {
	}
		try {
	    mappingB[4] = 4;
	} catch (NoSuchFieldError e) {
	}
     
	mappingA = new int[EnumArrays.values(5).length];

	try {
	    mappingA[0] = 1;
	} catch (NoSuchFieldError e) {
	}
	try {
	    mappingA[1] = 2;
	} catch (NoSuchFieldError e) {
	}
	try {
	    mappingA[4] = 3;
	} catch (NoSuchFieldError e) {
	}
	try {
	    mappingA[3] = 4;
	} catch (NoSuchFieldError e) {
	}
    }

}
