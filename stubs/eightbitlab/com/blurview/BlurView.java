/*
 * Stand-in for eightbitlab's BlurView (BlurView library, not served here): a FrameLayout that
 * draws, under its children, a blurred copy of what the root view shows behind it. Like the
 * library, it captures the root at a reduced scale before each draw, blurs the small frame with
 * the given algorithm and draws it scaled up.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE_FACTOR = 8f;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private boolean capturing;
    private final int[] rootLocation = new int[2];
    private final int[] location = new int[2];
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Blurs what {@code rootView} draws behind this view, with {@code algorithm}. */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root draws this view too while it is captured; that nested draw is skipped.
        if (capturing) {
            return;
        }
        Bitmap frame = captureFrame();
        if (frame != null) {
            canvas.save();
            canvas.scale(SCALE_FACTOR, SCALE_FACTOR);
            canvas.drawBitmap(frame, 0f, 0f, paint);
            canvas.restore();
            frame.recycle();
        }
        super.draw(canvas);
    }

    private Bitmap captureFrame() {
        if (rootView == null || algorithm == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int width = (int) Math.ceil(getWidth() / SCALE_FACTOR);
        int height = (int) Math.ceil(getHeight() / SCALE_FACTOR);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas frameCanvas = new Canvas(frame);
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(location);
        frameCanvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
        frameCanvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(frameCanvas);
        }
        capturing = true;
        try {
            rootView.draw(frameCanvas);
        } finally {
            capturing = false;
        }
        return algorithm.blur(frame, blurRadius / SCALE_FACTOR);
    }
}
