package codec

import java.io.DataInputStream
import java.io.InputStream

object IntArrayReader {

    /**
     * Reads an int count followed by that many ints.
     */
    @JvmStatic
    public fun readIntArray(stream: InputStream): IntArrayValue {
        val dataInputStream = DataInputStream(stream)
        val itemsCount = dataInputStream.readInt()
        val resultList = (1..itemsCount).map { dataInputStream.readInt() }
        return IntArrayValue(*resultList.toIntArray())
    }
}
