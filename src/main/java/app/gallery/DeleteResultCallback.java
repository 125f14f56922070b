/*
 * Handles load and delete results for DetailPhotoFragment as a one-argument Kotlin function, with
 * mode choosing the branch. Mode 0 takes a loaded CompositeJob, pushes its photos into the adapter
 * and, on the first load with a requested path, moves the pager to the matching file. Any other
 * mode handles a delete result. A non-empty success list on Android 11+ leads to a system delete
 * request, and a RecoverableSecurityException error leads to a user-approval request; both go
 * through the fragment's resultLauncher, and other outcomes refresh the view model. Null results
 * and other event types do nothing.
 */
package app.gallery;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Lambda;

import app.binding.DetailPhotoBinding;
import kotlin.jvm.functions.Function1;
import toast.AppUtils;

import media.CompositeJob;
import media.PhotoItem;
import result.ChatListError;
import result.ChatListEvent;
import result.Success;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteResultCallback
        extends Lambda
        implements Function1 {
    /**
     * Fragment whose adapter, binding, view model and launcher are read and changed here.
     */
    public final DetailPhotoFragment fragment;
    /**
     * 0 selects load handling; every other value selects delete handling.
     */
    public final int mode;

    public DeleteResultCallback(DetailPhotoFragment detailPhotoFragment, int mode) {
        // Arity 1 given to Lambda, matching invoke's single argument.
        super(1);
        this.mode = mode;
        this.fragment = detailPhotoFragment;
    }

    public final void handleResult(ChatListEvent result) {
        DetailPhotoFragment detailPhotoFragment = this.fragment;
        int flag = 1;
        switch (this.mode) {
            case 0:
            if (result != null) {
                if (result instanceof Success) {
                    CompositeJob loaded = (CompositeJob) ((Success) result).data;
                    detailPhotoFragment.adapter.setItems(loaded.photos);
                    // With no target path, or once it has been applied, only the counter is
                    // refreshed, so later reloads don't jump the pager back.
                    if (detailPhotoFragment.path == null || detailPhotoFragment.isLoaded) {
                        DetailPhotoFragment.updateCounter(detailPhotoFragment, ((DetailPhotoBinding) detailPhotoFragment.getBinding()).viewPager.getCurrentItem());
                        return;
                    }
                    int i = 0;
                    // Set before the search, so a path that is not found is still tried only once.
                    detailPhotoFragment.isLoaded = true;
                    Iterator it = loaded.photos.iterator();
                    // Linear search for the photo whose file's absolute path equals path; i ends
                    // at its index or -1. For example, a match on the third photo leaves i = 2.
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        File file = ((PhotoItem) it.next()).getFile();
                        // A photo without a file throws NullPointerException here.
                        Intrinsics.checkNotNull(file);
                        if (Intrinsics.areEqual(file.getAbsolutePath(), detailPhotoFragment.path)) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        ViewPager2 viewPager = ((DetailPhotoBinding) detailPhotoFragment.getBinding()).viewPager;
                        // The current item may not be changed while a fake drag is in progress
                        if (viewPager.isFakeDragging()) {
                            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                        }
                        // false jumps straight to the page without a smooth scroll.
                        viewPager.setCurrentItem(i, false);
                        DetailPhotoFragment.updateCounter(detailPhotoFragment, i);
                        return;
                    }
                    // Path not in the list: the pager is left alone and the counter is shown for
                    // index 0.
                    DetailPhotoFragment.updateCounter(detailPhotoFragment, 0);
                }
            }
            return;
            default:
            if (result != null) {
                if (result instanceof Success) {
                    List listPhoto = (List) ((Success) result).data;
                    // An empty list means nothing is left to confirm, so the view model reloads.
                    if (listPhoto.isEmpty()) {
                        detailPhotoFragment.getViewModel().refresh();
                    } else if (AppUtils.isAndroid11OrLater()) {
                        int position = DetailPhotoFragment.DEFAULT_POSITION;
                        if (AppUtils.isAndroid11OrLater()) {
                            ContentResolver contentResolver = detailPhotoFragment.requireContext().getContentResolver();
                            Iterable photoList = (Iterable) listPhoto;
                            ArrayList<Uri> uris = new ArrayList<>();
                            for (Object item : photoList) {
                                uris.add(((PhotoItem) item).uri);
                            }
                            // createDeleteRequest needs API 30; its IntentSender is wrapped with
                            // no fill-in intent and zero flags, and the user's answer arrives
                            // through resultLauncher.
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest(MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender(), null, 0, 0);
                            ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = detailPhotoFragment.resultLauncher;
                            activityResultLauncher.launch(intentSenderRequest);
                        } else {
                            detailPhotoFragment.getViewModel().refresh();
                        }
                    } else {
                        detailPhotoFragment.getViewModel().refresh();
                    }
                } else if (result instanceof ChatListError) {
                    Exception exception = ((ChatListError) result).exception;
                    boolean isAndroid11 = AppUtils.isAndroid11OrLater();
                    ActivityResultLauncher<IntentSenderRequest> activityResultLauncher2 = detailPhotoFragment.resultLauncher;
                    if (isAndroid11 && (exception instanceof RecoverableSecurityException)) {
                        // The photo that failed is taken to be the one on screen: the pager index
                        // is looked up in the view model's photo list.
                        Uri entity = ((PhotoItem) detailPhotoFragment.getViewModel().photoState.photos.get(((DetailPhotoBinding) detailPhotoFragment.getBinding()).viewPager.getCurrentItem())).uri;
                        ContentResolver contentResolver2 = detailPhotoFragment.requireContext().getContentResolver();
                        IntentSenderRequest intentSenderRequest2 = new IntentSenderRequest(MediaStore.createDeleteRequest(contentResolver2, Collections.singletonList(entity)).getIntentSender(), null, 0, 0);
                        activityResultLauncher2.launch(intentSenderRequest2);
                    } else if ((Build.VERSION.SDK_INT < 29 ? 0 : flag) != 0
                            && (exception instanceof RecoverableSecurityException)) {
                        // On API 29, the exception's own user action is launched so the user can
                        // grant access to the item.
                        IntentSenderRequest intentSenderRequest3 = new IntentSenderRequest(((RecoverableSecurityException) exception).getUserAction().getActionIntent().getIntentSender(), null, 0, 0);
                        activityResultLauncher2.launch(intentSenderRequest3);
                    } else {
                        // Any other error, or an API level below 29, just reloads.
                        detailPhotoFragment.getViewModel().refresh();
                    }
                }
            }
            return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        ChatListEvent event = (ChatListEvent) obj;
        // Both branches delegate to handleResult and return Unit, because Function1 requires a
        // return value.
        switch (this.mode) {
            case 0:
            handleResult(event);
            return Unit.INSTANCE;
            default:
            handleResult(event);
            return Unit.INSTANCE;
        }
    }
}
