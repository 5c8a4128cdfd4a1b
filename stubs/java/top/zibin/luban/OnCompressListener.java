// Stand-in for top.zibin.luban.OnCompressListener (Luban 1.1.x, not served here): told, on the main
// thread, when compression starts, succeeds (with the resulting file) or fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
