// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android 1.9.2, see PdfiumCore): an open
// document, here the size of each page in points as PdfiumCore read them from its bytes.
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.List;

/**
 * Keeps only page sizes here, while pdfium-android's PdfDocument keeps the native document pointer
 * and the file descriptor that closeDocument releases.
 */
public class PdfDocument {
    /** {width, height} of each page in points (1/72 inch). */
    final List<float[]> pageSizes;

    PdfDocument(List<float[]> pageSizes) {
        this.pageSizes = pageSizes;
    }

    /** A table-of-contents entry; PdfiumCore reads none. */
    public static class Bookmark {
    }

    /** The document's information; PdfiumCore reads none. */
    public static class Meta {
    }

    /** A link on a page; PdfiumCore reads none. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
