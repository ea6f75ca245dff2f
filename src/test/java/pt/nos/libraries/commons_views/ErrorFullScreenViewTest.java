/*
 * Builds an ErrorFullScreenView on an AppCompat-themed context and drives its public setters. With
 * a null title and a message, the title is hidden, the message is shown, and retry is offered. A
 * tap on retry runs the callback once, and setState with these arguments hides retry. A separate
 * test checks that showing a dictionary error fills in the title and makes it visible.
 */
package pt.nos.libraries.commons_views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;

/** The full-screen error shows its title and message, and its retry button runs the screen's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ErrorFullScreenViewTest {

    @Test
    public void showsTheErrorAndRetries() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat);
        ErrorFullScreenView view = new ErrorFullScreenView(context, null);
        // A one-element array serves as the counter because a Java lambda cannot assign to a local
        // variable.
        int[] retries = {0};
        view.setRetryButtonAction(() -> retries[0]++);

        // The null title is why the title view is expected to be gone.
        view.setTitleAndMessage(null, "Sem ligação");
        assertEquals(View.VISIBLE, view.getBtnRetry().getVisibility());
        assertEquals("Sem ligação", ((android.widget.TextView) view.findViewById(R.id.error_message)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.error_title).getVisibility());

        view.getBtnRetry().performClick();
        assertEquals(1, retries[0]);

        // Called with these arguments, the static setState hides the retry button.
        ErrorFullScreenView.setState(view, false, "", false, false);
        assertEquals(View.GONE, view.getBtnRetry().getVisibility());
    }

    /** A dictionary error shows its own title, though the view was given none before. */
    @Test
    public void showsTheDictionaryErrorsTitle() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat);
        ErrorFullScreenView view = new ErrorFullScreenView(context, null);

        // The arguments are an error id, a title, an empty list, a message and a null.
        view.showDictionaryError(new AppDictionaryError("ERR1", "Serviço indisponível",
                java.util.Collections.emptyList(), "Tente mais tarde.", null));
        android.widget.TextView title = view.findViewById(R.id.error_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Serviço indisponível", title.getText().toString());
    }
}
