package com.peltelin.driver.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.peltelin.driver.util.ScreenAdapter;

public class RefreshLoadingView extends ImageView {

    // ========================================
    //  CONFIGURATION CONSTANTS
    // ========================================

    /** Default color for the starting position (orange: #ff8D2A). */
    private static final String ORANGE_HEX = "#ff8D2A";

    /** Default color for the ending position (peach: #ffDFC6). */
    private static final String PEACH_HEX = "#ffDFC6";

    /** Default center circle fill color (peach: #ffDFC6). */
    private static final String PEACH_DOT_HEX = "#ffDFC6";

    /** Default smaller dot color matching start arc color (orange: #ff8D2A). */
    private static final String ORANGE_DOT_HEX = "#ff8D2A";

    /** Full 360-degree sweep angle. */
    private static final int FULL_CIRCLE_DEGREES = 360;

    /** Default radius of the center filled circle in dp. */
    private static final int CENTER_RADIUS_DP = 9;

    /** Default stroke width of the sweep arc ring in dp. */
    private static final int STROKE_WIDTH_DP = 1;

    /** Default radius of the external dot indicator in dp. */
    private static final int DOT_RADIUS_DP = 1;

    /** Delay in ms between animation frames — approximately 50 FPS. */
    private static final int FRAME_DELAY_MS = 20;

    /**
     * Spin period in ms (one full 360-degree rotation).
     * Used only to derive the rotation step.
     */
    private static final int SPIN_DURATION_MS = 500;

    /** Starting angle offset so the arc begins at 12 o'clock. */
    private static final int START_ANGLE = -90;

    // ========================================
    //  DERIVED CONSTANTS  (initialised in initPaints)
    // ========================================

    /** Degrees advanced per frame, calculated from SPIN_DURATION / FRAME_DELAY. */
    private float rotationStep;

    // ========================================
    //  DIMENSION PROPERTIES
    // ========================================

    /** Measured view width in pixels (-1 before measure pass). */
    private int viewWidth = -1;

    /** Measured view height in pixels (-1 before measure pass). */
    private int viewHeight = -1;

    /** Center X of the view in view coordinates. */
    private int centerX = -1;

    /** Center Y of the view in view coordinates. */
    private int centerY = -1;

    // ========================================
    //  COLOR PROPERTIES
    // ========================================

    /** Integer value of the starting arc color. */
    private int startColor;

    /** Integer value of the ending arc color. */
    private int endColor;

    /** Integer value of the center filled circle color. */
    private int centerColor;

    /** Integer value of the small dot indicator color. */
    private int dotColor;

    // ========================================
    //  ANIMATION PROPERTIES
    // ========================================

    /** Current rotation angle in degrees, incremented each animation frame. */
    private float angle = START_ANGLE;

    /** Whether the rotation animation is currently active. */
    private boolean spinning = false;

    // ========================================
    //  DRAWING OBJECTS  (pre-allocated to avoid GC)
    // ========================================

    /** Reusable bounding rectangle for the arc ring path. */
    private RectF arcBounds;

    /** Paint used for the center filled circle (no stroke). */
    private Paint centerPaint;

    /** Paint used for the rotating sweep arc ring (gradient + stroke). */
    private Paint arcPaint;

    /** Paint used for the small external dot indicator (no stroke). */
    private Paint dotPaint;

    /** Gradient shader applied to the sweep arc ring. */
    private SweepGradient sweepGradient;

