/*
 * Full-screen preview of one image file: on creation it reads a file path from the launching
 * intent's "path" extra, decodes that file into a bitmap and shows it turned 90 degrees.
 */
package com.brimevia.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brimenex.brimevia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreview extends AppCompatActivity {

    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_image_preview);
            imageView = findViewById(R.id.image_view1);

            Bundle extras = getIntent().getExtras();
            // Throws when the intent has no extras; the catch below logs it and the screen stays
            // empty.
            Intrinsics.checkNotNull(extras);
            String imagePath = extras.getString("path");
            Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);
            if (imageView != null) {
                imageView.setImageBitmap(imageBitmap);
                imageView.setRotation(90);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
