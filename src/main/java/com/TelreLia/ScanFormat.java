package com.TelreLia;

/**
 * The symbology a scan was decoded from.
 */
public enum ScanFormat {
}
