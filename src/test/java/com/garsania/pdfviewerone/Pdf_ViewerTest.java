/*
 * Robolectric tests of Pdf_Viewer's page position and of PageCache's limit and freeing of pages.
 * The viewer is started with an intent whose "pdf" extra names a file written by ListedTest.pdf,
 * and each test reads the page position back from the activity title.
 */
package com.garsania.pdfviewerone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import app.pdf.cache.PageCache;
import app.pdf.cache.codec.Page;
import app.pdf.nativecodec.NativeCodec;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.vudroid.pdfdroid.codec.PdfPage;

@RunWith(RobolectricTestRunner.class)
public class Pdf_ViewerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The file is always named three.pdf whatever the page count, which is why every expected
     * title begins THREE.
     */
    Pdf_Viewer open(int pages) throws IOException {
        File file = ListedTest.pdf(dir.newFile("three.pdf"), pages);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pdf_Viewer.class).putExtra("pdf", file.getPath());
        return Robolectric.buildActivity(Pdf_Viewer.class, intent).setup().get();
    }

    /**
     * Opens the go-to-page dialog from the menu, types page into its text field, confirms and
     * idles the main looper.
     */
    static void goTo(Pdf_Viewer viewer, String page) {
        shadowOf(viewer).clickMenuItem(R.id.pages);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(page);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListedTest.idle();
    }

    @Test
    public void opensAtPageOneWithTheRealPageCount() throws IOException {
        assertEquals("THREE 1 / 3", open(3).getTitle().toString());
    }

    @Test
    public void goToPageMovesOnlyToAPageOfTheFile() throws IOException {
        Pdf_Viewer viewer = open(3);
        goTo(viewer, "2");
        assertEquals("THREE 2 / 3", viewer.getTitle().toString());
        // 7 is past the last of 3 pages and "x" is no number; both must leave the viewer on page
        // 2.
        goTo(viewer, "7");
        goTo(viewer, "x");
        assertEquals("THREE 2 / 3", viewer.getTitle().toString());
    }

    @Test
    public void reloadReturnsToPageOne() throws IOException {
        Pdf_Viewer viewer = open(3);
        goTo(viewer, "3");
        // The title must read 1 / 3 again straight after the menu item, with no idle.
        shadowOf(viewer).clickMenuItem(R.id.relod);
        assertEquals("THREE 1 / 3", viewer.getTitle().toString());
    }

    @Test
    public void pageCacheKeepsTheSixteenLastPagesAndFreesTheDroppedOne() throws IOException {
        PageCache cache = new PageCache(new NativeCodec());
        // The document is set directly, without binding a content resolver.
        cache.document = cache.codec.openDocument(ListedTest.pdf(dir.newFile("17.pdf"), 17).getPath());
        PdfPage first = (PdfPage) cache.getPage(0);
        // 17 pages opened in order against a limit of 16 leave pages 1 to 16 cached; page 0, the
        // oldest, is dropped, and first.a at 0 shows it was freed.
        for (int i = 1; i < 17; i++) cache.getPage(i);

        assertEquals(16, cache.cache.size());
        assertFalse(cache.cache.containsKey(0));
        assertEquals(0, first.a);
    }
}