    /**
     * Calculate animation parameters and allocate paint objects.
     * All pixel measurements are converted from dp to px at initialisation.
     */
    private void initPaints() {
        // ---- Parse color strings --------------------------------
        startColor = Color.parseColor(ORANGE_HEX);
        // The arc gradient runs from the end color into the start color, so both must be parsed
        // before onMeasure builds the SweepGradient.
        endColor = Color.parseColor(PEACH_HEX);
        centerColor = Color.parseColor(PEACH_DOT_HEX);
        dotColor = Color.parseColor(ORANGE_DOT_HEX);

        // ---- Convert dp → px ------------------------------------
        centerRadius = ScreenAdapter.dpToPx(CENTER_RADIUS_DP);
        // The dp values are truncated to whole pixels, so a 1 dp stroke or dot stays at least as
        // coarse as the device density allows.
        strokeWidth = ScreenAdapter.dpToPx(STROKE_WIDTH_DP);
        dotRadius = ScreenAdapter.dpToPx(DOT_RADIUS_DP);

        // ---- Center paint (fill only) ---------------------------
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(centerColor);
        centerPaint.setStrokeWidth(0);

        // ---- Dot paint (fill only) ------------------------------
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(dotColor);

        // ---- Arc paint (gradient + stroke) ----------------------
        arcBounds = new RectF();
        // Worked example: 360 * 20 / 500 = 14.4 degrees per frame, so 25 frames make one turn in
        // 500 ms.
        rotationStep = (float) FULL_CIRCLE_DEGREES
                * FRAME_DELAY_MS / SPIN_DURATION_MS;
        // The shader, style and stroke width are set in onMeasure once the center is known, so
        // this paint draws nothing useful before a measure pass.
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Compute layout geometry when view size is known.
     * Called on the main thread after each measure pass.
     * Note: performs one allocation (SweepGradient) per measure pass.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size is read only after super.onMeasure, because ImageView decides it
        // there.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // A zero-sized measure leaves the center at -1, and onDraw then skips drawing.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        // ---- Sweep gradient for the arc ring --------------------
        sweepGradient = new SweepGradient(centerX, centerY,
                new int[]{endColor, startColor}, null);
        arcPaint.setShader(sweepGradient);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        // ---- Arc bounding rectangle (centerRadius around the center) -----
        int r = centerRadius;
        // The ring has the same radius as the center circle, so its stroke overlaps the circle's
        // edge.
        arcBounds.set(centerX - r, centerY - r,
                centerX + r, centerY + r);
    }

    /**
     * Render the loading indicator.
     * The canvas is rotated around the view center so all drawing
     * shares the same rotation origin.
     *
     * Drawing order:
     *   1. Center filled circle
     *   2. Rotating sweep-gradient arc ring
     *   3. Small external dot indicator
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This holds until the first measure pass that yields a positive size, which keeps the
        // paints from drawing without a shader or bounds.
        if (centerX <= 0 || centerY <= 0) {
            return;
        }

        canvas.save();
        // Rotating the canvas turns the gradient, the ring and the dot together, so the gradient
        // seam and the dot appear to spin.
        canvas.rotate(angle, centerX, centerY);

        // ---- 1. Center filled circle ----------------------------
        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint);

        // ---- 2. Rotating sweep-gradient arc ring ----------------
        // drawArc sweeps clockwise from a start angle of 0 (3 o'clock).
        // The rotation via canvas.rotate provides the actual spin.
        canvas.drawArc(arcBounds, 0, FULL_CIRCLE_DEGREES, false, arcPaint);

        // ---- 3. Small external dot indicator --------------------
        int dotCx = centerX + centerRadius;
        canvas.drawCircle(dotCx, centerY, dotRadius, dotPaint);

        canvas.restore();

        // Every draw schedules the next one while spinning, which keeps the loop going; stopping
        // needs only the flag cleared.
        scheduleNextFrame();
    }

    /**
     * Advance the animation by one step if active.
     * Accumulates the angle, wraps it within one full turn,
     * and schedules the next frame via postInvalidateDelayed.
     */
    private void scheduleNextFrame() {
        if (spinning) {
            angle += rotationStep;
            // Keeping the angle below 360 prevents the float from growing without bound while it
            // spins.
            angle %= FULL_CIRCLE_DEGREES;
            postInvalidateDelayed(FRAME_DELAY_MS);
        }
    }

    // ========================================
    //  PUBLIC API
    // ========================================

    /** Start the continuous rotation animation. */
    public void startSpinning() {
        spinning = true;
        // One redraw is enough to restart the self-scheduling loop in onDraw.
        postInvalidate();
    }

    /** Stop the rotation animation and freeze the current angle. */
    public void stopSpinning() {
        // A frame that is already posted still draws once, but no further frame is scheduled after
        // it.
        spinning = false;
        postInvalidate();
    }

    /**
     * Constructor for code instantiation.
     *
     * @param context the Android Context
     */
    public RefreshLoadingView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for XML inflation.
     *
     * @param context the Android Context
     * @param attrs   the XML attribute set (may be null)
     */
    public RefreshLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Full constructor — initialises paints immediately.
     *
     * @param context  the Android Context
     * @param attrs    the XML attribute set (may be null)
     * @param defStyle default style reference
     */
    public RefreshLoadingView(Context context, @Nullable AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        // The paints must exist before the first onMeasure, which dereferences arcPaint and
        // arcBounds.
        initPaints();
    }

    /**
     * Center filled circle radius in pixels.
     */
    private int centerRadius;

    /**
     * Sweep arc ring stroke width in pixels.
     */
    private int strokeWidth;

    /**
     * Small external dot radius in pixels.
     */
    private int dotRadius;

}
