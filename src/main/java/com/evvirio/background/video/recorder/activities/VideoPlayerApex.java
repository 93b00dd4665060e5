package com.evvirio.background.video.recorder.activities;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;

// This is the class declaration for VideoPlayerApex, which is an AppCompatActivity
public class VideoPlayerApex extends AppCompatActivity {

    // Declare instance variables for VideoView and MediaController
    VideoView videoView;
    MediaController mediaController;
    AudioManager audioManager;

    // Override the onBackPressed method to handle back button presses
    @Override
    public void onBackPressed() {
        finish();
    }

    // Override the onCreate method to initialize the video player
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_apex);

        // Check if extras were passed to the activity
        if (getIntent().getExtras() != null) {
            // Initialize the video player
            try {
                // Find the VideoView and audio manager in the layout
                videoView = findViewById(R.id.videoView);
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                // Get the video path from the intent and set it to the VideoView
                String videoPath = getIntent().getStringExtra("videoPath");
                videoView.setVideoURI(Uri.parse(videoPath));

                // Create a MediaController and set it to the VideoView
                mediaController = new MediaController(this);
                mediaController.setAnchorView(videoView);
                mediaController.setMediaPlayer(videoView);
                videoView.setMediaController(mediaController);

                // Set focus to the VideoView and start playback once prepared
                videoView.requestFocus();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        videoView.start();
                        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                                // Looping is switched off again each time the video size changes.
                                mediaPlayer.setLooping(false);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // Show an error message if no extras were passed to the activity
            Toast.makeText(getApplicationContext(), "Error playing video", Toast.LENGTH_SHORT).show();
        }
    }

    // Override the onResume method
    @Override
    protected void onResume() {
        super.onResume();
    }
}
