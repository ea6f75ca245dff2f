/*
 * Parses deeplinks with a DeeplinkViewModel built from two nulls and checks the results. Java
 * calls the suspend getDeeplinkInfo through BuildersKt.runBlocking, passing the continuation by
 * hand. The cases cover site paths mapped to menu items, the nostv guide check, an unmapped path
 * giving null, and room ids read back from both the app scheme and the web link.
 */
package pt.nos.libraries.data_repository.view_models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pt.nos.libraries.data_repository.domain.models.deeplink.Deeplink;
import pt.nos.libraries.data_repository.domain.models.deeplink.MenuDeeplink;
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink;
import pt.nos.libraries.data_repository.enums.MenuItemType;

/** Deeplinks: the parsing rules that need no channel or content lookup (the repositories are never reached). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkViewModelTest {
    private final DeeplinkViewModel viewModel = new DeeplinkViewModel(null, null);

    private Deeplink parse(String link) throws InterruptedException {
        // A suspend function seen from Java takes a Continuation as its last argument; runBlocking
        // supplies it and waits if the call suspends, then returns the Deeplink or null.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.getDeeplinkInfo(Uri.parse(link), continuation));
    }

    @Test
    public void menuAndWatchTogetherLinks() throws Exception {
        // The casts fail the test if another Deeplink subtype comes back.
        assertEquals(MenuItemType.GUIDE, ((MenuDeeplink) parse("https://www.site.pt/guia/")).getMenuItem());
        assertEquals(MenuItemType.STORE, ((MenuDeeplink) parse("https://www.site.pt/videoclube/")).getMenuItem());
        assertTrue(viewModel.isGuide(Uri.parse("nostv://guia")));
        // A path with no menu mapping yields null, not a default menu link.
        assertNull(parse("https://www.site.pt/inicio"));

        // A random UUID means the parser must read the id from the path; no fixed value could
        // pass.
        UUID room = UUID.randomUUID();
        assertEquals(room, ((WatchTogetherDeeplink) parse("nostv://watchtogether/" + room)).getRoomId());
        // The share link the backend hands out carries the room id after /watchtogether/.
        assertEquals(room, ((WatchTogetherDeeplink) parse("https://www.site.pt/watchtogether/" + room)).getRoomId());
    }
}
