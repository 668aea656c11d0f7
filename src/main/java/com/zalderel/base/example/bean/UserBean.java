/*
 * Holds a name and a year for data binding; the getters carry @Bindable so layouts can read them,
 * and values come in through the two-argument constructor or the setters.
 */
package com.zalderel.base.example.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class UserBean extends BaseObservable {
    private String name;
    private int year;

    public UserBean() { }

    public UserBean(String name, int year) {
        this.name = name;
        this.year = year;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
