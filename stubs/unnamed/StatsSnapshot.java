// Stand-in for the image statistics snapshot of the ByteDance content SDK (package unnamed in this
// tree), written from its caller ImageStatsRecorder: the values at one moment.
package unnamed;

public final class StatsSnapshot {
    public final int capacity, size;
    public final long decodeCount, drawCount, totalBytes, totalTime, maxTime, averageBytes, averageTime, averageSize;
    public final int sampleCount, timeSampleCount, sizeSampleCount;
    public final long timestamp;

    public StatsSnapshot(int capacity, int size, long decodeCount, long drawCount, long totalBytes, long totalTime,
                         long maxTime, long averageBytes, long averageTime, long averageSize, int sampleCount,
                         int timeSampleCount, int sizeSampleCount, long timestamp) {
        this.capacity = capacity;
        this.size = size;
        this.decodeCount = decodeCount;
        this.drawCount = drawCount;
        this.totalBytes = totalBytes;
        this.totalTime = totalTime;
        this.maxTime = maxTime;
        this.averageBytes = averageBytes;
        this.averageTime = averageTime;
        this.averageSize = averageSize;
        this.sampleCount = sampleCount;
        this.timeSampleCount = timeSampleCount;
        this.sizeSampleCount = sizeSampleCount;
        this.timestamp = timestamp;
    }
}
