/*
 * Wraps a banner item list as a value type, with equality, hashing and component1 all based on the
 * list. Its text output and URL filter decode slices of one shared table through
 * VideoDataDecoder.decodeShorts.
 */
package com.solrenix.film.video.data

import com.c.data.VodBannerItem

class VodBannerLink(private val data:List<VodBannerItem> = emptyList()) {

    operator fun component1(): List<VodBannerItem> = data

    fun copy(data: List<VodBannerItem> = this.data): VodBannerLink = VodBannerLink(data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodBannerLink) return false
        // Two wrappers over equal item lists compare equal.
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String {

        // The text around the list is decoded from two slices of the table.
        val builder= StringBuilder(VideoDataDecoder.decodeShorts(ENCODED, 29, 19, 2698))
        builder.append(this.data)
        builder.append(VideoDataDecoder.decodeShorts(ENCODED, 48, 1, 2134))
        return builder.toString()

    }

    // Only the items whose url contains the encoded marker.
    fun getData():List<VodBannerItem>{
        // A new list is built on every call, and an empty data list gives an empty result.
        val items= mutableListOf<VodBannerItem>()
        this.data.forEach {
            // The marker is decoded again for each item.
            if(it.url.contains(VideoDataDecoder.decodeShorts(ENCODED, 22, 7, 2618))){
                items.add(it)
            }
        }

        return items

    }

    companion object {
        // Encoded string table read by offset, length and key.
        private val ENCODED = shortArrayOf(2900, 2897, 2884, 2897, 831, 826, 815, 826, 712, 716, 729, 724, 724, 734,
            712, 2974, 2956, 2970, 2970, 2971, 2955, 2950, 2648, 2632, 2645, 2637, 2633, 2655, 2632, 2780, 2789, 2798,
            2760, 2795, 2788, 2788, 2799, 2808, 2758, 2787, 2788, 2785, 2722, 2798, 2795, 2814, 2795, 2743, 2175)
    }

}
