/*
 * Decodes a big-endian count and that many ints from a stream into a BuiltInsBinaryVersion.
 */
package codec

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion

object IntArrayReader {

    /**
     * Reads an int count followed by that many ints.
     */
    @JvmStatic
    public fun readIntArray(stream: InputStream): BuiltInsBinaryVersion {
        val dataInputStream = DataInputStream(stream)
        val itemsCount = dataInputStream.readInt()
        // A zero or negative count gives an empty range, so no further ints are read.
        val resultList = (1..itemsCount).map { dataInputStream.readInt() }
        return BuiltInsBinaryVersion(*resultList.toIntArray())
    }
}
