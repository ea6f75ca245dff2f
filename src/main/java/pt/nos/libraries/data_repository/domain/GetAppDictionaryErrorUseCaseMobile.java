/*
 * Maps an authentication failure to the user-facing error entry held in the stored app dictionary.
 * The single method reads the dictionary from the repository and returns null when none is stored.
 * While the device is offline it returns the NTV110 entry whatever the inputs are. Online, the
 * AuthType picks one of three nested switches, the NOSAuthErrorType then picks one code, and the
 * dictionary's error list is scanned for that code. The class keeps no state beyond its two
 * constructor-injected collaborators, so calls are independent and need no particular order.
 */
package pt.nos.libraries.data_repository.domain;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import pt.nos.libraries.commons_utils.ConnectivityUtilsKt;

import pt.nos.libraries.data_repository.enums.ErrorType;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType;

public final class GetAppDictionaryErrorUseCaseMobile {

    /**
     * Selects which mapping table the online lookup uses: AUTHENTICATION and AUTHORIZATION share
     * one table, while MOBILE_NETWORK and PASSWORDLESS each have their own.
     */
    public enum AuthType {
        AUTHENTICATION,
        AUTHORIZATION,
        MOBILE_NETWORK,
        PASSWORDLESS
    }

    /**
     * Used only by ConnectivityUtilsKt.isOnline, to choose between the offline path and the online
     * path.
     */
    private final Context context;
    /**
     * Source of the AppDictionary, queried on every call, so each result reflects whatever the
     * repository returns at that moment.
     */
    private final AppDictionaryRepository appDictionaryRepository;

    public GetAppDictionaryErrorUseCaseMobile(Context context, AppDictionaryRepository appDictionaryRepository) {
       this.context = context;
        this.appDictionaryRepository = appDictionaryRepository;
    }

