/*
 * Unit tests for ChainedIterable in its sorted, filtered, generated and mapped forms, for
 * ComparableOrder, and for the compute-once, retry, serialisation and two-thread behaviour of
 * LazyValue. The all helper drains a sequence into a list so each result can be compared with an
 * expected list.
 */
package com.belrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.LD2.InitializedLazy;
import com.LD2.LazyValue;
import com.descriptors.Predicate;
import com.functions.Initializer;
import com.functions.InputFunction;
import com.ixleza.Callback;
import com.sequence.SequenceSource;
import com.valriria.ComparableOrder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SequencesTest {
    private static List<Object> all(SequenceSource sequence) {
        List<Object> out = new ArrayList<>();
        sequence.iterator().forEachRemaining(out::add);
        return out;
    }

    @Test
    public void sortedFilteredGeneratedAndMappedSequences() {
        List<Integer> source = new ArrayList<>(Arrays.asList(3, 1, 2));
        // The sorted view reads its source on each iteration, so the 0 added later shows up the
        // next time.
        ChainedIterable sorted = new ChainedIterable((SequenceSource) source::iterator, ComparableOrder.ASCENDING);
        assertEquals(Arrays.asList(1, 2, 3), all(sorted));
        source.add(0);
        assertEquals(Arrays.asList(0, 1, 2, 3), all(sorted));
        assertEquals(Arrays.asList(1, 3), all(new ChainedIterable(sorted, (Predicate) x -> (Integer) x % 2 == 1)));

        assertEquals(Arrays.asList(1, 2, 4), all(new ChainedIterable((Initializer) () -> 1,
                (Callback) x -> (Integer) x < 4 ? (Integer) x * 2 : null)));
        assertEquals(Arrays.asList('A', 'B'), all(new ChainedIterable("ab", (InputFunction) Character::toUpperCase)));
    }

    @Test
    public void naturalAndReverseOrder() {
        assertTrue(ComparableOrder.ASCENDING.compare(1, 2) < 0);
        assertTrue(ComparableOrder.DESCENDING.compare(1, 2) > 0);
        // Reversing this instance gives back the ASCENDING singleton itself.
        assertSame(ComparableOrder.ASCENDING, new ComparableOrder(5).reversed());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ComparableOrder.ASCENDING.compare(null, 1));
        assertEquals("a must not be null", e.getMessage());
    }

    @Test
    public void lazyValueComputesOnceRetriesAfterFailureAndSerializesItsValue() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        LazyValue lazy = new LazyValue(() -> {
            if (calls.getAndIncrement() == 0) {
                throw new IllegalStateException("first");
            }
            return "v";
        }, null);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        // A failing initializer leaves the value uninitialised, so the next getValue calls the
        // initializer again.
        assertThrows(IllegalStateException.class, () -> lazy.getValue());
        assertFalse(lazy.isInitialized());
        assertEquals("v", lazy.getValue());
        assertEquals("v", lazy.getValue());
        // There are two calls in all, the failure and the success; later reads use the stored
        // value.
        assertEquals(2, calls.get());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(lazy);
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Serialising an initialised LazyValue writes an InitializedLazy that holds the value.
        assertTrue(back instanceof InitializedLazy);
        assertEquals("v", ((InitializedLazy) back).getValue());

        AtomicInteger slow = new AtomicInteger();
        LazyValue shared = new LazyValue(() -> {
            try {
                // The 50 ms sleep keeps the first computation running while the other caller
                // arrives.
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            return slow.incrementAndGet();
        }, null, 2, null);
        Thread other = new Thread(shared::getValue);
        other.start();
        shared.getValue();
        other.join();
        // Only one of the two concurrent callers ran the initializer.
        assertEquals(1, slow.get());
    }
}
