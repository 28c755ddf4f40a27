/*
 * Serves a MediaStore-like content provider under authority "media", backed by the companion's
 * static maps. install() clears that state, seeds items and registers the provider, and uri()
 * builds the content URIs whose last segment is the item id. query returns either one item's
 * metadata or a whole images or videos collection. openFile hands out the bytes, and delete
 * removes items. Tests read deleted and opened afterwards to check what the import touched.
 */
package com.evdalin.hovka.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's gallery for the media tests: a MediaStore provider (authority "media") holding real bytes.
 * Items are listed in the images/videos collections, open with their bytes and can be deleted.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * duration appears only in collection rows. unreadable makes openFile fail.
     */
    class Item(val id: Long, val video: Boolean, val name: String, val bytes: ByteArray, val duration: Int = 0, val unreadable: Boolean = false)

    companion object {
        /**
         * Insertion order is kept, so collection rows come back in the order items were added.
         */
        val items = LinkedHashMap<Long, Item>()
        val deleted = ArrayList<Uri>()
        /**
         * Every descriptor handed out, kept so tests can check that each one was closed.
         */
        val opened = ArrayList<ParcelFileDescriptor>()

        /** A fresh gallery holding [initial] (static state outlives a test in the shared sandbox). */
        fun install(vararg initial: Item) {
            items.clear(); deleted.clear(); opened.clear()
            for (it in initial) items[it.id] = it
            org.robolectric.Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        }
        fun uri(item: Item): Uri = Uri.parse(
            (if (item.video) "content://media/external/video/media/" else "content://media/external/images/media/") + item.id)
    }

    override fun onCreate() = true

    /**
     * Resolves any URI whose last segment parses as an item id, whatever its collection path.
     * Collection URIs end in a non-number, so they give null.
     */
    private fun itemOf(uri: Uri): Item? = uri.lastPathSegment?.toLongOrNull()?.let { items[it] }

    override fun query(uri: Uri, projection: Array<String>?, sel: String?, args: Array<String>?, sort: String?): Cursor {
        val item = itemOf(uri)
        if (item != null) {
            val c = MatrixCursor(arrayOf("_id", MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE))
            c.addRow(arrayOf<Any>(item.id, item.name, item.bytes.size))
            return c
        }
        // A URI with a "video" segment lists videos; every other URI lists images.
        val video = uri.pathSegments.contains("video")
        val cols = projection ?: arrayOf("_id", "date_added", "duration")
        val c = MatrixCursor(cols)
        for (it in items.values) if (it.video == video) c.addRow(cols.map { col ->
            when (col) { "_id" -> it.id; "date_added" -> 1700000000 + it.id.toInt(); "duration" -> it.duration; else -> null }
        }.toTypedArray())
        return c
    }

    override fun getType(uri: Uri): String? = itemOf(uri)?.let { if (it.video) "video/mp4" else "image/jpeg" }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // A missing or unreadable item raises FileNotFoundException, which the caller's
        // openInputStream receives.
        val item = itemOf(uri)?.takeIf { !it.unreadable } ?: throw java.io.FileNotFoundException(uri.toString())
        // Each open writes a new temp file, and the requested mode is ignored: the result is
        // always read-only.
        val f = File.createTempFile("media", ".bin").apply { writeBytes(item.bytes) }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY).also { opened.add(it) }
    }

    override fun delete(uri: Uri, sel: String?, args: Array<String>?): Int {
        // Returns the number of rows removed, 0 or 1.
        val item = itemOf(uri) ?: return 0
        items.remove(item.id); deleted.add(uri); return 1
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0
}
