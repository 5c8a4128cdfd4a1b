/*
 * Bundles red tag numbers and red tag names, each as a single string, with a list of free tag
 * numbers. Every field has both a getter and a setter.
 */
package com.pelnenex.tag_tree.rxbus.event;

import java.util.ArrayList;

public class RxCheckAddDrawUpdateEvent {
    /**
     * These fields are package-private, so code in this package can read or write them without
     * going through the accessors.
     */
    String redTagNos;
    String redTagNames;
    /**
     * The list is stored by reference, so later changes to the passed list show through
     * getFreeTagNos.
     */
    ArrayList<String> freeTagNos;
    public RxCheckAddDrawUpdateEvent(String redTagNos,String redTagNames, ArrayList<String> freeTagNos) {
        this.redTagNos = redTagNos;
        this.redTagNames=redTagNames;
        this.freeTagNos = freeTagNos;
    }

    public String getRedTagNos() {
        return redTagNos;
    }

    public void setRedTagNos(String redTagNos) {
        this.redTagNos = redTagNos;
    }

    public String getRedTagNames() {
        return redTagNames;
    }

    public void setRedTagNames(String redTagNames) {
        this.redTagNames = redTagNames;
    }

    public ArrayList<String> getFreeTagNos() {
        return freeTagNos;
    }

    public void setFreeTagNos(ArrayList<String> freeTagNos) {
        this.freeTagNos = freeTagNos;
    }
}
