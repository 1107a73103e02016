// Stand-in for ImagePicker (com.lzy.imagepicker, jeasonlzy/ImagePicker fork): the image grid. It
// shows nothing; it returns at once, as picked, the first image file (or, in multi mode, up to
// the select limit) by name from the System property "picker.dir" folder or else
// getExternalFilesDir("picker"), with result code 1004 and the ImageItem list in
// "extra_result_items". With no images it cancels. No crop is applied.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ImageGridActivity extends Activity {
    private static final String[] SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        int limit = picker.isMultiMode() ? picker.getSelectLimit() : 1;
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : pickerFiles()) {
            if (items.size() >= limit) break;
            ImageItem item = new ImageItem();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            item.size = file.length();
            item.mimeType = item.name.toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
            item.setUri(Uri.fromFile(file));
            items.add(item);
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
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
