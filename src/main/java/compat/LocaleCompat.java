/*
 * Unrelated static helpers that share no state. They cover applying a saved locale to a context,
 * bridging a DeferredValue to a ResultFuture, checking a FLAC frame header read from a BitReader,
 * 2D geometry on PointF values, string interleaving and time-unit conversion. The FLAC check calls
 * getFrameBlockSize mid-parse, and that call may read from the same reader, so the reader advances
 * as fields are consumed. intersectsBothSides rejects the null and Float.MAX_VALUE results that
 * intersectLines can return.
 */
package compat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.os.LocaleList;

import bits.BitReader;

import checks.FragmentHost;

import common.CrcTable;

import app.text.ListJoiner;
import deferred.ListJoinerCallback;

import flac.FrameHeader;

import future.FutureBuilder;
import future.ResultFuture;
import future.SyncToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import jobs.DeferredValue;

import locale.LocaleContextWrapper;
import locale.LocalePrefs;

import app.path.PathBuilder;

import support.PositionHolder;

import time.TimeUnitSpec;

import view.LifecycleHook;

public abstract class LocaleCompat implements LifecycleHook {


    /**
     * The saved locale wins; on first run the default from LocalePrefs is saved, so later calls
     * find it. If the context already uses that locale, compared case-insensitively by toString,
     * the same context is returned. Otherwise a configuration context is created from a
     * LocaleContextWrapper.
     */
    public static Context updateLocaleContext(Context baseContext) {
        FragmentHost.checkParameter(baseContext, "baseContext");
        Resources resources = baseContext.getResources();
        FragmentHost.checkExpression(resources, "baseContext.resources");
        Configuration configuration = resources.getConfiguration();
        FragmentHost.checkExpression(configuration, "baseContext.resources.configuration");
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= 26) {
            currentLocale = configuration.getLocales().get(0);
            FragmentHost.checkExpression(currentLocale, "configuration.locales.get(0)");
        } else {
            currentLocale = configuration.locale;
            FragmentHost.checkExpression(currentLocale, "configuration.locale");
        }
        Locale defaultLocale = LocalePrefs.getDefaultLocale(baseContext);
        Locale savedLocale = LocalePrefs.getSavedLocale(baseContext);
        if (savedLocale != null) {
            defaultLocale = savedLocale;
        } else {
            LocalePrefs.saveLocale(baseContext, defaultLocale);
        }
        if ((currentLocale.toString() == null) ? defaultLocale.toString() == null : currentLocale.toString().equalsIgnoreCase(defaultLocale.toString())) {
            return baseContext;
        }
        // From API 26 the locale list also becomes the process-wide default through
        // LocaleList.setDefault, so the change reaches beyond the returned context.
        if (Build.VERSION.SDK_INT >= 26) {
            LocaleContextWrapper localeContextWrapper = new LocaleContextWrapper(baseContext);
            LocaleList localeList = new LocaleList(new Locale[]{defaultLocale});
            LocaleList.setDefault(localeList);
            Configuration configuration2 = new Configuration();
            configuration2.setLocale(defaultLocale);
            configuration2.setLocales(localeList);
            Context context = localeContextWrapper.createConfigurationContext(configuration2);
            FragmentHost.checkExpression(context, "context.createConfigurationContext(config)");
            return context;
        }
        LocaleContextWrapper localeContextWrapper2 = new LocaleContextWrapper(baseContext);
        Configuration configuration3 = new Configuration();
        configuration3.setLocale(defaultLocale);
        Context context2 = localeContextWrapper2.createConfigurationContext(configuration3);
        FragmentHost.checkExpression(context2, "context.createConfigurationContext(config)");
        return context2;
    }


    /**
     * Adapts a DeferredValue into a ResultFuture, registering a ListJoinerCallback through
     * invokeOnCompletion. If that registration throws, the exception is set on the future, which
     * is still returned.
     */
    public static ResultFuture toListenableFuture(DeferredValue _this) {
        FutureBuilder futureBuilderCreate = new FutureBuilder();
        futureBuilderCreate.syncToken = new SyncToken();
        ResultFuture resultFuture = new ResultFuture(futureBuilderCreate);
        futureBuilderCreate.future = resultFuture;
        futureBuilderCreate.tag = ListJoiner.class;
        try {
            _this.invokeOnCompletion(false, true, new ListJoinerCallback(0, futureBuilderCreate, _this));
            futureBuilderCreate.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            resultFuture.inner.setException(e);
        }
        return resultFuture;
    }


    /**
     * Checks that the bytes at the reader's position form a frame header consistent with
     * frameHeader. positionHolder is written before the block size, sample and CRC checks, so it
     * holds a value even when false is returned. start is the first header byte for the CRC.
     */
    public static boolean isValidRecord(BitReader bitReader, FrameHeader frameHeader, int frameStartMarker, PositionHolder positionHolder) {
        int start = bitReader.position;
        long bits = bitReader.peekLong();
        // The bits above the low 16 must equal frameStartMarker, and bit 0 of that marker selects
        // variable blocking.
        long j = bits >>> 16;
        if (j != frameStartMarker) {
            return false;
        }
        boolean variableBlocking = (j & 1) == 1;
        int sampleSizeKey = (int) ((bits >> 8) & 15);
        int channelKey = (int) ((bits >> 4) & 15);
        int blockSizeKey = (int) ((bits >> 12) & 15);
        int sampleRateKey = (int) ((bits >> 1) & 7);
        boolean reservedBit = (bits & 1) == 1;
        // Channel keys 0 to 7 must equal channelCount - 1, and keys 8 to 10 are accepted only with
        // two channels, so key 1 fits a two-channel stream. The three-bit key at bits 1 to 3 must
        // be 0 or equal sampleRateCode, and bit 0 must be clear.
        if ((channelKey <= 7 ? channelKey == frameHeader.channelCount - 1 : channelKey <= 10 && frameHeader.channelCount == 2)
                && (sampleRateKey == 0 || sampleRateKey == frameHeader.sampleRateCode) && !reservedBit) {
            long utf8Long;
            try {
                utf8Long = bitReader.readUtf8Long();
            } catch (NumberFormatException unused) {
                return false;
            }
            // With fixed blocking the coded number counts frames, so it is scaled to samples:
            // frame 10 with maxBlockSize 4096 becomes 40960.
            if (!variableBlocking) {
                utf8Long *= frameHeader.maxBlockSize;
            }
            positionHolder.position = utf8Long;
            int frameBlockSize = getFrameBlockSize(blockSizeKey, bitReader);
            if (frameBlockSize != -1 && frameBlockSize <= frameHeader.maxBlockSize) {
                // Key 0 skips this check, and keys 1 to 11 must equal sampleSize. Keys 12 to 14
                // read an extra value and compare it with expectedValue: 12 multiplies it by 1000,
                // 13 uses the byte as is, 14 multiplies by 10. So key 12 reading 44 compares
                // 44000. Key 15 fails.
                if (sampleSizeKey != 0) {
                    if (sampleSizeKey <= 11) {
                        if (sampleSizeKey != frameHeader.sampleSize) {
                            return false;
                        }
                    } else {
                        int i2 = frameHeader.expectedValue;
                        if (sampleSizeKey == 12) {
                            if (bitReader.readInt() * 1000 != i2) {
                                return false;
                            }
                        } else if (sampleSizeKey <= 14) {
                            int iReadByte = bitReader.readByte();
                            if (sampleSizeKey == 14) {
                                iReadByte *= 10;
                            }
                            if (iReadByte != i2) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                int iReadInt = bitReader.readInt();
                int i3 = bitReader.position;
                byte[] bArr = bitReader.data;
                int end = i3 - 1;
                int sdkInt = CrcTable.SDK_INT;
                int crc = 0;
                // CRC-8 over the header bytes before the checksum byte
                for (int i6 = start; i6 < end; i6++) {
                    crc = CrcTable.table[crc ^ (bArr[i6] & 255)];
                }
                if (iReadInt == crc) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Key 1 gives 192. Keys 2 to 5 give 576 doubled per step, so 3 gives 1152; keys 8 to 15 give
     * 256 doubled per step, so 9 gives 512. Keys 6 and 7 read the size minus one from the reader,
     * and 0 gives -1.
     */
    public static int getFrameBlockSize(int i, BitReader bitReader) {
        if (i == 1) {
            return 192;
        }
        if (i >= 2 && i <= 5) {
            return 576 << (i - 2);
        }
        if (i == 6) {
            return bitReader.readInt() + 1;
        }
        if (i == 7) {
            return bitReader.readByte() + 1;
        }
        if (i < 8 || i > 15) {
            return -1;
        }
        return 256 << (i - 8);
    }


    /**
     * Even-odd ray test: a ray to the right of the point toggles the result at each edge it
     * crosses, and j trails i starting at the last vertex, so the closing edge counts too. An
     * empty list gives false.
     */
    public static boolean isPointInPolygon(ArrayList<PointF> polygon, PointF point) {
        boolean result = false;
        int j = polygon.size() - 1;
        for (int i = 0; i < polygon.size(); i++) {
            // The y test makes sure the edge's endpoints differ in y before the division, so the
            // division never has a zero divisor.
            if ((polygon.get(i).y > point.y) != (polygon.get(j).y > point.y) &&
                    point.x < (polygon.get(j).x - polygon.get(i).x) * (point.y - polygon.get(i).y)
                            / (polygon.get(j).y - polygon.get(i).y) + polygon.get(i).x) {
                result = !result;
            }
            j = i;
        }
        return result;
    }

	/** @description 转换时间单位
	 * @param sourceDuration */
    public static final long convertTime(long sourceDuration, TimeUnitSpec sourceUnit, TimeUnitSpec targetUnit) {
        FragmentHost.checkParameter(sourceUnit, "sourceUnit");
        FragmentHost.checkParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at the long limits; 1500
        // milliseconds converted to seconds gives 1.
        return targetUnit.timeUnit.convert(sourceDuration, sourceUnit.timeUnit);
    }

    /**
     * Solves a1 x + b1 y = c1 and a2 x + b2 y = c2 by Cramer's rule. For example, a1=1, b1=0, c1=2
     * with a2=0, b2=1, c2=3 gives det 1, dx 2, dy 3, so the point is (2, 3). A zero determinant
     * gives the Float.MAX_VALUE pair when dx is also zero, and null otherwise.
     */
    public static PointF intersectLines(double a1, double b1, double c1, double a2, double b2, double c2) {
        double det = a1 * b2 - b1 * a2;
        double dx = b2 * c1 - b1 * c2;
        double dy = a1 * c2 - c1 * a2;
        if ((det == 0) && (dx == 0)) return new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
        else if ((det == 0) && (dx != 0)) return null;
        else return new PointF((float) (dx / det), (float) (dy / det));
    }


    /**
     * Moves pointToMove toward referencePoint along the line joining them, giving each axis its
     * share of the distance: (3, 4) toward (0, 0) by 1 gives (2.4, 3.2). A negative distance moves
     * the point away.
     */
    public static PointF movePointTowards(PointF pointToMove, PointF referencePoint, double distance) {
        if (distance == 0) {
            return new PointF(pointToMove.x, pointToMove.y);
        }
        PointF newPoint = new PointF();

        float deltaX = pointToMove.x - referencePoint.x;
        float deltaY = pointToMove.y - referencePoint.y;
        float distanceBy2D = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);

        double distanceX = Math.abs(pointToMove.x - referencePoint.x) * distance / distanceBy2D;
        double distanceY = Math.abs(pointToMove.y - referencePoint.y) * distance / distanceBy2D;


        if (pointToMove.x > referencePoint.x) {
            newPoint.x = (float) (pointToMove.x - distanceX);
        } else {
            newPoint.x = (float) (pointToMove.x + distanceX);
        }
        if (pointToMove.y > referencePoint.y) {
            newPoint.y = (float) (pointToMove.y - distanceY);
        } else {
            newPoint.y = (float) (pointToMove.y + distanceY);
        }
        return newPoint;
    }

    /**
     * Returns a, b and c such that a x + b y + c = 0 at both points: (0, 0) and (1, 1) give 1, -1,
     * 0.
     */
    public static double[] lineCoefficients(PointF p1, PointF p2) {
        double a = p2.y - p1.y;
        double b = p1.x - p2.x;
        double c = p2.x * p1.y - p1.x * p2.y;
        return new double[]{a, b, c};
    }


    /**
     * Gift-wrapping hull on coordinates truncated to int, starting from the leftmost point, or the
     * first such point on a tie. Fewer than three points come back copied as they are. Hull points
     * are returned in input order, not in walk order.
     */
    public static ArrayList<PointF> convexHull(ArrayList<PointF> points) {

        ArrayList<PointF> result = new ArrayList<>();
        int numberOfPoints = points.size();

        if (numberOfPoints < 3) {
            for (PointF point : points) {
                result.add(point);
            }
            return result;
        }
        int[] nextPoint = new int[numberOfPoints];
        Arrays.fill(nextPoint, -1);

        int leftMostPointPosition = 0;
        for (int i = 1; i < numberOfPoints; i++) {
            if ((int) points.get(i).x < (int) points.get(leftMostPointPosition).x) {
                leftMostPointPosition = i;
            }
        }

        int pointOnHull = leftMostPointPosition;
        do {
            int nextP = (pointOnHull + 1) % numberOfPoints;
            for (int otherPointPosition = 0; otherPointPosition < numberOfPoints; otherPointPosition++) {
                // A negative cross product means the candidate lies further round than the current
                // choice, so it replaces nextP.
                if (((int) points.get(otherPointPosition).y - ((int) points.get(pointOnHull).y)) * ((int) points.get(nextP).x - ((int) points.get(otherPointPosition).x)) -
                        ((int) points.get(otherPointPosition).x - ((int) points.get(pointOnHull).x)) * ((int) points.get(nextP).y - ((int) points.get(otherPointPosition).y)) < 0) {
                    nextP = otherPointPosition;
                }
            }
            nextPoint[pointOnHull] = nextP;
            pointOnHull = nextP;
        } while (pointOnHull != leftMostPointPosition);


        for (int i = 0; i < numberOfPoints; i++) {
            if (nextPoint[i] != -1) {
                result.add(points.get(i));
            }
        }
        return result;
    }


    /**
     * a must be as long as b or one character longer; characters alternate starting with a, so
     * "ace" and "bd" give "abcde".
     */
    public static String interleave(String a, String b) {
        if ((a.length() - b.length() < 0) || (a.length() - b.length() > 1)) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder c = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); i++) {
            c.append(a.charAt(i));
            if (b.length() > i) {
                c.append(b.charAt(i));
            }
        }
        return c.toString();
    }


    public static boolean intersectsBothSides(
            double[] line1Coefficients,
            double[] line2Coefficients,
            PointF line2Point,
            PointF line1Point,
            PointF intersectionPoint,
            boolean left,
            boolean right
    ) {
        boolean intersectionOnBothSides = false;
        if (intersectionPoint == null
                || !(intersectionPoint.x < Float.MAX_VALUE)
                || !(intersectionPoint.y < Float.MAX_VALUE)) return false;

        double line11 = line1Coefficients[1] * line1Point.y + line1Coefficients[0] * line1Point.x + line1Coefficients[2];
        double line12 = line1Coefficients[1] * intersectionPoint.y + line1Coefficients[0] * intersectionPoint.x + line1Coefficients[2];

        double line21 = line2Coefficients[1] * line2Point.y + line2Coefficients[0] * line2Point.x + line2Coefficients[2];
        double line22 = line2Coefficients[1] * intersectionPoint.y + line2Coefficients[0] * intersectionPoint.x + line2Coefficients[2];

        // A product above Double.MIN_VALUE means the reference point and the intersection share a
        // side; a zero, from either point lying on the line, counts as not sharing.
        if (line11 * line12 > Double.MIN_VALUE == right &&
                line21 * line22 > Double.MIN_VALUE == left)
            intersectionOnBothSides = true;
        return intersectionOnBothSides;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public abstract Method getAccessor(Class type, Field field);

    public abstract Constructor getCanonicalConstructor(Class type);

    public abstract void addPoint(PathBuilder path, float x, float y);

    public abstract String[] getComponentNames(Class type);

    public abstract boolean isRecord(Class type);
}
