package com.c.data;

/**
 * The header shown above a section of the vod list.
 */
public class Header {
}
