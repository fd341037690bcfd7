package com.textdir;

/**
 * How a text's direction is found.
 */
public interface DirectionAlgorithm {
}
