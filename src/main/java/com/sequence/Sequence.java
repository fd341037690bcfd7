package com.sequence;

/**
 * A lazily computed series of items; each iterator walks it afresh.
 */
public interface Sequence extends SequenceSource {
}
