// Stand-in for an interface of the app maker's ad SDK (package unnamed in this tree): the name that
// RewardCustomFloatViewImpl implements; it is the reward video's float view (RewardCustomFloatView).
package unnamed;

public interface CustomFloatView extends RewardCustomFloatView {
}
