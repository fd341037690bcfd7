package com.norletor;

import com.nxa.nqP;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local file system, through java.io.File.
 */
public class BGL extends O2w {
    @Override
    public AD0 RI1(h9M file) {
        try {
            return new AD0(new RandomAccessFile(file.toString(), "rw"));
        } catch (FileNotFoundException e) {
            throw nqP.sneakyThrow(e);
        }
    }

    @Override
    public mMs bmD(h9M file) {
        try {
            return new StreamSink(new FileOutputStream(file.toString()));
        } catch (FileNotFoundException e) {
            throw nqP.sneakyThrow(e);
        }
    }

    @Override
    public QtN gpz(h9M file) {
        try {
            return new StreamSource(new FileInputStream(file.toString()));
        } catch (FileNotFoundException e) {
            throw nqP.sneakyThrow(e);
        }
    }

    @Override
    public void kMR(h9M path) {
        File file = new File(path.toString());
        if (!file.delete()) {
            throw nqP.sneakyThrow(file.exists() ? new IOException("failed to delete " + path)
                    : new FileNotFoundException("no such file: " + path));
        }
    }

    @Override
    public List QQj(h9M dir) {
        String[] names = new File(dir.toString()).list();
        if (names == null) {
            throw nqP.sneakyThrow(new FileNotFoundException("not a directory: " + dir));
        }
        Arrays.sort(names);
        List result = new ArrayList();
        for (String name : names) {
            result.add(new h9M(new File(dir.toString(), name).getPath()));
        }
        return result;
    }

    @Override
    public iCX Pzr(h9M path) {
        File file = new File(path.toString());
        if (!file.exists()) {
            return null;
        }
        return new iCX(file.length());
    }
}
