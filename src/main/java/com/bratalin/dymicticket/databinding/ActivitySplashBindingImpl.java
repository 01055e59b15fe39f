/*
 * Builds the splash screen binding. mapBindings fills a six-slot array with the root
 * RelativeLayout in slot 0 and five views from the id table. The private constructor then passes
 * those views to ActivitySplashBinding in the superclass's parameter order. splashModel can be set
 * by its own setter or by setVariable with id 9. The dirty flag only records that a rebind is due,
 * and executeBindings clears it without touching any view.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Binds the activity_splash views by id. The variables are stored only: no expression of the layout
 * reads them, so a rebind only clears the flag.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5; with the root in slot 0, the array size passed below is 6.
        sViewsWithIds.put(R.id.iv_splash, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.video_click, 3);
        sViewsWithIds.put(R.id.ly_skip, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bindings[2] (video_view) is passed last, cast to
        // BaseVideoView. A different view type under that id fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.kk.taurus.playerbase.widget.BaseVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping, then setRootTag, lets the binding be found again
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class sets bit 0x2L, not 0x1L; hasPendingBindings only tests for nonzero,
                // so both values count as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only one accepted, and the value is cast unchecked, so an object of another
        // type throws ClassCastException. Every other id returns false and changes nothing.
        if (9 == variableId) {
            setSplashModel((com.bratalin.dymicticket.busi.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashModel(@Nullable com.bratalin.dymicticket.busi.splash.SplashViewModel SplashModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so a new
        // model does not schedule executeBindings.
        this.mSplashModel = SplashModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable is registered; the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so that hasPendingBindings, reading under the same lock, sees
            // either the old or the cleared value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
