/*
 * Coroutine body that writes a downscaled JPEG copy of the image at path into the app's cache
 * folder and returns that File. A path already under the cache folder is returned as its original
 * File, and an image that fails to decode yields null. The size bound is half the longer side of
 * AppConfig.screenSize. invoke builds a fresh instance through create before running, and every
 * throwable is rethrown unchanged.
 */
package app.chat2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.cache.CachePath;
import app.storage.CachePathHolder;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.Charsets;

public final class ThumbnailGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its screenSize is read.
     */
    public final AppConfig screenInfo;
    public final Context context;
    public final String path;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThumbnailGenerator) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final var path = this.path;
            var file = new File(path);
            final var fields = this.screenInfo;
            int displayWidth = fields.screenSize.x;
            int displayHeight = fields.screenSize.y;
            // Keeping the longer side makes the size bound the same in portrait and landscape.
            if (displayWidth < displayHeight) {
                displayWidth = displayHeight;
            }
            final int min = displayWidth / 2;
            final var context = this.context;
            String absolutePath = file.getAbsolutePath();
            CachePathHolder.getInstance();
            String cacheFolderPath = CachePath.getFolder(context).getAbsolutePath();
            // Files already in the cache folder are returned as they are.
            if (!absolutePath.startsWith(cacheFolderPath)) {
                // The time prefix gives repeated calls for the same source different names when
                // they fall in different milliseconds.
                final var time = String.valueOf(System.currentTimeMillis());
                final var str = time + file.getAbsolutePath();
                String fileName;
                // The thumbnail's file name is the MD5 of time and path, Base64 if MD5 is unavailable.
                try {
                    var messageDigest = MessageDigest.getInstance("MD5");
                    var bytes = str.getBytes(Charsets.UTF_8);
                    messageDigest.update(bytes);
                    byte[] digest = messageDigest.digest();
                    StringBuffer stringBuffer = new StringBuffer();
                    final var length = digest.length;
                    int index = 0;
                    while (index < length) {
                        final int value = digest[index];
                        // The unsigned byte plus 256 gives three hex digits and the leading 1 is
                        // dropped: 5 gives 105, kept as 05.
                        String num = Integer.toString((value & 0xff) + 256, 16);
                        stringBuffer.append(num.substring(1));
                        index++;
                    }
                    fileName = stringBuffer.toString();
                } catch (NoSuchAlgorithmException exception) {
                    exception.printStackTrace();
                    fileName = null;
                }
                // The fallback reuses the same timestamp, so both branches name the file from
                // identical input.
                if (fileName == null) {
                    String fallback = time + file.getAbsolutePath();
                    var bytes = fallback.getBytes(Charsets.UTF_8);
                    fileName = Base64.encodeToString(bytes, 1);
                }
                if (fileName != null) {
                    CachePathHolder.getInstance();
                    File folder = CachePath.getFolder(context);
                    var file2 = new File(folder, fileName);
                    // The first pass fills only outWidth and outHeight and allocates no pixels.
                    final BitmapFactory.Options options = new BitmapFactory.Options(); options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    final int ratioWidth = outWidth / min;
                    final int ratioHeight = outHeight / min;
                    // The sample size is the smaller of the two ratios to min. For example, a 1080
                    // by 2340 screen gives min 1170, and a 4000 by 3000 image then gives ratios 3
                    // and 2, so inSampleSize is 2. An image smaller than min gives 0, which
                    // BitmapFactory treats as 1, so it decodes at full size.
                    final int sampleSize = ratioWidth > ratioHeight ? ratioHeight : ratioWidth;
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sampleSize;
                    final Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (decodeFile != null) {
                        // The stream is closed on leaving this block, also when compress throws;
                        // recycle runs only after compress returns.
                        try (var fileOutputStream = new FileOutputStream(file2)) {
                            decodeFile.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
                            decodeFile.recycle();
                        }
                        return file2;
                    }
                }
                // Reached only when the bitmap could not be decoded, so the caller gets null.
                file = null;
            }
            return file;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ThumbnailGenerator(Context context, String str, AppConfig appConfig, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.path = str;
        this.screenInfo = appConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final var path = this.path;
        return new ThumbnailGenerator(
            this.context, path, this.screenInfo, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
