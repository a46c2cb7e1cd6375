/*
 * Collects image decode and draw counters and running size and time averages on a dedicated
 * background HandlerThread. The on* methods only enqueue numbered messages, and StatsHandler
 * applies them to the fields on that thread, so all counter updates run one after another there.
 * snapshot copies the current values, together with the encoder's capacity and size and the
 * wall-clock time, into a StatsSnapshot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

class ImageStatsRecorder {

    final ImageEncoder encoder;
    final HandlerThread thread;
    final Handler handler;

    long decodeCount;
    long drawCount;
    long totalBytes;
    long totalTime;
    long maxTime;
    long averageBytes;
    long averageTime;
    long averageSize;
    int sampleCount;
    int timeSampleCount;
    int sizeSampleCount;

    /**
     * Message codes: 0 and 1 bump the decode and draw counts, 2 and 3 carry a bitmap byte size in
     * arg1, and 4 carries a Long in obj. Any other code posts a Runnable that throws
     * AssertionError on ImageLoader.HANDLER's thread.
     */
    private static class StatsHandler extends Handler {
        private final ImageStatsRecorder owner;

        public StatsHandler(Looper looper, ImageStatsRecorder statsRecorder) {
            super(looper);
            owner = statsRecorder;
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 0:
                    owner.countDecode();
                    return;
                case 1:
                    owner.countDraw();
                    return;
                case 2:
                    owner.recordDrawTime(msg.arg1);
                    return;
                case 3:
                    owner.recordSize(msg.arg1);
                    return;
                case 4:
                    owner.recordTime((Long) msg.obj);
                    return;
                default:
                    ImageLoader.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            throw new AssertionError("Unhandled stats message." + msg.what);
                        }
                    });
                    return;
            }
        }
    }

    ImageStatsRecorder(ImageEncoder encoder2) {
        encoder = encoder2;
        // 10: background thread priority
        thread = new HandlerThread("DPSdk-img-Stats", 10);
        thread.start();
        ImageUtils.prepareLooper(thread.getLooper());
        handler = new StatsHandler(thread.getLooper(), this);
    }

    /**
     * Each caller increments its sample count first, so sampleCount2 is at least 1. Samples of 100
     * and 300 give 400 / 2 = 200, and integer division truncates.
     */
    private static long average(int sampleCount2, long totalAmount) {
        return totalAmount / sampleCount2;
    }

    private void sendBitmapMessage(Bitmap bitmap, int what) {
        // arg1 holds the size from ImageUtils.getBitmapBytes; arg2 is 0.
        int size = ImageUtils.getBitmapBytes(bitmap);
        Message message = handler.obtainMessage(what, size, 0);
        handler.sendMessage(message);
    }

    void onDecodeStart() {
        handler.sendEmptyMessage(0);
    }

    void onTimeRecorded(long time) {
        // Boxed as a Long in msg.obj because arg1 holds only an int.
        Message message = handler.obtainMessage(4, Long.valueOf(time));
        handler.sendMessage(message);
    }

    void onDecode(Bitmap bitmap) {
        // Code 2 routes this size to recordDrawTime, so it accumulates into totalTime and
        // averageTime.
        sendBitmapMessage(bitmap, 2);
    }

    /**
     * Reached through code 4 on the stats thread; the value is added into totalBytes and
     * averageBytes.
     */
    void recordTime(Long time) {
        sampleCount++;
        totalBytes += time.longValue();
        averageBytes = average(sampleCount, totalBytes);
    }

    void onDrawStart() {
        handler.sendEmptyMessage(1);
    }

    void recordDrawTime(long time) {
        timeSampleCount++;
        totalTime += time;
        averageTime = average(timeSampleCount, totalTime);
    }

    void onDraw(Bitmap bitmap) {
        // Code 3 routes this size to recordSize, accumulating into maxTime and averageSize.
        sendBitmapMessage(bitmap, 3);
    }

    void countDecode() {
        decodeCount++;
    }

    void recordSize(long size) {
        sizeSampleCount++;
        maxTime += size;
        averageSize = average(sizeSampleCount, maxTime);
    }

    void countDraw() {
        drawCount++;
    }

    /**
     * Reads the fields directly on the calling thread rather than through the handler, and stamps
     * the result with System.currentTimeMillis.
     */
    StatsSnapshot snapshot() {
        return new StatsSnapshot(
                encoder.getCapacity(), encoder.getSize(),
                decodeCount, drawCount,
                totalBytes, totalTime, maxTime,
                averageBytes, averageTime, averageSize,
                sampleCount, timeSampleCount, sizeSampleCount,
                System.currentTimeMillis()
        );
    }
}
