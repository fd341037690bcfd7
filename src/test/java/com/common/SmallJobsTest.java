/*
 * Unit tests for several small value and helper classes, each checked on its own with plain JUnit
 * and no Android runtime state. They cover zero-padded label formatting, how ScanResult adopts and
 * then merges metadata maps, ShapeData taking its own copy of the curve list, and the messages,
 * status codes and causes carried by two exception types.
 */
package com.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.PointF;

import com.TelreLia.MetadataKey;
import com.TelreLia.ScanResult;
import com.brarono.ShapeData;
import com.network.HttpStatusException;
import com.quavotia.WrappedException;
import com.text.hex.HostAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import org.junit.Test;

public class SmallJobsTest {
    @Test
    public void formatterPadsTheResolvedEntryToSixDigits() {
        // Names and numbers are parallel arrays; each appendPadded call writes a name followed by
        // its number, zero-padded to at least six digits.
        LabelFormatter formatter = new LabelFormatter(new HostAdapter(null), new String[] {"a", "b", "c"},
                new int[] {42, 0, 1234567});
        StringBuilder sb = new StringBuilder();
        // With 1 as the second argument, the calls for -1, 0 and 1 resolve entries 0, 1 and 2, so
        // -1 writes "a" and 42 as "000042".
        formatter.appendPadded(sb, -1, 1);
        formatter.appendPadded(sb, 0, 1);
        formatter.appendPadded(sb, 1, 1);
        // 1234567 already has seven digits and is written in full, so padding only widens and
        // never cuts.
        assertEquals("a000042b000000c1234567", sb.toString());
    }

    @Test
    public void scanResultKeepsTheFirstMetadataMapAndMergesLaterOnes() {
        ScanResult result = new ScanResult("text", null, null, null);
        result.putAllMetadata(null);
        // A null map is ignored and leaves metadata unset, rather than creating an empty map.
        assertNull(result.metadata);
        EnumMap first = new EnumMap(MetadataKey.class);
        first.put(MetadataKey.ORIENTATION, 90);
        result.putAllMetadata(first);
        // The first non-null map is kept by reference, not copied, so later writes show up in the
        // caller's map.
        assertSame(first, result.metadata);
        EnumMap later = new EnumMap(MetadataKey.class);
        later.put(MetadataKey.ORIENTATION, 180);
        result.putAllMetadata(later);
        result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, "L");
        // The later map is merged into the first: ORIENTATION 90 is overwritten by 180, and
        // putMetadata adds to that same map.
        assertEquals(180, first.get(MetadataKey.ORIENTATION));
        assertEquals("L", first.get(MetadataKey.ERROR_CORRECTION_LEVEL));
        assertEquals("text", result.toString());
    }

    @Test
    public void shapeDataCopiesItsCurves() {
        List curves = new ArrayList(Arrays.asList("c1"));
        ShapeData shape = new ShapeData(new PointF(), true, curves);
        curves.add("c2");
        // The curve list is copied when the shape is built, so the "c2" added afterwards is not
        // counted; the toString format has no separator before closed.
        assertEquals("ShapeData{numCurves=1closed=true}", shape.toString());
        assertEquals(0, new ShapeData().curves.size());
    }

    @Test
    public void exceptionsCarryTheirStatusAndCause() {
        HttpStatusException notFound = new HttpStatusException(404);
        assertEquals("Http request failed with status code: 404", notFound.getMessage());
        // The message-only constructor sets no status, so getStatusCode returns the UNKNOWN
        // constant.
        assertEquals(HttpStatusException.UNKNOWN, new HttpStatusException("x").getStatusCode());
        Throwable cause = new Exception();
        assertSame(cause, new WrappedException("m", cause).getRootCause());
        assertSame(cause, new WrappedException(cause).getRootCause());
        // With only a message there is no cause, so getRootCause returns null.
        assertNull(new WrappedException("m").getRootCause());
    }
}
