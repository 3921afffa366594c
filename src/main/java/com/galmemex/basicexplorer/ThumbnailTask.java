/*
 * Loads one row's thumbnail off the UI thread: it waits for scrolling to stop, skips rows that are
 * no longer visible, builds the bitmap and caches it on the FileItem, then posts an IconUpdateTask
 * if the directory has not changed.
 */
package com.galmemex.basicexplorer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.AbsListView;

import java.io.File;

final class ThumbnailTask implements Runnable
{
   final FileListAdapter owner;
   final String path;
   final int position;
   final boolean isApk, isImage;
   final File file;
   final FileItem item;
   final ItemViewHolder holder;
   
   ThumbnailTask( FileListAdapter owner, String path, int position, boolean isApk, File file, FileItem item, boolean isImage, ItemViewHolder holder )
   {
      this.owner = owner;
      this.path = path;
      this.position = position;
      this.isApk = isApk;
      this.file = file;
      this.item = item;
      this.isImage = isImage;
      this.holder = holder;
   }

   @Override
   public final void run()
   {
      // wait while the list is scrolling
      while( owner.scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE ) {
         
         // give up if the directory has changed
         if( !owner.browser.getCurrentDir().getAbsolutePath().equals( path ) )
            return;
         
         // Polls every 100 ms; an interrupt is printed and the loop keeps waiting.
         try {
            // give the UI time to draw
            Thread.sleep(100);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
      
      // A row scrolled off during the wait is skipped and its thumbnail stays null, so the next
      // bind queues a new task.
      if( owner.browser.getListView().isPositionVisible( position ) )
      {
         if( isApk ) {
            
            Bitmap apkIcon = owner.loadApkIcon(file.getAbsolutePath());
            // When the APK icon cannot be read, the type icon is cached instead so the row is not
            // retried, and thumbnailLoaded stays false.
            if( apkIcon == null )
               item.thumbnail = ((BitmapDrawable)owner.activity.getResources().getDrawable( owner.iconFor( item))).getBitmap();
            else
               item.thumbnail = apkIcon;
            
            item.thumbnailLoaded = (apkIcon != null);
         } else if( isImage ) {
         
            // The target width is 30 dp in pixels, rounded: at density 2.0, 2 × 30 + 0.5 gives 60.
            item.thumbnail = FileListAdapter.decodeThumbnail( file.getAbsolutePath(),
                  (int) (owner.activity.getResources().getDisplayMetrics().density * 30.0F + 0.5F) );
            item.thumbnailLoaded = true;
         }
         
         if( item.thumbnail != null ) {
            
            // Checked again because loading can be slow; the thumbnail stays cached on the item
            // either way.
            final String curr = owner.browser.getCurrentDir().getAbsolutePath();
            if( curr.equals( path ) )
               owner.activity.runOnUiThread( new IconUpdateTask( this ) );                  
         }
      }      
   }
   
}
