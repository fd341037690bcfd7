package com.valriria;

import com.intrinsics.ArgChecks;
import com.sorting.Ordering;

import java.util.Comparator;

/**
 * Comparator for Comparable values in natural or reversed order.
 */
public final class ComparableOrder implements Ordering {
	/** Compares in ascending order */
	public static final ComparableOrder ASCENDING =
			new ComparableOrder(0);

	/** Compares in descending order */
	public static final ComparableOrder DESCENDING =
			new ComparableOrder(1);

	/** 0 for ascending, any other value for descending */
	public final int order;

	public ComparableOrder(int order) {
		this.order = order;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		// A non-Comparable argument fails here with ClassCastException, before the null checks
		// run.
		Comparable a = (Comparable) o1;
		Comparable b = (Comparable) o2;
		ArgChecks.checkNotNullExpressionValue(a, "a");
		ArgChecks.checkNotNullExpressionValue(b, "b");
		// Swapping the operands, rather than negating the result, keeps descending order correct
		// even when compareTo returns Integer.MIN_VALUE.
		switch (order) {
			case 0:
				return a.compareTo(b);
			default:
				return b.compareTo(a);
		}
	}

	@Override
	public final Comparator reversed() {
		// Any nonzero order reverses to the shared ASCENDING instance.
		switch (order) {
			case 0:
				return DESCENDING;
			default:
				return ASCENDING;
		}
	}

}
