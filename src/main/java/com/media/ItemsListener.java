/*
 * A callback that receives a raw, untyped List of items.
 */
package com.media;

import java.util.List;

/** Receives a list of items. */
public interface ItemsListener {
    void onItems(List items);
}
