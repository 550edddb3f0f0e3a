/*
 * Callback for a tap on a list row; it receives the tapped view, the row's position and the row's
 * data.
 */
package com.belroren.modules.download;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View v, int position, T data);
}
