/*
 * A small view model for the search page whose only behaviour is a click listener that closes the
 * page through BaseViewModel's finish.
 */
package com.bratalin.dymicticket.busi.home.model;

import android.app.Application;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SearchPageViewModel extends BaseViewModel<BaseModel> {

    public SearchPageViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener finish = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
