package unnamed;

import java.nio.ByteBuffer;

/**
 * A zip file's end-of-central-directory record: its bytes (from the record's start) and the
 * record's offset in the file.
 */
final class EocdRecord {
    /**
     * The buffer is stored as given, so its position and limit stay shared with whoever passed it
     * in.
     */
    final ByteBuffer buffer;
    final long offset;

    private EocdRecord(ByteBuffer buffer, long offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    static EocdRecord of(ByteBuffer buffer, long offset) {
        return new EocdRecord(buffer, offset);
    }
}
