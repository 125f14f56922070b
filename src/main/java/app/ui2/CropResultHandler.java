package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.canhub.cropper.CropImageView;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import app.binding.FriendPickerBinding;
import app.chat.ChatActionHandler;
import app.chat.FriendPickerDialog;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import toast.ToastHelper;

public final class CropResultHandler implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {
    public final CropFragment fragment;

    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exc) {
        int requestCode = CropFragment.REQUEST_CODE;
        CropFragment cropFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cropFragment, "this$0");
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 1>");
        // A successful load needs no action; only a failure shows the toast and ends the loading
        // state.
        if (exc != null) {
            ToastHelper toastUtils = cropFragment.toastUtils;
            // toastUtils is filled in during attach by the fragment's injection step; reading it
            // before then throws.
            if (toastUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toastUtils");
                throw null;
            }
            toastUtils.show(cropFragment.getString(R.string.error_file));
            cropFragment.setLoading(false, false);
        }
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult result) {
        try {
            String file;
            int requestCode = CropFragment.REQUEST_CODE;
            CropFragment cropFragment = this.fragment;
            Intrinsics.checkNotNullParameter(cropFragment, "this$0");
            Context applicationContext = cropFragment.requireActivity().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
            InputStream openInputStream = null;
            Uri uri = result.getUriContent();
            // A missing URI leaves the path null, and that null is still written into avatarPath
            // further down.
            if (uri == null) {
                file = null;
            } else {
                String path = uri.getPath();
                boolean isFilePath = true;
                // A null path counts as not a file path. The match is case-sensitive because
                // ignoreCase is false.
                if (!(path != null ? StringsKt.startsWith(path, "file://", false) : false)) {
                    isFilePath = false;
                }
                if (isFilePath) {
                    String uriPath = uri.getPath();
                    Intrinsics.checkNotNull(uriPath);
                    file = uriPath;
                } else {
                    // For a content URI, the extension comes from the resolver's MIME type, for
                    // example image/jpeg gives jpg. Other URIs take it from the path. When no
                    // extension is found, the empty string is used.
                    String fileExtensionFromUrl = Intrinsics.areEqual(uri.getScheme(), "content") ? MimeTypeMap.getSingleton().getExtensionFromMimeType(applicationContext.getContentResolver().getType(uri)) : uri.getPath() != null ? MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString()) : null;
                    if (fileExtensionFromUrl == null) {
                        fileExtensionFromUrl = "";
                    }
                    // The timestamp only resolves to the second, so two crops in the same second
                    // with the same extension share a name, and the stream below overwrites the
                    // earlier file.
                    String uniqueName = "temp_file_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "." + fileExtensionFromUrl;
                    File tempFile = new File(applicationContext.getCacheDir(), uniqueName);
                    // The boolean returned by createNewFile is ignored, so an existing file with
                    // this name is simply reused.
                    tempFile.createNewFile();
                    // Copies the cropped content into a cache file.
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(tempFile);
                        openInputStream = applicationContext.getContentResolver().openInputStream(uri);
                        // If the resolver returns no stream, nothing is copied and an empty file
                        // is flushed.
                        if (openInputStream != null) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = openInputStream.read(buffer);
                                // read returns -1 at end of stream; stopping on 0 as well means a
                                // zero-length read also ends the copy.
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                        fileOutputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }
                    String tempPath = tempFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(tempPath, "{\n    getFileFromContent\u2026uri, uniqueName).path\n  }");
                    file = tempPath;
                }
            }
            ChatActionHandler chatActionHandler = cropFragment.chatActionHandler;
            // Without an action handler the avatar is not updated, but the loading state is still
            // cleared below.
            if (chatActionHandler != null) {
                FriendPickerDialog chatFragment = chatActionHandler.fragment;
                ChatModel chatModel = chatFragment.chatModel;
                // The dialog must already hold a chat model; each check throws if it is null.
                Intrinsics.checkNotNull(chatModel);
                chatModel.avatarPath = file;
                ChatModel chatModel2 = chatFragment.chatModel;
                Intrinsics.checkNotNull(chatModel2);
                // Avatar type 2 is paired with the new file path, while imageUrl is cleared and
                // avatarIndex is set to -1.
                chatModel2.avatarType = 2;
                ChatModel chatModel3 = chatFragment.chatModel;
                Intrinsics.checkNotNull(chatModel3);
                chatModel3.imageUrl = null;
                ChatModel chatModel4 = chatFragment.chatModel;
                Intrinsics.checkNotNull(chatModel4);
                chatModel4.avatarIndex = -1;
                ((FriendPickerBinding) chatFragment.getBinding()).avatarView.setChatModel(chatFragment.chatModel);
                FriendPickerDialog.updateChat(chatFragment);
            }
            cropFragment.setLoading(false, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CropResultHandler(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
