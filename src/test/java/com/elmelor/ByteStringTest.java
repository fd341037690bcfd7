/*
 * Checks ByteString concatenation, copy bounds, output building, UTF-8 validation across pieces,
 * and the LazyStringList and Registry helpers. lit builds a literal of size bytes counting up from
 * seed, and bytes flattens any ByteString through writeTo, so ropes and literals are compared by
 * content. The concat tests pin which results become one literal, which reuse existing rope nodes,
 * and when a deep rope is rebuilt shallow.
 */
package com.elmelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

public class ByteStringTest {
    private static LiteralByteString lit(int size, int seed) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // The byte cast wraps, so contents stay predictable for any size, e.g. seed 7 with
            // size 100 runs 7 to 106.
            bytes[i] = (byte) (seed + i);
        }
        return new LiteralByteString(bytes);
    }

    private static byte[] bytes(ByteString... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ByteString part : parts) {
            // writeTo from offset 0 over the full size copies every byte in order whatever the
            // string's internal shape.
            part.writeTo(out, 0, part.size());
        }
        return out.toByteArray();
    }

    @Test
    public void concatFlattensShortResultsAndBuildsRopesOtherwise() {
        LiteralByteString a = lit(100, 0);
        LiteralByteString b = lit(20, 7);
        // 100 + 20 = 120 bytes comes back as one literal rather than a rope.
        ByteString flat = a.concat(b);
        assertTrue(flat instanceof LiteralByteString);
        assertArrayEquals(bytes(a, b), bytes(flat));
        // Concatenating with EMPTY on either side returns the other operand itself, not a copy.
        assertSame(a, a.concat(ByteString.EMPTY));
        assertSame(a, ByteString.EMPTY.concat(a));

        // 200 + 50 = 250 bytes yields a rope.
        RopeByteString rope = (RopeByteString) lit(200, 1).concat(lit(50, 2));
        // Appending 20 bytes keeps the rope's left child and merges its 50-byte right child with
        // the new piece into a 70-byte right side.
        RopeByteString merged = (RopeByteString) rope.concat(lit(20, 3));
        assertSame(rope.left, merged.left);
        assertEquals(70, merged.right.size());

        // A left side of depth two; appending keeps leftHeavy.left and moves leftHeavy.right down
        // beside the new piece, for 4 × 200 = 800 bytes.
        RopeByteString leftHeavy = new RopeByteString(new RopeByteString(lit(200, 4), lit(200, 5)), lit(200, 6));
        RopeByteString pushedRight = (RopeByteString) leftHeavy.concat(lit(200, 8));
        assertSame(leftHeavy.left, pushedRight.left);
        assertSame(leftHeavy.right, ((RopeByteString) pushedRight.right).left);
        assertTrue(pushedRight.toString().matches("<ByteString@[0-9a-f]+ size=800>"));
    }

    @Test
    public void concatRebalancesADeepRope() {
        ByteString chain = lit(1, 0);
        // Each pass puts a one-byte literal on the left of the whole chain, giving a right-leaning
        // chain 40 levels deep holding 41 bytes.
        for (int i = 1; i <= 40; i++) {
            chain = new RopeByteString(lit(1, i), chain);
        }
        assertFalse(chain.isCompact());
        ByteString tail = lit(100, 99);
        ByteString balanced = chain.concat(tail);
        assertArrayEquals(bytes(chain, tail), bytes(balanced));
        assertTrue(balanced.isCompact());
        // The concat result holds the same 141 bytes but with depth under 10.
        assertTrue(balanced.depth() < 10);
    }

    @Test
    public void boundsAndLengthLimits() {
        LiteralByteString s = lit(10, 0);
        // Each row is source offset, target offset, length and expected message; e.g. 5 + 6 = 11
        // passes the 10-byte source and 8 + 5 = 13 passes the 10-byte target.
        String[][] cases = {{"-1", "0", "1", "Source offset < 0: -1"}, {"5", "0", "6", "Source end offset < 0: 11"},
            {"0", "8", "5", "Target end offset < 0: 13"}};
        for (String[] c : cases) {
            assertEquals(c[3], assertThrows(IndexOutOfBoundsException.class, () -> s.copyTo(Integer.parseInt(c[0]),
                    new byte[10], Integer.parseInt(c[1]), Integer.parseInt(c[2]))).getMessage());
        }
        // A 1 MiB literal doubled ten times is 2^30 = 1073741824 bytes.
        ByteString gigabyte = lit(1 << 20, 0);
        for (int i = 0; i < 10; i++) {
            gigabyte = new RopeByteString(gigabyte, gigabyte);
        }
        ByteString big = gigabyte;
        // Two such strings would exceed the int range, so concat throws and reports both sizes.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> big.concat(big));
        assertEquals("ByteString would be too long: 1073741824+1073741824", e.getMessage());
    }

    @Test
    public void outputJoinsItsPiecesIntoOneBalancedString() {
        // An output with nothing written yields the EMPTY instance itself.
        assertSame(ByteString.EMPTY, ByteString.newOutput().toByteString());
        ByteStringOutput out = ByteString.newOutput();
        for (int i = 0; i < 1000; i++) {
            // write(int) keeps the low byte, so the 1000 writes equal lit(1000, 0).
            out.write(i);
        }
        ByteString joined = out.toByteString();
        assertArrayEquals(bytes(lit(1000, 0)), bytes(joined));
        assertTrue(joined.isCompact());
    }

    @Test
    public void utf8IsCheckedAcrossPieces() throws Exception {
        // Code points of 1, 2, 3 and 4 UTF-8 bytes, 10 bytes in all.
        byte[] text = "h\u00e9\u20ac\ud83d\ude00".getBytes(StandardCharsets.UTF_8);
        // Every cut, including ones inside a multi-byte sequence, must still validate because the
        // check spans both pieces.
        for (int cut = 1; cut < text.length; cut++) {
            RopeByteString split = new RopeByteString(new LiteralByteString(Arrays.copyOf(text, cut)),
                    new LiteralByteString(Arrays.copyOfRange(text, cut, text.length)));
            assertTrue(split.isCacheable());
        }
        // The first 4 bytes are 'h', the 2-byte é and one byte of the 3-byte euro sign, so they
        // are not valid UTF-8.
        assertFalse(new LiteralByteString(Arrays.copyOf(text, 4)).isCacheable());
    }

    @Test
    public void lazyStringListConvertsSlotsOnDemand() {
        LazyStringList list = new LazyStringList();
        list.add("a");
        list.addByteString(new LiteralByteString("b\u00e9".getBytes(StandardCharsets.UTF_8)));
        list.addByteString(new LiteralByteString(new byte[] {(byte) 0xFF}));
        byte[] raw = "c".getBytes(StandardCharsets.UTF_8);
        list.addAll(Arrays.asList((Object) raw));

        Iterator it = list.iterator();
        assertEquals("a", it.next());
        assertEquals("b\u00e9", list.get(1));
        // 0xFF is not valid UTF-8 and decodes to the replacement character.
        assertEquals("\ufffd", list.get(2));
        assertEquals("c", list.get(3));
        it.next();
        // Reading a valid UTF-8 slot replaces it with a String, while the invalid slot keeps its
        // ByteString.
        assertTrue(list.unmodifiableList().get(1) instanceof String);
        assertTrue(list.unmodifiableList().get(2) instanceof ByteString);

        LazyStringList copy = new LazyStringList(list);
        // The copy shares element objects with the source list.
        assertSame(list.unmodifiableList().get(2), copy.unmodifiableList().get(2));
        ByteString b = copy.getByteString(0);
        // The first getByteString converts slot 0 and stores the result, so a second call returns
        // the same object.
        assertSame(b, copy.getByteString(0));
        // set returns the previous element.
        assertEquals("a", copy.set(0, "z"));
        // remove returns the element decoded as a String.
        assertEquals("\ufffd", copy.remove(2));
        assertEquals(Arrays.asList("z", "b\u00e9", "c"), copy.asView());
    }

    @Test
    public void registryIndexesByOwnerAndNumber() {
        Registry registry = new Registry();
        Object owner = new Object();
        RegistryEntry entry = new RegistryEntry(owner, 7);
        registry.register(entry);
        // Entries are indexed under a key made of owner and number.
        assertSame(entry, registry.index.get(new EntryKey(owner, 7)));
        // A Registry built with 0 refuses registration.
        assertThrows(UnsupportedOperationException.class, () -> new Registry(0).register(entry));
    }
}
