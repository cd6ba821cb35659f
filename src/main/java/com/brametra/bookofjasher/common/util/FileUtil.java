/*
 * Builds the image the share screens send and puts text on the clipboard, both through
 * CustomApplication.getContext(). getmInstance creates the single instance lazily on its first
 * call. writeBitmapToFile renders a view into the path getFile() returns, so each call overwrites
 * the last image and a sharer reading that path later gets the newest one.
 */
package com.brametra.bookofjasher.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.brametra.bookofjasher.common.controller.CustomApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies text to the clipboard, and renders a view to the JPEG file that the share screens send.
 */
public class FileUtil {
    private static final String SHARE_FILE_NAME = "share.jpg";
    private static FileUtil mInstance;

    public static FileUtil getmInstance() {
        if (mInstance == null)
            mInstance = new FileUtil();
        return mInstance;
    }

    public void copyToClipBoard(String text, String label) {
        Context context = CustomApplication.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws the view as it is laid out now into getFile(), replacing the previous image.
     */
    public void writeBitmapToFile(View view) {
        // A view that is not laid out yet reports a width or height of 0, and createBitmap rejects
        // a zero size, so each side is at least 1 pixel; a 0×0 view gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(getFile())) {
            // Quality 90 on JPEG's 0–100 scale; JPEG stores no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Rethrown unchecked with the path in the message, so callers need no try block but
            // their flow still stops on a failed write.
            throw new IllegalStateException("Could not write " + getFile(), e);
        }
    }

    public File getFile() {
        // A new File on each call naming the same path, so writer and sharer agree without keeping
        // any state.
        return new File(CustomApplication.getContext().getExternalCacheDir(), SHARE_FILE_NAME);
    }
}
