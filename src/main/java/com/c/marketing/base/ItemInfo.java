package com.c.marketing.base;

/**
 * One item of an ad placement.
 */
public class ItemInfo {
}
