// Stand-in for Google Play services' ConnectionResult (not on Maven Central): the result of a
// connection attempt, passed along with a status.
package com.google.android.gms.common;

/**
 * Empty here; Play services' ConnectionResult holds an error code and a resolution intent.
 */
public final class ConnectionResult {
}
