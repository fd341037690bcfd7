package com.provider;

/** Provides the data of one type. */
public class DataProvider {
}
