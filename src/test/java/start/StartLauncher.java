package start;

import com.text.message.conversation.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): builds PrankApp and MainActivity as Android would, lets the splash
 * run out and prints the screen it reaches. With -Dstart.agree=true it then taps Agree and prints
 * the screen after that.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

    @Test
    public void start() {
        StartRun run = new StartRun().idle(5);
        print(run);
        if (Boolean.getBoolean("start.agree") && run.destination().getId() == R.id.confirmationScreen) {
            run.click(R.id.myButtonAction);
            print(run);
        }
    }

    private static void print(StartRun run) {
        System.out.println("Screen: " + run.activity().getResources().getResourceEntryName(run.destination().getId())
                + " (" + run.screen().getClass().getSimpleName() + ")");
        for (String text : run.visibleTexts()) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
