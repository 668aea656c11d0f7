/*
 * Holds one settings row: its title and which setting type it is.
 */
package fit.quavevo.ssiapppro.model

class MyCenterSystemSettingItemModel {
    lateinit var itemType: MyCenterSystemSettingItemType
    lateinit var title: String

    constructor(title: String, itemType: MyCenterSystemSettingItemType) {
        this.title = title
        this.itemType = itemType
    }
}
