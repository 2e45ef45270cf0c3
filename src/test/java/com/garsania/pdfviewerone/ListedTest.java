/*
 * Robolectric tests of the Listed screen: its scan of external storage for PDFs, the count line,
 * tapping a row, reloading, the menu, the ad banner and the permission flow. Each test writes real
 * PDFs with Apache PDFBox into a temporary folder. start then makes that folder the device's
 * storage, optionally grants the permissions, creates Listed and idles the main looper so the
 * scan's result is shown before any assertion. Pdf_ViewerTest and Start reuse the static helpers.
 */
package com.garsania.pdfviewerone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class ListedTest {
    /**
     * Order matters: the requested array is compared to this one element by element, and result
     * arrays line up with it by index.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * Writes a PDF with the given number of blank pages, replacing the file, and returns the same
     * file for inline use.
     */
    static File pdf(File file, int pages) throws IOException {
        // Needed for nested paths such as docs/deep/b.pdf, whose folders TemporaryFolder has not
        // made.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) document.addPage(new PDPage());
            document.save(file);
        }
        return file;
    }

    /** Starts the list on the given storage, as the launcher does, and waits for its scan. */
    static Listed start(File storage, boolean granted) {
        // Runs each AsyncTask's background work on the calling thread; set before the activity is
        // created so any task started during creation runs this way too.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Environment.getExternalStorageDirectory now returns this folder, so the app sees it as
        // the device's storage.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // When not granted, nothing is granted and Listed asks for the permissions, which the
        // permission tests rely on.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Listed listed = Robolectric.setupActivity(Listed.class);
        // Drains the main looper so work posted back to it, such as a finished scan's result, has
        // reached the views.
        idle();
        return listed;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String count(Listed listed) {
        return listed.countView.getText().toString();
    }

    @Test
    public void scanListsPdfsInNestedFolders() throws IOException {
        File a = pdf(storage.newFile("a.pdf"), 1);
        File b = pdf(new File(storage.getRoot(), "docs/deep/b.pdf"), 1);
        // A file without the .pdf extension, there to show that only PDFs are listed.
        storage.newFile("notes.txt");
        Listed listed = start(storage.getRoot(), true);

        assertEquals("2 PDF", count(listed));
        // A set, so the check ignores the order the scan finds files in; each row becomes name,
        // absolute path and icon id.
        HashSet<String> rows = new HashSet<String>();
        for (int i = 0; i < listed.adapter.getCount(); i++) {
            Listed.FileEntry entry = (Listed.FileEntry) listed.adapter.getItem(i);
            rows.add(entry.name + " " + entry.path + " " + entry.iconRes);
        }
        assertEquals(new HashSet<String>(Arrays.asList("a " + a + " " + R.drawable.pdf_file,
                "b " + b + " " + R.drawable.pdf_file)), rows);
    }

    @Test
    public void emptyStorageShowsNotFound() {
        Listed listed = start(storage.getRoot(), true);
        assertEquals(listed.getString(R.string.notfound), count(listed));
    }

    @Test
    public void tappingARowOpensTheViewerWithItsPath() throws IOException {
        File a = pdf(storage.newFile("a.pdf"), 1);
        Listed listed = start(storage.getRoot(), true);
        // Taps position 0 with no row view and id 0, which must start Pdf_Viewer with the file's
        // path in the "pdf" extra.
        listed.listView.performItemClick(null, 0, 0);

        Intent intent = shadowOf(listed).getNextStartedActivity();
        assertEquals(Pdf_Viewer.class.getName(), intent.getComponent().getClassName());
        assertEquals(a.getPath(), intent.getStringExtra("pdf"));

        // a reload whose scan is not bound yet: the row shown is still the one opened
        a.delete();
        // No idle() follows, so whatever the reload posts to the main looper is still queued when
        // row 0 is tapped again.
        shadowOf(listed).clickMenuItem(R.id.relod);
        listed.listView.performItemClick(null, 0, 0);
        assertEquals(a.getPath(), shadowOf(listed).getNextStartedActivity().getStringExtra("pdf"));
    }

    @Test
    public void reloadReplacesTheList() throws IOException {
        pdf(storage.newFile("a.pdf"), 1);
        Listed listed = start(storage.getRoot(), true);
        // Added after the first scan, so only a rescan can count it: 2 PDF rather than the stale 1
        // PDF.
        pdf(storage.newFile("b.pdf"), 1);
        shadowOf(listed).clickMenuItem(R.id.relod);
        idle();
        assertEquals("2 PDF", count(listed));
    }

    @Test
    public void menuItemsStartTheirScreens() {
        Listed listed = start(storage.getRoot(), true);
        ShadowActivity shadow = shadowOf(listed);

        shadow.clickMenuItem(R.id.about);
        assertEquals(About.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.privacy);
        assertEquals(About.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        shadow.clickMenuItem(R.id.share);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Get Pdf Viewer On  : https://play.google.com/store/apps/details?id=com.garsania.pdfviewerone",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadow.clickMenuItem(R.id.rate);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.pdfviewerone", rate.getDataString());
    }

    @Test
    public void adBannerIsGivenARequest() {
        // The AdView stub only stores what loadAd receives, so non-null means a load was asked
        // for.
        assertNotNull(start(storage.getRoot(), true).adView.request);
    }

    @Test
    public void aboutAndMainActivityShowTheirLayouts() {
        About about = Robolectric.setupActivity(About.class);
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
        assertNotNull(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.pdfView));
    }

    @Test
    public void missingPermissionsAreRequestedWith124() {
        Listed listed = start(storage.getRoot(), false);
        // Only the last request is read; with nothing granted it must carry code 124 and all three
        // permissions in PERMISSIONS order.
        ShadowActivity.PermissionsRequest request = shadowOf(listed).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void grantedResultReachesOnPermissionsGrantedAndScansAgain() throws IOException {
        Listed listed = start(storage.getRoot(), false);
        pdf(storage.newFile("a.pdf"), 1);
        // Drops activities started during setup, so the final null check sees only what the grant
        // started.
        shadowOf(listed).clearNextStartedActivities();
        // Zero is PackageManager.PERMISSION_GRANTED, so the EasyPermissions stub hands all three
        // permissions to onPermissionsGranted, logged as 124:3, and no denial path runs.
        listed.onRequestPermissionsResult(124, PERMISSIONS, new int[] {0, 0, 0});
        idle();
        assertEquals("onPermissionsGranted:124:3", ShadowLog.getLogsForTag("F_PATH").get(0).msg);
        assertEquals("1 PDF", count(listed));
        assertNull(shadowOf(listed).getNextStartedActivity());
    }

    @Test
    public void denialForGoodOpensTheSettingsDialog() {
        Listed listed = start(storage.getRoot(), false);
        // -1 is PERMISSION_DENIED: one granted and two denied run both callbacks, granted first,
        // so the denial log is entry 1 with count 2.
        listed.onRequestPermissionsResult(124, PERMISSIONS, new int[] {0, -1, -1});
        assertEquals("onPermissionsDenied:124:2", ShadowLog.getLogsForTag("F_PATH").get(1).msg);

        ShadowActivity.IntentForResult started = shadowOf(listed).getNextStartedActivityForResult();
        assertEquals(125, started.requestCode);
        // Robolectric only records started activities, so the holder is built from the recorded
        // intent, which carries the serialized dialog its onCreate shows.
        AppSettingsDialogHolderActivity holder =
                Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, started.intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle().toString());
        assertEquals(listed.getString(R.string.rationale_ask_again), shadowOf(dialog).getMessage().toString());

        // The positive button must open this app's details in the system settings, named by its
        // package URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(holder).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.garsania.pdfviewerone", settings.getDataString());
    }
}
