// Stand-in for Tiny (com.zxy.tiny.Tiny), the image compressor: source(file Uri).asFile().compressSync()
// decodes the image and writes it again as a JPEG file.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zxy.tiny.common.FileResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final int QUALITY = 76;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(Uri uri) {
        return new Source(uri);
    }

    /** Options of a file compression: baseline is the largest allowed short side (0 = keep), overrideSource writes over the source file. */
    public static class FileCompressOptions {
        public int baseline;
        public boolean overrideSource;
    }

    public static class Source {
        private final Uri mUri;

        Source(Uri uri) {
            mUri = uri;
        }

        /**
         * Every compression here uses the default options (no scaling, a new temp file), because
         * this stub has no withOptions step like the library's.
         */
        public FileCompress asFile() {
            return new FileCompress(mUri, new FileCompressOptions());
        }
    }

    public static class FileCompress {
        private final Uri mUri;
        private final FileCompressOptions mOptions;

        FileCompress(Uri uri, FileCompressOptions options) {
            mUri = uri;
            mOptions = options;
        }

        /** Writes a new temp file (java.io.tmpdir, the app cache dir on a device) unless overrideSource is set. */
        public FileResult compressSync() {
            FileResult result = new FileResult();
            OutputStream out = null;
            try {
                if (!"file".equals(mUri.getScheme()) || mUri.getPath() == null) {
                    throw new IOException("Only file Uris are supported: " + mUri);
                }
                File source = new File(mUri.getPath());
                Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
                if (bitmap == null) {
                    throw new IOException("Can not decode " + source);
                }
                int shortSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
                if (mOptions.baseline > 0 && shortSide > mOptions.baseline) {
                    float scale = mOptions.baseline / (float) shortSide;
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                }
                File target = mOptions.overrideSource ? source : File.createTempFile("tiny-", ".jpg");
                out = new FileOutputStream(target);
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("JPEG encoding failed");
                }
                result.success = true;
                result.outfile = target.getAbsolutePath();
            } catch (Exception e) {
                result.throwable = e;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return result;
        }
    }
}
