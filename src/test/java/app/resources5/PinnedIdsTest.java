/*
 * Checks that each static int field of several holder classes equals the public field of the same
 * name in the matching generated R class. The test pairs each holder with its R class, and
 * assertSame walks the holder's declared fields by reflection and compares values.
 */
package app.resources5;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

import pt.nos.iris.online.R;

/** The ids the holders carry (IdRes actions and destinations, NavigationIds graphs, colours, strings, ...) are the ones aapt gives the linked resources. */
public class PinnedIdsTest {

    @Test
    public void holderIdsMatchTheLinkedResources() throws Exception {
        assertSame(IdRes.class, R.id.class);
        assertSame(NavigationIds.class, R.xml.class);
        assertSame(ColorRes.class, R.color.class);
        assertSame(StringIds.class, R.string.class);
        assertSame(app.resources4.ColorRes.class, R.color.class);
        assertSame(app.resources4.DimenRes.class, R.dimen.class);
        assertSame(app.resources4.DrawableRes.class, R.drawable.class);
        assertSame(app.resources4.LayoutResources.class, R.layout.class);
        assertSame(app.resources4.StringResources.class, R.string.class);
        assertSame(app.resources4.StyleResources.class, R.style.class);
    }

    /**
     * Only static int fields are compared, and a holder field with no public counterpart in R is
     * skipped rather than failed. So only names shared by both sides are checked, and a failure
     * message names the pair, e.g. "IdRes.foo".
     */
    private static void assertSame(Class<?> holder, Class<?> r) throws Exception {
        for (Field f : holder.getDeclaredFields()) {
            // Instance fields and static fields of other types, such as int arrays, are not
            // compared.
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
            Field rf;
            try {
                rf = r.getField(f.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            // getInt(null) works because both fields are static. The R value is the expected one,
            // the holder's is the actual one.
            assertEquals(holder.getSimpleName() + "." + f.getName(), rf.getInt(null), f.getInt(null));
        }
    }
}
