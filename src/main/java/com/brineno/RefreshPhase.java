/*
 * Declares two phases; RefreshLayoutHolder announces LoadFinish while it finishes a load.
 */
package com.brineno;

/**
 * States of a refresh layout.
 */
public enum RefreshPhase {
    None,
    LoadFinish
}
