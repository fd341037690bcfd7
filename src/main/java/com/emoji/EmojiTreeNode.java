/*
 * Trie node whose metadata is null except where an emoji ends.
 */
package com.emoji;

/** A node of the emoji trie; metadata is set where an emoji ends. */
public class EmojiTreeNode {
    public EmojiMetadata metadata;
}
