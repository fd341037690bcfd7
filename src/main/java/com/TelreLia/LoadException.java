package com.TelreLia;

/**
 * Loading failed.
 */
public class LoadException extends Exception {
}
