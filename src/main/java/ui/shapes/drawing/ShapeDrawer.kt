/*
 * Draws a rectangle or rounded rectangle onto the given canvas: first an optional solid fill, then
 * an optional border stroke. The constructor resolves the border's corner radius and stroke paint
 * once through the expression resolver. drawShape takes its radii as an argument, so callers can
 * pass the cornerRadii field or their own array. The stroke path is inset by half the stroke width
 * so its outer edge lines up with the given bounds.
 */
package ui.shapes.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.DisplayMetrics
import expressions.ExpressionResolver
import app.divutil.BaseDivViewExtensionsKt.strokeWidthPx
import kotlin.math.max
import app.model.Background
import app.model.BackgroundSolid
import app.model.Border
import app.divutil.BaseDivViewExtensionsKt.dpToPx

class ShapeDrawer(
    private val metrics: DisplayMetrics,
    private val border: Border?,
    private val background: Background?,
    private val canvas: Canvas,
    private val resolver: ExpressionResolver
) {

    private val borderPaint = Paint()
    /**
     * Holds eight equal values, one x/y pair per corner, as Path.addRoundRect expects; it is null
     * when there is no border.
     */
    val cornerRadii: FloatArray?

    init {
        if (border != null) {
            val cornerRadius = dpToPx(border.cornerRadius?.evaluate(resolver), metrics)
            cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )

            borderPaint.apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
                // If the stroke or its color is absent, the paint keeps Paint's default color.
                strokeWidth = strokeWidthPx(border.stroke, resolver, metrics)
                border.stroke?.color?.evaluate(resolver)?.let {
                    color = it
                }
            }
        } else {
            cornerRadii = null
        }
    }

    /**
     * The cornerRadii argument decides rounding, not the field; null gives square corners for both
     * the fill and the stroke.
     */
    fun drawShape(cornerRadii: FloatArray?, left: Float, top: Float, right: Float, bottom: Float) {

        val rect = RectF()
        rect.set(left, top, right, bottom)

        // Only solid backgrounds are handled; any other Background subtype throws
        // NoWhenBranchMatchedException before anything is drawn.
        val solid = when (background) {
            null -> null
            is BackgroundSolid -> {
                background.solid
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Draw fill
        if (solid != null) {
            val paint = Paint()
            paint.apply {
                style = Paint.Style.FILL
                color = solid.color.evaluate(resolver)
            }
            
            val path = Path()
            path.reset()

            if (cornerRadii == null) {
                path.addRect(rect, Path.Direction.CW)
            } else {
                path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
            }

            path.close()

            canvas.drawPath(path, paint)
        }

        // Draw stroke
        border?.stroke?.let {
            val strokeRect = RectF()
            // For example, a 4px stroke gives an offset of 2, so bounds 0,0,100,50 become
            // 2,2,98,48 and the stroke's outer edge lands on the original bounds; coordinates are
            // clamped at 0.
            val strokeOffset = strokeWidthPx(it, resolver, metrics) / 2
            strokeRect.set(
                max(0f, left + strokeOffset),
                max(0f, top + strokeOffset),
                max(0f, right - strokeOffset),
                max(0f, bottom - strokeOffset)
            )

            var strokeRadii: FloatArray? = null
            if (cornerRadii != null) {
                // Cloning keeps the caller's array unchanged.
                strokeRadii = cornerRadii.clone()
                for (i in strokeRadii.indices) {
                    // Each radius shrinks by the same offset so the stroke curves inside the fill;
                    // a radius of 10 with an offset of 2 becomes 8, and no radius goes below 0.
                    strokeRadii[i] = max(0f, (cornerRadii[i] - strokeOffset))
                }
            }

            val path = Path()
            path.reset()

            if (strokeRadii == null) {
                path.addRect(strokeRect, Path.Direction.CW)
            } else {
                path.addRoundRect(strokeRect, strokeRadii, Path.Direction.CW)
            }

            path.close()

            canvas.drawPath(path, borderPaint)
        }
    }
}
