/*
 * Animates a value whose velocity decays exponentially under friction. The animation ends when the
 * value reaches or passes the min/max bounds or the speed drops below a threshold. FrictionModel
 * holds the scaled friction and threshold and computes each step's value and velocity in closed
 * form. The outer class delegates acceleration, equilibrium checks and updates to it and clamps
 * results to the bounds.
 */
package unnamed;

import androidx.annotation.FloatRange;

public final class FlingAnimation
        extends PhysicsAnimation<FlingAnimation> {
    public final FrictionModel model = new FrictionModel();

    public <K> FlingAnimation(K object, FloatPropertyAccessor<K> property) {
        super(object, property);
        // The model keeps its own scaled copy of the threshold, so it is seeded from the base
        // class here.
        this.model.setValueThreshold(this.getValueThreshold());
    }

    public FlingAnimation(FloatValueSource holder) {
        super(holder);
        this.model.setValueThreshold(this.getValueThreshold());
    }

    public FlingAnimation setFriction(@FloatRange(from = 0.0, fromInclusive = false) float friction) {
        // Zero or negative friction is rejected: the model divides by friction, and a non-positive
        // input would stop the stored factor from being negative.
        if (friction <= 0.0f) {
            throw new IllegalArgumentException("Friction must be positive");
        }
        this.model.setFriction(friction);
        return this;
    }

    @Override
    public FlingAnimation setMaxValue(float maxValue) {
        super.setMaxValue(maxValue);
        return this;
    }

    @Override
    public FlingAnimation setMinValue(float minValue) {
        super.setMinValue(minValue);
        return this;
    }

    @Override
    public FlingAnimation setStartVelocity(float startVelocity) {
        super.setStartVelocity(startVelocity);
        return this;
    }

    @Override
    public float getAcceleration(float value, float velocity) {
        return this.model.compute(value, velocity);
    }

    public float getFriction() {
        return this.model.getFriction();
    }

    @Override
    public boolean isAtEquilibrium(float value, float velocity) {
        // On or outside the bounds the animation is always finished. Inside them, it finishes only
        // once the model finds the speed under its threshold.
        if (value < this.maxValue && value > this.minValue) {
            if (!this.model.accepts(value, velocity)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setValueThreshold(float threshold) {
        this.model.setValueThreshold(threshold);
    }

    @Override
    public boolean updateValueAndVelocity(long deltaTime) {
        // Advances by deltaTime milliseconds and stores the new value and velocity. An overshoot
        // is clamped to the bound and returns true to end the animation.
        PhysicsAnimation.MotionState state = this.model.computeState(this.value, this.velocity, deltaTime);
        float newValue = state.value;
        this.value = newValue;
        float newVelocity = this.velocity = state.velocity;
        float min = this.minValue;
        if (newValue < min) {
            this.value = min;
            return true;
        }
        float max = this.maxValue;
        if (newValue > max) {
            this.value = max;
            return true;
        }
        return this.isAtEquilibrium(newValue, newVelocity);
    }

    public static final class FrictionModel
            implements FloatPairOperation {
        /**
         * A user friction of 1 is stored as -4.2, so the velocity decays as e^(-4.2 t) with t in
         * seconds.
         */
        public static final float FRICTION_CONSTANT = -4.2f;
        /**
         * The value threshold times 62.5 is the speed below which motion counts as stopped; for
         * example, 0.1 gives 6.25.
         */
        public static final float VALUE_SCALE = 62.5f;
        public float friction = -4.2f;
        /**
         * One MotionState is reused by every computeState call, so callers must read it before the
         * next call.
         */
        public final PhysicsAnimation.MotionState output = new PhysicsAnimation.MotionState();
        public float valueThreshold;

        @Override
        public boolean accepts(float value, float velocity) {
            // The value is ignored; only the speed is compared with the scaled threshold.
            return Math.abs(velocity) < this.valueThreshold;
        }

        @Override
        public float compute(float value, float velocity) {
            return velocity * this.friction;
        }

        public PhysicsAnimation.MotionState computeState(float value, float velocity, long deltaTime) {
            // Solves dv/dt = f·v as v = v0·e^(f·t). For v0 = 1000, f = -4.2 and 16 ms this gives
            // 1000·e^(-0.0672) ≈ 935.
            this.output.velocity = (float) ((double) velocity * Math.exp((float) deltaTime / 1000.0f * this.friction));
            PhysicsAnimation.MotionState state = this.output;
            float friction = this.friction;
            // Integrates the velocity: x = x0 - v0/f + (v0/f)·e^(f·t). With x0 = 0, v0 = 1000 and
            // f = -4.2, the value settles near 238.
            state.value = (float) ((double) (value - velocity / friction) + (double) (velocity / friction) * Math.exp(friction * (float) deltaTime / 1000.0f));
            state = this.output;
            // A speed under the threshold is snapped to zero, so the equilibrium check in the same
            // update sees zero velocity.
            if (this.accepts(state.value, state.velocity)) {
                this.output.velocity = 0.0f;
            }
            return this.output;
        }

        public float getFriction() {
            // Undoes the -4.2 scaling, so callers get back the value given to setFriction.
            return this.friction / FRICTION_CONSTANT;
        }

        public void setFriction(float friction) {
            this.friction = friction * FRICTION_CONSTANT;
        }

        public void setValueThreshold(float threshold) {
            this.valueThreshold = threshold * VALUE_SCALE;
        }
    }
}
