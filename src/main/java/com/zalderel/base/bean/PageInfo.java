/*
 * Tracks paging state for list requests in one of two modes: by page number when needCurrent is
 * true, or by the timestamp of the last item when it is false. producePageInfo fills in the totals
 * from a response, and addPage, cutPage and refreshPage move between pages. isFirstPage and
 * isLastpage then read that state according to the current mode.
 */
package com.zalderel.base.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 自封装分页实体
 */
public class PageInfo {
    private int pageNow;//当前的page
    private int totalPageNum = 0;//总页数(若值为0，意味着没有分页)
    private int total = 0;//总个数
    private int pageSize = 10;//每页的数量
    private boolean needCurrent = true;//是否需要当前页面的值,false：根据整次的时间戳
    private long lastCreateTime;//上次获取时间戳的最后一个

    /**
     * The int timestamp is widened to long. Later values come in through setLastCreateTime.
     */
    public PageInfo(int pageNow, int lastCreateTime) {
        this.pageNow = pageNow;
        this.lastCreateTime = lastCreateTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isNeedCurrent() {
        return needCurrent;
    }

    public void setNeedCurrent(boolean needCurrent) {
        this.needCurrent = needCurrent;
    }

    public long getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(long lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void producePageInfo(int size, int page) {
        total = size;
        try {
            // Rounds up: 25 items at 10 per page gives 3 pages, and 0 items gives 0, which isPage
            // treats as not paged. A page size of 0 throws, which leaves totalPageNum at 1 and
            // pageSize unchanged.
            totalPageNum = BigDecimal.valueOf(size).divide(BigDecimal.valueOf(page), RoundingMode.UP).intValue();
            pageSize = page;
        } catch (Exception e) {
            e.printStackTrace();
            totalPageNum = 1;
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 页数加一
     */
    public void addPage() {
        pageNow += 1;
    }

    public void refreshPage() {
        pageNow = 1;
        lastCreateTime = 0;
    }

    public void cutPage() {
        // The page number never goes below 1.
        if (1 == pageNow) return;
        pageNow = pageNow - 1;
    }

    /**
     * 是否最后一页
     *
     * @return true：是最后一页
     */
    public boolean isLastpage() {
        // In timestamp mode the last page is reached once the whole total fits within one page
        // size, for example a total of 8 with a pageSize of 10.
        return needCurrent ? (totalPageNum == 0 || pageNow == totalPageNum) : (totalPageNum == 0 || total <= pageSize);
    }

    /**
     * 是否第一页
     *
     * @return true：是第一页
     */
    public boolean isFirstPage() {
        return needCurrent ? pageNow == 1 : lastCreateTime == 0;
    }

    /**
     * 是否具有分页
     * @return true：是
     */
    public boolean isPage(){
        return totalPageNum != 0;
    }
}
