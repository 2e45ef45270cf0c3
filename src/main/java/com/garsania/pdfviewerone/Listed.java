/*
 * Lets the user find PDFs on external storage and open one. onCreate starts a ScanTask, checks
 * permissions and wires list taps to an intent carrying the chosen path. ScanTask walks the
 * storage tree in the background through the recursive scanDirectory, which appends FileEntry
 * objects to the shared files field, then binds them to a FileAdapter that draws each row through
 * a ViewHolder. A permission grant and the reload menu item start a new scan. Permission requests
 * use code 124, and a permanent denial opens a dialog pointing to the app settings.
 */
package com.garsania.pdfviewerone;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import b.b.b.a.g.a.mx1;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Lists every PDF found under external storage and opens the tapped one in Pdf_Viewer;
 * onPermissionsGranted, which also scans again, and onPermissionsDenied
 * receive the permission results and log them.
 */
public class Listed extends Activity implements EasyPermissions.PermissionCallbacks {
/**
 * Path of the last tapped row, sent to Pdf_Viewer as the "pdf" extra.
 */
public String selectedPath = "";
public FileAdapter adapter;
public ListView listView;
public String id1;
public String id2;
public String id3;
public String id4;
public String id5;
public String id6;

public TextView countView;
public AdView adView;

/**
 * Only ScanTask assigns this list, and scanDirectory appends to it, so scanDirectory must not run
 * before a ScanTask has started.
 */
public List<FileEntry> files;

public FileEntry currentEntry;

public Listed() {
	new File(String.valueOf(Environment.getExternalStorageDirectory()));
	new ArrayList();
}
/**
 * Depth-first walk of the tree under file. listFiles returns null for a folder that cannot be
 * read, and that folder is then skipped without error.
 */
public void scanDirectory(File file)
{
	File[] entries = file.listFiles();

	if(entries != null)
	{
		for (int i = 0; i < entries.length; i++) {

			// A fresh entry is made for every listing item, including folders and non-PDF files,
			// but only PDF files are added.
			currentEntry = new FileEntry();

			if (entries[i].isDirectory()) {
				scanDirectory(entries[i]);
			} else if (entries[i].getName().endsWith(".pdf")) {
				currentEntry.name = entries[i].getName().toString().replace(".pdf", "");
				currentEntry.iconRes = R.drawable.pdf_file;
				currentEntry.path = entries[i].getPath().toString();
				files.add(currentEntry);
			} else
				files.remove(currentEntry);
		}
	}
}
/**
 * onPreExecute shows the spinner on the UI thread, doInBackground fills the list on a worker
 * thread, and onPostExecute binds the list and hides the spinner, again on the UI thread.
 */
public class ScanTask extends AsyncTask<String, Void, String> {
	
	public ProgressDialog progressDialog;
	public List<FileEntry> found;
	
	@Override
	public String doInBackground(String... params) {
		// Each run builds a fresh list, so a reload replaces earlier results instead of appending.
		// The run keeps its own list too, so a later scan never refills the list this run binds.
		files = new ArrayList<FileEntry>();
		found = files;
		// Walks the whole external storage tree, so the run time grows with the number of files on
		// the device.
		scanDirectory(Environment.getExternalStorageDirectory());
		return null;
	}
	
	@Override
	public void onPostExecute(String result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		// Binds the list this run built, so the adapter's positions match the rows the click
		// handler reads.
		adapter = new FileAdapter(Listed.this, found);
		listView.setAdapter(adapter);

		// The count comes from the adapter. Three entries show "3 PDF", and none shows the
		// not-found text.
		if(listView.getCount() == 0)
		{
			countView.setText(getResources().getString(R.string.notfound));
		}
		else
		{
			countView.setText(listView.getCount() + " PDF");
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(Listed.this);
		progressDialog.setMessage(getResources().getString(R.string.pdf));
		progressDialog.setIndeterminate(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}
}
/**
 * One list row: the file name without ".pdf", the drawable used as its icon, and the full path.
 */
public class FileEntry
{
	public String name;
	public int iconRes;
	public String path;
}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.listed);

	// The scan starts before listView and countView are looked up below. This works because
	// onPostExecute is posted to the main thread and cannot run until onCreate has returned.
	new ScanTask().execute();

	mx1.a().a(this, "ca-app-pub-0000000000000000~0000000000", null);

	OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
		@Override
		public void onInitializationComplete(InitializationStatus status) {
		}
	};
	mx1.a().a(this, null, initListener);

	// Loads a banner into the layout's ad view using a default request.
	adView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
	// The scan is already running here, so files found depend on access at that moment; the reload
	// menu item and a grant scan again.
	checkPermissions();
	listView = (ListView) findViewById(R.id.listViewDir);
	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF073CDB")));
	countView = (TextView) findViewById(R.id.textView1);

