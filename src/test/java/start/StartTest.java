/*
 * Tests startup under Robolectric through StartRun, which builds MainActivity and advances the
 * main looper's clock by whole seconds. The splash still shows at 3 seconds and has given way to
 * the confirmation screen by 5, so most tests idle 5 seconds before acting. The Agree choice is
 * stored, so a second start in the same test goes straight home. The home() helper returns an
 * activity already past the confirmation, on the home tile list.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.text.message.conversation.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ui.dialog.SettingsFragment2;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunReachesTheConfirmationAfterTheSplash() {
        StartRun run = new StartRun().idle(3);
        assertEquals(R.id.splashScreen, run.destination().getId());
        assertTrue(run.controller.get().findViewById(R.id.imSplashLogo).isShown());
        run.idle(2);
        assertEquals(R.id.confirmationScreen, run.destination().getId());
        assertTrue(run.visibleTexts().contains("Agree"));
    }

    @Test
    public void agreeingReachesHomeAndTheNextStartSkipsTheConfirmation() {
        StartRun first = new StartRun().idle(5);
        first.click(R.id.myButtonAction);
        assertEquals(R.id.mainScreen, first.destination().getId());
        assertTrue(first.visibleTexts().contains("Messages"));
        // The first activity is torn down before the second starts, so only what Agree stored
        // carries over.
        first.controller.pause().stop().destroy();

        StartRun second = new StartRun().idle(5);
        assertEquals(R.id.mainScreen, second.destination().getId());
    }

    @Test
    public void disagreeingClosesTheApp() {
        StartRun run = new StartRun().idle(5);
        run.click(R.id.myButtonNotAgree);
        assertTrue(run.activity().isFinishing());
    }

    @Test
    public void theTermsLinkOpensTheTermsPage() {
        StartRun run = new StartRun().idle(5);
        android.widget.TextView privacy = run.activity().findViewById(R.id.myTextViewPrivacy);
        android.text.Spanned text = (android.text.Spanned) privacy.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // The first clickable span in the privacy text is the link to the terms page.
        links[0].onClick(privacy);
        run.idle(1);
        assertEquals(R.id.termsScreen, run.destination().getId());
        assertTrue(run.visibleTexts().contains("Terms and Conditions"));
    }

    @Test
    public void aHomeTileOpensItsScreen() {
        StartRun run = home();
        clickTile(run, 3);
        assertEquals(R.id.settingsScreen, run.destination().getId());
    }

    @Test
    public void backOnHomeOpensTheExitDialog() {
        StartRun run = home();
        // Back is sent through the dispatcher on home, which shows the exit dialog rather than
        // closing the activity.
        run.activity().getOnBackPressedDispatcher().onBackPressed();
        run.idle(1);
        List<DialogFragment> dialogs = run.dialogs();
        assertEquals(1, dialogs.size());
        assertTrue(dialogs.get(0) instanceof SettingsFragment2);
        dialogs.get(0).getDialog().findViewById(R.id.btExit).performClick();
        run.idle(1);
        assertTrue(run.activity().isFinishing());
    }

    private static StartRun home() {
        StartRun run = new StartRun().idle(5);
        run.click(R.id.myButtonAction);
        return run;
    }

    /** Taps home tile {@code position} (1 to 4). */
    private static void clickTile(StartRun run, int position) {
        androidx.recyclerview.widget.RecyclerView list =
                (androidx.recyclerview.widget.RecyclerView) run.screen().getView();
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llRoot).performClick();
        run.idle(1);
    }
}
