/*
 * Keeps a single untyped list, `entries`, that different methods read as different element types.
 * The cue timeline methods treat it as TimedCues sorted by start time: insertEntry keeps that
 * order, and indexOfFirstAfter, getCuesAt, getNextSampleTimeUs, getPreviousTimeUs and
 * discardBefore rely on it. Other methods read the same list as ProviderEntry or TranscoderEntry
 * registrations, or as category strings shared with CategorySelector. An instance must therefore
 * hold one element kind only, or the casts throw ClassCastException. Only toBundle and
 * addCategories handle a null list.
 */
package com.ixtalin;

import android.os.Bundle;

import com.collections.ImmutableList;
import com.collections.ListUtils;
import com.cues.TimedCues;
import com.provider.DataProvider;
import com.welnofen.ProviderEntry;
import com.routing.CategorySelector;
import com.timing.CueTimeline;
import com.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

// -9223372036854775807L marks an unset time
public class TimedCueList implements CueTimeline {
    /**
     * Null after the no-argument constructor, and after the selector constructor when its
     * categories are empty; every other method then throws NullPointerException.
     */
    public ArrayList entries;

    public TimedCueList() {
    }

    /**
     * The capacity only presizes the list; it starts empty.
     */
    public TimedCueList(int capacity) {
        this.entries = new ArrayList<>(capacity);
    }

    /**
     * Every branch creates the same empty list, so neither kind nor flag changes the result.
     */
    public TimedCueList(int kind, boolean flag) {
        switch (kind) {
            case 3:
                this.entries = new ArrayList<>();
                return;
            case 5:
                this.entries = new ArrayList<>();
                return;
            case 6:
                this.entries = new ArrayList<>();
                return;
            default:
                this.entries = new ArrayList<>();
                return;
        }
    }

