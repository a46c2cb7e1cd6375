// Stand-in for an interface of the ByteDance content SDK (package unnamed in this tree), written from
// its one caller: the owner of a video session, handed to VideoStateListener.
package unnamed;

public interface EventSessionHost {
}
