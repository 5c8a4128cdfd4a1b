/*
 * Describes one red tag and one blue tag, each by number and optionally by name, plus a list of
 * free tag numbers. Every field is package-private and has a getter and a setter.
 */
package com.pelnenex.tag_tree.rxbus.event;

import java.util.ArrayList;

public class RxCheckAddOriUpdateEvent {
    String redTagNo;
    String blueTagNo;
    String redTagName;
    String blueTagName;
    /**
     * Starts as an empty list, so the two-argument constructor never leaves it null. The
     * five-argument constructor overwrites it with whatever it is given, null included.
     */
    ArrayList<String> freeTagNos = new ArrayList<>();

    /**
     * Leaves both names null and keeps the initial empty free-tag list.
     */
    public RxCheckAddOriUpdateEvent(String redTagNo, String blueTagNo) {
        this.redTagNo = redTagNo;
        this.blueTagNo = blueTagNo;
    }

    /**
     * The given list replaces the initial empty one by reference, not by copying its elements.
     */
    public RxCheckAddOriUpdateEvent(String redTagNo, String blueTagNo, String redTagName, String blueTagName, ArrayList<String> freeTagNos) {
        this.redTagNo = redTagNo;
        this.blueTagNo = blueTagNo;
        this.redTagName = redTagName;
        this.blueTagName = blueTagName;
        this.freeTagNos = freeTagNos;
    }

    public String getRedTagName() {
        return redTagName;
    }

    public void setRedTagName(String redTagName) {
        this.redTagName = redTagName;
    }

    public String getBlueTagName() {
        return blueTagName;
    }

    public void setBlueTagName(String blueTagName) {
        this.blueTagName = blueTagName;
    }

    public ArrayList<String> getFreeTagNos() {
        return freeTagNos;
    }

    public void setFreeTagNos(ArrayList<String> freeTagNos) {
        this.freeTagNos = freeTagNos;
    }

    public String getRedTagNo() {
        return redTagNo;
    }

    public void setRedTagNo(String redTagNo) {
        this.redTagNo = redTagNo;
    }

    public String getBlueTagNo() {
        return blueTagNo;
    }

    public void setBlueTagNo(String blueTagNo) {
        this.blueTagNo = blueTagNo;
    }
}
