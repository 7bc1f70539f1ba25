package app.files;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's FileProvider (declared in the manifest): shares the app's files, the image phrases, as
 * content URIs that the receiving app can read.
 */
public class FileProvider extends androidx.core.content.FileProvider {

    /** The provider's authority: the package name plus ".fileprovider". */
    public static String authority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /** The content URI of a file in the app's files directory. */
    public static Uri d(Context context, File file) {
        return getUriForFile(context, authority(context), file);
    }
}
