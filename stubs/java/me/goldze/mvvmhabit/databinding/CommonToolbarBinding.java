// Stand-in for the CommonToolbarBinding of the customised MVVMHabit fork (the library is not served
// here): a ViewBinding of layout common_toolbar, whose ids live in the app's R.
package me.goldze.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class CommonToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMenu;
    @NonNull
    public final ImageView ivMenu;

    private CommonToolbarBinding(RelativeLayout rootView, LinearLayout layoutBack, ImageView ivBack,
            TextView tvTitle, TextView tvMenu, ImageView ivMenu) {
        this.rootView = rootView;
        this.layoutBack = layoutBack;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvMenu = tvMenu;
        this.ivMenu = ivMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolbarBinding bind(@NonNull View rootView) {
        LinearLayout layoutBack = rootView.findViewById(R.id.layout_back);
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvMenu = rootView.findViewById(R.id.tv_menu);
        ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
        // Generated view bindings name the missing view's resource in the exception message. This
        // stub checks all five views together and throws one fixed message.
        if (layoutBack == null || ivBack == null || tvTitle == null || tvMenu == null || ivMenu == null) {
            throw new NullPointerException("Missing required view in common_toolbar");
        }
        return new CommonToolbarBinding((RelativeLayout) rootView, layoutBack, ivBack, tvTitle, tvMenu, ivMenu);
    }
}
