package com.badge;

/**
 * A badge shown on a view.
 */
public interface BadgeView {
}
