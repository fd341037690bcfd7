/*
 * Declares one method, iterator, which callers use to walk the items.
 */
package com.sequence;

import java.util.Iterator;

/**
 * Anything whose items can be walked once per iterator.
 */
public interface SequenceSource {
    Iterator iterator();
}
