/*
 * Maps feed items to view types, builds the matching card holder and tracks which holder is
 * currently selected for playback. getItemType derives a type from the item class and FeedItem
 * flags, and createHolder turns that type back into a holder class. Each holder is built from the
 * configuration stored by the setters, so those setters have to run before holders are created.
 * switchCurrent moves the selection, and setData clears it. removeItem records a placeholder for
 * each removed item, which getTotalCount adds to the live count.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.BaseDrawAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCodeUtils;
import unnamed.DrawDataSource;
import unnamed.DrawEventListener;
import unnamed.FeedItem;

public class DrawAdapter extends BaseDrawAdapter<DrawViewHolder> {

    private int pageType = 0;
    private DrawViewHolder currentHolder; // current holder
    /**
     * -1 means no selection, so the first switchCurrent with any real position always proceeds.
     */
    private int currentPosition = -1; // current position

    private DrawDataSource dataSource;
    private DPWidgetDrawParams drawParams;
    private String adCodeId;
    private String nativeAdCodeId;
    private int tabId;
    private DrawItemCallback callback;

    /**
     * Untyped list of Placeholder entries. It is only appended to here, so removed slots keep
     * counting in getTotalCount.
     */
    private List placeholders = new ArrayList();

    public DrawAdapter(Context context) {
        super(context);
    }

    /**
     * Only the image and generic holders get tabId instead of the data source, and only the
     * generic holder gets the ad code ids. Type 1000 and any unknown type fall to the generic
     * holder.
     */
    protected DrawViewHolder createHolder(ViewGroup parent, int viewType, int position) {
        if (viewType == 2000) {
            return new VideoCardHolder(pageType, dataSource, callback, drawParams);
        } else if (viewType == 2001) {
            return new ArticleCardHolder(pageType, dataSource, callback, drawParams);
        } else if (viewType == 2002) {
            return new AdCardHolder(pageType, dataSource, callback, drawParams);
        } else if (viewType == 2003) {
            return new AdCodeCardHolder(pageType, dataSource, callback, drawParams);
        } else if (viewType == 1001) {
            return new ImageCardHolder(pageType, callback, drawParams, tabId);
        } else {
            return new GenericCardHolder(pageType, callback, drawParams, tabId, adCodeId, nativeAdCodeId);
        }
    }

    @Override
    protected int getItemType(int position) {
        Object obj = getItem(position);
        if (obj instanceof VideoCardItem) {
            return 2000;
        }

        if (obj instanceof ArticleCardItem) {
            return 2001;
        }

        // An ad feed becomes 2003 when ad codes are enabled for drawParams' ids, which are passed
        // as null when drawParams is unset, and 2002 otherwise. Image feeds become 1001.
        if (obj instanceof FeedItem) {
            FeedItem feed = (FeedItem) obj;
            if (feed.isAd()) {
                if (AdCodeUtils.isAdCodeEnabled(drawParams == null ? null : drawParams.mAdCodeId,
                        drawParams == null ? null : drawParams.mNativeAdCodeId)) {
                    return 2003;
                }
                return 2002;
            } else if (feed.isImage()) {
                return 1001;
            }
        }

        // Non-ad, non-image feeds and any other object type end up here as 1000.
        return 1000;
    }

    @Override
    protected void bindHolder(DrawViewHolder holder, Object item, int position, boolean usePayloads) {
        // no-op
    }

    @Override
    public Object removeItem(int position) {
        Object object = super.removeItem(position);
        // The placeholder stores the index the item had when removed. A FeedItem that is none of
        // ad, image or video adds no placeholder, while article and video card items are recorded
        // as ad placeholders.
        if (object instanceof FeedItem) {
            FeedItem feed = (FeedItem) object;
            if (feed.isAd()) {
                placeholders.add(Placeholder.ad(position));
            } else if (feed.isImage()) {
                placeholders.add(Placeholder.image(position));
            } else if (feed.isVideo()) {
                placeholders.add(Placeholder.video(position));
            }
        } else if (object instanceof ArticleCardItem || object instanceof VideoCardItem) {
            placeholders.add(Placeholder.ad(position));
        }

        return object;
    }

    @Override
    public void setData(List data) {
        super.setData(data);
        currentPosition = -1;
        // The old holder is unselected because positions from the previous data no longer refer to
        // the same items.
        if (currentHolder != null) {
            currentHolder.onUnselected();
            currentHolder = null;
        }
    }

    @Override
    protected BaseDrawAdapter.BaseViewHolder2 onCreateHolder(ViewGroup parent, int viewType, int position) {
        return createHolder(parent, viewType, position);
    }

    public int getTotalCount() {
        return getCount() + placeholders.size();
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Keeps the items before position and drops the rest in one notified range. For example, with
     * 10 items and position 4, indices 0–3 stay, 6 are reported removed from index 4 and 6 is
     * returned. An empty list, or a position at or past the last index, changes nothing and
     * returns 0.
     */
    public int trimBefore(int position) {
        int totalCount = getCount();
        int removeCount = 0;
        if (totalCount > 0 && position < totalCount - 1) {
            List newList = new ArrayList();
            for (int i = 0; i < totalCount; i++) {
                if (i < position) {
                    Object item = getItem(i);
                    if (item != null) {
                        newList.add(item);
                    }
                } else {
                    break;
                }
            }
            dataList.clear();
            dataList.addAll(newList);
            removeCount = totalCount - position;
            notifyRangeRemoved(position, removeCount);
        }
        return Math.max(removeCount, 0);
    }

    public void switchCurrent(int position, DrawViewHolder holder, boolean autoplay) {
        // Selecting the already-current position is a no-op, so it neither restarts nor re-plays
        // the holder.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        if (currentHolder != null) {
            currentHolder.onUnselected();
            currentHolder = null;
        }
        // A null holder is allowed: the position is still recorded, but no holder is selected
        // afterwards.
        currentHolder = holder;

        if (currentHolder != null) {
            currentHolder.onSelected();

            // Without autoplay the holder is selected but stays idle until resumeCurrentHolder
            // calls play.
            if (autoplay) {
                currentHolder.play();
            }
        }
    }

    public void pauseCurrentHolder() {
        if (currentHolder != null) {
            currentHolder.pause();
        }
    }

    public void resumeCurrentHolder() {
        if (currentHolder != null) {
            currentHolder.play();
        }
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setDataSource(DrawDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setDrawParams(DPWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
    }

    public void setCallback(DrawItemCallback callback) {
        this.callback = callback;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public void setNativeAdCodeId(String nativeAdCodeId) {
        this.nativeAdCodeId = nativeAdCodeId;
    }

    public interface DrawItemCallback {

        void onAction();

        void onVisibilityChanged(boolean viewVisible);

        void onItemClick(View view, FeedItem feed);

        VideoStateListener getVideoStateListener();

        void setDrawListener(DrawEventListener dPWidgetDrawListener);

        void onItemShow(View view, FeedItem feed);

        int getIndex();
    }
}
