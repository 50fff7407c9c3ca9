package com.alvilix.app.ui.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvilix.app.R;

/**
 * The list of personal information the app collects. Each row opens ProtocalShoujiDetailActivity
 * with its category as the "type" extra.
 */
public class ProtocalShoujiListActivity extends AppCompatActivity {

    /**
     * The categories ProtocalShoujiDetailActivity explains.
     */
    public static final String[] TYPES = {"手机号信息", "身份信息", "公司信息", "账号信息", "图片信息", "位置信息", "设备信息"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocal_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_protocal_shouji_list));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
