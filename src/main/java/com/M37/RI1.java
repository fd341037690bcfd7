package com.M37;

import com.YuS.jxg;
import com.norletor.AD0;
import com.norletor.O2w;
import com.norletor.QtN;
import com.norletor.StreamSource;
import com.norletor.h9M;
import com.norletor.iCX;
import com.norletor.mMs;
import com.nxa.nqP;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A read-only file system over a class loader's resources; paths are taken from its root.
 */
public final class RI1 extends O2w {
    /** The root path. */
    public static final h9M Wv7_2 = jxg.h9M("/");
    private final ClassLoader classLoader;

    public RI1(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    private static String name(h9M path) {
        return path.toString().replaceFirst("^/+", "");
    }

    private static RuntimeException readOnly(h9M path) {
        return nqP.sneakyThrow(new IOException("resources are read-only: " + path));
    }

    @Override
    public QtN gpz(h9M file) {
        InputStream in = classLoader.getResourceAsStream(name(file));
        if (in == null) {
            throw nqP.sneakyThrow(new FileNotFoundException("no such resource: " + file));
        }
        return new StreamSource(in);
    }

    @Override
    public iCX Pzr(h9M path) {
        return classLoader.getResource(name(path)) == null ? null : new iCX(true, false, -1L);
    }

    @Override
    public AD0 RI1(h9M file) {
        throw readOnly(file);
    }

    @Override
    public mMs bmD(h9M file) {
        throw readOnly(file);
    }

    @Override
    public void kMR(h9M path) {
        throw readOnly(path);
    }

    @Override
    public List QQj(h9M dir) {
        throw nqP.sneakyThrow(new IOException("resources cannot be listed: " + dir));
    }
}
