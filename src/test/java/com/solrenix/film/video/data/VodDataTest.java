/*
 * Checks which items VodBannerLink and VodSection3 keep. Each marker is read from a private static
 * short table in its class by reflection, decoded at run time and built into items, so the test
 * shows which items are dropped. VodSection3's column count is checked for several list sizes.
 */
package com.solrenix.film.video.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.c.data.Header;
import com.c.data.VodBannerItem;
import com.c.data.VodListItem;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Links are marked with the classes' own encoded markers, decoded only at run time. */
public class VodDataTest {

    /**
     * Reads the static short array named table from owner, opening it with setAccessible, and
     * decodes length entries starting at offset with key; it throws if the field is missing or is
     * not a short array.
     */
    private static String marker(Class<?> owner, String table, int offset, int length, int key) throws Exception {
        Field field = owner.getDeclaredField(table);
        field.setAccessible(true);
        return VideoDataDecoder.decodeShorts((short[]) field.get(null), offset, length, key);
    }

    @Test
    public void bannerKeepsOnlyMarkedLinks() throws Exception {
        // A link counts as marked if the marker appears anywhere in it, in the middle or alone;
        // "x/2" has no marker and is dropped.
        String marker = marker(VodBannerLink.class, "ENCODED", 22, 7, 2618);
        VodBannerItem first = new VodBannerItem("x" + marker + "/1");
        VodBannerItem second = new VodBannerItem(marker);
        List<VodBannerItem> items = Arrays.asList(first, new VodBannerItem("x/2"), second);
        VodBannerLink link = new VodBannerLink(items);
        assertEquals(Arrays.asList(first, second), link.getData());
        // getData hands out a copy, so clearing it leaves the link's own two items in place.
        link.getData().clear();
        assertEquals(2, link.getData().size());

        // Equality and hash follow the item list the link was built with, and a copy with an empty
        // list is not equal.
        assertEquals(link, new VodBannerLink(items));
        assertEquals(link.hashCode(), new VodBannerLink(items).hashCode());
        assertNotEquals(link, link.copy(Collections.emptyList()));
        assertTrue(link.toString().contains(items.toString()));
    }

    @Test
    public void sectionLeavesOutMarkedNavLinks() throws Exception {
        // Nav links with the marker at their end or start are left out, while "c" and the nested
        // section are kept.
        VodNavLink first = new VodNavLink("a" + marker(VodSection3.class, "ENCODED_TEXT", 15, 7, 1347));
        VodNavLink second = new VodNavLink(marker(VodSection3.class, "ENCODED_TEXT", 32, 10, 2798) + "b");
        VodNavLink kept = new VodNavLink("c");
        VodListItem inner = new VodSection3(1, null, Collections.emptyList());
        Header header = new Header();
        List<VodListItem> items = Arrays.asList(first, kept, second, inner);
        VodSection3 section = new VodSection3(3, header, items);
        assertEquals(Arrays.asList(kept, inner), section.getData());
        // Only kept items count toward the columns: the two left-out links leave 2, and a list
        // made only of marked links gives 0.
        assertEquals(2, section.getCols());
        assertEquals(4, new VodSection3(3, null, Collections.nCopies(4, kept)).getCols());
        assertEquals(3, new VodSection3(3, null, Collections.nCopies(5, kept)).getCols());
        assertEquals(0, new VodSection3(3, null, Collections.nCopies(2, first)).getCols());
    }
}
