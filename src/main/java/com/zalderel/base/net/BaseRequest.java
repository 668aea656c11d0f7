/*
 * Base for request classes: keeps the page and a Novate bound to it for subclasses.
 */
package com.zalderel.base.net;

import com.zalderel.base.Ipage.IPageable;

public class BaseRequest {
    protected IPageable pageable;
    protected Novate request;

    public BaseRequest(IPageable pageable) {
        this.pageable = pageable;
        this.request = new Novate(pageable);
    }

}
