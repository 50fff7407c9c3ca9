/*
 * Routes each operation straight to the View method of the same name, which is public from API 29.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** This class allows access to methods that were introduced in API 29. */
@RequiresApi(29)
public class ViewUtilsApi29 extends ViewUtilsImpl {

  @Override
  public float getTransitionAlpha(@NonNull View view) {
    // Transition alpha is kept apart from the alpha set through setAlpha; both affect how the view
    // is drawn.
    return view.getTransitionAlpha();
  }

  @Override
  public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }

  @Override
  public void setTransitionAlpha(@NonNull View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  @Override
  public void setTransitionVisibility(@NonNull View view, int visibility) {
    // Changes visibility without triggering the other effects of a normal visibility change.
    view.setTransitionVisibility(visibility);
  }

  @Override
  public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
    // Modifies the given matrix in place, mapping the view's local coordinates to global ones.
    view.transformMatrixToGlobal(matrix);
  }

  @Override
  public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }

  @Override
  public void setAnimationMatrix(@NonNull View view, @Nullable Matrix matrix) {
    // Passing null clears the animation matrix.
    view.setAnimationMatrix(matrix);
  }
}
