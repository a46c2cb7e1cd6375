/*
 * Typed data-binding class for the add-city layout. It holds the search field, the location frame,
 * three recycler views, four labels, the splash container frame and the nested binding of an
 * included loading layout. The constructor assigns every field once, in a fixed argument order
 * that the subclass follows. All bind and inflate overloads resolve through ViewDataBinding with
 * R.layout.activity_add_city, and those without a component supply DataBindingUtil's default.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class ActivityAddCityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPlace;
    @NonNull
    public final FrameLayout flReqLocation;
    @NonNull
    public final LinearLayout llAddCity;
    /**
     * This field is a child binding, not a view, so the included layout's views and rebinds are
     * reached through it. The subclass registers it as a contained binding.
     */
    @NonNull
    public final IncludeSplashLayoutLoadingBinding loading;
    @NonNull
    public final RecyclerView recycleHotPlace;
    @NonNull
    public final RecyclerView recyclePlace;
    @NonNull
    public final RecyclerView recycleSearchPlace;
    @NonNull
    public final FrameLayout splashAdContainer;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHotCity;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSearch;

    /**
     * Twelve view and binding arguments follow localFieldCount. The subclass passes 1 because it
     * observes one local field, the included loading binding.
     */
    protected ActivityAddCityBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etPlace, FrameLayout flReqLocation, LinearLayout llAddCity,
            IncludeSplashLayoutLoadingBinding loading, RecyclerView recycleHotPlace,
            RecyclerView recyclePlace, RecyclerView recycleSearchPlace,
            FrameLayout splashAdContainer, TextView tvCity, TextView tvHotCity,
            TextView tvLocation, TextView tvSearch) {
        super(bindingComponent, root, localFieldCount);
        this.etPlace = etPlace;
        this.flReqLocation = flReqLocation;
        this.llAddCity = llAddCity;
        this.loading = loading;
        this.recycleHotPlace = recycleHotPlace;
        this.recyclePlace = recyclePlace;
        this.recycleSearchPlace = recycleSearchPlace;
        this.splashAdContainer = splashAdContainer;
        this.tvCity = tvCity;
        this.tvHotCity = tvHotCity;
        this.tvLocation = tvLocation;
        this.tvSearch = tvSearch;
    }

    @Deprecated
    public static ActivityAddCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding from the framework's generic bind, using this layout id, and casts it
        // to this type.
        return (ActivityAddCityBinding) bind(component, view, R.layout.activity_add_city);
    }

    public static ActivityAddCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; a non-null root also
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add binding.getRoot() itself.
        return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, null, false, component);
    }

    @NonNull
    public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
