/*
 * Wraps one Glide cache object, and every public method hands its call straight to that object.
 * The inner Editor and Snapshot classes turn the entry files that the cache gives out into plain
 * file streams. To write, call edit(key), open a stream for each value index with newOutputStream,
 * then commit or abort. To read, call get(key), open streams with getInputStream, and close the
 * Snapshot, which closes every stream it opened.
 */
package com.zalderel.base.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stream view of Glide's DiskLruCache (a journaled, size-bounded file cache): editors write an
 * entry's values through output streams, snapshots read them back as file streams.
 */
public final class DiskLruCache implements Closeable {

    /**
     * The only state here: all locking, journaling and size limits live in this wrapped instance.
     */
    private final com.bumptech.glide.disklrucache.DiskLruCache cache;

    private DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache cache) {
        this.cache = cache;
    }

    /**
     * valueCount sets how many files each entry has, so valid indexes run from 0 to valueCount -
     * 1; maxSize is the byte limit the cache evicts down to.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /**
     * Null while another edit of key is in progress.
     */
    public Editor edit(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(editor);
    }

    /**
     * Null when key is not cached.
     */
    public Snapshot get(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new Snapshot(value);
    }

    public boolean remove(String key) throws IOException {
        return cache.remove(key);
    }

    public void flush() throws IOException {
        cache.flush();
    }

    public boolean isClosed() {
        return cache.isClosed();
    }

    @Override
    public void close() throws IOException {
        cache.close();
    }

    /**
     * Closes the cache and deletes every file in its directory.
     */
    public void delete() throws IOException {
        cache.delete();
    }

    /**
     * A null argument is ignored and any close failure is swallowed, so Snapshot.close keeps going
     * when one stream fails.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public final class Editor {
        private final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;

        private Editor(com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        /**
         * Each call opens a new stream on the entry's file for that index; nothing records it, so
         * the caller must close it before commit or abort.
         */
        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(editor.getFile(index));
        }

        /**
         * Publishes the written files so a later get(key) sees them.
         */
        public void commit() throws IOException {
            editor.commit();
        }

        public void abort() throws IOException {
            editor.abort();
        }
    }

    public final class Snapshot implements Closeable {
        private final com.bumptech.glide.disklrucache.DiskLruCache.Value value;
        private final List<InputStream> ins = new ArrayList<>();

        private Snapshot(com.bumptech.glide.disklrucache.DiskLruCache.Value value) {
            this.value = value;
        }

        /**
         * Every stream opened here is recorded, so calling this twice for one index gives two open
         * streams, and close releases both.
         */
        public InputStream getInputStream(int index) throws IOException {
            InputStream in = new FileInputStream(value.getFile(index));
            ins.add(in);
            return in;
        }

        @Override
        public void close() {
            // Closes each recorded stream and ignores errors; the list is not cleared, so a second
            // close just repeats harmless closes.
            for (InputStream in : ins) closeQuietly(in);
        }
    }
}
