/*
 * Pairs a path with its pathCN counterpart. Both strings are fixed at construction and exposed
 * only through getters.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxAreaPathEvent {
    private String path,pathCN;

    public RxAreaPathEvent(String path,String pathCN) {
        this.path = path;
        this.pathCN = pathCN;
    }

    public String getPathCN() {
        return pathCN;
    }

    public String getPath() {
        return path;
    }
}
