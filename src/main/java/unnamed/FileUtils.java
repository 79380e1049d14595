/*
 * Stores protocol files under AppConfig.DOWNLOAD_DIR: getFileName takes the name from the
 * response's Content-Disposition header and writes the body there through saveFile, and the
 * per-project folders are queried with compare, listFiles and exists. Several public methods are
 * plain aliases of these. Failures come back as null, false or an empty list rather than as
 * exceptions.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tormezo.shangangjinfu.common.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloaded protocol files under AppConfig.DOWNLOAD_DIR (a download lands there, then is copied
 * into the folder of its project), and the saved avatar pictures.
 */
public class FileUtils {
    /**
     * Takes the value after filename= or filename*=, with or without quotes and a UTF-8'' prefix,
     * up to a quote or semicolon; for example, attachment; filename="a.pdf" gives a.pdf.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename\\*?=\"?(?:UTF-8'')?([^\";]+)\"?");

    /**
     * Saves a downloaded file to DOWNLOAD_DIR under the name of its Content-Disposition header and
     * returns that name; null when the response names no file or cannot be saved.
     */
    public static String getFileName(Response<ResponseBody> response) {
        String disposition = response.headers().get("Content-Disposition");
        if (disposition == null || response.body() == null) {
            return null;
        }
        Matcher matcher = FILE_NAME.matcher(disposition);
        if (!matcher.find()) {
            return null;
        }
        String fileName;
        try {
            // The name may be percent-encoded; decode also turns + into a space, and
            // UnsupportedEncodingException is the IOException caught.
            fileName = java.net.URLDecoder.decode(matcher.group(1).trim(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
        // Only the last path element is kept, so a header name with slashes still lands directly
        // in DOWNLOAD_DIR.
        fileName = new File(fileName).getName();
        return saveFile(response.body(), fileName) ? fileName : null;
    }

    public static String fileNameOf(Response<ResponseBody> response) {
        return getFileName(response);
    }

    /** Writes the body to DOWNLOAD_DIR/fileName. */
    public static boolean saveFile(ResponseBody body, String fileName) {
        File file = new File(AppConfig.DOWNLOAD_DIR, fileName);
        // Parent folders are created first; if that fails, opening the stream throws an
        // IOException and the result is false.
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** 1 when the project folder already holds a file of this name, else 0. */
    public static int compare(String fileName, String directory) {
        return new File(new File(AppConfig.DOWNLOAD_DIR, directory), fileName).exists() ? 1 : 0;
    }

    public static int compareNames(String fileName, String directory) {
        return compare(fileName, directory);
    }

    public static boolean copyFile(String fromPath, String toPath) {
        File to = new File(toPath);
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The names of the files in the project folder, empty when there is none. */
    public static List<String> listFiles(String directory) {
        List<String> names = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which yields the empty
        // list; sub-folders are skipped.
        File[] files = new File(AppConfig.DOWNLOAD_DIR, directory).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }

    public static List<String> localPath(String directory) {
        return listFiles(directory);
    }

    /** Whether the project folder holds any file. */
    public static boolean exists(String directory) {
        return !listFiles(directory).isEmpty();
    }

    public static boolean isDownloaded(String directory) {
        return exists(directory);
    }

    public static boolean delete(File file) {
        // A null file gives false without touching the disk.
        return file != null && file.delete();
    }

    /**
     * Saves the bitmap as JPEG to directory/fileName, lowering the quality step by step until the
     * file is at most maxSizeMb; null when it cannot be written.
     */
    public static File saveBitmap(Activity activity, String directory, String fileName, Bitmap bitmap,
                                  int qualityStep, double maxSizeMb) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        // The first try is full quality; the loop only runs when that is too big.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // For example, step 10 and 0.5 MB try 100, 90, ... down to 10 at most, stopping once the
        // JPEG is 524288 bytes or less; if quality 10 is still larger, that result is written
        // anyway.
        while (bytes.size() > maxSizeMb * 1024 * 1024 && quality > qualityStep) {
            quality -= qualityStep;
            // reset empties the buffer so each pass holds only the newest JPEG.
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File file = new File(directory, fileName);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB blocks until read returns -1; the callers close the streams.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
