/*
 * Callback that reports a clicked item's view, its bound data and its position.
 */
package com.bratalin.dymicticket.weight.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {


    void onItemClickListener(V view, E bean, int position);
}
