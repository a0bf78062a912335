package com.dormerex.amharictranslationsfull.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video guide at the intent's "position" full screen, with the system media controls.
 * Back closes it.
 */
public class VideoActivity extends AppCompatActivity {

    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse(PDFActivity.openedGuide(this).link));
        videoView.start();
    }
}
