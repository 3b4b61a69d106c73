/*
 * Stand-in for the Boxing picker's screen (no served package runs here): lists the image files of the
 * app's pictures folder and returns the tapped one as an ImageMedia in its result intent.
 */
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BoxingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> images = new ArrayList<>();
        // The Boxing picker lists the device's images from the media store in a grid; this stub
        // sees only the app's own pictures folder and returns one file per tap.
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.US);
                if (file.isFile() && name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) images.add(file);
            }
        }
        List<String> names = new ArrayList<>();
        for (File image : images) names.add(image.getName());

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<BaseMedia> picked = new ArrayList<>();
            picked.add(new ImageMedia(images.get(position).getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
            finish();
        });
        setContentView(list);
    }
}
