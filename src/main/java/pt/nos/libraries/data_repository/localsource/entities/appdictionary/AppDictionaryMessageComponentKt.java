package pt.nos.libraries.data_repository.localsource.entities.appdictionary;

import com.google.gson.internal.g_2;

import java.util.Iterator;
import java.util.List;

public final class AppDictionaryMessageComponentKt {

    public static final String buildErrorString(List<AppDictionaryMessageComponent> list) {
        g_2.k(list, "<this>");
        // An empty list returns "" at once without building anything.
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<AppDictionaryMessageComponent> it = list.iterator();
        while (it.hasNext()) {
            // Texts are joined with no separator. A null text is appended as "null".
            sb.append(it.next().getText());
        }
        String sb2 = sb.toString();
        g_2.j(sb2, "message.toString()");
        return sb2;
    }
}
