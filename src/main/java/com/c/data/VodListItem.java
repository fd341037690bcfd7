package com.c.data;

/**
 * An entry of the vod list: a section, a navigation link or any other item.
 */
public interface VodListItem {
}
