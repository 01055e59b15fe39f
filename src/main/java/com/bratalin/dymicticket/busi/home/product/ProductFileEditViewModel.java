/*
 * A view model that adds nothing to its base class, typed on HttpModel and built from the
 * application.
 */
package com.bratalin.dymicticket.busi.home.product;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ProductFileEditViewModel extends BaseViewModel<HttpModel> {

    public ProductFileEditViewModel(Application application) {
        super(application);
    }

}
