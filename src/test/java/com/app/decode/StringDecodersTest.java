/*
 * Finds candidate classes by a raw byte search of the class-output tree and loads each without
 * running its initialiser. It then sorts the class's static methods into decoders, hash helpers
 * and key getters by signature. The key check finds the mutable static int seeds by parsing the
 * class file's constant pool and flips each seed in turn.
 */
package com.app.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;

/**
 * Walks every compiled class with a static String (short[], int, int, int) method (the string-decoder family) and
 * checks its XOR, hash and key methods. Its hex-string method is never called.
 */
public class StringDecodersTest {
    private static final String TEXT = "Hi-42";

    @Test
    public void everyDecoderXorsHashesAndFollowsItsSeed() throws Exception {
        // The code-source location of a known class is the root directory, so relative paths map
        // directly to class names.
        Path root = Paths.get(com.veltavex.StringDecoder.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // A raw byte search for the descriptor is a cheap filter; a class that only mentions it is
        // skipped when no method matches.
        byte[] shape = "([SIII)Ljava/lang/String;".getBytes(StandardCharsets.UTF_8);
        List<Path> files = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(root)) {
            walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
        }
        int decoders = 0;
        for (Path file : files) {
            byte[] bytes = Files.readAllBytes(file);
            if (indexOf(bytes, shape) < 0) continue;
            String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
            // false defers static initialisation until one of the class's methods is first
            // invoked.
            Class<?> c = Class.forName(name, false, getClass().getClassLoader());
            List<Method> xs = new ArrayList<>(), hs = new ArrayList<>(), ms = new ArrayList<>();
            for (Method m : c.getDeclaredMethods()) {
                if (!Modifier.isStatic(m.getModifiers())) continue;
                List<Class<?>> p = Arrays.asList(m.getParameterTypes());
                if (m.getReturnType() == String.class && p.equals(Arrays.asList(short[].class, int.class, int.class, int.class))) xs.add(m);
                if (m.getReturnType() == int.class && p.equals(Arrays.asList(Object.class))) hs.add(m);
                if (m.getReturnType() == int.class && p.isEmpty()) ms.add(m);
            }
            if (xs.isEmpty()) continue;
            decoders++;
            // Every decoder class must also have at least one hash helper and one key getter.
            assertTrue(name, !hs.isEmpty() && !ms.isEmpty());
            for (Method x : xs) checkXor(x);
            for (Method h : hs) checkHash(h);
            checkKeys(c, ms, seedFields(bytes));
        }
        // Adding or removing a decoder class changes this exact count.
        assertEquals(188, decoders);
    }

    private static void checkXor(Method x) throws Exception {
        int key = 0x5E31A7;
        short[] in = new short[TEXT.length() + 2];
        // The 0x77 guards before and after the text catch a decoder that reads outside its offset
        // and length.
        in[0] = in[in.length - 1] = 0x77;
        // The short cast keeps 16 bits, so only 0x31A7 of the key matters; for 'H', 0x48 ^ 0x31A7
        // = 0x31EF.
        for (int i = 0; i < TEXT.length(); i++) in[i + 1] = (short) (TEXT.charAt(i) ^ key);
        assertEquals(x.toString(), TEXT, x.invoke(null, in, 1, TEXT.length(), key));
        assertEquals(x.toString(), "", x.invoke(null, in, 0, 0, key));
    }

    private static void checkHash(Method h) throws Exception {
        Object o = new Object();
        assertEquals(h.toString(), o.hashCode(), h.invoke(null, o));
        try {
            // The cast makes the argument a single null rather than a null array; the
            // NullPointerException arrives wrapped in InvocationTargetException.
            h.invoke(null, (Object) null);
            fail(h + " took null");
        } catch (InvocationTargetException e) {
            assertTrue(h.toString(), e.getCause() instanceof NullPointerException);
        }
    }

    /** Each key method must change by exactly the seed's change for one seed field, and not move for the others. */
    private static void checkKeys(Class<?> c, List<Method> ms, List<Field> seeds) throws Exception {
        int[] followed = new int[ms.size()];
        for (Field f : seeds) {
            int before = f.getInt(null), delta = 0x2A5;
            int[] old = new int[ms.size()];
            for (int i = 0; i < old.length; i++) old[i] = (int) ms.get(i).invoke(null);
            // XOR with 0x2A5 means a getter that returns seed ^ c changes by exactly 0x2A5; for
            // example, a seed of 0x100 becomes 0x3A5.
            f.setInt(null, before ^ delta);
            try {
                for (int i = 0; i < old.length; i++) {
                    int change = old[i] ^ (int) ms.get(i).invoke(null);
                    assertTrue(ms.get(i) + " vs " + f, change == 0 || change == delta);
                    if (change == delta) followed[i]++;
                }
            } finally {
                // Restoring the seed in finally keeps a failed assert from leaving it changed for
                // later classes.
                f.setInt(null, before);
            }
        }
        for (int i = 0; i < followed.length; i++) assertEquals(ms.get(i) + " follows one seed", 1, followed[i]);
    }

    /** The mutable static int fields that the class file names (its own and the ones it reads). */
    private static List<Field> seedFields(byte[] bytes) throws IOException, ReflectiveOperationException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        // Skips the magic number and the minor and major versions, 4 + 2 + 2 bytes.
        in.skipBytes(8);
        int n = in.readUnsignedShort();
        String[] utf = new String[n];
        int[] a = new int[n], b = new int[n], tag = new int[n];
        // Constant pool slots start at 1, and n is one more than the entry count.
        for (int i = 1; i < n; i++) {
            tag[i] = in.readUnsignedByte();
            switch (tag[i]) {
                case 1: utf[i] = in.readUTF(); break;
                case 7: case 8: case 16: case 19: case 20: a[i] = in.readUnsignedShort(); break;
                // Long and Double entries take 8 bytes and two slots, so i also skips the next
                // slot.
                case 5: case 6: in.skipBytes(8); i++; break;
                case 15: in.skipBytes(3); break;
                case 3: case 4: in.skipBytes(4); break;
                // The remaining tags, such as Fieldref, Methodref and NameAndType, hold two u2
                // indexes.
                default: a[i] = in.readUnsignedShort(); b[i] = in.readUnsignedShort();
            }
        }
        List<Field> fields = new ArrayList<>();
        for (int i = 1; i < n; i++) {
            // For a Fieldref, b points to its NameAndType, whose b is the descriptor; only int
            // fields pass.
            if (tag[i] != 9 || !"I".equals(utf[b[b[i]]])) continue;
            // a[a[i]] is the owner class's name and a[b[i]] is the field name; this forName call
            // does initialise the owner.
            Field f = Class.forName(utf[a[a[i]]].replace('/', '.')).getDeclaredField(utf[a[b[i]]]);
            f.setAccessible(true);
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) fields.add(f);
        }
        return fields;
    }

    private static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            // A naive scan that returns the first match or -1, and 0 for an empty needle.
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
