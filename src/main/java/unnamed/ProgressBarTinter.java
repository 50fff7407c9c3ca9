/*
 * Replaces a ProgressBar's indeterminate and progress drawables, as read from its style
 * attributes, with tiled versions. tileDrawable walks a drawable tree: wrapping drawables are
 * re-tiled in place and layer drawables are rebuilt layer by layer. Each bitmap becomes a
 * rounded-rect shape filled by a horizontally repeating bitmap shader, optionally inside a
 * horizontal ClipDrawable. tileAnimationDrawable applies this to every frame of an animation. The
 * first bitmap met is kept in tileBitmap, and nothing on the bar changes until applyStyle is
 * called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarTinter
{
  /**
   * Attribute ids read by applyStyle: index 0 is read as the indeterminate drawable and index 1 as
   * the progress drawable.
   */
  public static final int[] ATTRS;
  public final ProgressBar progressBar;
  public Bitmap tileBitmap;

  static
  {
    int[] cList = new int[2];
    cList[0] = 16843067;
    cList[1] = 16843068;
    ATTRS = cList;
  }

  public ProgressBarTinter(ProgressBar progressBar)
  {
    this.progressBar = progressBar;
  }

  public final Shape makeRoundRectShape()
  {

    // Eight radii, an x and y pair for each of the four corners, all 5 pixels; the null inner rect
    // and radii make the shape solid.
    float cornerRadius = 5.0F;
    float[] cList = new float[8];
    cList[0] = cornerRadius;
    cList[1] = cornerRadius;
    cList[2] = cornerRadius;
    cList[3] = cornerRadius;
    cList[4] = cornerRadius;
    cList[5] = cornerRadius;
    cList[6] = cornerRadius;
    cList[7] = cornerRadius;
    return new RoundRectShape(cList, null, null);
  }

  public Bitmap getBitmap()
  {
    return tileBitmap;
  }


  public void applyStyle(AttributeSet attrs, int defStyleAttr)
  {
    // Only drawables actually set in the style are replaced; an absent one leaves the bar's
    // current drawable untouched.
    StyledAttributes a = StyledAttributes.obtain(this.progressBar.getContext(), attrs, ATTRS, defStyleAttr, 0);

    Drawable indeterminateDrawable = a.getDrawable(0);
    if (indeterminateDrawable != null)
    {
      progressBar.setIndeterminateDrawable(tileAnimationDrawable(indeterminateDrawable));
    }

    Drawable progressDrawable = a.getDrawable(1);
    if (progressDrawable != null)
    {
      // The top-level progress drawable is not clipped; clipping is chosen per layer inside a
      // LayerDrawable.
      progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
    }
    // The attributes are released only after both reads.
    a.recycle();
  }


  public final Drawable tileDrawable(Drawable drawable, boolean clip)
  {
    if ((drawable instanceof WrappingDrawable))
    {
      WrappingDrawable dw = (WrappingDrawable)drawable;
      Drawable internalDrawable = dw.getWrappedDrawable();
      // The wrapper is changed in place, and the final return hands back the same object.
      if (internalDrawable != null) {
        dw.setWrappedDrawable(tileDrawable(internalDrawable, clip));
      }
    }
    else {
      if ((drawable instanceof LayerDrawable))
      {
        LayerDrawable background = (LayerDrawable)drawable;
        int N = background.getNumberOfLayers();
        Drawable[] outDrawables = new Drawable[N];
        for (int i = 0; i < N; i++) {
          int id = background.getId(i);
          // Only layers whose id matches one of two fixed ids are clipped; all other layers are
          // tiled unclipped.
          outDrawables[i] = tileDrawable(background.getDrawable(i), (id == 16908301) || (id == 16908303));
        }

        // The new LayerDrawable does not carry the layer ids, so they are copied back by index; a
        // progress bar finds its layers by id.
        LayerDrawable newBg = new LayerDrawable(outDrawables);
        for (int i = 0; i < N; i++) {
          newBg.setId(i, background.getId(i));
        }
        return newBg;
      }
      if ((drawable instanceof BitmapDrawable))
      {
        BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
        Bitmap tileBitmap = bitmapDrawable.getBitmap();
        // Only the first bitmap seen is kept; later bitmaps are tiled but do not replace it.
        if (this.tileBitmap == null) {
          this.tileBitmap = tileBitmap;
        }

        ShapeDrawable shapeDrawable = new ShapeDrawable(makeRoundRectShape());
        // REPEAT across the width tiles the bitmap, while CLAMP down the height extends its edge
        // pixels instead of repeating it.
        BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        shapeDrawable.getPaint().setShader(bitmapShader);
        // Copies the source color filter, so any filter set on the bitmap carries over.
        shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
        // A ClipDrawable draws a horizontal share of the shape set by its level, which lets the
        // progress bar show a partial fill.
        return clip ? new ClipDrawable(
          shapeDrawable,
          3, ClipDrawable.HORIZONTAL) : shapeDrawable;
      }
    }
    // Any other drawable type is returned unchanged.
    return drawable;
  }

  public final Drawable tileAnimationDrawable(Drawable wrapped) {
    if ((wrapped instanceof AnimationDrawable)) {
      AnimationDrawable aniDrawable = (AnimationDrawable)wrapped;
      int N = aniDrawable.getNumberOfFrames();
      AnimationDrawable newAniDrawable = new AnimationDrawable();
      // The frames, their durations and the one-shot flag are copied into a new animation; a
      // drawable that is not an animation is returned as is.
      newAniDrawable.setOneShot(aniDrawable.isOneShot());
      for (int i = 0; i < N; i++) {
        Drawable frame = tileDrawable(aniDrawable.getFrame(i), true);
        // 10000 is the top of the Drawable level range, so each clipped frame draws at full width.
        frame.setLevel(10000);
        newAniDrawable.addFrame(frame, aniDrawable.getDuration(i));
      }
      newAniDrawable.setLevel(10000);
      wrapped = newAniDrawable;
    }
    return wrapped;
  }
}
