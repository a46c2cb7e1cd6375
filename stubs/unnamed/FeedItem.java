// Stand-in for an item model of the ByteDance content SDK (package unnamed in this tree), written
// from its callers in com/bytedance/sdk/dp/proguard: one feed item (video, image or ad).
package unnamed;

public class FeedItem {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AD = 2;

    private final int type;
    private final long groupId;
    private final long itemId;
    private final int groupSource;

    public FeedItem(int type, long groupId, long itemId, int groupSource) {
        this.type = type;
        this.groupId = groupId;
        this.itemId = itemId;
        this.groupSource = groupSource;
    }

    public boolean isAd() {
        return type == TYPE_AD;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getItemId() {
        return itemId;
    }

    public int getGroupSource() {
        return groupSource;
    }
}
