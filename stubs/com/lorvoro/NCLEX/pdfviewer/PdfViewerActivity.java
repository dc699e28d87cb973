/*
 * Stand-in for the PDF viewer that shows the provider manual: the renderer is not rebuilt here.
 * It takes the chapter (ProviderManualActivity.EXTRA_CHAPTER) and shows its name and page number.
 */
package com.lorvoro.NCLEX.pdfviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvoro.NCLEX.activities.ProviderManualActivity;
import com.lorvoro.NCLEX.beans.CategoryProviderManualBean;

public class PdfViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CategoryProviderManualBean chapter = getIntent().getParcelableExtra(ProviderManualActivity.EXTRA_CHAPTER);
        TextView text = new TextView(this);
        text.setText(chapter.getName() + ", page " + chapter.getPage());
        setContentView(text);
    }
}
