/*
 * Copies plain text to the system clipboard, replacing the current primary clip.
 */
package com.pelnenex.tag_tree.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

        public static void copyToClipboard(Context context, CharSequence text) {
            ClipboardManager clipboard = getClipboardManager(context);
            // The clip label is null, so only the text is stored.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }

        private static ClipboardManager getClipboardManager(Context context) {
            return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        }

}
