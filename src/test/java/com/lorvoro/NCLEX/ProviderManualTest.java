/*
 * Follows the provider manual from the home screen's link: the top level lists chapters, a chapter
 * with sub-chapters opens another manual screen for them, and one without opens the PDF viewer at
 * its page. Rows are compared through ScoresTest.rows as name=number; pairs, where the number is
 * the page the viewer later shows, as Infection Control=20 and "page 20" confirm.
 */
package com.lorvoro.NCLEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvoro.NCLEX.activities.HomeActivity;
import com.lorvoro.NCLEX.activities.ProviderManualActivity;
import com.lorvoro.NCLEX.pdfviewer.PdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The provider manual, from the home screen's link down to the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProviderManualTest {

    private ProviderManualActivity topLevel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.provider_manual_text).performClick();
        // Starting from the intent the home link fires gives the screen the same extras it gets in
        // the app.
        return Robolectric.buildActivity(ProviderManualActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    private Intent tap(ProviderManualActivity manual, int position) {
        ListView list = (ListView) manual.findViewById(R.id.listview);
        // performItemClick goes through the list's item click listener, unlike
        // ExamsActivityTest.tap, which clicks the row view itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(manual).getNextStartedActivity();
    }

    @Test
    public void topLevelListsTheChaptersAndBackCloses() {
        ProviderManualActivity manual = topLevel();
        assertEquals("Provider Manual", ((TextView) manual.findViewById(R.id.title)).getText().toString());
        assertEquals("Introduction=1;Medication Administration=5;Infection Control=20;", ScoresTest.rows(manual));
        manual.findViewById(R.id.back_button).performClick();
        assertTrue(manual.isFinishing());
    }

    @Test
    public void chapterWithSubChaptersListsThemUnderItsName() {
        // Row 1, Medication Administration, has sub-chapters, so it opens another manual screen
        // titled with its name.
        Intent intent = tap(topLevel(), 1);
        assertEquals(ProviderManualActivity.class.getName(), intent.getComponent().getClassName());
        ProviderManualActivity sub = Robolectric.buildActivity(ProviderManualActivity.class, intent).setup().get();
        assertEquals("Medication Administration", ((TextView) sub.findViewById(R.id.title)).getText().toString());
        assertEquals("Oral Medications=6;Injections=12;", ScoresTest.rows(sub));
        sub.findViewById(R.id.back_button).performClick();
        assertTrue(sub.isFinishing());
    }

    @Test
    public void chapterWithoutSubChaptersOpensTheViewerOnItsPage() {
        // Row 2, Infection Control, has none and goes straight to the viewer, whose first content
        // view reads the chapter name and page.
        Intent intent = tap(topLevel(), 2);
        assertEquals(PdfViewerActivity.class.getName(), intent.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        View content = ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Infection Control, page 20", ((TextView) content).getText().toString());
    }
}
