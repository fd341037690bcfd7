/*
 * One final class stands for four kinds of sequence: each constructor stores its two arguments in
 * first and second and fixes kind, and iterator() switches on kind to build the matching iterator.
 * Kinds 0, 1 and 3 hand the whole instance to a dedicated iterator class, while kind 2 copies and
 * sorts the items itself.
 */
package com.belrerel;

import com.intrinsics.ArgChecks;
import com.collections.ListUtils;
import com.descriptors.Predicate;
import com.functions.Initializer;
import com.functions.InputFunction;
import com.generator.GeneratorIterator;
import com.ixleza.Callback;
import com.sequence.FilteringIterator;
import com.sequence.Sequence;
import com.sequence.SequenceSource;
import com.sorting.Ordering;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainedIterable implements Sequence {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in iterator(); it must agree with the runtime types held in first and
     * second, which holds because all three fields are final and set together in one constructor.
     */
    public final int kind;

    public ChainedIterable(Sequence source, Predicate predicate) {
        this.kind = 3;
        ArgChecks.checkNotNullExpressionValue(predicate, "predicate");
        this.first = source;
        this.second = predicate;
    }

    public ChainedIterable(SequenceSource source, Ordering ordering) {
        // No null checks here, so a null source only fails later, when iterator() calls
        // source.iterator().
        this.kind = 2;
        this.first = source;
        this.second = ordering;
    }

    public ChainedIterable(String input, InputFunction generation) {
        this.kind = 0;
        ArgChecks.checkNotNullExpressionValue(input, "input");
        this.first = input;
        this.second = generation;
    }

    public ChainedIterable(Initializer getInitialValue, Callback getNextValue) {
        this.kind = 1;
        ArgChecks.checkNotNullExpressionValue(getInitialValue, "getInitialValue");
        ArgChecks.checkNotNullExpressionValue(getNextValue, "getNextValue");
        this.first = getInitialValue;
        this.second = getNextValue;
    }

    @Override
    public final Iterator iterator() {
        SequenceSource source;
        ArrayList unordered;
        switch (this.kind) {
            case 0:
                return new InputIterator(this);
            case 1:
                return new GeneratorIterator(this);
            case 2:
                // copy all items, sort them and iterate the sorted copy
                source = (SequenceSource) this.first;
                // The copy is rebuilt on every iterator() call, so each call sees the source's
                // current items and pays for a full sort.
                unordered = new ArrayList();
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    unordered.add(item);
                }

                ListUtils.sortWith(unordered, (Ordering) this.second);
                return unordered.iterator();
            // Kind 3, set only by the Predicate constructor, is the only value that reaches here.
            default:
                return new FilteringIterator(this);
        }
    }
}
