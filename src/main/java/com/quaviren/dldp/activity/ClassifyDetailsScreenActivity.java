/*
 * Edits a price range filter and returns it to the caller as a single string. When the screen
 * opens, the previous filter from CHOOSE_STR is split back into the two fields. The OK button
 * rebuilds the same format, so the string round-trips. Reset only clears the fields and returns
 * nothing until OK is pressed.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * 商品筛选（ID：分类 id，可无；CHOOSE_STR：上次的筛选）：按价格区间筛选，确定后以 BACK_STR 返回
 * （"price:最低-最高"，不限为空），重置清空条件
 */
public class ClassifyDetailsScreenActivity extends BABaseActivity {
    private EditText etMin;
    private EditText etMax;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_classify_details_screen;
    }

    @Override
    protected void initGui() {
        etMin = findViewById(R.id.et_screen_price_min);
        etMax = findViewById(R.id.et_screen_price_max);
        String choose = getIntent().getStringExtra("CHOOSE_STR");
        // Only strings with the price: prefix and a dash are split; anything else leaves both
        // fields empty. The split is at the first dash, so "price:10-50" gives min 10 and max 50.
        if (choose != null && choose.startsWith("price:") && choose.contains("-")) {
            String range = choose.substring("price:".length());
            etMin.setText(range.substring(0, range.indexOf('-')));
            etMax.setText(range.substring(range.indexOf('-') + 1));
        }
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_screen_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etMin.setText("");
                etMax.setText("");
            }
        });
        findViewById(R.id.btn_screen_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String min = etMin.getText().toString().trim();
                String max = etMax.getText().toString().trim();
                Intent data = new Intent();
                // Either side may be empty: min 10 with no max returns "price:10-", and both empty
                // return an empty string.
                data.putExtra("BACK_STR", min.isEmpty() && max.isEmpty() ? "" : "price:" + min + "-" + max);
                // RESULT_OK is returned for the empty filter too. Leaving with back returns no
                // data.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
