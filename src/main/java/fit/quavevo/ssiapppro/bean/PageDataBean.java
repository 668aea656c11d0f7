/*
 * Generic data node shared by paged list replies, with T as the row type; MyQuestionBean uses it
 * with QuestionInfo rows.
 */
package fit.quavevo.ssiapppro.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The data node of a paged list reply. Cursor-paged lists also carry lastCreateTime, the cursor
 * for the next page.
 */
public class PageDataBean<T> {

    private int current;
    /**
     * Stored as a long, unlike the int counters beside it, and stays 0 until a reply sets it.
     */
    private long lastCreateTime;
    private int total;
    private int size;
    /**
     * Starts empty, so records can be iterated without a null check unless setRecords is given
     * null.
     */
    private List<T> records = new ArrayList<>();

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public long getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(long lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
