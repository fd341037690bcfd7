/*
 * Modality of a member; FINAL is its only value here.
 */
package com.descriptors;

/**
 * Whether a member can be overridden.
 */
public enum Modality {
    FINAL
}
