// Stand-in for top.zibin.luban.CompressionPredicate (Luban 1.1.x, not served here): decides by
// path whether a file is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
