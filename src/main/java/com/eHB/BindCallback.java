package com.eHB;

/**
 * Told when a view binder binds.
 */
public interface BindCallback {
}
