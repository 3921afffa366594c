/*
 * Runs on the UI thread to show a finished thumbnail in the row the task captured.
 */
package com.galmemex.basicexplorer;

final class IconUpdateTask implements Runnable
{

   final ThumbnailTask task;
   
   IconUpdateTask( ThumbnailTask task )
   {
      this.task = task;
   }
   
   @Override
   public final void run()
   {
      task.holder.icon.setImageBitmap( task.item.thumbnail );
   }
   
}
