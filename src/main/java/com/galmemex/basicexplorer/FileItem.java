/*
 * Wraps one directory entry for the list, with its selection flag and a lazily loaded thumbnail;
 * equality and hashing depend only on the file, so two items for the same path match even when
 * their selection or thumbnail differ.
 */
package com.galmemex.basicexplorer;

import android.graphics.Bitmap;

import java.io.File;

public final class FileItem {
   
   public FileItem (File file) {
      this.file = file;
      selected = false;
      thumbnail = null;
   }

   public File file;
   public boolean selected;
   public Bitmap thumbnail;
   public boolean thumbnailLoaded;

   
   @Override
   public final boolean equals( Object obj )
   {
      boolean isEqual = true;
      
      if (this == obj)
         isEqual = true;
      else if (obj == null)
         isEqual = false;
      else if (getClass() != obj.getClass())
         isEqual = false;
      else {
         FileItem other = (FileItem) obj;
         // A null file, used for the parent-folder row, equals only another item whose file is
         // also null.
         if (file == null) {
            if (other.file != null)
               isEqual = false;
         } else if (!file.equals(other.file))
            isEqual = false;
      }
      
      return isEqual;
   }


   @Override
   public final int hashCode()
   {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((file == null) ? 0 : file.hashCode());
      return result;
   }

   
}
