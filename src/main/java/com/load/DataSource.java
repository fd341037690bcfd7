/*
 * LOCAL is its only constant.
 */
package com.load;

/**
 * Where loaded data came from.
 */
public enum DataSource {
    LOCAL
}
