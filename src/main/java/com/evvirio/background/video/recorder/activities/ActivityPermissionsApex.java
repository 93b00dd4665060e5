/*
 * Runs a permission screen with three buttons, for camera, microphone and a storage or media
 * permission whose name depends on the Android version, plus a Continue button. Continue is
 * enabled only once all three are granted. onResume re-reads every grant and restyles the buttons,
 * and onRequestPermissionsResult refreshes them after a grant. After a denial it shows either the
 * dialog that AppOpenAdManager builds or a local retry dialog, depending on
 * shouldShowRequestPermissionRationale. Continue stores an isEnabled flag in the prefBVR
 * preferences and hands off to the splash activity. The onStart and onPause callbacks both disable
 * AppOpenAdManager while this screen is in use.
 */
package com.evvirio.background.video.recorder.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.AppOpenAdManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.ui.binding.PermissionsBinding;

/**
* <code>ActivityPermissionsApex</code> Controller for the permissions request
* page where the user first grants permissions.
*
*/
public class ActivityPermissionsApex extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Cleared by resetState and set true again in onStart and onPause, so it is true once onStart
     * has returned.
     */
    boolean paused = false;
   /**
    * Holds the retry dialog built by showPermissionRationale. Both of its buttons dismiss it
    * through this field, and onDestroy closes it if it is still showing.
    */
   androidx.appcompat.app.AlertDialog permissionDialog;

    SharedPreferences settingsPrefs;
    /**
     * Continue writes isEnabled = true into this preferences file.
     */
    SharedPreferences bvrPrefs;

    PermissionsBinding binding;

    /**
     * These codes tell onRequestPermissionsResult which request finished, so they must stay
     * distinct from each other and from the literal 102 used for the two-permission media request
     * on Android 14 and later.
     */
    private final static int CAMERA_REQUEST = 1;
    private final static int STORAGE_REQUEST = 4;
    private final static int RECORD_REQUEST = 5;


    /**
     * onStart calls this and then sets paused to true, so the false written here lasts only until
     * onStart continues.
     */
    private void resetState() {
        AppOpenAdManager.instance.setEnabled(false);
        paused = false;
    }

    /**
     * Registered at field initialisation because registerForActivityResult must be called before
     * the activity reaches STARTED. The result is forwarded to onPermissionResult.
     */
    androidx.activity.result.ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPermissionResult(result));

    /**
     * Only RESULT_OK re-evaluates the Continue button; any other result code leaves it as it was.
     */
    private void onPermissionResult(androidx.activity.result.ActivityResult result) {
        if(result.getResultCode() == RESULT_OK) {
            updateStartButton();
        }
    }
    /**
     * Finishes without writing isEnabled, so leaving by Back never reaches the splash activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view binding is inflated and set as the content view before any binding.btn* field
        // is used, so the listeners below attach to the live views.
        binding = PermissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        settingsPrefs = getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);
        bvrPrefs = getSharedPreferences("prefBVR", Context.MODE_PRIVATE);
        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is made only while camera access is missing, so a tap after it is
                // granted does nothing. The answer comes back under CAMERA_REQUEST.
                if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA
                    }, CAMERA_REQUEST);
                }
            }
        });


        binding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the camera button: the request goes out only while RECORD_AUDIO
                // is missing, and its answer arrives under RECORD_REQUEST.
                if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[] {
                            Manifest.permission.RECORD_AUDIO
                    }, RECORD_REQUEST);
                }
            }
        });


        binding.btnWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The branches run from the newest API level down and the first match wins. For
                // example, API 33 fails the UPSIDE_DOWN_CAKE (34) test, takes the TIRAMISU branch
                // and asks only for READ_MEDIA_VIDEO.
                int version = Build.VERSION.SDK_INT;

                if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and later, both video access and user-selected visual access are
                    // requested unless either is already held. Holding either one counts as
                    // granted everywhere in this class. Code 102 routes the answer to its own
                    // branch in onRequestPermissionsResult, and that branch shows no denial
                    // dialogs.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED &&
                            androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        }, 102);
                    } else {
                        Toast.makeText(ActivityPermissionsApex.this, "Storage Permission Already taken", Toast.LENGTH_LONG).show();
                    }
                } else if (version >= Build.VERSION_CODES.TIRAMISU) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{
                                Manifest.permission.READ_MEDIA_VIDEO
                        }, STORAGE_REQUEST);
                    }
                } else if (version >= Build.VERSION_CODES.Q) {
                    // API 29 to 32 use READ_EXTERNAL_STORAGE and report under STORAGE_REQUEST.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, STORAGE_REQUEST);
                    }
                } else {
                    // Below API 29, WRITE_EXTERNAL_STORAGE is the permission requested.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, STORAGE_REQUEST);
                    }
                }
            }
        });

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before the splash activity starts. finish then drops this
                // screen, so pressing Back from the splash does not return here.
                bvrPrefs.edit().putBoolean("isEnabled", true).apply();

                Intent intent = new Intent(ActivityPermissionsApex.this, ActivitySplashApex.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Uses the same per-version storage mapping as the storage button and enables Continue only
     * when camera, audio and storage are all granted. Example: on API 33 with camera and audio
     * granted but READ_MEDIA_VIDEO denied, isStoragePermission is false, so Continue turns grey
     * and is disabled.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void updateStartButton() {
        boolean isCameraPermission;
        boolean isRecordAudioPermission;
        boolean isStoragePermission;

        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            isCameraPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
            isRecordAudioPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
            isStoragePermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) ||
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
        } else if (version >= Build.VERSION_CODES.TIRAMISU) {
            isCameraPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
            isRecordAudioPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
            isStoragePermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED);
        } else if (version >= Build.VERSION_CODES.Q) {
            isCameraPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
            isRecordAudioPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
            isStoragePermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        } else {
            isCameraPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
            isRecordAudioPermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
            isStoragePermission = (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }

        // Enabled state, clickable state and background are switched together, so the look of the
        // button always matches whether it responds.
        if(isCameraPermission && isRecordAudioPermission && isStoragePermission) {
            binding.btnContinue.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bg_btn_round));
            binding.btnContinue.setEnabled(true);
            binding.btnContinue.setClickable(true);
        } else {
            binding.btnContinue.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bg_btn_round_grey));
            binding.btnContinue.setEnabled(false);
            binding.btnContinue.setClickable(false);
        }
    }

    /**
     * Shows "Allow" on the active background while camera access is missing, and "Allowed" on the
     * unselected background once it is granted. The button stays clickable either way, but its
     * listener does nothing once access is held.
     */
    private void updateCameraButton(){
        if( androidx.core.content.ContextCompat.checkSelfPermission( this, Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED ) {
            binding.btnCamera.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable( this, R.drawable.bg_btn_round ));
            binding.btnCamera.setText("Allow");
        } else {
            binding.btnCamera.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable( this, R.drawable.bg_btn_round_unselected ));
            binding.btnCamera.setText("Allowed");
        }
    }

    private void updateRecordAudioButton(){
        if( androidx.core.content.ContextCompat.checkSelfPermission( this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ) {
            binding.btnRecord.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable( this, R.drawable.bg_btn_round ));
            binding.btnRecord.setText("Allow");
        } else {
            binding.btnRecord.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable( this, R.drawable.bg_btn_round_unselected ));
            binding.btnRecord.setText("Allowed");
        }
    }

    /**
     * On API 34 and later the combined not-granted test is false as soon as either media
     * permission is held. Partial access to user-selected media therefore shows "Allowed".
     */
    private void updateStorageButton(){
        boolean isStoragePermission = false;
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this,Manifest.permission.READ_MEDIA_VIDEO)!= PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission( this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)!= PackageManager.PERMISSION_GRANTED) {
                isStoragePermission = false;
            } else {
                isStoragePermission = true;
            }
        } else if (version >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this,Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                isStoragePermission = false;
            } else {
                isStoragePermission = true;
            }
        } else if (version >= Build.VERSION_CODES.Q) {
            if (androidx.core.content.ContextCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isStoragePermission = false;
            } else {
                isStoragePermission = true;
            }
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isStoragePermission = false;
            } else {
                isStoragePermission = true;
            }
        }

        if (!isStoragePermission) {
            binding.btnWrite.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable( this, R.drawable.bg_btn_round ));
            binding.btnWrite.setText("Allow");
        } else {
            binding.btnWrite.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable( this, R.drawable.bg_btn_round_unselected ));
            binding.btnWrite.setText("Allowed");
        }
    }

    /**
     * Every resume re-reads all grants, so changes made in the system prompt or in system settings
     * appear here. The three permission buttons are refreshed before Continue.
     */
    @Override
    protected void onResume() {
        super.onResume();

        updateCameraButton();
        updateRecordAudioButton();
        updateStorageButton();
        updateStartButton();
    }

    /**
     * resetState already disables the ad manager and clears paused; the two lines after it disable
     * the manager again and set paused back to true.
     */
    @Override
    protected void onStart() {
        super.onStart();

        resetState();
        AppOpenAdManager.instance.setEnabled(false);
        paused = true;
    }

    @Override
    protected void onPause() {
        // The ad manager is disabled and paused is set before super.onPause runs.
        AppOpenAdManager.instance.setEnabled(false);
        paused = true;
        super.onPause();
    }

    /**
     * Despite its name, this holds whichever dialog createPermissionDialog returned for camera,
     * record or storage. Each new denial replaces the reference, so onDestroy can dismiss only the
     * latest one.
     */
    androidx.appcompat.app.AlertDialog storageDialog;

    /**
     * Each request code is checked in its own if. An empty grantResults array, which is returned
     * when a request is interrupted, fails the length test and is handled as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Two permissions were requested and either one is enough, so the current grant state is
        // read directly instead of grantResults[0]. Nothing is shown here on denial.
        if (requestCode == 102) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED ||
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                binding.btnWrite.setText("Allowed");
                binding.btnWrite.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bg_btn_round));
            }
        }

        // On a grant, the storage and Continue buttons are refreshed together. On a denial, the
        // permission checked for rationale matches the one requested for this API level.
        if (requestCode == STORAGE_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateStorageButton();
                updateStartButton();
            } else {
                int version = Build.VERSION.SDK_INT;

                // A false rationale after a denial means the system will not prompt for this
                // permission again. In that case the dialog from createPermissionDialog is shown
                // instead of the retry dialog. It may be null, which is why it is checked first.
                if (version >= Build.VERSION_CODES.TIRAMISU) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityPermissionsApex.this, Manifest.permission.READ_MEDIA_VIDEO)) {
                        storageDialog = AppOpenAdManager.instance.createPermissionDialog(ActivityPermissionsApex.this, "storage");
                        if (storageDialog != null) {
                            storageDialog.show();
                        }
                    } else {
                        showPermissionRationale("storage");
                    }
                } else if (version >= Build.VERSION_CODES.Q) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityPermissionsApex.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        storageDialog = AppOpenAdManager.instance.createPermissionDialog(ActivityPermissionsApex.this, "storage");
                        if (storageDialog != null) {
                            storageDialog.show();
                        }
                    } else {
                        showPermissionRationale("storage");
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityPermissionsApex.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        storageDialog = AppOpenAdManager.instance.createPermissionDialog(ActivityPermissionsApex.this, "storage");
                        if (storageDialog != null) {
                            storageDialog.show();
                        }
                    } else {
                        showPermissionRationale("storage");
                    }
                }
            }
        }
        // Same grant and denial pattern as storage, with "camera" passed to both dialog paths.
        if (requestCode == CAMERA_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateStartButton();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityPermissionsApex.this, Manifest.permission.CAMERA)) {
                    storageDialog = AppOpenAdManager.instance.createPermissionDialog(ActivityPermissionsApex.this, "camera");
                    if (storageDialog != null) {
                        storageDialog.show();
                    }
                } else {
                    showPermissionRationale("camera");
                }
            }
        }
        // Same pattern again for the microphone, keyed "record".
        if (requestCode == RECORD_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateStartButton();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityPermissionsApex.this, Manifest.permission.RECORD_AUDIO)) {
                    storageDialog = AppOpenAdManager.instance.createPermissionDialog(ActivityPermissionsApex.this, "record");
                    if (storageDialog != null) {
                        storageDialog.show();
                    }
                } else {
                    showPermissionRationale("record");
                }
            }
        }
    }
    /**
     * Dismisses a dialog that is still showing so its window does not outlive the activity:
     * permissionDialog and the settings dialog held in storageDialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
        }
        if (storageDialog != null) {
            if (storageDialog.isShowing()) {
                storageDialog.dismiss();
            }
        }
    }

    /**
     * Builds and shows a custom retry dialog for "camera", "record" or "storage". Retry
     * re-requests the matching permission under the same request code, so the answer re-enters
     * onRequestPermissionsResult. Any other value matches no case, so Retry only dismisses. Any
     * exception is printed and no dialog appears.
     */
    private void showPermissionRationale(String permission) {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View dialogView = inflater.inflate(R.layout.layout_permission_request, null);

                    androidx.appcompat.app.AlertDialog.Builder permissionDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    // A non-cancelable dialog ignores Back and outside taps, leaving the layout's
                    // two buttons as the only way to close it.
                    permissionDialogBuilder.setCancelable(false);
                if (dialogView != null){
                    try {
                        permissionDialogBuilder.setView(dialogView);
                        permissionDialog = permissionDialogBuilder.create();
                        // A transparent window background lets the layout's own shape show instead
                        // of the default dialog frame.
                        if (permissionDialog.getWindow() != null) {
                            permissionDialog.getWindow()
                                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        }

                        TextView txtContent = dialogView.findViewById(R.id.txtContent);
                        ImageView noThanks = dialogView.findViewById(R.id.noThanks);
                        Button btnRetry = dialogView.findViewById(R.id.btnRetry);

                        // Example: "storage" produces "Please allow storage permission for this
                        // app to work properly."
                        txtContent.setText("Please allow " +permission +" permission for this app to work properly.");

                        btnRetry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (permission) {
                                    case "camera":
                                        if( androidx.core.content.ContextCompat.checkSelfPermission( ActivityPermissionsApex.this, Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED )
                                            androidx.core.app.ActivityCompat.requestPermissions( ActivityPermissionsApex.this, new String[] { Manifest.permission.CAMERA }, CAMERA_REQUEST );
                                        break;
                                    case "record":
                                        if( androidx.core.content.ContextCompat.checkSelfPermission( ActivityPermissionsApex.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED )
                                            androidx.core.app.ActivityCompat.requestPermissions( ActivityPermissionsApex.this, new String[] {Manifest.permission.RECORD_AUDIO }, RECORD_REQUEST );
                                        break;
                                    case "storage":
                                        int version = Build.VERSION.SDK_INT;

                                        // On API 34 and later this branch asks only for
                                        // READ_MEDIA_VIDEO under STORAGE_REQUEST. The answer
                                        // therefore goes through the STORAGE_REQUEST branch, not
                                        // the 102 branch the storage button uses.
                                        if (version >= Build.VERSION_CODES.TIRAMISU) {
                                            if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                                                androidx.core.app.ActivityCompat.requestPermissions(ActivityPermissionsApex.this, new String[]{
                                                        Manifest.permission.READ_MEDIA_VIDEO
                                                }, STORAGE_REQUEST);
                                            }
                                        } else if (version >= Build.VERSION_CODES.Q) {
                                            if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                androidx.core.app.ActivityCompat.requestPermissions(ActivityPermissionsApex.this, new String[]{
                                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                                }, STORAGE_REQUEST);
                                            }
                                        } else {
                                            if (androidx.core.content.ContextCompat.checkSelfPermission(ActivityPermissionsApex.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                androidx.core.app.ActivityCompat.requestPermissions(ActivityPermissionsApex.this, new String[]{
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                }, STORAGE_REQUEST);
                                            }
                                        }
                                        break;
                                }
                                // The dialog closes after the request has been launched, whether
                                // or not a request was actually needed.
                                permissionDialog.dismiss();
                            }
                        });

                        noThanks.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Declining only closes the dialog. No permission is requested, so
                                // Continue keeps its current state until the next resume.
                                permissionDialog.dismiss();
                            }
                        });
                        permissionDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
