/*
 * Lists the network log files under Write2FileUtil.NET_CACHE_PATH, newest first, and lets the user
 * open or clear them. onCreate sets the layout, wires the title bar, then initData lists and sorts
 * the directory on a background thread. It then posts back to the UI thread to build the adapter.
 * Each row's labels are parsed from the file name: .txt names as a timestamp, .json names as a
 * timestamp and a path joined by an underscore. A tap opens LogDetailActivity with the file path,
 * and a long press asks to delete the whole log directory.
 */
package com.pellefen.core.net.debu;

import com.pellefen.core.utils.FileUtil;
import com.pellefen.core.utils.LogUtil;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * <pre>
 * desc   : 网络相关调试页面
 *
 * </pre>
 */
public class NetLogActivity extends AppCompatActivity {

  /**
   * Set in onDestroy and checked by the loader thread after sorting, so the adapter is not built
   * once the activity is being destroyed.
   */
  boolean mDestroy;
  private RecyclerView mIdLayoutRecyclerView;

  /**
   * Stays null until the loader thread posts back; the clear dialog refreshes it after emptying
   * mFiles.
   */
  CommonAdapter mCommonAdapter;

  /**
   * @param context 网络相关调试页面
   */
  public static void start(Context context) {
    // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context, such as the
    // application context.
    Intent starter = new Intent(context, NetLogActivity.class);
    context.startActivity(starter
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout has to be in place before initView, initTitle and initData look up views by id.
    this.setContentView(getLayoutId());
    initView();
    initTitle();
    initData(savedInstanceState);
  }


  protected int getLayoutId() {
    return R.layout.debug_recycler_view;
  }

  protected void initView() {

  }

  protected void initTitle() {

    android.view.View llTitleBack = this.findViewById(R.id.ll_title_back);
    TextView title = this.findViewById(R.id.tv_head_title);
    title.setText("调试助手-网络日志列表");

    llTitleBack.setOnClickListener(v -> finish());


    TextView mTvTitleRight = this.findViewById(R.id.tv_title_right);
    android.view.View llTitleRight = this.findViewById(R.id.ll_title_right);
    mTvTitleRight.setText("崩溃日志");

    // The right title button leads to the crash log list.
    llTitleRight.setOnClickListener(v -> startActivity(new Intent(this, CrashLogActivity.class)));

  }

  /**
   * Written by the loader thread, then read by the adapter, the click listener and the clear
   * dialog; after loading it is at least an empty list, never null.
   */
  private ArrayList<File> mFiles;

  public void initData(@Nullable Bundle savedInstanceState) {
    mIdLayoutRecyclerView = findViewById(R.id.id_layout_recycler_view);
    mIdLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    File file = new File(Write2FileUtil.NET_CACHE_PATH);
    // Directory listing and sorting run off the main thread; only adapter creation is posted back
    // with runOnUiThread.
    new Thread(() -> {
      if (file.isDirectory()) {
        File[] fileList = file.listFiles();
        // listFiles returns null on an I/O error, which is treated the same as an empty directory.
        if (fileList == null) {
          mFiles = new ArrayList<>();
        } else {
          mFiles = new ArrayList<>(Arrays.asList(fileList));
        }
      }
      // Covers the case where the cache path is missing or is not a directory.
      if (mFiles == null) {
        mFiles = new ArrayList<>();
      }
      // Sorts by lastModified descending, so a file modified at 2000 ms comes before one modified
      // at 1000 ms; equal times keep a 0 result.
      Collections.sort(mFiles, (o1, o2) -> {
        if (o1.lastModified() > o2.lastModified()) {
          return -1;
        } else if (o1.lastModified() == o2.lastModified()) {
          return 0;
        } else {
          return 1;
        }
      });
      if (mDestroy) {
        return;
      }
      runOnUiThread(() -> {
        mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {
          @Override
          protected void convert(@NonNull BaseViewHolder helper, File data, int position) {
            // A .txt name is passed to getLatestTime without its extension. When it does not parse
            // as a number, the file path is shown instead of an age.
            if (data.getName().endsWith(".txt")) {
              helper.setText(R.id.tv_log_time, data.getName());
              String latest = getLatestTime(data.getName().substring(0, data.getName().length() - ".txt".length()));
              if (latest == null) {
                helper.setText(R.id.tv_log_extras, data.getPath());
              } else {
                helper.setText(R.id.tv_log_extras, latest);
              }
            } else if (data.getName().endsWith(".json")) {
              String dataName = data.getName();
              try {

                String[] split = dataName.split("_");
                String latest = getLatestTime(split[0]);
                String serverTime = "";
                try {
                  // When the first part is not a number, serverTime stays empty and no error is
                  // shown.
                  serverTime = DateUtil.getDateYyyyMmDdHHMmNnForLong(Long.parseLong(split[0]));
                } catch (Exception e2) {
                }
                // A null age means the first part did not parse, so the raw file name is shown
                // instead of a time.
                if (latest == null) {
                  helper.setText(R.id.tv_log_extras, data.getName());
                } else {
                  helper.setText(R.id.tv_log_extras, serverTime + "\n" + latest);
                }

                LogUtil.e("split[0]" + split[0]);

                // With no underscore, split has one element, and the full path is used as the
                // title.
                if (split.length < 2 || split[1] == null) {
                  helper.setText(R.id.tv_log_time, data.getPath());
                } else {
                  if (split[1].endsWith(".json")) {
                    split[1] = split[1].replace(".json", "");
                  }
                  helper.setText(R.id.tv_log_time, split[1].replaceAll("@", "/"));
                  LogUtil.e("split[1]" + split[1]);
                }
              } catch (Exception e) {
                // Any other parse failure falls back to the file name and path, as for unknown
                // file types.
                e.printStackTrace();
                helper.setText(R.id.tv_log_time, data.getName());
                helper.setText(R.id.tv_log_extras, data.getPath());
              }
            } else {
              helper.setText(R.id.tv_log_time, data.getName());
              helper.setText(R.id.tv_log_extras, data.getPath());
            }

          }
        };

        mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
            Intent intent = new Intent(NetLogActivity.this, LogDetailActivity.class);
            // The position indexes mFiles, the list passed to the adapter, so the sort order above
            // decides which file opens.
            intent.putExtra("filePath", mFiles.get(position).getPath());
            startActivity(intent);
          }
        });


        mCommonAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
          @Override
          public boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            AlertDialog alertDialog = new BaseAlertDialogBuilder(NetLogActivity.this)
                    .setTitle("提示").setMessage("确定要清除所有网络日志?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                      }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        //清缓存
                        new Thread(() -> FileUtil.delete(new File(Write2FileUtil.NET_CACHE_PATH))).start();
                        runOnUiThread(() -> {
                          mFiles.clear();
                          mCommonAdapter.notifyDataSetChanged();
                        });

                      }
                    }).create();
            alertDialog.show();
            // getButton is called after show(), because AlertDialog creates its buttons only when
            // the dialog is shown.
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.BLACK);
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.BLACK);
            // Returning true marks the long press as handled.
            return true;
          }
        });
        mIdLayoutRecyclerView.setAdapter(mCommonAdapter);
      });

    }).start();

  }

  //根据毫秒时间戳返回距今时长描述，无法解析时返回null
  private String getLatestTime(String timeTxt) {
    // Returns null as soon as the text fails to parse as a long, which the row binding uses to
    // show a path or name instead.
    long serverTime = 0;
    try {
      serverTime = Long.parseLong(timeTxt);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

    // The thresholds are checked from smallest to largest, so the first one that fits wins; for
    // example, 45 minutes fails the 30-minute check and returns the one-hour label. A timestamp in
    // the future gives a negative diff and the one-minute label.
    long diff = System.currentTimeMillis() - serverTime;

    if (diff < 1 * 60 * 1000) {
      return "一分钟内";
    }

    if (diff < 10 * 60 * 1000) {
      return "10分钟内";
    }

    if (diff < 30 * 60 * 1000) {
      return "30分钟内";
    }

    if (diff < 60 * 60 * 1000) {
      return "一小时内";
    }

    if (diff < 6 * 60 * 60 * 1000) {
      return "6小时内";
    }

    if (diff < 12 * 60 * 60 * 1000) {
      return "12小时内";
    }

    if (diff < 1 * 24 * 60 * 60 * 1000) {
      return "一天内";
    }

    if (diff < 5 * 24 * 60 * 60 * 1000) {
      return "5天内";
    }

    if (diff < 10 * 24 * 60 * 60 * 1000) {
      return "10天内";
    } else {
      return "10天以前";
    }
  }

  @Override
  public void onDestroy() {
    // The flag is set before super.onDestroy so a loader thread that finishes afterward skips
    // building the adapter.
    mDestroy = true;
    super.onDestroy();
  }
}
