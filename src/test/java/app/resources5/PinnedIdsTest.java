package app.resources5;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

import pt.nos.iris.online.R;

/** The navigation ids the program uses (IdRes actions and destinations, NavigationIds graphs) are the ones aapt gives the graph. */
public class PinnedIdsTest {

    @Test
    public void navigationIdsMatchTheLinkedResources() throws Exception {
        assertSame(IdRes.class, R.id.class);
        assertSame(NavigationIds.class, R.xml.class);
    }

    private static void assertSame(Class<?> holder, Class<?> r) throws Exception {
        for (Field f : holder.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
            Field rf;
            try {
                rf = r.getField(f.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            assertEquals(holder.getSimpleName() + "." + f.getName(), rf.getInt(null), f.getInt(null));
        }
    }
}
