/*
 * Translates Chartboost SDK errors into the mediation layer's failure types. Cache (load) errors
 * become FetchFailure results, and show errors become DisplayResult errors. Cache codes are
 * matched through a switch-map array indexed by enum ordinal, so the case numbers follow that
 * array and not the enum order. Show codes are switched on directly, and each result carries the
 * exception message, or an empty string when there is no exception.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ShowError;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;

public abstract class ErrorMappers {
   /**
    * A null error, or a code that the mapping table does not list, falls to the default UNKNOWN
    * failure with a fixed message.
    */
   public static FetchFailureResult toFetchFailure(CacheError cacheError) {
      CacheError.Code code;
      if (cacheError != null) {
         code = cacheError.getCode();
      } else {
         code = null;
      }

      FetchFailure fetchFailure;
      // A null error or code selects -1 and so the default branch. Otherwise the number comes from
      // the ChartboostErrorMapping table, which must stay in step with these cases.
      switch (code == null ? -1 : ChartboostErrorMapping.$SwitchMap$com$chartboost$sdk$events$CacheError$Code[code.ordinal()]) {
      case 1:
         // Every mapped failure keeps cacheError.toString() as its message. Several numbers share
         // a category: 2, 3 and 7 all give NETWORK_ERROR, 5 and 8 both give CONFIGURATION_ERROR.
         fetchFailure = new FetchFailure(RequestFailure.INTERNAL, cacheError.toString());
         break;
      case 2:
      case 3:
         fetchFailure = new FetchFailure(RequestFailure.NETWORK_ERROR, cacheError.toString());
         break;
      case 4:
         fetchFailure = new FetchFailure(RequestFailure.NO_FILL, cacheError.toString());
         break;
      case 5:
         fetchFailure = new FetchFailure(RequestFailure.CONFIGURATION_ERROR, cacheError.toString());
         break;
      case 6:
         fetchFailure = new FetchFailure(RequestFailure.REMOTE_ERROR, cacheError.toString());
         break;
      case 7:
         fetchFailure = new FetchFailure(RequestFailure.NETWORK_ERROR, cacheError.toString());
         break;
      case 8:
         fetchFailure = new FetchFailure(RequestFailure.CONFIGURATION_ERROR, cacheError.toString());
         break;
      case 9:
         fetchFailure = new FetchFailure(RequestFailure.INTERNAL, cacheError.toString());
         break;
      default:
         fetchFailure = new FetchFailure(RequestFailure.UNKNOWN, "Unknown failure");
      }

      return new FetchFailureResult(fetchFailure);
   }

   public static DisplayResult.Error toDisplayError(ShowError showError) {
      // Unlike the cache path, a null showError is rejected here instead of being mapped.
      Intrinsics.checkNotNullParameter(showError, "<this>");
      DisplayResult.Error result;
      switch (showError.getCode()) {
      case INTERNAL: {
         Throwable exception = showError.getException();
         // Example: an INTERNAL error without an exception yields INTERNAL_ERROR with message ""
         // and RequestFailure.INTERNAL.
         String message = exception != null ? exception.getMessage() : null;
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message != null ? message : "", RequestFailure.INTERNAL);
         break;
      }
      case SESSION_NOT_STARTED: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message != null ? message : "", RequestFailure.INTERNAL);
         break;
      }
      case INTERNET_UNAVAILABLE: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         // Lost connectivity keeps the INTERNAL_ERROR display type, but its request failure is
         // NETWORK_ERROR.
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message != null ? message : "", RequestFailure.NETWORK_ERROR);
         break;
      }
      case PRESENTATION_FAILURE: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message != null ? message : "", RequestFailure.INTERNAL);
         break;
      }
      case NO_CACHED_AD: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         // This is the only case reported as AD_EXPIRED, and NO_FILL is its request failure.
         result = new DisplayResult.Error(DisplayResult.ErrorType.AD_EXPIRED, message != null ? message : "", RequestFailure.NO_FILL);
         break;
      }
      case BANNER_DISABLED: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         // A disabled banner counts as a configuration problem, not an internal one.
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message != null ? message : "", RequestFailure.CONFIGURATION_ERROR);
         break;
      }
      case BANNER_VIEW_IS_DETACHED: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, message != null ? message : "", RequestFailure.INTERNAL);
         break;
      }
      case AD_ALREADY_VISIBLE: {
         Throwable exception = showError.getException();
         String message = exception != null ? exception.getMessage() : null;
         // Showing an ad that is already visible maps to AD_REUSED.
         result = new DisplayResult.Error(DisplayResult.ErrorType.AD_REUSED, message != null ? message : "", RequestFailure.INTERNAL);
         break;
      }
      default:
         // Any other code gets a fixed message and UNKNOWN, and its exception is not read.
         result = new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "Unknown error", RequestFailure.UNKNOWN);
      }

      return result;
   }
}
