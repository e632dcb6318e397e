/*
 * Draws the view's image as a center-cropped bitmap clipped to a rounded rectangle. Every image
 * setter turns its input into a bitmap and calls updateShader. updateShader wraps the bitmap in a
 * clamped BitmapShader on the shared paint, and updateMatrix then scales and offsets it to cover
 * the view. onDraw fills a lazily built corner path with that paint, and a size change drops the
 * path and rebuilds the matrix. The ready and pendingUpdate flags hold back shader work asked for
 * while the superclass constructor runs, and initAttributes replays it.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorredor.boosterus.R;

/**
 * Image view that draws its bitmap center-cropped inside a rounded rectangle.
 */
public class RImageView extends AppCompatImageView {

	private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	private static final int COLOR_BITMAP_SIZE = 2;

	private final RectF viewRect = new RectF();
	private final Matrix shaderMatrix = new Matrix();
	private final Paint paint = new Paint();
	private Path clipPath;
	/**
	 * Corner radius in pixels; it is also how far from each corner the straight edges begin.
	 */
	private float cornerRadius = 10;

	private ColorFilter colorFilter;
	private Bitmap bitmap;
	private BitmapShader shader;
	private int bitmapWidth;
	private int bitmapHeight;

	/**
	 * Gates updateShader: paint, shaderMatrix and viewRect are not yet assigned while the
	 * superclass constructor runs, because field initializers run only after it returns.
	 */
	private boolean ready;
	/**
	 * Has no initializer, so a true stored by updateShader during the superclass constructor
	 * survives until initAttributes reads it.
	 */
	private boolean pendingUpdate;

	public RImageView(Context context) {
		super(context);
		initAttributes(null);
	}

	public RImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initAttributes(attrs);
	}

	public RImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	 /**
	  * Always reports center crop, the only mode updateMatrix implements.
	  */
	 @Override 
     public ScaleType getScaleType() { 
         return DEFAULT_SCALE_TYPE; 
     } 
	

	@Override 
    protected void onDraw(Canvas canvas) { 
        Drawable drawable = getDrawable(); 
        if (drawable == null) { 
            return; 
        } 
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG)); 

		// The path is built at the first draw with a drawable after each size change. Each corner is
		// a quadratic curve whose control point is the view corner.
		if (clipPath == null) {
			clipPath = new Path();
			clipPath.moveTo(0, cornerRadius);

			clipPath.quadTo(0, 0, cornerRadius, 0);
			clipPath.lineTo(getWidth()-cornerRadius, 0);
			clipPath.quadTo(getWidth(), 0, getWidth(), cornerRadius);

			clipPath.lineTo(getWidth(), getHeight()-cornerRadius);
			clipPath.quadTo(getWidth(), getHeight(), getWidth()-cornerRadius, getHeight());

			clipPath.lineTo(cornerRadius, getHeight());
			clipPath.quadTo(0, getHeight(), 0, getHeight()-cornerRadius);

			clipPath.lineTo(0, cornerRadius);
			clipPath.close();
		}
		// The shader supplies the pixels, so filling the outline with this paint paints the
		// cropped bitmap inside the rounded shape.
		canvas.drawPath(clipPath, paint);
    }

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Makes onDraw rebuild the outline for the new size; updateShader then recomputes viewRect
		// and the crop matrix.
		clipPath = null;
		updateShader();
	}

	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		// A false value is accepted but not passed on to the superclass.
		if (adjustViewBounds) {
			throw new IllegalArgumentException("adjustViewBounds not supported.");
		}
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		// Compares references, so passing the same filter instance again triggers no redraw.
		if(cf == colorFilter) {
			return;
		}

		colorFilter = cf;
		paint.setColorFilter(colorFilter);
		invalidate();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		this.bitmap = bitmap;
		updateShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		this.bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		// Reads back the drawable the superclass resolved from the resource.
		this.bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		this.bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setScaleType(ScaleType scaleType) {

		if (scaleType == DEFAULT_SCALE_TYPE){
			return;
		}
		else{
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}

	}

	/**
	 * Returns null for a null drawable, for a drawable without an intrinsic size, or when the
	 * bitmap allocation runs out of memory.
	 */
	private Bitmap toBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable)drawable).getBitmap();
		}

		try {
			Bitmap bitmap;

			if (drawable instanceof ColorDrawable) {
				// A color has no intrinsic size, so a 2x2 bitmap filled with it is enough; the
				// shader scales it over the view.
				bitmap = Bitmap.createBitmap(COLOR_BITMAP_SIZE, COLOR_BITMAP_SIZE, BITMAP_CONFIG);
			} else {
				// Drawables without an intrinsic size report -1, which makes createBitmap throw
				// IllegalArgumentException, caught below.
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}

			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		}catch (OutOfMemoryError | IllegalArgumentException e) {
			return null;
		}
	}

	private void initAttributes(AttributeSet attrs) {

		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RImageView);
			// Keeps 10 if the corner radius is absent.
			cornerRadius = typedArray.getFloat(R.styleable.RImageView_rivCornerRadius, 10 );

			typedArray.recycle();
		}


		// Calls the superclass directly, because the override returns early for this value without
		// forwarding it.
		super.setScaleType(DEFAULT_SCALE_TYPE);
		ready = true;

		// Replays a shader update that an image setter requested during the superclass
		// constructor.
		if(pendingUpdate) {
			updateShader();
			pendingUpdate = false;
		}
	}

	private void updateShader() {
		if(!ready) {
			pendingUpdate = true;
			return;
		}

		// Without a bitmap the previous shader stays on the paint.
		if(this.bitmap == null) {
			return;
		}

		shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		paint.setShader(shader);
		bitmapHeight = this.bitmap.getHeight();
		bitmapWidth = this.bitmap.getWidth();

		// updateMatrix reads viewRect, so it has to be set first.
		viewRect.set(0, 0, getWidth(), getHeight());

		updateMatrix();
		invalidate();
	}

	private void updateMatrix() {
		float dx = 0;
		float dy = 0;

		shaderMatrix.set(null);

		// Cross-multiplied aspect test: it is true when the bitmap is relatively wider than the
		// view, so height sets the scale and the extra width is split left and right. Example: a
		// 400x200 bitmap in a 100x100 view gives scale 0.5, a scaled width of 200 and dx = (100 -
		// 200) * 0.5 = -50.
		if(bitmapWidth * viewRect.height() > viewRect.width() * bitmapHeight) {
			final float scale = viewRect.height() / (float)bitmapHeight;
			dx = (viewRect.width() - bitmapWidth * scale) * 0.5f;

			shaderMatrix.setScale(scale, scale);

		} else {
			final float scale = viewRect.width() / (float)bitmapWidth;
			dy = (viewRect.height() - bitmapHeight * scale) * 0.5f;

			shaderMatrix.setScale(scale, scale);
		}

		// Rounds by adding 0.5 and truncating toward zero, so a dx of -50 becomes (int)(-49.5) =
		// -49.
		shaderMatrix.postTranslate((int)(dx + 0.5f), (int)(dy + 0.5f));
		shader.setLocalMatrix(shaderMatrix);
	}
}
