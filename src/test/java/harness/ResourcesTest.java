/*
 * Checks that the app's resources and theme load on their own: @Config swaps in a plain
 * Application, so only an AppCompatActivity, AppTheme and the app_name string are involved.
 */
package harness;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.text.message.conversation.prank.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  @Test
  public void appResourcesAndThemeLoad() {
    // A bare AppCompatActivity keeps the app's own screens out; setTheme then proves AppTheme
    // resolves.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    assertEquals("Prank Message", activity.getString(R.string.app_name));
  }
}
