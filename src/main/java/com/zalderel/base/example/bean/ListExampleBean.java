package com.zalderel.base.example.bean;

/**
 * Product row of the demo list (the "productShows" items).
 */
public class ListExampleBean {
    private String name;

    public String getName() {
        return name;
    }
}
