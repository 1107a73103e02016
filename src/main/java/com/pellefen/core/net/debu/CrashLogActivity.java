/*
 * Lists crash log files newest first and labels each with how long ago its name-embedded timestamp
 * was. A tap opens the file's path in LogDetailActivity. A long press, after a confirm dialog,
 * deletes the whole log directory. onCreate must run initView before initData, because initData
 * attaches its adapter to the RecyclerView that initView finds. mFiles is both given to the
 * adapter and indexed by the click handlers, so its order is the order the user taps on.
 */
package com.pellefen.core.net.debu;

import com.pellefen.core.utils.FileUtil;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public class CrashLogActivity extends AppCompatActivity {

    private RecyclerView mIdLayoutRecyclerView;
    private ArrayList<File> mFiles;
    CommonAdapter<File> mCommonAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_recycler_view);
        initView();
        initTitle();
        initData(savedInstanceState);
    }

    private void initView() {
        mIdLayoutRecyclerView = findViewById(R.id.id_layout_recycler_view);
        mIdLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(CrashLogActivity.this));
        mIdLayoutRecyclerView.setBackgroundColor(Color.parseColor("#fcfbfb"));
    }

    private void initTitle() {
        View ll_title_back = findViewById(R.id.ll_title_back);
        TextView tv_head_title = findViewById(R.id.tv_head_title);
        tv_head_title.setText("调试助手-崩溃日志列表");
        ll_title_back.setOnClickListener(v -> finish());
        TextView tv_title_right = findViewById(R.id.tv_title_right);
        View ll_title_right = findViewById(R.id.ll_title_right);
        tv_title_right.setText("");
        ll_title_right.setOnClickListener(v -> {
        });
    }

    private void initData(Bundle savedInstanceState) {
        // A missing path or a plain file leaves mFiles null here, and listFiles can return null on
        // an I/O error; every one of these cases ends as an empty list below.
        File logDir = new File(Write2FileUtil.CRASH_PATH);
        if (logDir.isDirectory()) {
            File[] files = logDir.listFiles();
            if (files == null) {
                mFiles = new ArrayList<>();
            } else {
                mFiles = new ArrayList<>(Arrays.asList(files));
            }
        }
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }
        // Comparing f2 to f1 reverses the natural order, so lastModified values 100 and 200 put
        // the 200 file on top.
        Collections.sort(mFiles, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));

        mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {
            @Override
            protected void convert(BaseViewHolder helper, File item, int position) {
                //显示名字
                helper.setText(R.id.tv_log_time, item.getName());
                //显示修改时间
                String latestModifiedTime = getLatestTime(item.getName());
                // getLatestTime returns null when the name does not start with a parsable
                // timestamp, so the file's full path is shown instead.
                if (TextUtils.isEmpty(latestModifiedTime)) {
                    latestModifiedTime = item.getPath();
                }
                helper.setText(R.id.tv_log_extras, latestModifiedTime);
            }
        };
        mIdLayoutRecyclerView.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看详情
            Intent intent = new Intent(this, LogDetailActivity.class);
            // The position indexes mFiles directly, so this list must stay in the same order as
            // the rows shown.
            intent.putExtra("filePath", mFiles.get(position).getPath());
            startActivity(intent);
        });
        mCommonAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            //删除
            AlertDialog dialog = new BaseAlertDialogBuilder(this)
                    .setTitle("提示").setMessage("确定要清除所有崩溃日志?")
                    .setNegativeButton("取消", (dialog1, which) -> dialog1.cancel())
                    .setPositiveButton("确定", (dialog1, which) -> {
                        dialog1.cancel();
                        // The whole crash directory is deleted on a background thread, and nothing
                        // waits for that thread before the list is emptied.
                        new Thread(() -> FileUtil.delete(new File(Write2FileUtil.CRASH_PATH))).start();
                        // The long-press listener already runs on the UI thread, so runOnUiThread
                        // runs this block straight away.
                        runOnUiThread(() -> {
                            mFiles.clear();
                            mCommonAdapter.notifyDataSetChanged();
                        });
                    }).create();
            dialog.show();
            // getButton only returns the buttons once show() has built the dialog, so the colors
            // are set after it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            // Returning true reports the long press as handled.
            return true;
        });
    }

    /**
     * Turns the timestamp at the start of a file name (pattern yyyy-MM-dd HH:mm:ss) into a coarse
     * age label. substring(0, 20) takes the 19-character timestamp plus one more character, which
     * parse ignores because it stops after the pattern. A name shorter than 20 characters, or one
     * without that prefix, throws; the exception is caught and the method yields null.
     */
    private String getLatestTime(String fileName) {
        try {
            Date date = DateUtil.yyyyMMdd_HHmmnn.parse(fileName.substring(0, 20));
            long lastModeifyTime = Objects.requireNonNull(date).getTime();

            // Bounds are tested from smallest up and the first match wins. For 45 minutes
            // (2,700,000 ms), the 30-minute test (1,800,000) fails and the one-hour test
            // (3,600,000) passes. A timestamp in the future gives a negative age and lands in the
            // first bucket.
            long intevalTime = System.currentTimeMillis() - lastModeifyTime;
            if (intevalTime < 60 * 1000) {
                return "一分钟内";
            }
            if (intevalTime < 10 * 60 * 1000) {
                return "10分钟内";
            }
            if (intevalTime < 30 * 60 * 1000) {
                return "30分钟内";
            }
            if (intevalTime < 60 * 60 * 1000) {
                return "一小时内";
            }
            if (intevalTime < 6 * 60 * 60 * 1000) {
                return "6小时内";
            }
            if (intevalTime < 12 * 60 * 60 * 1000) {
                return "12小时内";
            }
            if (intevalTime < 24 * 60 * 60 * 1000) {
                return "一天内";
            }
            if (intevalTime < 5 * 24 * 60 * 60 * 1000) {
                return "5天内";
            }
            // The largest bound, 864,000,000 ms, still fits in an int, so these int products do
            // not overflow.
            if (intevalTime < 10 * 24 * 60 * 60 * 1000) {
                return "10天内";
            }
            return "10天以前";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
