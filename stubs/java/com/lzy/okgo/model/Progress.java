// Stand-in for com.lzy.okgo.model.Progress (OkGo 3.x, not served here): the state and byte counts
// of a transfer.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    /** 0 到 1 */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** 字节/秒 */
    public long speed;
    public int status = NONE;
    public int priority;
    public Throwable exception;

    private transient long lastRefreshTime = System.currentTimeMillis();
    private transient long lastRefreshSize;

    /** Adds count written bytes; returns true when a new progress report is due. */
    public boolean update(long count, long total) {
        currentSize += count;
        totalSize = total;
        fraction = total > 0 ? (float) currentSize / total : 0;
        long now = System.currentTimeMillis();
        boolean due = now - lastRefreshTime >= 300 || currentSize == total;
        if (due) {
            long elapsed = Math.max(1, now - lastRefreshTime);
            speed = (currentSize - lastRefreshSize) * 1000 / elapsed;
            lastRefreshTime = now;
            lastRefreshSize = currentSize;
        }
        return due;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", tag=" + tag + ", url=" + url + '}';
    }
}
