/*
 * Fluent, cloneable holder for a transition factory, starting from EmptyTransition's factory.
 * Subclasses pass themselves as CHILD, so every setter returns the concrete type through self().
 * dontTransition, crossFade and transitionAnimator all go through transition(), which rejects null
 * with Checks.checkNotNull and replaces the stored factory.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    public ResourceFactory<? super TranscodeType> transition =
            EmptyTransition.getFactory();

    @SuppressWarnings({"unchecked", "CloneDoesntCallSuperClone"})
    @Override
    public final CHILD clone() {
        try {
            // Shallow copy: the clone shares the factory object, and transition() later replaces
            // the field rather than changing that object.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, because the class implements Cloneable; the checked exception is
            // wrapped only to satisfy the compiler.
            throw new RuntimeException(e);
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final CHILD dontTransition() {
        return transition(EmptyTransition.getFactory());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public final CHILD crossFade(int duration) {
        return transition(new CrossFadeFactory<>(duration));
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public final CHILD transition(@NonNull ResourceFactory<? super TranscodeType> transition) {
        this.transition = Checks.checkNotNull(transition);
        return self();
    }

    public final ResourceFactory<? super TranscodeType> getTransition() {
        return transition;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public final CHILD transitionAnimator(@NonNull AnimatorTransition.Animator animationFactory) {
        return transition(new AnimatorTransitionFactory<TranscodeType>(animationFactory));
    }

    /**
     * An unchecked cast that holds only when each subclass passes its own type as CHILD.
     */
    @SuppressWarnings("unchecked")
    public final CHILD self() {
        return (CHILD) this;
    }
}
