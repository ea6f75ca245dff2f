package pt.nos.libraries.data_repository.utils;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.HttpUrl;

public final class ErrorUtilsKt {

    public static final String getRequestPath(Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "<this>");
        String uriString = uri.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriString, "toString()");
        return StringsKt.split(StringsKt.removePrefix(uriString, uri.getScheme() + "://" + uri.getHost()), new String[]{"?"}, false, 0).get(0);
    }

    public static final String getPath(Request request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<this>");
        HttpUrl requestUrl = request.url();
        String url = requestUrl.toString();
        // The split happens at every "?", so the query is only the text between the first and
        // second "?"; anything after a second "?" is not kept.
        List parts = StringsKt.split(StringsKt.removePrefix(url, requestUrl.scheme() + "://" + requestUrl.host()), new String[]{"?"}, false, 0);
        StringBuilder sb2 = new StringBuilder();
        sb2.append((String) parts.get(0));
        // A last index of at least 1 means there were two or more parts, so query text exists,
        // though it may be empty.
        String query = (String) (1 <= CollectionsKt.getLastIndex(parts) ? parts.get(1) : null);
        if (query != null) {
            int appendedCount = 0;
            // The filter below is a case-sensitive substring test on the whole "key=value" text,
            // so a match anywhere in the name or value drops the parameter. Example:
            // "/a?x=1&access_token=t&y=2" builds "/a?x=1&y=2&" before the trim.
            for (String param : (List<String>) StringsKt.split(query, new String[]{"&"}, false, 0)) {
                // Credential parameters are left out of the returned path
                if (!StringsKt.contains(param, "access_token", false) && !StringsKt.contains(param, "client_id", false)) {
                    // The counter only marks the first kept parameter, so "?" is written once, and
                    // not at all when every parameter is dropped: "/a?access_token=t" gives "/a".
                    if (appendedCount == 0) {
                        appendedCount++;
                        sb2.append("?");
                    }
                    sb2.append(param.concat("&"));
                }
            }
        }
        String sb3;
        // Each kept parameter leaves a trailing "&", which is cut here: "/a?x=1&" becomes
        // "/a?x=1".
        if (StringsKt.endsWith(sb2, "&", false)) {
            sb3 = (StringsKt.endsWith(sb2, "&", false) ? sb2.subSequence(0, sb2.length() - "&".length())
                    : sb2.subSequence(0, sb2.length())).toString();
        } else {
            sb3 = sb2.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb3, "finalUrl.toString()");
        }
        return sb3;
    }

    public static final String getUriPath(Request request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<this>");
        String url = request.url().toString();
        try {
            Uri uri = Uri.parse(url);
            String path = uri != null ? uri.getPath() : null;
            // A null path or any parse exception leaves url as the full request URL string.
            if (path != null) {
                url = path;
            }
        } catch (Exception unused) {
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "url.toString().let { url…      url\n        }\n    }");
        return url;
    }
}
