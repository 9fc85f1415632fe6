/*
 * Builds the app's main screen from the activity_main layout and wires its menu icons to
 * listeners. When the device is online it also loads an adaptive banner ad. It prepares what later
 * actions use: a progress dialog, a single-thread executor, camera and gallery result launchers,
 * and fresh photo lists on MyApplication. onCreate must therefore run before any other member, and
 * every run of onCreate replaces those shared lists. Static helpers read a content URI's display
 * name, copy its bytes into app storage, read its MediaStore orientation and rotate a bitmap by
 * that angle. The remaining methods show the photo-source dialog, close the settings popup on
 * outside touches and handle notification permission.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AlertController.AlertParams;
import app.task.BaseActivity;

import bindings.DialogProgressBinding;

import callbacks.BackPressCallback;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AlertDialog;
import databinding.ActivityMainBinding;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.core.app.ActivityCompat.Api23Impl;
import androidx.core.app.ActivityCompat.Api31Impl;
import androidx.core.app.ActivityCompat.Api32Impl;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.events.MultiTypeHandler;

import databinding.NoteDialogBinding;

import app.listeners.AdLoadListener;
import app.listeners.PermissionLaterClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.ImagePickerCallback;
import app.listeners.MainMenuClickListener;
import app.listeners.OpenAppSettingsListener;
import app.listeners.PhotoSourceClickListener;

import permission.PermissionHelper;

import com.google.firebase.database.FirebaseDatabase;

import utils.NetworkChecker;
import utils.StatusBarHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

public class MainActivity extends BaseActivity {
    /**
     * Created in onCreate and shut down in onDestroy. It has a single thread, so submitted tasks
     * run one at a time in the order they were submitted.
     */
    public ExecutorService executor;
    /**
     * These flags are static, so they are shared by every instance and outlive activity recreation
     * for the life of the process.
     * Each makes MyApplication skip the next app-open ad once: exitedByBack is set when back leaves
     * the app, pickerOpened when the camera or the gallery is opened.
     */
    public static boolean exitedByBack = false;
    public static boolean pickerOpened = false;
    public final int batchSize = 10;
    public boolean resizeSelected = false;
    public boolean compressSelected = false;
    /**
     * Built by the field initializer, so it already exists when onCreate adds it to the back
     * dispatcher.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback(4, this, true);
    public int selectedCount;
    public AdView adView;
    public ActivityMainBinding binding;
    /**
     * Built once in onCreate with setCancelable(false), so back presses and outside taps never
     * close it; only code calling dismiss does.
     */
    public Dialog progressDialog;
    public String cameraFileId;
    /**
     * Both launchers are registered in onCreate. Camera results go to an ImagePickerCallback built
     * with 0, and gallery results to one built with 1.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public DialogProgressBinding progressBinding;
    public float fileSizeKb;

    /**
     * Returns the _display_name column of the first row. It returns null when the uri is null, the
     * query gives no cursor, or the cursor has no rows.
     */
    public static String getFileName(ContentResolver contentResolver, Uri uri) {
        String displayName = null;
        if (uri != null) {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        displayName = cursor.getString(columnIndex);
                    }
                } catch (Throwable error) {
                    // On failure the cursor is closed before the error is rethrown, and any close
                    // error is attached as suppressed, as try-with-resources would do. On success
                    // the cursor is closed after the block instead.
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    /**
     * Copies the content into the app files directory under its display name and returns that
     * path, or null when the copy fails. The cursor result is used without a null or row check.
     */
    public final String copyUriToFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        int indexName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String nameFile = cursor.getString(indexName);
        cursor.close();
        // keep only the last path segment so the copy stays inside the files directory
        File file = new File(context.getFilesDir(), new File(nameFile).getName());
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            int maxBufferSize = 1 * 1024 * 1024;
            // available() is only an estimate. The loop reads until -1, so a buffer smaller than
            // the content just takes more passes; for example, 300000 available bytes give a
            // 300000-byte buffer, and 5000000 are capped at 1048576.
            int bytesAvailable = inputStream.available();

            // A stream that reports 0 available bytes, as provider streams may, gets the full
            // 1 MiB buffer.
            int bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;

            final byte[] buffers = new byte[bufferSize];

            // copy the stream into the file
            if (bufferSize != 0) {
                // read returns -1 at end of stream. Each pass writes only the count it read, so a
                // short final read does not also write leftover bytes from the previous pass.
                while ((read = inputStream.read(buffers)) != -1) {
                    outputStream.write(buffers, 0, read);
                }
            }

        } catch (Exception ignore) {
            // The callers treat null as a file that could not be read.
            return null;
        }
        // FileOutputStream truncates an existing file, so a second copy with the same display name
        // overwrites the first.
        return file.getPath();
    }


    /**
     * Reads the MediaStore orientation column, in degrees, for a single matching row. It returns
     * -1 when there is no cursor, not exactly one row, no first row, or any exception. The
     * try-with-resources also closes the cursor on every path.
     */
    public static int getExifOrientation(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null)) {
            if (cursor == null || cursor.getCount() != 1) {
                return -1;
            }
            if (!cursor.moveToFirst()) {
                return -1;
            }
            final int orientation = cursor.getInt(0);
            cursor.close();
            return orientation;
        } catch (Exception ignored) {
            return -1;
        }
    }
    /**
     * Shows a modal dialog for choosing camera or gallery. setCancelable(false) keeps it open on
     * back presses and outside taps. Each button listener is handed the dialog itself.
     */
    public final void showPhotoSourceDialog() {
        final NoteDialogBinding dialogBinding = NoteDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The near-full dim and the transparent window background let the inflated layout's own
        // shape show over a darkened screen.
        Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.98F);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView((LinearLayout) dialogBinding.root);
        // The note text is hidden on API 27 and below and shown from API 28 up.
        if (Build.VERSION.SDK_INT <= 27) {
            ((TextView) dialogBinding.noteText).setVisibility(View.GONE);
        } else {
            ((TextView) dialogBinding.noteText).setVisibility(View.VISIBLE);
        }
        ((ImageView) dialogBinding.cameraButton).setOnClickListener(new PhotoSourceClickListener(this, dialog, 0));
        ((ImageView) dialogBinding.galleryButton).setOnClickListener(new PhotoSourceClickListener(this, dialog, 1));
        ((ImageView) dialogBinding.closeButton).setOnClickListener(new DialogDismissListener(dialog, 5));
        dialog.show();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch before child views see it. Global visible rects are screen
        // coordinates, which is why they are compared with getRawX and getRawY rather than getX
        // and getY.
        Rect outRect = new Rect();
        Rect rect = new Rect();
        ((LinearLayout) binding.settingLayout).getGlobalVisibleRect(outRect);
        ((ImageView) binding.moreOption).getGlobalVisibleRect(rect);

        // Touches inside the settings layout leave it as it is. A touch on the more-options icon
        // outside it sets that icon's click listener instead of hiding the layout. Any other touch
        // hides the layout.
        if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                ((ImageView) binding.moreOption).setOnClickListener(new MainMenuClickListener(this ,0));
            } else {
                ((LinearLayout) binding.settingLayout).setVisibility(View.GONE);
            }
        }
        // The event is always passed on, so normal click handling still happens after the popup
        // check.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // each required child view is looked up; a missing one fails with its resource name
        int missingId;
        // Each lookup records its id in missingId before testing for null. A break therefore
        // leaves the id of the first missing view for the exception after the block. The success
        // path returns at the end of the block, so the throw is reached only through a break.
        lookup:
        {
            missingId = R.id.Privacy;
            LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.Privacy);
            if (privacy == null) {
                break lookup;
            }
            missingId = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adLayout);
            if (adLayout == null) {
                break lookup;
            }
            missingId = R.id.ad_view_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
            if (adContainer == null) {
                break lookup;
            }
            missingId = R.id.compress_photo;
            ImageView compressPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.compress_photo);
            if (compressPhoto == null) {
                break lookup;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.more_option;
            ImageView moreOption = (ImageView) ViewBindings.findChildViewById(view, R.id.more_option);
            if (moreOption == null) {
                break lookup;
            }
            missingId = R.id.my_files;
            ImageView myFiles = (ImageView) ViewBindings.findChildViewById(view, R.id.my_files);
            if (myFiles == null) {
                break lookup;
            }
            missingId = R.id.rate;
            LinearLayout rate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rate);
            if (rate == null) {
                break lookup;
            }
            missingId = R.id.resized_photo;
            ImageView resizedPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.resized_photo);
            if (resizedPhoto == null) {
                break lookup;
            }
            missingId = R.id.setting_layout;
            LinearLayout settingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.setting_layout);
            if (settingLayout == null) {
                break lookup;
            }
            missingId = R.id.share;
            LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share);
            if (share == null) {
                break lookup;
            }
            missingId = R.id.toplayout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toplayout);
            if (topLayout == null) {
                break lookup;
            }
            // The root ConstraintLayout is passed twice, once as the binding's root and once as
            // the view in that slot.
            binding = new ActivityMainBinding(rootLayout, privacy, adLayout, adContainer, compressPhoto, rootLayout,
                    moreOption, myFiles, rate, resizedPhoto, settingLayout, share, topLayout, 3);
            // The content view is set before StatusBarHelper runs on the activity.
            setContentView(rootLayout);
            StatusBarHelper.apply(MainActivity.this);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new AdLoadListener());
            // An exception while attaching the Firebase database listener is swallowed, so setup
            // of the rest of the screen continues.
            try {
                FirebaseDatabase.getInstance().getReference().addValueEventListener(new MultiTypeHandler(27,this));
            } catch (Exception e) {

            }
            boolean isOnline = NetworkChecker.isConnected(MainActivity.this);
            // The ad area is shown and a banner loaded only when NetworkChecker reports a
            // connection; otherwise the area is removed from layout.
            if (isOnline) {
                ((RelativeLayout) binding.adLayout).setVisibility(View.VISIBLE);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.banner_id));
                ((FrameLayout) binding.adContainer).addView(adView);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // The adaptive banner width is in dp: screen pixels divided by density, truncated.
                // For example, 1080 px at density 2.75 gives 392.7, which becomes 392.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
            } else {
                ((RelativeLayout) binding.adLayout).setVisibility(View.GONE);
            }

            getBackDispatcher().addCallback(backPressCallback);

            // Replacing these static lists discards any photos selected by a previous instance,
            // including one destroyed by a configuration change.
            MyApplication.originalBitmaps = new ArrayList<>();
            MyApplication.selectedPhotos = new ArrayList<>();
            MyApplication.photoUris = new ArrayList<>();
            MyApplication.photoPaths = new ArrayList<>();
            MyApplication.photoNames = new ArrayList<>();
            MyApplication.photoResolutions = new ArrayList<>();
            executor = Executors.newSingleThreadExecutor();
            ((ImageView) binding.myFiles).setOnClickListener(new MainMenuClickListener(this, 1));
            ((ImageView) binding.resizedPhoto).setOnClickListener(new MainMenuClickListener(this, 2));
            ((ImageView) binding.compressPhoto).setOnClickListener(new MainMenuClickListener(this, 3));
            ((LinearLayout) binding.share).setOnClickListener(new MainMenuClickListener(this, 4));
            ((LinearLayout) binding.privacy).setOnClickListener(new MainMenuClickListener(this, 5));
            ((LinearLayout) binding.rate).setOnClickListener(new MainMenuClickListener(this, 6));

            // The progress dialog is inflated and styled once here, so later code only has to show
            // and dismiss it.
            progressBinding = DialogProgressBinding.inflate(getLayoutInflater());
            progressDialog = new Dialog(MainActivity.this);
            progressDialog.setContentView((LinearLayout) progressBinding.root);
            Objects.requireNonNull(progressDialog.getWindow()).setDimAmount(0.98F);
            progressDialog.setCancelable(false);
            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Launchers are registered during onCreate, before the activity is started, as the
            // activity result API needs.
            cameraLauncher = registerForResult(new ImagePickerCallback(this, 0), new StartActivityForResult());
            galleryLauncher = registerForResult(new ImagePickerCallback(this, 1), new StartActivityForResult());
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The picking executor goes with the screen; work already queued still finishes. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops new submissions without interrupting tasks already queued.
        executor.shutdown();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the framework first, then to PermissionHelper, which receives the same
        // request code and arrays.
        PermissionHelper.handleResult(requestCode, permissions, grantResults);
    }

    /**
     * A positive orientation returns a new bitmap rotated by that many degrees; for example, a
     * 4000x3000 bitmap at 90 becomes 3000x4000. Zero or a negative value, including the -1 from
     * getExifOrientation, returns the same bitmap object. If an Exception is thrown, such as for a
     * null bitmap, the result is null.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        Bitmap rotatedBitmap = null;
        try {
            if (orientation > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);

                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            } else {
                rotatedBitmap = bitmap;
            }
        } catch (Exception ignore) {
        }
        return rotatedBitmap;
    }

    /**
     * For this permission, the first term reduces to SDK 33 or higher, because the TextUtils check
     * compares the permission with itself. Below 33 the rationale is therefore false and the
     * settings dialog is shown. From 33 up, the version-specific ActivityCompat helper decides.
     */
    public final void requestNotificationPermission() {
        String permission = Manifest.permission.POST_NOTIFICATIONS;
        // below API 33 the notification permission never asks for a rationale
        boolean shouldShowRationale = (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals(permission, Manifest.permission.POST_NOTIFICATIONS))
                && (Build.VERSION.SDK_INT >= 32 ? Api32Impl.shouldShowRequestPermissionRationale(this, permission) : Build.VERSION.SDK_INT == 31 ? Api31Impl.shouldShowRequestPermissionRationale(this, permission) : Api23Impl.shouldShowRequestPermissionRationale(this, permission));
        if (shouldShowRationale) {
            // When a rationale is due, only a short toast is shown and no dialog opens.
            Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
            return;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // create() builds the dialog from the builder's params, so setting these fields has
            // the same effect as the builder's setter methods.
            AlertParams alert = (AlertParams) builder.P;
            alert.message = "Please allow the permission or you can't use this application";
            alert.positiveButtonText = "Open settings";
            alert.positiveButtonListener = new OpenAppSettingsListener(this);
            alert.negativeButtonText = "Later";
            alert.negativeButtonListener = new PermissionLaterClickListener();
            Dialog alertDialog = builder.create();
            // The alert dialog is not cancelable, so it closes only through Open settings or
            // Later.
            alertDialog.setCancelable(false);
            alertDialog.show();
            return;
        }
    }
}
