// Stand-in for the list adapter base of the ByteDance content SDK (com.bytedance.sdk.dp; not served
// by any registry here), written from its caller DrawAdapter: keeps the items, answers by position,
// and creates holders through the subclass.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDrawAdapter<T extends BaseDrawAdapter.BaseViewHolder2> {
    protected final Context context;
    protected final List dataList = new ArrayList();

    public BaseDrawAdapter(Context context) {
        this.context = context;
    }

    public Object getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public int getCount() {
        return dataList.size();
    }

    public void setData(List data) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
    }

    public Object removeItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.remove(position) : null;
    }

    public void notifyRangeRemoved(int position, int count) {
    }

    protected abstract int getItemType(int position);

    protected abstract void bindHolder(T holder, Object item, int position, boolean usePayloads);

    protected abstract BaseViewHolder2 onCreateHolder(ViewGroup parent, int viewType, int position);

    public abstract static class BaseViewHolder2 {
    }
}
