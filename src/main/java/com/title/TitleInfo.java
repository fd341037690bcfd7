/*
 * Holds one title's text in a public field that callers can read and write.
 */
package com.title;

/**
 * A tab title's text.
 */
public final class TitleInfo {
    public CharSequence content;
}
