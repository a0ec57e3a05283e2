package app.color;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;

/**
 * Utility class which can be used to pre-compose the surface color overlay on the background color,
 * based on the elevation.
 */
public class OverlayColorCalculator {
    private static final float LOG_SCALE = 4.5f, LOG_OFFSET = 2f;
    /**
     * 127.5 / 25 = 5.1, rounded to 5.
     */
    private static final int INNER_ALPHA = (int) Math.round(127.5 / 25);

    private final boolean enabled;
    private final int surfaceColor, overlayColor, backgroundColor;
    private final float displayDensity;

    /**
     * Theme attributes and display density are read once here; the density later converts pixel
     * elevation to dp.
     */
    public OverlayColorCalculator(@NonNull Context context) {
        this(
            com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false),
            MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor,
                 Color.TRANSPARENT),
            MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayAccentColor,
                 Color.TRANSPARENT),
            MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface,
                 Color.TRANSPARENT),
                 context.getResources().getDisplayMetrics().density
        );
    }

    public OverlayColorCalculator(boolean enabled, @ColorInt int surfaceColor, @ColorInt int overlayColor,
                           @ColorInt int backgroundColor, float displayDensity) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.displayDensity = displayDensity;
    }

    @ColorInt
    public int getSurfaceColor() {
        return surfaceColor;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isThemeElevationOverlayEnabled() {
        return enabled;
    }

    /**
     * Calculates alpha for the specified {@code elevation} in integer range ({@code 0-255})
     * @param elevation elevation to calculate the alpha for.
     */
    public int overlayAlpha(float elevation) {
        // Example: a fraction of 0.0924 gives round(23.56) = 24.
        return Math.round(overlayAlphaFraction(elevation) * 255f);
    }

    /**
     * Calculates alpha for the specified {@code elevation} as float fraction ({@code 0f-1f})
     * @param elevation elevation to calculate the alpha for.
     */
    public float overlayAlphaFraction(float elevation) {
        // Zero or negative density or elevation means no overlay, which also avoids dividing by
        // zero.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0f;
        }

        float dp = elevation / displayDensity;
        // Example: elevation 8 at density 2 is 4 dp; 4.5 * ln(5) + 2 = 9.24, so the fraction is
        // 0.0924. The 1f cap is only reached at very large dp.
        return Math.min((LOG_SCALE * (float) Math.log1p(dp) + LOG_OFFSET) / 100f, 1f);
    }

    /**
     * Composites a surface color with a specified elevation on top of a background color.
     * @param backgroundColor background color to composite with.
     * @param elevation elevation to calculate the overlay alpha from.
     */
    @ColorInt
    public int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
        float overlayAlphaFraction = overlayAlphaFraction(elevation);
        // The input alpha is kept because the color is recomputed below and this alpha is applied
        // again on return.
        int backgroundAlpha = Color.alpha(backgroundColor);
        backgroundColor =
            MaterialColors
                .layer(ColorUtils.setAlphaComponent(backgroundColor, 255),
                        surfaceColor, overlayAlphaFraction);

        // The extra overlay tint is added only when there is some elevation and an overlay color
        // is set.
        if (overlayAlphaFraction > 0f && overlayColor != Color.TRANSPARENT) {
            backgroundColor = MaterialColors.layer(backgroundColor, ColorUtils.setAlphaComponent(overlayColor, INNER_ALPHA));
        }

        return ColorUtils.setAlphaComponent(backgroundColor, backgroundAlpha);
    }

    /**
     * Composites a surface color with a specified elevation and additional elevation of the {@code target} view as
     * a parent on top of a specified background color.
     *
     * @param backgroundColor background color to composite with.
     * @param elevation elevation to calculate the overlay alpha from.
     * @param target view based to calculate parent-based elevation to add to the current elevation.
     */
    @ColorInt
    public int compositeOverlayWithElevation(@ColorInt int backgroundColor, float elevation,
                                             @NonNull View target) {
        // The parent's elevation is added to the given one before computing alpha.
        return compositeOverlay(backgroundColor, elevation + getParentElevation(target));
    }

    /**
     * Composites an overlay on top of the specified background color when the {@code enabled} flag is set and the
     * {@code backgroundColor} equals the theme background color.
     *
     * @param backgroundColor background color to composite with (which also is the resulting color when overlay isn't needed).
     * @param elevation elevation to calculate the overlay alpha from.
     */
    @ColorInt
    public int compositeOverlayIfNeeded(@ColorInt int backgroundColor, float elevation) {
        // When disabled or for colors other than the theme background, the input color is returned
        // unchanged.
        return enabled && isBackgroundColor(backgroundColor)
                ? compositeOverlay(backgroundColor, elevation)
                : backgroundColor;
    }

    @ColorInt
    public int compositeOverlayIfNeededWithElevation(@ColorInt int backgroundColor, float elevation,
                                                     @NonNull View target) {
        return compositeOverlayIfNeeded(backgroundColor, elevation + getParentElevation(target));
    }

    /**
     * Composites an overlay with a specified elevation on top of the theme background color, if needed.
     *
     * @param elevation elevation to calculate the overlay alpha from.
     */
    @ColorInt
    public int compositeBackground(float elevation) {
        // Uses the theme background stored at construction.
        return compositeOverlayIfNeeded(backgroundColor, elevation);
    }

    /**
     * Composites an overlay with a specified elevation and additional elevation of the {@code target} view as
     * a parent on top of the theme background color, if needed.
     *
     * @param elevation elevation to calculate the overlay alpha from.
     * @param target view based to calculate parent-based elevation.
     */
    @ColorInt
    public int compositeBackground(float elevation, @NonNull View target) {
        return compositeBackground(elevation + getParentElevation(target));
    }

    private boolean isBackgroundColor(@ColorInt int color) {
        // Only colors that match the theme background after this step receive the overlay.
        return ColorUtils.setAlphaComponent(color, 255) == backgroundColor;
    }

    public float getParentElevation(@NonNull View target) {
        return com.google.android.material.internal.ViewUtils.getParentAbsoluteElevation(target);
    }
}
