/*
 * Joins the texts of a list of message components, in list order and with no separator, into one
 * error string.
 */
package pt.nos.libraries.data_repository.localsource.entities.appdictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class AppDictionaryMessageComponentKt {

    public static final String buildErrorString(List<AppDictionaryMessageComponent> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list returns at once without building anything. With components whose texts are
        // "A" and "B", the result is "AB".
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<AppDictionaryMessageComponent> it = list.iterator();
        while (it.hasNext()) {
            sb.append(it.next().getText());
        }
        String errorString = sb.toString();
        // Asserts that toString returned a non-null value.
        Intrinsics.checkNotNullExpressionValue(errorString, "message.toString()");
        return errorString;
    }
}
