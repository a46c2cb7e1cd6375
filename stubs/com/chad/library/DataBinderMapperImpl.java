// Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper of BaseRecyclerViewAdapterHelper
// (BRVAH). The app's mapper lists it, but the BRVAH 3.0.14 AAR on Maven Central does not ship it. BRVAH has no
// data-binding layouts, so this mapper binds nothing.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
