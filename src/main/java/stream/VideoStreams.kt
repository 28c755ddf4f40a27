package stream

import androidx.media3.datasource.AesCipherDataSink
import androidx.media3.datasource.DataSink
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import java.io.File
import java.io.FileOutputStream

/** Writes to an encrypting sink: start (or a) opens it, write (or o) takes (length, buffer). */
class OutputSink(private val sink: AesCipherDataSink) {
    fun start(spec: DataSpec) = sink.open(spec)

    fun a(spec: DataSpec) = start(spec)

    fun write(length: Int, buffer: ByteArray) = sink.write(buffer, 0, length)

    fun o(length: Int, buffer: ByteArray) = write(length, buffer)

    fun close() = sink.close()
}

/** Reads from a (decrypting) data source: start opens it; read gives -1 at the end. */
class InputSource(private val source: DataSource) {
    fun start(spec: DataSpec): Long = source.open(spec)

    fun read(buffer: ByteArray, offset: Int, length: Int): Int = source.read(buffer, offset, length)

    fun close() = source.close()
}

/** A data sink writing plainly into one file (what the cipher sink writes through). */
class FileDataSink(private val file: File) : DataSink {
    private var out: FileOutputStream? = null

    override fun open(dataSpec: DataSpec) {
        out = FileOutputStream(file)
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out!!.write(buffer, offset, length)
    }

    override fun close() {
        out?.let {
            out = null
            it.close()
        }
    }
}
