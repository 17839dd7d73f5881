/*
 * Bundles seven required, mutable Int IDs for text, background, indicator, toggle and header
 * styling.
 */
package com.brimevia.emptracker.model

data class TrackerActivityTheme(
    var mTextColorId: Int,
    var mBgColorId: Int,
    var mIndicatorDrawableId: Int,
    var mToggleDrawableId: Int,
    var mTPHeaderColorId: Int,
    var mIndicatorImgResId: Int,
    var mToggleRightSelectorId: Int
)
