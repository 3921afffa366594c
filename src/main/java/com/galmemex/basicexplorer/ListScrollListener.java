/*
 * Forwards each scroll-state change to the list's scrollCallback when one is set, and on every
 * scroll event stores the count of visible rows in the list's extraRows field.
 */
package com.galmemex.basicexplorer;

import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener
{

   final FileListView list;
   
   ListScrollListener( FileListView list )
   {
      this.list = list;
   }
   
   @Override
   public final void onScroll( AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount )
   {
      // remember how many rows are visible
      list.extraRows = visibleItemCount;
   }

   @Override
   public final void onScrollStateChanged( AbsListView view, int scrollState )
   {
      if( list.scrollCallback != null )
         list.scrollCallback.setScrollState( scrollState );
   }
}