    /**
     * Each lookup returns the first entry in list order for which Intrinsics.areEqual(code, wanted) holds, so
     * when several entries carry the same code the earlier one wins. Online, a null authType or
     * errorType throws NullPointerException from the switch.
     */
    public final AppDictionaryError getErrorMessageForAuthErrorType(NOSAuthErrorType errorType, AuthType authType) {
        // Shared result holder for whichever branch runs. It stays null when the scan finds no
        // entry with the wanted code, and that null is what gets returned.
        AppDictionaryError appDictionaryError = null;
       AppDictionary appDictionary = this.appDictionaryRepository.getAppDictionary();
        // Checked before connectivity, so a missing dictionary yields null both offline and
        // online.
        if (appDictionary == null) {
            return null;
        }

        // Connectivity is checked before authType is switched on, so offline calls never reach the
        // switch. A null authType or errorType does not throw here, and every error collapses to
        // the NTV110 entry. Example: offline, AUTHORIZATION with APP_AUTH_ACCOUNT_NOT_FOUND
        // returns the NTV110 entry, not the NTV219 one.
        if (!ConnectivityUtilsKt.isOnline(context)) {
            List<AppDictionaryError> errorMessages = appDictionary.getErrorMessages();
            if (errorMessages != null) {
                // Returns straight from inside the loop, unlike the online branches, which break
                // and return after the loop. Both yield the first matching entry.
                for (Object errorMessage : errorMessages) {
                    if (Intrinsics.areEqual(((AppDictionaryError) errorMessage).getCode(), "NTV110")) {
                        return (AppDictionaryError) errorMessage;
                    }
                }
                // No entry in the list carries NTV110.
                return null;
            }
            // A dictionary without an error list also yields null rather than throwing.
            return null;
        }

        // Every case of this switch ends in a return or a throw, so control never falls from one
        // AuthType table into the next.
        switch (authType) {
            case AUTHENTICATION:
            case AUTHORIZATION:
                // Each inner case follows one pattern: fetch the error list and return the first
                // entry with the case's code, or null if none matches. A case breaks only when the
                // list itself is null, which then reaches the return null after this switch.
                switch (errorType) {
                    // These four error types resolve to NTV217. Example: a list holding an NTV219
                    // entry followed by an NTV217 entry returns its second element.
                    case APP_AUTH_OAUTH_V2_FAILEDTORESOLVEAPIKEY:
                    case APP_AUTH_OAUTH_V2_INVALIDAPIKEY:
                    case APP_AUTH_OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE:
                    case APP_AUTH_APPLICATION_CLIENT_NOT_FOUND:
                        List<AppDictionaryError> errorMessages = appDictionary.getErrorMessages();
                        if (errorMessages != null) {
                            for (Object errorMessage : errorMessages) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage).getCode(), "NTV217")) {
                                    appDictionaryError = (AppDictionaryError) errorMessage;
                                    break;
                                }
                            }
                            // Returned even when null, so a code missing from the dictionary never
                            // falls back to the default NTV225 entry.
                            return appDictionaryError;
                        }
                        // Reached only with a null list; the outer case then returns null.
                        break;
                    // These three error types resolve to NTV219.
                    case APP_AUTH_APPLICATION_NOT_AUTHORIZED:
                    case APP_AUTH_APP_NOT_AUTHORIZED:
                    case APP_AUTH_ACCOUNT_NOT_FOUND:
                        List<AppDictionaryError> errorMessages2 = appDictionary.getErrorMessages();
                        if (errorMessages2 != null) {
                            for (Object errorMessage2 : errorMessages2) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage2).getCode(), "NTV219")) {
                                    appDictionaryError = (AppDictionaryError) errorMessage2;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Resolves to NTV218.
                    case APP_AUTH_APPLICATION_CLIENT_UNSUPPORTED_FLOW:
                        List<AppDictionaryError> errorMessages3 = appDictionary.getErrorMessages();
                        if (errorMessages3 != null) {
                            for (Object errorMessage3 : errorMessages3) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage3).getCode(), "NTV218")) {
                                    appDictionaryError = (AppDictionaryError) errorMessage3;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Resolves to NTV220 here; the MOBILE_NETWORK table maps the same error type
                    // to NTV239 instead.
                    case APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN:
                        List<AppDictionaryError> errorMessages4 = appDictionary.getErrorMessages();
                        if (errorMessages4 != null) {
                            for (Object errorMessage4 : errorMessages4) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage4).getCode(), "NTV220")) {
                                    appDictionaryError = (AppDictionaryError) errorMessage4;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Resolves to NTV216.
                    case APP_AUTH_APPLICATION_NOT_FOUND:
                        List<AppDictionaryError> errorMessages5 = appDictionary.getErrorMessages();
                        if (errorMessages5 != null) {
                            for (Object errorMessage5 : errorMessages5) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage5).getCode(), "NTV216")) {
                                    appDictionaryError = (AppDictionaryError) errorMessage5;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // These two named cases fall into default and share its NTV225 code with every
                    // error type not listed above.
                    case APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_ERROR:
                    case APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL:
                    default:
                        List<AppDictionaryError> errorMessages6 = appDictionary.getErrorMessages();
                        if (errorMessages6 != null) {
                            for (Object errorMessage6 : errorMessages6) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage6).getCode(), "NTV225")) {
                                    appDictionaryError = (AppDictionaryError) errorMessage6;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                }
                // Reached only when getErrorMessages returned null in the chosen case.
                return null;
            // This table takes its codes from ErrorType.getErrorType() rather than from string
            // literals, so the compared value is whatever that enum returns for each constant.
            case MOBILE_NETWORK:
                switch (errorType) {
                    // Here the two not-authorized types map to NTV238, whereas the authentication
                    // table maps them to NTV219.
                    case APP_AUTH_APP_NOT_AUTHORIZED:
                    case APP_AUTH_APPLICATION_NOT_AUTHORIZED:
                        List<AppDictionaryError> errorMessages7 = appDictionary.getErrorMessages();
                        if (errorMessages7 != null) {
                            for (Object errorMessage7 : errorMessages7) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage7).getCode(), ErrorType.NTV238.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage7;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    case APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN:
                        List<AppDictionaryError> errorMessages8 = appDictionary.getErrorMessages();
                        if (errorMessages8 != null) {
                            for (Object errorMessage8 : errorMessages8) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage8).getCode(), ErrorType.NTV239.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage8;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // The three authenticate-mobile failures resolve to NTV251, the same code the
                    // default case uses, so listing them changes no result.
                    case APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR:
                    case APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL:
                    case APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER:
                        List<AppDictionaryError> errorMessages9 = appDictionary.getErrorMessages();
                        if (errorMessages9 != null) {
                            for (Object errorMessage9 : errorMessages9) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage9).getCode(), ErrorType.NTV251.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage9;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Resolves to NTV250.
                    case APP_AUTH_NOT_CONNECTED_NOS_MOBILE_NETWORK:
                        List<AppDictionaryError> errorMessages10 = appDictionary.getErrorMessages();
                        if (errorMessages10 != null) {
                            for (Object errorMessage10 : errorMessages10) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage10).getCode(), ErrorType.NTV250.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage10;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Any other error type falls back to NTV251, including types that have their
                    // own case only in the authentication table.
                    default:
                        List<AppDictionaryError> errorMessages11 = appDictionary.getErrorMessages();
                        if (errorMessages11 != null) {
                            for (Object errorMessage11 : errorMessages11) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage11).getCode(), ErrorType.NTV251.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage11;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                }
                // As in the authentication table, only a null error list reaches this point.
                return null;
            // Because the inner switch uses errorType.ordinal(), its branches depend on the
            // declaration order of the NOSAuthErrorType constants. Inserting, removing or
            // reordering a constant there moves error types between branches without any compile
            // error.
            case PASSWORDLESS:
                // The cases are ordinals of the error type.
                switch (errorType.ordinal()) {
                    // Example: an errorType whose ordinal() is 24 takes this branch. It returns
                    // the first entry whose code equals ErrorType.NTV238.getErrorType(), or null
                    // if there is none; ordinal 23 goes to NTV239 instead.
                    case 22:
                    case 24:
                        List<AppDictionaryError> errorMessages12 = appDictionary.getErrorMessages();
                        if (errorMessages12 != null) {
                            for (Object errorMessage12 : errorMessages12) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage12).getCode(), ErrorType.NTV238.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage12;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    case 23:
                        List<AppDictionaryError> errorMessages13 = appDictionary.getErrorMessages();
                        if (errorMessages13 != null) {
                            for (Object errorMessage13 : errorMessages13) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage13).getCode(), ErrorType.NTV239.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage13;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Ordinals 67 to 69 resolve to NTV256, the same code the default case uses.
                    // Ordinal 65 maps to NTV255, 62 to NTV252, 63 to NTV253 and 64 to NTV254.
                    case 67:
                    case 68:
                    case 69:
                        List<AppDictionaryError> errorMessages15 = appDictionary.getErrorMessages();
                        if (errorMessages15 != null) {
                            for (Object errorMessage15 : errorMessages15) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage15).getCode(), ErrorType.NTV256.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage15;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    case 65:
                        List<AppDictionaryError> errorMessages16 = appDictionary.getErrorMessages();
                        if (errorMessages16 != null) {
                            for (Object errorMessage16 : errorMessages16) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage16).getCode(), ErrorType.NTV255.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage16;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    case 62:
                        List<AppDictionaryError> errorMessages17 = appDictionary.getErrorMessages();
                        if (errorMessages17 != null) {
                            for (Object errorMessage17 : errorMessages17) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage17).getCode(), ErrorType.NTV252.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage17;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    case 63:
                        List<AppDictionaryError> errorMessages18 = appDictionary.getErrorMessages();
                        if (errorMessages18 != null) {
                            for (Object errorMessage18 : errorMessages18) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage18).getCode(), ErrorType.NTV253.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage18;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    case 64:
                        List<AppDictionaryError> errorMessages19 = appDictionary.getErrorMessages();
                        if (errorMessages19 != null) {
                            for (Object errorMessage19 : errorMessages19) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage19).getCode(), ErrorType.NTV254.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage19;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                    // Every ordinal not listed, 66 included, falls back to NTV256.
                    default:
                        List<AppDictionaryError> errorMessages20 = appDictionary.getErrorMessages();
                        if (errorMessages20 != null) {
                            for (Object errorMessage20 : errorMessages20) {
                                if (Intrinsics.areEqual(((AppDictionaryError) errorMessage20).getCode(), ErrorType.NTV256.getErrorType())) {
                                    appDictionaryError = (AppDictionaryError) errorMessage20;
                                    break;
                                }
                            }
                            return appDictionaryError;
                        }
                        break;
                }
                // Reached only with a null error list.
                return null;
            // Unreachable with the four current AuthType constants. It throws only if a constant
            // is added to AuthType without a matching case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
