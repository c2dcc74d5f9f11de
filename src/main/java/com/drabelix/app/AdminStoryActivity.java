/*
 * Plays the stories list passed in by the caller, keeping one current index and at most one
 * pending advance on the main handler. show is the single entry point: it cancels the pending
 * advance and closes the screen past the end. Otherwise it draws the story and arms a new timer.
 * Pausing, focusing the reply box and leaving the screen all cancel the timer, and onResume
 * restarts the current story. sendReply packs the current story into the result Intent.
 */
package com.drabelix.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import unnamed.AdminStory;
import unnamed.NotificationHelper;
import unnamed.StringUtils;

/**
 * The admin's stories (extras admin_stories, start_index, admin_display_name), one at a time: a
 * photo for 5 s or a video to its end (at most 30 s), tap left for the previous one and right for
 * the next. A reply finishes with RESULT_OK and the story_reply_* extras the live chat sends as a message quoting the story.
 */
public final class AdminStoryActivity extends AppCompatActivity {
    public static final long IMAGE_MILLIS = 5_000L;
    public static final long VIDEO_MAX_MILLIS = 30_000L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads index when it runs, so it always moves on from whatever story is current at that time.
     */
    public final Runnable advance = () -> show(this.index + 1);
    public ArrayList<AdminStory> stories;
    public int index;
    public String adminDisplayName;
    public ImageView imageView;
    public VideoView videoView;
    public EditText replyInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        stories = (ArrayList<AdminStory>) intent.getSerializableExtra("admin_stories");
        if (stories == null || stories.isEmpty()) {
            finish();
            return;
        }
        // Clamped into range: start_index 7 with 3 stories gives 2, and -1 gives 0.
        index = Math.max(0, Math.min(intent.getIntExtra("start_index", 0), stories.size() - 1));
        String name = intent.getStringExtra("admin_display_name");
        adminDisplayName = name == null ? "" : name;
        setContentView(R.layout.activity_admin_story);
        imageView = findViewById(R.id.imageStory);
        videoView = findViewById(R.id.videoStory);
        replyInput = findViewById(R.id.editStoryReply);
        findViewById(R.id.buttonStoryClose).setOnClickListener(view -> finish());
        // On the first story, previous replays that story from the start.
        findViewById(R.id.storyPrevious).setOnClickListener(view -> show(Math.max(0, index - 1)));
        findViewById(R.id.storyNext).setOnClickListener(view -> show(index + 1));
        findViewById(R.id.buttonStoryReply).setOnClickListener(view -> sendReply());
        // Writing a reply holds the story on screen.
        replyInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                handler.removeCallbacks(advance);
                videoView.pause();
            }
        });
        // A video that ends before 30 s advances here. show cancels the 30 s timer, so the story
        // is not skipped twice.
        videoView.setOnCompletionListener(player -> show(index + 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back restarts the current story from its beginning, with a fresh timer.
        show(index);
    }

    @Override
    public final void onPause() {
        handler.removeCallbacks(advance);
        videoView.pause();
        super.onPause();
    }

    /** Shows story i; past the last one the screen closes. */
    public final void show(int i) {
        // Clearing first keeps at most one advance pending, whether show came from a tap, the
        // timer or the end of a video.
        handler.removeCallbacks(advance);
        if (i >= stories.size()) {
            finish();
            return;
        }
        index = i;
        AdminStory story = stories.get(i);
        ((TextView) findViewById(R.id.textStoryActor)).setText(actorName(story));
        ((TextView) findViewById(R.id.textStoryMeta)).setText((i + 1) + "/" + stories.size() + " • " + NotificationHelper.formatTimeRemaining(story.expiresAt));
        TextView caption = findViewById(R.id.textStoryCaption);
        caption.setText(story.caption);
        caption.setVisibility(StringUtils.isBlank(story.caption) ? View.GONE : View.VISIBLE);
        // Only the exact string VIDEO plays as a video; any other media type is loaded as an
        // image.
        if (story.mediaType.equals("VIDEO")) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(story.mediaUrl));
            videoView.start();
            handler.postDelayed(advance, VIDEO_MAX_MILLIS);
        } else {
            // Stops a video left over from the previous story before the photo is shown.
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(story.mediaUrl).into(imageView);
            handler.postDelayed(advance, IMAGE_MILLIS);
        }
    }

    public final String actorName(AdminStory story) {
        return StringUtils.isBlank(story.publicActorName) ? adminDisplayName : story.publicActorName;
    }

    /** A non-blank reply goes back to the caller with the story it answers. */
    public final void sendReply() {
        // A reply made only of spaces trims to empty and is ignored.
        String message = replyInput.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        AdminStory story = stories.get(index);
        Intent data = new Intent();
        data.putExtra("story_reply_message", message);
        data.putExtra("story_reply_id", story.storyId);
        data.putExtra("story_reply_media_type", story.mediaType);
        data.putExtra("story_reply_media_url", story.mediaUrl);
        data.putExtra("story_reply_caption", story.caption);
        data.putExtra("story_reply_actor_id", story.publicActorId);
        // The actor name falls back to the admin display name, the same way the header does.
        data.putExtra("story_reply_actor_name", actorName(story));
        setResult(RESULT_OK, data);
        finish();
    }
}
