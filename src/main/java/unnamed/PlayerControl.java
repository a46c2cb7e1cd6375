/*
 * Minimal playback contract covering start and pause, playing state, current position, seeking,
 * total duration and buffered percentage.
 */
package unnamed;

/**
 * 简化的播放器控制
 */
public interface PlayerControl {
    void start();

    void pause();

    /**
     * 当前是否播放中
     */
    boolean isPlaying();

    /**
     * 当前播放进度
     */
    long getCurrentPosition();

    /**
     * 设置当前播放进度
     */
    void seekTo(long time);

    /**
     * 总长度
     */
    long getDuration();

    /**
     * 缓冲百分比
     */
    int getBufferedPercentage();

}
