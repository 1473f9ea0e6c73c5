/*
 * Stand-in for com.joanzapata.pdfview.PDFView (a PDF renderer no registry serves): not rebuilt. A
 * plain scrolling view that opens the file and shows its pages one under another, drawn by the
 * platform's PdfRenderer where it can; where it can't, it shows the file's name and page count.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private PdfRenderer renderer;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Closes the file and drops the drawn pages. */
    public void recycle() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof ImageView) ((ImageView) pages.getChildAt(i)).setImageDrawable(null);
        }
        pages.removeAllViews();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;

        Configurator(File file) {
            this.file = file;
        }

        /** The page shown first, counted from 1. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public void load() {
            recycle();
            int width = getResources().getDisplayMetrics().widthPixels;
            try {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
                int index = Math.min(Math.max(defaultPage - 1, 0), pages.getChildCount() - 1);
                if (index > 0) post(() -> scrollTo(0, pages.getChildAt(index).getTop()));
            } catch (Throwable e) {
                // The platform can't draw the file here: show what it is instead.
                recycle();
                TextView text = new TextView(getContext());
                text.setText(file.getName() + "\n" + pageCount(file) + " page(s)");
                pages.addView(text);
            }
        }
    }

    /** Counts the page objects in the file, or -1 when it can't be read. */
    private static int pageCount(File file) {
        try {
            Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            int count = 0;
            while (m.find()) count++;
            return count;
        } catch (Exception e) {
            return -1;
        }
    }
}
