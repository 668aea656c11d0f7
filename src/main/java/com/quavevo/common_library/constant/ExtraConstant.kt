/*
 * Shared key strings for Bundle extras, plus two integer minimums, each set to 5.
 */
package com.quavevo.common_library.constant

object ExtraConstant {
    @JvmField
    val EXTRA_BUNDLE = "extra_bundle"
    const val labelBean = "labelBean"
    const val itemPosition = "itemPosition"

    const val questionsId = "questionsId"
    const val answerId = "answerId"
    /**
     * 最少回答字数
     */
    const val min_reply_num = 5

    const val min_question_num = 5

    const val  EXTRA_FROM_CHANNEL = "extra_from_channel"
}
