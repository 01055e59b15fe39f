// Stands for AGP-generated code: the data-binding mapper that the data binding compiler would generate
// for the BaseRecyclerViewAdapterHelper (com.chad.library) library module. That module has no data-binding layouts of its own here, so it maps nothing.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
        // Returns null for every id, whereas a generated mapper maps BR id 0 to "_all".
        return null;
    }
}
