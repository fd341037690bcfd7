/*
 * TimedCueList is used in several roles: a timeline of timed cues with lookups by time, a registry
 * of provider and transcoder entries searched in insertion order, a spread accumulator, and a
 * builder of category selectors. Each test uses a different constructor and reads entries directly
 * to check the contents. UNSET marks an unset time, used both for an open-ended cue and as the
 * previous-time result when no boundary comes earlier.
 */
package com.ixtalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.collections.ImmutableList;
import com.cues.TimedCues;
import com.provider.DataProvider;
import com.routing.CategorySelector;
import com.welnofen.ProviderEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimedCueListTest {
    private static final long UNSET = -9223372036854775807L;

    private static TimedCues cues(String text, long start, long end) {
        // Wraps one text as a cue list spanning start to end in microseconds.
        return new TimedCues(ImmutableList.copyOf(Collections.singletonList(text)), start, end);
    }

    @Test
    public void timelineFindsCuesAndTheirBoundaries() {
        TimedCueList list = new TimedCueList(4);
        TimedCues a = cues("a", 0, 1000000);
        TimedCues b = cues("b", 2000000, 3000000);
        // The second argument is a current time: b spans 2500000 and the call returns true, a ends
        // before it and returns false, yet both are kept, as the lookups below show.
        assertTrue(list.insertEntry(b, 2500000));
        assertFalse(list.insertEntry(a, 2500000));
        // The next boundary after t: 500000 gives a's end, 1500000 gives b's start, and past every
        // boundary the result is Long.MIN_VALUE.
        assertEquals(1000000, list.getNextSampleTimeUs(500000));
        assertEquals(2000000, list.getNextSampleTimeUs(1500000));
        assertEquals(Long.MIN_VALUE, list.getNextSampleTimeUs(3500000));
        // The boundary at or before t: 1500000 gives 1000000, and exactly 2000000 gives itself.
        assertEquals(1000000, list.getPreviousTimeUs(1500000));
        assertEquals(2000000, list.getPreviousTimeUs(2000000));
        assertEquals(UNSET, list.getPreviousTimeUs(-1));
        // Between cues there are no cues.
        assertTrue(list.getCuesAt(1500000).isEmpty());
        assertSame(b.cues, list.getCuesAt(2500000));
        // a ends at 1000000 and is dropped, while b still covers 2500000 and stays.
        list.discardBefore(2500000);
        assertEquals(Collections.singletonList(b), list.entries);
        // An UNSET end makes the cue open-ended: it covers any later time and adds no further
        // boundary.
        TimedCues open = cues("c", 2500000, UNSET);
        assertTrue(list.insertEntry(open, 2600000));
        assertSame(open.cues, list.getCuesAt(9000000));
        assertEquals(Long.MIN_VALUE, list.getNextSampleTimeUs(9000000));
        // An UNSET start is refused.
        assertThrows(IllegalArgumentException.class, () -> list.insertEntry(cues("d", UNSET, 0), 0));
        list.clear();
        assertEquals(Long.MIN_VALUE, list.getNextSampleTimeUs(0));
    }

    @Test
    public void lookupsTakeTheFirstMatchingEntry() {
        TimedCueList providers = new TimedCueList(3);
        DataProvider forList = new DataProvider();
        providers.add(new ProviderEntry(String.class, new DataProvider()));
        providers.add(new ProviderEntry(List.class, forList));
        providers.add(new ProviderEntry(Collection.class, new DataProvider()));
        // The first entry whose class accepts the argument wins: ArrayList matches List before
        // Collection, and Integer matches nothing, giving null.
        assertSame(forList, providers.getProviderForClass(ArrayList.class));
        assertNull(providers.getProviderForClass(Integer.class));

        TimedCueList transcoders = new TimedCueList(2);
        Transcoder first = new Transcoder();
        transcoders.add(new TranscoderEntry(CharSequence.class, Integer.class, first));
        transcoders.add(new TranscoderEntry(String.class, Long.class, new Transcoder()));
        // When the target is assignable from the source, the identity transcoder is returned
        // without searching entries.
        assertSame(IdentityTranscoder.INSTANCE, transcoders.getTranscoder(ArrayList.class, List.class));
        // CharSequence to Integer fits a String-to-Number request and is registered first, so it
        // wins.
        assertSame(first, transcoders.getTranscoder(String.class, Number.class));
        // Both entries fit String to Number, so Number appears once per matching entry.
        assertEquals(Arrays.asList(Number.class, Number.class), transcoders.getTranscodeClasses(String.class, Number.class));
        // The identity case yields just the target class.
        assertEquals(Collections.singletonList(List.class), transcoders.getTranscodeClasses(ArrayList.class, List.class));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> transcoders.getTranscoder(Integer.class, String.class));
        assertTrue(e.getMessage().startsWith("No transcoder registered"));
    }

    @Test
    public void spreadAddsEachKindOfSource() {
        TimedCueList list = new TimedCueList(5, false);
        // null and an empty array add nothing; arrays, collections, iterables and iterators are
        // unpacked in order, and the iterator is left drained.
        list.addSpread(null);
        list.addSpread(new Object[0]);
        list.addSpread(new Object[] {1, 2});
        list.addSpread(Arrays.asList(3));
        Iterable<Object> iterable = () -> Arrays.<Object>asList(4).iterator();
        list.addSpread(iterable);
        java.util.Iterator<Object> iterator = Arrays.<Object>asList(5, 6).iterator();
        list.addSpread(iterator);
        assertFalse(iterator.hasNext());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), list.entries);
        // Any other kind of source is refused.
        assertThrows(UnsupportedOperationException.class, () -> list.addSpread("x"));
    }

    @Test
    public void selectorBuilderKeepsDistinctCategories() {
        TimedCueList builder = new TimedCueList(CategorySelector.EMPTY);
        // entries stays null until categories are added, and an empty builder returns EMPTY
        // itself.
        assertNull(builder.entries);
        assertSame(CategorySelector.EMPTY, builder.toBundle());
        // The duplicate "a" is collapsed.
        builder.addCategories(new ArrayList<>(Arrays.asList("a", "a", "b")));
        // A null category throws, yet the "c" before it is kept, as the bundle below shows.
        assertThrows(IllegalArgumentException.class, () -> builder.addCategories(new ArrayList<>(Arrays.asList("c", null))));
        CategorySelector selector = builder.toBundle();
        // Categories are stored in the bundle under "controlCategories".
        assertEquals(Arrays.asList("a", "b", "c"), selector.bundle.getStringArrayList("controlCategories"));
        // Building from an existing selector reads its categories back as entries.
        TimedCueList copy = new TimedCueList(new CategorySelector(selector.bundle, null));
        assertEquals(Arrays.asList("a", "b", "c"), copy.entries);
        // A null selector is refused.
        assertThrows(IllegalArgumentException.class, () -> new TimedCueList((CategorySelector) null));
    }
}