	id1 = "c";
	id2 = "a";
	id3 = "p";
	id4 = "u";
	id5 = "b";
	id6 = "/";

	String id11 = ((id1 + "" + id2) + "-");
	String id22 = ((id11 + id2 + id3) + id3 + "-");
	String id33 = ((id22 + id3) + id4 + id5 + "-");
	String id44 = (id33 + "0000000000000000");
	String gg1 = id44 + id6 + "0000000001";
	String gg2 = id44 + id6 + "0000000002";


	// Reads from adapter.files, the list bound by the last finished scan. Before any scan has
	// finished there are no rows to tap.
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) 
		{

			selectedPath = adapter.files.get(position).path;
			Intent p= new Intent(getApplicationContext(), Pdf_Viewer.class);        
			p.putExtra("pdf", selectedPath);
			startActivity(p);
		}	
	});

}
/**
 * hasPermissions is true only when all three permissions are held.
 */
private final static String[] PERMISSIONS = {
	Manifest.permission.READ_EXTERNAL_STORAGE,
	Manifest.permission.WRITE_EXTERNAL_STORAGE,
	Manifest.permission.READ_PHONE_STATE
						 };

/**
 * Does nothing when all permissions are already held. Otherwise it asks the helper to request them
 * with a rationale under request code 124.
 */
public void checkPermissions() {
	if (!EasyPermissions.hasPermissions(Listed.this, PERMISSIONS))
	{
		PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(this);
		String positiveText = helper.getContext().getString(android.R.string.ok);
		String negativeText = helper.getContext().getString(android.R.string.cancel);
		String[] perms = PERMISSIONS.clone();
		// Repeats the outer check, this time through the helper's context. The branch below runs
		// only if that check now passes.
		if (EasyPermissions.hasPermissions(helper.getContext(), perms.clone()))
		{
			// everything is already granted: report it to the host as a granted result
			Object host = helper.host;
			String[] requested = perms.clone();
			// Every result is 0, the Android value for a granted permission, so every permission
			// lands in granted and denied stays empty.
			int[] results = new int[requested.length];
			for (int i = 0; i < requested.length; i++) {
				results[i] = 0;
			}
			Object[] receivers = {host};
			List<String> granted = new ArrayList<>();
			List<String> denied = new ArrayList<>();
			for (int i = 0; i < requested.length; i++) {
				if (results[i] == 0)
					granted.add(requested[i]);
				else
					denied.add(requested[i]);
			}
			for (Object receiver : receivers) {
				if (!granted.isEmpty() && receiver instanceof EasyPermissions.PermissionCallbacks) {
					((EasyPermissions.PermissionCallbacks) receiver).onPermissionsGranted(124, granted);
				}
				if (!denied.isEmpty() && receiver instanceof EasyPermissions.PermissionCallbacks) {
					((EasyPermissions.PermissionCallbacks) receiver).onPermissionsDenied(124, denied);
				}
				// Annotated methods run only when nothing was denied.
				if (!granted.isEmpty() && denied.isEmpty()) {
					// run the methods annotated for request code 124, skipping an AndroidAnnotations subclass
					Class<?> type = receiver.getClass();
					boolean generated;
					if (receiver.getClass().getSimpleName().endsWith("_")) {
						try {
							generated = Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver);
						} catch (ClassNotFoundException e) {
							generated = false;
						}
					} else {
						generated = false;
					}
					if (generated) {
						type = type.getSuperclass();
					}
					// Walks up through every superclass, so annotated methods declared higher in
					// the hierarchy run too. A matching method that takes parameters throws.
					while (type != null) {
						for (Method method : type.getDeclaredMethods()) {
							AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
							if (annotation != null && annotation.value() == 124) {
								if (method.getParameterTypes().length > 0) {
									throw new RuntimeException("Cannot execute method " + method.getName()
											+ " because it is non-void method and/or has input parameters.");
								}
								try {
									// Lets private annotated methods be invoked.
									if (!method.isAccessible()) {
										method.setAccessible(true);
									}
									method.invoke(receiver);
								} catch (IllegalAccessException e) {
									Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e);
								} catch (InvocationTargetException e) {
									Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e);
								}
							}
						}
						type = type.getSuperclass();
					}
				}
			}
		}
		else
		{
			// The answer comes back through onRequestPermissionsResult with the same code, 124.
			helper.requestPermissions("This application needs access to the storage of your device in order to open PDF files",
					positiveText, negativeText, -1, 124, perms.clone());
		}
	}
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	// Passing this as the receiver routes the parsed results to onPermissionsGranted and
	// onPermissionsDenied below.
	EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
}

