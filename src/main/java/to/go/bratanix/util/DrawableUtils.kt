package to.go.bratanix.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Draws the drawable into a new bitmap of its intrinsic size. A drawable with no intrinsic size
 * (a shape such as an avatar circle) takes its bounds, and with empty bounds the size of a
 * notification's large icon.
 */
fun Drawable.createBitmap(): Bitmap {
    val iconSize = Resources.getSystem().getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
    val width = if (intrinsicWidth > 0) intrinsicWidth else if (!bounds.isEmpty) bounds.width() else iconSize
    val height = if (intrinsicHeight > 0) intrinsicHeight else if (!bounds.isEmpty) bounds.height() else iconSize
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, width, height)
    draw(canvas)
    return bitmap
}
