package com.garsania.pdfviewerone;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, under Robolectric as its host: launches Listed on the folder -Dpdfs names as the
 * device's storage, with the permissions granted, and prints the list screen. -Dtap=N taps row N
 * and prints the viewer's title; -Dpage=P then goes to page P.
 * Run: mvn -q test -Dtest=Start -Dpdfs=FOLDER [-Dtap=N [-Dpage=P]]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Listed listed = ListedTest.start(new File(System.getProperty("pdfs")), true);
        System.out.println(listed.countView.getText());
        for (int i = 0; i < listed.adapter.getCount(); i++) {
            View row = listed.adapter.getView(i, null, listed.listView);
            System.out.println(i + "  " + ((TextView) row.findViewById(R.id.textView1)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.textView2)).getText());
        }
        if (System.getProperty("tap") == null) return;
        listed.listView.performItemClick(null, Integer.parseInt(System.getProperty("tap")), 0);
        Pdf_Viewer viewer = Robolectric.buildActivity(Pdf_Viewer.class, shadowOf(listed).getNextStartedActivity())
                .setup().get();
        System.out.println(viewer.getTitle());
        if (System.getProperty("page") == null) return;
        Pdf_ViewerTest.goTo(viewer, System.getProperty("page"));
        System.out.println(viewer.getTitle());
    }
}
