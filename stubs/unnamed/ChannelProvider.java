// Stand-in for an interface of the app maker's ad SDK (package unnamed in this tree), written from its
// implementer ChannelImpl: the app's distribution channel.
package unnamed;

public interface ChannelProvider {
    String getChannel();

    String getRealChannel();
}
