/*
 * Displays one PDF file with a page view library and a banner ad, and offers a go-to-page menu
 * action and a reload action. onCreate reads the path, derives the title and calls loadPdf at page
 * 1. The page listener then reports each change, which sets the title and stores the page count.
 * The go-to dialog reloads at the parsed page only when that page lies within the stored count.
 */
package com.garsania.pdfviewerone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import b.b.b.a.g.a.mx1;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

/**
 * Shows the PDF whose path arrives in the "pdf" extra; onPageChanged(page, total) updates the title
 * and the page count.
 */
public class Pdf_Viewer extends Activity implements OnPageChangeListener
{
public PDFView pdfView;
public String pdfPath;
public String fileTitle;
public File pdfFile;
/**
 * Last number parsed from the go-to dialog. It starts at 1.
 */
public int targetPage = 1 ;
/**
 * Stays 0 until onPageChanged first runs, so before that the go-to dialog rejects every number.
 */
public int pageCount;
public AdView adView;

/**
 * Reloads the file at pdfPath and opens it at page. Registering this activity as the listener
 * keeps the title and pageCount in step after each load.
 */
public void loadPdf(int page)
{
	pdfFile = new File(pdfPath);
	PDFView.Configurator configurator = pdfView.fromFile(pdfFile);
	configurator.defaultPage = page;
	configurator.showMinimap = false;
	configurator.enableSwipe = true;
	configurator.onPageChangeListener = this;
	configurator.load();
}

public Pdf_Viewer() {
	fileTitle = "book.pdf";
}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_main);

	mx1.a().a(this, "ca-app-pub-0000000000000000~0000000000", null);

	OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
		@Override
		public void onInitializationComplete(InitializationStatus status) {
		}
	};
	mx1.a().a(this, null, initListener);


	adView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);

	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF073CDB")));
	pdfView = (PDFView) findViewById(R.id.pdfView);
	Bundle extras = getIntent().getExtras();
	// The launching intent must carry extras. getExtras returns null when it has none, and this
	// line then throws.
	pdfPath = extras.getString("pdf");
	fileTitle = new File(pdfPath).getName();
		loadPdf(1);

}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	getMenuInflater().inflate(R.menu.page, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {
		case R.id.pages:
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getResources().getString(R.string.gotos));
			final EditText input = new EditText(this);
			input.setInputType(InputType.TYPE_CLASS_PHONE);
			alert.setView(input);
			alert.setPositiveButton(getResources().getString(R.string.go), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					try {
						// Dots are dropped before parsing, so "1.2" becomes page 12. Text that
						// still fails to parse closes the dialog and changes nothing.
						targetPage = Integer.parseInt(input.getText().toString().replace(".", ""));
					} catch (NumberFormatException e) {
						return;
					}
					// Numbers outside 1 to pageCount are ignored. Asking for 12 in a 10-page file
					// does nothing.
					if(targetPage >= 1 && targetPage <= pageCount)
						loadPdf(targetPage);
				}
			});

			alert.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();
				}
			});
			alert.show();
			return (true);

		case R.id.relod:
			// Runs the same steps as loadPdf(1), returning the view to the first page.
			pdfFile = new File(pdfPath);
			PDFView.Configurator configurator = pdfView.fromFile(pdfFile);
			configurator.defaultPage = 1;
			configurator.showMinimap = false;
			configurator.enableSwipe = true;
			configurator.onPageChangeListener = this;
			configurator.load();
			return(true);

		default:
			return super.onOptionsItemSelected(item);
	}
}
@Override
public void onBackPressed()
{
	super.onBackPressed();
}
@Override
public void onPageChanged(int page, int totalPages) 
{
	// fileTitle is the open file's name, so page 3 of 10 of "book.pdf" shows "BOOK 3 / 10".
	setTitle(String.format("%s %s / %s", fileTitle.toString().replace(".pdf", "").toUpperCase(), page, totalPages));
	pageCount = totalPages;
}
}
