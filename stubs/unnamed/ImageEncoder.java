// Stand-in for the image cache type of the ByteDance content SDK (package unnamed in this tree),
// written from its caller ImageStatsRecorder: its capacity and the size in use.
package unnamed;

public interface ImageEncoder {
    int getCapacity();

    int getSize();
}
