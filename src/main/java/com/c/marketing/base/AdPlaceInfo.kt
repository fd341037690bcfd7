/*
 * Immutable ad placement record: id, items, and a duration defaulting to 0.
 */
package com.c.marketing.base

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
data class AdPlaceInfo(
    val id: String,
    val items: List<ItemInfo>,
    val duration: Int = 0
)
