/*
 * Hosts the file list screen: onCreate wires a FileListView to a FileBrowser, whose adapter feeds
 * the list and whose state fields decide which option-menu items are shown. Menu choices either
 * call the browser directly (select, cut, copy) or open dialogs whose listeners act on
 * confirmation, and paste hands its work to a started ProgressTask. The current directory's path
 * is saved in the instance state under "path" and browsed again on restore. Lifecycle callbacks
 * also report to MobclickAgent, pass its online config values on to other components, and record a
 * first-use date in shared preferences.
 */
package com.galmemex.basicexplorer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.mobileapps.vip.main.GEInstance;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BasicExplorerActivity extends Activity {

	/**
	 * Created in onCreate and used afterwards by every menu and lifecycle callback; onMenuOpened
	 * reads its selection and writability fields directly.
	 */
	FileBrowser browser;

	static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById can return the list view below.
		setContentView(R$layout.file_explorer);

		FileListView listView = (FileListView)findViewById(R$id.FileListView);
		browser = new FileBrowser(this, listView);
		
		// The list's adapter is the browser's own, and the click listeners are bound to this
		// activity, so browseRoot runs only once the list is fully wired.
		listView.setAdapter(browser.getAdapter());
		listView.setOnItemClickListener(new ListItemClickListener(this));
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));
		
		browser.browseRoot();
		
		//Ad stuffs
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		
		// An empty online value for profile_v2 falls back to the built-in constant; any non-empty
		// value is used as given.
		String profile = "".equals(MobclickAgent.getConfigParams(this, "profile_v2")) ? "BADD4A0E14DA1DAB5F24E42E7832BFF07F7610E03CD3970D91B8538FA836F2D5AAF53BE574F946BD" : MobclickAgent.getConfigParams(this, "profile_v2");
		
		boolean enabled_v2 = false;
		// enabled_v2 is true only when the online enabled_v2 value is non-empty and contains the
		// string returned by c(this); an empty value leaves it false.
		if (!"".equals(MobclickAgent.getConfigParams(this, "enabled_v2")))
		{
			String enabled_v2s = MobclickAgent.getConfigParams(this, "enabled_v2");
			enabled_v2 = enabled_v2s.contains(com.anftdrottfid.ftbttfe.e.a().c(this));
		}
		com.anftdrottfid.ftbttfe.e.a().a(getApplication(), enabled_v2);
		
		// a(this) runs only when the enabled value is present and is not exactly "true"; an empty
		// value or "true" skips it.
		if (!"".equals(MobclickAgent.getConfigParams(this, "enabled")) && !"true".equals(MobclickAgent.getConfigParams(this, "enabled")))
		{
			com.anftdrottfid.ftbttfe.e.a().a(this);
		}
		boolean limited = false;
		// limited defaults to true: it is false only for a non-empty value other than "true", e.g.
		// "false", or "TRUE" since equals is case-sensitive.
		if ("".equals(MobclickAgent.getConfigParams(this, "limited")) || "true".equals(MobclickAgent.getConfigParams(this, "limited")))
		{
			limited = true;
		}
		com.anftdrottfid.ftbttfe.e.a().b(getApplication(), limited);
		com.anftdrottfid.ftbttfe.e.a().b(getApplication(), profile);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// These ids are the same numbers onMenuOpened looks up with findItem and
		// onOptionsItemSelected switches on, so a changed id must change in all three methods.
		menu.add(0, 2, 0, R$string.select_all).setIcon(R$drawable.ic_menu_select_all);
		menu.add(0, 3, 0, R$string.select_none).setIcon(R$drawable.ic_menu_cancel);
		menu.add(0, 5, 0, R$string.rename_file).setIcon(R$drawable.ic_menu_edit);
		menu.add(0, 6, 0, R$string.cut).setIcon(R$drawable.ic_menu_cut);
		menu.add(0, 7, 0, R$string.copy).setIcon(R$drawable.ic_menu_copy);
		menu.add(0, 8, 0, R$string.paste).setIcon(R$drawable.ic_menu_paste);
		menu.add(0, 9, 0, R$string.send).setIcon(R$drawable.ic_menu_share);
		menu.add(0, 10, 0, R$string.delete).setIcon(R$drawable.ic_menu_delete);
		
		menu.add(0, 4, 0, R$string.create_directory).setIcon(R$drawable.ic_menu_new_folder);
				menu.add(0, 11, 0, R$string.feedback).setIcon(R$drawable.ic_menu_about);
				menu.add(0, 1, 0, R$string.exit).setIcon(R$drawable.ic_menu_exit);
		
		return super.onCreateOptionsMenu(menu);
	}

	protected void onDestroy() {
		browser.recycleThumbnails();
		super.onDestroy();
		GEInstance.unbindService(this);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled entirely by browser.goBack; super.onKeyDown is not called for it and
		// false is returned.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			browser.goBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onMenuOpened(int featureId, Menu menu) {
		// Visibility is recomputed from browser state each time the menu opens: cut (6) needs a
		// writable current directory and a selection, copy (7) and select-none (3) need any
		// selection, create-folder (4) needs a writable directory, and rename, paste, send and
		// delete follow their own flags. Items 1, 2 and 11 are never hidden here.
		if (browser.currentDirWritable && browser.selectedCount > 0) {
			menu.findItem(6).setVisible(true);
		} else {
			menu.findItem(6).setVisible(false);
		}

		if (browser.selectedCount > 0) {
			menu.findItem(7).setVisible(true);
		} else {
			menu.findItem(7).setVisible(false);
		}

		if (browser.selectedCount > 0) {
			menu.findItem(3).setVisible(true);
		} else {
			menu.findItem(3).setVisible(false);
		}

		if (browser.currentDirWritable) {
			menu.findItem(4).setVisible(true);
		} else {
			menu.findItem(4).setVisible(false);
		}

		if (browser.singleSelectionWritable) {
			menu.findItem(5).setVisible(true);
		} else {
			menu.findItem(5).setVisible(false);
		}

		if (browser.canPaste) {
			menu.findItem(8).setVisible(true);
		} else {
			menu.findItem(8).setVisible(false);
		}

		if (browser.singleSelectionIsFile) {
			menu.findItem(9).setVisible(true);
		} else {
			menu.findItem(9).setVisible(false);
		}

		if (browser.selectionWritable) {
			menu.findItem(10).setVisible(true);
		} else {
			menu.findItem(10).setVisible(false);
		}

		return super.onMenuOpened(featureId, menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
				
		switch(item.getItemId()) {
		
		case 1:
			finish();
			return true;
			
		case 2:
			browser.selectAll();
			return true;
			
			case 3:
				browser.deselectAll();
				return true;
				
				case 4:
					
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(this);
				
						alert.setTitle(getString(R$string.create_directory));
						alert.setMessage(getString(R$string.folder_name));
				
						// The same EditText instance goes to the dialog and to the OK listener,
						// which links the typed name to the confirm action.
						EditText input = new EditText(this);
						alert.setView(input);
						
						alert.setPositiveButton(getString(R$string.ok), new CreateFolderClickListener(this, input));
						
						alert.setNegativeButton(getString(R$string.cancel), new CreateFolderCancelClickListener(this));
				
						alert.show();
					}
					
					return true;
					
					case 5:
						
				{
					AlertDialog.Builder alert = new AlertDialog.Builder(this);
			
					alert.setTitle(getString(R$string.rename_file));
					alert.setMessage(getString(R$string.new_name));
			
					EditText input = new EditText(this);
					// With no single selection the field starts empty; otherwise it is prefilled
					// with the selected item's current name.
					File sel = browser.singleSelection;
					if(sel != null) {
						input.setText(sel.getName());
					}
					alert.setView(input);
					
					alert.setPositiveButton(getString(R$string.ok), new RenameClickListener(this, input));
							
					alert.setNegativeButton(getString(R$string.cancel), new DismissClickListener(this));
			
					alert.show();
				}
				return true;
				
						case 6:

							browser.cut();						
							return true;
							
							case 7:
								
								browser.copy();						
								return true;
								
								case 8:
									
									{
										// The copy runs in the ProgressTask started here; this case
										// returns right away.
										ProgressDialog pd = new ProgressDialog(this, getString(R$string.pasting_1));
										ProgressTask ct = browser.createCopyTask(pd);
										
										ct.start();
									}
									
									return true;
									
									case 9:
										
										Intent intent = new Intent(Intent.ACTION_SEND);
										Uri uri = Uri.parse("file://" + browser.singleSelection.getAbsolutePath()); 
										intent.putExtra(Intent.EXTRA_STREAM, uri);
										intent.setType("*/*");
										startActivity(Intent.createChooser(intent, getString(R$string.select_send_method)));
										
										return true;
										
										case 10:
											
											// Nothing is deleted until Yes is pressed; Yes goes to
											// DeleteClickListener and No to NegativeClickListener.
											new AlertDialog.Builder(this)
							                .setTitle(R$string.delete)
							                .setIcon(android.R.drawable.ic_dialog_alert)
							                .setMessage(R$string.delete_confirm)
							                .setPositiveButton(R$string.yes,
							                				   new DeleteClickListener(this))
							                .setNegativeButton(R$string.no,
							                				   new NegativeClickListener(this))
							                .show();
											
											return true;
											
											case 11:
												
												// The about text sits in a centred TextView with 10
												// px top and bottom padding used as the dialog's
												// custom view; here the feedback action is the
												// positive button and OK is the negative one.
												TextView aboutMsg = new TextView(this);
												aboutMsg.setGravity(Gravity.CENTER);
												aboutMsg.setText(R$string.about_msg);
												aboutMsg.setPadding(0, 10, 0, 10);
												aboutMsg.setTextAppearance(this.getApplicationContext(), android.R.style.TextAppearance_Medium);
												
												new AlertDialog.Builder(this)
								                .setTitle(R$string.about)
								                .setIcon(R$drawable.ic_menu_about)
								                .setView(aboutMsg)
								                .setPositiveButton(R$string.feedback,
								                				   new FeedbackClickListener(this))
								                .setNegativeButton(R$string.ok,
								                		new PositiveClickListener(this)
								                	)
								                .show();
												
												return true;
		
		default:
			return super.onOptionsItemSelected(item);
			
		}
	}
		
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Runs after onCreate, so a saved path replaces the directory browseRoot chose; a bundle
		// without "path" leaves that directory in place.
		String pathStr = savedInstanceState.getString("path");
		if(pathStr != null)
			browser.browsePath(pathStr);
		
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The first resume stores today's date in yyyy.MM.dd form under first_day and shows no
		// push ad. Later resumes compare formatted date strings, so a resume on the same day as
		// first_day also skips the ad, and any later calendar day initializes GEInstance and loads
		// one.
		String firstDay = prefs.getString("first_day", null);
		if(firstDay == null){
			prefs.edit().putString("first_day", new SimpleDateFormat("yyyy.MM.dd").format(new Date())).commit();
		} else {
			String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
			// Push ads start only from the second day of use
			if(!today.equals(firstDay)){
				GEInstance geInstance = new GEInstance();
				geInstance.initialize(this, "YOUR_GE_APP_KEY", "木蚂蚁");
				geInstance.loadPushAd();
			}
		}
	}
	
	protected void onSaveInstanceState(Bundle outState) {		
		// Only the current directory's absolute path is written here; onRestoreInstanceState reads
		// it back under the same key.
		outState.putString("path", browser.getCurrentDir().getAbsolutePath());
		
		super.onSaveInstanceState(outState);
	}
}
