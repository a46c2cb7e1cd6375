/*
 * Supplies a ViewPager2 with pages taken from a list of ready-made Fragment instances that callers
 * can append, insert or delete at runtime. Each page's stable id is its fragment's hashCode.
 * createFragment records that id in createdId so that containsItem(long) can tell
 * FragmentStateAdapter which ids have live pages, and deleteItem drops the id again before
 * notifying the removal. The constructors differ only in where the FragmentManager and Lifecycle
 * come from: a host fragment's child manager or an activity's support manager.
 */
package com.jallenia.weather.view.vp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    /**
     * Backing list of pages in display order; the positions passed to the notify calls index into
     * it.
     */
    private final List<Fragment> fragList = new ArrayList<>();
    /**
     * Ids of fragments handed out by createFragment, which containsItem(long) consults when the
     * pager decides which fragments still belong to the data set.
     */
    private final List<Long> createdId =  new ArrayList<>();

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        this(fragmentManager, lifecycle, null);
    }

    public final void addFrag(@NonNull Fragment frag) {
        fragList.add(frag);
        // The new page sits at size - 1 after the add, so a third fragment is announced at
        // position 2.
        notifyItemInserted(fragList.size() - 1);
    }

    public final void addItem(int position, @NonNull Fragment frag) {
        // List.add throws IndexOutOfBoundsException unless 0 <= position <= size, and later pages
        // shift right by one.
        fragList.add(position, frag);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment frag = fragList.get(position);
        // Returns the stored instance rather than a new one, and records its id so
        // containsItem(long) reports it as present.
        createdId.add(getItemIdOfItem(frag));
        return frag;
    }

    @Override
    public int getItemCount() {
        return fragList.size();
    }

    @Nullable
    public final Fragment getFragment(int position) {
        // Out-of-range positions, negatives included, give null instead of throwing.
        return position >= 0 && position < fragList.size() ? fragList.get(position) : null;
    }

    public final void deleteItem(int position) {
        Fragment item = fragList.remove(position);
        // The long argument boxes to Long, so this removes by value, not by index.
        createdId.remove(getItemIdOfItem(item));
        notifyItemRemoved(position);
    }

    @Override
    public long getItemId(int position) {
        // Matches the id that createFragment recorded for the same fragment.
        return getItemIdOfItem(fragList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        return createdId.contains(itemId);
    }

    public long getItemIdOfItem(@NonNull Fragment fragment) {
        return fragment.hashCode();
    }

    /**
     * Checks the page list itself using Fragment equality, not the ids in createdId.
     */
    public boolean containsItem(@NonNull Fragment fragment) {
        return fragList.contains(fragment);
    }

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fragmentManager,
                                    @NonNull Lifecycle lifecycle,
                                    @Nullable List<? extends Fragment> list) {
        super(fragmentManager, lifecycle);
        // A null list leaves the adapter empty; otherwise the entries are copied in order.
        if (list != null) {
            fragList.addAll(list);
        }
    }

    public ViewPagerFragmentAdapter(@NonNull Fragment frag, @Nullable List<? extends Fragment> list) {
        this(childFragmentManagerOf(frag), lifecycleOfFragment(frag), list);
    }

    public ViewPagerFragmentAdapter(@NonNull FragmentActivity act, @Nullable List<? extends Fragment> list) {
        this(supportFragmentManagerOf(act), lifecycleOfActivity(act), list);
    }

    private static FragmentManager childFragmentManagerOf(Fragment frag) {
        return frag.getChildFragmentManager();
    }

    private static Lifecycle lifecycleOfFragment(Fragment frag) {
        return frag.getLifecycle();
    }

    private static FragmentManager supportFragmentManagerOf(FragmentActivity act) {
        return act.getSupportFragmentManager();
    }

    private static Lifecycle lifecycleOfActivity(FragmentActivity act) {
        return act.getLifecycle();
    }

}
