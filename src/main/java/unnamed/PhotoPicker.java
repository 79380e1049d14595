/*
 * Singleton that lets the user choose a photo from the gallery or the camera, crops it to 512 by
 * 512, and hands the cropped file to a listener. showPickDialog stores the file name and camera
 * target and shows a popup at the bottom; the button tapped starts an activity for result. The
 * host Activity must forward its onActivityResult here, where a picked or captured image starts
 * the system crop activity and the crop result is delivered. State is kept in instance fields
 * between these calls, so only one pick can run at a time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.tormezo.shangangjinfu.R;

import java.io.File;
import java.io.FileNotFoundException;

public class PhotoPicker {

    /**
     * The request codes are 2048, 2049 and 2050: 1024 shifted left once gives 2048, and OR-ing in
     * 1 or 2 sets the low bits, so the host can route all three here.
     */
    public static final int REQUEST_PICK_PHOTO = 1024 << 1;
    public static final int REQUEST_TAKE_PHOTO = 1024 << 1 | 1;
    public static final int REQUEST_CROP = 1024 << 1 | 2;

    private PhotoPopupWindow popup;
    private File cameraFile;
    private File cropFile;
    /**
     * Set when the class loads, so the user name at that moment fixes the default directory until
     * setDir is called.
     */
    private static String photoDir = Settings.userName.get() + "/photo";
    private String fileName;

    private PhotoPicker() {

    }

    public static PhotoPicker getInstance() {
        return PhotoPicker.Holder.INSTANCE;
    }

    public void showPickDialog(View parent, String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            ensureDir();
            this.fileName = fileName;
            // The camera target is photoDir/fileName, set before the popup so that the capture
            // result can find the file.
            cameraFile = new File(photoDir, this.fileName);

            popup = new PhotoPopupWindow(parent.getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    if (R.id.pickPhotoBtn == v.getId()) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.setType("image/*");

                        Activity act = ActivityUtil.getActivity(v);
                        act.startActivityForResult(intent, REQUEST_PICK_PHOTO);
                    } else if (R.id.takePhotoBtn == v.getId()) {
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {  // 检查sd卡是否存在

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("orientation", 0);
                            // With EXTRA_OUTPUT, the camera writes the full image to cameraFile
                            // instead of returning it in the result Intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));

                            Activity act = ActivityUtil.getActivity(v);
                            act.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                        }
                    }
                }
            });
            popup.showAtLocation(parent.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data, OnCropListener l) {
        // Cancelled results are ignored, and all fields are left as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO:
                    if (data != null) {
                        startCrop(act, data.getData());
                    }
                    break;
                case REQUEST_TAKE_PHOTO:
                    // The camera wrote to cameraFile, so cropping reads from there; the result
                    // Intent is not used.
                    startCrop(act, Uri.fromFile(cameraFile));
                    break;
                case REQUEST_CROP:
                    // The cropped image is in cropFile, set by startCrop; once the listener has
                    // it, the camera file is deleted and the reference cleared.
                    if (!TextUtils.isEmpty(fileName)) {
                        l.onCropped(cropFile);
                        FileUtils.delete(cameraFile);
                        cameraFile = null;
                    }
                    break;
            }
        }
    }

    private void startCrop(Activity act, Uri uri) {
        // The crop target is named temp_ plus fileName, for example avatar.jpg gives
        // temp_avatar.jpg, so it stays separate from the camera file in the same directory.
        cropFile = new File(photoDir, "temp_" + fileName);
        Intent i = new Intent("com.android.camera.action.CROP");
        i.setDataAndType(uri, "image/*");
        i.putExtra("crop", "true");
        // Equal aspect values give a square selection, which is then scaled to a 512 by 512
        // output.
        i.putExtra("aspectX", 512);
        i.putExtra("aspectY", 512);
        i.putExtra("outputX", 512);
        i.putExtra("outputY", 512);
        i.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        i.putExtra("scale", true);
        // return-data false keeps the bitmap out of the result Intent; the image is written to
        // cropFile instead.
        i.putExtra("return-data", false);
        i.putExtra("noFaceDetection", true); //no face detection
        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        act.startActivityForResult(i, REQUEST_CROP);
    }

    private File saveCropped(Activity act, Uri uri) {
        Bitmap bitmap = decodeBitmap(act, uri);
        return bitmap == null ? null : FileUtils.saveBitmap(act, photoDir, fileName, bitmap, 3, 2.0);
    }

    private Bitmap decodeBitmap(Activity act, Uri uri) {
        Bitmap bitmap = null;
        try {
            // A Uri that cannot be opened is logged and gives a null bitmap.
            bitmap = BitmapFactory.decodeStream(act.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void ensureDir() {
        File file = new File(photoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public void setDir(String dir) {
        if (!TextUtils.isEmpty(dir)) {
            // For user name u and dir photo, this gives u/photo; an empty dir uses the user name
            // alone.
            photoDir = Settings.userName.get() + File.separator + dir;
        } else {
            photoDir = Settings.userName.get();
        }
    }

    /**
     * Called with cropFile after a successful crop result, while fileName is set.
     */
    public interface OnCropListener {
        void onCropped(File croppedFile);
    }

    private static class Holder {
        static PhotoPicker INSTANCE = new PhotoPicker();
    }
}
