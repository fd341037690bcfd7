/*
 * One class whose fields take different roles depending on which constructor built it, recorded in
 * kind. Built from an int other than 3, it is a 16-entry least-recently-used cache: a HashMap
 * holds the entries, a LinkedHashSet holds the keys from oldest to newest use, and a CacheLock
 * guards both along with size. Built from a Bitmap, it holds palette targets and swatch filters
 * that createPalette uses to quantize the pixels and pick one swatch per target. Other
 * constructors store volume settings for getVolumeProvider or an emoji node for isEmojiStyle, and
 * each method casts the fields to the types its own constructor put there.
 */
package com.support;

import android.graphics.Bitmap;
import android.media.VolumeProvider;
import android.os.Build;
import android.util.SparseBooleanArray;

import com.volume.LegacyVolumeProvider;
import com.volume.VolumeProviderApi30;
import com.flatdata.Table;
import com.session.VolumeOwner;
import com.palette.ColorPalette;
import com.palette.ColorQuantizer;
import com.palette.ColorSwatch;
import com.palette.PaletteTarget;
import com.palette.SwatchFilter;
import com.cache.CacheLock;
import com.collection.MenuItemMap;
import com.intrinsics.TypeChecks;
import com.intrinsics.ArgChecks;
import com.emoji.EmojiTreeNode;
import com.util.CollectionUtils;
import com.markers.MutableMarker;
import com.markers.ReadOnlyMarker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class PaletteCache {
    /**
     * The cache roles are kind 0 or any value but 3 for the int constructor, 1 for volume, 2 for
     * palette and 4 for emoji, and only toString reads it.
     */
    public final int kind;
    /**
     * This is the CacheLock for the cache, the source Bitmap for the palette, the volume id
     * string, or the emoji node.
     */
    public Object lock;
    public Object map;
    public Object keys;
    /**
     * This is the entry count for the cache, the colour count passed to ColorQuantizer, the volume
     * control type, or 1 for the emoji node.
     */
    public int size;
    /**
     * This is the cache hit count, the target pixel area for downscaling, the maximum volume, or a
     * value compared with 65039 in isEmojiStyle.
     */
    public int hits;
    public int misses;

    public PaletteCache(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 3 leaves lock, map and keys null, so every cache method would throw
            // NullPointerException on its synchronized or cast step.
            case 3:
                return;
            default:
                lock = new CacheLock();
                // The map starts with an initial capacity of 0; trimToSize, not the map, limits
                // how many entries it holds.
                map = new HashMap(0, 0.75f);
                keys = new LinkedHashSet();
                return;
        }
    }

    public PaletteCache(Bitmap bitmap) {
        this.kind = 2;
        ArrayList targets = new ArrayList();
        map = targets;
        // In this role size is the number of colours for ColorQuantizer, hits is the target area
        // of 12544 pixels for downscaling, and misses of -1 turns off the scaling by largest side.
        size = 16;
        hits = 12544;
        misses = -1;
        ArrayList filters = new ArrayList();
        keys = filters;
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is not valid");
        }
        filters.add(ColorPalette.DEFAULT_FILTER);
        lock = bitmap;
        // The order matters: createPalette serves the targets in list order and excludes colours
        // already picked, so an earlier target gets first claim on a swatch.
        targets.add(PaletteTarget.LIGHT_VIBRANT);
        targets.add(PaletteTarget.VIBRANT);
        targets.add(PaletteTarget.DARK_VIBRANT);
        targets.add(PaletteTarget.LIGHT_MUTED);
        targets.add(PaletteTarget.MUTED);
        targets.add(PaletteTarget.DARK_MUTED);
    }

    public PaletteCache(VolumeOwner owner, int controlType, int maxVolume, int currentVolume, String volumeId) {
        this.kind = 1;
        // getVolumeProvider reads these fields back as controlType=size, max=hits and
        // current=misses; map stays null so the provider is built on first request.
        this.keys = owner;
        this.size = controlType;
        this.hits = maxVolume;
        this.misses = currentVolume;
        this.lock = volumeId;
    }

    public PaletteCache(EmojiTreeNode node) {
        this.kind = 4;
        this.size = 1;
        this.lock = node;
        // lock keeps the original node, so initFromSource can point map back at it later.
        this.map = node;
    }

    public void initFromSource() {
        size = 1;
        map = (EmojiTreeNode) lock;
        // Resets to the node held in lock with size 1 and misses 0, discarding whatever map
        // pointed to.
        misses = 0;
    }

    public int currentSize() {
        int current;
        // Java monitors are reentrant, so put, remove and trimToSize can call this while they
        // already hold the same lock.
        synchronized (((CacheLock) lock)) {
            current = size;
        }
        return current;
    }

    public void recycleTiles() {
        Bitmap[][] tiles = (Bitmap[][]) this.keys;
        // keys is cleared before recycling, so a second call finds null and does nothing; each row
        // of the tile array must be non-null or tiles[i].length throws.
        this.keys = null;
        if (tiles != null) {
            for (int i = 0; i < tiles.length; i++) {
                for (int j = 0; j < tiles[i].length; j++) {
                    Bitmap bitmap = tiles[i][j];
                    if (bitmap != null) {
                        bitmap.recycle();
                        tiles[i][j] = null;
                    }
                }
            }
        }
    }

    public Object remove(Object key) {
        // key.getClass() throws NullPointerException for a null key before the lock is taken.
        key.getClass();
        Object removed;
        synchronized (((CacheLock) this.lock)) {
            removed = ((HashMap) this.map).remove(key);
            ((LinkedHashSet) this.keys).remove(key);
            // The key is always dropped from the recency set, but size only falls when the map
            // really held an entry.
            if (removed != null) {
                size = currentSize() - 1;
            }
        }
        return removed;
    }

    public Object put(Object key, Object value) {
        if (key == null || value == null) {
            // throw null raises a NullPointerException, so null keys or values are never stored.
            throw null;
        }
        Object previous;
        synchronized (((CacheLock) lock)) {
            // Size goes up first and back down when an old value is replaced, so 5 entries plus an
            // existing key gives 6 and then 5 again, while a new key leaves 6.
            size = currentSize() + 1;
            previous = ((HashMap) map).put(key, value);
            if (previous != null) {
                size = currentSize() - 1;
            }
            // Removing and re-adding the key moves it to the end of the LinkedHashSet, so the
            // first element is always the least recently used key.
            if (((LinkedHashSet) keys).contains(key)) {
                ((LinkedHashSet) keys).remove(key);
            }
            ((LinkedHashSet) keys).add(key);
        }
        // Trimming runs after the lock is released and takes it again for each eviction.
        trimToSize();
        return previous;
    }

    public Object get(Object key) {
        synchronized (((CacheLock) lock)) {
            Object value = ((HashMap) map).get(key);
            // A hit refreshes recency the same way put does.
            if (value != null) {
                ((LinkedHashSet) keys).remove(key);
                ((LinkedHashSet) keys).add(key);
                // The hits and misses counters only feed the hit rate in toString.
                hits++;
                return value;
            }
            misses++;
            return null;
        }
    }

    // Evicts the least recently used entries while more than 16 remain
    public void trimToSize() {
        while (true) {
            Object eldestKey;
            Object value;
            synchronized (((CacheLock) lock)) {
                // Since && binds tighter than ||, this fails when size is negative, when the map
                // is empty while size is not zero, or when map and key set disagree on being
                // empty.
                if (currentSize() < 0 || ((HashMap) map).isEmpty() && currentSize() != 0
                        || ((HashMap) map).isEmpty() != ((LinkedHashSet) keys).isEmpty()) {
                    throw new IllegalStateException("map/keySet size inconsistency");
                }
                int current = currentSize();
                eldestKey = null;
                // Only one entry is removed per pass: after a put raises the size to 17, one pass
                // evicts the first key of the set and the next pass sees 16 and stops.
                if (current > 16 && !((HashMap) map).isEmpty()) {
                    eldestKey = CollectionUtils.first((LinkedHashSet) keys);
                    value = ((HashMap) map).get(eldestKey);
                    // A key that is in the set but missing from the map means the two structures
                    // are out of step, so this throws instead of evicting.
                    if (value == null) {
                        throw new IllegalStateException("inconsistent state");
                    }
                    TypeChecks.asMutableMap((HashMap) map).remove(eldestKey);
                    Collection collection = (LinkedHashSet) keys;
                    if ((collection instanceof ReadOnlyMarker) && !(collection instanceof MutableMarker)) {
                        TypeChecks.throwCastException(collection, "kotlin.collections.MutableCollection");
                        throw null;
                    }
                    collection.remove(eldestKey);
                    int sizeBefore = currentSize();
                    ArgChecks.checkNotNull(eldestKey);
                    size = sizeBefore - 1;
                } else {
                    value = null;
                }
            }
            // The loop ends only after a pass that evicted nothing; an eviction always sets both
            // values, so the loop goes round again.
            if (eldestKey == null && value == null) {
                return;
            }
            ArgChecks.checkNotNull(eldestKey);
            ArgChecks.checkNotNull(value);
        }
    }

    /**
     * Synchronizes on this rather than the CacheLock. map is treated as a Bitmap and keys as
     * tiles, and each is released once because both fields are cleared before recycling.
     */
    public synchronized void recycle() {
        Bitmap bitmap = (Bitmap) this.map;
        this.map = null;
        this.hits = 0;
        this.size = 0;
        if (bitmap != null) {
            bitmap.recycle();
        }
        recycleTiles();
    }

    public VolumeProvider getVolumeProvider() {
        // The provider is built once and cached in map, so later changes to size, hits or misses
        // do not reach it.
        if (this.map == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                int current = this.misses;
                int controlType = this.size;
                int max = this.hits;
                String volumeId = (String) this.lock;
                // From API 30 on, the provider also gets the volume id held in lock; the legacy
                // provider is built without it.
                this.map = new VolumeProviderApi30(this, controlType, max, current, volumeId);
            } else {
                int current = this.misses;
                int controlType = this.size;
                int max = this.hits;
                this.map = new LegacyVolumeProvider(this, controlType, max, current);
            }
        }
        return (VolumeProvider) this.map;
    }

    public ColorPalette createPalette() {
        final Bitmap bitmap = (Bitmap) this.lock;
        if (bitmap == null) {
            throw new AssertionError();
        }
        final int hits = this.hits;
        double sqrt = -1.0;
        // A positive target area wins: a 224x224 bitmap has area 50176, the factor is
        // sqrt(12544/50176)=0.5, and the bitmap is scaled to 112x112; a bitmap already within the
        // area is not scaled.
        if (hits > 0) {
            final int area = bitmap.getWidth() * bitmap.getHeight();
            if (area > hits) {
                sqrt = Math.sqrt(hits / (double)area);
            }
        }
        else {
            final int misses = this.misses;
            // Otherwise a positive misses caps the longest side: with misses=100 and a 400x200
            // bitmap the factor is 0.25, giving 100x50.
            if (misses > 0) {
                final int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (max > misses) {
                    sqrt = misses / (double)max;
                }
            }
        }
        Bitmap scaledBitmap = bitmap;
        if (sqrt > 0.0) {
            // Math.ceil keeps each side at least 1 pixel for any positive factor.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int)Math.ceil(bitmap.getWidth() * sqrt), (int)Math.ceil(bitmap.getHeight() * sqrt), false);
        }
        final int width = scaledBitmap.getWidth();
        final int height = scaledBitmap.getHeight();
        final int[] pixels = new int[width * height];
        scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        final ArrayList keys = (ArrayList) this.keys;
        SwatchFilter[] filters;
        if (keys.isEmpty()) {
            // An empty filter list is passed to ColorQuantizer as null rather than as an empty
            // array.
            filters = null;
        }
        else {
            filters = (SwatchFilter[]) keys.toArray(new SwatchFilter[keys.size()]);
        }
        final ColorQuantizer quantizer = new ColorQuantizer(pixels, this.size, filters);
        // Only the scaled copy is recycled; the caller's bitmap stays usable.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle();
        }
        final ArrayList map = (ArrayList) this.map;
        final ColorPalette palette = new ColorPalette(quantizer.quantizedColors, map);
        for (int size = map.size(), i = 0; i < size; ++i) {
            final PaletteTarget target = (PaletteTarget) map.get(i);
            final float[] weights = target.weights;
            final int length = weights.length;
            float weightSum = 0.0f;
            for (int j = 0; j < length; ++j) {
                final float weight = weights[j];
                if (weight > 0.0f) {
                    weightSum += weight;
                }
            }
            // Positive weights are scaled to sum to 1 and written back into the target's own
            // array, so {1, 2, 1} becomes {0.25, 0.5, 0.25}; running this again changes nothing,
            // and all-zero weights are left as they are.
            if (weightSum != 0.0f) {
                for (int j = 0; j < length; ++j) {
                    final float weight = weights[j];
                    if (weight > 0.0f) {
                        weights[j] = weight / weightSum;
                    }
                }
            }
            final MenuItemMap selectedSwatches = palette.selectedSwatches;
            final ArrayList swatches = palette.swatches;
            final int swatchCount = swatches.size();
            ColorSwatch bestSwatch = null;
            float bestScore = 0.0f;
            for (int k = 0; k < swatchCount; ++k) {
                final ColorSwatch swatch = (ColorSwatch) swatches.get(k);
                final float[] hsl = swatch.getHsl();
                final float saturation = hsl[1];
                final float[] saturationTargets = target.saturationTargets;
                if (saturation >= saturationTargets[0]) {
                    if (saturation <= saturationTargets[2]) {
                        final float lightness = hsl[2];
                        final float[] lightnessTargets = target.lightnessTargets;
                        // A swatch qualifies only if its saturation and lightness fall within the
                        // target's minimum and maximum (indexes 0 and 2) and an earlier target has
                        // not already taken its colour.
                        if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !palette.usedColors.get(swatch.rgb)) {
                            final float[] swatchHsl = swatch.getHsl();
                            final ColorSwatch dominant = palette.dominantSwatch;
                            // Population is scored relative to the dominant swatch; without one it
                            // is divided by 1.
                            int maxPopulation = 1;
                            if (dominant != null) {
                                maxPopulation = dominant.population;
                            }
                            float populationScore = 0.0f;
                            final float saturationWeight = target.weights[0];
                            float saturationScore;
                            if (saturationWeight > 0.0f) {
                                // Closeness to the middle target value is scored, so saturation
                                // 0.8 against a target of 0.9 with weight 0.5 scores (1 - 0.1) *
                                // 0.5 = 0.45.
                                saturationScore = (1.0f - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight;
                            }
                            else {
                                saturationScore = 0.0f;
                            }
                            final float lightnessWeight = target.weights[1];
                            float lightnessScore;
                            if (lightnessWeight > 0.0f) {
                                lightnessScore = (1.0f - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight;
                            }
                            else {
                                lightnessScore = 0.0f;
                            }
                            final float[] targetWeights = target.weights;
                            final float populationWeight = targetWeights[2];
                            if (populationWeight > 0.0f) {
                                populationScore = swatch.population / (float)maxPopulation * populationWeight;
                            }
                            final float score = saturationScore + lightnessScore + populationScore;
                            if (bestSwatch != null) {
                                // Ties keep the earlier swatch, since a later one must score
                                // strictly higher to replace it.
                                if (score <= bestScore) {
                                    continue;
                                }
                            }
                            bestScore = score;
                            bestSwatch = swatch;
                        }
                    }
                }
            }
            if (bestSwatch != null) {
                palette.usedColors.append(bestSwatch.rgb, true);
            }
            // A target with no qualifying swatch is still put in the map, mapped to null.
            selectedSwatches.put(target, bestSwatch);
        }
        // usedColors is only needed while this palette is being built, so it is emptied before
        // returning.
        palette.usedColors.clear();
        return palette;
    }

    public boolean isEmojiStyle() {
        final EmojiTreeNode node = (EmojiTreeNode)this.map;
        final Table item = node.metadata.getItem();
        // An offset of 0 means field 6 is absent from the table, which counts as false; otherwise
        // the byte at the table position plus the offset is read as a flag.
        final int offset = item.offset(6);
        boolean hasFlag;
        if (offset == 0) {
            hasFlag = false;
        }
        else {
            hasFlag = (((ByteBuffer)item.buffer).get(offset + item.position) != 0);
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return hasFlag || this.hits == 65039;
    }

    @Override
    public String toString() {
        // Only kind 0 reports cache statistics; every other kind uses Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                synchronized ((CacheLock)this.lock) {
                    final int hits = this.hits;
                    final int misses = this.misses;
                    final int total = misses + hits;
                    int hitRate;
                    if (total != 0) {
                        // Integer division gives a whole percent, so 3 hits and 1 miss give 75,
                        // and no lookups at all give 0 instead of dividing by zero.
                        hitRate = hits * 100 / total;
                    }
                    else {
                        hitRate = 0;
                    }
                    // maxSize is printed as the fixed 16 that trimToSize enforces.
                    return "LruCache[maxSize=16,hits=" + this.hits + ",misses=" + this.misses + ",hitRate=" + hitRate + "%]";
                }
            }
        }
    }
}
