/*
 * Lists recorded videos from the Movies/BackgroundVideoRecordings storage location in a
 * three-column grid, lets the user enter a selection mode by long-pressing, and then shares,
 * deletes or plays the chosen recordings. Data enters through LoadFilesTask, which fills the
 * static savedItems list off the main thread: MediaStore content Uris from Android Q on, plain
 * file paths below it. Sticky MediaItem events from EventBus add newly finished recordings. The
 * adapter, the header controls and the tasks all work on shared state: savedItems, the parallel
 * selectedItems and selectedUris lists, and the allSelected and selectAllStep flags. Deletion runs
 * through DeleteFilesTask, which removes files directly up to Q; from Android R on it hands a
 * MediaStore delete request to deleteLauncher, whose callback prunes savedItems and refreshes the
 * grid through updateEmptyState.
 */
package com.evvirio.background.video.recorder.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SavedRecordingsBinding;
import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.FileUtils;
import com.evvirio.background.video.recorder.utils.StringHolder;
import com.bumptech.glide.Glide;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.MediaItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitySavedRecordingsApex extends AppCompatActivity {
    /**
     * View binding for the saved-recordings layout, inflated in onCreate before initViews runs.
     * Every click handler and the static nested tasks reach the views through it.
     */
    private SavedRecordingsBinding binding;
    /**
     * Entries shown in the grid. The adapter holds this same list object, so additions and
     * removals appear after notifyDataSetChanged. On Q and above each entry carries a content Uri
     * and an empty path; below Q it carries only an absolute file path.
     */
    static ArrayList<MediaItem> savedItems;
    /**
     * Selected entries, stored as new MediaItem copies rather than references into savedItems. On
     * Q and above they are matched by Uri, below Q by path.
     */
    static ArrayList<MediaItem> selectedItems;
    /**
     * Kept index-aligned with selectedItems. It feeds the share intent and the adapter's
     * check-mark lookup. Below Q its Uris are built from paths with FileUtils.getFileUri, so
     * comparisons must rebuild them the same way.
     */
    static ArrayList<Uri> selectedUris;
    /**
     * Only filled on Android R and above, where it collects the Uris handed to
     * MediaStore.createDeleteRequest. It is cleared when each deletion starts and after a
     * confirmed result in updateEmptyState.
     */
    static List<Uri> pendingDeleteUris = new ArrayList<>();
    /**
     * Raw listing of the recordings folder, filled only by the pre-Q branch of loadVideoFiles.
     */
    static File[] recordingFiles;
    static String folderPath;
    /**
     * True from a long-press until close, back, or deletion of the last item. While it is true,
     * taps on a row toggle its selection instead of opening the player dialog, and every row shows
     * its check mark.
     */
    boolean selectionMode;
    /**
     * Set by the header checkbox. While it is true every row binds as checked, whatever
     * selectedUris holds. Any single uncheck clears it.
     */
    boolean allSelected;
    /**
     * Task references are kept so onDestroy can cancel whichever tasks are still running.
     */
    SelectAllTask selectAllTask;
    GalleryAdapter galleryAdapter;
    LoadFilesTask loadTask;
    DeleteFilesTask deleteTask;
    /**
     * Registered in onCreate. It is static so the static deleteSelectedFiles can launch the system
     * delete confirmation with it.
     */
    static ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    /**
     * Within this class these are only reset to 0, in onDestroy.
     */
    public static int lastRecyclerPosition = 0;
    public static int lastVisibleCount = 0;

    /**
     * Header checkbox state: 0 means unchecked and any other value means checked. The header click
     * tests it against 0 to choose between select-all and clear. For example, step 0 plus a tap
     * gives 1 and selects everything, and a second tap gives 0 and clears.
     */
    int selectAllStep;
    /**
     * Held as fields so onDestroy can dismiss whichever of them is still showing.
     */
    Dialog deleteDialog, playerDialog;
    String deleteLabel;

    /**
     * Builds a new confirmation dialog on each call. The title counts the current selection: one
     * item gives "Delete 1 file", three give "Delete 3 files". Cancel only closes the dialog.
     * Confirm starts a DeleteFilesTask over the current selection and resets the header checkbox
     * image and selectAllStep. Any exception while building the dialog is printed, and no dialog
     * appears.
     */
    private void showDeleteConfirmDialog() {
        try {
            deleteDialog = new Dialog(this);
            deleteDialog.setContentView(R.layout.design_dialog_delete);
            if (deleteDialog.getWindow() != null) {
                // A transparent window background lets the shape drawn by the dialog layout show
                // instead of the default dialog frame.
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable
                        (Color.TRANSPARENT));
            }
            TextView title = deleteDialog.findViewById(R.id.d_text2);
            RelativeLayout cancel = deleteDialog.findViewById(R.id.cancle_btn);
            RelativeLayout delete = deleteDialog.findViewById(R.id.delete_btn);
            if (selectedItems.size() == 1) {
                deleteLabel = "Delete " + selectedItems.size() + " file";
            } else {
                deleteLabel = "Delete " + selectedItems.size() + " files";
            }
            title.setText(deleteLabel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // execute runs onPreExecute synchronously on this thread, so the task's
                    // progress dialog is already up when the confirmation dialog closes on the
                    // next lines.
                    deleteTask = new DeleteFilesTask(ActivitySavedRecordingsApex.this, galleryAdapter);
                    deleteTask.execute();
                    deleteDialog.dismiss();
                    selectAllStep = 0;
                    binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                }
            });
            deleteDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Player chooser for the pre-Q grid, where entries carry file paths. The in-app choice passes
     * the raw path to VideoPlayerApex under "videoPath". The other choice builds a Uri with
     * FileUtils.getFileUri and offers every app that can view video.
     */
    private void showPlayerDialogForPath(String path) {
        try {
            playerDialog = new Dialog(this);
            playerDialog.setContentView(R.layout.select_player_dialog);
            if (playerDialog.getWindow() != null) {
                playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable
                        (Color.TRANSPARENT));
            }
            ImageView appPlayer = playerDialog.findViewById(R.id.appPlayer);
            ImageView otherPlayer = playerDialog.findViewById(R.id.otherPlayer);

            appPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent playerIntent = new Intent(ActivitySavedRecordingsApex.this, VideoPlayerApex.class);
                    playerIntent.putExtra("videoPath", path);
                    startActivity(playerIntent);
                    playerDialog.dismiss();
                }
            });
            otherPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File file = new File(path);

                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setType("video/*");
                    // setFlags replaces any flags with the read grant, so the chosen viewer may
                    // read the file behind the Uri.
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    viewIntent.setDataAndType(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file), "video/*");
                    // Resolving first means the chooser only opens when at least one installed app
                    // accepts the intent; otherwise a toast explains. The dialog closes in both
                    // cases.
                    ActivityInfo intentComponent = viewIntent.resolveActivityInfo(getPackageManager(), 0);
                    if (intentComponent != null)
                        startActivity(Intent.createChooser(viewIntent, "Open With"));
                    else
                        Toast.makeText(ActivitySavedRecordingsApex.this, "No app found in this device to view this file",
                                Toast.LENGTH_SHORT).show();
                    playerDialog.dismiss();
                }
            });
            playerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Player chooser for Q and above, where entries carry content Uris. The in-app player receives
     * the Uri as a string under the same "videoPath" key, so VideoPlayerApex gets either a path or
     * a Uri string there depending on the API level.
     */
    private void showPlayerDialogForUri(Context context, Uri uri) {
        try {
            playerDialog = new Dialog(this);
            playerDialog.setContentView(R.layout.select_player_dialog);
            if (playerDialog.getWindow() != null) {
                playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable
                        (Color.TRANSPARENT));
            }
            ImageView appPlayer = playerDialog.findViewById(R.id.appPlayer);
            ImageView otherPlayer = playerDialog.findViewById(R.id.otherPlayer);

            appPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent playerIntent = new Intent(ActivitySavedRecordingsApex.this, VideoPlayerApex.class);
                    playerIntent.putExtra("videoPath", uri.toString());
                    startActivity(playerIntent);
                    playerDialog.dismiss();
                }
            });
            otherPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The content Uri is turned back into a file path and then wrapped by
                        // FileProvider. The authority packageName + ".provider" has to match a
                        // provider declared in the manifest, or getUriForFile throws.
                        String uriPath = FileUtils.getPathFromUri(context, uri);
                        File mediaFile = new File(uriPath);
                        Uri playUri = FileProvider.getUriForFile(Objects.requireNonNull(context), getPackageName() + ".provider",
                                mediaFile);
                        final Intent intent = new Intent(Intent.ACTION_VIEW, playUri);
                        intent.setDataAndType(playUri, "video/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // This starts the viewer directly, without a chooser or a resolve check. A
                        // missing app, a null path or a provider mismatch all end in the catch
                        // below, which logs under "playTest", and the dialog still closes.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.d("playTest", "Error : " + e.getMessage());
                        e.printStackTrace();
                    }
                    playerDialog.dismiss();
                }
            });
            playerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first leaves selection mode when the selection menu is visible. It clears both
     * selection lists and the select-all state, hides the selection controls, shows the long-press
     * guide again, and rebinds the grid so the check marks disappear. Only when the menu is hidden
     * does back close the activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.selectionMenu.isShown()) {
            if (binding.recyclerGallery.getLayoutManager() != null) {
                selectedItems.clear();
                selectedUris.clear();
                allSelected = false;
                selectAllStep = 0;
                binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                binding.selectAllCheckBox.setVisibility(View.GONE);
                binding.topHeader.setVisibility(View.GONE);

                binding.selectionMenu.setVisibility(View.GONE);
                binding.guideLongPress.setVisibility(View.VISIBLE);
                binding.btnDelete.setVisibility(View.GONE);
                binding.btnClose.setVisibility(View.GONE);
                selectionMode = false;
                galleryAdapter.notifyDataSetChanged();
            }
        } else {
            finish();
        }
    }

    /**
     * Order matters here. The binding must be inflated and set before initViews, because initViews
     * wires its views and starts the load. The activity-result launcher is registered during
     * onCreate, before the activity is started, as the Activity Result API requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SavedRecordingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.fromActivity(this).getAppComponent().inject(this);
        initViews();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // RESULT_OK means the user accepted the system delete dialog for every Uri
                        // in pendingDeleteUris. Each selected entry is then removed from
                        // savedItems by Uri, and updateEmptyState clears the selection and
                        // refreshes the grid. On any other result only a log line is written, and
                        // the selection stays as it was.
                        if (result.getResultCode() == RESULT_OK) {
                            Log.d("delTest", "Success");
                            try {
                                for (MediaItem item : selectedItems) {
                                    Uri selectedUri = item.getUri();
                                    for (int i = 0; i < savedItems.size(); i++) {
                                        if (selectedUri.equals(savedItems.get(i).getUri())) {
                                            savedItems.remove(i);
                                        }
                                    }
                                }
                                updateEmptyState();
                            } catch (Exception e) {
                                Log.d("delTest", "Errorr : " + e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            Log.d("delTest", "Fail");
                        }
                    }
                });


    }

    /**
     * Tears down everything that could outlive the activity. It unregisters from EventBus, cancels
     * the three tasks, dismisses open dialogs, detaches the adapter from the grid, and empties the
     * static selection lists, which belong to the class and not to this instance.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(ActivitySavedRecordingsApex.this);
        }
        try {
            lastRecyclerPosition = 0;
            lastVisibleCount = 0;
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(ActivitySavedRecordingsApex.this);
                EventBus.getDefault().removeStickyEvent(ActivitySavedRecordingsApex.this);
            }
            // Cancelling with true also interrupts a task's background thread if it is running;
            // onPostExecute is then not called for it.
            if (selectAllTask != null) {
                selectAllTask.cancel(true);
            }
            if (loadTask != null) {
                loadTask.cancel(true);
                // A cancelled or finishing load never reaches the dismiss in onPostExecute.
                loadTask.progressDialog.dismiss();
            }
            if (deleteTask != null) {
                deleteTask.cancel(true);
            }
            if (deleteDialog != null) {
                if (deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
            }
            if (playerDialog != null) {
                if (playerDialog.isShowing()) {
                    playerDialog.dismiss();
                }
            }
            // Detaching the adapter lets the grid drop its view holders, which reference this
            // activity through the inner adapter class.
            binding.recyclerGallery.setAdapter(null);
            selectedItems.clear();
            selectedUris.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("saveFrag", "onDestory");
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Because it is sticky, the most recently posted MediaItem is
     * handed over again each time onStart registers, and onStart runs after onCreate has already
     * started loadTask; the early return below relies on that order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MediaItem postedItem) {
        try {
            // While LoadFilesTask still fills savedItems off the main thread, the event is left
            // to it: it reads the same storage, including the posted recording.
            if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                return;
            }
            // Only the Q and above branch rebuilds the whole list, so only it starts from an
            // empty one. Below Q the posted item is appended to the loaded recordings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && savedItems.size() > 0) {
                savedItems.clear();
            }
            // On Q and above the posted item is not inserted itself. The whole MediaStore query
            // runs again and every Uri becomes a fresh entry, so the posted item only matters for
            // the select-all bookkeeping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<Uri> list = queryVideoUris(ActivitySavedRecordingsApex.this);
                Log.d("saveItem", "URI list size : " + list.size());
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        MediaItem item = new MediaItem();
                        item.setPath("");
                        item.setUri(list.get(i));
                        Log.d("saveItem", "added 1");
                        savedItems.add(item);
                        if (savedItems.size() > 0) {
                            binding.layoutEmpty.setVisibility(View.GONE);
                            // While select-all is on, the new recording joins the selection once,
                            // in both selection lists. When select-all is off, any partial
                            // selection is discarded instead.
                            if (allSelected) {
                                if (!selectedItems.contains(postedItem)) {
                                    selectedItems.add(postedItem);
                                    selectedUris.add(postedItem.getUri());
                                }
                            } else {
                                selectedItems.clear();
                                selectedUris.clear();
                            }
                            if (galleryAdapter != null) {
                                galleryAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else {
                // Below Q the posted recording is appended only if its path is non-empty and the
                // file exists on disk; otherwise the event changes nothing.
                if (postedItem.getPath() != null && postedItem.getPath().length() > 0) {
                    if (new File(postedItem.getPath()).exists()) {
                        Log.d("saveItem", "added 1");
                        savedItems.add(postedItem);
                        if (savedItems.size() > 0) {
                            binding.layoutEmpty.setVisibility(View.GONE);
                            if (allSelected) {
                                selectedItems.add(postedItem);
                                // The Uri is rebuilt from the path with FileUtils.getFileUri, the
                                // same way the adapter builds it when it checks selectedUris, so
                                // the new row binds as checked.
                                selectedUris.add(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, new File(postedItem.getPath())));
                            } else {
                                selectedItems.clear();
                                selectedUris.clear();
                            }
                            if (galleryAdapter != null) {
                                galleryAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registration happens in onStart so the sticky event arrives each time the screen becomes
     * visible. The isRegistered guard is needed because EventBus throws if the same subscriber
     * registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d("saveFrag", "onStart");
        if (!EventBus.getDefault().isRegistered(ActivitySavedRecordingsApex.this)) {
            EventBus.getDefault().register(ActivitySavedRecordingsApex.this);
        }
    }

    /**
     * Returns true only when both the write and the read external-storage permissions are granted.
     * initViews uses it solely to decide whether to create the recordings folder.
     */
    private boolean hasStoragePermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writePermission == PackageManager.PERMISSION_GRANTED
                && readPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on LoadFilesTask's background thread and rebuilds savedItems from scratch. On Q and
     * above each MediaStore Uri becomes an entry with an empty path. Below Q every file in the
     * folder becomes an entry, in whatever order listFiles returns, with no check on file type.
     */
    private static void loadVideoFiles(Context context) {
        try {
            if (savedItems.size() > 0) {
                savedItems.clear();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<Uri> list = queryVideoUris(context);
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        MediaItem item = new MediaItem();
                        item.setPath("");
                        item.setUri(list.get(i));
                        Log.d("saveItem", "added uri : " + list.get(i));
                        savedItems.add(item);
                    }
                }
            } else {
                folderPath = Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_MOVIES + "/" + "BackgroundVideoRecordings";
                File folder = new File(folderPath);
                // If the folder is missing or unreadable, listFiles returns null. The exception
                // that follows is caught, savedItems stays empty, and LoadFilesTask then shows the
                // empty layout.
                recordingFiles = folder.listFiles();
                Log.d("saveItem", "folder_path : " + folderPath);
                Log.d("saveItem", "files size : " + folder.listFiles().length);
                for (File f : recordingFiles) {
                    MediaItem item = new MediaItem();
                    item.setPath(f.getAbsolutePath());
                    Log.d("saveItem", "added 2");
                    savedItems.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the external video collection for rows whose RELATIVE_PATH contains
     * "Movies/BackgroundVideoRecordings". The % on both sides of the LIKE pattern lets subfolders
     * match as well. Each row's _ID is appended to EXTERNAL_CONTENT_URI to form its content Uri.
     * No sort order is given, so rows come back in the provider's default order. A null cursor
     * yields an empty list. RELATIVE_PATH exists only from Q, and every caller here checks for Q
     * first.
     */
    public static List<Uri> queryVideoUris(Context context) {
        List<Uri> videoUris = new ArrayList<>();
        StringHolder stringHolder;
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Video.Media.RELATIVE_PATH, MediaStore.Video.Media.TITLE, MediaStore.Video.Media._ID
        };


        String selection = MediaStore.Video.Media.RELATIVE_PATH + " like ? ";
        Cursor cursor = context.getContentResolver().query(collection, projection, selection,
                new String[]{"%Movies/BackgroundVideoRecordings%"}, null);
        Log.d("contentTesting", "Check 1");
        if (cursor != null) {
            Log.d("contentTesting", "Check 2");
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            while (cursor.moveToNext()) {
                stringHolder = new StringHolder();
                // Columns 0 and 1 are read by position, so this depends on the projection listing
                // RELATIVE_PATH first and TITLE second.
                String path = cursor.getString(0);
                String title = cursor.getString(1);
                long id = cursor.getLong(idColumn);
                stringHolder.setKey(title);
                stringHolder.setLabel(path);
                Log.d("contentTesting", "Name :" + title);
                Log.d("contentTesting", "Path :" + path);
                Uri videoUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                );
                videoUris.add(videoUri);
            }
            cursor.close();
        } else {
            Log.d("contentTesting", "Cursor null");
        }
        return videoUris;
    }

    /**
     * Runs once from onCreate. The first block creates the recordings folder when both storage
     * permissions are granted. mkdir creates only the last level, so the Movies directory must
     * already exist. The second block sets up fresh lists, the button handlers and the grid, then
     * starts the load.
     */
    private void initViews() {
        try {
            String basePath = Environment.getExternalStorageDirectory()
                    + File.separator +
                    Environment.DIRECTORY_MOVIES + "/BackgroundVideoRecordings";
            if (hasStoragePermissions()) {
                File folder = new File(basePath);
                if (!folder.exists()) {
                    Log.i("spaceSize", "onCreate: folder not exists ");
                    folder.mkdir();
                } else {
                    Log.i("spaceSize", "onCreate: folder exists ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("savedRec", "Error : " + e.getMessage());
        }

        try {
            // These lists must exist before the GalleryAdapter is constructed, because its
            // constructor clears selectedItems and selectedUris.
            savedItems = new ArrayList<>();
            selectedItems = new ArrayList<>();
            selectedUris = new ArrayList<>();

            // Share sends every Uri in selectedUris. The second setAction replaces the first, so
            // the intent always goes out as ACTION_SEND_MULTIPLE, even for a single file. After
            // the chooser launches, the selection and the select-all state are cleared, but
            // selection mode stays on.
            binding.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (selectedUris != null && selectedUris.size() > 0) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                            intent.setType("*/*");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(intent, "Share files to.."));
                            if (binding.recyclerGallery.getLayoutManager() != null) {
                                selectedItems.clear();
                                selectedUris.clear();
                                allSelected = false;
                                selectAllStep = 0;
                                binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                                galleryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(ActivitySavedRecordingsApex.this, "Please select file first", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Delete opens the confirmation dialog only when something is selected; otherwise a
            // toast asks for a selection.
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (selectedItems.size() > 0) {
                        showDeleteConfirmDialog();
                    } else {
                        Toast.makeText(ActivitySavedRecordingsApex.this, "Please select a file first.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Close performs the same exit from selection mode as onBackPressed does while the
            // selection menu is showing.
            binding.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.recyclerGallery.getLayoutManager() != null) {
                        selectedItems.clear();
                        selectedUris.clear();
                        allSelected = false;
                        selectAllStep = 0;
                        binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                        binding.selectAllCheckBox.setVisibility(View.GONE);

                        binding.topHeader.setVisibility(View.GONE);
                        binding.selectionMenu.setVisibility(View.GONE);
                        binding.guideLongPress.setVisibility(View.VISIBLE);
                        binding.btnDelete.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.GONE);

                        selectionMode = false;
                        galleryAdapter.notifyDataSetChanged();
                    }
                }
            });
            binding.recyclerGallery.setHasFixedSize(true);
            // The column count 3 here matches the count passed to the adapter on the next line.
            binding.recyclerGallery.setLayoutManager(new GridLayoutManager(ActivitySavedRecordingsApex.this, 3));
            // The adapter gets the savedItems list object itself, not a copy. It is not attached
            // to the RecyclerView here; LoadFilesTask.onPostExecute attaches it once loading
            // finishes.
            galleryAdapter = new GalleryAdapter(savedItems, ActivitySavedRecordingsApex.this, 3);
            // Each tap first empties both selection lists, then selectAllStep chooses the
            // direction. At step 0 it moves to 1, shows the checked image, and SelectAllTask
            // copies every saved entry into the selection. For example, five recordings give five
            // entries in each list, and every row rebinds checked through allSelected. Otherwise
            // the step drops back and SelectAllTask leaves the lists empty.
            binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItems.clear();
                    selectedUris.clear();
                    if (selectAllStep == 0) {
                        selectAllStep++;
                        binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                        if (binding.recyclerGallery.getLayoutManager() != null) {
                            allSelected = true;
                            selectAllTask = new SelectAllTask(ActivitySavedRecordingsApex.this, galleryAdapter, allSelected, true);
                            selectAllTask.execute();
                        }
                    } else {
                        selectAllStep--;
                        binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                        if (binding.recyclerGallery.getLayoutManager() != null) {
                            allSelected = false;
                            selectAllTask = new SelectAllTask(ActivitySavedRecordingsApex.this, galleryAdapter, allSelected, true);
                            selectAllTask.execute();
                        }
                    }
                }
            });
            // The load starts last, after the adapter exists, because its onPostExecute attaches
            // that adapter to the grid.
            loadTask = new LoadFilesTask(ActivitySavedRecordingsApex.this, galleryAdapter);
            loadTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("savedRec", "Error : " + e.getMessage());
        }
    }

    /**
     * Runs on DeleteFilesTask's background thread, and the path depends on the API level. From R
     * it only gathers Uris, and nothing is deleted until the user confirms the system request. On
     * Q it deletes each Uri through the ContentResolver and drops matching savedItems entries by
     * Uri. Below Q it deletes each file and drops matching entries by case-insensitive path, but
     * only when File.delete returned true. Below Q, a selected file that no longer exists is
     * neither deleted nor removed from the list.
     */
    private static void deleteSelectedFiles(Context context) {
        try {
            Log.d("delTest", "List Size : " + selectedItems.size());
            // Clearing first keeps Uris from an earlier batch out of this request.
            if (pendingDeleteUris.size() > 0) {
                pendingDeleteUris.clear();
            }
            for (MediaItem item : selectedItems) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    Log.d("delTest", "deleted uri : " + item.getUri());
                    pendingDeleteUris.add(item.getUri());

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    context.getContentResolver().delete(item.getUri(), null, null);
                    for (int i = 0; i < savedItems.size(); i++) {
                        if (item.getUri().equals(savedItems.get(i).getUri())) {
                            savedItems.remove(i);
                        }
                    }
                } else {
                    File file = new File(item.getPath());

                    if (file.exists()) {

                        if (file.delete()) {
                            for (int i = 0; i < savedItems.size(); i++) {
                                if (item.getPath().equalsIgnoreCase(savedItems.get(i).getPath())) {
                                    savedItems.remove(i);
                                }
                            }
                        }

                    }

                }
            }
            // From Android 11 on the user has to confirm the deletion through a MediaStore request
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.d("delTest", "Uri List size : " + pendingDeleteUris.size());
                try {
                    if (pendingDeleteUris.size() > 0) {
                        // createDeleteRequest returns a PendingIntent for the system confirmation
                        // dialog. Its outcome arrives in the deleteLauncher callback registered in
                        // onCreate, which prunes savedItems.
                        PendingIntent pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(),
                                pendingDeleteUris
                        );
                        if (pendingIntent != null) {
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            IntentSenderRequest request =
                                    new IntentSenderRequest.Builder(intentSender).build();
                            deleteLauncher.launch(request);
                        } else {
                            Log.d("delTest", "pi null");
                        }

                    }
                } catch (Exception e) {
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("delTest", "Error : " + e.getMessage());
        }

    }

    /**
     * Fills or empties the selection lists off the main thread, then refreshes the grid on the
     * main thread. A weak reference to the activity keeps the pending task from holding the
     * activity alive.
     */
    private static class SelectAllTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<ActivitySavedRecordingsApex> activityRef;
        boolean selectAll, notifyAdapter;
        GalleryAdapter adapter;

        SelectAllTask(ActivitySavedRecordingsApex context, GalleryAdapter adapter, boolean selectAll, boolean notifyAdapter) {
            this.activityRef = new WeakReference<>(context);
            this.adapter = adapter;
            this.selectAll = selectAll;
            this.notifyAdapter = notifyAdapter;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // Both the selection work and the refresh happen only when notifyAdapter is true;
                // every caller in this class passes true.
                if (notifyAdapter) {

                    if (selectAll) {

                        // Each saved entry becomes a new MediaItem holding only the field its API
                        // level uses, and its Uri is appended to selectedUris in the same
                        // iteration. This keeps the two lists index-aligned, one to one with
                        // savedItems.
                        for (MediaItem item : savedItems) {
                            MediaItem itemSelected = new MediaItem();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                itemSelected.setUri(item.getUri());
                                itemSelected.setPath("");
                                selectedUris.add(item.getUri());
                            } else {
                                itemSelected.setUri(null);
                                itemSelected.setPath(item.getPath());
                                File file = new File(item.getPath());
                                selectedUris.add(FileUtils.getFileUri(activityRef.get(), file));
                            }
                            selectedItems.add(itemSelected);
                        }
                    } else {
                        selectedItems.clear();
                        selectedUris.clear();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The refresh is skipped when the activity is finishing, since its views are being
            // torn down.
            if (activityRef.get().isFinishing() == false) {

                if (notifyAdapter) {
                    adapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Loads the recordings in the background behind a modal progress dialog. The dialog is built
     * in the constructor, which runs on the main thread in initViews, and shown in onPreExecute
     * before any background work. onPostExecute dismisses it; onDestroy dismisses it when the task
     * is cancelled.
     */
    private static class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<ActivitySavedRecordingsApex> activityRef;
        private GalleryAdapter adapter;


        ProgressDialog progressDialog;


        LoadFilesTask(ActivitySavedRecordingsApex context, GalleryAdapter adapter) {
            this.activityRef = new WeakReference<>(context);
            this.adapter = adapter;
            progressDialog = new ProgressDialog(activityRef.get());

        }

        @Override
        protected Void doInBackground(Void... voids) {

            // loadVideoFiles clears and refills the static savedItems, which is the same list
            // object the adapter holds.
            loadVideoFiles(activityRef.get());

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // When the activity is still alive, the adapter is attached and the empty state is
            // chosen. With zero entries the empty layout shows and the long-press guide hides,
            // since there is nothing to select.
            if (activityRef.get().isFinishing() == false) {

                RecyclerView recyclerView = activityRef.get().findViewById(R.id.recyclerGallery);
                recyclerView.setAdapter(adapter);
                if (savedItems.size() == 0) {
                    activityRef.get().binding.layoutEmpty.setVisibility(View.VISIBLE);
                    activityRef.get().binding.guideLongPress.setVisibility(View.GONE);
                } else {
                    activityRef.get().binding.layoutEmpty.setVisibility(View.GONE);

                }

                progressDialog.dismiss();

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog.setMessage("Getting Files. Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Log.i("insideGet", "onPreExecute: get folder data ");
        }
    }

    /**
     * Deletes the current selection behind a modal progress dialog, with the background work done
     * by deleteSelectedFiles. Cleanup after deletion depends on the API level, and only Q and
     * below finish it here.
     */
    private static class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<ActivitySavedRecordingsApex> activityRef;
        ProgressDialog progressDialog;
        GalleryAdapter adapter;


        DeleteFilesTask(ActivitySavedRecordingsApex context, GalleryAdapter galleryAdapter) {
            this.activityRef = new WeakReference<>(context);
            progressDialog = new ProgressDialog(activityRef.get());
            this.adapter = galleryAdapter;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            deleteSelectedFiles(activityRef.get());
            return null;
        }

        /**
         * From R on, savedItems is not pruned here. The launcher callback prunes it after the user
         * confirms and then calls updateEmptyState, so only Q and below clear the selection and
         * update the empty state in this method.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            try {
                // The grid gets savedItems back, with the deleted entries removed.
                adapter.items = savedItems;
                progressDialog.dismiss();
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (activityRef.get().isFinishing() == false) {
                        selectedItems.clear();
                        selectedUris.clear();
                        RecyclerView recyclerView = activityRef.get().findViewById(R.id.recyclerGallery);
                        if (recyclerView.getLayoutManager() != null) {
                            adapter.notifyDataSetChanged();
                            // When the last item is gone, selection mode is left entirely and the
                            // empty layout replaces the grid; otherwise only the empty layout is
                            // hidden.
                            if (savedItems.size() == 0) {
                                activityRef.get().allSelected = false;
                                activityRef.get().binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                                activityRef.get().binding.selectAllCheckBox.setVisibility(View.GONE);
                                activityRef.get().binding.topHeader.setVisibility(View.GONE);

                                activityRef.get().binding.selectionMenu.setVisibility(View.GONE);
                                activityRef.get().binding.guideLongPress.setVisibility(View.VISIBLE);
                                activityRef.get().binding.btnDelete.setVisibility(View.GONE);
                                activityRef.get().binding.btnClose.setVisibility(View.GONE);
                                activityRef.get().selectionMode = false;
                                activityRef.get().binding.layoutEmpty.setVisibility(View.VISIBLE);

                            } else {
                                activityRef.get().binding.layoutEmpty.setVisibility(View.GONE);

                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Up to Q, deleteSelectedFiles removes entries from savedItems off the main
                // thread, so until onPostExecute the grid shows a copy of the list.
                adapter.items = new ArrayList<>(savedItems);

                // The dialog is not cancelable, so the user cannot dismiss it while deletion runs;
                // onPostExecute always dismisses it.
                progressDialog.setMessage("Deleting Files. Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing below R. From R on it is called by the delete-result callback after savedItems
     * has been pruned. It clears the selection and the pending Uris, refreshes the grid, and, if
     * no recordings remain, leaves selection mode and shows the empty layout.
     */
    public void updateEmptyState() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            selectedItems.clear();
            pendingDeleteUris.clear();
            selectedUris.clear();
            if (binding.recyclerGallery.getLayoutManager() != null) {
                galleryAdapter.notifyDataSetChanged();
                if (savedItems.size() == 0) {
                    allSelected = false;
                    binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                    binding.selectAllCheckBox.setVisibility(View.GONE);
                    binding.topHeader.setVisibility(View.GONE);

                    binding.selectionMenu.setVisibility(View.GONE);
                    binding.guideLongPress.setVisibility(View.VISIBLE);
                    binding.btnDelete.setVisibility(View.GONE);
                    binding.btnClose.setVisibility(View.GONE);
                    selectionMode = false;
                    binding.layoutEmpty.setVisibility(View.VISIBLE);

                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Inner, not static, class, so it reads and writes the activity's selectionMode, allSelected,
     * selectAllStep and binding directly. items starts as savedItems; DeleteFilesTask temporarily
     * swaps it for a copy and then restores it.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        ArrayList<MediaItem> items;
        Context context;
        int columnCount;
        /**
         * Width and height in pixels, from a dimension resource, that Glide resizes each thumbnail
         * to.
         */
        int thumbSize;

        /**
         * Creating the adapter empties both static selection lists, so a new grid starts with
         * nothing selected.
         */
        GalleryAdapter(ArrayList<MediaItem> items, Context context, int columnCount) {
            this.items = items;
            this.context = context;
            this.columnCount = columnCount;
            selectedItems.clear();
            selectedUris.clear();
            thumbSize = (int) context.getResources().getDimension(R.dimen._110sdp);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GalleryAdapter.ViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.video_grid_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int bindPosition) {
            // Thumbnails load through Glide from the Uri on Q and above or from the path below Q,
            // resized to thumbSize square and center-cropped.
            int position = holder.getAdapterPosition();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Glide.with(context).load(items.get(position).getUri()).override(thumbSize, thumbSize)
                        .centerCrop()
                        .into(holder.thumbnail);
            } else {
                Glide.with(context).load(items.get(position).getPath()).override(thumbSize, thumbSize)
                        .centerCrop()
                        .into(holder.thumbnail);
            }
            // The check mark's visibility follows selectionMode on every bind, so
            // notifyDataSetChanged is enough to show or hide all marks when the mode changes.
            if (selectionMode) {
                if (!holder.selectedMark.isShown()) {
                    holder.selectedMark.setVisibility(View.VISIBLE);
                }
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }

            if (items.get(position).isSelected()) {
                holder.selectedMark.setImageResource(R.drawable.checkimg);

            } else {
                holder.selectedMark.setImageResource(R.drawable.uncheckimg);

            }

            // allSelected or the item's Uri in selectedUris decides the final image and tag, so it
            // overrides the per-item isSelected image set just above. The tag must always be set
            // here, because the click handlers read it to decide whether a tap checks or unchecks.
            if (allSelected || selectedUris.contains(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? items.get(position).getUri()
                    : FileUtils.getFileUri(ActivitySavedRecordingsApex.this, new File(items.get(position).getPath())))) {
                holder.selectedMark.setImageResource(R.drawable.checkimg);
                holder.selectedMark.setTag(R.drawable.checkimg);
            } else {
                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                holder.selectedMark.setTag(R.drawable.uncheckimg);
            }


            // Toggles this row using the tag set during binding. Unchecking removes the first
            // matching entry from each selection list, by Uri on Q and above or by path below Q.
            // Below Q the Uri is rebuilt with FileUtils.getFileUri to compare. Checking appends a
            // copy and its Uri. When selectedItems reaches items.size(), the header shows checked
            // and selectAllStep rises. For example, tapping all three of three rows makes 3 == 3
            // and flips the header, though allSelected stays false.
            holder.selectedMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (holder.selectedMark.getTag().equals(R.drawable.checkimg)) {
                            holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                            holder.selectedMark.setTag(R.drawable.uncheckimg);
                            items.get(position).setSelected(false);

                            for (int k = 0; k < selectedItems.size(); k++) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (selectedItems.get(k).getUri().equals(items.get(position).getUri())) {
                                        selectedItems.remove(k);
                                        break;
                                    }
                                } else {
                                    if (selectedItems.get(k).getPath().equals(items.get(position).getPath())) {
                                        selectedItems.remove(k);
                                        break;
                                    }
                                }

                            }
                            for (int k = 0; k < selectedUris.size(); k++) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (selectedUris.get(k).equals(items.get(position).getUri())) {
                                        selectedUris.remove(k);
                                        break;
                                    }
                                } else {
                                    File file = new File(items.get(position).getPath());
                                    if (selectedUris.get(k).equals(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file))) {
                                        selectedUris.remove(k);
                                        break;
                                    }
                                }

                            }
                            // Unchecking any item ends select-all, so allSelected is cleared, the
                            // step resets to 0 and the header box shows unchecked.
                            allSelected = false;
                            selectAllStep = 0;

                            binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);

                        } else {
                            Log.d("selAdd", "Adding");
                            holder.selectedMark.setImageResource(R.drawable.checkimg);
                            holder.selectedMark.setTag(R.drawable.checkimg);
                            items.get(position).setSelected(true);
                            MediaItem itemSelected = new MediaItem();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                itemSelected.setUri(items.get(position).getUri());
                                itemSelected.setPath("");
                                selectedUris.add(items.get(position).getUri());
                            } else {
                                itemSelected.setUri(null);
                                itemSelected.setPath(items.get(position).getPath());
                                File file = new File(items.get(position).getPath());
                                selectedUris.add(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file));
                            }
                            selectedItems.add(itemSelected);
                            // Reaching the full count by single taps updates only the header image
                            // and selectAllStep, so the next header tap goes down the clear path.
                            if (selectedItems.size() == items.size()) {
                                selectAllStep++;

                                binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A tap on the row body plays the video outside selection mode, using the Uri dialog
            // on Q and above or the path dialog below. In selection mode it toggles the row
            // exactly as a tap on the check mark does.
            holder.selectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!getActivity().selectionMode) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                getActivity().showPlayerDialogForUri(context, items.get(position).getUri());
                            } else {
                                getActivity().showPlayerDialogForPath(items.get(position).getPath());
                            }

                        } else {
                            if (holder.selectedMark.getTag().equals(R.drawable.checkimg)) {
                                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                                holder.selectedMark.setTag(R.drawable.uncheckimg);
                                items.get(position).setSelected(false);

                                for (int k = 0; k < selectedItems.size(); k++) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (selectedItems.get(k).getUri().equals(items.get(position).getUri())) {
                                            selectedItems.remove(k);
                                            break;
                                        }
                                    } else {
                                        if (selectedItems.get(k).getPath().equals(items.get(position).getPath())) {
                                            selectedItems.remove(k);
                                            break;
                                        }
                                    }

                                }
                                for (int k = 0; k < selectedUris.size(); k++) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (selectedUris.get(k).equals(items.get(position).getUri())) {
                                            selectedUris.remove(k);
                                            break;
                                        }
                                    } else {
                                        File file = new File(items.get(position).getPath());
                                        if (selectedUris.get(k).equals(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file))) {
                                            selectedUris.remove(k);
                                            break;
                                        }
                                    }

                                }
                                // Same reset as the check-mark handler: any uncheck through the
                                // row body also ends select-all.
                                allSelected = false;
                                selectAllStep = 0;

                                binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                            } else {
                                holder.selectedMark.setImageResource(R.drawable.checkimg);
                                holder.selectedMark.setTag(R.drawable.checkimg);
                                items.get(position).setSelected(true);
                                MediaItem itemSelected = new MediaItem();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    Log.d("selAdd", "uri : " + items.get(position).getUri());
                                    Log.d("selAdd", "path : " + items.get(position).getPath());
                                    itemSelected.setUri(items.get(position).getUri());
                                    itemSelected.setPath("");
                                    selectedUris.add(items.get(position).getUri());
                                } else {
                                    Log.d("selAdd", "uri : " + items.get(position).getUri());
                                    Log.d("selAdd", "path : " + items.get(position).getPath());
                                    itemSelected.setUri(null);
                                    itemSelected.setPath(items.get(position).getPath());
                                    File file = new File(items.get(position).getPath());
                                    selectedUris.add(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file));
                                }

                                selectedItems.add(itemSelected);
                                if (selectedItems.size() == items.size()) {
                                    selectAllStep++;

                                    binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The play button mirrors the row-body tap: it plays outside selection mode and
            // toggles the selection inside it, with the same list bookkeeping.
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!getActivity().selectionMode) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                getActivity().showPlayerDialogForUri(context, items.get(position).getUri());
                            } else {
                                getActivity().showPlayerDialogForPath(items.get(position).getPath());
                            }

                        } else {
                            if (holder.selectedMark.getTag().equals(R.drawable.checkimg)) {
                                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                                holder.selectedMark.setTag(R.drawable.uncheckimg);
                                items.get(position).setSelected(false);

                                for (int k = 0; k < selectedItems.size(); k++) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (selectedItems.get(k).getUri().equals(items.get(position).getUri())) {
                                            selectedItems.remove(k);
                                            break;
                                        }
                                    } else {
                                        if (selectedItems.get(k).getPath().equals(items.get(position).getPath())) {
                                            selectedItems.remove(k);
                                            break;
                                        }
                                    }
                                }
                                for (int k = 0; k < selectedUris.size(); k++) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (selectedUris.get(k).equals(items.get(position).getUri())) {
                                            selectedUris.remove(k);
                                            break;
                                        }
                                    } else {
                                        File file = new File(items.get(position).getPath());
                                        if (selectedUris.get(k).equals(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file))) {
                                            selectedUris.remove(k);
                                            break;
                                        }
                                    }
                                }
                                // Same reset as the other toggle handlers, so the header never
                                // shows checked while an item is unchecked.
                                allSelected = false;
                                selectAllStep = 0;

                                binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                            } else {
                                holder.selectedMark.setImageResource(R.drawable.checkimg);
                                holder.selectedMark.setTag(R.drawable.checkimg);
                                items.get(position).setSelected(true);
                                MediaItem itemSelected = new MediaItem();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                    itemSelected.setUri(items.get(position).getUri());
                                    itemSelected.setPath("");
                                    selectedUris.add(items.get(position).getUri());
                                } else {

                                    itemSelected.setUri(null);
                                    itemSelected.setPath(items.get(position).getPath());
                                    File file = new File(items.get(position).getPath());
                                    selectedUris.add(FileUtils.getFileUri(ActivitySavedRecordingsApex.this, file));
                                }

                                selectedItems.add(itemSelected);
                                if (selectedItems.size() == items.size()) {
                                    selectAllStep++;

                                    binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);

                                }

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A long-press enters selection mode only when this row's mark is not already visible.
            // It shows the header controls, sets selectionMode and rebinds every row so all marks
            // appear. Returning true consumes the long press, so Android does not also deliver a
            // click that would open the player.
            holder.playButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    try {
                        if (!holder.selectedMark.isShown()) {
                            holder.selectedMark.setVisibility(View.VISIBLE);
                            binding.btnClose.setVisibility(View.VISIBLE);
                            binding.selectionMenu.setVisibility(View.VISIBLE);
                            binding.guideLongPress.setVisibility(View.GONE);
                            binding.btnDelete.setVisibility(View.VISIBLE);
                            binding.selectAllCheckBox.setVisibility(View.VISIBLE);
                            binding.topHeader.setVisibility(View.VISIBLE);
                            getActivity().selectionMode = true;
                            notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
            });
            // The same entry into selection mode for a long-press on the row body. The
            // mark-visibility check makes a long-press while already in selection mode a no-op.
            holder.selectArea.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    try {
                        if (!holder.selectedMark.isShown()) {
                            holder.selectedMark.setVisibility(View.VISIBLE);
                            binding.btnClose.setVisibility(View.VISIBLE);
                            binding.btnDelete.setVisibility(View.VISIBLE);

                            binding.selectionMenu.setVisibility(View.VISIBLE);
                            binding.guideLongPress.setVisibility(View.GONE);
                            binding.selectAllCheckBox.setVisibility(View.VISIBLE);
                            binding.topHeader.setVisibility(View.VISIBLE);
                            getActivity().selectionMode = true;
                            notifyDataSetChanged();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    return true;
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts whichever list items currently points to, either savedItems or the copy
            // DeleteFilesTask installs while it runs.
            return items.size();
        }

        /**
         * Looks up the row's views once per inflated row, so binding can reuse them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail, selectedMark;
            RelativeLayout selectArea;
            ImageView playButton;

            ViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.pics_image);

                selectedMark = view.findViewById(R.id.selected_mark);
                selectArea = view.findViewById(R.id.select_item);
                playButton = view.findViewById(R.id.playButton);

            }
        }

        /**
         * Gives the click handlers the enclosing activity, so they can call its private dialog
         * methods and set selectionMode.
         */
        final ActivitySavedRecordingsApex getActivity() {
            return ActivitySavedRecordingsApex.this;
        }
    }
}
