package com.host;

/**
 * A screen whose list rows take it as the host of their clicks.
 */
public interface ItemHost {
}
