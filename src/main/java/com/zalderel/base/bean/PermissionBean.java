/*
 * Describes one runtime permission by its key, with an optional display name and a flag marking it
 * as required. It also carries two status flags, granted and denied with no further prompts, which
 * start false and change only through their setters.
 */
package com.zalderel.base.bean;

public class PermissionBean {
    private String permissionDesc;//权限描述名称
    private String permissionKey;//权限对应的key值
    private boolean isNecessity;//权限是否是必要权限，默认不是
    private boolean isSuccess;//该权限是否已经成功申请
    private boolean noTips;//该权限是否被拒绝了(拒绝的同时勾选了，“不想再次提示”)

    /**
     * Every constructor sets the key. The description stays null and isNecessity stays false
     * unless an overload supplies them.
     */
    public PermissionBean(String permissionKey) {
        this.permissionKey = permissionKey;
    }

    public PermissionBean(String permissionKey, boolean isNecessity) {
        this.isNecessity = isNecessity;
        this.permissionKey = permissionKey;
    }

    /**
     * The key comes first and the description second, the same order as in the three-argument
     * overload.
     */
    public PermissionBean(String permissionKey, String permissionDesc) {
        this.permissionDesc = permissionDesc;
        this.permissionKey = permissionKey;
    }

    public PermissionBean(String permissionKey, String permissionDesc, boolean isNecessity) {
        this.permissionDesc = permissionDesc;
        this.permissionKey = permissionKey;
        this.isNecessity = isNecessity;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public void setPermissionKey(String permissionKey) {
        this.permissionKey = permissionKey;
    }

    public String getPermissionDesc() {
        return permissionDesc;
    }

    public void setPermissionDesc(String permissionDesc) {
        this.permissionDesc = permissionDesc;
    }

    public boolean isNecessity() {
        return isNecessity;
    }

    public void setNecessity(boolean necessity) {
        isNecessity = necessity;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isNoTips() {
        return noTips;
    }

    public void setNoTips(boolean noTips) {
        this.noTips = noTips;
    }
}
