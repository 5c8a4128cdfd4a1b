/*
 * Writes a minimal PDF with the given number of empty pages into the server's files, and reads
 * back how many pages a document screen shows.
 */
package com.pelnenex.tag_tree;

import android.app.Activity;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelnenex.tag_tree.stubserver.Store;

import java.nio.charset.StandardCharsets;

/** Test helper: the documents (privacy policy, user agreement) that the site's staff put under files/, and their screens. */
final class Documents {

    private Documents() {
    }

    /** Makes a PDF of the pages (200 × 300 points each) and puts it on the server as files/NAME. */
    static void put(String name, int pages) {
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            // Page objects are numbered from 3 up, since 1 is the catalog and 2 the page tree: two
            // pages give "3 0 R 4 0 R ".
            kids.append(3 + i).append(" 0 R ");
        }
        String[] objects = new String[2 + pages];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        for (int i = 0; i < pages; i++) {
            objects[2 + i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>";
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        // The cross-reference table has one entry more than there are objects, for the free entry
        // 0 written here.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each offset is the length of the text before the object. All of it is ASCII, so the
            // character count equals the byte offset.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // The offset where "xref" starts, which startxref must point to.
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(start).append("\n%%EOF\n");
        Store store = AppTest.server.store();
        synchronized (store) {
            store.putFile(name, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** Waits until the screen has loaded its document (the progress bar hidden) and returns its page count. */
    static int shown(Activity screen) {
        AppTest.waitUntil("the document on " + screen.getClass().getSimpleName(),
                () -> screen.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return ((PDFView) screen.findViewById(R.id.pdf)).getPageCount();
    }
}
