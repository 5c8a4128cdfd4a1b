// Stand-in for com.shockwave.pdfium.util.Size (pdfium-android 1.9.2, see PdfiumCore): a page's
// size in whole pixels.
package com.shockwave.pdfium.util;

/**
 * Lacks the equals and hashCode of pdfium-android's Size, so equality is by identity.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
