/*
 * Holds one row's icon, name, detail and selection views; createViewHolder fills it, and bindItem
 * and IconUpdateTask write to it.
 */
package com.galmemex.basicexplorer;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends ItemHolder {
   
   public ImageView icon;
   public TextView nameView;
   public TextView detailView;
   public ImageView selectionView;

   public ItemViewHolder( ImageView icon, TextView nameView,
                          TextView detailView, ImageView selectionView )
   {
      this.icon = icon;
      this.nameView = nameView;
      this.detailView = detailView;
      this.selectionView = selectionView;
   }
}
