/*
 * Advances a damped spring toward target by one time step, using the over-damped, critically
 * damped or under-damped closed-form solution chosen by dampingRatio. Roots and the damped
 * frequency are derived from dampingRatio and angularFrequency on the first updateFrame only, so
 * later changes to those fields do not update the cached values.
 */
package unnamed;

public final class DampedSpringSimulation {
   public double rootA;
   public double rootB;
   public double dampedFrequency;
   public boolean initialized;
   public float target;
   public float dampingRatio;
   public double angularFrequency;

   // Returns the new position and velocity packed as two floats in one long
   public final long updateFrame(float position, float velocity, long deltaMillis) {
      if (!this.initialized) {
         // Float.MAX_VALUE marks an unset target; the call reports it through ColorTransferFunction.throwIllegalState and returns 0.
         if (this.target == Float.MAX_VALUE) {
            ColorTransferFunction.throwIllegalState("Error: Final position of the spring must be set before the animation starts");
            return 0L;
         }

         float ratio = this.dampingRatio;
         double ratioValue = ratio;
         double ratioSquared = ratioValue * ratioValue;
         if (ratio > 1.0F) {
            double frequency = this.angularFrequency;
            double discriminant = ratioSquared - 1.0;
            // Over-damped roots are -ratio*frequency plus or minus frequency*sqrt(ratio squared
            // minus 1); ratio 1.25 at frequency 4 gives -2 and -8.
            this.rootA = Math.sqrt(discriminant) * frequency + -ratio * frequency;
            double negativeRatio = -this.dampingRatio;
            this.rootB = negativeRatio * frequency - Math.sqrt(discriminant) * frequency;
         } else if (ratio >= 0.0F && ratio < 1.0F) {
            double frequency = this.angularFrequency;
            // The oscillation frequency is frequency*sqrt(1 - ratio squared); ratio 0.6 at
            // frequency 10 gives 8.
            this.dampedFrequency = Math.sqrt(1.0 - ratioSquared) * frequency;
         }

         this.initialized = true;
      }

      // The spring is solved as a displacement from target, and target is added back when the
      // result is packed.
      float displacement = position - this.target;
      // Milliseconds become seconds, so a 16 ms frame is 0.016.
      double seconds = deltaMillis / 1000.0;
      float ratio = this.dampingRatio;
      double newPosition;
      double newVelocity;
      if (ratio > 1.0F) {
         double start = displacement;
         double rootB = this.rootB;
         // The coefficients fit the start displacement x0 and velocity v0: A = (rootB*x0 -
         // v0)/(rootB - rootA) and B = x0 - A.
         double coefficientA = (rootB * start - velocity) / (rootB - this.rootA);
         double coefficientB = start - coefficientA;
         double decayB = Math.exp(rootB * seconds) * coefficientB;
         newPosition = Math.exp(this.rootA * seconds) * coefficientA + decayB;
         double velocityB = Math.exp(rootB * seconds) * (coefficientB * rootB);
         double rootA = this.rootA;
         newVelocity = Math.exp(rootA * seconds) * (coefficientA * rootA) + velocityB;
      } else if (ratio == 1.0F) {
         double frequency = this.angularFrequency;
         double start = displacement;
         // Critical case: position is (x0 + slope*t)*exp(-frequency*t); with frequency 10, x0 1,
         // v0 0 and t 0.1 this gives about 0.736, and velocity about -3.68.
         double slope = frequency * start + velocity;
         double linear = slope * seconds + start;
         newPosition = Math.exp(-frequency * seconds) * linear;
         double decayed = Math.exp(-frequency * seconds) * linear;
         double negativeFrequency = -frequency;
         newVelocity = Math.exp(negativeFrequency * seconds) * slope + decayed * negativeFrequency;
      } else {
         double inverseFrequency = 1.0 / this.dampedFrequency;
         double frequency = this.angularFrequency;
         double start = displacement;
         // Under-damped case: position is the decay times x0*cos plus this coefficient times sin
         // of dampedFrequency*t, and the velocity line is its derivative.
         double sineCoefficient = (ratio * frequency * start + velocity) * inverseFrequency;
         double decay = Math.exp(-ratio * frequency * seconds);
         double damped = this.dampedFrequency;
         double cosineTerm = Math.cos(damped * seconds) * start;
         newPosition = decay * (Math.sin(damped * seconds) * sineCoefficient + cosineTerm);
         double sineTerm = Math.sin(damped * seconds) * (-damped * start);
         newVelocity = (Math.cos(damped * seconds) * (sineCoefficient * damped) + sineTerm) * decay
               + -frequency * newPosition * ratio;
      }

      long positionBits = Float.floatToRawIntBits((float) (newPosition + this.target));
      // Position goes in the high 32 bits and velocity in the low 32; masking the velocity bits
      // keeps its sign from spilling into the position half.
      return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | positionBits << 32;
   }
}
