// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android 1.9.2, served, but its core is the
// native pdfium library built for Android devices, which doesn't load on the JVM here): only the
// members that android-pdf-viewer 3.2.0-beta.3 calls. It reads the page count and each page's
// size (its MediaBox, inherited down the page tree; US Letter where none is given) from the
// document's own bytes, in plain objects or in Flate-compressed object streams, and draws each
// page plain white. It reads no text, pictures, links, bookmarks, information or passwords.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern REFERENCE = Pattern.compile("(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern ROOT = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern STREAM = Pattern.compile(">>\\s*stream(\r\n|\n)?");
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)");
    private static final float[] LETTER = {612, 792};

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The descriptor is read to the end and closed before this returns, whereas pdfium-android
     * keeps it open in the PdfDocument until closeDocument.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String pdf = new String(data, StandardCharsets.ISO_8859_1);
        // every "N G obj ... endobj"; a later one of the same number (an update) replaces it
        Map<Integer, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            int end = pdf.indexOf("endobj", object.end());
            objects.put(Integer.valueOf(object.group(1)), pdf.substring(object.end(), end < 0 ? pdf.length() : end));
            if (end >= 0) {
                object.region(end, pdf.length());
            }
        }
        // objects kept in object streams: "/N" pairs of number and offset, the objects from /First
        for (String stream : new ArrayList<>(objects.values())) {
            if (Pattern.compile("/Type\\s*/ObjStm\\b").matcher(dictionary(stream)).find()) {
                String content = content(stream);
                int first = intValue(stream, "/First");
                String[] header = content.substring(0, first).trim().split("\\s+");
                for (int i = 0; i + 1 < header.length; i += 2) {
                    int start = first + Integer.parseInt(header[i + 1]);
                    int end = i + 3 < header.length ? first + Integer.parseInt(header[i + 3]) : content.length();
                    objects.putIfAbsent(Integer.valueOf(header[i]), content.substring(start, end));
                }
            }
        }
        String catalog = null;
        Matcher root = ROOT.matcher(pdf);
        while (root.find()) {
            catalog = objects.get(Integer.valueOf(root.group(1)));
        }
        String pages = catalog == null ? null : value(objects, catalog, "/Pages");
        if (pages == null) {
            throw new IOException("No page tree in the PDF");
        }
        List<float[]> sizes = new ArrayList<>();
        addPages(objects, pages, LETTER, sizes, 0);
        return new PdfDocument(sizes);
    }

    /** Adds the pages under the node of the page tree, each with its own or inherited MediaBox. */
    private static void addPages(Map<Integer, String> objects, String node, float[] inherited,
                                 List<float[]> sizes, int depth) {
        String box = value(objects, node, "/MediaBox");
        float[] size = inherited;
        if (box != null) {
            Matcher n = NUMBER.matcher(box);
            float[] c = new float[4];
            for (int i = 0; i < 4 && n.find(); i++) {
                c[i] = Float.parseFloat(n.group());
            }
            size = new float[]{Math.abs(c[2] - c[0]), Math.abs(c[3] - c[1])};
        }
        String kids = value(objects, node, "/Kids");
        if (kids == null) {
            sizes.add(size);
            return;
        }
        Matcher kid = REFERENCE.matcher(kids);
        while (kid.find() && depth < 64) {
            String child = objects.get(Integer.valueOf(kid.group(1)));
            if (child != null) {
                addPages(objects, child, size, sizes, depth + 1);
            }
        }
    }

    /** The array after the key in the object's dictionary, or the object its reference names. */
    private static String value(Map<Integer, String> objects, String object, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s*(\\[[^\\]]*\\]|(\\d+)\\s+\\d+\\s+R\\b)")
                .matcher(dictionary(object));
        if (!m.find()) {
            return null;
        }
        return m.group(2) == null ? m.group(1) : objects.get(Integer.valueOf(m.group(2)));
    }

    private static int intValue(String object, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(\\d+)").matcher(dictionary(object));
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static String dictionary(String object) {
        Matcher stream = STREAM.matcher(object);
        return stream.find() ? object.substring(0, stream.start() + 2) : object;
    }

    /** The bytes between "stream" and "endstream", inflated where the filter is FlateDecode. */
    private static String content(String object) throws IOException {
        Matcher stream = STREAM.matcher(object);
        int start = stream.find() ? stream.end() : object.length();
        int end = object.lastIndexOf("endstream");
        byte[] raw = object.substring(start, end < start ? object.length() : end).getBytes(StandardCharsets.ISO_8859_1);
        if (!dictionary(object).contains("/FlateDecode")) {
            return new String(raw, StandardCharsets.ISO_8859_1);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(raw);
        StringBuilder out = new StringBuilder();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                int n = inflater.inflate(buffer);
                out.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
            }
        } catch (DataFormatException e) {
            throw new IOException("Broken object stream in the PDF", e);
        } finally {
            inflater.end();
        }
        return out.toString();
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    /** Nothing to open: the page's number stands for it. */
    public long openPage(PdfDocument doc, int pageIndex) {
        // pdfium-android returns a native page pointer instead, and needs the page open before it
        // can render or map it.
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = doc.pageSizes.get(index);
        return new Size((int) (points[0] * mCurrentDpi / 72), (int) (points[1] * mCurrentDpi / 72));
    }

    /** Draws the part of the page plain white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // Ignores the offset, the draw size and renderAnnot, and fills the whole bitmap, whereas
        // pdfium-android renders the page's content, with annotations when renderAnnot is true.
        bitmap.eraseColor(Color.WHITE);
    }

    /**
     * Does nothing here, whereas pdfium-android frees the native pages and document and closes the
     * descriptor kept since newDocument.
     */
    public void closeDocument(PdfDocument doc) {
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) onto the page drawn at start, size. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        // rotate is ignored here, unlike pdfium-android, which passes it to pdfium so that the
        // mapping follows a rotated page.
        float[] points = doc.pageSizes.get(pageIndex);
        float sx = sizeX / points[0];
        float sy = sizeY / points[1];
        return new RectF(startX + coords.left * sx, startY + (points[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (points[1] - coords.bottom) * sy);
    }
}
