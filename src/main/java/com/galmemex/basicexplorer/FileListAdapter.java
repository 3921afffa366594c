/*
 * Binds FileItem rows to list views: each row gets an icon chosen by file extension, a name, a
 * date-and-size line and a selection look. For APK and image files without a thumbnail, bindItem
 * queues a ThumbnailTask on a three-thread pool. The task waits until scrollState, set through
 * setScrollState by the list's scroll callback, is idle, then loads the bitmap with loadApkIcon or
 * decodeThumbnail and posts an IconUpdateTask to the UI thread. iconFor also supplies the fallback
 * image when an APK icon cannot be read.
 */
package com.galmemex.basicexplorer;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileListAdapter extends ViewHolderAdapter
implements ScrollStateListener
{
   FileBrowser browser;       	// reference to main UI
   private HashMap<String, Integer> iconMap;   	// map of file extensions to icons
   Activity activity;
   /**
    * Latest scroll state from the list; ThumbnailTask threads poll it, and resetScroll forces it
    * back to idle.
    */
   int scrollState;
   /**
    * Created on the first thumbnail request, and again after a shutdown; getExecutor returns null
    * before that.
    */
   private ExecutorService executor;
   
   public FileListAdapter (Activity activity, ArrayList items, FileBrowser browser) 
   {
      super(activity, items);      
      this.activity = activity;
      this.browser = browser;
      // Registers this adapter so that scroll-state changes reach setScrollState.
      browser.getListView().setScrollCallback(this);
      
      // prepare the icon map for list icons
      iconMap = new HashMap<>();
      
      // each string array lists the extensions that share one icon
      
      Resources resources = activity.getResources();
      
      // If one extension appears in two arrays, the later put wins, so the order of these blocks
      // decides its icon.
      String[] keys = resources.getStringArray(R$array.zip);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_zip);
      
      keys = resources.getStringArray(R$array.music);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_music);
      
      keys = resources.getStringArray(R$array.apk);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_apk);
      
      keys = resources.getStringArray(R$array.xls);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_xls);
      
      keys = resources.getStringArray(R$array.db);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_db);
      
      keys = resources.getStringArray(R$array.ppt);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_ppt);
      
      keys = resources.getStringArray(R$array.image);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_image);
      
      keys = resources.getStringArray(R$array.pdf);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_pdf);
      
      keys = resources.getStringArray(R$array.doc);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_doc);
      
      keys = resources.getStringArray(R$array.text);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_text);
      
      keys = resources.getStringArray(R$array.video);
      for( String key : keys )
         iconMap.put(key, R$drawable.icon_video);
   }
  
   
   /**
    * Returns a drawable id for the row, taking the last dot-separated token of the lowercased name
    * as the extension: "Song.MP3" splits into ["song", "mp3"] and looks up "mp3". A name with no
    * dot, such as "readme" (one token), or an unmapped extension gets the default icon.
    */
   int iconFor (FileItem item) 
   {
      int filetype;
      File file = item.file;
      
      if (file != null) {
         String lowerName = file.getName().toLowerCase();
         String[] tokens = lowerName.split("\\.");

         // default to the unknown icon
         filetype = R$drawable.icon_default;
         int index = tokens.length;
         
         // directories always get the folder icon
         if( file.isDirectory() ) {
            filetype = R$drawable.icon_folder;
         } else {
            if( index > 1 ) {
                
               Integer iconResource = iconMap.get( tokens[index - 1] );
               if( iconResource == null )
                  return filetype;
               
               filetype = iconResource.intValue();
            }
         }
      } else {
         // the parent folder entry also gets the folder icon
         filetype = R$drawable.icon_folder;
      }
      
      return filetype;
   }
   
   
   /**
    * Reads an APK's icon without installing it: reflection builds PackageParser to get the
    * package's ApplicationInfo, then a new AssetManager pointed at the APK backs a Resources
    * object that resolves info.icon. Any failure, such as a missing class or method, a parse error
    * or a drawable that is not a BitmapDrawable, is caught and printed and null is returned, so
    * callers must handle null.
    */
   Bitmap loadApkIcon (String path) {
      Bitmap apkIcon = null;

      try {
         Class pkgParserCls = Class.forName("android.content.pm.PackageParser");
         Object packageParser = pkgParserCls.getConstructor(new Class[] {
                 String.class
         }).newInstance(path);

         DisplayMetrics metrics = new DisplayMetrics();
         metrics.setToDefaults();

         Method pkgParser_parsePackageMtd = pkgParserCls.getDeclaredMethod(
           "parsePackage", new Class[] {
                 File.class, String.class, DisplayMetrics.class, int.class
         });

         Object pkgParserPkg = pkgParser_parsePackageMtd.invoke(packageParser,
                 new Object[] {
                    new File(path), path, metrics, 0
         });

         Field appInfoFld = pkgParserPkg.getClass().getDeclaredField(
                 "applicationInfo");

         ApplicationInfo info = (ApplicationInfo) appInfoFld
                 .get(pkgParserPkg);

         // Load the icon drawable
         Class assetMagCls = Class.forName("android.content.res.AssetManager");
         Object assetMag = assetMagCls.getConstructor(new Class[] {}).newInstance();
         Method assetMag_addAssetPathMtd = assetMagCls.getDeclaredMethod(
          "addAssetPath", new Class[] {
              String.class
         });

         // Adding the APK as an asset path lets the Resources built below resolve ids from the APK
         // rather than from this app.
         assetMag_addAssetPathMtd.invoke(assetMag, path);

         Resources res = activity.getResources();
         // The constructor is found by the runtime classes of its arguments, and reuses this
         // activity's display metrics and configuration so the icon resolves for the current
         // screen.
         Constructor resCtor = Resources.class.getConstructor(new Class[] {
               assetMag.getClass(), res.getDisplayMetrics().getClass(),
               res.getConfiguration().getClass()
         });

         res = (Resources) resCtor.newInstance(new Object[] {
               assetMag, res.getDisplayMetrics(), res.getConfiguration()
         });

         // An icon id of 0 means no icon is declared, which leaves the result null.
         if (info.icon != 0) {
            BitmapDrawable bd = (BitmapDrawable) res.getDrawable(info.icon);
            apkIcon = bd.getBitmap();
         }

      } catch (Exception e) {
         e.printStackTrace();
      }

      return apkIcon;
   }
   
   
   // decode a scaled-down copy of the image at the given path
   static Bitmap decodeThumbnail (String path, int width) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // The first decode reads only the image size, without allocating pixels.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      // Integer sample factor: a 1200-pixel-wide image with width 60 gives 20, so about every 20th
      // pixel is kept; images narrower than width give 0, raised to 1 so they decode at full size.
      int scale = options.outWidth / width;
      if( scale < 1 )
         scale = 1;
      options.outWidth = width;
      options.outHeight /= scale;
      options.inJustDecodeBounds = false;
      options.inSampleSize = scale;
      options.inPreferredConfig = Bitmap.Config.ARGB_4444;
      options.inPurgeable = true;
      options.inInputShareable = true;
      return BitmapFactory.decodeFile(path, options);
   }
   
   
   /**
    * Fills one row from its FileItem; synchronized on the adapter, as getExecutor is. position
    * goes to the thumbnail task so it can later check whether the row is still on screen.
    */
   private synchronized void bindItem (ItemViewHolder holder, int position) {

      boolean isApk, isImage;
      FileItem rowItem;
      rowItem = ( FileItem )holder.item;
      
      File file = rowItem.file;
      
      // Both tests hold only for regular files, so directories and the null parent-folder entry
      // are never queued.
      isApk = (file!=null && file.isFile() && MimeTypes.getMimeType(file).equals("application/vnd.android.package-archive") );
      isImage = (file!=null && file.isFile() && MimeTypes.getMimeType(file).equals("image/*") );
            
      // Captured now so the task can notice a later directory change and drop its result.
      final String path = browser.getCurrentDir().getAbsolutePath();
      Resources.Theme theme = activity.getTheme();
            
      if( rowItem.thumbnail == null )
      {
         // The type icon shows until a thumbnail arrives and also replaces any image a reused view
         // still held.
         holder.icon.setImageResource(iconFor(rowItem));

         // load the thumbnail in the background for APKs and images
         if( isApk || isImage )
         {
            if (executor == null || executor.isShutdown())
               executor = Executors.newFixedThreadPool(3);
            executor.submit(new ThumbnailTask (this, path, position, isApk, file, rowItem, isImage, holder));
         }         
      } else {
         // A thumbnail cached on the item is reused, so binding the row again queues no new task.
         holder.icon.setImageBitmap(rowItem.thumbnail);
      }
      
      // show the selection state through the name color and the selection box
      TypedValue value;
      
      if( rowItem.selected ) {
         
         value = new TypedValue();
         // If the attribute does not resolve, the name keeps the color the view already had.
         if( theme.resolveAttribute(android.R.attr.textColorSecondary, value, true) ) {
            
            int nameColor = activity.getResources().getColor(value.resourceId);
            holder.nameView.setTextColor(nameColor);           
         }

         holder.selectionView.setVisibility(View.VISIBLE);
      } else {
      
         value = new TypedValue();
         if( theme.resolveAttribute(android.R.attr.textColorPrimary, value, true) ) {
          
            int nameColor = activity.getResources().getColor(value.resourceId);
            holder.nameView.setTextColor(nameColor);
         }
         
         holder.selectionView.setVisibility(View.INVISIBLE);
      }
      
      
      // fill in the name and detail fields
      if( file == null ) {
         
      			// A null file marks the parent-folder entry.
      			holder.nameView.setText("..");
            holder.detailView.setText("Parent folder");

      } else {

         // format the date
         long date = file.lastModified();
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(date);
         String sizeStr = "";
         if( file.isDirectory() )
         {
            // directories show no size
            
         } else 
         {
            // use 1000-based units
            long size = file.length();
            // Decimal units with two decimals: 1,500 bytes shows "1.50 K" and 2,345,678 shows
            // "2.35 M", while exactly 1000 stays "1000 Bytes" because the tests are strict.
            if( size > 1000 )
            {
               if( size > 1000000 )
               {
                  float fsize = (float)size / (1000000f);
                  DecimalFormat formatter = new DecimalFormat("#0.00");
                  sizeStr = formatter.format(fsize) + " M";                  
               }else {
                  float fsize = (float)size / (1000f);
                  DecimalFormat formatter = new DecimalFormat("#0.00");
                  sizeStr = formatter.format(fsize) + " K";
               }
            } else 
               sizeStr = "" + size + " Bytes";
         }

         holder.nameView.setText(file.getName());         
         holder.detailView.setText(calendar.getTime().toLocaleString() + "    " + sizeStr);
      }
   }

   
   @Override
   protected final ItemHolder createViewHolder (View rowView)
   {
      // Looks up the row's four views once and keeps them in a holder for binding.
      ImageView icon  = ( ImageView )rowView.findViewById(R$id.FileImageIcon);
      TextView nameView = (TextView)rowView.findViewById(R$id.TextFileName);
      TextView detailView = (TextView)rowView.findViewById(R$id.TextFileSize);
      ImageView selectionView  = ( ImageView )rowView.findViewById(R$id.CheckIcon);
      ItemViewHolder holder = new ItemViewHolder(icon, nameView, detailView, selectionView);
      return holder;
   }


   /**
    * Synchronized like bindItem, so it does not read the field while bindItem is replacing the
    * executor.
    */
   public final synchronized ExecutorService getExecutor()
   {
      return executor;
   }
   
   
   @Override
   public final void setScrollState( int state )
   {
      // Called through ListScrollListener; thumbnail threads read this value while they wait.
      scrollState = state;
   }
   
   
   @Override
   protected final void bindViewHolder( ItemHolder holder, int position )
   {
      bindItem( (ItemViewHolder)holder, position );      
   }
   
   /**
    * Marks the list idle, which lets waiting thumbnail tasks proceed.
    */
   public final void resetScroll()
   {
      scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
   }
}
