package com.norletor;

import com.nxa.nqP;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * The local file system, reading metadata through NIO, which does not follow symbolic links.
 */
public final class kTP extends BGL {
    @Override
    public iCX Pzr(h9M path) {
        try {
            BasicFileAttributes attributes = Files.readAttributes(Paths.get(path.toString()),
                    BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            return new iCX(attributes.isRegularFile(), attributes.isDirectory(), attributes.size());
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            throw nqP.sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }
}
