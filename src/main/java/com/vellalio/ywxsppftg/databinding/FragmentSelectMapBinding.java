/*
 * Gives typed access to the map-picker layout: an AMap MapView, a centre ImageView, a RecyclerView
 * and an EditText, with the page and view model as bound variables. A caller inflates it from
 * fragment_select_map or binds it to an already inflated view, then sets the page and view model
 * through the abstract setters. The subclass constructor supplies the four views, already cast, to
 * this constructor.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.vellalio.app.module.paynow.selectmap.SelectMapFragment;
import com.vellalio.app.module.paynow.selectmap.SelectMapViewModel;

import app.res.LayoutIds;

/** Binding of fragment_select_map: the map, its centre marker, the keyword input and the places nearby. */
public abstract class FragmentSelectMapBinding extends ViewDataBinding {
    /**
     * The AMap MapView has lifecycle methods of its own; this binding only holds the reference and
     * forwards no lifecycle calls to it.
     */
    @NonNull
    public final MapView gaodeMap;
    @NonNull
    public final ImageView ivCenterLoc;
    @NonNull
    public final RecyclerView mapDetailsRecy;
    @NonNull
    public final EditText searchInput;
    @Bindable
    protected SelectMapFragment mPage;
    @Bindable
    protected SelectMapViewModel mViewModel;

    protected FragmentSelectMapBinding(Object bindingComponent, View root, int localFieldCount, MapView gaodeMap, ImageView ivCenterLoc, RecyclerView mapDetailsRecy, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.gaodeMap = gaodeMap;
        this.ivCenterLoc = ivCenterLoc;
        this.mapDetailsRecy = mapDetailsRecy;
        this.searchInput = searchInput;
    }

    @Nullable
    public SelectMapFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable SelectMapFragment page);

    @Nullable
    public SelectMapViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SelectMapViewModel viewModel);

    @NonNull
    public static FragmentSelectMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSelectMapBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_select_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSelectMapBinding bind(@NonNull View view) {
        return (FragmentSelectMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_select_map);
    }
}
