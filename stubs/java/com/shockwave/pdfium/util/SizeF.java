// Stand-in for com.shockwave.pdfium.util.SizeF (pdfium-android 1.9.2, see PdfiumCore): a page's
// size as android-pdf-viewer scales it.
package com.shockwave.pdfium.util;

/**
 * Lacks pdfium-android's equals, hashCode and toSize().
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
