package unnamed;

/**
 * A mutable count shared between a countdown task and the code that starts it.
 */
public class CountdownRef {
    /**
     * This field is not volatile or synchronised, so a write on one thread is not guaranteed to be
     * seen on another.
     */
    public int count;
}
