/*
 * Implements FileSystem with java.io. Handles and streams open on the path's text, and each
 * checked exception from them leaves through sneakyThrow without a throws clause.
 */
package com.norletor;

import com.intrinsics.ArgChecks;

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
public class JvmSystemFileSystem extends FileSystem {
    @Override
    public FileHandle openReadWrite(Path file) {
        try {
            // Mode "rw" creates the file when it is missing; FileNotFoundException comes when it
            // cannot be opened or created.
            return new FileHandle(new RandomAccessFile(file.toString(), "rw"));
        } catch (FileNotFoundException e) {
            throw ArgChecks.sneakyThrow(e);
        }
    }

    @Override
    public Sink sink(Path file) {
        try {
            // FileOutputStream without append truncates an existing file.
            return new StreamSink(new FileOutputStream(file.toString()));
        } catch (FileNotFoundException e) {
            throw ArgChecks.sneakyThrow(e);
        }
    }

    @Override
    public Source source(Path file) {
        try {
            return new StreamSource(new FileInputStream(file.toString()));
        } catch (FileNotFoundException e) {
            throw ArgChecks.sneakyThrow(e);
        }
    }

    @Override
    public void deleteFile(Path path) {
        File file = new File(path.toString());
        // delete returns false rather than throwing, so checking exists afterwards tells a failed
        // delete (IOException) from a missing file (FileNotFoundException).
        if (!file.delete()) {
            throw ArgChecks.sneakyThrow(file.exists() ? new IOException("failed to delete " + path)
                    : new FileNotFoundException("no such file: " + path));
        }
    }

    @Override
    public List list(Path dir) {
        String[] names = new File(dir.toString()).list();
        // File.list gives null when dir is not a directory or cannot be read.
        if (names == null) {
            throw ArgChecks.sneakyThrow(new FileNotFoundException("not a directory: " + dir));
        }
        // Names sort in String order, so "B" precedes "a" and "f10" precedes "f2"; each name is
        // joined to dir with the platform separator.
        Arrays.sort(names);
        List result = new ArrayList();
        for (String name : names) {
            result.add(new Path(new File(dir.toString(), name).getPath()));
        }
        return result;
    }

    @Override
    public FileMetadata metadataOrNull(Path path) {
        File file = new File(path.toString());
        if (!file.exists()) {
            return null;
        }
        return new FileMetadata(file.length());
    }
}
