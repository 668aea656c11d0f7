package com.quavevo.common_library.widget.banner

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class GalleryTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // Fades with distance from centre: position 0 gives alpha 1, position ±1 gives 0.5.
        val alpha = 1 - abs(position) * 0.5f
        view.alpha = alpha
        view.pivotX = view.width * (1 - position - (if (position > 0f) 1 else -1) * 0.75f) * 0.5f
        // Follows alpha, so pivotY is at the top for the centred page and at mid-height one page
        // away.
        view.pivotY = view.height * (1 - alpha)
        // Only the page close to the centre is raised above its neighbours
        view.elevation = if (position > -0.25f && position < 0.25f) 1f else 0f
    }
}
