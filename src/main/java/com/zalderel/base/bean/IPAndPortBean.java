/*
 * A Serializable value that holds one server address entry: host, optional port, label and https
 * flag.
 */
package com.zalderel.base.bean;

import com.zalderel.base.utils.StringUtil;

import java.io.Serializable;

public class IPAndPortBean implements Serializable {
    private String ip;
    private String port;
    private String desc;
    private boolean isHttps;

    public IPAndPortBean() {
    }

    /**
     * Leaves isHttps false, so entries made with this constructor are shown and used as http.
     */
    public IPAndPortBean(String ip, String port, String desc) {
        this.ip = ip;
        this.port = port;
        this.desc = desc;
    }

    public IPAndPortBean(String ip, String port, String desc, boolean isHttps) {
        this.ip = ip;
        this.port = port;
        this.desc = desc;
        this.isHttps = isHttps;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isHttps() {

        return isHttps;
    }


    @Override
    public String toString() {
        if (StringUtil.isEmpty(port)){
            return desc + (isHttps?"  https://":"  http://") + ip;
        }
        return desc + (isHttps?"  https://":"  http://") + ip + ":" + port;
    }
}
