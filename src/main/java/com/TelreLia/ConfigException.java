package com.TelreLia;

/**
 * A setting needed for loading is wrong or missing.
 */
public class ConfigException extends Exception {
}
