// Stand-in for com.lzy.okgo.model.HttpParams (OkGo 3.x, not served here): the text and file
// parameters of a request, in the order they were put.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {

    /** 普通的键值对参数 */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** 文件的键值对参数 */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    /** isReplace (default true): replace the values already put under key, or add to them. */
    public void put(String key, String value, boolean... isReplace) {
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (replace) {
            values.clear();
        }
        values.add(value);
    }

    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        List<File> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(file);
    }

    public void put(HttpParams params) {
        if (params != null) {
            for (java.util.Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (java.util.Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }
}
