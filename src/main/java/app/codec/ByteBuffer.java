/*
 * Holds a fixed-size byte array and a mutable position that starts at zero.
 */
package app.codec;

public final class ByteBuffer {
    public final byte[] bytes;
    public int position;

    public ByteBuffer(int size) {
        this.bytes = new byte[size];
        this.position = 0;
    }
}
