/*
 * Holds three string lists: red tag numbers, red tag names and free tag numbers. Each has a getter
 * and a setter and is stored by reference.
 */
package com.pelnenex.tag_tree.rxbus.event;

import java.util.ArrayList;

public class RxCheckAddSlashUpdateEvent {
    ArrayList<String> redTagNos;
    ArrayList<String> redTagNames;
    ArrayList<String> freeTagNos;

    /**
     * Nothing here checks that redTagNos and redTagNames have equal sizes or line up by index.
     * Null lists are stored exactly as given.
     */
    public RxCheckAddSlashUpdateEvent(ArrayList<String> redTagNos, ArrayList<String> redTagNames, ArrayList<String> freeTagNos) {
        this.redTagNos = redTagNos;
        this.redTagNames = redTagNames;
        this.freeTagNos = freeTagNos;
    }

    public ArrayList<String> getRedTagNos() {
        return redTagNos;
    }

    public void setRedTagNos(ArrayList<String> redTagNos) {
        this.redTagNos = redTagNos;
    }

    public ArrayList<String> getRedTagNames() {
        return redTagNames;
    }

    public void setRedTagNames(ArrayList<String> redTagNames) {
        this.redTagNames = redTagNames;
    }

    public ArrayList<String> getFreeTagNos() {
        return freeTagNos;
    }

    public void setFreeTagNos(ArrayList<String> freeTagNos) {
        this.freeTagNos = freeTagNos;
    }
}
