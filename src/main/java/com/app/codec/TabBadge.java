package com.app.codec;

/**
 * A tab's badge.
 */
public final class TabBadge {
}
