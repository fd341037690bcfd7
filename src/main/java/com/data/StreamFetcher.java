/*
 * Opens local data as InputStreams. The two constructors pass LocalFetcher either type 0 with an
 * AssetManager and an asset path, or type 1 with a ContentResolver and a Uri. The overrides below
 * open the matching stream and close it.
 */
package com.data;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset (type 0) or a content Uri (any other type) as an InputStream.
 */
public final class StreamFetcher extends LocalFetcher {
    public StreamFetcher(AssetManager assets, String path) {
        super(0, path, assets);
    }

    public StreamFetcher(ContentResolver resolver, Uri uri) {
        super(1, uri, resolver);
    }

    @Override
    public Object openData(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }

    @Override
    public Object openUri(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        InputStream stream = contentResolver.openInputStream(uri);
        // ContentResolver returns null when the provider cannot give a stream; turning that into a
        // FileNotFoundException means callers never receive a null stream.
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }

    @Override
    public void closeData(Object opened) throws IOException {
        ((InputStream) opened).close();
    }
}
