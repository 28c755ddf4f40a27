/*
 * Orders candidates for sorting in one of two ways, chosen by the constructor used. For aspect
 * ratios, toRectF turns each Rational into a rectangle of that ratio fitted inside a reference
 * box, and compare ranks these rectangles by whether they cover a target rectangle and by area.
 * Otherwise compare defers to compareValues with an evaluator and a resolver. The reference and
 * target fields hold different types in each mode, so the casts in compare rely on the mode the
 * constructor set.
 */
package app.media;

import android.graphics.RectF;
import android.util.Rational;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.u_2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import evaluation.MediaResolver;

// Mode 0 compares aspect ratios against a target rectangle, mode 1 compares measurement values.
public final class SortComparator implements Comparator {
   /**
    * Holds a Rational box in ratio mode and a MediaResolver in value mode.
    */
   public final Object reference;
   public final int mode;
   /**
    * Holds the RectF to cover in ratio mode and the k_2 evaluator, which may be null, in value
    * mode.
    */
   public final Object target;

   public SortComparator(k_2 resolution, MediaResolver mediaResolver) {
      this.mode = 1;
      this.target = resolution;
      this.reference = mediaResolver;
   }

   /**
    * reference must be assigned before toRectF runs, since toRectF reads it; a null target falls
    * back to a 4:3 box.
    */
   public SortComparator(Rational reference, Rational target) {
      this.mode = 0;
      Rational ratio = target;
      if (target == null) {
         ratio = new Rational(4, 3);
      }

      this.reference = ratio;
      this.target = this.toRectF(reference);
   }

   /**
    * Both rectangles start at the origin, so the smaller width times the smaller height is their
    * intersection area.
    */
   public static float overlapArea(RectF first, RectF second) {
      float width;
      if (first.width() < second.width()) {
         width = first.width();
      } else {
         width = second.width();
      }

      float height;
      if (first.height() < second.height()) {
         height = first.height();
      } else {
         height = second.height();
      }

      return width * height;
   }

   /**
    * u_2 instances sort after all others and tie with each other; every other pair compares by k()
    * or by the evaluator's result cast to int.
    */
   private final int compareValues(o_2 o1, o_2 o2) {
      boolean firstSpecial = o1 instanceof u_2;
      boolean secondSpecial = o2 instanceof u_2;
      int result = -1;
      if (!firstSpecial) {
         if (secondSpecial) {
            return -1;
         }

         k_2 evaluator = (k_2)this.target;
         int comparison;
         if (evaluator == null) {
            comparison = o1.k().compareTo(o2.k());
         } else {
            MediaResolver resolver = (MediaResolver)this.reference;
            List values = Arrays.asList(o1, o2);
            comparison = (int)V_2.a(evaluator.a(resolver, values).i());
         }

         result = comparison;
      } else if (!secondSpecial) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Fits a rectangle of the given ratio inside the reference box, filling the box's width when
    * the ratio is wider and its height when it is narrower. With a 4:3 box, 16:9 gives 4 by 2.25
    * and 1:1 gives 3 by 3.
    */
   public RectF toRectF(Rational ratio) {
      float value = ratio.floatValue();
      Rational referenceRatio = (Rational)this.reference;
      if (value == referenceRatio.floatValue()) {
         return new RectF(0.0F, 0.0F, (float)referenceRatio.getNumerator(), (float)referenceRatio.getDenominator());
      } else if (ratio.floatValue() > referenceRatio.floatValue()) {
         return new RectF(0.0F, 0.0F, (float)referenceRatio.getNumerator(), (float)ratio.getDenominator() * referenceRatio.getNumerator() / ratio.getNumerator());
      } else {
         return new RectF(0.0F, 0.0F, (float)ratio.getNumerator() * referenceRatio.getDenominator() / ratio.getDenominator(), (float)referenceRatio.getDenominator());
      }
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(this.mode) {
      case 0:
         Rational firstRatio = (Rational)a;
         Rational secondRatio = (Rational)b;
         if (firstRatio.equals(secondRatio)) {
            return 0;
         } else {
            RectF firstRect = this.toRectF(firstRatio);
            RectF secondRect = this.toRectF(secondRatio);
            RectF targetRect = (RectF)this.target;
            boolean firstFits;
            if (firstRect.width() >= targetRect.width() && firstRect.height() >= targetRect.height()) {
               firstFits = true;
            } else {
               firstFits = false;
            }

            boolean secondFits = false;
            if (secondRect.width() >= targetRect.width()) {
               if (secondRect.height() >= targetRect.height()) {
                  secondFits = true;
               }
            }

            byte result;
            // A ratio that covers the target sorts before one that does not. When both cover it,
            // the smaller area comes first; when neither does, the one with the larger overlap
            // comes first.
            if (!firstFits || !secondFits) {
               if (!firstFits) {
                  if (secondFits) {
                     result = 1;
                  } else {
                     result = (byte)(-(int)Math.signum(overlapArea(firstRect, targetRect) - overlapArea(secondRect, targetRect)));
                  }
               } else {
                  result = -1;
               }
            } else {
               result = (byte)((int)Math.signum(firstRect.width() * firstRect.height() - secondRect.width() * secondRect.height()));
            }

            return result;
         }
      default:
         return this.compareValues((o_2)a, (o_2)b);
      }
   }
}
