/*
 * Animates a linear gradient shader on a TextView's paint, so that a white band moves left to
 * right across the text and repeats every 1.5 seconds. One ValueAnimator drives it. Each frame
 * rebuilds the gradient only when the view width changes, and otherwise just shifts it with the
 * shared Matrix. A detach listener cancels the animator, which ends the repeating frames.
 */
package com.renladex.navigationcompass.compass.ui.customview.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Sweeps a white highlight across a text view's text, over and over, until the view is detached.
 */
public class ShimmerEffect {
    private static final long DURATION_MS = 1500;

    public void attachTo(final TextView view) {
        final Matrix matrix = new Matrix();
        // The colour is read once at attach, so a later text colour change does not reach the
        // band's edges.
        final int baseColor = view.getCurrentTextColor();
        final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int shaderWidth;
            private LinearGradient gradient;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int width = view.getWidth();
                // Before layout the width is 0, and a gradient sized from it would be empty, so
                // the frame is skipped.
                if (width == 0) return;
                if (gradient == null || shaderWidth != width) {
                    // The highlight band is a third of the width; CLAMP keeps the base colour
                    // on both sides of it.
                    shaderWidth = width;
                    gradient = new LinearGradient(0, 0, width / 3f, 0,
                            new int[]{baseColor, Color.WHITE, baseColor}, new float[]{0f, 0.5f, 1f},
                            Shader.TileMode.CLAMP);
                    view.getPaint().setShader(gradient);
                }
                // The animated value runs from -1 to 1, so the band's left edge moves from -width
                // to +width. With width 300 the 100 px band starts fully off the left, sits at
                // 0..100 at value 0, and ends off the right.
                matrix.setTranslate((Float) animation.getAnimatedValue() * width, 0);
                gradient.setLocalMatrix(matrix);
                // Changing the shader's matrix does not redraw on its own; invalidate schedules
                // the draw.
                view.invalidate();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling ends the infinite repeat. The attach callback is empty, so attaching
                // the view again does not restart the animation.
                animator.cancel();
            }
        });
        animator.start();
    }
}
