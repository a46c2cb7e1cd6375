/*
 * Feeds a ViewPager2 from a list of fragment instances that callers build and then change through
 * this adapter. Each fragment's hashCode serves as its item id. A parallel list of those codes
 * answers containsItem, which FragmentStateAdapter uses to decide whether a page's fragment is
 * still present. Each mutator updates both lists; all of them notify the pager except clear, and
 * deleteFragment notifies only when the fragment was present.
 */
package com.jallenia.weather.ui.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 **desc page画面适配器

 */
public final class HomeFragmentPageAdapter extends FragmentStateAdapter {

    private final List<Long> fragmentHashCodeList;
    private  List<Fragment> fragmentList;

    public HomeFragmentPageAdapter(FragmentManager fragmentManager,
                                   Lifecycle lifecycle,
                                   List<Fragment>  fragmentList) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter( fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter( lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter( fragmentList, "fragmentList");
        // The caller's list is kept, not copied, so adding or removing pages through this adapter
        // changes that list too.
        this.fragmentList = fragmentList;
        this.fragmentHashCodeList = new ArrayList();
        for (Fragment itemFragment : this.fragmentList) {
            this.fragmentHashCodeList.add(Long.valueOf(itemFragment.hashCode()));
        }

    }

    /**
     * Clears the old codes before adding the new ones, so replaced fragments are no longer
     * listed as contained.
     */
    public final void setFragmentList( List<Fragment> fragmentList) {
        Intrinsics.checkNotNullParameter( fragmentList, "fragmentList");
        this.fragmentList = fragmentList;
        this.fragmentHashCodeList.clear();
        for (Fragment itemFragment : this.fragmentList) {
            this.fragmentHashCodeList.add(Long.valueOf(itemFragment.hashCode()));
        }
        this.notifyDataSetChanged();
    }


    public final List<Fragment> getFragmentList() {
        return fragmentList ;
    }


    public final void addFragment( Fragment fragment, int index) {
        Intrinsics.checkNotNullParameter( fragment, "fragment");
        // Inserting at an index moves every later page, and the full notifyDataSetChanged makes
        // the pager recheck every position through getItemId and containsItem.
        this.fragmentList.add(index, fragment);
        this.fragmentHashCodeList.add(index, Long.valueOf(fragment.hashCode()));
        this.notifyDataSetChanged();
    }

     /*
     * @function 添加fragment
     * */
    public final void addFragment( Fragment fragment) {
        Intrinsics.checkNotNullParameter( fragment, "fragment");
        this.fragmentList.add(fragment);
        this.fragmentHashCodeList.add(Long.valueOf(fragment.hashCode()));
        // Appending only adds the last position, so a single insertion notice is enough.
        this.notifyItemInserted(fragmentList.size()-1);
    }

   /*
   * @function  删除hashCode匹配的Fragment
   * */
    public final void deleteFragment( Fragment fragment) {
        Intrinsics.checkNotNullParameter( fragment, "fragment");
        if (this.fragmentList.contains(fragment)) {
            int  index = this.fragmentList.indexOf(fragment);
            this.fragmentList.remove(fragment);
            // Long.valueOf makes this call remove(Object) rather than remove(int index), so the
            // code itself is removed, not the entry at that position.
            this.fragmentHashCodeList.remove(Long.valueOf(fragment.hashCode()));
            this.notifyDataSetChanged();
        }
    }

    /*
       * @function   从列表中删除数据
       * */
            public final void deleteFragmentList(List<? extends Fragment> list) {
        Intrinsics.checkNotNullParameter(list, "list");
                for (Fragment fragment : list) {
                    if(fragmentList.contains(fragment)){
                        // Fragments not in the list are skipped, and one notifyDataSetChanged
                        // after the loop covers every removal.
                        fragmentList.remove(fragment);
                        fragmentHashCodeList.remove(Long.valueOf(fragment.hashCode()));
                    }
        }
        this.notifyDataSetChanged();
    }

    /*
     * @function   重新添加再首位
     * */
    public final void replaceFragmentAtZero( Fragment fragment) {
        Intrinsics.checkNotNullParameter( fragment, "fragment");
        // On an empty list nothing is removed, and the fragment simply becomes the only page.
        if (fragmentList.size() > 0) {
            fragmentList.remove(0);
            fragmentHashCodeList.remove(0);
        }
        fragmentList.add(0,fragment);
        fragmentHashCodeList.add(0,Long.valueOf(fragment.hashCode()));
        this.notifyDataSetChanged();
    }
    /*
     * @function   删除全部页面
     * */
    public final void deleteAllFragment() {
        this.fragmentList.clear();
        this.fragmentHashCodeList.clear();
        this.notifyDataSetChanged();
    }

    /*
     * @function  清空
     * */
    public final void clear() {
        // Unlike deleteAllFragment, this sends no notification, so the caller must notify the
        // pager itself.
        fragmentList.clear();
        fragmentHashCodeList.clear();
    }

    public boolean containsItem(long itemId) {
        return this.fragmentHashCodeList.contains(Long.valueOf(itemId));
    }

    public Fragment createFragment(int position) {
        return (Fragment) this.fragmentList.get(position);
    }

    public long getItemId(int position) {
        // The int hashCode is widened to long with its sign kept, so the ids match the Long codes
        // stored for containsItem.
        return (long) ((Fragment) this.fragmentList.get(position)).hashCode();
    }

    public int getItemCount() {
        return this.fragmentList.size();
    }

}
