package com.M37;

import com.YuS.jxg;
import com.norletor.h9M;

/**
 * The file system of a class loader's resources, rooted at Wv7_2; O2w builds one and reads nothing
 * from it.
 */
public final class RI1 {
    /** The root path. */
    public static final h9M Wv7_2 = jxg.h9M("/");

    public RI1(ClassLoader classLoader) {
    }
}
