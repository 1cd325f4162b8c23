// Stands for protobuf's immutable byte string: its size and the byte at an index.
package unnamed;

public final class ByteSource {
    private final byte[] bytes;

    public ByteSource(final byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(final int index) {
        return bytes[index];
    }
}
