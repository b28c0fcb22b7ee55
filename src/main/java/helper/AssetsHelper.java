/*
 * Reads a whole file under assets into one String.
 */
package helper;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能:读取 assets 下的文件
 */
public class AssetsHelper {

    /**
     * 功能:以 UTF-8 文本读出 assets 下的文件,读不到时返回 null
     */
    public static String getContent(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks: a 10,000-byte file takes reads of 4096, 4096 and 1808 bytes
            // before read returns -1.
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            // Bytes are decoded as UTF-8 only after the whole file is buffered, so a multi-byte
            // character split across two chunks is still decoded whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing file or a read failure gives null rather than an exception, so callers
            // must check the result.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
