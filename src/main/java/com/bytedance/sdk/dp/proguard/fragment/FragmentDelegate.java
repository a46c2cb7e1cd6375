package com.bytedance.sdk.dp.proguard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Receives the lifecycle callbacks of a delegating fragment.
 */
abstract class FragmentDelegate {
    /**
     * Returns the view to be shown.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called when the delegate is detached from the activity.
     */
    public void onDetach() {
    }

    /**
     * Called when the delegate is attached to the activity.
     *
     * @param context the context of the activity
     */
    public void onAttach(Context context) {
    }

    /**
     * Called when the delegate is created.
     *
     * @param savedInstanceState the saved state bundle
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Called when the view is created.
     *
     * @param view the view that is created
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Called when the delegate's visibility to the user changes.
     *
     * @param isVisibleToUser the visibility to the user
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * Called when the delegate is resumed.
     */
    public void onResume() {
    }

    /**
     * Called when the delegate's visibility changes.
     *
     * @param hidden whether the delegate is hidden
     */
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * Called when the delegate is paused.
     */
    public void onPause() {
    }

    /**
     * Called when the delegate is started.
     */
    public void onStart() {
    }

    /**
     * Called when the delegate is stopped.
     */
    public void onStop() {
    }

    /**
     * Called when the delegate's view is destroyed.
     */
    public void onDestroyView() {
    }

    /**
     * Called when the delegate is destroyed.
     */
    public void onDestroy() {
    }

    /**
     * Returns the state bundle; null by default.
     */
    public Bundle getRestoredState() {
        // Subclasses that keep state override this; callers must handle null.
        return null;
    }
}
