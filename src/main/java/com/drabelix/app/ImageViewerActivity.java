package com.drabelix.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.DispatchRunnable2;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * Full-screen photo from the chat, the archive or the admin profile: extra image_url (loaded
 * with Glide) or image_resource (a drawable). ZoomImageView pinches, double-taps and pans; the
 * image is fitted to the view once loaded and on every layout change.
 */
public final class ImageViewerActivity extends AppCompatActivity {
    public ImageLoader binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageLoader binding = new ImageLoader(getLayoutInflater().inflate(R.layout.activity_image_viewer, null, false));
        this.binding = binding;
        setContentView(binding.root);
        binding.closeButton.setOnClickListener(view -> finish());
        // A new size (rotation, first layout) fits the image again.
        binding.imageView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                view.post(new DispatchRunnable2(this, 13));
            }
        });
        String imageUrl = getIntent().getStringExtra("image_url");
        int imageResource = getIntent().getIntExtra("image_resource", 0);
        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
            Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Runs before Glide sets the drawable, so the fit is posted to follow it.
                    ImageViewerActivity.this.binding.imageView.post(new DispatchRunnable2(ImageViewerActivity.this, 13));
                    return false;
                }
            }).into(binding.imageView);
        } else if (imageResource != 0) {
            binding.imageView.setImageResource(imageResource);
            binding.imageView.post(new DispatchRunnable2(this, 13));
        } else {
            // Nothing to show.
            finish();
        }
    }
}
