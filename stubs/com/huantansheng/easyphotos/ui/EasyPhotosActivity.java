// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album screen. It shows nothing; it
// returns at once, as picked, up to "count" image files (by name) from the System property
// "picker.dir" folder or else getExternalFilesDir("picker"), as EasyPhotos.RESULT_PHOTOS, or
// cancels when there are none.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "keyOfEasyPhotosCount";
    private static final String[] SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<Photo> photos = new ArrayList<>();
        for (File file : pickerFiles()) {
            if (photos.size() >= count) break;
            String name = file.getName();
            // A .png name gives image/png and every other listed suffix gives image/jpeg, while
            // EasyPhotos reads each photo's type from the media store.
            String type = name.toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
            photos.add(new Photo(name, Uri.fromFile(file), file.getAbsolutePath(), file.length(), type));
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            data.putExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private File[] pickerFiles() {
        String dirName = System.getProperty("picker.dir");
        File dir = dirName != null ? new File(dirName) : getExternalFilesDir("picker");
        File[] files = dir == null ? null : dir.listFiles(f -> {
            String n = f.getName().toLowerCase(Locale.ROOT);
            for (String s : SUFFIXES) if (f.isFile() && n.endsWith(s)) return true;
            return false;
        });
        if (files == null) return new File[0];
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        return files;
    }
}
