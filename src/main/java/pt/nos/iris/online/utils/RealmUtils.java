package pt.nos.iris.online.utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

import pt.nos.iris.online.services.offline.entities.realm.IRealmCascade;

/**
 * Deletes a stored entity together with the IRealmCascade entities it links to (single links and
 * lists, read through its realmGet$ accessors), depth first. Must run inside a transaction.
 */
public class RealmUtils {

    public static void deleteCascade(RealmObject object) {
        if (object == null || !RealmObject.isValid(object)) {
            return;
        }
        List<RealmObject> linked = new ArrayList<>();
        for (Method method : object.getClass().getMethods()) {
            if (!method.getName().startsWith("realmGet$") || method.getParameterTypes().length != 0) {
                continue;
            }
            try {
                Object value = method.invoke(object);
                if (value instanceof IRealmCascade && value instanceof RealmObject) {
                    linked.add((RealmObject) value);
                } else if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) {
                        if (item instanceof IRealmCascade && item instanceof RealmObject) {
                            linked.add((RealmObject) item);
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                Log.e("RealmUtils", "deleteCascade " + method.getName(), e);
            }
        }
        for (RealmObject child : linked) {
            deleteCascade(child);
        }
        RealmObject.deleteFromRealm(object);
    }
}
