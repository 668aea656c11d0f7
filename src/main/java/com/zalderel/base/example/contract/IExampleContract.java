/*
 * View contract shared by both example screens: one method shows a text, and two replace or append
 * list rows.
 */
package com.zalderel.base.example.contract;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.example.bean.ListExampleBean;

import java.util.List;

public interface IExampleContract extends IBaseContract {

    void showTxt(String txt);

    void setDatas(List<ListExampleBean> datas);

    void addDatas(List<ListExampleBean> datas);
}
