/*
 * Holds a section header row's title text and icon, and fills them from a title string and an icon
 * resource.
 */
package com.belroren.library.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belroren.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {

  private TextView text;
  private ImageView icon;

  public HeaderViewHolder(View itemView, int titleTextID) {
    super(itemView);

    text = (TextView) itemView.findViewById(titleTextID);
    icon = (ImageView) itemView.findViewById(R.id.icon);
  }

  public void render(String sectionTitle, int iconResource) {
    text.setText(sectionTitle);
    // -1 means no icon: the ImageView is left as it was.
    if (iconResource != -1) {
      icon.setImageResource(iconResource);
    }
  }
}
