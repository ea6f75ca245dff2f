/*
 * Static helpers for building strings, formatting, checking for a Bundle key, simple linear
 * arithmetic, a one-element provider iterator, and null guards. The methods keep no shared state
 * and need no call order, so each can be used on its own. Null guards and Kotlin Intrinsics checks
 * report bad input by throwing exceptions rather than returning a status.
 */
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.k4_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import navigation.ProfileNavigationEvent;

import org.threeten.bp.zone.a_2;

import parcel.ParcelRef;

public abstract class MediaHelpers {
   public static String concatThree(String first, String second, String third) {
      return first + second + third;
   }

   public static String concatInt(String prefix, int value) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String concatTwoInts(String prefix, int first, String middle, int second) {
      return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
   }

   public static String concatObject(String prefix, y_2 value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   public static String concatTwo(String first, String second) {
      return first + second;
   }

   public static String concatThreeBuilder(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   /**
    * Appends to the caller's builder and leaves it changed, so the result includes whatever it
    * already held: a builder holding "id=" with value 5 and suffix ";" gives "id=5;".
    */
   public static String appendIntString(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendTwoStrings(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      return builder.toString();
   }

   /**
    * Only the first length entries reach the format. If length is larger than args.length,
    * Arrays.copyOf pads with nulls, which %s prints as "null". The Intrinsics check throws a
    * NullPointerException naming expression if the result is null.
    */
   public static String formatArray(Object[] args, int length, String format, String expression) {
      String result = String.format(format, Arrays.copyOf(args, length));
      Intrinsics.checkNotNullExpressionValue(result, expression);
      return result;
   }

   public static StringBuilder newBuilderWith(String value) {
      return new StringBuilder().append(value);
   }

   public static StringBuilder newBuilderIntString(String prefix, int value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder newBuilderTwoStrings(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third);
   }

   public static StringBuilder newBuilderFourStrings(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
   }

   public static void appendAllFour(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   /**
    * Throws a NullPointerException naming paramName when bundle is null. The class loader is set
    * before containsKey because that lookup may unparcel the bundle's data, and any Parcelable
    * classes in it are then resolved through type's loader.
    */
   public static boolean bundleHasKey(Bundle bundle, String paramName, Class type, String key) {
      Intrinsics.checkNotNullParameter(bundle, paramName);
      bundle.setClassLoader(type.getClassLoader());
      return bundle.containsKey(key);
   }

   public static void doNothing() {
   }

   /**
    * Throws whatever value is passed, including null.
    */
   public static void throwCastError(Object value) {
      throw new ClassCastException();
   }

   /**
    * Shifts by offset, scales, then adds base: lerp(5, 1, 2, 10) = (5 - 1) * 2 + 10 = 18.
    */
   public static float lerp(float value, float offset, float scale, float base) {
      return (value - offset) * scale + base;
   }

   /**
    * Multiplies before dividing, and the division truncates toward zero: mapIntRange(7, 3, 2, 1) =
    * 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and a large value * multiplier
    * wraps around silently.
    */
   public static int mapIntRange(int value, int multiplier, int divisor, int base) {
      return value * multiplier / divisor + base;
   }

   /**
    * A null value throws a NullPointerException, and the sum and product wrap on overflow.
    */
   public static int hashScaled(String value, int offset, int multiplier) {
      return (value.hashCode() + offset) * multiplier;
   }

   /**
    * Builds a new a_2 on every call and returns an iterator over that single element. Any
    * Throwable from construction is rethrown as a ServiceConfigurationError carrying the same
    * message and cause.
    */
   public static Iterator zoneRulesProviders() {
      Iterator providers;
      try {
         providers = Arrays.asList(new a_2[]{new a_2()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      return providers;
   }

   public static void noOp() {
   }

   /**
    * This and the following require methods return normally only for null and throw
    * ClassCastException for any non-null argument.
    */
   public static void requireNullParcelable(Parcelable parcelable) {
      if (parcelable != null) {
         throw new ClassCastException();
      }
   }

   public static void requireNullView(View view) {
      if (view != null) {
         throw new ClassCastException();
      }
   }

   public static void requireNullMeasurementValue(k4_2 value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static void requireNullTypedRef(ParcelRef ref) {
      if (ref != null) {
         throw new ClassCastException();
      }
   }

   public static void requireNullObject(Object value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static void requireNullValue(ProfileNavigationEvent event) {
      if (event != null) {
         throw new ClassCastException();
      }
   }
}
