/*
 * Adds access to paging state to the view-model request contract.
 */
package com.zalderel.base.Ipage;

import com.zalderel.base.bean.PageInfo;

/**
 * 带分页请求相关信息的基层ViewModel方法接口
 */
public interface IPageableList extends IPageable {

    PageInfo getPageInfo();

}
