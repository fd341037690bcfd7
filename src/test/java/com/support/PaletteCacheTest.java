/*
 * Exercises PaletteCache through its separate constructors. An int sizes an LRU cache, where 0
 * gives 16 entries. A Bitmap feeds createPalette, a volume tuple builds a VolumeProvider, and an
 * EmojiTreeNode backs isEmojiStyle. The map, keys and size fields hold bitmaps that recycle
 * releases. Each test uses its own instances, so no state is shared.
 */
package com.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.VolumeProvider;

import com.emoji.EmojiMetadata;
import com.emoji.EmojiTreeNode;
import com.flatdata.Table;
import com.palette.ColorPalette;
import com.palette.ColorSwatch;
import com.palette.PaletteTarget;
import com.volume.VolumeProviderApi30;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
public class PaletteCacheTest {

    @Test
    public void cacheEvictsTheLeastRecentlyUsed() {
        PaletteCache cache = new PaletteCache(0);
        for (int i = 1; i <= 16; i++) {
            cache.put(i, "v" + i);
        }
        // This hit makes key 1 the most recently used, so adding key 17 to the full cache evicts
        // key 2 instead.
        assertEquals("v1", cache.get(1));
        assertNull(cache.put(17, "v17"));
        assertEquals(16, cache.currentSize());
        assertNull(cache.get(2));
        // put returns the value it replaces, and overwriting keeps the size at 16.
        assertEquals("v1", cache.put(1, "w1"));
        assertNull(cache.remove(99));
        assertEquals(16, cache.currentSize());
        assertEquals("v3", cache.remove(3));
        assertEquals(15, cache.currentSize());
        // The two gets give one hit (key 1) and one miss (key 2), hence 50 %.
        assertEquals("LruCache[maxSize=16,hits=1,misses=1,hitRate=50%]", cache.toString());
        assertThrows(NullPointerException.class, () -> cache.put(null, "x"));
        assertFalse(new PaletteCache(5).toString().startsWith("LruCache"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paletteGivesEachTargetItsSwatch() {
        // The NATIVE graphics mode makes Canvas drawing write real pixels for the palette to read.
        Bitmap bitmap = Bitmap.createBitmap(224, 224, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        int[] colors = {0xFFFF0000, 0xFF000080, 0xFF80FF80, 0xFF607080};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // Draws four 100 px squares in a 2 x 2 grid at 112 px steps, with white gaps between
            // them.
            canvas.drawRect(i % 2 * 112, i / 2 * 112, i % 2 * 112 + 100, i / 2 * 112 + 100, paint);
        }
        ColorPalette palette = new PaletteCache(bitmap).createPalette();
        assertFalse(bitmap.isRecycled());
        assertEquals(4, palette.swatches.size());
        // Swatch colours come back quantized, so a drawn 0x80 channel reads as 0x84.
        assertEquals(0xFF84FF84, swatch(palette, PaletteTarget.LIGHT_VIBRANT));
        assertEquals(0xFFFF0000, swatch(palette, PaletteTarget.VIBRANT));
        assertEquals(0xFF000084, swatch(palette, PaletteTarget.DARK_VIBRANT));
        assertEquals(0xFF637384, swatch(palette, PaletteTarget.MUTED));
        // DARK_MUTED is kept as a key even when no swatch fits it, with a null value.
        assertTrue(palette.selectedSwatches.containsKey(PaletteTarget.DARK_MUTED));
        assertNull(palette.selectedSwatches.get(PaletteTarget.DARK_MUTED));
        assertNull(palette.selectedSwatches.get(PaletteTarget.LIGHT_MUTED));
        // 2500 is one 100 px square at half scale.
        assertEquals(50 * 50, palette.dominantSwatch.population);
        Bitmap gradient = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 64 * 64; i++) {
            gradient.setPixel(i % 64, i / 64, Color.rgb(i % 64 * 4, i / 64 * 4, 160));
        }
        // Every pixel of the 64 x 64 gradient has its own colour, yet the palette holds 16
        // swatches.
        assertEquals(16, new PaletteCache(gradient).createPalette().swatches.size());
        bitmap.recycle();
        assertThrows(IllegalArgumentException.class, () -> new PaletteCache(bitmap));
    }

    private static int swatch(ColorPalette palette, PaletteTarget target) {
        return ((ColorSwatch) palette.selectedSwatches.get(target)).rgb;
    }

    @Test
    public void volumeEmojiAndTileRoles() {
        // Arguments are control type, max volume 100, current volume 40 and control id; the
        // provider is built on first request and the same one is returned after.
        PaletteCache volume = new PaletteCache(null, VolumeProvider.VOLUME_CONTROL_ABSOLUTE, 100, 40, "speaker");
        VolumeProvider provider = volume.getVolumeProvider();
        assertTrue(provider instanceof VolumeProviderApi30);
        assertSame(provider, volume.getVolumeProvider());
        assertEquals(100, provider.getMaxVolume());
        assertEquals(40, provider.getCurrentVolume());
        assertEquals("speaker", provider.getVolumeControlId());

        // A table at 8 whose vtable at 0 holds field 1 at offset 4.
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 8).putShort(4, (short) 0).putShort(6, (short) 4).putInt(8, 8);
        EmojiTreeNode node = new EmojiTreeNode();
        node.metadata = new EmojiMetadata(new Table(buffer, 8));
        PaletteCache emoji = new PaletteCache(node);
        assertFalse(emoji.isEmojiStyle());
        // Setting hits to 0xFE0F alone makes isEmojiStyle true; hits goes back to 0 so that the
        // next checks depend on the metadata only.
        emoji.hits = 0xFE0F;
        assertTrue(emoji.isEmojiStyle());
        emoji.hits = 0;
        // Byte 12 is the table at 8 plus field 1's offset 4, and a nonzero byte reads as true.
        buffer.put(12, (byte) 1);
        assertTrue(emoji.isEmojiStyle());
        // A vtable length of 6 covers only its 4-byte header and field 0's slot, so field 1 reads
        // as absent and its default false applies.
        buffer.putShort(0, (short) 6);
        assertFalse(emoji.isEmojiStyle());

        Bitmap main = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap tile = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        PaletteCache tiles = new PaletteCache(3);
        tiles.map = main;
        // The null entry shows that recycle skips empty slots; afterwards keys is null and size is
        // 0.
        tiles.keys = new Bitmap[][] {{tile, null}};
        tiles.size = 4;
        tiles.recycle();
        assertTrue(main.isRecycled());
        assertTrue(tile.isRecycled());
        assertNull(tiles.keys);
        assertEquals(0, tiles.size);
    }
}
