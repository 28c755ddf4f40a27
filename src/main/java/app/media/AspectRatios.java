/*
 * Decides whether a camera output size counts as a given aspect ratio, allowing sizes whose sides
 * are padded up to multiples of 16. isSizeValid accepts an exact ratio outright and rejects a
 * mismatched size smaller than the reference area. Otherwise it passes an aligned side to
 * isWithinTolerance, which scales the other side by the ratio or its inverse and checks that the
 * result lands within 16 pixels.
 */
package app.media;

import android.util.Rational;
import android.util.Size;

import camera.SizeHelper;

import validation.Conditions;

public abstract class AspectRatios {
   public static final Rational RATIO_4_3 = new Rational(4, 3);
   public static final Rational RATIO_3_4 = new Rational(3, 4);
   public static final Rational RATIO_16_9 = new Rational(16, 9);
   public static final Rational RATIO_9_16 = new Rational(9, 16);

   // A size matches when its ratio equals the aspect ratio, or, for sizes of at least the reference area,
   // when a dimension aligned to 16 pixels is within 16 pixels of the exact ratio.
   public static final boolean isSizeValid(Rational aspectRatio, Size size) {
      Size referenceSize = SizeHelper.REFERENCE_SIZE;
      boolean valid = false;
      if (aspectRatio != null) {
         // Rational reduces the fraction, so 1920x1080 equals 16:9 here.
         Rational sizeRatio = new Rational(size.getWidth(), size.getHeight());
         if (!aspectRatio.equals(sizeRatio)) {
            if (size.getWidth() * size.getHeight() < SizeHelper.area(referenceSize)) {
               return valid;
            }

            int width = size.getWidth();
            int height = size.getHeight();
            // The inverse ratio scales a width into a height when only the height is aligned.
            Rational inverted = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
            if (width % 16 != 0 || height % 16 != 0) {
               if (width % 16 == 0) {
                  return isWithinTolerance(height, width, aspectRatio);
               }

               if (height % 16 == 0) {
                  valid = isWithinTolerance(width, height, inverted);
               }

               return valid;
            }

            // When both sides are aligned, either side may carry up to 16 pixels of padding, so
            // each is reduced by 16 and then scaled. For 16:9 at 1920x1088, 1072*16/9 is about
            // 1905.8, which lies inside (1904, 1936), so the size passes.
            if (!isWithinTolerance(Math.max(0, height - 16), width, aspectRatio)) {
               if (!isWithinTolerance(Math.max(0, width - 16), height, inverted)) {
                  return valid;
               }
            }
         }

         valid = true;
      }

      return valid;
   }

   public static final boolean isWithinTolerance(int length, int alignedLength, Rational ratio) {
      int remainder = alignedLength % 16;
      boolean aligned = false;
      if (remainder == 0) {
         aligned = true;
      }

      Conditions.checkArgument(aligned);
      int lowerBound = alignedLength - 16;
      double scaled = (double)(length * ratio.getNumerator()) / (double)ratio.getDenominator();
      if (scaled > (double)Math.max(0, lowerBound) && scaled < (double)(alignedLength + 16)) {
         return true;
      } else {
         return false;
      }
   }
}
