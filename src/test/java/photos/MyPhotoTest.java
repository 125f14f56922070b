/*
 * Tests the My Photo screen and its photo viewer under Robolectric. Each test first saves
 * screenshots through the app's own photo use case into a fake MediaStore, then opens the screen
 * from home tile 2 through AppRun. It then checks the grid, selection mode, sharing, deleting and
 * the detail viewer. The saves must come before the screen opens, because the view model loads the
 * list when the screen opens. Loads and deletes run in the background, so settle() waits on the
 * view model's LiveData before any assertion reads the views.
 */
package photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.DetailPhotoBinding;
import app.binding.MyPhotoBinding;
import app.gallery.DetailPhotoFragment;
import app.viewmodel.BaseMessageViewModel;

import com.jalmelia.fakeimess.app.PrankApp;
import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;
import com.text.message.conversation.prank.R;

import di.SingletonComponent;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import result.ChatListEvent;
import result.LoadingEvent;
import result.Success;
import usecase.CoroutineConfig;

/** My Photo and the photo viewer, opened from home, over screenshots the app saved. */
@RunWith(RobolectricTestRunner.class)
public class MyPhotoTest {

    /**
     * The running application from Robolectric. Its Hilt-style generated component gives save()
     * the real photo use case.
     */
    private final PrankApp app = (PrankApp) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registered before every test so that the app's MediaStore inserts and queries resolve to
        // FakeMediaStore rather than to no provider at all.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Saves a screenshot through the app's save path (Pictures/Fun-Prank-Im); returns its path. */
    private String save() throws Exception {
        // The provider's get() gives the use case, which is invoked as (context, bitmap, folder)
        // and returns a flow of ChatListEvent.
        CoroutineConfig photos = (CoroutineConfig) ((SingletonComponent) app.generatedComponent()).photoUseCase.get();
        // A 4 by 4 bitmap is enough; only the file's existence and path matter to the tests.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // runBlocking with FlowKt.first blocks the test thread until the flow emits its first
        // event, so the file exists once save() returns.
        ChatListEvent saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(photos.invoke(app, bitmap, "Fun-Prank-Im"), cont));
        // On failure the message carries the ChatListError's data rather than the event itself, so
        // the cause shows in the test report.
        assertTrue("saving failed: " + (saved instanceof result.ChatListError ? ((result.ChatListError) saved).data : saved), saved instanceof Success);
        // The Success data is the saved file's absolute path, which tests later check with
        // File.exists().
        return (String) ((Success) saved).data;
    }

    /** Waits until the view model's list load and delete have finished (they run in the background). */
    private static void settle(AppRun run, BaseMessageViewModel model) {
        // Both LiveData must have left LoadingEvent: events covers the list load and stateLiveData
        // covers the delete. idle() then runs the UI updates they posted.
        run.await(() -> !(model.events.getValue() instanceof LoadingEvent)
                && !(model.stateLiveData.getValue() instanceof LoadingEvent));
        run.idle();
    }

    private static MyPhotoScreen open(AppRun run) {
        // Home tile 2 is My Photo.
        MyPhotoScreen screen = (MyPhotoScreen) run.openTile(2);
        settle(run, screen.getViewModel());
        return screen;
    }

    private static MyPhotoBinding binding(MyPhotoScreen screen) {
        return (MyPhotoBinding) screen.getBinding();
    }

    /** Taps the photo at grid position {@code position} (0 is the ad header). */
    private static void tapPhoto(AppRun run, MyPhotoScreen screen, int position) {
        // Position 0 is the ad header, so photos start at 1. The newest photo comes first: in the
        // delete test position 1 is the second save, and in the viewer test position 2 is the
        // first.
        AppRun.row(binding(screen).photoList, position).performClick();
        run.idle();
    }

    private static DialogFragment confirm(AppRun run, DialogFragment host) {
        // Idling first lets the confirmation fragment attach before it is looked up by tag in the
        // host's child fragment manager.
        run.idle();
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("Delete-Message");
    }

    private static void pressPositive(DialogFragment confirmation) {
        confirmation.getDialog().findViewById(R.id.btPositive).performClick();
    }

    @Test
    public void showsTheSavedScreenshotsInAGridAfterTheAdRow() throws Exception {
        save();
        save();
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        assertEquals(R.id.myPhotoScreen, run.destination());
        // Two saved photos plus the ad header give 3 items.
        assertEquals(3, screen.adapter.getItemCount());
        GridLayoutManager grid = (GridLayoutManager) binding(screen).photoList.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        // The header's span size equals the span count of 3, so the ad takes a whole row.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals("My Photo", binding(screen).titleText.getText().toString());
        assertEquals(View.GONE, binding(screen).emptyContainer.getVisibility());
    }

    @Test
    public void inLandscapeTheGridHasFiveColumns() throws Exception {
        save();
        // The qualifier is set before AppRun builds the activity, so the screen is created with
        // the landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        assertEquals(5, ((GridLayoutManager) binding(screen).photoList.getLayoutManager()).getSpanCount());
    }

    @Test
    public void withoutScreenshotsTheEmptyStateShows() {
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        assertEquals(View.VISIBLE, binding(screen).emptyContainer.getVisibility());
        assertEquals(View.GONE, binding(screen).selectText.getVisibility());
    }

    @Test
    public void editSelectsPhotosAndCountsThem() throws Exception {
        save();
        save();
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        MyPhotoBinding binding = binding(screen);
        // Next stays disabled until at least one photo is selected.
        assertFalse(binding.nextButton.isEnabled());
        binding.selectText.performClick();
        run.idle();
        assertEquals("Select All", binding.selectText.getText().toString());
        assertEquals("Select Items", binding.countText.getText().toString());
        assertEquals("Cancel", binding.titleText.getText().toString());
        tapPhoto(run, screen, 1);
        assertEquals("1 Photo Selected", binding.countText.getText().toString());
        assertTrue(binding.nextButton.isEnabled());
        assertTrue(binding.backButton.isEnabled());
        // In selection mode, a second tap on selectText is Select All. With 2 photos the count
        // reads "2 Photos Selected" and the label turns to "Unselect".
        binding.selectText.performClick();
        run.idle();
        assertEquals("2 Photos Selected", binding.countText.getText().toString());
        assertEquals("Unselect", binding.selectText.getText().toString());
    }

    @Test
    public void shareSendsTheSelectedImages() throws Exception {
        save();
        save();
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        binding(screen).selectText.performClick();
        run.idle();
        // The first tap enters selection mode and the second selects all, so the share intent
        // carries 2 streams.
        binding(screen).selectText.performClick();
        run.idle();
        binding(screen).nextButton.performClick();
        // Robolectric's shadow records the intent that the next button started.
        Intent sent = shadowOf(run.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void deleteAsksFirstThenDeletesAndReloads() throws Exception {
        String kept = save();
        String deleted = save();
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        binding(screen).selectText.performClick();
        run.idle();
        tapPhoto(run, screen, 1);
        // In selection mode backButton acts as delete: it opens the "Delete-Message" confirmation
        // rather than leaving the screen.
        binding(screen).backButton.performClick();
        run.idle();
        DialogFragment confirmation = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("Delete-Message");
        assertEquals("Delete Photo", ((TextView) confirmation.getDialog().findViewById(R.id.btPositive)).getText().toString());
        // The file still exists before Delete Photo is pressed, which shows the dialog comes
        // first.
        assertTrue(new File(deleted).exists());
        pressPositive(confirmation);
        settle(run, screen.getViewModel());
        assertFalse(new File(deleted).exists());
        assertTrue(new File(kept).exists());
        // One photo remains, plus the header, giving 2 items.
        assertEquals(2, screen.adapter.getItemCount());
        assertFalse(screen.getViewModel().disposables.isActive);
    }

    @Test
    public void backLeavesSelectionThenGoesHome() throws Exception {
        save();
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        binding(screen).selectText.performClick();
        run.idle();
        tapPhoto(run, screen, 1);
        // Tapping rootContainer leaves selection mode but stays on the screen: the label returns
        // to "Edit" and the selection is cleared. Only the following back then goes home.
        binding(screen).rootContainer.performClick();
        run.idle();
        assertEquals(R.id.myPhotoScreen, run.destination());
        assertEquals("Edit", binding(screen).selectText.getText().toString());
        assertFalse(screen.getViewModel().disposables.photos.get(0).isSelected);
        run.back();
        assertEquals(R.id.mainScreen, run.destination());
    }

    @Test
    public void tappingAPhotoOpensTheViewerAtItWithItsCounter() throws Exception {
        String older = save();
        save();
        AppRun run = new AppRun();
        MyPhotoScreen screen = open(run);
        // Position 2 is the older of the two saves, so the viewer opens on the last page, "2 of
        // 2".
        tapPhoto(run, screen, 2);
        DetailPhotoFragment viewer = (DetailPhotoFragment) run.dialog(screen, "Detail-Photo");
        assertNotNull(viewer);
        settle(run, viewer.getViewModel());
        DetailPhotoBinding binding = (DetailPhotoBinding) viewer.getBinding();
        assertEquals("2 of 2", binding.tvPage.getText().toString());
        // The item under the ViewPager's current page must be the tapped file.
        assertEquals(older, ((media.PhotoItem) viewer.adapter.items.get(binding.viewPager.getCurrentItem())).getFile().getAbsolutePath());

        binding.btShareMedia.performClick();
        Intent sent = shadowOf(run.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());

        binding.btDelete.performClick();
        // The viewer hosts its own "Delete-Message" confirmation, so confirm() searches the
        // viewer's child fragments.
        pressPositive(confirm(run, viewer));
        settle(run, viewer.getViewModel());
        assertFalse(new File(older).exists());
        // After the delete the counter is recomputed from the one remaining photo.
        assertEquals("1 of 1", binding.tvPage.getText().toString());

        binding.btBack.performClick();
        // Closing the viewer makes the screen reload, so the test settles on the screen's view
        // model. The count drops to 2: one photo plus the header.
        settle(run, screen.getViewModel());
        assertNull(screen.getChildFragmentManager().findFragmentByTag("Detail-Photo"));
        assertEquals(2, screen.adapter.getItemCount());
    }
}
