/*
 * Groups static Android and java.io helpers, exposed to Java through @JvmStatic companion members.
 * Byte transfer goes through copy, which the stream and byte-array save overloads in File reuse.
 * Text reading runs from readAsString to readFully to readFullyNoClose. Stream and File only split
 * the helpers by topic and share no state. Several helpers turn failures into null, false or a
 * printed stack trace, but copy lets IOException reach the caller.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

class IOUtil {

    companion object {

        /**
         * Reads 8 KB chunks until read returns -1 and returns the total byte count; a 20,000-byte
         * input might arrive as 8192, 8192 and 3616. Neither stream is closed here, so the caller
         * owns both.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copy(input: InputStream, output: OutputStream): Int {
            val bufferSize: Int = 1024 * 8
            val buffer = ByteArray(bufferSize)
            var count: Int = 0
            try {
                while (true) {
                    val n: Int = input.read(buffer)
                    if (n == -1) break
                    count += n
                    output.write(buffer, 0, n)
                }
                return count
            } finally {
                // The flush in finally runs even when a read or write throws, and the exception
                // still propagates.
                output.flush()
            }
        }

        /**
         * A file-scheme URI returns its path directly without a query; any other scheme goes
         * through the content resolver.
         */
        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            if ("file" == uri.scheme) {
                return uri.path
            }
            val cursor =
                context.contentResolver.query(uri, null, null, null, null)
            var data: String? = null
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    // Reads the file path column of the first row when the provider has one; an
                    // empty result or null cursor yields null.
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) data = cursor.getString(index)
                } finally {
                    cursor.close()
                }
            }
            return data
        }

        /**
         * Reads the whole file with FileReader's default charset and trims surrounding whitespace;
         * any failure, including a missing file, returns null.
         */
        @JvmStatic
        fun readAsString(path: String): String? {
            return try {
                readFully(FileReader(path)).trim()
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * use closes the reader after reading, whether or not reading fails.
         */
        @Throws(IOException::class)
        private fun readFully(reader: Reader): String {
            return reader.use { readFullyNoClose(it) }
        }

        /**
         * Appends 1024-char chunks to a StringWriter until end of stream; an empty reader yields
         * an empty string, and the reader is left open.
         */
        @Throws(IOException::class)
        private fun readFullyNoClose(reader: Reader): String {
            val buffer = CharArray(1024)
            val writer = StringWriter()
            while (true) {
                val count: Int = reader.read(buffer)
                if (count == -1) break
                writer.write(buffer, 0, count)
            }
            return writer.toString()
        }
    }

    class Stream {
        companion object {
            @JvmStatic
            fun closeQuietly(closeable: Closeable?) = closeable.closeQuietly()

            /**
             * Only FileNotFoundException becomes null; any other exception from the resolver
             * reaches the caller.
             */
            @JvmStatic
            fun getInputStream(context: Context, uri: Uri): InputStream? {
                return try {
                    context.contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    null
                }
            }
        }
    }

    class File {
        companion object {
            // Walks the tree and deletes every file whose last-modified time is accepted.
            @JvmStatic
            fun deleteExpired(
                file: java.io.File?,
                acceptAction: (lastModified: Long) -> Boolean
            ) {
                // A null or missing file is ignored. A directory recurses into each child, and a
                // null listing ends that branch. Directories themselves are never deleted.
                if (file != null && file.exists()) {
                    if (file.isDirectory) {
                        val files = file.listFiles()
                        files?.forEach {
                            deleteExpired(it, acceptAction)
                        }
                    } else {
                        deleteExpiredFile(file, acceptAction)
                    }
                }
            }

            @JvmStatic
            private fun deleteExpiredFile(
                file: java.io.File,
                acceptAction: (lastModified: Long) -> Boolean
            ) {
                // Existence is checked again before the predicate runs, and the result of delete
                // is ignored.
                if (file.exists() && acceptAction(file.lastModified())) {
                    file.delete()
                }
            }

            /**
             * Writes the bytes to the URI's path and replaces any existing file; an IOException is
             * only printed.
             */
            @JvmStatic
            fun save(uri: Uri, data: ByteArray?) {
                val path = uri.path
                try {
                    val bos = BufferedOutputStream(FileOutputStream(path))
                    bos.write(data)
                    bos.flush()
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            /**
             * A null stream or name gives false without touching disk, because && short-circuits.
             * Otherwise the result is true only when the copy completes. use closes the output
             * file, but the input stream stays open.
             */
            @JvmStatic
            fun save(stream: InputStream?, fileName: String?) = stream != null && fileName != null && try {
                FileOutputStream(fileName).use { out ->
                    copy(stream, out)
                    true
                }
            } catch (e: Throwable) {
                false
            }

            /**
             * Wraps the bytes in a ByteArrayInputStream so that the stream overload does the
             * writing.
             */
            @JvmStatic
            fun save(bytes: ByteArray?, fileName: String?) =
                save(ByteArrayInputStream(bytes), fileName)
        }
    }
}
