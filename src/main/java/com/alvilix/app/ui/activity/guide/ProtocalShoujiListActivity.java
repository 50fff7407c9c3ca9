package com.alvilix.app.ui.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvilix.app.R;

/**
 * The list of personal information the app collects. Each row opens ProtocalShoujiDetailActivity
 * with its category as the "type" extra.
 */
public class ProtocalShoujiListActivity extends ToolbarPageActivity {

    /**
     * The categories ProtocalShoujiDetailActivity explains.
     */
    public static final String[] TYPES = {"手机号信息", "身份信息", "公司信息", "账号信息", "图片信息", "位置信息", "设备信息"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.activity_protocal_list, getString(R.string.title_protocal_shouji_list));
        ListView list = findViewById(R.id.protocal_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TYPES));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProtocalShoujiListActivity.this, ProtocalShoujiDetailActivity.class);
                intent.putExtra("type", TYPES[position]);
                startActivity(intent);
            }
        });
    }
}