    /**
     * Linear scan where the first registration whose type is cls or a supertype of it wins, so
     * registration order decides between overlapping types; null when none matches.
     */
    public synchronized DataProvider getProviderForClass(Class cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ProviderEntry entry = (ProviderEntry) this.entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.provider;
            }
        }
        return null;
    }

    public void add(Object element) {
        this.entries.add(element);
    }

    @Override
    public long getPreviousTimeUs(long timeUs) {
        ArrayList list = this.entries;
        if (!list.isEmpty() && timeUs >= ((TimedCues) list.get(0)).startTimeUs) {
            for (int i = 1; i < list.size(); i++) {
                long startTimeUs = ((TimedCues) list.get(i)).startTimeUs;
                if (timeUs == startTimeUs) {
                    return startTimeUs;
                }
                if (timeUs < startTimeUs) {
                    TimedCues previous = (TimedCues) list.get(i - 1);
                    long endTimeUs = previous.endTimeUs;
                    return (endTimeUs == -9223372036854775807L || endTimeUs > timeUs) ? previous.startTimeUs : endTimeUs;
                }
            }
            // Reached only when timeUs is at or after the last start, so the last entry decides.
            TimedCues last = (TimedCues) ListUtils.getLast(list);
            long lastEndTimeUs = last.endTimeUs;
            return (lastEndTimeUs == -9223372036854775807L || timeUs < lastEndTimeUs) ? last.startTimeUs : lastEndTimeUs;
        }
        return -9223372036854775807L;
    }

    /**
     * Null is ignored and an empty array adds nothing. Collection is tested before Iterable so
     * that collections take the bulk addAll path. An Iterator is consumed by this call, and any
     * other type throws.
     */
    public void addSpread(Object source) {
        if (source != null) {
            boolean isArray = source instanceof Object[];
            ArrayList list = this.entries;
            if (isArray) {
                Object[] array = (Object[]) source;
                if (array.length > 0) {
                    list.ensureCapacity(list.size() + array.length);
                    Collections.addAll(list, array);
                    return;
                }
            } else {
                if (source instanceof Collection) {
                    list.addAll((Collection) source);
                    return;
                }
                if (source instanceof Iterable) {
                    for (Object element : (Iterable) source) {
                        list.add(element);
                    }
                } else {
                    if (!(source instanceof Iterator)) {
                        throw new UnsupportedOperationException("Don't know how to spread "
                                + String.valueOf(source.getClass()));
                    }
                    Iterator iterator = (Iterator) source;
                    while (iterator.hasNext()) {
                        list.add(iterator.next());
                    }
                }
            }
        }
    }

    /**
     * Returns the identity transcoder when toClass already accepts fromClass. Otherwise returns
     * the first registration that accepts fromClass and whose output fits toClass, and throws if
     * none does.
     */
    public synchronized Transcoder getTranscoder(Class fromClass, Class toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            return IdentityTranscoder.INSTANCE;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.entries) {
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    @Override
    public long getNextSampleTimeUs(long timeUs) {
        ArrayList list = this.entries;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((TimedCues) list.get(0)).startTimeUs) {
            return ((TimedCues) list.get(0)).startTimeUs;
        }
        for (int i = 1; i < list.size(); i++) {
            TimedCues next = (TimedCues) list.get(i);
            if (timeUs < next.startTimeUs) {
                long previousEndTimeUs = ((TimedCues) list.get(i - 1)).endTimeUs;
                long startTimeUs = next.startTimeUs;
                // An end at or past the next start means the cues overlap, so the next start is
                // the earlier change.
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= timeUs || previousEndTimeUs >= startTimeUs) ? startTimeUs : previousEndTimeUs;
            }
        }
        long lastEndTimeUs = ((TimedCues) ListUtils.getLast(list)).endTimeUs;
        if (lastEndTimeUs == -9223372036854775807L || timeUs >= lastEndTimeUs) {
            return Long.MIN_VALUE;
        }
        return lastEndTimeUs;
    }

    /**
     * Relies on ascending start order. An entry starting exactly at timeUs counts as before it,
     * and the list size is returned when no entry starts later.
     */
    public int indexOfFirstAfter(long timeUs) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (timeUs < ((TimedCues) this.entries.get(i)).startTimeUs) {
                return i;
            }
        }
        return this.entries.size();
    }

    @Override
    public ImmutableList getCuesAt(long timeUs) {
        int indexOfFirstAfter = indexOfFirstAfter(timeUs);
        if (indexOfFirstAfter == 0) {
            return ImmutableList.of();
        }
        TimedCues previous = (TimedCues) this.entries.get(indexOfFirstAfter - 1);
        long endTimeUs = previous.endTimeUs;
        if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            return ImmutableList.of();
        }
        return previous.cues;
    }

    @Override
    public boolean insertEntry(TimedCues entry, long timeUs) {
        long startTimeUs = entry.startTimeUs;
        // An unset start could not be ordered against the others.
        DisplayUtils.checkArgument(startTimeUs != -9223372036854775807L);
        boolean shownNow = startTimeUs <= timeUs && (entry.endTimeUs == -9223372036854775807L || timeUs < entry.endTimeUs);
        for (int i = this.entries.size() - 1; i >= 0; i--) {
            if (startTimeUs >= ((TimedCues) this.entries.get(i)).startTimeUs) {
                this.entries.add(i + 1, entry);
                return shownNow;
            }
            // A later-starting entry that has already begun by timeUs would be chosen by getCuesAt
            // instead, so the new entry is not shown.
            if (((TimedCues) this.entries.get(i)).startTimeUs <= timeUs) {
                shownNow = false;
            }
        }
        this.entries.add(0, entry);
        return shownNow;
    }

    @Override
    public void discardBefore(long timeUs) {
        int indexOfFirstAfter = indexOfFirstAfter(timeUs);
        if (indexOfFirstAfter == 0) {
            return;
        }
        long endTimeUs = ((TimedCues) this.entries.get(indexOfFirstAfter - 1)).endTimeUs;
        this.entries.subList(0, (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) ? indexOfFirstAfter - 1 : indexOfFirstAfter).clear();
    }

    /**
     * Reads entries as strings. The same list goes into both the bundle and the selector; a null
     * list gives the shared EMPTY selector.
     */
    public CategorySelector toBundle() {
        if (this.entries == null) {
            return CategorySelector.EMPTY;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", this.entries);
        return new CategorySelector(bundle, this.entries);
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    public void addCategories(ArrayList categories) {
        // An empty argument leaves entries untouched, even when it is null.
        if (!categories.isEmpty()) {
            for (String category : (ArrayList<String>) categories) {
                if (category == null) {
                    // Categories before the null one have already been added when this throws.
                    throw new IllegalArgumentException("category must not be null");
                }
                if (this.entries == null) {
                    this.entries = new ArrayList<>();
                }
                // contains keeps the list free of duplicates at the cost of a linear scan per
                // category.
                if (!this.entries.contains(category)) {
                    this.entries.add(category);
                }
            }
        }
    }

    public synchronized ArrayList getTranscodeClasses(Class fromClass, Class toClass) {
        // Holds toClass once for each matching registration, so it can repeat; the identity case
        // gives exactly one element.
        ArrayList list = new ArrayList<>();
        if (toClass.isAssignableFrom(fromClass)) {
            list.add(toClass);
            return list;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.entries) {
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                list.add(toClass);
            }
        }
        return list;
    }

    public TimedCueList(CategorySelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        // Called before categories is read; an empty result leaves entries null.
        selector.ensureCategories();
        if (!selector.categories.isEmpty()) {
            this.entries = new ArrayList(selector.categories);
        }
    }
}
