/*
 * Lists the four kinds of settings row an item model can carry.
 */
package fit.quavevo.ssiapppro.model

enum class MyCenterSystemSettingItemType {
    privacyPolicy, userProtocol, accountCancellation, aboutUs
}
