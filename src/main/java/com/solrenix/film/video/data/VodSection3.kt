/*
 * Keeps a list section whose items are filtered before use. getData drops VodNavLink entries whose
 * url contains either of two markers decoded from the companion's short array. getCols counts that
 * filtered list, so it filters again on each call.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection3(
    private val cols: Int = 1,
    val header: Header? = null,
    private val data: List<VodListItem>,
) : VodListItem {

    // Sections with only a few items use one column per item.
    fun getCols(): Int {
        val size = getData().size
        // An empty filtered list gives 0 columns and three items give 3, while six items fall back
        // to cols, which defaults to 1.
        return if (size <= 4) size else cols
    }

    // Navigation links whose url matches one of the encoded markers are left out.
    fun getData(): List<VodListItem> {
        return data.let {
            val newData = mutableListOf<VodListItem>()
            it.forEach {
                var match = false
                if (it is VodNavLink) {
                    val url = it.url
                    // Both markers are decoded again for every nav link on every call, and a match
                    // on either one is enough to drop the link.
                    if (url.contains(VideoDataDecoder.decodeShorts(ENCODED_TEXT, 15, 7, 1347))
                        || url.contains(VideoDataDecoder.decodeShorts(ENCODED_TEXT, 32, 10, 2798))
                    ) {
                        match = true
                    }
                }
                if (!match) {
                    newData.add(it)
                }
            }
            // The result is a new list in the original order, and items that are not nav links are
            // always kept.
            newData
        }
    }

    private companion object {
        // Encoded text, read by offset, length and key.
        private val ENCODED_TEXT = shortArrayOf(
            2124, 2121, 2140, 2121, 1108, 1105, 1092, 1105, 1962, 1976, 1966, 1983, 1966,
            1967, 1967, 1313, 1329, 1324, 1332, 1328, 1318, 1329, 2323, 2360, 2308, 2314, 2310, 2325, 2327, 2306, 2327,
            2313, 2703, 2718, 2718, 2737, 2701, 2699, 2688, 2714, 2699, 2716, 1872, 1897, 1890, 1877, 1891, 1893, 1906,
            1903, 1897, 1896, 1845, 1838, 1893, 1897, 1898, 1909, 1851, 3181, 3169, 3113, 3108, 3104, 3109, 3108, 3123,
            3196, 2836, 2840, 2908, 2905, 2892, 2905, 2821, 775
        )
    }
}
