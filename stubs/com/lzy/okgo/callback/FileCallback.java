// Stand-in for okgo 3.x download callback (com.lzy.okgo.callback.FileCallback): writes the body to destFileDir/destFileName.
package com.lzy.okgo.callback;

import com.lzy.okgo.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // Only the last URL path segment is used as a fallback name, and no download progress is
        // reported, unlike the library.
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            java.util.List<String> segs = response.request().url().pathSegments();
            name = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
            if (name.isEmpty()) name = "nofilename";
        }
        File dir = new File(destFileDir);
        IOUtils.createFolder(dir);
        File file = new File(dir, name);
        IOUtils.delFileOrFolder(file);
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = response.body().byteStream();
            os = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) os.write(buf, 0, len);
            os.flush();
            return file;
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
            response.close();
        }
    }
}
