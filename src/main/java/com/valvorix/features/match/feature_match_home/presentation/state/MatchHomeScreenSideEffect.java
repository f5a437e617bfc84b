/*
 * Three stateless side effects the match home screen can emit: report error, report sent and
 * unknown error. Each is a singleton with no data, so callers tell them apart by type.
 */
package com.valvorix.features.match.feature_match_home.presentation.state;

public interface MatchHomeScreenSideEffect {
   public static final class ShowReportError implements MatchHomeScreenSideEffect {
      /**
       * Single shared instance. The private constructor keeps outside code from making others.
       */
      public static final MatchHomeScreenSideEffect.ShowReportError INSTANCE = new MatchHomeScreenSideEffect.ShowReportError();

      private ShowReportError() {
      }

      @Override
      public String toString() {
         return "ShowReportError";
      }

      @Override
      public int hashCode() {
         // A fixed constant. Every instance of this class counts as equal, so any single constant
         // keeps hashCode consistent with equals.
         return 1332687372;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Any object of the same class counts as equal, so equality depends on type alone and
            // not on identity.
            return other instanceof MatchHomeScreenSideEffect.ShowReportError;
         }
      }
   }

   public static final class ShowReportSent implements MatchHomeScreenSideEffect {
      public static final MatchHomeScreenSideEffect.ShowReportSent INSTANCE = new MatchHomeScreenSideEffect.ShowReportSent();

      private ShowReportSent() {
      }

      @Override
      public String toString() {
         return "ShowReportSent";
      }

      @Override
      public int hashCode() {
         // Same pattern as ShowReportError: a fixed hash and type-based equals.
         return -1619173612;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof MatchHomeScreenSideEffect.ShowReportSent;
         }
      }
   }

   public static final class ShowUnknownError implements MatchHomeScreenSideEffect {
      public static final MatchHomeScreenSideEffect.ShowUnknownError INSTANCE = new MatchHomeScreenSideEffect.ShowUnknownError();

      private ShowUnknownError() {
      }

      @Override
      public String toString() {
         return "ShowUnknownError";
      }

      @Override
      public int hashCode() {
         // Same pattern again: a fixed hash, and equality by type only.
         return 1114532358;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof MatchHomeScreenSideEffect.ShowUnknownError;
         }
      }
   }
}
