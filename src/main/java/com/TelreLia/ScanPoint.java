package com.TelreLia;

/**
 * A point where a scan found part of its symbol.
 */
public final class ScanPoint {
}