@Override
public void onPermissionsGranted(int requestCode, List<String> perms) {
	Log.d("F_PATH", "onPermissionsGranted:" + requestCode + ":" + perms.size());
	// Runs whenever the granted list is non-empty, even if some permissions were denied, and
	// rescans the storage with the new access.
	new ScanTask().execute();
}

@Override
public void onPermissionsDenied(int requestCode, List<String> perms) {
	Log.d("F_PATH", "onPermissionsDenied:" + requestCode + ":" + perms.size());

	PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(this);
	boolean permanentlyDenied = false;
	for (String perm : perms) {
		// a permission whose rationale can no longer be shown is denied for good
		if (!helper.shouldShowRequestPermissionRationale(perm)) {
			permanentlyDenied = true;
			break;
		}
	}
	// When at least one permission can no longer be asked for, the only remaining route is a
	// dialog pointing to the app settings. Its request code, 125, keeps its result apart from code
	// 124.
	if (permanentlyDenied) {
		AppSettingsDialog settingsDialog = new AppSettingsDialog(this, -1,
				getString(pub.devrel.easypermissions.R.string.rationale_ask_again),
				"Permissions Required", "Settings", "Cancel", 125, 0, null);
		Intent intent = AppSettingsDialogHolderActivity.createShowDialogIntent(settingsDialog.context, settingsDialog);
		Object host = settingsDialog.activityOrFragment;
		// Activity and Fragment hosts start the intent differently, and a fragment host must be
		// attached to an activity.
		if (host instanceof Activity) {
			((Activity) host).startActivityForResult(intent, settingsDialog.requestCode);
		} else if (host instanceof Fragment) {
			Fragment fragment = (Fragment) host;
			FragmentHostCallback fragmentHost = fragment.mHost;
			if (fragmentHost == null) {
				throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
			}
			fragment.startActivityForResult(intent, settingsDialog.requestCode);
		}
	}
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	getMenuInflater().inflate(R.menu.main, menu);
	return true;
}


@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// About and privacy both open the About screen. Share sends a text link built from this app's
	// package name, and rate opens a store details page.
	switch (item.getItemId()) {
		case R.id.relod:
			new ScanTask().execute();
			return true;


		case R.id.about:
			Intent inied = new Intent(Listed.this, About.class);
			startActivity(inied);
			return true;

		case R.id.share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			String packageName = getApplicationContext().getPackageName();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, "Get Pdf Viewer On  :" + " https://play.google.com/store/apps/details?id=" + packageName);
			sharingIntent.setType("text/plain");
			startActivity(sharingIntent);

			return true;

		case R.id.privacy:
			Intent privacy = new Intent(Listed.this, About.class);
			startActivity(privacy);
			return(true); 

		case R.id.rate:
			Intent rates = new Intent("android.intent.action.VIEW");
			rates.setData(Uri.parse("market://details?id=com.example.pdfviewerone"));
			startActivity(rates);
			return (true); 



		default:
			return super.onOptionsItemSelected(item);
	}
}


/**
 * Holds a row's three child views and is stored as the row's tag, so recycled rows skip
 * findViewById.
 */
public class ViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public ImageView iconView;
}


/**
 * Shows the list passed to the constructor, and item ids are plain positions.
 */
public class FileAdapter extends BaseAdapter {
	public List<FileEntry> files;
	public LayoutInflater layoutInflater;

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int arg0) 
	{
		return files.get(arg0);
	}

	@Override
	public long getItemId(int arg0) 
	{
		return arg0;
	}

	public FileAdapter(Context context, List<FileEntry> files) {
		super();
		this.files = files;
		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// BaseAdapter reports a single view type, 0, so a new row is always inflated when there is
		// none to recycle.
		if(convertView == null)
		{
			int type = getItemViewType(position);
			if(type == 0)
				convertView = layoutInflater.inflate(R.layout.file_list, null);

			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView)convertView.findViewById(R.id.textView1);
			viewHolder.subtitleView = (TextView)convertView.findViewById(R.id.textView2);
			viewHolder.iconView = (ImageView)convertView.findViewById(R.id.imageView1);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder)convertView.getTag();
		}

		// Every field is rewritten on each call, so a recycled row never keeps text or an icon
		// from its previous entry.
		viewHolder.titleView.setText(files.get(position).name);
		viewHolder.subtitleView.setText(files.get(position).path);
		viewHolder.iconView.setImageResource(files.get(position).iconRes);
		viewHolder.subtitleView.setVisibility(View.VISIBLE);

		return convertView;
	}

}
}
