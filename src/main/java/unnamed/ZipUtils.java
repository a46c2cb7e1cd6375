/*
 * Locates and reads the end-of-central-directory record of a ZIP file. findEocd reads the file
 * tail into a little-endian buffer, first assuming no archive comment and then allowing the
 * maximum 65535-byte comment, and scans backwards for a record whose comment length matches its
 * position. The record comes back as a slice together with its absolute file offset. The static
 * readers then pull unsigned fields such as the central directory size and offset out of such a
 * buffer, and isZip64Locator checks for a signature 20 bytes before a given offset.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipUtils {
   /**
    * Every field reader here relies on little-endian order, which the ZIP format uses; a
    * big-endian buffer would misread each multi-byte field.
    */
   public static void checkLittleEndian(ByteBuffer buffer) {
      if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
         throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
      }
   }

   private static int findEndOfCentralDirectory(ByteBuffer endBuffer) {
      checkLittleEndian(endBuffer);
      int cap = endBuffer.capacity();
      // 22 bytes is the smallest possible record: the fixed part with an empty comment.
      if (cap < 22) {
         return -1;
      } else {
         int start = cap - 22;
         // Caps the scan at the largest comment a 16-bit length field can describe.
         int end = Math.min(start, '\uffff');

         // i is the candidate comment length: position = start - i, and the record's
         // comment-length field at offset 20 must equal i, so the record ends exactly at the
         // buffer end. Example: capacity 30 gives start 8; i=0 tests position 8 for length 0, and
         // i=8 tests position 0 for length 8.
         for (int i = 0; i <= end; ++i) {
            int position = start - i;
            if (endBuffer.getInt(position) == 101010256 && readUnsignedShort(endBuffer, position + 20) == i) {
               return position;
            }
         }

         return -1;
      }
   }

   static EocdRecord findEocd(RandomAccessFile zipRandomFile) throws IOException {
      if (zipRandomFile.length() < 22L) {
         return null;
      } else {
         // A first 22-byte read handles archives without a comment cheaply; the larger tail is
         // read only when that fails.
         EocdRecord data = readEocdWithComment(zipRandomFile, 0);
         return data != null ? data : readEocdWithComment(zipRandomFile, '\uffff');
      }
   }

   private static EocdRecord readEocdWithComment(RandomAccessFile zipRandomFile, int maxCommentLength) throws IOException {
      if (maxCommentLength >= 0 && maxCommentLength <= '\uffff') {
         long len = zipRandomFile.length();
         if (len < 22L) {
            return null;
         } else {
            long maxReadableBytes = len - 22L;
            // Example: a 100-byte file with maxCommentLength 65535 gives limit 78 and bufferSize
            // 100, so the whole file is read from position 0.
            int limit = (int) Math.min(maxCommentLength, maxReadableBytes);
            int bufferSize = 22 + limit;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            long startPosition = len - (long)bufferSize;
            zipRandomFile.seek(startPosition);
            zipRandomFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
            int eocdStart = findEndOfCentralDirectory(buffer);
            if (eocdStart == -1) {
               return null;
            } else {
               ((Buffer) buffer).position(eocdStart);
               // The slice starts at the record, so later field offsets are relative to it; slice
               // does not keep the byte order, hence the order call that follows.
               ByteBuffer eocdBuffer = buffer.slice();
               eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);
               // The absolute file offset of the record is the read start plus its index in the
               // buffer.
               return EocdRecord.of(eocdBuffer, startPosition + (long)eocdStart);
            }
         }
      } else {
         throw new IllegalArgumentException("maxCommentSize: " + maxCommentLength);
      }
   }

   public static int readUnsignedShort(ByteBuffer buffer, int offset) {
      // Masks off sign extension, so a raw short of -1 becomes 65535.
      return buffer.getShort(offset) & '\uffff';
   }

   public static long readUnsignedInt(ByteBuffer buffer, int offset) {
      // Masks off sign extension, so a raw int of -1 becomes 4294967295.
      return (long)buffer.getInt(offset) & 4294967295L;
   }

   public static long getCentralDirectoryOffset(ByteBuffer endOfCentralDirectoryBuffer) {
      checkLittleEndian(endOfCentralDirectoryBuffer);
      // Offsets are relative to the buffer's current position, so the buffer must be positioned at
      // the record start, as the slice from readEocdWithComment is at position 0.
      return readUnsignedInt(endOfCentralDirectoryBuffer, endOfCentralDirectoryBuffer.position() + 16);
   }

   public static long getCentralDirectorySize(ByteBuffer endOfCentralDirectoryBuffer) {
      checkLittleEndian(endOfCentralDirectoryBuffer);
      return readUnsignedInt(endOfCentralDirectoryBuffer, endOfCentralDirectoryBuffer.position() + 12);
   }

   public static final boolean isZip64Locator(RandomAccessFile file, long offset) throws IOException {
      // The ZIP64 locator, when present, fills the 20 bytes right before the given offset; offsets
      // under 20 return false without reading.
      long zip64LocatorOffset = offset - 20L;
      if (zip64LocatorOffset < 0L) {
         return false;
      } else {
         file.seek(zip64LocatorOffset);
         // RandomAccessFile.readInt reads big-endian, unlike the little-endian buffers above, so
         // the constant is compared in that byte order.
         int read = file.readInt();
         return read == 1347094023;
      }
   }
}
