package pt.nos.libraries.data_repository.exceptions.enums;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class ServerErrorCodeKt {

    /**
     * The whole body text is passed as the error code, and the result is whatever
     * ServerErrorCode.Companion.valueOf returns for it.
     */
    public static final ServerErrorCode toServerErrorCodeOrNull(ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "<this>");
        // reads a copy of the buffered body so the response stays readable
        String errorCode = responseBody.source().getBuffer().clone().readUtf8();
        return ServerErrorCode.Companion.valueOf(errorCode);
    }
}
