/*
 * PUBLICATION is the only constant, so it is always the mode given.
 */
package com.lazyvalues;

/**
 * How a lazy value is computed when threads race: PUBLICATION lets each racing thread compute it,
 * and the first result stored is the one every caller sees.
 */
public enum LazyThreadSafetyMode {
    PUBLICATION
}
