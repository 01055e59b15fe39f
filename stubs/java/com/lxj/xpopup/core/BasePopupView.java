// Stand-in for XPopup's BasePopupView: a FrameLayout that show() inflates (once) and puts in a full-screen
// android.app.Dialog, with the outside area dimmed and closing the popup on touch (the library is not served here).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getPopupLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return info().maxWidth;
    }

    protected int getMaxHeight() {
        return info().maxHeight;
    }

    /**
     * Returns null, so no animation runs unless a subclass supplies one; in XPopup, center and
     * bottom popups animate by default.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** How this popup sits in the screen area left to it (below the anchor for attached popups). */
    protected FrameLayout.LayoutParams createPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private XPopupCallback callback() {
        return info().xPopupCallback;
    }

    public BasePopupView show() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // the library shows its popups through a main-thread handler: callers may show from any
            // thread (e.g. LoadingUtil.show from ChatGroupViewModel's upload thread)
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        PopupInfo info = info();
        if (!created) {
            int layoutId = getPopupLayoutId() != 0 ? getPopupLayoutId() : getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            created = true;
            onCreate();
            if (callback() != null) callback().onCreated(this);
        }
        beforeShow();
        if (callback() != null) callback().beforeShow(this);

        final FrameLayout root = new FrameLayout(getContext());
        final FrameLayout holder = new FrameLayout(getContext());
        // hasBlurBg only darkens the tint here, while XPopup draws a blurred copy of the screen
        // behind the popup.
        if (info.hasShadowBg) {
            holder.setBackgroundColor(info.hasBlurBg ? 0x99000000 : 0x66000000);
        }
        View.OnClickListener outside = v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        };
        root.setOnClickListener(outside);
        holder.setOnClickListener(outside);
        setClickable(true);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        holder.addView(this, createPopupLayoutParams());
        root.addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = callback() != null && callback().onBackPressed(this);
                if (!handled && popupInfo.isDismissOnBackPressed) dismiss();
            }
            return true;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int soft = info.isMoveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (info.autoOpenSoftInput) soft |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            window.setSoftInputMode(soft);
        }
        dialog.show();
        showing = true;
        if (info.atView != null) {
            // An attached popup starts right under its anchor; the area above stays clear.
            root.post(() -> {
                int[] anchor = new int[2];
                int[] self = new int[2];
                info.atView.getLocationOnScreen(anchor);
                root.getLocationOnScreen(self);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.getLayoutParams();
                lp.topMargin = Math.max(0, anchor[1] + info.atView.getHeight() - self[1]);
                holder.setLayoutParams(lp);
            });
        }
        if (info.autoFocusEditText || info.autoOpenSoftInput) {
            EditText edit = findFirstEditText(this);
            if (edit != null) edit.requestFocus();
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = this;
            animator.initAnimator();
            animator.animateShow();
        }
        onShow();
        if (callback() != null) callback().onShow(this);
        return this;
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        if (callback() != null) callback().beforeDismiss(this);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        // The dialog is removed right after animateDismiss starts, so a dismiss animation is not
        // seen; XPopup waits for the animation to end before removing the popup.
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = this;
            animator.animateDismiss();
        }
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            if (d.isShowing()) d.dismiss();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (callback() != null) callback().onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Drops the inflated content; a later show() inflates it again and runs onCreate() again. */
    public void destroy() {
        onDestroy();
        removeAllViews();
        created = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = limit(widthMeasureSpec, getMaxWidth());
        super.onMeasure(widthSpec, limit(heightMeasureSpec, getMaxHeight()));
        // A subclass may ask for a minimum height (a full-screen sheet) through getMinimumHeight().
        if (getMeasuredHeight() < getMinimumHeight()) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY));
        }
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return size > max ? MeasureSpec.makeMeasureSpec(max, mode) : spec;
    }
}
