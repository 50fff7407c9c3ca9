package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base visibility transition implementation based on a primary (required) transition as well as a
 * secondary (optional) transition.
 *
 * <p>During an appear or disappear transition, the primary, secondary and any added tertiary
 * transitions are played together.
 */
public abstract class AnimatedVisibility<P extends s06> extends Visibility {

  public final List<s06> childTransitions = new ArrayList<>();

  public final P primaryTransition;
  @Nullable public s06 secondaryTransition;

  public AnimatedVisibility(P primaryTransition, @Nullable s06 secondaryTransition) {
    this.primaryTransition = primaryTransition;
    this.secondaryTransition = secondaryTransition;
  }

  public static void appendAnimator(
      List<Animator> animators,
      @Nullable s06 transition,
      ViewGroup sceneRoot,
      View view,
      boolean appear) {
    if (transition == null) {
      return;
    }

    Animator animator;
    if (appear) {
      animator = transition.b(sceneRoot, view);
    } else {
      animator = transition.a(sceneRoot, view);
    }

    if (animator != null) {
      animators.add(animator);
    }
  }

  @Override
  public Animator J0(
      ViewGroup sceneRoot,
      View view,
      jk5 startValues,
      jk5 endValues) {
    return createAnimator(sceneRoot, view, true);
  }

  @Override
  public Animator L0(
      ViewGroup sceneRoot,
      View view,
      jk5 startValues,
      jk5 endValues) {
    return createAnimator(sceneRoot, view, false);
  }

  /** Adds a tertiary transition that will be automatically run with the provided transition. */
  public void addTransition(@NonNull s06 transition) {
    childTransitions.add(transition);
  }

  /** Clears all tertiary transitions that have previously been added to this animation. */
  public void clearTransitions() {
    childTransitions.clear();
  }

  public final Animator createAnimator(
      @NonNull ViewGroup sceneRoot, @NonNull View view, boolean appear) {
    AnimatorSet transitionSet = new AnimatorSet();
    List<Animator> animators = new ArrayList<>();

    // Animation order is always primary, secondary, then child transitions.
    appendAnimator(animators, primaryTransition, sceneRoot, view, appear);
    appendAnimator(animators, secondaryTransition, sceneRoot, view, appear);
    for (s06 t : childTransitions) {
      appendAnimator(animators, t, sceneRoot, view, appear);
    }

    applyTiming(sceneRoot.getContext(), appear);

    oj.a(transitionSet, animators);

    return transitionSet;
  }

  @NonNull
  public TimeInterpolator getInterpolator(boolean appearing) {
    return jj.b;
  }

  @fp
  public int getStartDelay(boolean appearing) {
    return 0;
  }

  @fp
  public int getDuration(boolean appearing) {
    return 0;
  }

  @NonNull
  public P getPrimary() {
    return primaryTransition;
  }

  @Nullable
  public s06 getSecondary() {
    return secondaryTransition;
  }

  public final void applyTiming(@NonNull Context context, boolean appearing) {
    ik5.t(this, context, getStartDelay(appearing));
    ik5.u(this, context, getDuration(appearing), getInterpolator(appearing));
  }

  /** Removes a tertiary transition that has been provided. Returns whether removal was successful */
  public boolean removeTransition(@NonNull s06 transition) {
    return childTransitions.remove(transition);
  }

  /** Sets a secondary transition that will be automatically run with the provided transition. */
  public void setSecondary(@Nullable s06 secondaryTransition) {
    this.secondaryTransition = secondaryTransition;
  }
}
